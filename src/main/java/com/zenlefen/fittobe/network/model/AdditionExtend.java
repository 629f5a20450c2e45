/*
 * Records an extension added to a sale, either more days or more uses, with an optional memo, the
 * registering worker and a timestamp; built through Lombok's builder and editable per field
 * through setters.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
public class AdditionExtend implements Serializable {

	private static final long serialVersionUID = 6781329277116551627L;

	@Setter
	@ApiModelProperty(value = "결제이력 키", dataType = "long")
	private Long saleId;

	/**
	 * Per its metadata, 1 means a period extension and 3 means extra uses; extend is read as days
	 * or as a count to match.
	 */
	@Setter
	@ApiModelProperty(value = "구분 [1: 기간연장, 3: 횟수추가]", dataType = "integer")
	private Integer type;

	@Setter
	@ApiModelProperty(value = "연장일수 혹은 횟수", dataType = "integer")
	private Integer extend;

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

}
