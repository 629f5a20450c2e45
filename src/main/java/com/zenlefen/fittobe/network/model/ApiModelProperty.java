/*
 * Runtime-retained annotation for fields and methods that carries documentation metadata; every
 * element has a default, so any subset may be given.
 */
package com.zenlefen.fittobe.network.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface ApiModelProperty {

    String access() default "";

    String allowableValues() default "";

    String dataType() default "";

    String description() default "";

    boolean hidden() default false;

    String notes() default "";

    boolean required() default true;

    // The annotation is applied to its own value element, which its METHOD target permits.
    @ApiModelProperty(dataType = "Long", value = "숫자로된 유니크한 키")
    String value() default "";
}
