/*
 * Method marker for PermissionAspect, which runs the method only when isRestricted(value) is true
 * and otherwise returns null without calling it.
 */
package com.norvitec.smartlife.aop.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要成员权限的操作；value 为权限名，由 PermissionChecker.isRestricted 判断。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionCheck {
    String value();
}
