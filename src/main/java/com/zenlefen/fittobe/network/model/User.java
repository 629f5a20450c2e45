/*
 * A mutable data holder for one user and the membership, login, payment, attendance and
 * reservation values that go with it. It can be flattened into an Android Parcel and rebuilt from
 * one. The setters store what they are given without checks, so every field may be null except
 * reserveSysCategory, an int that starts at 0. writeToParcel and the Parcel constructor are a
 * matched pair: a Parcel keeps values by position, not by name, so both must walk the fields in
 * the same order. CREATOR hands an incoming Parcel to that constructor, and toString reads every
 * value back through the getters.
 */
package com.zenlefen.fittobe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.swagger.annotations.ApiModelProperty;

public class User implements Parcelable
{
    private static final long serialVersionUID = 3475360399775016715L;

    /**
     * Boxed Long, so an id that was never set stays null instead of 0. It goes into the Parcel
     * through writeValue, which writes a type tag first and so keeps null apart from zero after a
     * round trip.
     */
    @ApiModelProperty(dataType = "Long", value = "숫자로된 유니크한 키")
    private Long id;

    @ApiModelProperty(dataType = "String", value = "닉네임")
    private String nickname;

    @ApiModelProperty(dataType = "String", value = "아이디")
    private String username;

    /**
     * A single company key, held apart from the companies list further down, which can hold
     * several entries; nothing here keeps the two consistent.
     */
    @ApiModelProperty(dataType = "Long", value = "법인(피트니스)키")
    private Long companyId;

    @ApiModelProperty(dataType = "String", value = "이메일")
    private String email;

    private String password;

    @ApiModelProperty(dataType = "String", value = "이름 풀네임")
    private String fullname;

    @ApiModelProperty(dataType = "String", value = "이름")
    private String firstName;

    @ApiModelProperty(dataType = "String", value = "성")
    private String lastName;

    /**
     * Held as a plain Integer code, not an enum. The meanings of the codes are listed only in the
     * annotation text, so any number, or null, is accepted and carried through toString and the
     * Parcel unchanged.
     */
    @ApiModelProperty(dataType = "Integer", value = "타입[1: admin(대표), 2: 직원, 3: 고객]")
    private Integer type;

    /**
     * Like type, this accepts any Integer; no method here maps the codes to behaviour or rejects a
     * code outside the listed ones.
     */
    @ApiModelProperty(dataType = "Integer", value = "상태[1: 정상, 2: 해지, 3: 연체, 4: 가입 대기]")
    private Integer status;

    @ApiModelProperty(dataType = "String", value = "성별[M: 남, F: 여]")
    private String gender;

    /**
     * Kept as a String, not a date type. The annotation asks for eight digits with no separators,
     * but neither the setter nor the Parcel code parses or checks the text.
     */
    @ApiModelProperty(dataType = "String", value = "생년월일[yyyyMMdd, '-' 미포함]")
    private String birth;

    @ApiModelProperty(dataType = "String", value = "핸드폰번호[-포함]")
    private String cellTel;

    @ApiModelProperty(dataType = "String", value = "우편번호")
    private String zipCode;

    @ApiModelProperty(dataType = "String", value = "주소 앞자리")
    private String address;

    @ApiModelProperty(dataType = "String", value = "주소 뒷자리")
    private String addressDetail;

    @ApiModelProperty(dataType = "String", value = "개인 프로파일 URL")
    private String imageUrl;

    /**
     * A free-form String. Nothing in this class compares it against the role names in the
     * annotation, so a misspelled role passes through unchanged.
     */
    @ApiModelProperty(dataType = "String", value = "권한[solution_admin: 제품 관리, chain_admin: 체인 관리자, box_admin: 박스 관리자, box_staff: 박스 직원, user: 박스 회원]")
    private String role;

    @ApiModelProperty(dataType = "String", value = "가입일자[yyyyMMdd]")
    private String registerDate;

