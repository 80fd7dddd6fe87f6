/*
 * Method marker read at run time by PermissionAspect, which skips the method and returns null when
 * isRestricted(value) is true.
 */
package com.norvitec.smartlife.aop.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记设备或情景的控制操作；value 为操作名。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ControlAction {
    String value();
}
