/*
 * Holds one person's account, profile, body-measurement, lifestyle-habit and medical-history
 * values as a single serializable object, read almost entirely through plain getters. Body, habit
 * and medical data live both as flat fields on this class and as nested UserBody, UserHabit and
 * UserMedical references, each nested object paired with a Boolean update flag. Nothing here
 * copies values between the flat and nested forms, so whoever fills the object decides which form
 * is current. Only imageUrl and userBody can be changed through this class's own methods. Getters
 * return the stored references as they are, so callers share the nested objects and the
 * officeHours list with this instance.
 */
package com.zenlefen.fittobe.network.model;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no custom readObject or writeObject, so default Java serialization
 * writes every non-static field, nested references included. Each non-null nested object (User,
 * UserBody, UserHabit, UserMedical, UserCompany, the office-hour list and its elements) must
 * itself be serializable, or writing the whole object fails with NotSerializableException.
 */
public class UserDetail implements Serializable {

    /**
     * A fixed UID lets bytes written before a compatible field change still be read back. Changing
     * this number makes any earlier serialized form fail with InvalidClassException on read.
     */
    private static final long serialVersionUID = 300198067145984783L;

    /**
     * hidden = true only keeps the property out of the generated Swagger model description; it has
     * no effect on Java serialization. The dataType strings throughout are documentation text and
     * do not change the Java field types.
     */
    @ApiModelProperty(dataType = "Long", hidden = true, value = "회원 키")
    private Long id;

    @ApiModelProperty(dataType = "String", hidden = true, value = "아이디")
    private String username;

    @ApiModelProperty(dataType = "Long", hidden = true, value = "법인(피트니스)키")
    private Long companyId;

    @ApiModelProperty(dataType = "String", hidden = true, value = "이메일")
    private String email;

    @ApiModelProperty(dataType = "String", hidden = true, value = "닉네임")
    private String nickname;

    @ApiModelProperty(dataType = "String", hidden = true, value = "이름")
    private String fullname;

    @ApiModelProperty(dataType = "String", hidden = true, value = "이름")
    private String firstName;

    @ApiModelProperty(dataType = "String", hidden = true, value = "성")
    private String lastName;

    /**
     * The class never checks the stored Integer against the listed codes, so any number, or null,
     * passes through getType unchanged.
     */
    @ApiModelProperty(dataType = "Integer", hidden = true, value = "타입[1: admin(대표), 2: 직원, 3: 고객]")
    private Integer type;

    @ApiModelProperty(dataType = "Integer", hidden = true, value = "상태[1: 정상, 2: 해지, 3: 연체, 4: 가입 대기]")
    private Integer status;

    @ApiModelProperty(dataType = "String", hidden = true, value = "성별[M: 남, F: 여]")
    private String gender;

    @ApiModelProperty(dataType = "String", hidden = true, value = "생년월일[-포함]")
    private String birth;

    @ApiModelProperty(dataType = "String", hidden = true, value = "핸도폰번호[-포함]")
    private String cellTel;

    @ApiModelProperty(dataType = "String", hidden = true, value = "우편번호")
    private String zipCode;

    @ApiModelProperty(dataType = "String", hidden = true, value = "주소 앞자리")
    private String address;

    @ApiModelProperty(dataType = "String", hidden = true, value = "주소 뒷자리")
    private String addressDetail;

    @ApiModelProperty(dataType = "String", hidden = true, value = "개인 프로파일 URL")
    private String imageUrl;

