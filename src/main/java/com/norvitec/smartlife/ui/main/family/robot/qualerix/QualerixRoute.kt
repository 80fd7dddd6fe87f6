/*
 * Tags a class with a string route value; it can be used only on classes and only within this
 * module.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

@Target(AnnotationTarget.CLASS)
internal annotation class QualerixRoute(val value: String)
