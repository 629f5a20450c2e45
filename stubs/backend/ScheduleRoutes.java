// A stand-in for the app's REST backend, class schedule part, written for this project from the app's
// API interfaces ScheduleApi and WorkoutApi (workout/detail, workout/stories) and from the screens
// that call them (schedule tab, class detail, seat selection, attendance, golf seats, PT requests).
package backend;

import static backend.Backend.FAILED_PERMISSION;
import static backend.Backend.fail;
import static backend.Backend.is;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

/**
 * Schedules of the selected company seen by the signed-in member: each schedule carries the member's
 * own reservation (reserveUserId, reserveCoachApproval 1 reserved / 2 waiting, no = seat) and
 * attendance, and the class's head count (reserve, reserveWait). Reserving a full class puts the
 * member on its waiting list; a cancelled place goes to the first waiting member. A PT request
 * (schedule/create with open 9) is a schedule of its own, reserved by the member. A seat (no) is held
 * by a reservation or an attendance; class.positions shows each seat of a room with its bookings.
 */
final class ScheduleRoutes {
    static final int ALREADY_RESERVED = 114;
    static final int SEAT_TAKEN = 109;
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    private final Backend b;

    private ScheduleRoutes(Backend backend) {
        this.b = backend;
    }

    static void register(Backend backend) {
        ScheduleRoutes r = new ScheduleRoutes(backend);
        backend.route("GET", "/api/v1/schedule/class/{companyId}/{userId}", true, r::classes);
        backend.route("GET", "/api/v1/schedule/gets", true, c -> r.schedules(c, null, null));
        backend.route("GET", "/api/v1/schedule/{classId}/gets", true, c -> r.schedules(c, c.lng("classId"), null));
        backend.route("GET", "/api/v1/schedule/coach.id", true, c -> r.schedules(c, null, c.needLong("coachId")));
        backend.route("POST", "/api/v1/schedule/create", true, r::create);
        backend.route("POST", "/api/v1/schedule/reserve/create", true, r::reserve);
        backend.route("DELETE", "/api/v1/schedule/reserve/{scheduleId}", true, r::cancel);
        backend.route("POST", "/api/v1/schedule/attend/create", true, r::attend);
        backend.route("GET", "/api/v1/schedule/class.positions", true, r::positions);
        backend.route("GET", "/api/v1/workout/detail", true, r::detail);
        backend.route("GET", "/api/v1/workout/stories", true, r::stories);
    }

    private long company(Backend.Call call) {
        return call.company() != null ? Long.parseLong(call.company()) : num(call.user(), "companyId", 0);
    }

    private long me(Backend.Call call) {
        return num(call.user(), "id", 0);
    }

    /** The day (yyyyMMdd) a date parameter starts with. */
    private static String day(String date) {
        return date.length() > 8 ? date.substring(0, 8) : date;
    }

    /** Members book and attend for themselves, at a centre they belong to. */
    private void ownBooking(long userId, long me, Object companyId) {
        if (userId != me || b.find("userCompanies", m -> is(m, "userId", me) && is(m, "companyId", companyId)) == null) {
            throw fail(FAILED_PERMISSION, "members book for themselves, at their own centre");
        }
    }

    private JsonObject schedule(long id) {
        JsonObject schedule = b.find("schedules", "id", id);
        if (schedule == null) {
            throw fail(Backend.NOT_FOUND, "no schedule " + id);
        }
        return schedule;
    }

