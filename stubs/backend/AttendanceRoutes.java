// A stand-in for the app's REST backend, attendance, door and golf-seat part, written for this project
// from the app's API interfaces ScheduleApi (st.schedules, class.position.reserve, self.classes),
// WorkoutApi (classes/distinct), DoorentoApi and DoorPayFunApi, and from the screens that call them.
// It also plays the door maker's QR server that the doorpayfun/open answer points the app at.
package backend;

import static backend.Backend.FAILED_PERMISSION;
import static backend.Backend.NOT_FOUND;
import static backend.Backend.VALIDATION;
import static backend.Backend.fail;
import static backend.Backend.is;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.with;
import static backend.Backend.str;

import backend.Backend.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Schedules are seen per member as ScheduleRoutes shows them (reserveUserId, attendUserId,
 * scheduleAttendId, no), which also serves gets, create, attend/create, class.positions, coach.id,
 * reserve cancelling and workout/detail for these screens. Door
 * codes are valid for DOOR_CODE_SECONDS; a member whose membership has ended gets 124.
 */
final class AttendanceRoutes {
    static final int DOOR_CODE_SECONDS = 60;
    private static final DateTimeFormatter DOOR_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Teach method of self-training classes (Schedule.teachMethod 4) and the golf subject. */
    private static final int SELF_TRAINING = 4;
    private static final int GOLF = 11;

    private final Backend b;

    private AttendanceRoutes(Backend backend) {
        this.b = backend;
    }

    static void register(Backend backend) {
        AttendanceRoutes r = new AttendanceRoutes(backend);
        backend.route("GET", "/api/v1/schedule/st.schedules", true, r::todaySchedules);
        backend.route("GET", "/api/v1/workout/classes/distinct", true, r::distinctClasses);
        backend.route("GET", "/api/v1/schedule/self.classes", true, r::selfClasses);
        backend.route("POST", "/api/v1/schedule/class.position.reserve", true, r::endSeat);
        backend.route("GET", "/api/v1/company/doorento/open", true, r::doorento);
        backend.route("GET", "/api/v1/company/doorpayfun/open", true, r::doorPayFun);
        backend.route("GET", "/doorpayfun/qr", false, r::doorPayFunQr);
    }

    private long userId(Call c) {
        return num(c.user(), "id", 0);
    }

    /** The member's current company (the app sends none on several calls: the user's companyId). */
    private JsonObject company(Call c, Long companyId) {
        long id = companyId != null ? companyId : num(c.user(), "companyId", 0);
        JsonObject membership = b.find("userCompanies", m -> is(m, "userId", userId(c)) && is(m, "companyId", id));
        JsonObject company = b.find("companies", "id", id);
        if (membership == null || company == null) {
            throw fail(FAILED_PERMISSION, "not a member of company " + id);
        }
        return company;
    }

    /** Door codes need a membership that runs today. */
    private JsonObject activeMember(Call c) {
        JsonObject company = company(c, null);
        JsonObject membership = b.find("userCompanies", m -> is(m, "userId", userId(c)) && is(m, "companyId", str(company, "id")));
        String end = str(membership, "endDate");
        if (end == null || end.compareTo(Backend.today()) < 0) {
            throw fail(FAILED_PERMISSION, "the membership has ended");
        }
        return company;
    }

    private JsonArray views(List<JsonObject> schedules, long userId) {
        JsonArray array = new JsonArray();
        schedules.sort((x, y) -> (str(x, "startDate") + str(x, "startHour")).compareTo(str(y, "startDate") + str(y, "startHour")));
        schedules.forEach(s -> array.add(ScheduleRoutes.view(b, s, userId)));
        return array;
    }

    /** The day's schedules of the company and its self-training class (not golf), for attendance. */
    private Object todaySchedules(Call c) {
        JsonObject company = company(c, c.needLong("companyId"));
        String day = c.need("startDate");
        JsonObject body = with("schedules", views(b.where("schedules", s -> is(s, "companyId", str(company, "id"))
                && is(s, "startDate", day) && !is(s, "allDay", 1) && !is(s, "allDay", 2)), c.needLong("userId")));
        JsonObject self = b.find("workoutClasses", w -> is(w, "companyId", str(company, "id"))
                && is(w, "teachMethod", SELF_TRAINING) && !is(w, "subject", GOLF));
        if (self != null) {
            body.add("selfTrainingClass", b.view(self));
        }
        return body;
    }

    /** The company's classes, one per name; golfClass=true keeps the golf ones (subject 11). */
    private Object distinctClasses(Call c) {
        JsonObject company = company(c, c.needLong("companyId"));
        boolean golf = c.bool("golfClass");
        JsonArray classes = new JsonArray();
        b.where("workoutClasses", w -> is(w, "companyId", str(company, "id")) && (!golf || is(w, "subject", GOLF)))
                .forEach(w -> classes.add(b.view(w)));
        return with("workoutClasses", classes);
    }

