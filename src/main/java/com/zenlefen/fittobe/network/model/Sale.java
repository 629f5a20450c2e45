/*
 * Holds one sale record as a mutable, serializable bean: the member and company keys, the product
 * and its codes, the contract span and counts, the fees, the payment split, mileage, holds, and
 * nested addition, mileage, goods and locker objects. Instances come from the static builder().
 * Each SaleBuilder method stores one value and returns the same builder, and build() passes every
 * stored value by position to the package-private constructor. After construction, every field can
 * still be read through its getter and replaced through its setter. No method here validates,
 * derives or cross-checks a value, so nulls, unlisted codes and amounts that don't add up are kept
 * exactly as given.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable so a whole Sale can go through Java object streams together with
 * whatever its nested fields point to. The ApiModelProperty annotations only describe fields for
 * Swagger API documentation. The dataType named there is what the docs show, not the Java type, so
 * a field documented as double is still a BigDecimal in code.
 */
public class Sale implements Serializable {

	/**
	 * Fixed so that streams written by one build of this class can be read by another after
	 * compatible field changes. Changing the number makes reading an older stream fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4422855991885021068L;

	/**
	 * Boxed, so it stays null until a key is set. Compare two keys with equals: == on Long
	 * compares references, and only values from -128 to 127 are guaranteed to share cached
	 * instances, so two keys of 1000 can be equal in value yet fail ==.
	 */
	@ApiModelProperty(value = "매출키", dataType = "long")
	private Long id;

	@ApiModelProperty(value = "회원 키", dataType = "long")
	private Long userId;
	
	/**
	 * Kept separately from boxName below. Setting one never changes the other, so a caller that
	 * changes the company must update the name as well or the two will disagree.
	 */
	@ApiModelProperty(value = "법인(피트니스)키", dataType = "long")
	private Long companyId;

	@ApiModelProperty(value = "박스명", dataType = "string")
	private String boxName;
	
	/**
	 * Stored independently of the nested goods object further down. Nothing here keeps this key
	 * equal to any key inside that object.
	 */
	@ApiModelProperty(value = "상품 코드 키", dataType = "long")
	private Long goodsId;
	
	@ApiModelProperty(value = "부가상품키", dataType = "long")
	private Long additionGoodsId;
	
	/**
	 * Uses the same 1/2/3 codes that the criteria field is documented with, but the two are
	 * separate fields with no link between them. Any Integer, including null or 7, is stored as
	 * given.
	 */
	@ApiModelProperty(value = "상품분류[1: 기간, 2: 횟수, 3: 수량]", dataType = "integer")
	private Integer category;
	
	/**
	 * The level codes are only documented, not enforced. A caller that switches on this value
	 * needs its own branch for null and for numbers outside 0 to 5.
	 */
	@ApiModelProperty(value = "레벨, 0: 없음, 1: 기초, 2: 초급, 3: 중급, 4: 고급, 5: 통합", dataType = "integer")
	private Integer classLevel;
	
	/**
	 * Both the day and the hour are plain Integers with no range check or conversion here. The
	 * class fixes no encoding for them and stores whatever the caller supplies.
	 */
	@ApiModelProperty(value = "강좌배정(요일)", dataType = "integer")
	private Integer classDay;
	
	@ApiModelProperty(value = "강좌배정(시간)", dataType = "integer")
	private Integer classHour;
	
	@ApiModelProperty(value = "본상품 분류", dataType = "integer")
	private Integer goodsCategory;
	
	/**
	 * Any Integer is accepted here, including one outside the documented 1 and 2, and nothing else
	 * in this class reads the value.
	 */
	@ApiModelProperty(value = "상품 특성[1: 고정제, 2: 예약제", dataType = "integer")
	private Integer sysCategory;
	
	/**
	 * Kept beside coachId so that a change of coach can carry both the earlier and the current
	 * key. Neither setter touches the other field.
	 */
	@ApiModelProperty(value = "이전 코치(회원)키", dataType = "long")
	private Long preCoachId;
	
	@ApiModelProperty(value = "코치(회원)키", dataType = "long")
	private Long coachId;
	
	@ApiModelProperty(value = "코치명", dataType = "string")
	private String coachName;
	
	/**
	 * How this number is read depends on category. Under the documented codes, category 1 with
	 * contract 6 reads as six months, while category 2 with contract 6 reads as six sessions. This
	 * class applies no such reading itself.
	 */
	@ApiModelProperty(value = "계약한 개월/횟수/수량", dataType = "integer")
	private Integer contract;
	
	/**
	 * Neither count is ever decremented or recomputed here. remainCount changes only when a caller
	 * passes a new value through the setter or the builder, so it can exceed contractCount if a
	 * caller sets it that way.
	 */
	@ApiModelProperty(value = "계약한 수업 횟수", dataType = "integer")
	private Integer contractCount;
	
	@ApiModelProperty(value = "남은 수강 횟수", dataType = "integer")
	private Integer remainCount;
	
	/**
	 * Dates are held as plain Strings with no parsing, so this class enforces no format. String
	 * ordering matches date order only when every producer uses the same fixed-width layout.
	 */
	@ApiModelProperty(value = "상품 시작 일자", dataType = "string")
	private String startDate;
	
	@ApiModelProperty(value = "상품 만료 일자", dataType = "string")
	private String endDate;
	
	@ApiModelProperty(value = "사용 만료 일자", dataType = "string")
	private String cancelDate;
	
	/**
	 * Its documented code set differs from userJoinStatus below: this one lists 12 and skips 6 to
	 * 11. A code valid for one field may therefore mean nothing for the other.
	 */
	@ApiModelProperty(value = "상태[1: 신규, 2: 재등록, 3: 부활, 4: 연체, 5: 해지, 12: 환불해지]", dataType = "integer")
	private Integer joinStatus;
	
	/**
	 * The documented approval codes start at 0, so a stored 0 and an unset null are two different
	 * states that a caller has to tell apart.
	 */
	@ApiModelProperty(value = "승인상태[0: 미승인, 1: 기본(승인 필요없는 상태), 2:승인, 3: 거절, 4: 수정]", dataType = "integer")
	private Integer approval;
	
	@ApiModelProperty(value = "가입 상태 코드: [1: 신규, 2: 재등록, 3: 부활, 4: 연체, 5: 해지, 6: 재계약, 7: 만료, 8: 중단, 9: 체인공유, 10: 미등록, 11: 탈퇴]", dataType = "integer")
	private Integer userJoinStatus;
	
	/**
	 * These record holds already used. The matching limits live in holdLimit and holdPeriod, and
	 * nothing here stops holdCount from exceeding holdLimit.
	 */
	@ApiModelProperty(value = "홀딩한 건수", dataType = "integer")
	private Integer holdCount;
	
	@ApiModelProperty(value = "홀딩한 일수", dataType = "integer")
	private Integer holdDay;
	
	/**
	 * Money is kept as BigDecimal to avoid binary rounding. Compare amounts with compareTo rather
	 * than equals, because equals also checks scale: 1000.0 and 1000.00 are equal by compareTo but
	 * not by equals.
	 */
	@ApiModelProperty(value = "가입비", dataType = "double")
	private BigDecimal memberFee;
	
	@ApiModelProperty(value = "보증금", dataType = "double")
	private BigDecimal depositFee;
	
	@ApiModelProperty(value = "월/회당 단가", dataType = "double")
	private BigDecimal unitCost;
	
	@ApiModelProperty(value = "이용 요금", dataType = "double")
	private BigDecimal useAmount;
	
	/**
	 * Never computed from unitCost, contract, discountAmount or the fees. Whatever total the
	 * caller sets is returned unchanged, even if it disagrees with those parts.
	 */
	@ApiModelProperty(value = "총 요금", dataType = "double")
	private BigDecimal totalCost;
	
