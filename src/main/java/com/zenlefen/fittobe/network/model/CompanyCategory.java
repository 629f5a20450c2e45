/*
 * Links a company id to one category code; with no accessors, its private fields are set and read
 * only by reflection or serialization.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class CompanyCategory implements Serializable {
    private static final long serialVersionUID = 7010169759987482842L;

    @ApiModelProperty(dataType = "Long", value = "피트니스키")
    private Long companyId;

    @ApiModelProperty(dataType = "Integer", value = "종류")
    private Integer category;
}
