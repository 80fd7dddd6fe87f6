package com.norvitec.smartlife.data.model;

import java.io.Serializable;

/**
 * Carries a value (a list) through a Bundle.
 */
public class SerializableBean<T> implements Serializable {

    private T data;

    public SerializableBean(T data) { this.data = data; }

    public T getData() { return data; }
}
