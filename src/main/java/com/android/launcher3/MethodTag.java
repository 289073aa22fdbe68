/*
 * Runtime-retained annotation for methods that carries one string value, empty by default, so it
 * can be read through reflection.
 */
package com.android.launcher3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodTag {
    String value() default "";
}