    /**
     * Boxed Boolean with three states: true, false, or null when unknown. Code that assigns getFb
     * to a primitive boolean throws NullPointerException on the null case, and the same holds for
     * every other Boolean field here.
     */
    @ApiModelProperty(dataType = "Boolean", value = "페이스북 연결 여부")
    private Boolean fb;

    @ApiModelProperty(dataType = "Boolean", value = "네이버 연결 여부")
    private Boolean naverCafe;

    @ApiModelProperty(dataType = "Boolean", value = "트위터 여부")
    private Boolean twitter;

    @ApiModelProperty(dataType = "integer", value = "OS 정보[1: android, 2: ios, 3: pc]")
    private Integer os;

    @ApiModelProperty(dataType = "String", value = "변경일자[yyyyMMddHHmmss]")
    private String updateAt;

    private String avatar;

    @ApiModelProperty(dataType = "String", value = "이메일")
    private String profileUrl;

    /**
     * These five have no annotation, but they are still part of toString and of the Parcel layout.
     * Removing one means removing both its write and its read.
     */
    private String profilePath;
    private String userId;
    private String providerId;
    private String accessToken;
    private String refreshToken;

    @ApiModelProperty(dataType = "String", value = "시군구 코드")
    private String guCode;

    @ApiModelProperty(dataType = "String", value = "인증 토큰")
    private String token;

    /**
     * A String, not a number of seconds. Nothing here compares it with the clock; any expiry check
     * has to parse the text elsewhere.
     */
    @ApiModelProperty(dataType = "String", value = "인증토큰 만료일자[yyyyMMddHHmmss]")
    private String expireIn;

    @ApiModelProperty(dataType = "String", value = "로그인 플랫폼")
    private String platform;

    @ApiModelProperty(dataType = "Boolean", value = "로그인후 패스워드 변경 처리 여부")
    private Boolean otp;

    @ApiModelProperty(dataType = "Boolean", value = "약관 동의 여부[1: 약관동의 함, 0: 약관동의 안함]")
    private Boolean terms;

    @ApiModelProperty(dataType = "Boolean", value = "remember me 설정 여부")
    private Boolean rememberMe;

    /**
     * page and size carry paging values on the same object as the user data. Like age, they are
     * boxed and travel through the Parcel with writeValue, so null survives.
     */
    private Integer page;
    private Integer size;
    private Integer age;

    @ApiModelProperty(dataType = "String", value = "상품명")
    private String goodsName;

    @ApiModelProperty(dataType = "String", value = "수강명")
    private String courseName;

    @ApiModelProperty(dataType = "String", value = "만료일")
    private String endDate;

    /**
     * BigDecimal keeps exact decimal amounts. Parcel has no method of its own for it, so it is
     * written as a Serializable.
     */
    @ApiModelProperty(dataType = "BigDecimal", value = "구매액")
    private BigDecimal requestAmount;

    /**
     * The reference is held exactly as given. After the object is rebuilt from a Parcel this field
     * is always a non-null ArrayList, even when null was written, because the constructor creates
     * the list before filling it.
     */
    @ApiModelProperty(dataType = "Collection of Company", hidden = true, required = false, value = "가입 피트니스 정보")
    private List<Company> companies;

    @ApiModelProperty(dataType = "boolean", value = "의료 동의 여부[1: 약관동의 함, 0: 약관동의 안함]")
    private Boolean medicalTerms;

    /**
     * A separate Integer from type; the two are stored, printed and parceled independently of each
     * other.
     */
    private Integer userType;
    private List<Beacon> beacons;
    /**
     * Written with writeStringList and read with createStringArrayList. Unlike companies and
     * beacons, a null list therefore comes back as null, not as an empty list.
     */
    private List<String> mqttTopics;
    private Integer reserveCoachApproval;
    private String reserveUserSignUrl;
    private Boolean attend;
    private Boolean reserve;
    private Double weight;