    /** The schedule as the member sees it (also the attendance screens' view). */
    static JsonObject view(Backend b, JsonObject schedule, long userId) {
        JsonObject view = b.view(schedule);
        long id = num(schedule, "id", 0);
        List<JsonObject> reserves = b.where("scheduleReserves", r -> is(r, "scheduleId", id));
        view.addProperty("reserve", reserves.stream().filter(r -> num(r, "coachApproval", 1) != 2).count());
        view.addProperty("reserveWait", reserves.stream().filter(r -> num(r, "coachApproval", 1) == 2).count());
        for (JsonObject mine : reserves) {
            if (num(mine, "userId", 0) == userId) {
                view.addProperty("reserveUserId", userId);
                view.add("reserveCoachApproval", mine.get("coachApproval"));
                view.add("no", mine.get("no"));
                view.add("reserveFullname", b.find("users", "id", userId).get("fullname"));
            }
        }
        JsonObject attend = b.find("scheduleAttends", a -> is(a, "scheduleId", id) && is(a, "userId", userId));
        if (attend != null) {
            view.addProperty("attendUserId", userId);
            view.add("scheduleAttendId", attend.get("id"));
            if (attend.has("no") && !attend.get("no").isJsonNull()) {
                view.add("no", attend.get("no"));
            }
        }
        view.addProperty("attend", b.where("scheduleAttends", a -> is(a, "scheduleId", id)).size());
        return view;
    }

    /** The company's classes, and the user's trainers there (the coaches of their running sales). */
    private Object classes(Backend.Call call) {
        JsonArray classes = new JsonArray();
        b.where("workoutClasses", c -> is(c, "companyId", call.str("companyId")) && num(c, "status", 1) == 1)
                .forEach(c -> classes.add(b.view(c)));
        JsonArray users = new JsonArray();
        b.where("sales", s -> is(s, "userId", call.str("userId")) && is(s, "companyId", call.str("companyId"))
                        && s.has("coachId") && String.valueOf(str(s, "endDate")).compareTo(Backend.today()) >= 0)
                .stream().map(s -> str(s, "coachId")).distinct()
                .forEach(id -> users.add(b.view(b.find("users", "id", id))));
        JsonObject body = ok();
        body.add("workoutClasses", classes);
        body.add("users", users);
        return body;
    }

    private Object schedules(Backend.Call call, Long classId, Long coachId) {
        String start = day(call.need("startDate"));
        String end = day(call.need("endDate"));
        long company = company(call);
        long userId = me(call);
        JsonArray list = new JsonArray();
        b.where("schedules", s -> is(s, "companyId", company)
                        && str(s, "startDate").compareTo(start) >= 0 && str(s, "startDate").compareTo(end) <= 0
                        && (classId == null || is(s, "classId", classId))
                        && (coachId == null || is(s, "coachId", coachId))
                        // another member's PT request is not the member's to see
                        && (num(s, "teachMethod", 1) != 3 || coachId != null || is(s, "requestUserId", userId)
                        || !s.has("requestUserId")))
                .stream()
                .sorted(Comparator.comparing((JsonObject s) -> str(s, "startDate")).thenComparing(s -> str(s, "startHour")))
                .forEach(s -> list.add(view(b, s, userId)));
        JsonObject body = ok();
        body.add("schedules", list);
        if (coachId != null) {
            JsonArray hours = new JsonArray();
            b.where("userOfficeHours", h -> is(h, "userId", coachId)).forEach(h -> hours.add(b.view(h)));
            body.add("coachOfficeHours", hours);
        }
        return body;
    }