    /**
     * Declared as a boxed Boolean, so it has three states: true, false, or null when nothing was
     * recorded.
     */
    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "약관 동의 여부[1: 약관동의 함, 0: 약관동의 안함]")
    private Boolean terms;

    @ApiModelProperty(dataType = "String", hidden = true, value = "권한[solution_admin: 제품 관리, chain_admin: 체인 관리자, box_admin: 박스 관리자, box_staff: 박스 직원, user: 박스 회원]")
    private String role;

    /**
     * Boxed like terms, so a caller testing it directly in a condition gets a NullPointerException
     * when it is null; compare with Boolean.TRUE.equals to treat null as false.
     */
    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "패스워드 변경 여부[true: 변경 필요, false: 변경 불필요]")
    private Boolean otp;

    /**
     * Not hidden, so it appears in the API docs. It is stored independently of birth and never
     * recomputed here, so the two can disagree.
     */
    @ApiModelProperty(dataType = "integer", value = "나이")
    private Integer age;

    /**
     * Kept as its own field beside gender; no code in this class derives one from the other.
     */
    @ApiModelProperty(dataType = "String", value = "나이")
    private String genderName;

    /**
     * Nested reference that is not hidden, so it shows in the generated docs; updateUser is its
     * paired flag.
     */
    @ApiModelProperty(dataType = "User", value = "회원정보")
    private User user;

    @ApiModelProperty(dataType = "String", hidden = true, value = "측정일자")
    private String standardDate;

    /**
     * Start of the flat body-measurement fields. bmi, bfmRate and smmRate are stored values, not
     * computed from height, weight, bfm or smm, so editing one leaves the others untouched.
     */
    @ApiModelProperty(dataType = "Double", hidden = true, value = "키")
    private Double height;

    @ApiModelProperty(dataType = "Double", hidden = true, value = "몸무게")
    private Double weight;

    @ApiModelProperty(dataType = "Double", hidden = true, value = "체질량 지수(Body Mass Index)")
    private Double bmi;

    @ApiModelProperty(dataType = "Double", hidden = true, value = "체지방량(Body Fat Mass)")
    private Double bfm;

    @ApiModelProperty(dataType = "Double", hidden = true, value = "체지방률(Body Fat Rate)")
    private Double bfmRate;

    @ApiModelProperty(dataType = "Double", hidden = true, value = "근육량(Skeletal Muscle Mass)")
    private Double smm;

    @ApiModelProperty(dataType = "Double", hidden = true, value = "근육비율(Skeletal Muscle Rate)")
    private Double smmRate;

    /**
     * setUserBody replaces only this reference; the flat height, weight and ratio fields above
     * keep whatever values they already had.
     */
    @ApiModelProperty(dataType = "UserBody", value = "인바디 정보")
    private UserBody userBody;

    /**
     * Boxed flag; null and false are different states, so callers that branch on it must handle
     * null explicitly.
     */
    @ApiModelProperty(dataType = "Boolean", value = "신체계측 변경 여부")
    private Boolean updateUserBody;

    /**
     * Each habit is split into a value field and a unit field. A rate is only meaningful with
     * both, and the class never combines or checks them.
     */
    @ApiModelProperty(dataType = "Integer", hidden = true, value = "흡연량(갑)[0: 0갑, 1: 1갑, 2갑, 3: 3갑, 4: 4갑, 5: 5갑, 6: 6갑, 7: 7갑, 8: 8갑, 9: 9갑, 10: 10갑, 11: 11갑, 12: 12갑, 13: 13갑, 14: 14갑, 15: 15갑, 16: 16갑, 17: 17갑, 18: 18갑, 19: 19갑, 20: 20갑, 21: 21갑, -1: 그 이상]")
    private Integer smokingValue;

    @ApiModelProperty(dataType = "Integer", hidden = true, value = "흡연단위[1: 일주일]")
    private Integer smokingUnit;

    @ApiModelProperty(dataType = "Integer", hidden = true, value = "음주량(회)[0: 0회, 1: 1회, 2: 2회, 3: 3회, 4: 4회, 5: 5회, 6: 6회, 7: 7회, 8: 8회, -1: 그 이상]")
    private Integer drinkingValue;

    @ApiModelProperty(dataType = "Integer", hidden = true, value = "음주 단위[1: 1달, 2: 2달, 3: 3달]")
    private Integer drinkingUnit;

    @ApiModelProperty(dataType = "Integer", hidden = true, value = "운동량(회)[0: 0회, 1: 1회, 2: 2회, 3: 3회, 4: 4회, 5: 5회, 6: 6회, 7: 7회, 8: 8회, 9: 9회, 10: 10회, 11: 11회, 12: 12회, 13: 13회, 14: 14회, -1: 그 이상]")
    private Integer workoutValue;

    @ApiModelProperty(dataType = "Integer", hidden = true, value = "운동 단위[1: 1주 2: 2주, 3: 3주, 4: 4주]")
    private Integer workoutUnit;

    @ApiModelProperty(dataType = "Double", hidden = true, value = "이동거리(km)")
    private Double workoutDistance;

    @ApiModelProperty(dataType = "Integer", hidden = true, value = "근력운동량(회)[0: 0회, 1: 1회, 2: 2회, 3: 3회, 4: 4회, 5: 5회, 6: 6회, 7: 7회, 8: 8회, 9: 9회, 10: 10회, 11: 11회, 12: 12회, 13: 13회, 14: 14회, -1: 그 이상]")
    private Integer muscleValue;

    @ApiModelProperty(dataType = "Integer", hidden = true, value = "근력운동 단위[1: 1주, 2: 2주, 3: 3주, 4: 4주]")
    private Integer muscleUnit;

    @ApiModelProperty(dataType = "String", hidden = true, value = "근력운동 목록(,)")
    private String muscleList;

    /**
     * Nested counterpart of the flat habit fields; updateUserHabit beside it is its paired flag.
     */
    @ApiModelProperty(dataType = "UserHabit", value = "생활 습관")
    private UserHabit userHabit;

    @ApiModelProperty(dataType = "Boolean", value = "생활 습관 변경 여부")
    private Boolean updateUserHabit;

    /**
     * Start of the flat medical flags, each a boxed Boolean where null means unanswered rather
     * than false.
     */
    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "제1형당뇨")
    private Boolean diabetes1;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "제2형당뇨")
    private Boolean diabetes2;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "고혈압")
    private Boolean hypertension;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "고지혈증")
    private Boolean hyperlipidemia;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "지방간")
    private Boolean fattyLiver;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "대사증후군")
    private Boolean metabolicSyndrome;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "허리디스크")
    private Boolean lumbarDisk;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "목디스크")
    private Boolean cervicalDisk;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "오십견")
    private Boolean frozenShoulder;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "무릎관절염")
    private Boolean gonarthritis;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "손목증후군")
    private Boolean carpalTunnel;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "관절염")
    private Boolean arthritis;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "결핵")
    private Boolean tuberculosis;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "심장질환")
    private Boolean cardiopathy;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "뇌신경질환")
    private Boolean cranialNerve;

    /**
     * The only flat medical flag here without hidden = true, so it alone of these flags appears in
     * the generated model docs.
     */
    @ApiModelProperty(dataType = "Boolean", value = "간염")
    private Boolean hepatitis;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "암")
    private Boolean cancer;

    @ApiModelProperty(dataType = "Integer", hidden = true, value = "암 대상 목록[1: 갑상선암, 2: 구강암, 3: 위암, 4: 대장암, 5: 폐암, 6: 간암, 7: 유방암, 8: 전립선암, 9: 담낭암, 10: 담도암, 11: 췌장암, 12: 방광암, 13: 후두암, 14: 비호지킨 림프종, 15: 뇌종양, 16: 기타암]")
    private Integer cancerList;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "수술")
    private Boolean surgery;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "수술 대상 목록")
    private String surgeryList;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "기타 질명")
    private Boolean etc;

    @ApiModelProperty(dataType = "Boolean", hidden = true, value = "기타 질명 목록")
    private String etcList;

    /**
     * Nested counterpart of the flat medical fields, paired with updateUserMedical; neither form
     * is filled from the other.
     */
    @ApiModelProperty(dataType = "UserMedical", value = "병력")
    private UserMedical userMedical;

    @ApiModelProperty(dataType = "Boolean", value = "병력 변경 여부")
    private Boolean updateUserMedical;

    /**
     * Paired with the user reference above, in the same way the other update flags pair with their
     * nested objects.
     */
    @ApiModelProperty(dataType = "Boolean", value = "회원정보 여부")
    private Boolean updateUser;

    /**
     * Carries no ApiModelProperty, so Swagger lists it with its default name and no description.
     */
    private UserCompany userCompany;

    /**
     * Can be null as well as empty; getOfficeHours returns this same list object, not a copy.
     */
    @ApiModelProperty(dataType = "Collection of UserOfficeHour", value = "근무시간 목록")
    private List<UserOfficeHour> officeHours;

    /**
     * The getters below are plain field reads with no null handling or defaults, so each returns
     * null for any value never populated.
     */
    public Long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getEmail() {
        return email;
    }

    public String getFullname() {
        return fullname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public String getGender() {
        return gender;
    }

    public String getBirth() {
        return birth;
    }

    public String getCellTel() {
        return cellTel;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getTerms() {
        return terms;
    }

    public String getRole() {
        return role;
    }

    /**
     * Returns the boxed field itself; auto-unboxing the result to boolean throws when otp is null.
     */
    public Boolean getOtp() {
        return otp;
    }

    public Integer getAge() {
        return age;
    }

    public String getGenderName() {
        return genderName;
    }

    /**
     * Returns the shared User instance, so changes made to it through this reference are seen by
     * every holder of this UserDetail.
     */
    public User getUser() { return user; }

    /**
     * Boxed result; null is possible and means the flag was never set.
     */
    public Boolean getUpdateUser() {
        return updateUser;
    }

    public String getStandardDate() { return standardDate; }

    public Double getHeight() {
        return height;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getBmi() {
        return bmi;
    }

    public Double getBfm() {
        return bfm;
    }

    public Double getBfmRate() {
        return bfmRate;
    }

    public Double getSmm() {
        return smm;
    }

    public Double getSmmRate() {
        return smmRate;
    }

    /**
     * Returns the same UserBody that setUserBody last stored, or null if none was stored.
     */
    public UserBody getUserBody() {
        return userBody;
    }

    public Boolean getUpdateUserBody() {
        return updateUserBody;
    }

    public Integer getSmokingValue() {
        return smokingValue;
    }

    public Integer getSmokingUnit() {
        return smokingUnit;
    }

    public Integer getDrinkingValue() {
        return drinkingValue;
    }

    public Integer getDrinkingUnit() {
        return drinkingUnit;
    }

    public Integer getWorkoutValue() {
        return workoutValue;
    }

    public Integer getWorkoutUnit() {
        return workoutUnit;
    }

    public Double getWorkoutDistance() {
        return workoutDistance;
    }

    public Integer getMuscleValue() {
        return muscleValue;
    }

    public Integer getMuscleUnit() {
        return muscleUnit;
    }

    public String getMuscleList() {
        return muscleList;
    }

    public UserHabit getUserHabit() {
        return userHabit;
    }

    public Boolean getUpdateUserHabit() {
        return updateUserHabit;
    }

    public Boolean getDiabetes1() {
        return diabetes1;
    }

    public Boolean getDiabetes2() {
        return diabetes2;
    }

    public Boolean getHypertension() {
        return hypertension;
    }

    public Boolean getHyperlipidemia() {
        return hyperlipidemia;
    }

    public Boolean getFattyLiver() {
        return fattyLiver;
    }

    public Boolean getMetabolicSyndrome() {
        return metabolicSyndrome;
    }

    public Boolean getLumbarDisk() {
        return lumbarDisk;
    }

    public Boolean getCervicalDisk() {
        return cervicalDisk;
    }

    public Boolean getFrozenShoulder() {
        return frozenShoulder;
    }

    public Boolean getGonarthritis() {
        return gonarthritis;
    }

    public Boolean getCarpalTunnel() {
        return carpalTunnel;
    }

    public Boolean getArthritis() {
        return arthritis;
    }

    public Boolean getTuberculosis() {
        return tuberculosis;
    }

    public Boolean getCardiopathy() {
        return cardiopathy;
    }

    public Boolean getCranialNerve() {
        return cranialNerve;
    }

    public Boolean getHepatitis() {
        return hepatitis;
    }

    public Boolean getCancer() {
        return cancer;
    }

    public Integer getCancerList() {
        return cancerList;
    }

    public Boolean getSurgery() {
        return surgery;
    }

    public String getSurgeryList() {
        return surgeryList;
    }

    public Boolean getEtc() {
        return etc;
    }

    public String getEtcList() {
        return etcList;
    }

    public UserMedical getUserMedical() {
        return userMedical;
    }

    public Boolean getUpdateUserMedical() {
        return updateUserMedical;
    }

    /**
     * Returns the shared reference; there is no matching setter, so this class cannot replace it
     * after construction.
     */
    public UserCompany getUserCompany() {
        return userCompany;
    }

    /**
     * Overwrites the stored URL as given; null is accepted and clears it, and no format check is
     * done.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Replaces only the nested reference. It neither sets updateUserBody nor touches the flat body
     * fields, so callers that rely on those must update them separately.
     */
    public void setUserBody(UserBody userBody) {
        this.userBody = userBody;
    }

    /**
     * Returns the stored list directly, so adding or removing entries through it changes this
     * object's office hours.
     */
    public List<UserOfficeHour> getOfficeHours() {
        return officeHours;
    }
}
