/*
 * Describes one locker assignment: which numbered locker on which unit and floor a member holds,
 * and for which sale, goods and add-on. It also records the date range, password settings and
 * joined display data such as the block name and place. Fields are private with getters only.
 * failure, place, workId and usePassword are primitives, so an absent value reads as 0 or false
 * rather than null.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

/**
 * The class is Serializable but has no serialVersionUID, so any field change alters the computed
 * id and breaks reading older serialized objects.
 */
public class LockerAssign implements Serializable {

    private Long id; //락커ID
    private Long companyId; //회사ID
    private Long lockerId; //락커입고 ID
    private Long lockerFloorId; //락커층ID
    private Long no; //락커번호
    private Long userId; //회원ID
    /**
     * This count starts at 0 when it is not supplied.
     */
    private int failure; //비밀번호 오류횟수
    private String password; //비밀번호
    private Long period; //기간
    private Long goodsId; // 상품 키
    private Long additionGoodsId; // 부가상품 키
    private Long saleId; //판매ID
    private boolean usePassword; //비밀번호 사용 유무
    private long workId; //작업자ID
    private String updateAt; //변경일자
    private String startDate; //락카 시작일
    private String endDate; //락커 종료일
    /**
     * 조인용 데이터
     */
    private String blockName; //구역 이름
    private int place; // 위치
    private String placeName; //락커 이름

    public LockerAssign() {
    }

    public Long getId() {
        return id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Long getLockerId() {
        return lockerId;
    }

    public Long getLockerFloorId() {
        return lockerFloorId;
    }

    public Long getNo() {
        return no;
    }

    public Long getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public Long getPeriod() {
        return period;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getFailure() {
        return failure;
    }

    public long getWorkId() {
        return workId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getBlockName() {
        return blockName;
    }

    public int getPlace() {
        return place;
    }

    public String getPlaceName() {
        return placeName;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public Long getAdditionGoodsId() {
        return additionGoodsId;
    }

    public Long getSaleId() {
        return saleId;
    }

    public boolean isUsePassword() {
        return usePassword;
    }
}
