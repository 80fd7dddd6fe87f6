package com.norvitec.smartlife.aop.permission;

import com.norvitec.smartlife.aop.permission.annotation.ControlAction;
import com.norvitec.smartlife.aop.permission.annotation.PermissionCheck;
import com.norvitec.smartlife.util.ToastUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 成员权限切面：按注解的权限名（PermissionChecker.isRestricted）放行或拦截方法。
 * The build weaves it into the compiled Java and Kotlin classes (pom.xml, aspectj-maven-plugin).
 */
@Aspect
public class PermissionAspect {

    /** A control action runs only for a member whom its permission does not restrict; the others are told. */
    @Around(value = "execution(* *(..)) && @annotation(action)", argNames = "action")
    public Object checkControlAction(ProceedingJoinPoint point, ControlAction action) throws Throwable {
        if (PermissionChecker.isRestricted(action.value())) {
            ToastUtils.show("您没有该操作的权限");
            return null;
        }
        return point.proceed();
    }

    /** A permission check hides what a restricted member may not use, so it runs only for such a member. */
    @Around(value = "execution(* *(..)) && @annotation(check)", argNames = "check")
    public Object checkPermission(ProceedingJoinPoint point, PermissionCheck check) throws Throwable {
        return PermissionChecker.isRestricted(check.value()) ? point.proceed() : null;
    }
}
