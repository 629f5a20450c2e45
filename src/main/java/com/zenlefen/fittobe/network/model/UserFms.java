/*
 * Holds one FMS result as read-only data. Each of the seven tests (Deep Squat, Hurdle Step, Inline
 * Lunge, Shoulder Mobility, Active Straight Leg Raise, Trunk Stability Push-Up, Rotary Stability)
 * has score fields, a final score, and flags for an attached image and a comment. Beside these sit
 * the member, company and worker keys, a date, a total and paging counts. The class has no setters
 * or constructors, so its fields can only be filled by something that writes private fields
 * directly, and callers read them through the getters. Every field is a wrapper type, so a missing
 * value arrives as null rather than 0 or false.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

/**
* 설명 : FMS 결과
*/
public class UserFms implements Serializable {
    /**
     * Keeps Java serialization compatible across recompiles. Changing this value makes previously
     * serialized UserFms objects fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = -2927013665925477895L;

    /**
     * Key of this FMS result. The annotation only feeds API documentation and has no effect on how
     * the field is stored or read here.
     */
    @ApiModelProperty(dataType = "long", value = "FMS 키")
    private Long id;

    /**
     * Unlike the fields around it, this field has no annotation, so documentation generated from
     * annotations gives it no description. It is read through getTotalCount and is the one field
     * left out of toString.
     */
    private Integer totalCount;

    @ApiModelProperty(dataType = "long", value = "회원키")
    private Long userId;

    @ApiModelProperty(dataType = "long", value = "법인키(피트니스)키")
    private Long companyId;

    /**
     * The measurement date is kept as a String, so no format is checked or parsed here. Sorting or
     * comparing dates depends on whatever text the source supplies.
     */
    @ApiModelProperty(dataType = "string", value = "측정일자")
    private String standardDate;

    /**
     * Deep Squat and Trunk Stability Push-Up each have a single score field, while the other five
     * tests carry separate left and right scores. Code that loops over the tests has to handle
     * these two shapes differently.
     */
    @ApiModelProperty(dataType = "integer", value = "Deep Squat 점수")
    private Integer deepScore;

    @ApiModelProperty(dataType = "integer", value = "Deep Squat 최종 점수")
    private Integer deepFinalScore;

    @ApiModelProperty(dataType = "boolean", value = "Deep Squat 이미지 첨부 여부")
    private Boolean deepImageFlag;

    @ApiModelProperty(dataType = "boolean", value = "Deep Squat 코멘트 여부")
    private Boolean deepCommentFlag;

    /**
     * The left and right scores are stored independently of hurdleFinalScore. Nothing here derives
     * the final score from the two sides, so the three values are only as consistent as their
     * source made them.
     */
    @ApiModelProperty(dataType = "integer", value = "Hurdle Step 왼쪽 점수")
    private Integer hurdleLeftScore;

    @ApiModelProperty(dataType = "integer", value = "Hurdle Step 오른쪽 점수")
    private Integer hurdleRightScore;

    @ApiModelProperty(dataType = "integer", value = "Hurdle Step 최종 점수")
    private Integer hurdleFinalScore;

    @ApiModelProperty(dataType = "boolean", value = "Hurdle Step 이미지 첨부 여부")
    private Boolean hurdleImageFlag;

    @ApiModelProperty(dataType = "boolean", value = "Hurdle Step 코멘트 여부")
    private Boolean hurdleCommentFlag;

    @ApiModelProperty(dataType = "integer", value = "Inline Lunge 왼쪽 점수")
    private Integer inlineLeftScore;

    @ApiModelProperty(dataType = "integer", value = "Inline Lunge 오른쪽 점수")
    private Integer inlineRightScore;

    @ApiModelProperty(dataType = "integer", value = "Inline Lunge 최종 점수")
    private Integer inlineFinalScore;

    /**
     * Unlike the image flags of the other tests, this one has no annotation, so generated
     * documentation omits its description. It is still returned by getInlineImageFlag and printed
     * by toString.
     */
    private Boolean inlineImageFlag;

    @ApiModelProperty(dataType = "boolean", value = "Inline Lunge 코멘트 여부")
    private Boolean inlineCommentFlag;

    @ApiModelProperty(dataType = "integer", value = "Shoulder Mobility 왼쪽 점수")
    private Integer shoulderLeftScore;

    @ApiModelProperty(dataType = "integer", value = "Shoulder Mobility 오른쪽 점수")
    private Integer shoulderRightScore;

    @ApiModelProperty(dataType = "integer", value = "Shoulder Mobility 최종 점수")
    private Integer shoulderFinalScore;

    /**
     * Pain flags exist only for Shoulder Mobility (one per side), Trunk Stability Push-Up and
     * Rotary Stability (one each). The other four tests record no pain at all.
     */
    @ApiModelProperty(dataType = "boolean", value = "Shoulder Mobility 왼쪽 통증 여부")
    private Boolean shoulderLeftPain;

