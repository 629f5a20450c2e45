/*
 * Describes a beacon at a fitness company, identified by its key, the company key and major and
 * minor numbers, with location, hardware and install details. Only id, companyId, major and minor
 * are non-transient, so Java serialization keeps just those four and a deserialized Beacon has
 * every other field null. Lombok getters cover the four serialized fields, hand-written getters
 * cover the transient ones, and toString prints all of them.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

import lombok.Getter;

public class Beacon  implements Serializable {

    private static final long serialVersionUID = 8845837221106681010L;

   	@ApiModelProperty(value = "비콘키", dataType = "long")
   	@Getter
	private Long id;

   	@ApiModelProperty(value = "배터리 교환일자", dataType = "string")
	private transient String batteryDate; // 배터리 교환일

   	@ApiModelProperty(value = "비콘 사진 URL", dataType = "string")
	private transient String picture; // 비컨 사진

   	@ApiModelProperty(value = "법인(피트니스)키", dataType = "long")
   	@Getter
	private Long companyId;

   	@ApiModelProperty(value = "건물", dataType = "string")
	private transient String building; // 건물

   	@ApiModelProperty(value = "동", dataType = "string")
	private transient String dong; // 동

   	@ApiModelProperty(value = "층", dataType = "integer")
	private transient Integer floor; // 층

   	/**
   	 * Per its metadata, floorType 1 means below ground and 2 above ground; floor alone does not
   	 * carry that distinction.
   	 */
   	@ApiModelProperty(value = "층구분[1: 지하, 2: 지상]", dataType = "integer")
	private transient Integer floorType; // 층 구분

   	@ApiModelProperty(value = "호", dataType = "string")
	private transient String ho; // 호

   	@ApiModelProperty(value = "설치일자", dataType = "string")
	private transient String installDate; // 설치일

   	/**
   	 * major and minor are Integer, so an absent value is null rather than 0.
   	 */
   	@ApiModelProperty(value = "메이저", dataType = "integer")
   	@Getter
	private Integer major;

   	@ApiModelProperty(value = "마이너", dataType = "integer")
   	@Getter
	private Integer minor;

   	@ApiModelProperty(value = "장소", dataType = "string")
	private transient String place; // 장소

	/**
	 * type tells two beacon kinds apart, coded 1 and 2 in its metadata.
	 */
	@ApiModelProperty(value = "비콘 구분[1: 레코, 2: 페블]", dataType = "integer")
	private transient Integer type; // 비컨 구분

	@ApiModelProperty(value = "등록일자", dataType = "string")
	private transient String updateAt;

   	@ApiModelProperty(value = "UUID", dataType = "string")
	private transient String uuid;

	public String getBatteryDate() {
		return batteryDate;
	}

	public String getBuilding() {
		return building;
	}

	public String getDong() {
		return dong;
	}

	public Integer getFloor() {
		return floor;
	}

	public Integer getFloorType() {
		return floorType;
	}

	public String getHo() {
		return ho;
	}

	public String getInstallDate() {
		return installDate;
	}

	public String getPicture() {
		return picture;
	}

	public String getPlace() {
		return place;
	}

	public Integer getType() {
		return type;
	}

	public String getUpdateAt() {
		return updateAt;
	}

	public String getUuid() {
		return uuid;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so after a serialization round trip the transient entries
		// print as null, and a null string shows as 'null' inside the quotes.
		return "Beacon{" +
				"id=" + id +
				", companyId=" + companyId +
				", major=" + major +
				", minor=" + minor +
				", type=" + type +
				", place='" + place + '\'' +
				", building='" + building + '\'' +
				", dong='" + dong + '\'' +
				", ho='" + ho + '\'' +
				", floorType=" + floorType +
				", floor=" + floor +
				", picture='" + picture + '\'' +
				", uuid='" + uuid + '\'' +
				", installDate='" + installDate + '\'' +
				", batteryDate='" + batteryDate + '\'' +
				", updateAt='" + updateAt + '\'' +
				'}';
	}
}
