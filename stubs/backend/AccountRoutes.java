// A stand-in for the app's REST backend, sign-in and account part, written for this project from the
// app's API interfaces SecurityApi, SignUpApi, UserApi, UserDetailApi and ResourceApi (app.config,
// leave) and from the screens that call them.
package backend;

import static backend.Backend.ALREADY_REGISTERED;
import static backend.Backend.CELL_TEL_INVALID;
import static backend.Backend.CERTIFICATION_NOT_MATCH;
import static backend.Backend.FAILED_AUTH;
import static backend.Backend.FAILED_PERMISSION;
import static backend.Backend.PASSWORD_INVALID;
import static backend.Backend.PASSWORD_NOT_MATCH;
import static backend.Backend.SAME_PASSWORD;
import static backend.Backend.UNKNOWN_USER;
import static backend.Backend.USERNAME_INVALID;
import static backend.Backend.VALIDATION;
import static backend.Backend.fail;
import static backend.Backend.flag;
import static backend.Backend.is;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.with;
import static backend.Backend.put;
import static backend.Backend.str;

import backend.Backend.Call;
import backend.Backend.Upload;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Endpoints of sign-in, sign-up and the member's account. Wrong password on login: 101; unknown e-mail:
 * 107; unknown or expired token: 107 from security/token (auto-login), HTTP 401 from every endpoint
 * that needs a token (the app's interceptor sends it as X-Access-Token).
 */
final class AccountRoutes {
    /** The company the app treats as "home training" (UserHelper.getHomeTrainingCompany). */
    private static final long HOME_TRAINING_COMPANY = 5;
    /** Key and IV of the app's helper.SecureHelper, which encrypts the signup/cell.tel fields. */
    private static final String AES_KEY = "AES_KEY_16_CHARS";
    private static final String AES_IV = "AES_IV__16_CHARS";
    /** Salt of the SMS approval key (CellphoneCertificationHandler, ChangeCellPhoneActivity). */
    private static final String SMS_SALT = "SMS_AUTH_SALT_PLACEHOLDER";
    /** The app's own rule (res integer password_min_length). */
    private static final int MIN_PASSWORD = 8;
    /** User fields a client may not set (identity, account type, company). */
    private static final String[] SERVER_SET = {"id", "userType", "type", "role", "companyId"};
    private static final String[] DETAIL_FIELDS = {"id", "username", "companyId", "email", "nickname", "fullname",
            "firstName", "lastName", "type", "status", "gender", "birth", "cellTel", "zipCode", "address",
            "addressDetail", "imageUrl", "terms", "role", "otp"};

    private final Backend b;

    private AccountRoutes(Backend backend) {
        this.b = backend;
    }

    static void register(Backend backend) {
        AccountRoutes r = new AccountRoutes(backend);
        // SecurityApi
        backend.route("POST", "/api/v1/security/login", false, r::login);
        backend.route("POST", "/api/v1/security/password/reset", false, r::resetPassword);
        backend.route("GET", "/api/v1/security/token", false, r::autoLogin);
        backend.route("PUT", "/api/v1/security/password/change", true, r::changePassword);
        backend.route("PUT", "/api/v1/security/password/first.change", true, r::firstChangePassword);
        backend.route("GET", "/api/v1/security/account", true, r::account);
        backend.route("POST", "/api/v1/security/selfAuthentication/request", false, r::requestCertification);
        backend.route("POST", "/api/v1/security/selfAuthentication/confirm", false, r::confirmCertification);
        backend.route("GET", "/api/v1/security/ftb.contract", false, c -> with("ftbContract", backend.db.get("ftbContract")));
        backend.route("POST", "/api/v1/security/virtual.fitness", true, r::joinVirtualFitness);
        // SignUpApi
        backend.route("GET", "/api/v1/signup/duplication", false, c -> r.duplication(c, true));
        backend.route("GET", "/api/v1/signup/mobile/duplication", false, c -> r.duplication(c, false));
        backend.route("POST", "/api/v1/signup/mobile/user", false, r::signUp);
        backend.route("POST", "/api/v1/signup/cell.tel", false, r::updateOtherUserCellTel);
        // UserApi
        backend.route("GET", "/api/v1/user/coaches", true, r::classCoaches);
        backend.route("POST", "/api/v1/user/update", true, r::updateUser);
        backend.route("POST", "/api/v1/user/device.token", true, r::registerPushToken);
        backend.route("POST", "/api/v1/user/identity/verify", true, r::verifyIdentity);
        backend.route("GET", "/api/v1/user/body", true, r::userBodies);
        backend.route("GET", "/api/v1/user/detail", true, r::detail);
        backend.route("GET", "/api/v1/user.detail/golf.self", true, r::golfSelf);
        backend.route("GET", "/api/v1/user/sales/{companyId}/{userId}", true, r::sales);
        backend.route("GET", "/api/v1/user/socials/{companyId}/{userId}", true, r::socials);
        // UserDetailApi
        backend.route("GET", "/api/v1/user.detail/daily.fms", true, r::fmses);
        // ResourceApi (the account part)
        backend.route("GET", "/api/v1/resource/app.config", false, r::appConfig);
        backend.route("POST", "/api/v1/resource/leave", true, r::leave);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JsonObject userByUsername(String username) {
        return b.find("users", u -> username.trim().equalsIgnoreCase(str(u, "username")));
    }

    private JsonObject userByCellTel(String cellTel) {
        String digits = cellTel.replaceAll("\\D", "");
        return b.find("users", u -> str(u, "cellTel") != null && digits.equals(str(u, "cellTel").replaceAll("\\D", "")));
    }

    private JsonObject user(long id) {
        JsonObject user = b.find("users", "id", id);
        if (user == null) {
            throw fail(UNKNOWN_USER, "no user " + id);
        }
        return user;
    }

    /** The user with that id, when it is the caller or the caller is staff (trainer, userType 1). */
    private JsonObject permitted(Call c, long userId) {
        if (userId != num(c.user(), "id", 0) && num(c.user(), "userType", 0) != 1) {
            throw fail(FAILED_PERMISSION, "no permission for user " + userId);
        }
        return user(userId);
    }

    private JsonArray views(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(row -> array.add(b.view(row)));
        return array;
    }

    private JsonObject membership(long userId, long companyId) {
        return b.find("userCompanies", m -> is(m, "userId", userId) && is(m, "companyId", companyId));
    }

    private boolean member(JsonObject user, long companyId) {
        return membership(num(user, "id", 0), companyId) != null;
    }

    private String temporaryPassword() {
        return b.randomHex(8);
    }

    private void checkNewPassword(JsonObject user, String password) {
        if (password == null || password.length() < MIN_PASSWORD) {
            throw fail(PASSWORD_INVALID, "the password needs at least " + MIN_PASSWORD + " characters");
        }
        if (password.equals(str(user, "password"))) {
            throw fail(SAME_PASSWORD, "the new password equals the current one");
        }
    }

    /** Sets the password, ends the user's other sessions and answers with a new token. */
    private JsonObject newPassword(Call c, JsonObject user, String password) {
        JsonObject old = b.session(c.token());
        user.addProperty("password", password);
        b.logoutAll(num(user, "id", 0));
        return with("user", b.signIn(user, old == null || flag(old, "rememberMe"), "mobile"));
    }

    // ---- SecurityApi ---------------------------------------------------------------------------

    private Object login(Call c) {
        JsonObject user = userByUsername(c.need("username"));
        if (user == null) {
            throw fail(UNKNOWN_USER, "no account uses this e-mail address");
        }
        if (!c.need("password").equals(str(user, "password"))) {
            throw fail(FAILED_AUTH, "the e-mail address and password do not match");
        }
        if (c.str("os") != null) {
            put(user, "os", c.str("os"));
        }
        return with("user", b.signIn(user, c.bool("rememberMe"), "mobile"));
    }

    /** Mails a temporary password; the next login must change it (otp). */
    private Object resetPassword(Call c) {
        JsonObject user = userByUsername(c.need("username"));
        if (user == null) {
            throw fail(UNKNOWN_USER, "no account uses this e-mail address");
        }
        String password = temporaryPassword();
        user.addProperty("password", password);
        user.addProperty("otp", true);
        b.send("mail", str(user, "username"), "Your temporary password is " + password);
        return ok();
    }

    private Object autoLogin(Call c) {
        JsonObject session = b.session(c.need("token"));
        JsonObject user = session == null ? null : b.find("users", "id", str(session, "userId"));
        if (user == null) {
            throw fail(UNKNOWN_USER, "the access token is unknown or expired");
        }
        return with("user", b.me(user, session));
    }

    private Object changePassword(Call c) {
        JsonObject user = c.user();
        if (!c.need("confirmPassword").equals(str(user, "password"))) {
            throw fail(PASSWORD_NOT_MATCH, "the current password does not match");
        }
        checkNewPassword(user, c.str("newPassword"));
        return newPassword(c, user, c.str("newPassword"));
    }

    private Object firstChangePassword(Call c) {
        JsonObject user = c.user();
        checkNewPassword(user, c.str("password"));
        user.addProperty("otp", false);
        return newPassword(c, user, c.str("password"));
    }

    private Object account(Call c) {
        return with("user", b.me(c.user(), b.session(c.token())));
    }

    /** Texts a 6-digit number to dest_phone; confirm must bring the same cmid, approvalKey and number. */
    private Object requestCertification(Call c) {
        JsonObject sms = c.json();
        String phone = str(sms, "dest_phone");
        if (phone == null || phone.replaceAll("\\D", "").length() < 9) {
            throw fail(CELL_TEL_INVALID, "dest_phone is not a phone number");
        }
        if (str(sms, "approvalKey") == null) {
            throw fail(Backend.MISSING_PARAM, "approvalKey is required");
        }
        if (!str(sms, "approvalKey").equals(md5(SMS_SALT + phone + str(sms, "pincode")))) {
            throw fail(VALIDATION, "approvalKey is not the hash of dest_phone and pincode");
        }
        JsonObject request = new JsonObject();
        request.addProperty("phone", phone.replaceAll("\\D", ""));
        request.addProperty("approvalKey", str(sms, "approvalKey"));
        request.addProperty("number", String.format("%06d", b.random.nextInt(1_000_000)));
        request.addProperty("expireIn", java.time.LocalDateTime.now().plusMinutes(3).format(Backend.DATETIME));
        b.insert("certifications", request);
        b.send("sms", str(request, "phone"), "Certification number " + str(request, "number"));
        JsonObject smsOk = new JsonObject();
        smsOk.addProperty("cmid", str(request, "id"));
        smsOk.addProperty("resultCode", "100");
        smsOk.addProperty("resultMessage", "sent");
        return with("smsOk", smsOk);
    }

    private Object confirmCertification(Call c) {
        JsonObject approbation = c.json();
        JsonObject request = b.find("certifications", "id", str(approbation, "cmid"));
        if (request == null || flag(request, "complete") || !is(request, "approvalKey", str(approbation, "approvalKey"))
                || str(request, "expireIn").compareTo(Backend.now()) < 0) {
            throw fail(VALIDATION, "request a new certification number");
        }
        if (!is(request, "number", str(approbation, "approvalNo"))) {
            throw fail(CERTIFICATION_NOT_MATCH, "the certification number does not match");
        }
        request.addProperty("complete", true);
        JsonObject body = ok();
        body.addProperty("approvalKey", true);
        return body;
    }

    private Object joinVirtualFitness(Call c) {
        JsonObject user = permitted(c, c.needLong("userId"));
        if (b.find("companies", "id", HOME_TRAINING_COMPANY) == null) {
            throw fail(Backend.NOT_FOUND, "no home training company");
        }
        if (!member(user, HOME_TRAINING_COMPANY)) {
            JsonObject m = new JsonObject();
            m.add("userId", user.get("id"));
            m.addProperty("companyId", HOME_TRAINING_COMPANY);
            m.addProperty("joinStatus", 1);
            m.addProperty("joinDate", Backend.today());
            m.addProperty("startDate", Backend.today());
            b.table("userCompanies").add(m);
        }
        return ok();
    }

    // ---- SignUpApi -----------------------------------------------------------------------------

    private Object duplication(Call c, boolean mayMail) {
        String username = c.str("username");
        String cellTel = c.str("cellTel");
        if (username == null && cellTel == null) {
            throw fail(Backend.MISSING_PARAM, "username or cellTel is required");
        }
        JsonObject body = ok();
        if (username != null) {
            JsonObject owner = userByUsername(username);
            body.addProperty("usernameDuplication", owner != null);
            if (owner != null) {
                body.add("fullname", owner.get("fullname"));
                body.add("username", owner.get("username"));
                body.add("role", owner.get("role"));
                body.add("user", brief(owner));
                if (mayMail && c.bool("emailSend")) {
                    b.send("mail", str(owner, "username"), "Someone tried to sign up with this e-mail address."
                            + " If you forgot your password, reset it in the app.");
                }
            }
        }
        if (cellTel != null) {
            JsonObject owner = userByCellTel(cellTel);
            body.addProperty("cellTelDuplication", owner != null);
            if (owner != null) {
                body.add("user", brief(owner));
            }
        }
        return body;
    }

    /** The few fields the duplicate popups show (masked by the app). */
    private JsonObject brief(JsonObject user) {
        JsonObject brief = new JsonObject();
        for (String key : new String[]{"id", "username", "fullname", "cellTel", "userType"}) {
            if (user.has(key)) {
                brief.add(key, user.get(key));
            }
        }
        return brief;
    }

    /**
     * A new member (userType 8), signed in at once; a member of the company the request names (the
     * app's X-Access-Company-Id header, sent while a user is stored), else of none.
     */
    private Object signUp(Call c) {
        Map<String, String> fields = c.section("user.");
        String username = fields.get("username");
        if (username == null || !username.contains("@")) {
            throw fail(USERNAME_INVALID, "user.username must be an e-mail address");
        }
        if (userByUsername(username) != null) {
            throw fail(ALREADY_REGISTERED, "this e-mail address is already registered");
        }
        String password = fields.get("password");
        if (password == null || password.length() < MIN_PASSWORD) {
            throw fail(PASSWORD_INVALID, "user.password needs at least " + MIN_PASSWORD + " characters");
        }
        if (fields.get("cellTel") == null || fields.get("cellTel").isEmpty()) {
            throw fail(CELL_TEL_INVALID, "user.cellTel is required");
        }
        JsonObject user = new JsonObject();
        user.addProperty("userType", 8);
        user.addProperty("type", 3);
        user.addProperty("role", "user");
        user.addProperty("status", 1);
        user.addProperty("email", username);
        user.addProperty("registerDate", Backend.today());
        user.addProperty("otp", false);
        user.addProperty("terms", false);
        user.addProperty("medicalTerms", false);
        for (String key : SERVER_SET) {
            fields.remove(key);
        }
        fields.forEach((key, value) -> put(user, key, value));
        fullname(user);
        b.insert("users", user);
        JsonObject company = c.company() == null ? null : b.find("companies", "id", c.company());
        if (company != null) {
            user.add("companyId", company.get("id"));
            JsonObject m = new JsonObject();
            m.add("userId", user.get("id"));
            m.add("companyId", company.get("id"));
            m.addProperty("joinStatus", 1);
            m.addProperty("type", 8);
            m.addProperty("joinDate", Backend.today());
            b.table("userCompanies").add(m);
        }
        saveProfile(c, user, true);
        return with("user", b.signIn(user, true, "mobile"));
    }

    /** Moves a phone number away from another account (both fields AES-encrypted by the app). */
    private Object updateOtherUserCellTel(Call c) {
        JsonObject user = user(Long.parseLong(decrypt(c.need("userId")).trim()));
        user.addProperty("cellTel", decrypt(c.need("cellTel")));
        return ok();
    }

    /** Hex MD5, as the app's util.SecurityUtils.encodeMD5 makes the SMS approval key. */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw fail(VALIDATION, "cannot decrypt a field");
        }
    }

    // ---- UserApi -------------------------------------------------------------------------------

    private List<JsonObject> companyUsers(long companyId, long userType) {
        return b.where("users", u -> num(u, "userType", 0) == userType && member(u, companyId));
    }

    private List<JsonObject> salesOf(long userId, long companyId) {
        return b.where("sales", s -> is(s, "userId", userId) && is(s, "companyId", companyId));
    }

    private Object classCoaches(Call c) {
        JsonObject workoutClass = b.find("workoutClasses", "id", c.needLong("classId"));
        List<String> ids = new ArrayList<>();
        if (workoutClass != null) {
            ids.add(str(workoutClass, "coachId"));
            if (workoutClass.has("classCoaches")) {
                workoutClass.getAsJsonArray("classCoaches").forEach(cc -> ids.add(str(cc.getAsJsonObject(), "coachId")));
            }
        }
        return with("users", views(b.where("users", u -> ids.contains(str(u, "id")))));
    }

    /**
     * Multipart update of user.id: user.* when updateUser, userBody.* when updateUserBody, userHabit.*
     * when updateUserHabit, userMedical.* when updateUserMedical is "true"; a file part becomes the
     * profile picture. Answers the user detail.
     */
    private Object updateUser(Call c) {
        JsonObject user = permitted(c, c.needLong("user.id"));
        saveProfile(c, user, false);
        return with("userDetail", detailView(user, num(user, "companyId", 0)));
    }

    private void saveProfile(Call c, JsonObject user, boolean all) {
        long userId = num(user, "id", 0);
        if (!all && c.bool("updateUser")) {
            Map<String, String> fields = c.section("user.");
            String username = fields.get("username");
            if (username != null && !username.equalsIgnoreCase(str(user, "username"))) {
                if (userByUsername(username) != null) {
                    throw fail(ALREADY_REGISTERED, "this e-mail address is already registered");
                }
                if (is(user, "email", str(user, "username"))) {
                    user.addProperty("email", username);
                }
            }
            for (String key : SERVER_SET) {
                fields.remove(key);
            }
            fields.forEach((key, value) -> put(user, key, value));
            fullname(user);
        }
        if (all || c.bool("updateUserBody")) {
            Map<String, String> fields = c.section("userBody.");
            if (!fields.isEmpty()) {
                String date = fields.getOrDefault("standardDate", Backend.today());
                JsonObject body = b.find("userBodies", r -> is(r, "userId", userId) && is(r, "standardDate", date));
                if (body == null) {
                    body = new JsonObject();
                    body.addProperty("userId", userId);
                    body.addProperty("standardDate", date);
                    b.table("userBodies").add(body);
                }
                JsonObject row = body;
                fields.forEach((key, value) -> put(row, key, value));
                row.addProperty("userId", userId);
                if (row.has("height") && row.has("weight") && row.get("height").getAsDouble() > 0) {
                    double meters = row.get("height").getAsDouble() / 100;
                    row.addProperty("bmi", Math.round(row.get("weight").getAsDouble() / meters / meters * 10) / 10.0);
                }
                row.addProperty("updateAt", Backend.now());
            }
        }
        saveSection(c, all || c.bool("updateUserHabit"), "userHabit.", "userHabits", userId);
        saveSection(c, all || c.bool("updateUserMedical"), "userMedical.", "userMedicals", userId);
        for (Map.Entry<String, Upload> upload : c.uploads().entrySet()) {
            user.addProperty("imageUrl", b.saveFile("user-" + userId, upload.getValue()));
        }
        if (c.str("imageUrl") != null && c.uploads().isEmpty()) {
            user.addProperty("imageUrl", c.str("imageUrl"));
        }
        user.addProperty("updateAt", Backend.now());
    }

    /** fullname from the name parts: Korean names run together, last name first; Latin ones keep a space. */
    private static void fullname(JsonObject user) {
        String last = str(user, "lastName");
        String first = str(user, "firstName");
        if (last != null && first != null) {
            user.addProperty("fullname", last + (last.concat(first).matches("\\p{ASCII}*") ? " " : "") + first);
        }
    }

    private void saveSection(Call c, boolean save, String prefix, String table, long userId) {
        Map<String, String> fields = c.section(prefix);
        if (!save || fields.isEmpty()) {
            return;
        }
        JsonObject row = b.find(table, "userId", userId);
        if (row == null) {
            row = new JsonObject();
            b.table(table).add(row);
        }
        JsonObject target = row;
        fields.forEach((key, value) -> put(target, key, value));
        row.addProperty("userId", userId);
        row.addProperty("updateAt", Backend.now());
    }

    private Object registerPushToken(Call c) {
        JsonObject user = permitted(c, c.needLong("userId"));
        put(user, "deviceToken", c.str("deviceToken"));
        put(user, "os", c.str("os"));
        return ok();
    }

    private Object verifyIdentity(Call c) {
        JsonObject user = userByUsername(c.need("username"));
        JsonObject body = ok();
        body.addProperty("identity", user != null && c.need("password").equals(str(user, "password")));
        return body;
    }

    /**
     * Paging by day as BodyAnalysisActivity and FMSActivity do: type 0 gives the records before
     * standardDate, newest first (the newest when it is empty), type 1 those after it, oldest first.
     */
    private static List<JsonObject> page(List<JsonObject> rows, java.util.function.Function<JsonObject, String> date,
                                         String standardDate, int type) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows) {
            int order = standardDate == null ? -1 : date.apply(row).compareTo(standardDate);
            if (type == 1 ? order > 0 : order < 0) {
                result.add(row);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(date);
        result.sort(type == 1 ? byDate : byDate.reversed());
        return result;
    }

    private Object userBodies(Call c) {
        long userId = c.needLong("userId");
        List<JsonObject> all = b.where("userBodies", r -> is(r, "userId", userId));
        List<JsonObject> rows = page(all, r -> str(r, "standardDate"), c.str("standardDate"), c.integer("type") == null ? 0 : c.integer("type"));
        Integer size = c.integer("size");
        rows = size != null && rows.size() > size ? rows.subList(0, size) : rows;
        JsonArray bodies = views(rows);
        bodies.forEach(r -> r.getAsJsonObject().addProperty("totalCount", all.size()));
        return with("userBodies", bodies);
    }

    /** UserDetail: the user's flat fields, user, latest userBody, userHabit, userMedical, userCompany. */
    private JsonObject detailView(JsonObject user, long companyId) {
        long userId = num(user, "id", 0);
        JsonObject view = b.userView(user);
        JsonObject detail = new JsonObject();
        for (String key : DETAIL_FIELDS) {
            if (view.has(key)) {
                detail.add(key, view.get(key));
            }
        }
        detail.add("user", view);
        b.where("userBodies", r -> is(r, "userId", userId)).stream()
                .max(Comparator.comparing(r -> str(r, "standardDate"))).ifPresent(r -> detail.add("userBody", b.view(r)));
        JsonObject habit = b.find("userHabits", "userId", userId);
        if (habit != null) {
            detail.add("userHabit", b.view(habit));
        }
        JsonObject medical = b.find("userMedicals", "userId", userId);
        if (medical != null) {
            detail.add("userMedical", b.view(medical));
        }
        JsonObject m = membership(userId, companyId);
        if (m != null) {
            detail.add("userCompany", b.view(m));
        }
        return detail;
    }

    private Object detail(Call c) {
        long companyId = c.lng("companyId") == null ? num(c.user(), "companyId", 0) : c.lng("companyId");
        return with("userDetail", detailView(user(c.needLong("id")), companyId));
    }

    /** The user's running golf self-training sales in the company (seed marks them "golfSelf"). */
    private Object golfSelf(Call c) {
        long userId = c.needLong("userId");
        long companyId = c.needLong("companyId");
        String today = Backend.today();
        return with("userGoodses", views(b.where("sales", s -> is(s, "userId", userId) && is(s, "companyId", companyId)
                && flag(s, "golfSelf") && String.valueOf(str(s, "endDate")).compareTo(today) >= 0)));
    }

    private Object sales(Call c) {
        long companyId = c.needLong("companyId");
        JsonObject user = permitted(c, c.needLong("userId"));
        JsonObject body = with("userDetail", detailView(user, companyId));
        List<JsonObject> sales = salesOf(num(user, "id", 0), companyId);
        sales.sort(Comparator.comparing((JsonObject s) -> String.valueOf(str(s, "startDate"))).reversed());
        body.add("sales", views(sales));
        body.add("coaches", views(companyUsers(companyId, 1)));
        JsonObject policy = b.find("companyPolicies", "companyId", companyId);
        if (policy != null) {
            body.add("companyPolicy", b.view(policy));
        }
        return body;
    }

    private Object socials(Call c) {
        long companyId = c.needLong("companyId");
        long userId = permitted(c, c.needLong("userId")).get("id").getAsLong();
        JsonObject body = with("userSocials", views(b.where("userSocials", s -> is(s, "userId", userId) && is(s, "companyId", companyId))));
        body.add("shares", views(b.where("shares", s -> is(s, "companyId", companyId))));
        return body;
    }

    // ---- UserDetailApi -------------------------------------------------------------------------

    /** The records of one day: the day before standardDate (type 0) or after it (type 1). */
    private Object fmses(Call c) {
        long userId = c.needLong("userId");
        List<JsonObject> all = b.where("fmses", f -> is(f.getAsJsonObject("userFms"), "userId", userId));
        List<JsonObject> rows = page(all, f -> String.valueOf(str(f.getAsJsonObject("userFms"), "standardDate")),
                c.str("standardDate"), c.integer("type") == null ? 0 : c.integer("type"));
        JsonArray day = new JsonArray();
        for (JsonObject row : rows) {
            String date = str(row.getAsJsonObject("userFms"), "standardDate");
            if (day.size() == 0 || date.equals(str(day.get(0).getAsJsonObject().getAsJsonObject("userFms"), "standardDate"))) {
                JsonObject view = b.view(row);
                view.getAsJsonObject("userFms").addProperty("totalCount", all.size());
                day.add(view);
            }
        }
        return with("fmses", day);
    }

    // ---- ResourceApi ---------------------------------------------------------------------------

    private Object appConfig(Call c) {
        JsonObject config = b.find("appConfigs", "type", c.needLong("type"));
        return with("appConfig", config == null ? null : b.view(config));
    }

    /** Deletes the account: the user, its memberships, links, records and sessions. */
    private Object leave(Call c) {
        JsonObject request = c.json();
        long userId = num(request, "userId", 0);
        permitted(c, userId);
        b.logoutAll(userId);
        for (String table : new String[]{"userCompanies", "userSocials", "userBodies", "userHabits", "userMedicals"}) {
            b.delete(table, r -> is(r, "userId", userId));
        }
        b.delete("users", u -> is(u, "id", userId));
        JsonObject left = new JsonObject();
        left.addProperty("userId", userId);
        left.add("leaveReason", request.get("leaveReason"));
        left.addProperty("leaveDate", Backend.today());
        b.table("leaves").add(left);
        return ok();
    }
}
