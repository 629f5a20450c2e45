// A stand-in for the app's REST backend, message part, written for this project from the app's
// MessageApi (notification list, read marks, contract notice, notices and their events) and
// ResourceApi.getContractMail, and from the screens that call them (NotificationFragment,
// NotificationViewHolder, ContractActivity, NoticeActivity).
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * A message goes to one user (userId) or to every member of its company (cid, no userId); who has read
 * which is kept in messageReads. Each notice event counts its applicants in noticeAttends.
 */
final class MessageRoutes {
    /** Company key of a message for everyone. */
    private static final String ALL = "000000000000000000000000";

    private final Backend b;

    private MessageRoutes(Backend backend) {
        this.b = backend;
    }

    static void register(Backend backend) {
        MessageRoutes r = new MessageRoutes(backend);
        // A seeded message's createAt is its day (yyyyMMdd) and createHour (HHmm).
        for (JsonElement element : backend.table("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (message.has("createHour")) {
                message.addProperty("createAt", str(message, "createAt") + str(message, "createHour") + "00");
                message.remove("createHour");
            }
        }
        backend.route("GET", "/api/v1/message/pagination", true, r::page);
        backend.route("POST", "/api/v1/message/read", true, r::read);
        backend.route("GET", "/api/v1/message/contract", true, r::contract);
        backend.route("GET", "/api/v1/resource/contract.mail", true, r::contractMail);
        backend.route("GET", "/api/v1/content/notice/{id}", true, r::notice);
        backend.route("POST", "/api/v1/content/notice.attend", true, r::attendNotice);
    }

    private long me(Call c) {
        return num(c.user(), "id", 0);
    }

    private boolean memberOf(long userId, String companyId) {
        return b.find("userCompanies", m -> is(m, "userId", userId) && is(m, "companyId", companyId)) != null;
    }

    private boolean mine(JsonObject message, long userId) {
        if (message.has("userId")) {
            return is(message, "userId", userId);
        }
        return ALL.equals(str(message, "cid")) || memberOf(userId, str(message, "cid"));
    }

    /** The user's messages created before createAt (all when absent), newest first, pageSize of them. */
    private Object page(Call c) {
        long userId = me(c);
        String before = c.str("createAt");
        int size = c.integer("pageSize") == null ? 20 : c.integer("pageSize");
        List<JsonObject> rows = b.where("messages", m -> mine(m, userId)
                && (before == null || str(m, "createAt").compareTo(before) < 0));
        rows.sort(Comparator.comparing((JsonObject m) -> str(m, "createAt")).reversed());
        JsonArray page = new JsonArray();
        rows.stream().limit(size).forEach(m -> {
            JsonObject view = b.view(m);
            view.remove("userId");
            view.addProperty("read", b.find("messageReads", r -> is(r, "userId", userId) && is(r, "mid", str(m, "id"))) != null);
            page.add(view);
        });
        return with("messages", page);
    }

    private Object read(Call c) {
        String mid = str(c.json(), "mid");
        JsonObject message = mid == null ? null : b.find("messages", "id", mid);
        if (message == null || !mine(message, me(c))) {
            throw fail(NOT_FOUND, "no message " + mid);
        }
        long userId = me(c);
        if (b.find("messageReads", r -> is(r, "userId", userId) && is(r, "mid", mid)) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("mid", mid);
            b.table("messageReads").add(row);
        }
        return ok();
    }

    private JsonObject ownSale(long id, Call c) {
        JsonObject sale = b.find("sales", "id", id);
        if (sale == null) {
            throw fail(NOT_FOUND, "no contract " + id);
        }
        if (num(sale, "userId", 0) != me(c)) {
            throw fail(FAILED_PERMISSION, "the contract is another member's");
        }
        return sale;
    }