	/**
	 * These totals are separate from the nested addDay and addNumber objects. Replacing either
	 * object leaves these numbers as they were.
	 */
	@ApiModelProperty(value = "총 추가 일수", dataType = "integer")
	private Integer totalAdditionExtend;
	
	@ApiModelProperty(value = "총 추가 횟수", dataType = "integer")
	private Integer totalAdditionNumber;
	
	/**
	 * Held alongside discountRate. This class does not derive one from the other, so a 10 percent
	 * rate with a discount amount of 0 is stored without complaint.
	 */
	@ApiModelProperty(value = "할인 금액", dataType = "double")
	private BigDecimal discountAmount;
	
	/**
	 * Each of these amounts is set independently. No method here reconciles the unpaid, refund and
	 * requested figures against totalCost or against the amounts received.
	 */
	@ApiModelProperty(value = "발생 미수금", dataType = "double")
	private BigDecimal unpayAmount;
	
	@ApiModelProperty(value = "환불액", dataType = "double")
	private BigDecimal refundAmount;
	
	@ApiModelProperty(value = "청구액", dataType = "double")
	private BigDecimal requestAmount;
	
	/**
	 * These are plain amounts, separate from the nested mileage object below. Updating that object
	 * does not change either amount.
	 */
	@ApiModelProperty(value = "적립 마일리지", dataType = "double")
	private BigDecimal mileInAmount;
	
	@ApiModelProperty(value = "사용 마일리지", dataType = "double")
	private BigDecimal mileOutAmount;
	
	/**
	 * The received amounts that follow are split by channel and are not summed anywhere in this
	 * class. Card 50000 plus cash 20000 adds up to a paid total of 70000 only if a caller does the
	 * addition.
	 */
	@ApiModelProperty(value = "결제 수단(카드 종류)", dataType = "integer")
	private Integer payType;
	
	@ApiModelProperty(value = "카드 입금액", dataType = "double")
	private BigDecimal inCardAmount;
	
	@ApiModelProperty(value = "현금 입금액", dataType = "double")
	private BigDecimal inCashAmount;
	
	@ApiModelProperty(value = "계좌 입금액", dataType = "double")
	private BigDecimal inAccountAmount;
	
	/**
	 * onlineType and inOnlineAmount are independent fields, so an online amount can be set while
	 * the type stays null.
	 */
	@ApiModelProperty(value = "온라인 결제 수단", dataType = "integer")
	private Integer onlineType;
	
	@ApiModelProperty(value = "온라인 입금액", dataType = "double")
	private BigDecimal inOnlineAmount;
	
	/**
	 * The path code, its name and its memo key and text are four separate fields. Nothing here
	 * looks up the name or the memo from the code or the key.
	 */
	@ApiModelProperty(value = "유입 경로[0 : 없음, 1: 지인추천 ..]", dataType = "integer")
	private Integer inPath;
	
	@ApiModelProperty(value = "유입경로명", dataType = "string")
	private String inPathName;
	
	@ApiModelProperty(value = "메모(유입경로) 키", dataType = "long")
	private Long inPathMemoId;
	
	@ApiModelProperty(value = "유입경로 메모", dataType = "string")
	private String inPathMemo;
	
	/**
	 * saleDate and payDate are independent Strings. Nothing orders or compares them, so a payment
	 * dated before its sale is stored as given.
	 */
	@ApiModelProperty(value = "매출일자", dataType = "string")
	private String saleDate;
	
	@ApiModelProperty(value = "결제일자", dataType = "string")
	private String payDate;
	
	/**
	 * This memo is separate from saleMemo, classMemo and inPathMemo. Each has its own field and
	 * setter.
	 */
	@ApiModelProperty(value = "메모(미수 혹은 과납) 키", dataType = "long")
	private Long memoId;
	
	@ApiModelProperty(value = "미수 메모", dataType = "string")
	private String memo;
	
	/**
	 * Stored as a raw String with no URL parsing or check of any kind.
	 */
	@ApiModelProperty(value = "회원 싸인 URL", dataType = "string")
	private String signUrl;
	
	/**
	 * The author's key and name are stored separately, with no lookup between them.
	 */
	@ApiModelProperty(value = "등록자키", dataType = "long")
	private Long workId;
	
	@ApiModelProperty(value = "등록자명", dataType = "string")
	private String workName;
	
	@ApiModelProperty(value = "강좌변경 메모", dataType = "string")
	private String classMemo;
	
	/**
	 * A caller-supplied String. Nothing here updates it automatically when a setter runs.
	 */
	@ApiModelProperty(value = "변경일자", dataType = "string")
	private String updateAt;
	
	@ApiModelProperty(value = "상품유형명", dataType = "string")
	private String categoryName;
	
	@ApiModelProperty(value = "상품종류명", dataType = "string")
	private String subcategoryName;
	
	@ApiModelProperty(value = "상품명", dataType = "string")
	private String goodsName;
	
	/**
	 * mainIndex and its name are set independently. Changing the code does not refresh
	 * mainIndexName.
	 */
	@ApiModelProperty(value = "부가상품 단위[개월, 총횟수, 수량 등]", dataType = "integer")
	private Integer mainIndex;
	
	@ApiModelProperty(value = "부가상품 단위명[개월, 총횟수, 수량 등]", dataType = "string")
	private String mainIndexName;
	
	@ApiModelProperty(value = "총 방문횟수", dataType = "integer")
	private Integer subIndex;
	
	/**
	 * A single field holds codes from several documented families, told apart by range: 1 to 3, 11
	 * to 17, and 21 to 25. A stored 12, for example, falls in the second family. Nothing here
	 * checks that the value lies in any of these ranges.
	 */
	@ApiModelProperty(value = "횟수제/기간제 상품 카테고리[1: SGX, 2: PT, 3: PT아님], 부가상품 카테고리[11:락커, 12:운동복, 13:마사지, 14:사우나, 15:안마기, 16:FMS테스트, 17:기타], 운동용품 카테고리[21:의상, 22:건강기능식품, 23:운동용품, 24:기능성화장품, 25:기타", dataType = "integer")
	private Integer addCategory;
	
	@ApiModelProperty(value = "횟수제/기간제 상품 카테고리", dataType = "string")
	private String addCategoryName;
	
	@ApiModelProperty(value = "상태명", dataType = "string")
	private String joinStatusName;
	
	/**
	 * A display String, not a number. Arithmetic on the period has to use contract or startDate
	 * and endDate instead.
	 */
	@ApiModelProperty(value = "기간 혹은 일수", dataType = "string")
	private String period;
	
	/**
	 * Counts are BigDecimal here, so they can carry a fraction and a scale. Compare them with
	 * compareTo, for the same scale reason given for the money fields.
	 */
	@ApiModelProperty(value = "방문횟수", dataType = "double")
	private BigDecimal visitCount;
	
	@ApiModelProperty(value = "수강횟수", dataType = "double")
	private BigDecimal classCount;
	
	@ApiModelProperty(value = "수강횟수명", dataType = "string")
	private String classCountName;
	
	@ApiModelProperty(value = "할인율", dataType = "integer")
	private Integer discountRate;
	
	/**
	 * A single number whose unit, days or sessions, is not recorded in this field. Read it
	 * together with criteria or category.
	 */
	@ApiModelProperty(value = "연장일수 혹은 횟수", dataType = "integer")
	private Integer extend;
	
	@ApiModelProperty(value = "과금기준[1: 기간, 2: 횟수, 3: 수량]", dataType = "integer")
	private Integer criteria;
	
	/**
	 * Holds the key of an earlier sale when the caller provides one. Nothing here loads that sale
	 * or checks that it exists.
	 */
	@ApiModelProperty(value = "이전 매출키", dataType = "long")
	private Long preId;
	