    @ApiModelProperty(dataType = "boolean", value = "Shoulder Mobility 오른쪽 통증 여부")
    private Boolean shoulderRightPain;

    @ApiModelProperty(dataType = "boolean", value = "Shoulder Mobility 이미지 첨부 여부")
    private Boolean shoulderImageFlag;

    @ApiModelProperty(dataType = "boolean", value = "Shoulder Mobility 코멘트 여부")
    private Boolean shoulderCommentFlag;

    @ApiModelProperty(dataType = "integer", value = "Active Straight Leg Raise 왼쪽 점수")
    private Integer activeLeftScore;

    @ApiModelProperty(dataType = "integer", value = "Active Straight Leg Raise 오른쪽 점수")
    private Integer activeRightScore;

    @ApiModelProperty(dataType = "integer", value = "Active Straight Leg Raise 최종 점수")
    private Integer activeFinalScore;

    @ApiModelProperty(dataType = "boolean", value = "Active Straight Leg Raise 이미지 첨부 여부")
    private Boolean activeImageFlag;

    @ApiModelProperty(dataType = "boolean", value = "Active Straight Leg Raise 코멘트 여부")
    private Boolean activeCommentFlag;

    @ApiModelProperty(dataType = "long", value = "Trunk Stability Push-Up 점수")
    private Integer trunkScore;

    @ApiModelProperty(dataType = "long", value = "Trunk Stability Push-Up 최종 점수")
    private Integer trunkFinalScore;

    @ApiModelProperty(dataType = "boolean", value = "Trunk Stability Push-Up 통증 여부")
    private Boolean trunkPain;

    @ApiModelProperty(dataType = "boolean", value = "Trunk Stability Push-Up 이미지 첨부 여부")
    private Boolean trunkImageFlag;

    @ApiModelProperty(dataType = "boolean", value = "Trunk Stability Push-Up 코멘트 여부")
    private Boolean trunkCommentFlag;

    @ApiModelProperty(dataType = "integer", value = "Rotary Stability 왼쪽 점수")
    private Integer rotaryLeftScore ;

    @ApiModelProperty(dataType = "integer", value = "Rotary Stability 오른쪽 점수")
    private Integer rotaryRightScore;

    @ApiModelProperty(dataType = "integer", value = "Rotary Stability 최종 점수")
    private Integer rotaryFinalScore;

    @ApiModelProperty(dataType = "boolean", value = "Rotary Stability 통증 여부")
    private Boolean rotaryPain;

    @ApiModelProperty(dataType = "boolean", value = "Rotary Stability 이미지 첨부 여부")
    private Boolean rotaryImageFlag;

    @ApiModelProperty(dataType = "boolean", value = "Rotary Stability 코멘트 여부")
    private Boolean rotaryCommentFlag;

    /**
     * Worker key. Together with updateAt, it is the only change-tracking data this record carries.
     */
    @ApiModelProperty(dataType = "long", value = "작업자")
    private Long workId;

    @ApiModelProperty(dataType = "string", value = "변경일자")
    private String updateAt;

    /**
     * The total is stored as delivered. Nothing here sums the final scores, so changing one test's
     * final score elsewhere does not update this value.
     */
    @ApiModelProperty(dataType = "integer", value = "총점")
    private Integer totalScore;

    /**
     * The records-per-page count sits on each result object beside totalCount, so list-level
     * paging numbers travel with every row rather than in a separate wrapper.
     */
    @ApiModelProperty(dataType = "integer", value = "페이지내 레코드 수")
    private Integer size;

