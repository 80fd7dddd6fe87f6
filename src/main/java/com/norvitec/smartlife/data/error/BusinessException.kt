/*
 * An Exception subclass that carries only a message string and no cause.
 */
package com.norvitec.smartlife.data.error

class BusinessException(message: String) : Exception(message)
