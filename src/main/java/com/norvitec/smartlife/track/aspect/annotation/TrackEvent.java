/*
 * Marks a method as a tracked event; runtime retention keeps both values readable by reflection.
 */
package com.norvitec.smartlife.track.aspect.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记埋点事件：eventId 为事件名，viewId 为触发的视图。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TrackEvent {
    String eventId();

    int viewId();
}