    /**
     * Each getter returns the boxed field as it is. Assigning a result to an int, long or boolean
     * unboxes it and throws NullPointerException when the field was never filled.
     */
    public Long getId() {
        return id;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getStandardDate() {
        return standardDate;
    }

    public Integer getDeepScore() {
        return deepScore;
    }

    public Integer getDeepFinalScore() {
        return deepFinalScore;
    }

    public Boolean getDeepImageFlag() {
        return deepImageFlag;
    }

    public Boolean getDeepCommentFlag() {
        return deepCommentFlag;
    }

    public Integer getHurdleLeftScore() {
        return hurdleLeftScore;
    }

    public Integer getHurdleRightScore() {
        return hurdleRightScore;
    }

    public Integer getHurdleFinalScore() {
        return hurdleFinalScore;
    }

    public Boolean getHurdleImageFlag() {
        return hurdleImageFlag;
    }

    public Boolean getHurdleCommentFlag() {
        return hurdleCommentFlag;
    }

    public Integer getInlineLeftScore() {
        return inlineLeftScore;
    }

    public Integer getInlineRightScore() {
        return inlineRightScore;
    }

    public Integer getInlineFinalScore() {
        return inlineFinalScore;
    }

    public Boolean getInlineImageFlag() {
        return inlineImageFlag;
    }

    public Boolean getInlineCommentFlag() {
        return inlineCommentFlag;
    }

    public Integer getShoulderLeftScore() {
        return shoulderLeftScore;
    }

    public Integer getShoulderRightScore() {
        return shoulderRightScore;
    }

    public Integer getShoulderFinalScore() {
        return shoulderFinalScore;
    }

    public Boolean getShoulderLeftPain() {
        return shoulderLeftPain;
    }

    public Boolean getShoulderRightPain() {
        return shoulderRightPain;
    }

    public Boolean getShoulderImageFlag() {
        return shoulderImageFlag;
    }

    public Boolean getShoulderCommentFlag() {
        return shoulderCommentFlag;
    }

    public Integer getActiveLeftScore() {
        return activeLeftScore;
    }

    public Integer getActiveRightScore() {
        return activeRightScore;
    }

    public Integer getActiveFinalScore() {
        return activeFinalScore;
    }

    public Boolean getActiveImageFlag() {
        return activeImageFlag;
    }

    public Boolean getActiveCommentFlag() {
        return activeCommentFlag;
    }

    public Integer getTrunkScore() {
        return trunkScore;
    }

    public Integer getTrunkFinalScore() {
        return trunkFinalScore;
    }

    public Boolean getTrunkPain() {
        return trunkPain;
    }

    public Boolean getTrunkImageFlag() {
        return trunkImageFlag;
    }

    public Boolean getTrunkCommentFlag() {
        return trunkCommentFlag;
    }

    public Integer getRotaryLeftScore() {
        return rotaryLeftScore;
    }

    public Integer getRotaryRightScore() {
        return rotaryRightScore;
    }

    public Integer getRotaryFinalScore() {
        return rotaryFinalScore;
    }

    public Boolean getRotaryPain() {
        return rotaryPain;
    }

    public Boolean getRotaryImageFlag() {
        return rotaryImageFlag;
    }

    public Boolean getRotaryCommentFlag() {
        return rotaryCommentFlag;
    }

    public Long getWorkId() {
        return workId;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null standardDate or updateAt prints as
        // 'null' and looks the same as that literal text. totalCount is the only field not
        // printed.
        return "UserFms{" +
                "id=" + id +
                ", userId=" + userId +
                ", companyId=" + companyId +
                ", standardDate='" + standardDate + '\'' +
                ", deepScore=" + deepScore +
                ", deepFinalScore=" + deepFinalScore +
                ", deepImageFlag=" + deepImageFlag +
                ", deepCommentFlag=" + deepCommentFlag +
                ", hurdleLeftScore=" + hurdleLeftScore +
                ", hurdleRightScore=" + hurdleRightScore +
                ", hurdleFinalScore=" + hurdleFinalScore +
                ", hurdleImageFlag=" + hurdleImageFlag +
                ", hurdleCommentFlag=" + hurdleCommentFlag +
                ", inlineLeftScore=" + inlineLeftScore +
                ", inlineRightScore=" + inlineRightScore +
                ", inlineFinalScore=" + inlineFinalScore +
                ", inlineImageFlag=" + inlineImageFlag +
                ", inlineCommentFlag=" + inlineCommentFlag +
                ", shoulderLeftScore=" + shoulderLeftScore +
                ", shoulderRightScore=" + shoulderRightScore +
                ", shoulderFinalScore=" + shoulderFinalScore +
                ", shoulderLeftPain=" + shoulderLeftPain +
                ", shoulderRightPain=" + shoulderRightPain +
                ", shoulderImageFlag=" + shoulderImageFlag +
                ", shoulderCommentFlag=" + shoulderCommentFlag +
                ", activeLeftScore=" + activeLeftScore +
                ", activeRightScore=" + activeRightScore +
                ", activeFinalScore=" + activeFinalScore +
                ", activeImageFlag=" + activeImageFlag +
                ", activeCommentFlag=" + activeCommentFlag +
                ", trunkScore=" + trunkScore +
                ", trunkFinalScore=" + trunkFinalScore +
                ", trunkPain=" + trunkPain +
                ", trunkImageFlag=" + trunkImageFlag +
                ", trunkCommentFlag=" + trunkCommentFlag +
                ", rotaryLeftScore=" + rotaryLeftScore +
                ", rotaryRightScore=" + rotaryRightScore +
                ", rotaryFinalScore=" + rotaryFinalScore +
                ", rotaryPain=" + rotaryPain +
                ", rotaryImageFlag=" + rotaryImageFlag +
                ", rotaryCommentFlag=" + rotaryCommentFlag +
                ", workId=" + workId +
                ", updateAt='" + updateAt + '\'' +
                ", totalScore=" + totalScore +
                ", size=" + size +
                '}';
    }
}
