/*
 * Plain holder of the config's update block, read only through its getters. Until Gson fills it,
 * androidVersion and force are 0 and msg is empty. getForce returns the raw int, and callers
 * compare it with 1 themselves.
 */
package com.fenrilor.docbao24h.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "update" of the app config: newest Android version code, whether the update is forced (1), and
 * the message to show.
 */
public class Update {
    @Expose
    @SerializedName("androidVersion")
    private int androidVersion = 0;
    @Expose
    @SerializedName("force")
    private int force = 0;
    @Expose
    @SerializedName("msg")
    private String msg = "";

    public int getAndroidVersion() {
        return androidVersion;
    }

    public int getForce() {
        return force;
    }

    public String getMsg() {
        return msg;
    }
}
