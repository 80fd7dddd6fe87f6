package com.norvitec.smartlife.data.model;

import java.io.Serializable;

/**
 * Carries a value (a list) through a Bundle.
 */
public class SerializableBean<T> implements Serializable {

    private T t;

    public SerializableBean(T t) { this.t = t; }

    /** MonitorCenterActivity reads the value as {@code t}. */
    public T getT() { return t; }
}