    private Double height;
    private Long workId;
    private String attendUserApprovalUrl;
    private Boolean needUserApproval;
    private String deviceToken;
    /**
     * All four counts are boxed Longs. No method here keeps remainCount at or below contractCount,
     * or freePtRemainCount at or below freePtCount.
     */
    private Long contractCount;
    private Long remainCount;
    private Long freePtCount;
    private Long freePtRemainCount;

    /**
     * Like requestAmount, this is a BigDecimal and goes into the Parcel as a Serializable.
     */
    @ApiModelProperty(dataType = "double", value = "마일리지 적립 금액")
    private BigDecimal mileAmount;

    /**
     * The only primitive field. It cannot be null and reads 0 on a fresh User. writeToParcel boxes
     * it through writeValue, and the Parcel constructor casts that value back to Integer and
     * unboxes it.
     */
    private int reserveSysCategory;
    private Boolean beacon;

    @ApiModelProperty(dataType = "integer", value = "상품 분류[1: 기간, 2: 횟수, 3: 수량]")
    private Integer category;

    @ApiModelProperty(dataType = "integer", value = "출석 유형[1: 기간제, 2: 횟수제, 3: 코치]")
    private Integer attendCategory;

    @ApiModelProperty(dataType = "integer", value = "상품 특성[1: 고정제, 2: 예약제")
    private Integer sysCategory;

    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setAddressDetail(String addressDetail)
    {
        this.addressDetail = addressDetail;
    }

    public void setAge(Integer age)
    {
        this.age = age;
    }

    public void setAttend(Boolean attend)
    {
        this.attend = attend;
    }

    public void setAttendCategory(Integer attendCategory)
    {
        this.attendCategory = attendCategory;
    }

