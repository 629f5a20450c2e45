/*
 * Describes the seat layout of one floor for a fitness company: a numbered seat range given by
 * start, end and gap, seat and failure counts, the subject and teaching method, per-subject seat
 * assignments and a list of Schedule. Every field is private with a Lombok getter and no setter,
 * so the class exposes them read-only. The subject and teaching-method codes are listed in the
 * metadata on those fields.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

public class ClassPosition implements Serializable {

	private static final long serialVersionUID = 4484675703378400724L;
   	@Getter
	@ApiModelProperty(dataType = "collection of ClassPositionAssign", value = "클래스의 종목별 좌석번호 목록")
	private List<ClassPositionAssign> classPositionAssigns;

	@ApiModelProperty(dataType = "long", value = "피트니스키")
   	@Getter
	private Long companyId;

	@ApiModelProperty(dataType = "integer", value = "종료 번호")
	@Getter
	private Integer end;

	@ApiModelProperty(dataType = "integer", value = "층별 좌석 고장 건수")
   	@Getter
	private Integer failureCount;

	@ApiModelProperty(dataType = "integer", value = "층 정보")
   	@Getter
	private Integer floor;

	@ApiModelProperty(dataType = "integer", value = "간격")
   	@Getter
	private Integer gap;

	/**
	 * schedules is the only field here without ApiModelProperty metadata.
	 */
	@Getter
	private List<Schedule> schedules;

	@ApiModelProperty(dataType = "integer", value = "시작 번호")
	@Getter
	private Integer start;

	@ApiModelProperty(dataType = "string", value = "사용 시작 일자")
   	@Getter
	private String startDate;

	/**
	 * The metadata lists subject codes 1 to 21, the last meaning other.
	 */
	@ApiModelProperty(dataType = "long", value = "과목키[1: 헬스, 2: 크로스핏, 3: 필라테스, 4: 요가, 5: 스피닝, 6: 에어로빅, 7: 댄스, 8: 태보, 9: 스쿼시, 10: 수영, 11: 골프, 12: 복싱, 13: 킥복싱, 14: 태권도, 15: 유도, 16: 검도, 17: 격투기, 18: 쿵푸, 19: 주짓수, 20: 재활치료, 21: 기타]")
   	@Getter
	private Integer subjectId;

	@ApiModelProperty(dataType = "string", value = "과목명")
   	@Getter
	private String subjectName;

	/**
	 * Per its metadata, codes 1 to 5 mean group, small group, personal lesson, self training and
	 * other.
	 */
	@ApiModelProperty(dataType = "integer", value = "수업방식 코드1: GX(그룹), 2: SGX(소그룹), 3: PT(개인레슨), 4: ST(셀프트레이닝), 5: 기타]")
   	@Getter
	private Integer teachMethod;

	@ApiModelProperty(dataType = "integer", value = "층별 좌석 수")
   	@Getter
	private Integer totalCount;

	@ApiModelProperty(dataType = "string", value = "변경일자")
   	@Getter
	private String updateAt;

	@ApiModelProperty(dataType = "long", value = "등록자")
   	@Getter
	private Long workId;
}
