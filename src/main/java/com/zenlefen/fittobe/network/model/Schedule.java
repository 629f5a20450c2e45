/*
 * Mutable, serializable data holder for one schedule entry. It carries its keys (company, class,
 * coach, workout, notice), its timing, status codes, reservation and attendance details, and
 * nested reservation, reminder and user data. Lombok generates every accessor and the toString, so
 * the class itself contains no logic.
 */
package com.zenlefen.fittobe.network.model;

import com.zenlefen.fittobe.network.request.ScheduleReminder;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok's toString prints every field, including the nested lists and the reminder object, so
 * logging an instance can produce long output.
 */
@Getter
@Setter
@ToString
public class Schedule implements Serializable {
	/**
	 * Keep this constant unchanged so previously serialized instances still deserialize. Java
	 * serialization also walks the nested ScheduleReminder, ScheduleReserve and User fields, so
	 * those types must be serializable too.
	 */
	private static final long serialVersionUID = 2865903296130448489L;
	@ApiModelProperty(dataType = "long", value = "클래스 키")
	private Long id;
	@ApiModelProperty(dataType = "long", value = "법인(피트니스)키")
	private Long companyId;
	@ApiModelProperty(dataType = "long", value = "클래스키")
	private Long classId;
	@ApiModelProperty(dataType = "long", value = "강사키")
	private Long coachId;
	@ApiModelProperty(dataType = "long", value = "Workout 키")
	private Long workoutId;
	@ApiModelProperty(dataType = "long", value = "반복 주기 정보 키")
	private Long reminderId;
	@ApiModelProperty(dataType = "long", value = "공지 키")
	private Long noticeId;
	@ApiModelProperty(dataType = "string", value = "일정 시작 일자")
	private String startDate;
	/**
	 * The ISO variants are plain strings in yyyy-MM-ddTHH:mm:ss form; nothing here parses them or
	 * checks that they agree with startDate or startHour.
	 */
	@ApiModelProperty(dataType = "string", value = "일정 시작 일자(yyyy-MM-ddTHH:mm:ss)")
	private String isoStartDate;
	@ApiModelProperty(dataType = "string", value = "일정 시작 시간")
	private String startHour;
	@ApiModelProperty(dataType = "string", value = "일정 종료 일자")
	private String endDate;
	@ApiModelProperty(dataType = "string", value = "일정 종료 일자(yyyy-MM-ddTHH:mm:ss)")
	private String isoEndDate;
	@ApiModelProperty(dataType = "string", value = "일정 종료 시간")
	private String endHour;
	@ApiModelProperty(dataType = "string", value = "일정명")
	private String name;
	@ApiModelProperty(dataType = "string", value = "일정 설명")
	private String description;
	@ApiModelProperty(dataType = "string", value = "위치")
	private String location;
	@ApiModelProperty(dataType = "integer", value = "예약자수")
	private Integer reserve;
	@ApiModelProperty(dataType = "integer", value = "참석자수")
	private Integer attend;
	@ApiModelProperty(dataType = "boolean", value = "반복시간 존재 여부")
	private Boolean session;
	/**
	 * Codes: 0 means not all-day, 1 means all-day with overlapping schedules allowed, and 2 means
	 * all-day with overlapping schedules stopped.
	 */
	@ApiModelProperty(dataType = "integer", value = "하루종일 여부(0: 하루종일아님 1: 하루종일, 중복스케쥴 허용, 2: 하루종일, 중복스케쥴 중지)")
	private Integer allDay;

	/**
	 * Schedule visibility uses 1 for public and 2 for private, while 4 and 5 mark cancellation by
	 * the fitness centre and by the trainer respectively.
	 */
	@ApiModelProperty(dataType = "integer", value = "공개여부, 1: 공개, 2: 비공개, 4: 피트니스 취소, 5: 트레이너 취소")
	private Integer open;
	/**
	 * Workout visibility shares codes 1 and 2 with open but adds 3, meaning public on the same
	 * day; the two code sets must not be mixed.
	 */
	@ApiModelProperty(dataType = "integer", value = "공개여부, 1: 공개, 2: 비공개, 3: 당일 공개")
	private Integer workoutOpen;

