package com.bralerix.plugin.request.model;

/**
 * The API's answer envelope: {"data": ...}.
 */
public final class ResultData<T> {
    private T data;

    public T getData() {
        return data;
    }
}
