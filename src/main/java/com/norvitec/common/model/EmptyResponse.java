package com.norvitec.common.model;

/**
 * Data of an answer that carries nothing but its code.
 */
public class EmptyResponse {
}