	@ApiModelProperty(value = "회원명", dataType = "string")
	private String fullname;
	
	@ApiModelProperty(value = "성별명", dataType = "string")
	private String genderName;
	
	/**
	 * Both limits are stored, not applied. No method here compares them with dates or with class
	 * counts.
	 */
	@ApiModelProperty(value = "기간 제한(개월 단위)", dataType = "integer")
	private Integer monthLimit;
	
	@ApiModelProperty(value = "일수강 제한", dataType = "integer")
	private Integer classLimit;
	
	/**
	 * The three free PT figures are independent. The remaining count is not derived from the
	 * total, so keeping them consistent is up to the caller.
	 */
	@ApiModelProperty(value = "무료 PT 횟수", dataType = "integer")
	private Integer freePt;
	
	@ApiModelProperty(value = "무료 PT 총 수강 횟수", dataType = "integer")
	private Integer freePtCount;
	
	@ApiModelProperty(value = "무료 PT 남은 수강 횟수", dataType = "integer")
	private Integer freePtRemainCount;
	
	/**
	 * A 0/1 code held as Integer rather than boolean, so it has a third null state that callers
	 * must handle.
	 */
	@ApiModelProperty(value = "양도 가능 여부[0: 미양도, 1: 양도]", dataType = "integer")
	private Integer transfer;
	
	@ApiModelProperty(value = "일정 시작 일자", dataType = "string")
	private String scheduleStartDate;
	
	/**
	 * A Boolean with three states: null, TRUE and FALSE. Testing it directly, as in if
	 * (sale.getFirstPay()), throws NullPointerException when it is null; Boolean.TRUE.equals(...)
	 * treats null as false.
	 */
	private Boolean firstPay;
	/**
	 * These nested objects are held by reference. When this Sale is serialized they are written as
	 * well, so each non-null one must be Serializable, or writeObject throws
	 * NotSerializableException.
	 */
	private AdditionDiscount addDiscount;
	private AdditionExtend addDay;
	private AdditionExtend addNumber;
	private Mileage mileage; 
	private Goods goods;
	private LockerAssign lockerAssign;
	
	@ApiModelProperty(value = "홀딩 제한 횟수", dataType = "integer")
	private Integer holdLimit;
	
	@ApiModelProperty(value = "홀딩 제한 일수", dataType = "integer")
	private Integer holdPeriod;
	
	
	/**
	 * Primitive ints, unlike the boxed fields above. They can never be null and are 0 whenever
	 * neither the builder nor a setter has given them a value.
	 */
	private int page;
	private int size;
	
	/**
	 * A free-text note kept apart from memo, classMemo and inPathMemo.
	 */
	private String saleMemo;
	/**
	 * These two fields have no private modifier, so other classes in this package can read and
	 * write them directly without going through the setters.
	 */
	String holdStartDate;
	String holdEndDate;

	/**
	 * Setters return void, so unlike the builder methods they cannot be chained. Each one stores
	 * its argument as given, null included for boxed types, with no validation.
	 */
	public void setAddCategory(Integer addCategory) {
		this.addCategory = addCategory;
	}

	public void setAddCategoryName(String addCategoryName) {
		this.addCategoryName = addCategoryName;
	}

	public void setAddDay(AdditionExtend addDay) {
		this.addDay = addDay;
	}

	public void setAddDiscount(AdditionDiscount addDiscount) {
		this.addDiscount = addDiscount;
	}

	public void setAddNumber(AdditionExtend addNumber) {
		this.addNumber = addNumber;
	}

	public void setAdditionGoodsId(Long additionGoodsId) {
		this.additionGoodsId = additionGoodsId;
	}

	public void setApproval(Integer approval) {
		this.approval = approval;
	}

	public void setBoxName(String boxName) {
		this.boxName = boxName;
	}

