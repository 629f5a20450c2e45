package com.zenlefen.fittobe.network;

/**
 * Result codes returned by the server. The 400-404 range mirrors HTTP status codes.
 */
public interface ErrorCode {
    // 시스템 성공
    int SUCCESS = 100;
    // 시스템 계정 오류
    // 인증자료 모두 소멸 또는 관련정보 쿠키를 이용할수 없음
    int FAILED_AUTH = 101;
    int PROVINCE_NOT_FOUND = 102;
    // MIME TYPE을 찾을 수 없습니다.
    int MIME_NOT_FOUND = 103;
    int EXCEEDED_LIMIT = 104;
    // 비정상 TOKEN 입니다.
    int ABNORMAL_TOKEN = 105;
    // TOKEN 을 지정하지 않았습니다.
    int TOKEN_NOT_FOUND = 106;
    // 사용자 인증 정보가 정확하지 않습니다.
    int UNKNOWN_USER = 107;

    // 시스템 입력정보 오류
    // 필수항목 미입력 에러
    int MISSING_MANDATORY_PARAM = 108;
    int VALIDATION_VIOLATION = 109;
    // 비밀번호는 현재 사용중인 비밀번호와 동일할 수 없습니다.
    int SAME_PASSWORD = 110;
    // 입력하신 현재 사용중인 비밀번호와 일치하지 않습니다.
    int PASSWORD_NOT_MATCH = 111;
    int EMPTY_EMAIL = 112;
    int FILE_SAVE_ERROR = 113;
    // 이미 등록된 사용자입니다.
    int ALREADY_REGISTERED = 114;
    // 지원 되지 않는 파일 확장자가 있습니다.
    int FILE_EXTENSION_NOT_FOUND = 115;
    // 이미 예약된 동호회입니다.
    int ALREADY_RESERVED = 116;
    // 이미 출석체크하셨습니다.
    int ALREADY_ATTENDED = 117;
    // DayOfWeek 값이 비정상입니다.
    int ABNORMAL_DAY_OF_WEEK = 118;
    int ABNORMAL_REPETITION = 119;
    // Repetition_week 값이 비정상입니다.
    int ABNORMAL_REPETITION_WEEK = 120;
    int NAME_NOT_FOUND = 121;
    // WorkoutDay 값이 비정상입니다.
    int DATE_NOT_FOUND = 122;
    // StartHour 값이 비정상입니다.
    int HOUR_NOT_FOUND = 123;
    // 사용 권한이 없습니다.
    int FAILED_PERMISSION = 124;
    // 존재하지 않는 회사번호입니다.
    int COMPANY_NOT_FOUND = 125;
    // 존재하지 않는 체인번호입니다.
    int CHAIN_NOT_FOUND = 126;
    // ApprovalKey값에 해당하는 결제여부가 존재하지 않습니다
    int APPROVAL_KEY_NOT_FOUND = 127;
    // Amount와 PaymentKey와 일치하는 결제완료 정보가 이미 존재합니다
    int ALREADY_APPROVAL = 128;
    // goods값에 해당하는 상품 정보가 이미 존재합니다.
    int ALREADY_GOODS = 129;
    int UPLOAD_SIZE_EXCEEDED = 130;
    // Month_pay값에 해당하는 개월 정보가 존재하지 않습니다.
    int MONTH_PAY_NOT_FOUND = 131;
    // 이미 해당 날짜에 해당 시간대에 드랍인클래스가 존재합니다.
    int ALREADY_COURSE = 131;
    // BlockID 값에 해당하는 락커 블록이 존재하지 않습니다
    int LOCKER_BLOCK_NOT_FOUND = 132;
    int GOODS_NOT_FOUND = 133;
    int GOODS_NOT_BUY = 134;
    // FileName값이 비어있습니다
    int FILE_NAME_NOT_FOUND = 135;
    int NORMAL_GOODS_NOT_FOUND = 136;
    // Imgae값이 NormalGood인 경우 1장의 사진만 등록할 수 있습니다
    int ABNORMAL_IMAGE = 137;
    // Schedule값이 비어있습니다.
    int SCHEDULE_NOT_FOUND = 138;
    // WorkoutDayNo값에 해당하는 운동일정이 없습니다.
    int WORKOUT_NOT_FOUND = 139;
    // Period값이 비어있습니다
    int PERIOD_NOT_FOUND = 140;
    // HoldPeriod값이 비어있습니다
    int HOLD_PERIOD_NOT_FOUND = 141;
    // Criteria 값이 비어있습니다.
    int CRITERIA_NOT_FOUND = 142;
    // 이미지 유형은 jpg,png,gif 세개만 가능합니다.
    int ABNORMAL_IMAGE_TYPE = 143;
    // 출석을 필요로 하는 상품이거나 기존의 출석정보가 없습니다.
    int ATTEND_NEEDED = 144;
    // Height값 Weight값은 0보다 작은 값을 가질 수 없습니다.
    int HEIGHT_WEIGHT_INVALID = 145;
    // Date 또는 PassWord가 비어있거나 6자리 미만입니다.
    int DATE_INVALID = 146;
    /**
     * Shares 146 with DATE_INVALID, in line with the combined comment above.
     */
    int PASSWORD_INVALID = 146;
    // Username값이 비어있습니다.
    int USERNAME_INVALID = 147;
    // Celltel값이 비어있습니다.
    int CELL_TEL_INVALID = 148;
    // Gender값이 비어있습니다.
    int GENDER_INVALID = 149;
    // Platform값이 유효하지 않습니다.
    int PLATFORM_INVALID = 150;
    int _157 = 157;

    // URL 오류
    int BAD_REQUEST = 400;
    int UNAUTHORIZED = 401;
    int ACCESS_DENY = 403;
    int NOT_FOUND = 404;

    // 시스템 오류
    int EXCEPTION = 980;
    int ADDRESS_API_EXCEPTION = 981;
    int ADDRESS_PROTOCOL_EXCEPTION = 982;
    int WEATHER_API_EXCEPTION = 983;
    int AIR_API_EXCEPTION = 984;

    int SYSTEM_ERROR = 999;
    /**
     * 901 sits below SYSTEM_ERROR even though it is declared after it.
     */
    int TOKEN_EXPIRE = 901;
}
