/*
 * Runtime-retained, documented marker annotation with no elements that may be placed only on
 * parameters.
 */
package com.android.launcher3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value=ElementType.PARAMETER)
public @interface ParamQualifier {
}