    /** The classes the member's running goods give them on the day (their self-golf class, lessons). */
    private Object selfClasses(Call c) {
        JsonObject company = company(c, c.needLong("companyId"));
        long userId = c.needLong("userId");
        String day = c.need("startDate").substring(0, 8);
        JsonArray classes = new JsonArray();
        for (JsonObject sale : b.where("sales", s -> is(s, "userId", userId) && is(s, "companyId", str(company, "id")) && s.has("classId")
                && str(s, "startDate").compareTo(day) <= 0 && str(s, "endDate").compareTo(day) >= 0)) {
            JsonObject workoutClass = b.find("workoutClasses", "id", str(sale, "classId"));
            if (workoutClass != null) {
                classes.add(b.view(workoutClass));
            }
        }
        return with("workoutClasses", classes);
    }

    /**
     * Type 2 ends the member's use of a golf seat: before the start (attendCancel) the booking is
     * dropped; once started, a practice schedule of their own ends now and a group class gives the
     * seat back.
     */
    private Object endSeat(Call c) {
        JsonObject request = c.json();
        long userId = userId(c);
        if (num(request, "userId", 0) != userId || !is(request, "type", 2)) {
            throw fail(VALIDATION, "only type 2 (end my seat) is served");
        }
        JsonObject schedule = b.find("schedules", "id", str(request, "scheduleId"));
        String id = str(request, "scheduleId");
        Predicate<JsonObject> mine = r -> is(r, "scheduleId", id) && is(r, "userId", userId) && is(r, "no", str(request, "no"));
        if (schedule == null || b.where("scheduleReserves", mine).size() + b.where("scheduleAttends", mine).size() == 0) {
            throw fail(NOT_FOUND, "no seat " + str(request, "no") + " of the member on schedule " + id);
        }
        if (Backend.flag(request, "attendCancel")) {
            b.delete("scheduleReserves", mine);
            b.delete("scheduleAttends", mine);
        } else if (is(schedule, "teachMethod", SELF_TRAINING)) {
            String now = Backend.now();
            schedule.addProperty("endDate", now.substring(0, 8));
            schedule.addProperty("endHour", now.substring(8, 12));
        } else {
            b.where("scheduleReserves", mine).forEach(r -> r.remove("no"));
            b.where("scheduleAttends", mine).forEach(a -> a.remove("no"));
        }
        return ok();
    }

    /** A door code for the member: a token and its window, kept in doorCodes for the door to check. */
    private JsonObject doorCode(Call c, String maker) {
        JsonObject company = activeMember(c);
        if (!is(company, "doorType", 1) && !is(company, "doorType", 2)) {
            throw fail(FAILED_PERMISSION, "the centre has no QR door");
        }
        LocalDateTime start = LocalDateTime.now();
        JsonObject code = new JsonObject();
        code.addProperty("maker", maker);
        code.addProperty("token", b.randomHex(32));
        code.addProperty("userId", userId(c));
        code.add("companyId", company.get("id"));
        code.addProperty("startDate", start.format(DOOR_TIME));
        code.addProperty("endDate", start.plusSeconds(DOOR_CODE_SECONDS).format(DOOR_TIME));
        b.table("doorCodes").add(code);
        return code;
    }

    /** Doorento answers the token itself (also the centre-entry check before either door type). */
    private Object doorento(Call c) {
        JsonObject code = doorCode(c, "doorento");
        JsonObject body = ok();
        for (String key : new String[]{"token", "startDate", "endDate"}) {
            body.add(key, code.get(key));
        }
        return body;
    }

    /**
     * DoorPayFun answers where to fetch the QR image, and with which access token; the door maker's
     * community id, usable count and time zone are the company's.
     */
    private Object doorPayFun(Call c) {
        JsonObject code = doorCode(c, "doorpayfun");
        JsonObject company = b.find("companies", "id", str(code, "companyId"));
        JsonObject parameter = new JsonObject();
        parameter.addProperty("accessURL", b.url() + "/doorpayfun/qr");
        parameter.add("accessToken", code.get("token"));
        parameter.add("extCommunityId", company.get("extCommunityId"));
        parameter.addProperty("devSns", String.join(",", b.where("companyDoors", d -> is(d, "companyId", str(code, "companyId")))
                .stream().map(d -> str(d, "sn")).toArray(String[]::new)));
        parameter.add("usableCount", company.get("usableCount"));
        parameter.add("startDate", code.get("startDate"));
        parameter.add("endDate", code.get("endDate"));
        parameter.add("timeZone", company.get("timeZone"));
        return with("doorPayfunRequestParameter", parameter);
    }

    /**
     * The door maker's server: for a live access token, the QR code of the token as a Base64 PNG (drawn
     * 200x200 with ZXing, as the app draws the Doorento token), in its own JSON.
     */
    private Object doorPayFunQr(Call c) {
        String token = c.need("accessToken");
        JsonObject code = b.find("doorCodes", d -> is(d, "maker", "doorpayfun") && is(d, "token", token));
        if (code == null || str(code, "endDate").compareTo(LocalDateTime.now().format(DOOR_TIME)) < 0) {
            throw new Backend.Fail(403, FAILED_PERMISSION, "unknown or expired access token");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", token.substring(0, 8));
        data.addProperty("uuid", token);
        data.addProperty("qrCode", qrPng(token));
        data.addProperty("tempCode", Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private static String qrPng(String text) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
