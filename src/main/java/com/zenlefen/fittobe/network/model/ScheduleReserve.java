/*
 * Holds one reservation against a fitness schedule as a serializable value that callers only read,
 * built through the nested builder. A caller gets a builder from builder(), chains calls that each
 * store one value and return the same builder, then calls build(), which hands the builder's
 * current values to the package-private constructor. The class has no setters, so once built its
 * fields change only through deserialization or reflection. Any value not given to the builder
 * stays null, and nothing is checked; dates and times are plain strings in the formats named by
 * the annotations.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class ScheduleReserve implements Serializable {

	/**
	 * Fixed stream version; Java serialization rejects data written under a different value, so
	 * keep it as long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 4478840217497180485L;

	@ApiModelProperty(dataType = "long", value = "예약 키")
	private Long id;
	@ApiModelProperty(dataType = "long", value = "법인(피트니스)키")
	private Long companyId;
	@ApiModelProperty(dataType = "long", value = "스케쥴 키")
	private Long scheduleId;
	@ApiModelProperty(dataType = "long", value = "회원 키")
	private Long userId;
	/**
	 * Stored as text such as 20240131 with no parsing, so comparing two dates works only as string
	 * comparison on this fixed-width form.
	 */
	@ApiModelProperty(dataType = "string", value = "예약 시작 일자(yyyyMMdd)")
	private String reserveDate;
	@ApiModelProperty(dataType = "string", value = "예약 사작 시간(HHmi)")
	private String reserveHour;
	@ApiModelProperty(dataType = "string", value = "예약 종료 일자(yyyyMMdd)")
	private String reserveEndDate;
	@ApiModelProperty(dataType = "string", value = "예약 종료 시간(HHmi)")
	private String reserveEndHour;
	/**
	 * Boxed flag; null means no beacon state was given, as distinct from false.
	 */
	@ApiModelProperty(dataType = "boolean", value = "비콘 감지 여부[0: 미감지, 1: 감지]")
	private Boolean beacon;
	/**
	 * Three-state code rather than a boolean: 0 not approved, 1 approved, 2 waiting for a
	 * reservation.
	 */
	@ApiModelProperty(dataType = "integer", value = "코치 승인 여부[0:미승인, 1: 승인, 2: 예약대기]")
	private Integer coachApproval;
	@ApiModelProperty(dataType = "string", value = "고객 NOSHOW 싸인 URL")
	private String userSignUrl;
	@ApiModelProperty(dataType = "string", value = "잡 등록 아이디")
	private String jobId;
	@ApiModelProperty(dataType = "long", value = "등록자")
	private Long workId;
	@ApiModelProperty(dataType = "string", value = "예약일자")
	private String updateAt;
	/**
	 * Lesson format code from 1 to 5; nothing here rejects other numbers.
	 */
	@ApiModelProperty(dataType = "integer", value = "수업방식[1: GX(그룹), 2: SGX(소그룹), 3: PT(개인레슨), 4: ST(셀프트레이닝), 5: 기타]")
	private Integer teachMethod;
	/**
	 * One code covers both visibility (1 to 3) and who cancelled (4 to 8), so a cancelled
	 * reservation is recognised by its value here and not by a separate flag.
	 */
	@ApiModelProperty(dataType = "integer", value = "스케쥴 공개여부, 1: 공개, 2: 비공개, 3: 당일 공개, 4: 피트니스 취소, 5: 트레이너 취소, " +
			"6: 회원 취소, 7: 코치 결석, 8:트레이너 예약 요청 취소")
	private Integer open;
	@ApiModelProperty(dataType = "integer", value = "좌석 번호")
	private Integer no;

	/**
	 * Package-private so code outside this package must go through the builder; it stores each
	 * argument as given, with no copying, defaults or null checks.
	 */
	ScheduleReserve(Long id, Long companyId, Long scheduleId, Long userId, String reserveDate, String reserveHour,
                    String reserveEndDate, String reserveEndHour, Boolean beacon, Integer coachApproval, String userSignUrl, String jobId, Long workId,
                    String updateAt, Integer teachMethod, Integer open, Integer no) {
		this.id = id;
		this.companyId = companyId;
		this.scheduleId = scheduleId;
		this.userId = userId;
		this.reserveDate = reserveDate;
		this.reserveHour = reserveHour;
		this.reserveEndDate = reserveEndDate;
		this.reserveEndHour = reserveEndHour;
		this.beacon = beacon;
		this.coachApproval = coachApproval;
		this.userSignUrl = userSignUrl;
		this.jobId = jobId;
		this.workId = workId;
		this.updateAt = updateAt;
		this.teachMethod = teachMethod;
		this.open = open;
		this.no = no;
	}

	/**
	 * Each call returns a new empty builder, so separate reservations never share builder state.
	 */
	public static ScheduleReserveBuilder builder() {
		return new ScheduleReserveBuilder();
	}

	/**
	 * Collects values one at a time before build(); each field mirrors one field of the outer
	 * class and starts as null.
	 */
	public static class ScheduleReserveBuilder {
		private Long id;
		private Long companyId;
		private Long scheduleId;
		private Long userId;
		private String reserveDate;
		private String reserveHour;
		private String reserveEndDate;
		private String reserveEndHour;
		private Boolean beacon;
		private Integer coachApproval;
		private String userSignUrl;
		private String jobId;
		private Long workId;
		private String updateAt;
		private Integer teachMethod;
		private Integer open;
		private Integer no;

		/**
		 * Package-private, so callers outside the package reach it only through
		 * ScheduleReserve.builder().
		 */
		ScheduleReserveBuilder() {
		}

		/**
		 * Every setter follows this pattern: store the value, overwriting any earlier one, and
		 * return this so calls can be chained in any order.
		 */
		public ScheduleReserve.ScheduleReserveBuilder id(final Long id) {
			this.id = id;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder companyId(final Long companyId) {
			this.companyId = companyId;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder scheduleId(final Long scheduleId) {
			this.scheduleId = scheduleId;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder userId(final Long userId) {
			this.userId = userId;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder reserveDate(final String reserveDate) {
			this.reserveDate = reserveDate;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder reserveHour(final String reserveHour) {
			this.reserveHour = reserveHour;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder reserveEndDate(final String reserveEndDate) {
			this.reserveEndDate = reserveEndDate;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder reserveEndHour(final String reserveEndHour) {
			this.reserveEndHour = reserveEndHour;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder beacon(final Boolean beacon) {
			this.beacon = beacon;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder coachApproval(final Integer coachApproval) {
			this.coachApproval = coachApproval;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder userSignUrl(final String userSignUrl) {
			this.userSignUrl = userSignUrl;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder jobId(final String jobId) {
			this.jobId = jobId;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder workId(final Long workId) {
			this.workId = workId;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder updateAt(final String updateAt) {
			this.updateAt = updateAt;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder teachMethod(final Integer teachMethod) {
			this.teachMethod = teachMethod;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder open(final Integer open) {
			this.open = open;
			return this;
		}

		public ScheduleReserve.ScheduleReserveBuilder no(final Integer no) {
			this.no = no;
			return this;
		}

		/**
		 * Arguments are positional and must follow the constructor's parameter order; several
		 * neighbours share a type (reserveDate, reserveHour, reserveEndDate, reserveEndHour are
		 * all String), so a swap would still compile but store values in the wrong fields. The
		 * builder is not reset, so calling build() again returns another instance with the same
		 * values.
		 */
		public ScheduleReserve build() {
			return new ScheduleReserve(id, companyId, scheduleId, userId, reserveDate, reserveHour,
                    reserveEndDate, reserveEndHour, beacon, coachApproval, userSignUrl, jobId, workId, updateAt, teachMethod,
                    open, no);
		}

		/**
		 * Shows the builder's pending values, not those of a built ScheduleReserve; null fields
		 * print as "null".
		 */
		@Override
		public String toString() {
			return "ScheduleReserve.ScheduleReserveBuilder(id=" + this.id + ", companyId=" + this.companyId + ", scheduleId=" + this.scheduleId + ", userId=" + this.userId + ", reserveDate=" + this.reserveDate + ", reserveHour=" + this.reserveHour + ", reserveEndDate=" + this.reserveEndDate + ", reserveEndHour=" + this.reserveEndHour + ", beacon=" + this.beacon + ", coachApproval=" + this.coachApproval + ", userSignUrl=" + this.userSignUrl + ", jobId=" + this.jobId + ", workId=" + this.workId + ", updateAt=" + this.updateAt + ", teachMethod=" + this.teachMethod + ", open=" + this.open + ", no=" + this.no + ")";
		}
	}

	/**
	 * Each getter returns the stored reference directly; boxed fields such as coachApproval or
	 * beacon may be null, so unboxing them without a check can throw.
	 */
	public Long getId() {
		return this.id;
	}

	public Long getCompanyId() {
		return this.companyId;
	}

	public Long getScheduleId() {
		return this.scheduleId;
	}

	public Long getUserId() {
		return this.userId;
	}

	public String getReserveDate() {
		return this.reserveDate;
	}

	public String getReserveHour() {
		return this.reserveHour;
	}

	public String getReserveEndDate() {
		return this.reserveEndDate;
	}

	public String getReserveEndHour() {
		return this.reserveEndHour;
	}

	public Boolean getBeacon() {
		return this.beacon;
	}

	public Integer getCoachApproval() {
		return this.coachApproval;
	}

	public String getUserSignUrl() {
		return this.userSignUrl;
	}

	public String getJobId() {
		return this.jobId;
	}

	public Long getWorkId() {
		return this.workId;
	}

	public String getUpdateAt() {
		return this.updateAt;
	}

	public Integer getTeachMethod() {
		return this.teachMethod;
	}

	public Integer getOpen() {
		return this.open;
	}

	public Integer getNo() {
		return this.no;
	}

}