    /** POST schedule/create: a PT request (open 9) or a self-training slot, with its reserve and attend. */
    private Object create(Backend.Call call) {
        JsonObject in = call.json();
        long userId = me(call);
        String startDate = str(in, "startDate");
        String startHour = str(in, "startHour");
        String endHour = str(in, "endHour");
        if (startDate == null || startHour == null || endHour == null || !in.has("classId")) {
            throw fail(Backend.MISSING_PARAM, "classId, startDate, startHour and endHour are required");
        }
        JsonObject workoutClass = b.find("workoutClasses", "id", str(in, "classId"));
        if (workoutClass == null) {
            throw fail(Backend.NOT_FOUND, "no class " + str(in, "classId"));
        }
        long coachId = in.has("coachId") && !in.get("coachId").isJsonNull() ? in.get("coachId").getAsLong()
                : num(workoutClass, "coachId", 0);
        if (coachId != 0 && !b.where("schedules", s -> is(s, "coachId", coachId) && is(s, "startDate", startDate)
                && num(s, "open", 1) != 6 && str(s, "startHour").compareTo(endHour) < 0
                && str(s, "endHour").compareTo(startHour) > 0).isEmpty()) {
            throw fail(Backend.VALIDATION, "the coach has another class at that time");
        }
        JsonObject schedule = new JsonObject();
        schedule.add("companyId", workoutClass.get("companyId"));
        schedule.add("classId", in.get("classId"));
        schedule.addProperty("coachId", coachId);
        for (String key : new String[]{"startDate", "startHour", "endDate", "endHour", "name", "location", "open",
                "allDay", "untactUrl"}) {
            if (in.has(key)) {
                schedule.add(key, in.get(key));
            }
        }
        if (!schedule.has("endDate")) {
            schedule.addProperty("endDate", startDate);
        }
        for (String key : new String[]{"teachMethod", "teachMethodName", "subject", "subjectName", "headLimit", "onSite",
                "teachMinute", "position"}) {
            if (workoutClass.has(key)) {
                schedule.add(key, workoutClass.get(key));
            }
        }
        if (!schedule.has("name")) {
            schedule.add("name", workoutClass.get("name"));
        }
        JsonObject coach = b.find("users", "id", coachId);
        if (coach != null) {
            schedule.add("coachName", coach.get("fullname"));
        }
        schedule.addProperty("standardDate", startDate);
        schedule.addProperty("requestUserId", userId);
        schedule.addProperty("sysCategory", 2);
        for (String part : new String[]{"scheduleReserves", "scheduleAttends"}) {
            for (JsonElement e : array(in, part)) {
                JsonObject row = e.getAsJsonObject();
                if (!row.has("userId")) {
                    row.addProperty("userId", userId);
                }
                ownBooking(num(row, "userId", 0), userId, str(workoutClass, "companyId"));
                if (row.has("no") && !row.get("no").isJsonNull() && seatTaken(schedule, row.get("no").getAsLong())) {
                    throw fail(Backend.VALIDATION, "seat " + str(row, "no") + " is taken at that time");
                }
            }
        }
        b.insert("schedules", schedule);
        long id = num(schedule, "id", 0);
        for (JsonElement reserve : array(in, "scheduleReserves")) {
            JsonObject row = reserve.getAsJsonObject().deepCopy();
            row.remove("id");
            row.addProperty("scheduleId", id);
            row.addProperty("reserveDate", Backend.today());
            // a PT request waits for the coach (approval 0); a self-training seat is the member's at once
            row.addProperty("coachApproval", num(schedule, "open", 1) == 9 ? 0 : 1);
            b.insert("scheduleReserves", row);
        }
        for (JsonElement attend : array(in, "scheduleAttends")) {
            insertAttend(attend.getAsJsonObject(), schedule);
        }
        JsonObject body = ok();
        body.addProperty("scheduleId", id);
        return body;
    }

