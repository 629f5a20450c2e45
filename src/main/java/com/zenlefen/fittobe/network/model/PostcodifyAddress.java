/*
 * Wraps one Postcodify search response: result count, error text, language, sort order, search
 * type (JIBEON or BUILDING), version and the list of Postcodify entries. Fields have only getters,
 * and count and results may be null, so callers check before unboxing or iterating.
 */
package com.zenlefen.fittobe.network.model;

import java.util.List;

import io.swagger.annotations.ApiModelProperty;

public class PostcodifyAddress
{
	@ApiModelProperty(dataType = "Integer", value = "주소 건수")
	private Integer count;

	@ApiModelProperty(dataType = "String", value = "에러 정보")
	private String error;

	@ApiModelProperty(dataType = "String", value = "언어 정보")
	private String lang;
	
	@ApiModelProperty(dataType = "Collection", value = "주소 정보 목록")
	private List<Postcodify> results;

	@ApiModelProperty(dataType = "String", value = "정렬")
	private String sort;
	
	@ApiModelProperty(dataType = "String", value = "타입[JIBEON, BUILDING]")
	private String type;

	@ApiModelProperty(dataType = "String", value = "버전 정보")
	private String version;

	public Integer getCount()
	{
		return count;
	}

	public String getError()
	{
		return error;
	}

	public String getLang()
	{
		return lang;
	}

	public List<Postcodify> getResults()
	{
		return results;
	}

	public String getSort()
	{
		return sort;
	}

	public String getType()
	{
		return type;
	}

	public String getVersion()
	{
		return version;
	}
}
