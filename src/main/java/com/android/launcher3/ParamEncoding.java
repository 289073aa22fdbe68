/*
 * Annotation for method parameters, kept at runtime for reflection, carrying a value string and an
 * encoding name that defaults to "binary".
 */
package com.android.launcher3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamEncoding {

  String value() default "";

  String encoding() default "binary";
}
