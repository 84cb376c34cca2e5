/*
 * Wraps a BaseErrorResponse in a checked exception whose message is the response's message; the
 * constructor is private, so instances come only from toServerError.
 */
package com.fenrilor.docbao24h.data.network.base;

/**
 * Error raised in a stream when the server answers with a code other than success.
 */
public class BaseException extends Exception {
    private final BaseErrorResponse error;

    private BaseException(BaseErrorResponse error) {
        super(error.getMessage());
        this.error = error;
    }

    public BaseErrorResponse getError() {
        return error;
    }

    public static Throwable toServerError(BaseErrorResponse error) {
        return new BaseException(error);
    }
}
