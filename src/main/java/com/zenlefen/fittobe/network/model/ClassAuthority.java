/*
 * Package-private holder linking an add-on product and goods to a class, with audit fields and no
 * accessors.
 */
package com.zenlefen.fittobe.network.model;

class ClassAuthority {

	private static final long serialVersionUID = -5907520322289555701L;
	private Long additionGoodsId;

	private Long classId;

	private Long goodsId;

	private String updateAt;

	private Long workId;
}
