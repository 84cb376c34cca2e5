/*
 * Gson fills these fields by their serialized names; with no setters, the getters return 0 or null
 * when a key is absent.
 */
package com.fenrilor.docbao24h.data.network.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the API replies: {"code", "message", "data"}.
 */
public class BaseResponse<T> {
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * BaseResponseList fixes T to a List for list payloads.
     */
    @Expose
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
