/*
 * Holds one member mileage entry as an immutable Serializable value: amounts credited and spent,
 * the sale and company it belongs to, the date, the registrant and a memo. Callers obtain
 * instances through builder(): they chain MileageBuilder setters, and build() passes the collected
 * values to the package-private constructor in a fixed positional order. Mileage has getters but
 * no setters, so a built entry cannot be changed afterwards. The builder stays mutable and can be
 * used to build again.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 멤버 마일리지
 */
public class Mileage implements Serializable {
	/**
	 * Fixed serialization id; changing it makes Mileage instances serialized earlier unreadable by
	 * this class.
	 */
	private static final long serialVersionUID = -9207902577383234536L;

	@ApiModelProperty(value = "회원 키", dataType = "long")
	private Long userId;

	@ApiModelProperty(value = "법인(피트니스)키", dataType = "Long")
	private Long companyId;

	@ApiModelProperty(value = "결제키", dataType = "long")
	private Long saleId;

	/**
	 * Credited and spent amounts are kept in separate BigDecimal fields, so a single entry may
	 * hold either or both. The annotation advertises them as double, although the Java type keeps
	 * exact decimal values.
	 */
	@ApiModelProperty(value = "적립 금액", dataType = "double")
	private BigDecimal inAmount;

	@ApiModelProperty(value = "사용 금액", dataType = "double")
	private BigDecimal outAmount;

	@ApiModelProperty(value = "적립 및 사용 일자", dataType = "string")
	private String mileDate;

	@ApiModelProperty(value = "등록자", dataType = "long")
	private Long workId;

	@ApiModelProperty(value = "변경일자", dataType = "string")
	private String updateAt;

	@ApiModelProperty(value = "등록자 이름", dataType = "string")
	private String fullname;

	@ApiModelProperty(value = "상품명", dataType = "string")
	private String goodsName;

	@ApiModelProperty(value = "마밀리지 메모", dataType = "string")
	private String memo;

	/**
	 * Package-private, so code outside this package can create a Mileage only through the builder.
	 * Every argument is stored as given, and any of them may be null.
	 */
	Mileage(Long userId, Long companyId, Long saleId, BigDecimal inAmount, BigDecimal outAmount, String mileDate,
			Long workId, String updateAt, String fullname, String goodsName, String memo) {
		this.userId = userId;
		this.companyId = companyId;
		this.saleId = saleId;
		this.inAmount = inAmount;
		this.outAmount = outAmount;
		this.mileDate = mileDate;
		this.workId = workId;
		this.updateAt = updateAt;
		this.fullname = fullname;
		this.goodsName = goodsName;
		this.memo = memo;
	}

	/**
	 * Each call returns a fresh builder whose fields are all null.
	 */
	public static MileageBuilder builder() {
		return new MileageBuilder();
	}

	public Long getUserId() {
		return this.userId;
	}

	public Long getCompanyId() {
		return this.companyId;
	}

	public Long getSaleId() {
		return this.saleId;
	}

	public BigDecimal getInAmount() {
		return this.inAmount;
	}

	public BigDecimal getOutAmount() {
		return this.outAmount;
	}

	public String getMileDate() {
		return this.mileDate;
	}

	public Long getWorkId() {
		return this.workId;
	}

	public String getUpdateAt() {
		return this.updateAt;
	}

	public String getFullname() {
		return this.fullname;
	}

	public String getGoodsName() {
		return this.goodsName;
	}

	public String getMemo() {
		return this.memo;
	}

	public static class MileageBuilder {
		private Long userId;
		private Long companyId;
		private Long saleId;
		private BigDecimal inAmount;
		private BigDecimal outAmount;
		private String mileDate;
		private Long workId;
		private String updateAt;
		private String fullname;
		private String goodsName;
		private String memo;

		MileageBuilder() {
		}

		/**
		 * Arguments are matched to the constructor by position. userId, companyId, saleId and
		 * workId are all Long, so swapping two of them would still compile but would store the
		 * wrong ids. Fields never set reach the Mileage as null. Each call gives a separate
		 * instance holding the builder's values at that moment.
		 */
		public Mileage build() {
			return new Mileage(userId, companyId, saleId, inAmount, outAmount, mileDate, workId, updateAt, fullname, goodsName, memo);
		}

		public MileageBuilder companyId(Long companyId) {
			this.companyId = companyId;
			return this;
		}

		public MileageBuilder fullname(String fullname) {
			this.fullname = fullname;
			return this;
		}

		public MileageBuilder goodsName(String goodsName) {
			this.goodsName = goodsName;
			return this;
		}

		public MileageBuilder inAmount(BigDecimal inAmount) {
			this.inAmount = inAmount;
			return this;
		}

		public MileageBuilder memo(String memo) {
			this.memo = memo;
			return this;
		}

		public MileageBuilder mileDate(String mileDate) {
			this.mileDate = mileDate;
			return this;
		}

		public MileageBuilder outAmount(BigDecimal outAmount) {
			this.outAmount = outAmount;
			return this;
		}

		public MileageBuilder saleId(Long saleId) {
			this.saleId = saleId;
			return this;
		}

		public String toString() {
			return "Mileage.MileageBuilder(userId=" + this.userId + ", companyId=" + this.companyId + ", saleId=" + this.saleId + ", inAmount=" + this.inAmount + ", outAmount=" + this.outAmount + ", mileDate=" + this.mileDate + ", workId=" + this.workId + ", updateAt=" + this.updateAt + ", fullname=" + this.fullname + ", goodsName=" + this.goodsName + ", memo=" + this.memo + ")";
		}

		public MileageBuilder updateAt(String updateAt) {
			this.updateAt = updateAt;
			return this;
		}

		public MileageBuilder userId(Long userId) {
			this.userId = userId;
			return this;
		}

		public MileageBuilder workId(Long workId) {
			this.workId = workId;
			return this;
		}
	}
}
