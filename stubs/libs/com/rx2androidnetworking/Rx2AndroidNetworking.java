// Stand-in for rx2-android-networking (com.rx2androidnetworking), which no registry serves
// here: the entry point for requests that also offer RxJava 2 Observables.
package com.rx2androidnetworking;

/**
 * Passes the URL, plus POST or PUT where fitting, to a new builder.
 */
public class Rx2AndroidNetworking {
    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }

    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder("POST", url);
    }

    public static Rx2ANRequest.PostRequestBuilder put(String url) {
        return new Rx2ANRequest.PostRequestBuilder("PUT", url);
    }

    public static Rx2ANRequest.MultiPartBuilder upload(String url) {
        return new Rx2ANRequest.MultiPartBuilder(url);
    }
}
