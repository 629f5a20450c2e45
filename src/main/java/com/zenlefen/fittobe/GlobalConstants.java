/*
 * Collects app-wide settings: build switches derived from the customer flavor flag, input limits
 * and validation patterns, server and MQTT endpoints, beacon UUIDs, and time windows in
 * milliseconds around class start and end. Interface fields are implicitly static final, but the
 * nested Cheat and Setting classes hold public static fields that are not final and can be changed
 * at runtime.
 */
package com.zenlefen.fittobe;

public interface GlobalConstants {

    String PLATFORM = "mobile";

    /**
     * True for the customer flavor; every flag written as !RELEASE && x is then false, whatever x
     * is.
     */
    boolean RELEASE = BuildConfig.CUSTOMER;
    boolean UI_TEST_MODE = false;
    boolean LIVE_SERVER = true;
    boolean LOGIN_TEST_ACCOUNT = !RELEASE && false;
    boolean UPDATE_TEMP_CELL_NUMBER = !RELEASE && false;
    boolean ALLOW_ACTION_MY_PACKAGE_REPLACED_IN_DEBUG = true;
    boolean LIVE_SERVER_IN_DEBUG_BUILD = true;
    boolean SCAN_ALARM_REGISTERATION_ENABLED = false;

    int PASSWORD_MAX_LENGTH = 20;
    int PASSWORD_MIN_LENGTH = 8;
    String TEMP_CELL_NUMBER = "010-0000-9876";

    int IMAGE_COMPRESSION_RATE = 80;
    int MIN_BODY_WEIGHT = 10;//kg
    int MIN_BODY_HEIGHT = 100;//cm

    /**
     * Accepts a 010 to 019 prefix, optional dash, parenthesis or space separators, then 3 or 4
     * digits and 4 digits, with surrounding spaces allowed. For example, "010-1234-5678" and "011
     * 123 4567" both match, with groups 1, 3 and 5 holding the parts.
     */
    String REGEX_CELL_PHONE = "^\\s*(010|011|012|013|014|015|016|017|018|019)(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$";
    /**
     * Matches digits, a separator, a two-digit month, another separator and a two-digit day, such
     * as 1990-05-23 or 1990/05/23.
     */
    String REGEX_BIRTH = "^(\\d+)[/|\\-|\\s]+[0|1](\\d)[/|\\-|\\s]+([0|1|2|3]\\d)$";
    String ANONYMOUS_EMAIL = "^([0-9-]+)@(gym-app.example)$";

    int WORKOUT_STORY_LOADING_COUNT = 20;
    int PT_USER_INFO_LOADING_COUNT = 20;
    int WORKOUI_UPLOAD_IMAGE_COUNT = 5;

    String MQTT_BROKER_IP = "www.gym-app.example";
    int MQTT_BROKER_PORT = 1883;
    /**
     * 3600 × 8 × 1000 = 28,800,000 ms; the L suffix makes the product a long.
     */
    long MQTT_RECONNECTION_TIME =  3600 * 8 * 1000L; // 8 hours

    boolean MODIFY_MQTT_CLIENT_ID_FOR_MULTI_DEVICE_LOGIN = true;
    boolean MQTT_ENABLED = false;
    boolean SEND_SERVICE_MESSAGE  = !RELEASE && true;
    boolean SEND_TEST_MQTT_MESSAGE_ON_CONNECTED = !RELEASE && false;

    long CENTER_OF_PILATES_CHAIN_PARENT_ID = 199;
    long HOME_TRAINING_COMPANY_ID = 5;

    /**
     * Cheat.MQTT_IMMEDIATE_RECONNECT is true only in non-release builds. This gives 15,000 ms
     * there and 3600 × 4 × 1000 = 14,400,000 ms (4 hours) in release. The retry below gives
     * 180,000 ms (3 minutes) in release and 15,000 ms otherwise.
     */
    long TIME_TO_START_NEW_CONNECTION_TIMER_TASK = Cheat.MQTT_IMMEDIATE_RECONNECT ? 15000L : 3600 * 4 * 1000;
    long TIME_TO_RETRY_NEW_CONNECTION_TIMER_TASK = !Cheat.MQTT_IMMEDIATE_RECONNECT ? 1000 * 60 * 3 : 15000;

    /**
     * 3600 / 4 is exact integer division, 900 s, so the value is 900,000 ms.
     */
    long TIME_TO_MAINTAIN_IN_OR_OUT_DEVICE_STATE = 3600 / 4 * 1000;// 15분

