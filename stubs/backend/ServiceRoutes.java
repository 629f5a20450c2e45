// A stand-in for the app's REST backend, background-service part, written for this project from the
// app's ScheduleApi calls that the push receiver and the beacon task make (schedule/{id},
// schedule/beacon.log/create) and the BeaconLog request model.
package backend;

import static backend.Backend.fail;
import static backend.Backend.is;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

import com.google.gson.JsonObject;

/**
 * One schedule by id (the reservation alarm of a NOTI_031/033 push) and the beacon attendance log:
 * a log names the signed-in member, a beacon of the log's company, type 1 (in) or 2 (out) and its
 * day and minute (yyyyMMdd, yyyyMMddHHmm); it is kept in the table beaconLogs.
 */
final class ServiceRoutes {
    private final Backend b;

    private ServiceRoutes(Backend backend) {
        this.b = backend;
    }

    static void register(Backend backend) {
        ServiceRoutes r = new ServiceRoutes(backend);
        backend.route("POST", "/api/v1/schedule/beacon.log/create", true, r::createBeaconLog);
        backend.route("GET", "/api/v1/schedule/{id}", true, r::schedule);
    }

    private Object schedule(Backend.Call c) {
        JsonObject schedule = b.find("schedules", "id", c.needLong("id"));
        if (schedule == null) {
            throw fail(Backend.NOT_FOUND, "no schedule " + c.str("id"));
        }
        JsonObject body = ok();
        body.add("schedule", b.view(schedule));
        return body;
    }

    private Object createBeaconLog(Backend.Call c) {
        JsonObject log = c.json();
        long userId = num(log, "userId", 0);
        if (userId != num(c.user(), "id", -1)) {
            throw fail(Backend.FAILED_PERMISSION, "a log for another member");
        }
        JsonObject beacon = b.find("beacons", "id", num(log, "beaconId", 0));
        if (beacon == null || !is(beacon, "companyId", num(log, "companyId", 0))) {
            throw fail(Backend.VALIDATION, "no such beacon in the company");
        }
        long type = num(log, "type", 0);
        String day = str(log, "standardDay");
        String minute = str(log, "standardDate");
        if ((type != 1 && type != 2) || day == null || !day.matches("\\d{8}")
                || minute == null || !minute.matches("\\d{12}") || !minute.startsWith(day)) {
            throw fail(Backend.VALIDATION, "type, standardDay or standardDate is invalid");
        }
        JsonObject row = log.deepCopy();
        row.remove("id");
        row.addProperty("createdAt", Backend.now());
        b.insert("beaconLogs", row);
        return ok();
    }
}
