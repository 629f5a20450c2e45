/*
 * Package-private annotation with one string element; without @Retention, runtime reflection
 * cannot read it.
 */
package com.zenlefen.fittobe.network.model;

@interface JsonProperty {
    @ApiModelProperty(value = "숫자로된 유니크한 키")
    String value() default "";
}