    /** The contract the notification names and, for a renewal, the one before it. */
    private Object contract(Call c) {
        String type = c.need("alarmType");
        JsonObject current = ownSale(c.needLong("currentContractId"), c);
        JsonObject body = with("currentSale", b.view(current));
        if (type.equals("NOTI_012") || type.equals("NOTI_013")) {
            List<JsonObject> older = b.where("sales", s -> is(s, "userId", me(c)) && is(s, "companyId", str(current, "companyId"))
                    && String.valueOf(str(s, "startDate")).compareTo(str(current, "startDate")) < 0);
            older.sort(Comparator.comparing((JsonObject s) -> str(s, "startDate")).reversed());
            if (!older.isEmpty()) {
                body.add("preSale", b.view(older.get(0)));
            }
        }
        String company = str(b.find("companies", "id", str(current, "companyId")), "name");
        body.addProperty("detailMessage", "Your contract with |" + company + "| runs from |" + str(current, "startDate")
                + "| to |" + str(current, "endDate") + "|.");
        return body;
    }

    /**
     * The contract PDF's address (sendFlag 2: download, not mail), for companies that keep contracts in
     * the app (company.userContract). The PDF is made once per sale and served at /files/.
     */
    private Object contractMail(Call c) {
        JsonObject sale = ownSale(c.needLong("saleId"), c);
        if (c.needLong("sendFlag") != 2) {
            throw fail(VALIDATION, "only sendFlag 2 (download) is served");
        }
        JsonObject company = b.find("companies", "id", str(sale, "companyId"));
        if (company == null || !Backend.flag(company, "userContract")) {
            throw fail(FAILED_PERMISSION, "the company keeps no contracts in the app");
        }
        String name = "contract-" + str(sale, "id") + ".pdf";
        if (!b.db.has("files") || !b.db.getAsJsonObject("files").has(name)) {
            String text = "%PDF-1.4\n% Contract " + str(sale, "id") + ": " + str(sale, "goodsName") + ", "
                    + str(sale, "startDate") + " - " + str(sale, "endDate") + "\n%%EOF\n";
            if (!b.db.has("files")) {
                b.db.add("files", new JsonObject());
            }
            b.db.getAsJsonObject("files").addProperty(name,
                    java.util.Base64.getEncoder().encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
        JsonObject body = ok();
        body.addProperty("filePath", "/files/" + name);
        body.addProperty("downloadUrl", b.url() + "/files/" + name);
        return body;
    }

    private JsonObject ownNotice(long id, Call c) {
        JsonObject notice = b.find("notices", "id", id);
        if (notice == null || !memberOf(me(c), str(notice, "companyId"))) {
            return null;
        }
        return notice;
    }

    /** The notice with its applicant count and the caller's application (attendId); none when deleted away. */
    private Object notice(Call c) {
        long userId = me(c);
        JsonObject notice = ownNotice(c.needLong("id"), c);
        if (notice == null) {
            return ok();
        }
        JsonObject view = b.view(notice);
        long id = num(notice, "id", 0);
        view.addProperty("attendCount", b.where("noticeAttends", a -> is(a, "noticeId", id)).size());
        JsonObject mine = b.find("noticeAttends", a -> is(a, "noticeId", id) && is(a, "userId", userId));
        if (mine != null) {
            view.add("attendId", mine.get("id"));
        }
        JsonObject writer = b.find("users", "id", str(notice, "userId"));
        if (writer != null) {
            view.add("fullname", writer.get("fullname"));
            view.add("imageUrl", b.view(writer).get("imageUrl"));
        }
        return with("notice", view);
    }

    /** Applies the caller to the notice's event once, while the event has not started. */
    private Object attendNotice(Call c) {
        JsonObject in = c.json();
        long userId = me(c);
        if (num(in, "userId", userId) != userId) {
            throw fail(FAILED_PERMISSION, "members apply only for themselves");
        }
        JsonObject notice = ownNotice(num(in, "noticeId", 0), c);
        if (notice == null || !Backend.flag(notice, "attend") || Backend.flag(notice, "deleted")) {
            throw fail(NOT_FOUND, "no event to apply to");
        }
        if (str(notice, "startDate").compareTo(Backend.today()) < 0) {
            throw fail(VALIDATION, "the event has started");
        }
        long id = num(notice, "id", 0);
        if (b.find("noticeAttends", a -> is(a, "noticeId", id) && is(a, "userId", userId)) != null) {
            throw fail(Backend.ALREADY_REGISTERED, "already applied");
        }
        JsonObject row = new JsonObject();
        row.addProperty("noticeId", id);
        row.addProperty("userId", userId);
        b.insert("noticeAttends", row);
        return ok();
    }
}