    long TIME_TO_RESERVE_BEFORE_CLASS_BEGINS_IN_UNTACT = 1000 * 60 * 10;
    long TIME_TO_START_SCANNING_ON_RESERVATION_CLASS = 1000 * 60 * 60; // 수업 시작 전부터 스캔 시작
    long TIME_TO_ATTEND_BEFORE_CLASS_BEGINS = 1000 * 60 * 60; // 출석가능 시작 시간
    long TIME_TO_ATTEND_AFTER_CLASS_BEGINS = 1000 * 60 * 30;
    long TIME_TO_ATTEND_BEFORE_CLASS_BEGINS_FOR_TRAINER = 1000 * 60 * 10; // 출석가능 시작 시간
    long TIME_TO_RESERVE_AFTER_CLASS_BEGINS = 1000 * 60 * 15;
    long TIME_TO_CHECK_AFTER_CLASS_END = 1000 * 60 * 60; // +1시간
    long TIME_TO_ABSENT_AFTER_CLASS_END = 1000 * 60 * 60; // +1시간

    long TIME_TO_SHOW_SCHEDULES_BEFORE_CLASS_BEGINS = 1000 * 60 * 60; // +1시간
    long TIME_TO_SHOW_SCHEDULES_AFTER_CLASS_END = 1000 * 60 * 60; // +1시간
    long TIME_TO_SEND_CUSTOMER_ALARM_BEFORE_CLASS_BEGINS = 1000 * 60 * 60;// +1시간
    long TIME_TO_SEND_TRAINER_ALARM_BEOFRE_CLASS_BEGINS = 1000 * 60 * 15;// +15분

    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 fits in an int, so computing it in int arithmetic before
     * widening to long does not overflow.
     */
    long TIME_TO_CANCEL_BEFORE_PT_CLASS_BEGINS = 1000 * 60 * 60 * 24;//PT는 24시간(1일)전 취소만 허용
    long TIME_TO_CANCEL_BEFORE_GX_CLASS_BEGINS = 1000 * 60 * 60 * 4;//GX는 4시간전 취소 허용

    String SERVER_URL = "https://www.gym-app.example";
    String USER_TOPIC_SUFFIX = "-fittobe/push/#";
    String GLOBAL_TOPIC = "global/push/1";

    String COMPANY_TOPIC_SUFFIX = "/push/l";
    Long [] TEST_COMPANYS_ID = new Long[]{12L, 17L};

    String FALSE = "false";
    String TRUE = "true";

    int VIRTUAL_CORPORATION = 3;

    String FITTOBE_BEACON_UUID = "d2d97a16-e576-11e7-80c1-9a214cf093ae";
    String FITTOBE_DOOR_LOCK_BEACON_UUID = "b5c01f44-1c8c-46ef-b0e7-c12f15a26ad7";

    String IMAGE_DOWN = "down";
    String IMAGE_THUMBNAIL = "thumbnail";

    String ADDRESS_VIEW_URL = "https://www.gym-app.example/daum.android.jsp";
    int SIGNATURE_IMAGE_WIDTH = 200;//pixel
    int SIGNATURE_IMAGE_HEIGHT = 200;//pixel

    class Cheat {
        public static boolean MQTT_IMMEDIATE_RECONNECT =
                !GlobalConstants.RELEASE &&
                /* debug build 이면서 */
                true;

        /**
         * Copies the value when the class is initialized; changing MQTT_IMMEDIATE_RECONNECT later
         * does not change this flag.
         */
        public static boolean ATTEND_WITH_RESERVATION = MQTT_IMMEDIATE_RECONNECT; // 즉시 출석체크
        public static boolean ALWAYS_CHECK_ATTENDANCE =
                !GlobalConstants.RELEASE &&
                        /* debug build 이면서 */
                false;
        /**
         * Requires !LIVE_SERVER, and LIVE_SERVER is true, so this stays false in every build.
         */
        public static boolean PASS_BEACON_SCAN =
                !GlobalConstants.RELEASE &&
                        /* debug build 이면서 */
                !GlobalConstants.LIVE_SERVER &&
                        /* dev server에 접속해야 하고 */
                        (MQTT_IMMEDIATE_RECONNECT || ALWAYS_CHECK_ATTENDANCE);
                        /* 즉시 출석체크 또는 반드시 출석 */

        public static boolean PASS_PHONE_CERT_FOR_MEMBER_REIGSTER = RELEASE && false;


        public static boolean RESERVE_BEFORE_CLASS_START_DATE = !GlobalConstants.RELEASE;
        public static boolean API_LOG_SHOW = !GlobalConstants.RELEASE && false;
        public static boolean ENABLED = !RELEASE && true;
    }

    class Setting {
        public static boolean TRAINER_FIELD_TEST = !GlobalConstants.RELEASE && false;
        public static boolean CUSTOMER_SIGN_UP_BLOCKED = true;
        public static boolean CUSTOMER_HOME_TRAINING_ENABLED = false;
    }


}
