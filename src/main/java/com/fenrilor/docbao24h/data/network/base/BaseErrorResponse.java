/*
 * A mutable error holder: all three fields start null, and setError sets them together, replacing
 * any earlier values. BaseException takes its message from getMessage.
 */
package com.fenrilor.docbao24h.data.network.base;

/**
 * An error reported by the server: its code, message and detail.
 */
public class BaseErrorResponse {
    private String code;
    private String message;
    private String detail;

    public void setError(String code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }
}