	@ApiModelProperty(dataType = "long", value = "취소 공지 키")
	private Long cancelNoticeId;
	@ApiModelProperty(dataType = "long", value = "취소 메모 키")
	private Long cancelMemoId;
	@ApiModelProperty(dataType = "string", value = "취소 메모")
	private String cancelMemo;
	@ApiModelProperty(dataType = "long", value = "등록자")
	private Long workId;
	@ApiModelProperty(dataType = "string", value = "변경일자")
	private String updateAt;
	@ApiModelProperty(dataType = "string", value = "표준일자")
	private String standardDate;
	@ApiModelProperty(dataType = "string", value = "코치(강사) 이름")
	private String coachName;
	@ApiModelProperty(dataType = "string", value = "코치(강사) 프로파일 이미지")
	private String imageUrl;
	@ApiModelProperty(dataType = "long", value = "예약자 회원 키")
	private Long reserveUserId;
	@ApiModelProperty(dataType = "long", value = "출석자 회원 키")
	private Long attendUserId;
	@ApiModelProperty(dataType = "string", value = "출석자 이름")
	private String reserveFullname;
	@ApiModelProperty(dataType = "long", value = "회원의 출석키")
	private Long scheduleAttendId;
	@ApiModelProperty(dataType = "integer", value = "클래스 가입 인원 제한")
	private Integer headLimit;
	private Integer headReserveLimit;
	@ApiModelProperty(dataType = "long", value = "회원키")
	private Long userId;
	@ApiModelProperty(dataType = "string", value = "요일")
	private String dow;
	@ApiModelProperty(dataType = "integer", value = "과목")
	private Integer subject;
	@ApiModelProperty(dataType = "string", value = "과목명")
	private String subjectName;
	@ApiModelProperty(dataType = "string", value = "워크아웃 제목")
	private String workoutTitle;
	@ApiModelProperty(dataType = "string", value = "워크아웃 내용 제목")
	private String workoutDescriptionTitle;
	@ApiModelProperty(dataType = "string", value = "워크아웃 내용")
	private String workoutDescription;
	@ApiModelProperty(dataType = "string", value = "워크아웃 어원")
	private String workoutTerm;
	@ApiModelProperty(dataType = "boolean", value = "비콘 감지 여부, false: 미감지, true: 감지")
	private Boolean beacon;

	@ApiModelProperty(dataType = "string", value = "회원 이름")
	private String fullname;
	/**
	 * Each code combines the class kind with before or after: 10 and 11 are GX before and after,
	 * and 20 and 21 are PT/SGX before and after.
	 */
	@ApiModelProperty(dataType = "integer", value = "조회 구분(10: GX 이전, 20: PT,SGX 이전 11: GX 이후, 21: PT,SGX 이후)")
	private Integer type;
	/**
	 * Teaching method codes: 1 is group (GX), 2 small group (SGX), 3 personal lesson (PT), 4
	 * self-training (ST) and 5 other.
	 */
	@ApiModelProperty(dataType = "integer", value = "수업방식[1: GX(그룹), 2: SGX(소그룹), 3: PT(개인레슨), 4: ST(셀프트레이닝), 5: 기타]")
	private Integer teachMethod;
	@ApiModelProperty(dataType = "string", value = "수업방식명")
	private String teachMethodName;

	@ApiModelProperty(dataType = "ScheduleReminder", value = " 스케쥴 일정 반복 주기")
	private ScheduleReminder scheduleReminder;
	@ApiModelProperty(dataType = "ScheduleReminder", value = " 예약자 코치 승인 여부")
	private Integer reserveCoachApproval;
	private Boolean coachAttend;
	private String instruction;
	private String attendFullname;
	private Integer reserveWait;

	/**
	 * Left uninitialized, so this list is null until a caller sets it.
	 */
	private List<ScheduleReserve> scheduleReserves;
	private Integer target;
	private String targetName;
	private Integer level;
	private String levelName;
	private String reserveUserSignUrl;
	private String attendUserSignUrl;
	private Integer teachMinute;
	@ApiModelProperty(dataType = "integer", value = "예약 제한 시간(분단위)")
	private Integer reserveLimitTime;
	@ApiModelProperty(dataType = "integer", value = "예약 취소 제한 시간(시간단위)[1:1시간 2:2시간 등]")
	private Integer reserveCancelTime;
	@ApiModelProperty(dataType = "boolean", value = "좌석 배정 여부[true: 배정, false: 배정안됨]")
	private Boolean position;
	@ApiModelProperty(dataType = "integer", value = "좌석 번호")
	private Integer no;
	@ApiModelProperty(dataType = "integer", value = "현장 설정 여부[0: 원격, 1: 현장]")
	private Integer onSite;

	/**
	 * sysCategory distinguishes fixed (1) from reservation-based (2) products; category gives the
	 * product kind as period (1), count (2) or quantity (3).
	 */
	@ApiModelProperty(dataType = "integer", value = "상품 특성[1: 고정제, 2: 예약제")
	private Integer sysCategory;
	@ApiModelProperty(dataType = "integer", value = "상품 분류[1: 기간, 2: 횟수, 3: 수량]")
	private Integer category;
	private List<User> users;
	private Integer contractCount;
	private Integer remainCount;
	private Integer freePtCount;
	private Integer freePtRemainCount;
	private Integer attendSign;
	private Integer countSubtract;
	private String untactUrl;
	private Integer onOff;
	/**
	 * Primitive with default false, so Lombok names its getter isDelete rather than getDelete.
	 */
	private boolean delete = false;
	/**
	 * Unlike the wrapper fields, which start as null, these primitives start at 0 when unset.
	 */
	private int minMinute;
	private int maxMinute;
}
