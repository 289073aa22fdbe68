/*
 * Marker annotation without members, usable on methods only, kept at runtime for reflection and
 * listed in Javadoc.
 */
package com.android.launcher3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodMarker {}
