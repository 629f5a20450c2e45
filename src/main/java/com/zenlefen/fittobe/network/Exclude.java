/*
 * Runtime-retained marker for fields; it carries no values, so code reading it can only check
 * whether it is present.
 */
package com.zenlefen.fittobe.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Exclude {
}
