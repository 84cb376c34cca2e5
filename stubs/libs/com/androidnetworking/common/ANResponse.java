// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the outcome of a synchronous request (executeForJSONObject).
package com.androidnetworking.common;

/**
 * A failure leaves only a null result here; the library's ANResponse also keeps the ANError and
 * reports isSuccess.
 */
public class ANResponse<T> {
    private final T result;

    public ANResponse(T result) {
        this.result = result;
    }

    /** The parsed body, or null when the request failed. */
    public T getResult() {
        return result;
    }
}