    public void setAttendUserApprovalUrl(String attendUserApprovalUrl)
    {
        this.attendUserApprovalUrl = attendUserApprovalUrl;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public void setBeacon(Boolean beacon)
    {
        this.beacon = beacon;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes the caller makes to that list
     * show up in getBeacons, toString and the next writeToParcel.
     */
    public void setBeacons(List<Beacon> beacons)
    {
        this.beacons = beacons;
    }

    public void setBirth(String birth)
    {
        this.birth = birth;
    }

    public void setCategory(Integer category)
    {
        this.category = category;
    }

    public void setCellTel(String cellTel)
    {
        this.cellTel = cellTel;
    }

    /**
     * Same aliasing as setBeacons: the caller's list becomes this object's list.
     */
    public void setCompanies(List<Company> companies)
    {
        this.companies = companies;
    }

    public void setCompanyId(Long companyId)
    {
        this.companyId = companyId;
    }

    public void setContractCount(Long contractCount)
    {
        this.contractCount = contractCount;
    }

    public void setCourseName(String courseName)
    {
        this.courseName = courseName;
    }

    public void setDeviceToken(String deviceToken)
    {
        this.deviceToken = deviceToken;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }

    public void setExpireIn(String expireIn)
    {
        this.expireIn = expireIn;
    }

    public void setFb(Boolean fb)
    {
        this.fb = fb;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setFreePtCount(Long freePtCount)
    {
        this.freePtCount = freePtCount;
    }

    public void setFreePtRemainCount(Long freePtRemainCount)
    {
        this.freePtRemainCount = freePtRemainCount;
    }

    public void setFullname(String fullname)
    {
        this.fullname = fullname;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public void setGoodsName(String goodsName)
    {
        this.goodsName = goodsName;
    }

    public void setGuCode(String guCode)
    {
        this.guCode = guCode;
    }

    public void setHeight(Double height)
    {
        this.height = height;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setMedicalTerms(Boolean medicalTerms)
    {
        this.medicalTerms = medicalTerms;
    }

    /**
     * BigDecimal is immutable, so sharing the caller's reference cannot let the stored amount
     * change behind this object.
     */
    public void setMileAmount(BigDecimal mileAmount)
    {
        this.mileAmount = mileAmount;
    }

    /**
     * Stores the reference as given; passing null here stays null through a Parcel round trip,
     * unlike the two object lists.
     */
    public void setMqttTopics(List<String> mqttTopics)
    {
        this.mqttTopics = mqttTopics;
    }

    public void setNaverCafe(Boolean naverCafe)
    {
        this.naverCafe = naverCafe;
    }

    public void setNeedUserApproval(Boolean needUserApproval)
    {
        this.needUserApproval = needUserApproval;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setOs(Integer os)
    {
        this.os = os;
    }

    public void setOtp(Boolean otp)
    {
        this.otp = otp;
    }

    public void setPage(Integer page)
    {
        this.page = page;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setPlatform(String platform)
    {
        this.platform = platform;
    }

    public void setProfilePath(String profilePath)
    {
        this.profilePath = profilePath;
    }

    public void setProfileUrl(String profileUrl)
    {
        this.profileUrl = profileUrl;
    }

    public void setProviderId(String providerId)
    {
        this.providerId = providerId;
    }

    public void setRefreshToken(String refreshToken)
    {
        this.refreshToken = refreshToken;
    }

    public void setRegisterDate(String registerDate)
    {
        this.registerDate = registerDate;
    }

    public void setRemainCount(Long remainCount)
    {
        this.remainCount = remainCount;
    }

    public void setRememberMe(Boolean rememberMe)
    {
        this.rememberMe = rememberMe;
    }

    public void setRequestAmount(BigDecimal requestAmount)
    {
        this.requestAmount = requestAmount;
    }

    public void setReserve(Boolean reserve)
    {
        this.reserve = reserve;
    }

    public void setReserveCoachApproval(Integer reserveCoachApproval)
    {
        this.reserveCoachApproval = reserveCoachApproval;
    }

    /**
     * Takes a primitive int. A caller that passes a null Integer fails when Java unboxes it at the
     * call site, before this method runs.
     */
    public void setReserveSysCategory(int reserveSysCategory)
    {
        this.reserveSysCategory = reserveSysCategory;
    }

    public void setReserveUserSignUrl(String reserveUserSignUrl)
    {
        this.reserveUserSignUrl = reserveUserSignUrl;
    }

    public void setRole(String role)
    {
        this.role = role;
    }

    public void setSize(Integer size)
    {
        this.size = size;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public void setSysCategory(Integer sysCategory)
    {
        this.sysCategory = sysCategory;
    }

    public void setTerms(Boolean terms)
    {
        this.terms = terms;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setTwitter(Boolean twitter)
    {
        this.twitter = twitter;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    public void setUpdateAt(String updateAt)
    {
        this.updateAt = updateAt;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setUserType(Integer userType)
    {
        this.userType = userType;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public void setWeight(Double weight)
    {
        this.weight = weight;
    }

    public void setWorkId(Long workId)
    {
        this.workId = workId;
    }

    public void setZipCode(String zipCode)
    {
        this.zipCode = zipCode;
    }

    /**
     * Reads the first 45 values into locals and the rest straight from getters inside the
     * concatenation. Both routes go through the getters, so a subclass that overrides a getter
     * changes what is printed. Null fields print as the text null, lists print through their own
     * toString, and the tail of the output does not follow the declaration order.
     */
    public String toString()
    {
        Long id = getId();
        String nickname = getNickname();
        String username = getUsername();
        Long companyId = getCompanyId();
        String email = getEmail();
        String password = getPassword();
        String fullname = getFullname();
        String firstName = getFirstName();
        String lastName = getLastName();
        Integer type = getType();
        Integer status = getStatus();
        String gender = getGender();
        String birth = getBirth();
        String cellTel = getCellTel();
        String zipCode = getZipCode();
        String address = getAddress();
        String addressDetail = getAddressDetail();
        String imageUrl = getImageUrl();
        String role = getRole();
        String registerDate = getRegisterDate();
        Boolean fb = getFb();
        Boolean naverCafe = getNaverCafe();
        Boolean twitter = getTwitter();
        Integer os = getOs();
        String updateAt = getUpdateAt();
        String avatar = getAvatar();
        String profileUrl = getProfileUrl();
        String profilePath = getProfilePath();
        String userId = getUserId();
        String providerId = getProviderId();
        String accessToken = getAccessToken();
        String refreshToken = getRefreshToken();
        String guCode = getGuCode();
        String token = getToken();
        String expireIn = getExpireIn();
        String platform = getPlatform();
        Boolean otp = getOtp();
        Boolean terms = getTerms();
        Boolean rememberMe = getRememberMe();
        Integer page = getPage();
        Integer size = getSize();
        Integer age = getAge();
        String goodsName = getGoodsName();
        String courseName = getCourseName();
        String endDate = getEndDate();
        return "User(id=" + id + ", nickname=" + nickname + ", username=" + username + ", companyId=" + companyId + ", email=" + email + ", password=" + password + ", fullname=" + fullname + ", firstName=" + firstName + ", lastName=" + lastName + ", type=" + type + ", status=" + status + ", gender=" + gender + ", birth=" + birth + ", cellTel=" + cellTel + ", zipCode=" + zipCode + ", address=" + address + ", addressDetail=" + addressDetail + ", imageUrl=" + imageUrl + ", role=" + role + ", registerDate=" + registerDate + ", fb=" + fb + ", naverCafe=" + naverCafe + ", twitter=" + twitter + ", os=" + os + ", updateAt=" + updateAt + ", avatar=" + avatar + ", profileUrl=" + profileUrl + ", profilePath=" + profilePath + ", userId=" + userId + ", providerId=" + providerId + ", accessToken=" + accessToken + ", refreshToken=" + refreshToken + ", guCode=" + guCode + ", token=" + token + ", expireIn=" + expireIn + ", platform=" + platform + ", otp=" + otp + ", terms=" + terms + ", rememberMe=" + rememberMe + ", page=" + page + ", size=" + size + ", age=" + age + ", goodsName=" + goodsName + ", courseName=" + courseName + ", endDate=" + endDate + ", requestAmount=" + getRequestAmount() + ", companies=" + getCompanies() + ", medicalTerms=" + getMedicalTerms() + ", userType=" + getUserType() + ", beacons=" + getBeacons() + ", mqttTopics=" + getMqttTopics() + ", reserveCoachApproval=" + getReserveCoachApproval() + ", reserveUserSignUrl=" + getReserveUserSignUrl() + ", attendCategory=" + getAttendCategory() + ", attend=" + getAttend() + ", reserve=" + getReserve() + ", weight=" + getWeight() + ", height=" + getHeight() + ", workId=" + getWorkId() + ", attendUserApprovalUrl=" + getAttendUserApprovalUrl() + ", needUserApproval=" + getNeedUserApproval() + ", deviceToken=" + getDeviceToken() + ", contractCount=" + getContractCount() + ", remainCount=" + getRemainCount() + ", freePtCount=" + getFreePtCount() + ", freePtRemainCount=" + getFreePtRemainCount() + ", beacon=" + getBeacon() + ", reserveSysCategory=" + getReserveSysCategory() + ", mileAmount=" + getMileAmount() + ", sysCategory=" + getSysCategory() + ", category=" + getCategory() + ")";
    }

    public Long getId()
    {
        return this.id;
    }

    public String getNickname()
    {
        return this.nickname;
    }

    public String getUsername()
    {
        return this.username;
    }

    public Long getCompanyId()
    {
        return this.companyId;
    }

    public String getEmail()
    {
        return this.email;
    }

    public String getPassword()
    {
        return this.password;
    }

    public String getFullname()
    {
        return this.fullname;
    }

    public String getFirstName()
    {
        return this.firstName;
    }

    public String getLastName()
    {
        return this.lastName;
    }

    public Integer getType()
    {
        return this.type;
    }

    public Integer getStatus()
    {
        return this.status;
    }

    public String getGender()
    {
        return this.gender;
    }

    public String getBirth()
    {
        return this.birth;
    }

    public String getCellTel()
    {
        return this.cellTel;
    }

    public String getZipCode()
    {
        return this.zipCode;
    }

    public String getAddress()
    {
        return this.address;
    }

    public String getAddressDetail()
    {
        return this.addressDetail;
    }

    public String getImageUrl()
    {
        return this.imageUrl;
    }

    public String getRole()
    {
        return this.role;
    }

    public String getRegisterDate()
    {
        return this.registerDate;
    }

    public Boolean getFb()
    {
        return this.fb;
    }

    public Boolean getNaverCafe()
    {
        return this.naverCafe;
    }

    public Boolean getTwitter()
    {
        return this.twitter;
    }

    public Integer getOs()
    {
        return this.os;
    }

    public String getUpdateAt()
    {
        return this.updateAt;
    }

    public String getAvatar()
    {
        return this.avatar;
    }

    public String getProfileUrl()
    {
        return this.profileUrl;
    }

    public String getProfilePath()
    {
        return this.profilePath;
    }

    public String getUserId()
    {
        return this.userId;
    }

    public String getProviderId()
    {
        return this.providerId;
    }

    public String getAccessToken()
    {
        return this.accessToken;
    }

    public String getRefreshToken()
    {
        return this.refreshToken;
    }

    public String getGuCode()
    {
        return this.guCode;
    }

    public String getToken()
    {
        return this.token;
    }

    public String getExpireIn()
    {
        return this.expireIn;
    }

    public String getPlatform()
    {
        return this.platform;
    }

    public Boolean getOtp()
    {
        return this.otp;
    }

    public Boolean getTerms()
    {
        return this.terms;
    }

    public Boolean getRememberMe()
    {
        return this.rememberMe;
    }

    public Integer getPage()
    {
        return this.page;
    }

    public Integer getSize()
    {
        return this.size;
    }

    public Integer getAge()
    {
        return this.age;
    }

    public String getGoodsName()
    {
        return this.goodsName;
    }

    public String getCourseName()
    {
        return this.courseName;
    }

    public String getEndDate()
    {
        return this.endDate;
    }

    public BigDecimal getRequestAmount()
    {
        return this.requestAmount;
    }

    /**
     * Returns the stored list itself, so a caller who edits it changes this User and what is
     * parceled next.
     */
    public List<Company> getCompanies()
    {
        return this.companies;
    }

    public Boolean getMedicalTerms()
    {
        return this.medicalTerms;
    }

    public Integer getUserType()
    {
        return this.userType;
    }

    public List<Beacon> getBeacons()
    {
        return this.beacons;
    }

    public List<String> getMqttTopics()
    {
        return this.mqttTopics;
    }

    public Integer getReserveCoachApproval()
    {
        return this.reserveCoachApproval;
    }

    public String getReserveUserSignUrl()
    {
        return this.reserveUserSignUrl;
    }

    public Integer getAttendCategory()
    {
        return this.attendCategory;
    }

    /**
     * May return null as well as true or false; callers should compare with Boolean.TRUE rather
     * than unbox.
     */
    public Boolean getAttend()
    {
        return this.attend;
    }

    public Boolean getReserve()
    {
        return this.reserve;
    }

    public Double getWeight()
    {
        return this.weight;
    }

    public Double getHeight()
    {
        return this.height;
    }

    public Long getWorkId()
    {
        return this.workId;
    }

    public String getAttendUserApprovalUrl()
    {
        return this.attendUserApprovalUrl;
    }

    public Boolean getNeedUserApproval()
    {
        return this.needUserApproval;
    }

    public String getDeviceToken()
    {
        return this.deviceToken;
    }

    public Long getContractCount()
    {
        return this.contractCount;
    }

    public Long getRemainCount()
    {
        return this.remainCount;
    }

    public Long getFreePtCount()
    {
        return this.freePtCount;
    }

    public Long getFreePtRemainCount()
    {
        return this.freePtRemainCount;
    }

    public Boolean getBeacon()
    {
        return this.beacon;
    }

    /**
     * Primitive return, so callers never see null here; an unset value reads as 0.
     */
    public int getReserveSysCategory()
    {
        return this.reserveSysCategory;
    }

    public BigDecimal getMileAmount()
    {
        return this.mileAmount;
    }

    public Integer getSysCategory()
    {
        return this.sysCategory;
    }

    public Integer getCategory()
    {
        return this.category;
    }

    /**
     * Leaves every object field null and reserveSysCategory at 0, to be filled by the setters.
     * Rebuilding from a Parcel uses the protected Parcel constructor instead.
     */
    public User()
    {

    }

    /**
     * Android finds this public static final field by its exact name when it unpacks a User from a
     * Parcel, for example out of a Bundle. Renaming it or making it non-static breaks that lookup
     * at runtime.
     */
    public static final Creator<User> CREATOR = new Creator<User>()
    {
        // Delegates entirely to the Parcel constructor, which reads the values in writeToParcel's
        // order.
        @Override
        public User createFromParcel(Parcel source)
        {
            return new User(source);
        }

        // Used when Parcel reads a typed User array. It returns an array of the requested length
        // whose slots are all null, for the caller to fill.
        @Override
        public User[] newArray(int size)
        {
            return new User[size];
        }
    };

    /**
     * Zero tells Android that none of the parceled values is a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes every value in a fixed sequence that the Parcel constructor reads back one for one.
     * Inserting, removing or reordering a write without the matching read shifts each later value
     * into the wrong field, which usually shows up as a ClassCastException on the reading side.
     * The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue is used for every boxed field because it writes a type tag ahead of the
        // value, which lets the reader get null back. writeString records null on its own.
        dest.writeValue(id);
        dest.writeString(nickname);
        dest.writeString(username);
        dest.writeValue(companyId);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(fullname);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeValue(type);
        dest.writeValue(status);
        dest.writeString(gender);
        dest.writeString(birth);
        dest.writeString(cellTel);
        dest.writeString(zipCode);
        dest.writeString(address);
        dest.writeString(addressDetail);
        dest.writeString(imageUrl);
        dest.writeString(role);
        dest.writeString(registerDate);
        dest.writeValue(fb);
        dest.writeValue(naverCafe);
        dest.writeValue(twitter);
        dest.writeValue(os);
        dest.writeString(updateAt);
        dest.writeString(avatar);
        dest.writeString(profileUrl);
        dest.writeString(profilePath);
        dest.writeString(userId);
        dest.writeString(providerId);
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeString(guCode);
        dest.writeString(token);
        dest.writeString(expireIn);
        dest.writeString(platform);
        dest.writeValue(otp);
        dest.writeValue(terms);
        dest.writeValue(rememberMe);
        dest.writeValue(page);
        dest.writeValue(size);
        dest.writeValue(age);
        dest.writeString(goodsName);
        dest.writeString(courseName);
        dest.writeString(endDate);
        // Serializable is the route for BigDecimal here; readSerializable on the other side
        // returns it, or null if null was written.
        dest.writeSerializable(requestAmount);
        // writeList sends each element through writeValue, so every Company and Beacon in the list
        // must be a type writeValue supports, or this call throws at runtime.
        dest.writeList(companies);
        dest.writeValue(medicalTerms);
        dest.writeValue(userType);
        dest.writeList(beacons);
        // A plain string list with a length prefix; its matching read is createStringArrayList,
        // not readList.
        dest.writeStringList(mqttTopics);
        dest.writeValue(reserveCoachApproval);
        dest.writeString(reserveUserSignUrl);
        dest.writeValue(attend);
        dest.writeValue(reserve);
        dest.writeValue(weight);
        dest.writeValue(height);
        dest.writeValue(workId);
        dest.writeString(attendUserApprovalUrl);
        dest.writeValue(needUserApproval);
        dest.writeString(deviceToken);
        dest.writeValue(contractCount);
        dest.writeValue(remainCount);
        dest.writeValue(freePtCount);
        dest.writeValue(freePtRemainCount);
        dest.writeSerializable(mileAmount);
        // The int is autoboxed to Integer here. Its slot is never null, so the cast and unboxing
        // on the reading side cannot hit a null.
        dest.writeValue(reserveSysCategory);
        dest.writeValue(sysCategory);
    }

    /**
     * Mirrors writeToParcel step by step. The class loaders passed to readValue and readList let
     * Parcel find the classes behind the tagged values, including Company and Beacon elements.
     */
    protected User(Parcel in)
    {
        // readValue returns null when null was written. The cast only succeeds while this slot
        // still lines up with the matching writeValue in writeToParcel.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.nickname = in.readString();
        this.username = in.readString();
        this.companyId = (Long) in.readValue(Long.class.getClassLoader());
        this.email = in.readString();
        this.password = in.readString();
        this.fullname = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gender = in.readString();
        this.birth = in.readString();
        this.cellTel = in.readString();
        this.zipCode = in.readString();
        this.address = in.readString();
        this.addressDetail = in.readString();
        this.imageUrl = in.readString();
        this.role = in.readString();
        this.registerDate = in.readString();
        this.fb = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.naverCafe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.twitter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.os = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updateAt = in.readString();
        this.avatar = in.readString();
        this.profileUrl = in.readString();
        this.profilePath = in.readString();
        this.userId = in.readString();
        this.providerId = in.readString();
        this.accessToken = in.readString();
        this.refreshToken = in.readString();
        this.guCode = in.readString();
        this.token = in.readString();
        this.expireIn = in.readString();
        this.platform = in.readString();
        this.otp = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.terms = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.rememberMe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.page = (Integer) in.readValue(Integer.class.getClassLoader());
        this.size = (Integer) in.readValue(Integer.class.getClassLoader());
        this.age = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsName = in.readString();
        this.courseName = in.readString();
        this.endDate = in.readString();
        // Returns the BigDecimal written by writeSerializable, or null, so requestAmount keeps its
        // null state.
        this.requestAmount = (BigDecimal) in.readSerializable();
        // A fresh list is created first because readList adds into an existing list rather than
        // returning one, so this field is never null after unparceling.
        this.companies = new ArrayList<Company>();
        in.readList(this.companies, Company.class.getClassLoader());
        this.medicalTerms = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userType = (Integer) in.readValue(Integer.class.getClassLoader());
        // Same pattern as companies: beacons ends up as a non-null ArrayList holding whatever
        // elements were written.
        this.beacons = new ArrayList<Beacon>();
        in.readList(this.beacons, Beacon.class.getClassLoader());
        // Returns a new ArrayList, or null when null was written, which is why mqttTopics can
        // still be null here.
        this.mqttTopics = in.createStringArrayList();
        this.reserveCoachApproval = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reserveUserSignUrl = in.readString();
        this.attend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.reserve = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.weight = (Double) in.readValue(Double.class.getClassLoader());
        this.height = (Double) in.readValue(Double.class.getClassLoader());
        this.workId = (Long) in.readValue(Long.class.getClassLoader());
        this.attendUserApprovalUrl = in.readString();
        this.needUserApproval = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.deviceToken = in.readString();
        this.contractCount = (Long) in.readValue(Long.class.getClassLoader());
        this.remainCount = (Long) in.readValue(Long.class.getClassLoader());
        this.freePtCount = (Long) in.readValue(Long.class.getClassLoader());
        this.freePtRemainCount = (Long) in.readValue(Long.class.getClassLoader());
        this.mileAmount = (BigDecimal) in.readSerializable();
        // The cast to Integer is unboxed straight into the int field, matching the boxed write of
        // reserveSysCategory in writeToParcel.
        this.reserveSysCategory = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sysCategory = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
