package com.dorvoto.qingdouke.architecture.model.http;

/**
 * The server's reply: code 200 on success, 401 when the passportId is missing or unknown, any
 * other code with msg telling what went wrong; body holds the payload.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T body;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getBody() {
        return body;
    }
}
