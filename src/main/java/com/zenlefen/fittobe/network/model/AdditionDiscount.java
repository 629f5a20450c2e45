/*
 * Carries an extra discount on a sale: a rate, a discount amount, an optional memo with its key,
 * the registering worker and an update timestamp string.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
public class AdditionDiscount implements Serializable {

	private static final long serialVersionUID = -1874965374179532101L;

	@Setter
	@ApiModelProperty(value = "구매이력키", dataType = "long")
	private Long saleId;

	@Setter
	@ApiModelProperty(value = "추가 할인율", dataType = "double")
	private Double rate;

	@Setter
	@ApiModelProperty(value = "메모 키", dataType = "long")
	private Long memoId;

	@Setter
	@ApiModelProperty(value = "메모", dataType = "string")
	private String memo;

	@Setter
	@ApiModelProperty(value = "등록자", dataType = "long")
	private Long workId;

	@Setter
	@ApiModelProperty(value = "등록일자", dataType = "string")
	private String updateAt;

	/**
	 * discountAmount is the only field here without ApiModelProperty metadata.
	 */
	@Setter
	private Long discountAmount;

}