	public void setCancelDate(String cancelDate) {
		this.cancelDate = cancelDate;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setClassCount(BigDecimal classCount) {
		this.classCount = classCount;
	}

	public void setClassCountName(String classCountName) {
		this.classCountName = classCountName;
	}

	public void setClassDay(Integer classDay) {
		this.classDay = classDay;
	}

	public void setClassHour(Integer classHour) {
		this.classHour = classHour;
	}

	public void setClassLevel(Integer classLevel) {
		this.classLevel = classLevel;
	}

	public void setClassLimit(Integer classLimit) {
		this.classLimit = classLimit;
	}

	public void setClassMemo(String classMemo) {
		this.classMemo = classMemo;
	}

	public void setCoachId(Long coachId) {
		this.coachId = coachId;
	}

	public void setCoachName(String coachName) {
		this.coachName = coachName;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public void setContract(Integer contract) {
		this.contract = contract;
	}

	public void setContractCount(Integer contractCount) {
		this.contractCount = contractCount;
	}

	public void setCriteria(Integer criteria) {
		this.criteria = criteria;
	}

	public void setDepositFee(BigDecimal depositFee) {
		this.depositFee = depositFee;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setDiscountRate(Integer discountRate) {
		this.discountRate = discountRate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setExtend(Integer extend) {
		this.extend = extend;
	}

	/**
	 * Accepts null as well as TRUE and FALSE, which leaves the three-state rule from the field in
	 * force.
	 */
	public void setFirstPay(Boolean firstPay) {
		this.firstPay = firstPay;
	}

	public void setFreePt(Integer freePt) {
		this.freePt = freePt;
	}

	public void setFreePtCount(Integer freePtCount) {
		this.freePtCount = freePtCount;
	}

	public void setFreePtRemainCount(Integer freePtRemainCount) {
		this.freePtRemainCount = freePtRemainCount;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public void setGenderName(String genderName) {
		this.genderName = genderName;
	}

	/**
	 * Stores the caller's Goods reference, not a copy. Later changes made to that object through
	 * another reference show through this Sale.
	 */
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setGoodsCategory(Integer goodsCategory) {
		this.goodsCategory = goodsCategory;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setHoldCount(Integer holdCount) {
		this.holdCount = holdCount;
	}

	public void setHoldDay(Integer holdDay) {
		this.holdDay = holdDay;
	}

	public void setHoldEndDate(String holdEndDate) {
		this.holdEndDate = holdEndDate;
	}

	public void setHoldLimit(Integer holdLimit) {
		this.holdLimit = holdLimit;
	}

	public void setHoldPeriod(Integer holdPeriod) {
		this.holdPeriod = holdPeriod;
	}

	public void setHoldStartDate(String holdStartDate) {
		this.holdStartDate = holdStartDate;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInAccountAmount(BigDecimal inAccountAmount) {
		this.inAccountAmount = inAccountAmount;
	}

	public void setInCardAmount(BigDecimal inCardAmount) {
		this.inCardAmount = inCardAmount;
	}

	public void setInCashAmount(BigDecimal inCashAmount) {
		this.inCashAmount = inCashAmount;
	}

	public void setInOnlineAmount(BigDecimal inOnlineAmount) {
		this.inOnlineAmount = inOnlineAmount;
	}

	public void setInPath(Integer inPath) {
		this.inPath = inPath;
	}

	public void setInPathMemo(String inPathMemo) {
		this.inPathMemo = inPathMemo;
	}

	public void setInPathMemoId(Long inPathMemoId) {
		this.inPathMemoId = inPathMemoId;
	}

	public void setInPathName(String inPathName) {
		this.inPathName = inPathName;
	}

	public void setJoinStatus(Integer joinStatus) {
		this.joinStatus = joinStatus;
	}

	public void setJoinStatusName(String joinStatusName) {
		this.joinStatusName = joinStatusName;
	}

	public void setLockerAssign(LockerAssign lockerAssign) {
		this.lockerAssign = lockerAssign;
	}

	public void setMainIndex(Integer mainIndex) {
		this.mainIndex = mainIndex;
	}

	public void setMainIndexName(String mainIndexName) {
		this.mainIndexName = mainIndexName;
	}

	public void setMemberFee(BigDecimal memberFee) {
		this.memberFee = memberFee;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setMemoId(Long memoId) {
		this.memoId = memoId;
	}

	public void setMileInAmount(BigDecimal mileInAmount) {
		this.mileInAmount = mileInAmount;
	}

	public void setMileOutAmount(BigDecimal mileOutAmount) {
		this.mileOutAmount = mileOutAmount;
	}

	public void setMileage(Mileage mileage) {
		this.mileage = mileage;
	}

	public void setMonthLimit(Integer monthLimit) {
		this.monthLimit = monthLimit;
	}

	public void setOnlineType(Integer onlineType) {
		this.onlineType = onlineType;
	}

	/**
	 * Takes a primitive int, so there is no way to clear the page back to null. Passing 0 restores
	 * the default.
	 */
	public void setPage(int page) {
		this.page = page;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public void setPayType(Integer payType) {
		this.payType = payType;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setPreCoachId(Long preCoachId) {
		this.preCoachId = preCoachId;
	}

	public void setPreId(Long preId) {
		this.preId = preId;
	}

	public void setRefundAmount(BigDecimal refundAmount) {
		this.refundAmount = refundAmount;
	}

	/**
	 * Only a caller moves this count. No method here ever decrements it.
	 */
	public void setRemainCount(Integer remainCount) {
		this.remainCount = remainCount;
	}

	public void setRequestAmount(BigDecimal requestAmount) {
		this.requestAmount = requestAmount;
	}

	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}

	public void setSaleMemo(String saleMemo) {
		this.saleMemo = saleMemo;
	}

	public void setScheduleStartDate(String scheduleStartDate) {
		this.scheduleStartDate = scheduleStartDate;
	}

	public void setSignUrl(String signUrl) {
		this.signUrl = signUrl;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setSubIndex(Integer subIndex) {
		this.subIndex = subIndex;
	}

	public void setSubcategoryName(String subcategoryName) {
		this.subcategoryName = subcategoryName;
	}

	public void setSysCategory(Integer sysCategory) {
		this.sysCategory = sysCategory;
	}

	public void setTotalAdditionExtend(Integer totalAdditionExtend) {
		this.totalAdditionExtend = totalAdditionExtend;
	}

	public void setTotalAdditionNumber(Integer totalAdditionNumber) {
		this.totalAdditionNumber = totalAdditionNumber;
	}

	public void setTotalCost(BigDecimal totalCost) {
		this.totalCost = totalCost;
	}

	public void setTransfer(Integer transfer) {
		this.transfer = transfer;
	}

	public void setUnitCost(BigDecimal unitCost) {
		this.unitCost = unitCost;
	}

	public void setUnpayAmount(BigDecimal unpayAmount) {
		this.unpayAmount = unpayAmount;
	}

	public void setUpdateAt(String updateAt) {
		this.updateAt = updateAt;
	}

	public void setUseAmount(BigDecimal useAmount) {
		this.useAmount = useAmount;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserJoinStatus(Integer userJoinStatus) {
		this.userJoinStatus = userJoinStatus;
	}

	public void setVisitCount(BigDecimal visitCount) {
		this.visitCount = visitCount;
	}

	public void setWorkId(Long workId) {
		this.workId = workId;
	}

	public void setWorkName(String workName) {
		this.workName = workName;
	}

	/**
	 * Package-private, so code outside this package can create a Sale only through builder().
	 * Because this is the only constructor declared, the class has no no-argument constructor. Its
	 * parameters are positional, and many neighbours share a type, such as the run of Long keys at
	 * the start. Swapping two of them still compiles while silently mixing up fields, so the
	 * argument order in build() must match this list exactly.
	 */
	Sale(    Long id, Long userId, Long companyId, String boxName, Long goodsId, Long additionGoodsId
			, Integer category, Integer classLevel, Integer classDay, Integer classHour, Integer goodsCategory, Integer sysCategory
			, Long preCoachId, Long coachId, String coachName, Integer contract, Integer contractCount, Integer remainCount, String startDate, String endDate, String cancelDate, Integer joinStatus, Integer approval, Integer userJoinStatus, Integer holdCount, Integer holdDay
			, BigDecimal memberFee, BigDecimal depositFee, BigDecimal unitCost, BigDecimal useAmount, BigDecimal totalCost
			, Integer totalAdditionExtend, Integer totalAdditionNumber, BigDecimal discountAmount, BigDecimal unpayAmount, BigDecimal refundAmount, BigDecimal requestAmount
			, BigDecimal mileInAmount, BigDecimal mileOutAmount, Integer payType, BigDecimal inCardAmount, BigDecimal inCashAmount, BigDecimal inAccountAmount, Integer onlineType, BigDecimal inOnlineAmount
			, Integer inPath, String inPathName, Long inPathMemoId, String inPathMemo, String saleDate, String payDate, Long memoId, String memo, String signUrl, Long workId, String workName, String classMemo, String updateAt
			, String categoryName, String subcategoryName, String goodsName, Integer mainIndex, String mainIndexName, Integer subIndex, Integer addCategory, String addCategoryName, String joinStatusName, String period, BigDecimal visitCount, BigDecimal classCount, String classCountName
			, Integer discountRate, Integer extend, Integer criteria, Long preId, String fullname, String genderName, Integer monthLimit, Integer classLimit, Integer freePt, Integer freePtCount, Integer freePtRemainCount, Integer transfer, String scheduleStartDate
			, Boolean firstPay, AdditionDiscount addDiscount, AdditionExtend addDay, AdditionExtend addNumber, Mileage mileage, Goods goods, LockerAssign lockerAssign
			, Integer holdLimit, Integer holdPeriod
			, int page, int size
			, String saleMemo, String holdStartDate, String holdEndDate) {
		
		// Each parameter is copied straight into its field. Nested objects and BigDecimal values
		// keep the caller's references, and no default replaces a null.
		this.id = id;
		this.userId = userId;
		this.companyId = companyId;
		this.boxName = boxName;
		this.goodsId = goodsId;
		this.additionGoodsId = additionGoodsId;
		this.category = category;
		this.classLevel = classLevel;
		this.classDay = classDay;
		this.classHour = classHour;
		this.goodsCategory = goodsCategory;
		this.sysCategory = sysCategory;
		this.preCoachId = preCoachId;
		this.coachId = coachId;
		this.coachName = coachName;
		this.contract = contract;
		this.contractCount = contractCount;
		this.remainCount = remainCount;
		this.startDate = startDate;
		this.endDate = endDate;
		this.cancelDate = cancelDate;
		this.joinStatus = joinStatus;
		this.approval = approval;
		this.userJoinStatus = userJoinStatus;
		this.holdCount = holdCount;
		this.holdDay = holdDay;
		this.memberFee = memberFee;
		this.depositFee = depositFee;
		this.unitCost = unitCost;
		this.useAmount = useAmount;
		this.totalCost = totalCost;
		this.totalAdditionExtend = totalAdditionExtend;
		this.totalAdditionNumber = totalAdditionNumber;
		this.discountAmount = discountAmount;
		this.unpayAmount = unpayAmount;
		this.refundAmount = refundAmount;
		this.requestAmount = requestAmount;
		this.mileInAmount = mileInAmount;
		this.mileOutAmount = mileOutAmount;
		this.payType = payType;
		this.inCardAmount = inCardAmount;
		this.inCashAmount = inCashAmount;
		this.inAccountAmount = inAccountAmount;
		this.onlineType = onlineType;
		this.inOnlineAmount = inOnlineAmount;
		this.inPath = inPath;
		this.inPathName = inPathName;
		this.inPathMemoId = inPathMemoId;
		this.inPathMemo = inPathMemo;
		this.saleDate = saleDate;
		this.payDate = payDate;
		this.memoId = memoId;
		this.memo = memo;
		this.signUrl = signUrl;
		this.workId = workId;
		this.workName = workName;
		this.classMemo = classMemo;
		this.updateAt = updateAt;
		this.categoryName = categoryName;
		this.subcategoryName = subcategoryName;
		this.goodsName = goodsName;
		this.mainIndex = mainIndex;
		this.mainIndexName = mainIndexName;
		this.subIndex = subIndex;
		this.addCategory = addCategory;
		this.addCategoryName = addCategoryName;
		this.joinStatusName = joinStatusName;
		this.period = period;
		this.visitCount = visitCount;
		this.classCount = classCount;
		this.classCountName = classCountName;
		this.discountRate = discountRate;
		this.extend = extend;
		this.criteria = criteria;
		this.preId = preId;
		this.fullname = fullname;
		this.genderName = genderName;
		this.monthLimit = monthLimit;
		this.classLimit = classLimit;
		this.freePt = freePt;
		this.freePtCount = freePtCount;
		this.freePtRemainCount = freePtRemainCount;
		this.transfer = transfer;
		this.scheduleStartDate = scheduleStartDate;
		this.firstPay = firstPay;
		this.addDiscount = addDiscount;
		this.addDay = addDay;
		this.addNumber = addNumber;
		this.mileage = mileage;
		this.goods = goods;
		this.lockerAssign = lockerAssign;
		this.holdLimit = holdLimit;
		this.holdPeriod = holdPeriod;
		this.page = page;
		this.size = size;
		this.saleMemo = saleMemo;
		this.holdStartDate = holdStartDate;
		this.holdEndDate = holdEndDate;
	}
	
	/**
	 * Returns a fresh builder on every call. Nothing is shared between two builders.
	 */
	public static SaleBuilder builder() {
		return new SaleBuilder();
	}

	/**
	 * The getters return the stored field as is. For boxed types, an unset value comes back as
	 * null.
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

	public String getBoxName() {
		return boxName;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public Long getAdditionGoodsId() {
		return additionGoodsId;
	}

	public Integer getCategory() {
		return category;
	}

	public Integer getClassLevel() {
		return classLevel;
	}

	public Integer getClassDay() {
		return classDay;
	}

	public Integer getClassHour() {
		return classHour;
	}

	public Integer getGoodsCategory() {
		return goodsCategory;
	}

	public Integer getSysCategory() {
		return sysCategory;
	}

	public Long getPreCoachId() {
		return preCoachId;
	}

	public Long getCoachId() {
		return coachId;
	}

	public String getCoachName() {
		return coachName;
	}

	public Integer getContract() {
		return contract;
	}

	public Integer getContractCount() {
		return contractCount;
	}

	/**
	 * Unboxing a null here, as in int left = sale.getRemainCount(), throws NullPointerException.
	 * Check for null first when the count may never have been set.
	 */
	public Integer getRemainCount() {
		return remainCount;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getCancelDate() {
		return cancelDate;
	}

	public Integer getJoinStatus() {
		return joinStatus;
	}

	public Integer getApproval() {
		return approval;
	}

	public Integer getUserJoinStatus() {
		return userJoinStatus;
	}

	public Integer getHoldCount() {
		return holdCount;
	}

	public Integer getHoldDay() {
		return holdDay;
	}

	/**
	 * BigDecimal is immutable, so handing out the stored reference cannot let a caller change this
	 * amount; only the setter can replace it.
	 */
	public BigDecimal getMemberFee() {
		return memberFee;
	}

	public BigDecimal getDepositFee() {
		return depositFee;
	}

	public BigDecimal getUnitCost() {
		return unitCost;
	}

	public BigDecimal getUseAmount() {
		return useAmount;
	}

	public BigDecimal getTotalCost() {
		return totalCost;
	}

	public Integer getTotalAdditionExtend() {
		return totalAdditionExtend;
	}

	public Integer getTotalAdditionNumber() {
		return totalAdditionNumber;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public BigDecimal getUnpayAmount() {
		return unpayAmount;
	}

	public BigDecimal getRefundAmount() {
		return refundAmount;
	}

	public BigDecimal getRequestAmount() {
		return requestAmount;
	}

	public BigDecimal getMileInAmount() {
		return mileInAmount;
	}

	public BigDecimal getMileOutAmount() {
		return mileOutAmount;
	}

	public Integer getPayType() {
		return payType;
	}

	public BigDecimal getInCardAmount() {
		return inCardAmount;
	}

	public BigDecimal getInCashAmount() {
		return inCashAmount;
	}

	public BigDecimal getInAccountAmount() {
		return inAccountAmount;
	}

	public Integer getOnlineType() {
		return onlineType;
	}

	public BigDecimal getInOnlineAmount() {
		return inOnlineAmount;
	}

	public Integer getInPath() {
		return inPath;
	}

	public String getInPathName() {
		return inPathName;
	}

	public Long getInPathMemoId() {
		return inPathMemoId;
	}

	public String getInPathMemo() {
		return inPathMemo;
	}

	public String getSaleDate() {
		return saleDate;
	}

	public String getPayDate() {
		return payDate;
	}

	public Long getMemoId() {
		return memoId;
	}

	public String getMemo() {
		return memo;
	}

	public String getSignUrl() {
		return signUrl;
	}

	public Long getWorkId() {
		return workId;
	}

	public String getWorkName() {
		return workName;
	}

	public String getClassMemo() {
		return classMemo;
	}

	public String getUpdateAt() {
		return updateAt;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getSubcategoryName() {
		return subcategoryName;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public Integer getMainIndex() {
		return mainIndex;
	}

	public String getMainIndexName() {
		return mainIndexName;
	}

	public Integer getSubIndex() {
		return subIndex;
	}

	public Integer getAddCategory() {
		return addCategory;
	}

	public String getAddCategoryName() {
		return addCategoryName;
	}

	public String getJoinStatusName() {
		return joinStatusName;
	}

	public String getPeriod() {
		return period;
	}

	public BigDecimal getVisitCount() {
		return visitCount;
	}

	public BigDecimal getClassCount() {
		return classCount;
	}

	public String getClassCountName() {
		return classCountName;
	}

	public Integer getDiscountRate() {
		return discountRate;
	}

	public Integer getExtend() {
		return extend;
	}

	public Integer getCriteria() {
		return criteria;
	}

	public Long getPreId() {
		return preId;
	}

	public String getFullname() {
		return fullname;
	}

	public String getGenderName() {
		return genderName;
	}

	public Integer getMonthLimit() {
		return monthLimit;
	}

	public Integer getClassLimit() {
		return classLimit;
	}

	public Integer getFreePt() {
		return freePt;
	}

	public Integer getFreePtCount() {
		return freePtCount;
	}

	public Integer getFreePtRemainCount() {
		return freePtRemainCount;
	}

	public Integer getTransfer() {
		return transfer;
	}

	public String getScheduleStartDate() {
		return scheduleStartDate;
	}

	/**
	 * Returns the boxed flag, which may be null. See the field for how to test it.
	 */
	public Boolean getFirstPay() {
		return firstPay;
	}

	public AdditionDiscount getAddDiscount() {
		return addDiscount;
	}

	public AdditionExtend getAddDay() {
		return addDay;
	}

	public AdditionExtend getAddNumber() {
		return addNumber;
	}

	public Mileage getMileage() {
		return mileage;
	}

	/**
	 * Returns the stored Goods reference itself, not a copy, so changes made through it affect
	 * this Sale.
	 */
	public Goods getGoods() {
		return goods;
	}

	public LockerAssign getLockerAssign() {
		return lockerAssign;
	}

	public Integer getHoldLimit() {
		return holdLimit;
	}

	public Integer getHoldPeriod() {
		return holdPeriod;
	}

	/**
	 * Returns 0 when the page was never set, since the field is a primitive.
	 */
	public int getPage() {
		return page;
	}

	public int getSize() {
		return size;
	}

	public String getSaleMemo() {
		return saleMemo;
	}

	public String getHoldStartDate() {
		return holdStartDate;
	}

	public String getHoldEndDate() {
		return holdEndDate;
	}

	/**
	 * Collects values one at a time and hands them all to the Sale constructor in build(). It
	 * performs no checks and no defaulting, so anything never set reaches the Sale as null, or as
	 * 0 for page and size.
	 */
	public static class SaleBuilder {
        /**
         * These fields mirror those of Sale, in alphabetical order rather than the constructor's
         * order, which is why build() has to spell out the positional order explicitly.
         */
        private Integer addCategory;
        private String addCategoryName;
        private AdditionExtend addDay;
        private AdditionDiscount addDiscount;
        private AdditionExtend addNumber;
        private Long additionGoodsId;
        private Integer approval;
        private String boxName;
        private String cancelDate;
        private Integer category;
        private String categoryName;
        private BigDecimal classCount;
        private String classCountName;
        private Integer classDay;
        private Integer classHour;
        private Integer classLevel;
        private Integer classLimit;
        private String classMemo;
        private Long coachId;
        private String coachName;
        private Long companyId;
        private Integer contract;
        private Integer contractCount;
        private Integer criteria;
        private BigDecimal depositFee;
        private BigDecimal discountAmount;
        private Integer discountRate;
        private String endDate;
        private Integer extend;
        private Boolean firstPay;
        private Integer freePt;
        private Integer freePtCount;
        private Integer freePtRemainCount;
        private String fullname;
        private String genderName;
        private Goods goods;
        private Integer goodsCategory;
        private Long goodsId;
        private String goodsName;
        private Integer holdCount;
        private Integer holdDay;
        private String holdEndDate;
        private Integer holdLimit;
        private Integer holdPeriod;
        private String holdStartDate;
        private Long id;
        private BigDecimal inAccountAmount;
        private BigDecimal inCardAmount;
        private BigDecimal inCashAmount;
        private BigDecimal inOnlineAmount;
        private Integer inPath;
        private String inPathMemo;
        private Long inPathMemoId;
        private String inPathName;
        private Integer joinStatus;
        private String joinStatusName;
        private LockerAssign lockerAssign;
        private Integer mainIndex;
        private String mainIndexName;
        private BigDecimal memberFee;
        private String memo;
        private Long memoId;
        private BigDecimal mileInAmount;
        private BigDecimal mileOutAmount;
        private Mileage mileage;
        private Integer monthLimit;
        private Integer onlineType;
        /**
         * Primitive, so it starts at 0 and build() passes 0 unless page() was called.
         */
        private int page;
        private String payDate;
        private Integer payType;
        private String period;
        private Long preCoachId;
        private Long preId;
        private BigDecimal refundAmount;
        private Integer remainCount;
        private BigDecimal requestAmount;
        private String saleDate;
        private String saleMemo;
        private String scheduleStartDate;
        private String signUrl;
        private int size;
        private String startDate;
        private Integer subIndex;
        private String subcategoryName;
        private Integer sysCategory;
        private Integer totalAdditionExtend;
        private Integer totalAdditionNumber;
        private BigDecimal totalCost;
        private Integer transfer;
        private BigDecimal unitCost;
        private BigDecimal unpayAmount;
        private String updateAt;
        private BigDecimal useAmount;
        private Long userId;
        private Integer userJoinStatus;
        private BigDecimal visitCount;
        private Long workId;
        private String workName;

        /**
         * Package-private. Outside this package, a builder is obtained through Sale.builder().
         */
        SaleBuilder() {
        }

        /**
         * Each builder method overwrites its field and returns this builder. Calling the same
         * method twice keeps only the last value, so addCategory(1).addCategory(2) builds with 2.
         */
        public Sale.SaleBuilder addCategory(Integer addCategory) {
            this.addCategory = addCategory;
            return this;
        }

        public Sale.SaleBuilder addCategoryName(String addCategoryName) {
            this.addCategoryName = addCategoryName;
            return this;
        }

        /**
         * Stores the caller's reference. The built Sale then shares this same object with the
         * builder and with any other Sale built from it.
         */
        public Sale.SaleBuilder addDay(AdditionExtend addDay) {
            this.addDay = addDay;
            return this;
        }

        public Sale.SaleBuilder addDiscount(AdditionDiscount addDiscount) {
            this.addDiscount = addDiscount;
            return this;
        }

        public Sale.SaleBuilder addNumber(AdditionExtend addNumber) {
            this.addNumber = addNumber;
            return this;
        }

        public Sale.SaleBuilder additionGoodsId(Long additionGoodsId) {
            this.additionGoodsId = additionGoodsId;
            return this;
        }

        public Sale.SaleBuilder approval(Integer approval) {
            this.approval = approval;
            return this;
        }

        public Sale.SaleBuilder boxName(String boxName) {
            this.boxName = boxName;
            return this;
        }

        /**
         * Can be called more than once. Each call makes a new Sale from the current builder state,
         * and those Sales share references to any nested objects and BigDecimal values. The
         * argument list follows the constructor's parameter order, not this class's field order,
         * so adding a field means adding it in the matching position in both places.
         */
        public Sale build() {
            return new Sale(this.id, this.userId, this.companyId, this.boxName, this.goodsId, this.additionGoodsId, this.category, this.classLevel, this.classDay, this.classHour, this.goodsCategory, this.sysCategory, this.preCoachId, this.coachId, this.coachName, this.contract, this.contractCount, this.remainCount, this.startDate, this.endDate, this.cancelDate, this.joinStatus, this.approval, this.userJoinStatus, this.holdCount, this.holdDay, this.memberFee, this.depositFee, this.unitCost, this.useAmount, this.totalCost, this.totalAdditionExtend, this.totalAdditionNumber, this.discountAmount, this.unpayAmount, this.refundAmount, this.requestAmount, this.mileInAmount, this.mileOutAmount, this.payType, this.inCardAmount, this.inCashAmount, this.inAccountAmount, this.onlineType, this.inOnlineAmount, this.inPath, this.inPathName, this.inPathMemoId, this.inPathMemo, this.saleDate, this.payDate, this.memoId, this.memo, this.signUrl, this.workId, this.workName, this.classMemo, this.updateAt, this.categoryName, this.subcategoryName, this.goodsName, this.mainIndex, this.mainIndexName, this.subIndex, this.addCategory, this.addCategoryName, this.joinStatusName, this.period, this.visitCount, this.classCount, this.classCountName, this.discountRate, this.extend, this.criteria, this.preId, this.fullname, this.genderName, this.monthLimit, this.classLimit, this.freePt, this.freePtCount, this.freePtRemainCount, this.transfer, this.scheduleStartDate, this.firstPay, this.addDiscount, this.addDay, this.addNumber, this.mileage, this.goods, this.lockerAssign, this.holdLimit, this.holdPeriod, this.page, this.size, this.saleMemo, this.holdStartDate, this.holdEndDate);
        }

        public Sale.SaleBuilder cancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
            return this;
        }

        public Sale.SaleBuilder category(Integer category) {
            this.category = category;
            return this;
        }

        public Sale.SaleBuilder categoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public Sale.SaleBuilder classCount(BigDecimal classCount) {
            this.classCount = classCount;
            return this;
        }

        public Sale.SaleBuilder classCountName(String classCountName) {
            this.classCountName = classCountName;
            return this;
        }

        public Sale.SaleBuilder classDay(Integer classDay) {
            this.classDay = classDay;
            return this;
        }

        public Sale.SaleBuilder classHour(Integer classHour) {
            this.classHour = classHour;
            return this;
        }

        public Sale.SaleBuilder classLevel(Integer classLevel) {
            this.classLevel = classLevel;
            return this;
        }

        public Sale.SaleBuilder classLimit(Integer classLimit) {
            this.classLimit = classLimit;
            return this;
        }

        public Sale.SaleBuilder classMemo(String classMemo) {
            this.classMemo = classMemo;
            return this;
        }

        public Sale.SaleBuilder coachId(Long coachId) {
            this.coachId = coachId;
            return this;
        }

        public Sale.SaleBuilder coachName(String coachName) {
            this.coachName = coachName;
            return this;
        }

        public Sale.SaleBuilder companyId(Long companyId) {
            this.companyId = companyId;
            return this;
        }

        public Sale.SaleBuilder contract(Integer contract) {
            this.contract = contract;
            return this;
        }

        public Sale.SaleBuilder contractCount(Integer contractCount) {
            this.contractCount = contractCount;
            return this;
        }

        public Sale.SaleBuilder criteria(Integer criteria) {
            this.criteria = criteria;
            return this;
        }

        public Sale.SaleBuilder depositFee(BigDecimal depositFee) {
            this.depositFee = depositFee;
            return this;
        }

        public Sale.SaleBuilder discountAmount(BigDecimal discountAmount) {
            this.discountAmount = discountAmount;
            return this;
        }

        public Sale.SaleBuilder discountRate(Integer discountRate) {
            this.discountRate = discountRate;
            return this;
        }

        public Sale.SaleBuilder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Sale.SaleBuilder extend(Integer extend) {
            this.extend = extend;
            return this;
        }

        /**
         * Passing null here is allowed and produces a Sale whose firstPay is null rather than
         * FALSE.
         */
        public Sale.SaleBuilder firstPay(Boolean firstPay) {
            this.firstPay = firstPay;
            return this;
        }

        public Sale.SaleBuilder freePt(Integer freePt) {
            this.freePt = freePt;
            return this;
        }

        public Sale.SaleBuilder freePtCount(Integer freePtCount) {
            this.freePtCount = freePtCount;
            return this;
        }

        public Sale.SaleBuilder freePtRemainCount(Integer freePtRemainCount) {
            this.freePtRemainCount = freePtRemainCount;
            return this;
        }

        public Sale.SaleBuilder fullname(String fullname) {
            this.fullname = fullname;
            return this;
        }

        public Sale.SaleBuilder genderName(String genderName) {
            this.genderName = genderName;
            return this;
        }

        /**
         * Stores the reference, not a copy. Later changes to that Goods object show through every
         * Sale built afterwards, and through those already built.
         */
        public Sale.SaleBuilder goods(Goods goods) {
            this.goods = goods;
            return this;
        }

        public Sale.SaleBuilder goodsCategory(Integer goodsCategory) {
            this.goodsCategory = goodsCategory;
            return this;
        }

        public Sale.SaleBuilder goodsId(Long goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public Sale.SaleBuilder goodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public Sale.SaleBuilder holdCount(Integer holdCount) {
            this.holdCount = holdCount;
            return this;
        }

        public Sale.SaleBuilder holdDay(Integer holdDay) {
            this.holdDay = holdDay;
            return this;
        }

        public Sale.SaleBuilder holdEndDate(String holdEndDate) {
            this.holdEndDate = holdEndDate;
            return this;
        }

        public Sale.SaleBuilder holdLimit(Integer holdLimit) {
            this.holdLimit = holdLimit;
            return this;
        }

        public Sale.SaleBuilder holdPeriod(Integer holdPeriod) {
            this.holdPeriod = holdPeriod;
            return this;
        }

        public Sale.SaleBuilder holdStartDate(String holdStartDate) {
            this.holdStartDate = holdStartDate;
            return this;
        }

        public Sale.SaleBuilder id(Long id) {
            this.id = id;
            return this;
        }

        public Sale.SaleBuilder inAccountAmount(BigDecimal inAccountAmount) {
            this.inAccountAmount = inAccountAmount;
            return this;
        }

        public Sale.SaleBuilder inCardAmount(BigDecimal inCardAmount) {
            this.inCardAmount = inCardAmount;
            return this;
        }

        public Sale.SaleBuilder inCashAmount(BigDecimal inCashAmount) {
            this.inCashAmount = inCashAmount;
            return this;
        }

        public Sale.SaleBuilder inOnlineAmount(BigDecimal inOnlineAmount) {
            this.inOnlineAmount = inOnlineAmount;
            return this;
        }

        public Sale.SaleBuilder inPath(Integer inPath) {
            this.inPath = inPath;
            return this;
        }

        public Sale.SaleBuilder inPathMemo(String inPathMemo) {
            this.inPathMemo = inPathMemo;
            return this;
        }

        public Sale.SaleBuilder inPathMemoId(Long inPathMemoId) {
            this.inPathMemoId = inPathMemoId;
            return this;
        }

        public Sale.SaleBuilder inPathName(String inPathName) {
            this.inPathName = inPathName;
            return this;
        }

        public Sale.SaleBuilder joinStatus(Integer joinStatus) {
            this.joinStatus = joinStatus;
            return this;
        }

        public Sale.SaleBuilder joinStatusName(String joinStatusName) {
            this.joinStatusName = joinStatusName;
            return this;
        }

        public Sale.SaleBuilder lockerAssign(LockerAssign lockerAssign) {
            this.lockerAssign = lockerAssign;
            return this;
        }

        public Sale.SaleBuilder mainIndex(Integer mainIndex) {
            this.mainIndex = mainIndex;
            return this;
        }

        public Sale.SaleBuilder mainIndexName(String mainIndexName) {
            this.mainIndexName = mainIndexName;
            return this;
        }

        public Sale.SaleBuilder memberFee(BigDecimal memberFee) {
            this.memberFee = memberFee;
            return this;
        }

        public Sale.SaleBuilder memo(String memo) {
            this.memo = memo;
            return this;
        }

        public Sale.SaleBuilder memoId(Long memoId) {
            this.memoId = memoId;
            return this;
        }

        public Sale.SaleBuilder mileInAmount(BigDecimal mileInAmount) {
            this.mileInAmount = mileInAmount;
            return this;
        }

        public Sale.SaleBuilder mileOutAmount(BigDecimal mileOutAmount) {
            this.mileOutAmount = mileOutAmount;
            return this;
        }

        public Sale.SaleBuilder mileage(Mileage mileage) {
            this.mileage = mileage;
            return this;
        }

        public Sale.SaleBuilder monthLimit(Integer monthLimit) {
            this.monthLimit = monthLimit;
            return this;
        }

        public Sale.SaleBuilder onlineType(Integer onlineType) {
            this.onlineType = onlineType;
            return this;
        }

        /**
         * Takes a primitive int, so 0 is the only way to express an unset page.
         */
        public Sale.SaleBuilder page(int page) {
            this.page = page;
            return this;
        }

        public Sale.SaleBuilder payDate(String payDate) {
            this.payDate = payDate;
            return this;
        }

        public Sale.SaleBuilder payType(Integer payType) {
            this.payType = payType;
            return this;
        }

        public Sale.SaleBuilder period(String period) {
            this.period = period;
            return this;
        }

        public Sale.SaleBuilder preCoachId(Long preCoachId) {
            this.preCoachId = preCoachId;
            return this;
        }

        public Sale.SaleBuilder preId(Long preId) {
            this.preId = preId;
            return this;
        }

        public Sale.SaleBuilder refundAmount(BigDecimal refundAmount) {
            this.refundAmount = refundAmount;
            return this;
        }

        public Sale.SaleBuilder remainCount(Integer remainCount) {
            this.remainCount = remainCount;
            return this;
        }

        public Sale.SaleBuilder requestAmount(BigDecimal requestAmount) {
            this.requestAmount = requestAmount;
            return this;
        }

        public Sale.SaleBuilder saleDate(String saleDate) {
            this.saleDate = saleDate;
            return this;
        }

        public Sale.SaleBuilder saleMemo(String saleMemo) {
            this.saleMemo = saleMemo;
            return this;
        }

        public Sale.SaleBuilder scheduleStartDate(String scheduleStartDate) {
            this.scheduleStartDate = scheduleStartDate;
            return this;
        }

        public Sale.SaleBuilder signUrl(String signUrl) {
            this.signUrl = signUrl;
            return this;
        }

        public Sale.SaleBuilder size(int size) {
            this.size = size;
            return this;
        }

        public Sale.SaleBuilder startDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Sale.SaleBuilder subIndex(Integer subIndex) {
            this.subIndex = subIndex;
            return this;
        }

        public Sale.SaleBuilder subcategoryName(String subcategoryName) {
            this.subcategoryName = subcategoryName;
            return this;
        }

        public Sale.SaleBuilder sysCategory(Integer sysCategory) {
            this.sysCategory = sysCategory;
            return this;
        }

        /**
         * Prints every builder field in constructor order, as name=value pairs, with null shown as
         * the text null and nested objects shown through their own toString. The output includes
         * values such as fullname and signUrl, so logging a builder writes them out as well.
         */
        public String toString() {
            return "Sale.SaleBuilder(id=" + this.id + ", userId=" + this.userId + ", companyId=" + this.companyId + ", boxName=" + this.boxName + ", goodsId=" + this.goodsId + ", additionGoodsId=" + this.additionGoodsId + ", category=" + this.category + ", classLevel=" + this.classLevel + ", classDay=" + this.classDay + ", classHour=" + this.classHour + ", goodsCategory=" + this.goodsCategory + ", sysCategory=" + this.sysCategory + ", preCoachId=" + this.preCoachId + ", coachId=" + this.coachId + ", coachName=" + this.coachName + ", contract=" + this.contract + ", contractCount=" + this.contractCount + ", remainCount=" + this.remainCount + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", cancelDate=" + this.cancelDate + ", joinStatus=" + this.joinStatus + ", approval=" + this.approval + ", userJoinStatus=" + this.userJoinStatus + ", holdCount=" + this.holdCount + ", holdDay=" + this.holdDay + ", memberFee=" + this.memberFee + ", depositFee=" + this.depositFee + ", unitCost=" + this.unitCost + ", useAmount=" + this.useAmount + ", totalCost=" + this.totalCost + ", totalAdditionExtend=" + this.totalAdditionExtend + ", totalAdditionNumber=" + this.totalAdditionNumber + ", discountAmount=" + this.discountAmount + ", unpayAmount=" + this.unpayAmount + ", refundAmount=" + this.refundAmount + ", requestAmount=" + this.requestAmount + ", mileInAmount=" + this.mileInAmount + ", mileOutAmount=" + this.mileOutAmount + ", payType=" + this.payType + ", inCardAmount=" + this.inCardAmount + ", inCashAmount=" + this.inCashAmount + ", inAccountAmount=" + this.inAccountAmount + ", onlineType=" + this.onlineType + ", inOnlineAmount=" + this.inOnlineAmount + ", inPath=" + this.inPath + ", inPathName=" + this.inPathName + ", inPathMemoId=" + this.inPathMemoId + ", inPathMemo=" + this.inPathMemo + ", saleDate=" + this.saleDate + ", payDate=" + this.payDate + ", memoId=" + this.memoId + ", memo=" + this.memo + ", signUrl=" + this.signUrl + ", workId=" + this.workId + ", workName=" + this.workName + ", classMemo=" + this.classMemo + ", updateAt=" + this.updateAt + ", categoryName=" + this.categoryName + ", subcategoryName=" + this.subcategoryName + ", goodsName=" + this.goodsName + ", mainIndex=" + this.mainIndex + ", mainIndexName=" + this.mainIndexName + ", subIndex=" + this.subIndex + ", addCategory=" + this.addCategory + ", addCategoryName=" + this.addCategoryName + ", joinStatusName=" + this.joinStatusName + ", period=" + this.period + ", visitCount=" + this.visitCount + ", classCount=" + this.classCount + ", classCountName=" + this.classCountName + ", discountRate=" + this.discountRate + ", extend=" + this.extend + ", criteria=" + this.criteria + ", preId=" + this.preId + ", fullname=" + this.fullname + ", genderName=" + this.genderName + ", monthLimit=" + this.monthLimit + ", classLimit=" + this.classLimit + ", freePt=" + this.freePt + ", freePtCount=" + this.freePtCount + ", freePtRemainCount=" + this.freePtRemainCount + ", transfer=" + this.transfer + ", scheduleStartDate=" + this.scheduleStartDate + ", firstPay=" + this.firstPay + ", addDiscount=" + this.addDiscount + ", addDay=" + this.addDay + ", addNumber=" + this.addNumber + ", mileage=" + this.mileage + ", goods=" + this.goods + ", lockerAssign=" + this.lockerAssign + ", holdLimit=" + this.holdLimit + ", holdPeriod=" + this.holdPeriod + ", page=" + this.page + ", size=" + this.size + ", saleMemo=" + this.saleMemo + ", holdStartDate=" + this.holdStartDate + ", holdEndDate=" + this.holdEndDate + ")";
        }

        /**
         * Sets only the total. The nested addDay object that the builder may also hold is left
         * untouched.
         */
        public Sale.SaleBuilder totalAdditionExtend(Integer totalAdditionExtend) {
            this.totalAdditionExtend = totalAdditionExtend;
            return this;
        }

        public Sale.SaleBuilder totalAdditionNumber(Integer totalAdditionNumber) {
            this.totalAdditionNumber = totalAdditionNumber;
            return this;
        }

        /**
         * The total is stored exactly as given and is not recomputed from the other amounts at
         * build time.
         */
        public Sale.SaleBuilder totalCost(BigDecimal totalCost) {
            this.totalCost = totalCost;
            return this;
        }

        public Sale.SaleBuilder transfer(Integer transfer) {
            this.transfer = transfer;
            return this;
        }

        public Sale.SaleBuilder unitCost(BigDecimal unitCost) {
            this.unitCost = unitCost;
            return this;
        }

        /**
         * Stored exactly as given. Nothing at build time checks this amount against the payment
         * fields.
         */
        public Sale.SaleBuilder unpayAmount(BigDecimal unpayAmount) {
            this.unpayAmount = unpayAmount;
            return this;
        }

        public Sale.SaleBuilder updateAt(String updateAt) {
            this.updateAt = updateAt;
            return this;
        }

        public Sale.SaleBuilder useAmount(BigDecimal useAmount) {
            this.useAmount = useAmount;
            return this;
        }

        /**
         * Another chaining setter. A null key passes through to the built Sale unchanged.
         */
        public Sale.SaleBuilder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Sale.SaleBuilder userJoinStatus(Integer userJoinStatus) {
            this.userJoinStatus = userJoinStatus;
            return this;
        }

        public Sale.SaleBuilder visitCount(BigDecimal visitCount) {
            this.visitCount = visitCount;
            return this;
        }

        public Sale.SaleBuilder workId(Long workId) {
            this.workId = workId;
            return this;
        }

        /**
         * The last of the chaining methods. Like the others, it returns the same builder so that
         * more calls or build() can follow.
         */
        public Sale.SaleBuilder workName(String workName) {
            this.workName = workName;
            return this;
        }
    }

}