    /** Whether a booking of the class at an overlapping time holds the seat. */
    private boolean seatTaken(JsonObject schedule, long no) {
        String start = str(schedule, "startDate") + str(schedule, "startHour");
        String end = str(schedule, "endDate") + str(schedule, "endHour");
        for (JsonObject other : b.where("schedules", s -> is(s, "classId", str(schedule, "classId")) && s.has("startHour"))) {
            if ((str(other, "startDate") + str(other, "startHour")).compareTo(end) < 0
                    && start.compareTo(str(other, "endDate") + str(other, "endHour")) < 0) {
                String id = str(other, "id");
                if (b.find("scheduleReserves", r -> is(r, "scheduleId", id) && is(r, "no", no)) != null
                        || b.find("scheduleAttends", a -> is(a, "scheduleId", id) && is(a, "no", no)) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The attendance as asked (beacon, seat no, time, else now), on the schedule. */
    private JsonObject insertAttend(JsonObject in, JsonObject schedule) {
        JsonObject row = in.deepCopy();
        row.remove("id");
        row.add("scheduleId", schedule.get("id"));
        row.add("companyId", schedule.get("companyId"));
        String now = Backend.now();
        if (str(row, "attendDate") == null) {
            row.addProperty("attendDate", now.substring(0, 8));
        }
        if (str(row, "attendHour") == null) {
            row.addProperty("attendHour", now.substring(8, 12));
        }
        row.addProperty("updateAt", now);
        JsonObject attend = b.insert("scheduleAttends", row);
        // The attended class gets the member's story row, empty until the member writes it (WorkoutRoutes).
        if (b.find("workoutStories", s -> is(s, "scheduleId", str(schedule, "id")) && is(s, "userId", str(row, "userId"))) == null) {
            JsonObject story = new JsonObject();
            for (String k : new String[]{"userId", "companyId", "scheduleId", "attendDate", "attendHour"}) {
                story.add(k, row.get(k));
            }
            story.add("attendId", attend.get("id"));
            story.addProperty("type", 3);
            story.add("scheduleName", schedule.get("name"));
            JsonObject workout = b.find("workouts", "classId", str(schedule, "classId"));
            if (workout != null) {
                story.add("workoutId", workout.get("id"));
            }
            story.addProperty("registerDate", now);
            WorkoutRoutes.notShared(b.insert("workoutStories", story));
        }
        return attend;
    }

    private static JsonArray array(JsonObject in, String key) {
        return in.has(key) && in.get(key).isJsonArray() ? in.getAsJsonArray(key) : new JsonArray();
    }

    /** POST schedule/reserve/create: a place, or the waiting list when the class is full. */
    private Object reserve(Backend.Call call) {
        JsonObject in = call.json();
        long userId = in.has("userId") ? in.get("userId").getAsLong() : me(call);
        JsonObject schedule = schedule(in.get("scheduleId").getAsLong());
        ownBooking(userId, me(call), str(schedule, "companyId"));
        long id = num(schedule, "id", 0);
        if (num(schedule, "open", 1) != 1 && num(schedule, "open", 1) != 3) {
            throw fail(Backend.VALIDATION, "the class is not open for reservation");
        }
        LocalDateTime start = LocalDateTime.parse(str(schedule, "startDate") + str(schedule, "startHour"), MINUTE);
        // the app offers reservation until 15 minutes after the start (ScheduleHelper.getClassState)
        if (!start.plusMinutes(15).isAfter(LocalDateTime.now())) {
            throw fail(Backend.VALIDATION, "the class has started");
        }
        if (b.find("scheduleReserves", r -> is(r, "scheduleId", id) && is(r, "userId", userId)) != null) {
            throw fail(ALREADY_RESERVED, "already reserved");
        }
        Long no = in.has("no") && !in.get("no").isJsonNull() ? in.get("no").getAsLong() : null;
        if (no != null && b.find("scheduleReserves", r -> is(r, "scheduleId", id) && is(r, "no", no)) != null) {
            throw fail(SEAT_TAKEN, "seat " + no + " is taken");
        }
        long placed = b.where("scheduleReserves", r -> is(r, "scheduleId", id) && num(r, "coachApproval", 1) != 2).size();
        long limit = num(schedule, "headLimit", 0);
        JsonObject row = new JsonObject();
        row.addProperty("companyId", num(schedule, "companyId", 0));
        row.addProperty("scheduleId", id);
        row.addProperty("userId", userId);
        row.add("reserveDate", schedule.get("startDate"));
        row.add("reserveHour", schedule.get("startHour"));
        row.addProperty("coachApproval", limit > 0 && placed >= limit ? 2 : 1);
        row.addProperty("open", 1);
        if (no != null) {
            row.addProperty("no", no);
        }
        row.addProperty("updateAt", Backend.now());
        b.insert("scheduleReserves", row);
        JsonObject body = ok();
        body.add("scheduleReserve", b.view(row));
        return body;
    }

    /**
     * DELETE schedule/reserve/{scheduleId}: until the class's reserveCancelTime (minutes before its
     * start; the app leaves that deadline to the server); the place goes to the first waiting member.
     */
    private Object cancel(Backend.Call call) {
        long id = call.needLong("scheduleId");
        long userId = call.lng("userId") != null ? call.lng("userId") : me(call);
        JsonObject schedule = schedule(id);
        if (userId != me(call)) {
            throw fail(Backend.NOT_FOUND, "no reservation of the member on schedule " + id);
        }
        if ((str(schedule, "startDate") + str(schedule, "startHour")).compareTo(Backend.now().substring(0, 12)) <= 0) {
            throw fail(Backend.VALIDATION, "the class has started");
        }
        long deadline = num(schedule, "reserveCancelTime", 0);
        if (LocalDateTime.parse(str(schedule, "startDate") + str(schedule, "startHour"), MINUTE).minusMinutes(deadline)
                .isBefore(LocalDateTime.now())) {
            throw fail(Backend.VALIDATION, "A reservation of this class can be cancelled until " + deadline
                    + " minutes before it starts.");
        }
        JsonObject mine = b.find("scheduleReserves", r -> is(r, "scheduleId", id) && is(r, "userId", userId));
        if (mine == null) {
            throw fail(Backend.NOT_FOUND, "no reservation");
        }
        b.delete("scheduleReserves", r -> r == mine);
        if (num(schedule, "open", 1) == 9) {
            schedule.addProperty("open", 6); // the member withdrew the PT request
        } else if (num(mine, "coachApproval", 1) != 2) {
            b.where("scheduleReserves", r -> is(r, "scheduleId", id) && num(r, "coachApproval", 1) == 2).stream()
                    .min(Comparator.comparing(r -> num(r, "id", 0)))
                    .ifPresent(first -> first.addProperty("coachApproval", 1));
        }
        return ok();
    }

    private Object attend(Backend.Call call) {
        JsonObject in = call.json();
        long userId = in.has("userId") ? in.get("userId").getAsLong() : me(call);
        long id = in.get("scheduleId").getAsLong();
        JsonObject schedule = schedule(id);
        ownBooking(userId, me(call), str(schedule, "companyId"));
        if (b.find("scheduleAttends", a -> is(a, "scheduleId", id) && is(a, "userId", userId)) != null) {
            throw fail(ALREADY_RESERVED, "already attended");
        }
        in.addProperty("userId", userId);
        JsonObject row = insertAttend(in, schedule);
        if (row.has("no") && !row.get("no").isJsonNull() && b.find("scheduleReserves", r -> is(r, "scheduleId", id) && is(r, "userId", userId)) == null) {
            JsonObject seat = new JsonObject();
            seat.addProperty("scheduleId", id);
            seat.addProperty("userId", userId);
            seat.add("no", row.get("no"));
            seat.addProperty("coachApproval", 1);
            b.insert("scheduleReserves", seat);
        }
        JsonObject body = ok();
        body.add("scheduleAttend", b.view(row));
        return body;
    }

    /** The seats of a subject's room on a day, each with the day's reservations of that seat. */
    private Object positions(Backend.Call call) {
        long company = call.needLong("companyId");
        long subject = call.needLong("subjectId");
        String day = day(call.need("startDate"));
        JsonArray list = new JsonArray();
        for (JsonObject room : b.where("classPositions", p -> is(p, "companyId", company) && is(p, "subjectId", subject))) {
            JsonObject position = b.view(room);
            position.addProperty("startDate", day);
            JsonArray assigns = new JsonArray();
            for (long no = num(room, "start", 1); no <= num(room, "end", 0); no += Math.max(1, num(room, "gap", 1))) {
                long seat = no;
                JsonObject assign = new JsonObject();
                assign.addProperty("companyId", company);
                assign.addProperty("subjectId", subject);
                assign.add("floor", room.get("floor"));
                assign.addProperty("no", seat);
                // 1 in use, 2 broken, 3 not used: the room lists the seats that are not in use
                assign.addProperty("failure", room.has("failures") && room.getAsJsonObject("failures").has(String.valueOf(seat))
                        ? room.getAsJsonObject("failures").get(String.valueOf(seat)).getAsInt() : 1);
                JsonArray reserves = new JsonArray();
                for (JsonObject s : b.where("schedules", s -> is(s, "companyId", company) && is(s, "subject", subject)
                        && is(s, "startDate", day) && !is(s, "open", 2))) {
                    // a seat is held by a reservation, or by an attendance without one
                    List<JsonObject> holders = b.where("scheduleReserves", r -> is(r, "scheduleId", str(s, "id")) && is(r, "no", seat));
                    b.where("scheduleAttends", a -> is(a, "scheduleId", str(s, "id")) && is(a, "no", seat)).stream()
                            .filter(a -> holders.stream().noneMatch(r -> is(r, "userId", str(a, "userId"))))
                            .forEach(holders::add);
                    holders.forEach(r -> {
                        JsonObject reserve = new JsonObject();
                        reserve.addProperty("companyId", company);
                        reserve.addProperty("subjectId", subject);
                        reserve.add("floor", room.get("floor"));
                        reserve.addProperty("no", seat);
                        reserve.add("userId", r.get("userId"));
                        reserve.add("scheduleId", s.get("id"));
                        for (String key : new String[]{"startDate", "startHour", "endDate", "endHour", "teachMethod", "teachMinute"}) {
                            reserve.add(key, s.get(key));
                        }
                        reserves.add(reserve);
                    });
                }
                assign.add("classPositionReserves", reserves);
                assigns.add(assign);
            }
            position.add("classPositionAssigns", assigns);
            position.addProperty("totalCount", assigns.size());
            list.add(position);
        }
        JsonObject body = ok();
        body.add("classPositions", list);
        JsonObject policy = b.find("companyPolicies", "companyId", company);
        if (policy != null) {
            body.add("companyPolicy", b.view(policy));
        }
        return body;
    }

    /** The workout stored for the class, or none. */
    private JsonObject workout(JsonObject schedule) {
        JsonObject workout = b.find("workouts", "classId", str(schedule, "classId"));
        if (workout == null) {
            return null;
        }
        JsonObject view = b.view(workout);
        view.add("companyId", schedule.get("companyId"));
        return view;
    }

    private JsonArray stories(long scheduleId, String before, int size) {
        JsonArray list = new JsonArray();
        b.where("workoutStories", s -> is(s, "scheduleId", scheduleId) && !Backend.flag(s, "deleted") && written(s)
                        && (before == null || str(s, "registerDate").compareTo(before) < 0))
                .stream()
                .sorted(Comparator.comparing((JsonObject s) -> str(s, "registerDate")).reversed())
                .limit(size)
                .forEach(s -> list.add(WorkoutRoutes.storyView(b, s)));
        return list;
    }

    /** A story row comes with the attendance; the member has a story once it has text, photos or a score. */
    private static boolean written(JsonObject story) {
        return story.has("content") || story.has("scoreId") || story.has("medias") && story.getAsJsonArray("medias").size() > 0;
    }

    private Object detail(Backend.Call call) {
        JsonObject schedule = schedule(call.needLong("scheduleId"));
        long userId = me(call);
        JsonObject detail = new JsonObject();
        detail.add("schedule", view(b, schedule, userId));
        detail.add("workout", workout(schedule));
        detail.add("workoutStories", stories(num(schedule, "id", 0), null, call.integer("size") == null ? 20 : call.integer("size")));
        JsonObject own = b.find("workoutStories", s -> is(s, "scheduleId", str(schedule, "id")) && is(s, "userId", userId));
        detail.addProperty("userWorkoutStory", own != null && written(own));
        if (own != null) {
            detail.add("workoutStoryId", own.get("id"));
        }
        JsonObject body = ok();
        body.add("workoutDetail", detail);
        return body;
    }

    private Object stories(Backend.Call call) {
        JsonObject detail = new JsonObject();
        detail.add("workoutStories", stories(call.needLong("scheduleId"), call.str("registerDate"),
                call.integer("size") == null ? 20 : call.integer("size")));
        JsonObject body = ok();
        body.add("workoutDetail", detail);
        return body;
    }
}
