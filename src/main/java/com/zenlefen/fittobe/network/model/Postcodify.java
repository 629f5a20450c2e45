/*
 * Holds one address result from a Postcodify search, with Gson mapping the snake_case JSON keys
 * onto fields through SerializedName. setAddress and setJibeonAddress build full road-name and
 * lot-number addresses by prefixing the district text. They only read koCommon, koDoro and
 * koJibeon, so they must run after those fields are filled.
 */
package com.zenlefen.fittobe.network.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

public class Postcodify
{
	private static final long serialVersionUID = -3301925412554042897L;

	@ApiModelProperty(dataType = "String", value = "건물명")
	@SerializedName("building_name")
	private String buildingName;

	@ApiModelProperty(dataType = "String", value = "건물 번호")
	@SerializedName("building_nums")
	private String buildingNums;

	@ApiModelProperty(dataType = "String", value = "도로명 주소")
	@SerializedName("ko_doro")
	private String koDoro;

	@ApiModelProperty(dataType = "String", value = "기타 주소")
	@SerializedName("other_addresses")
	private String otherAddresses;

	@ApiModelProperty(dataType = "String", value = "지번 주소")
	@SerializedName("ko_jibeon")
	private String koJibeon;

	@ApiModelProperty(dataType = "String", value = "5자리 우편번호")
	@SerializedName("postcode5")
	private String postcode5;

	@ApiModelProperty(dataType = "String", value = "6자리 우편번호")
	@SerializedName("postcode6")
	private String postcode6;

	/**
	 * This and the next three fields have no SerializedName, so under Gson's default naming they
	 * take JSON keys equal to their own names; jibeonAddress and address can also be rebuilt by
	 * the setters below.
	 */
	@ApiModelProperty(dataType = "String", value = "지번 주소")
	private String jibeonAddress;

	@ApiModelProperty(dataType = "String", value = "도로명 주소")
	private String address;

	@ApiModelProperty(dataType = "String", value = "메인 주소")
	private String mainAddress;

	@ApiModelProperty(dataType = "String", value = "상세 주소")
	private String extraAddress;

	@ApiModelProperty(dataType = "String", value = "시군구 정보")
	@SerializedName("ko_common")
	private String koCommon;

	public String getBuildingName()
	{
		return buildingName;
	}


	public String getBuildingNums()
	{
		return buildingNums;
	}


	public String getKoDoro()
	{
		return koDoro;
	}


	public String getOtherAddresses()
	{
		return otherAddresses;
	}


	public String getPostcode5()
	{
		return postcode5;
	}


	public String getPostcode6()
	{
		return postcode6;
	}


	public String getJibeonAddress()
	{
		return jibeonAddress;
	}


	public String getAddress()
	{
		return address;
	}


	public String getMainAddress()
	{
		return mainAddress;
	}


	public String getExtraAddress()
	{
		return extraAddress;
	}


	public String getKoCommon()
	{
		return koCommon;
	}


	public String getKoJibeon()
	{
		return koJibeon;
	}


	/**
	 * Joins district and lot-number text with one space, e.g. koCommon "A" and koJibeon "B" give
	 * "A B"; a null part is written as the text null by string concatenation.
	 */
	public void setJibeonAddress()
	{
		jibeonAddress = koCommon + " " + koJibeon;
	}


	/**
	 * Same join as setJibeonAddress but with the road-name part koDoro, overwriting any address
	 * value read from JSON.
	 */
	public void setAddress()
	{
		address = koCommon + " " + koDoro;
	}


	public static long getSerialVersionUID()
	{
		return serialVersionUID;
	}
}
