// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the entry point for callback-style requests. All requests go through one OkHttp client.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private AndroidNetworking() {
    }

    /** The shared client needs no set-up; requests work before and after this call. */
    public static void initialize(Context context) {
    }

    /** The OkHttp client that sends every request. */
    public static OkHttpClient client() {
        return CLIENT;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder("POST", url);
    }

    public static ANRequest.PostRequestBuilder put(String url) {
        return new ANRequest.PostRequestBuilder("PUT", url);
    }
}
