// A stand-in for the app's REST backend, workout part, written for this project from the app's
// WorkoutApi (logs, stories, scores, movements, story photos) and ContentApi (sequence), and from the
// screens that call them (MyWorkoutFragment, WorkoutActivity, WorkoutStoryViewHolder, SearchMyWorkoutActivity).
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
import backend.Backend.Upload;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Each attended class of a member has a story row (workoutStories): empty until the member writes its
 * text, photos or score. A story's score is a row of workoutScores (story.scoreId); its WOD is the
 * wods row whose workout.id is the story's workoutId. Photos are uploaded first (file/content.image/upload
 * stores the file and answers its media), then joined to the story by score.story/update; file/delete
 * takes them off again.
 */
final class WorkoutRoutes {
    /** The secret whose MD5 the app sends as content/sequence's approvalKey (WorkoutActivity). */
    private static final String SEQUENCE_SECRET = "SEQUENCE_SECRET_PLACEHOLDER";
    private final Backend b;

    private WorkoutRoutes(Backend backend) {
        this.b = backend;
    }

    static void register(Backend backend) {
        WorkoutRoutes r = new WorkoutRoutes(backend);
        // A seeded story without registerDate was registered, and last changed, at its attend time.
        for (JsonElement element : backend.table("workoutStories")) {
            JsonObject story = element.getAsJsonObject();
            if (!story.has("registerDate")) {
                story.addProperty("registerDate", str(story, "attendDate") + str(story, "attendHour") + "00");
            }
            if (!story.has("updateAt")) {
                story.add("updateAt", story.get("registerDate"));
            }
        }
        backend.route("GET", "/api/v1/workout/logs", true, r::logs);
        backend.route("GET", "/api/v1/workout/logs/{scheduleDate}", true, r::logsOfDay);
        backend.route("GET", "/api/v1/workout/story", true, r::storyOfSchedule);
        backend.route("GET", "/api/v1/workout/score.story/get", true, r::scoreStory);
        backend.route("POST", "/api/v1/workout/score.story/update", true, c -> r.save(c, false));
        backend.route("POST", "/api/v1/workout/score.story/create", true, c -> r.save(c, true));
        backend.route("DELETE", "/api/v1/workout/{storyId}/delete", true, r::delete);
        backend.route("GET", "/api/v1/workout/movements", true, r::movements);
        backend.route("GET", "/api/v1/content/sequence", true, r::sequence);
        backend.route("POST", "/api/v1/file/content.image/upload", true, r::upload);
        backend.route("POST", "/api/v1/file/delete", true, r::deleteFiles);
    }

    private long me(Call c) {
        return num(c.user(), "id", 0);
    }

    /** The story with its score and writer (nickname, photo, user type) as the app reads them. */
    static JsonObject storyView(Backend b, JsonObject story) {
        JsonObject view = b.view(story);
        JsonObject writer = b.find("users", "id", str(story, "userId"));
        if (writer != null) {
            view.add("nickname", writer.get("nickname"));
            view.add("fullname", writer.get("fullname"));
            view.add("imageUrl", b.view(writer).get("imageUrl"));
            view.add("userType", writer.get("userType"));
        }
        JsonObject score = story.has("scoreId") ? b.find("workoutScores", "id", str(story, "scoreId")) : null;
        if (score != null) {
            view.add("workoutScore", b.view(score));
        }
        return view;
    }

    /** A new story's share state: not yet shared (its own row, as the seed's stories carry it). */
    static void notShared(JsonObject story) {
        JsonObject share = new JsonObject();
        share.add("contentId", story.get("id"));
        share.addProperty("contentType", 2);
        share.addProperty("fb", false);
        story.add("shareContent", share);
    }

    private JsonObject ownStory(long id, Call c) {
        JsonObject story = b.find("workoutStories", "id", id);
        if (story == null) {
            throw fail(NOT_FOUND, "no workout story " + id);
        }
        if (num(story, "userId", 0) != me(c)) {
            throw fail(FAILED_PERMISSION, "the story is another member's");
        }
        return story;
    }

    private static String key(JsonObject story) {
        return String.valueOf(str(story, "attendDate")) + String.valueOf(str(story, "registerDate"));
    }

    /** The member's stories older than the cursor (attendDate, registerDate), newest first, size a page. */
    private Object logs(Call c) {
        long userId = c.needLong("userId");
        long companyId = c.needLong("companyId");
        String cursor = c.need("attendDate") + c.need("registerDate");
        int size = c.integer("size") == null ? 20 : c.integer("size");
        List<JsonObject> rows = b.where("workoutStories", s -> is(s, "userId", userId) && is(s, "companyId", companyId)
                && key(s).compareTo(cursor) < 0);
        rows.sort(Comparator.comparing(WorkoutRoutes::key).reversed());
        JsonArray page = new JsonArray();
        rows.stream().limit(size).forEach(s -> page.add(storyView(b, s)));
        return with("workoutStories", page);
    }

    private Object logsOfDay(Call c) {
        long userId = c.needLong("userId");
        long companyId = c.needLong("companyId");
        String day = c.need("scheduleDate");
        List<JsonObject> rows = b.where("workoutStories", s -> is(s, "userId", userId) && is(s, "companyId", companyId)
                && is(s, "attendDate", day));
        rows.sort(Comparator.comparing(WorkoutRoutes::key).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(s -> list.add(storyView(b, s)));
        return with("workoutStories", list);
    }

    private Object storyOfSchedule(Call c) {
        long scheduleId = c.needLong("scheduleId");
        long userId = c.needLong("userId");
        JsonObject story = b.find("workoutStories", s -> is(s, "scheduleId", scheduleId) && is(s, "userId", userId));
        if (story == null) {
            throw fail(NOT_FOUND, "no workout story of schedule " + scheduleId);
        }
        return with("workoutStory", storyView(b, story));
    }

    /** The story, its WOD (when the class had one) and the member's score. */
    private Object scoreStory(Call c) {
        JsonObject story = b.find("workoutStories", "id", c.needLong("storyId"));
        if (story == null) {
            throw fail(NOT_FOUND, "no workout story " + c.str("storyId"));
        }
        JsonObject body = with("workoutStory", storyView(b, story));
        JsonObject wod = story.has("workoutId") ? b.find("wods", w -> is(w.getAsJsonObject("workout"), "id", str(story, "workoutId"))) : null;
        if (wod != null) {
            body.add("wod", b.view(wod));
        }
        JsonObject score = story.has("scoreId") ? b.find("workoutScores", "id", str(story, "scoreId")) : null;
        if (score != null) {
            body.add("workoutScore", b.view(score));
        }
        return body;
    }

    /**
     * Writes the story's text, new photos and share flags when updateWorkoutStory is set, and its score
     * when updateWorkoutScore is set. create makes the story row under the id taken from content/sequence.
     */
    private Object save(Call c, boolean create) {
        JsonObject in = c.json();
        long id = num(in, "id", 0);
        JsonObject story;
        if (create) {
            if (b.find("workoutStories", "id", id) != null || b.find("sequences", "id", id) == null) {
                throw fail(VALIDATION, "the story id must come from content/sequence");
            }
            story = new JsonObject();
            story.addProperty("id", id);
            story.addProperty("userId", me(c));
            for (String k : new String[]{"companyId", "scheduleId", "type"}) {
                story.add(k, in.get(k));
            }
            story.addProperty("attendDate", Backend.today());
            story.addProperty("registerDate", Backend.now());
            notShared(story);
            b.insert("workoutStories", story);
        } else {
            story = ownStory(id, c);
        }
        if (in.has("shareContent") && in.get("shareContent").isJsonObject()) {
            story.add("shareContent", in.get("shareContent"));
        }
        if (Backend.flag(in, "updateWorkoutStory")) {
            String content = str(in, "content");
            if (content == null || content.isEmpty()) {
                story.remove("content");
            } else {
                story.addProperty("content", content);
            }
            JsonArray medias = story.has("medias") ? story.getAsJsonArray("medias") : new JsonArray();
            if (in.has("medias") && in.get("medias").isJsonArray()) {
                for (JsonElement media : in.getAsJsonArray("medias")) {
                    if (medias.size() >= 5) {
                        throw fail(VALIDATION, "a story holds at most five photos");
                    }
                    medias.add(media);
                }
            }
            story.add("medias", medias);
        }
        if (Backend.flag(in, "updateWorkoutScore") && in.has("workoutScore") && in.get("workoutScore").isJsonObject()) {
            JsonObject score = in.getAsJsonObject("workoutScore").deepCopy();
            score.remove("id");
            score.addProperty("userId", me(c));
            score.addProperty("scoreDate", Backend.today());
            score.addProperty("updateAt", Backend.now());
            if (story.has("scoreId")) {
                long scoreId = num(story, "scoreId", 0);
                b.delete("workoutScores", s -> is(s, "id", scoreId));
                score.addProperty("id", scoreId);
            }
            b.insert("workoutScores", score);
            story.add("scoreId", score.get("id"));
        }
        story.addProperty("updateAt", Backend.now());
        return with("workoutStory", storyView(b, story));
    }

    /** Takes the story's text, photos and score off; the attendance (the story row) stays. */
    private Object delete(Call c) {
        JsonObject story = ownStory(c.needLong("storyId"), c);
        story.remove("content");
        story.remove("medias");
        if (story.has("scoreId")) {
            long scoreId = num(story, "scoreId", 0);
            b.delete("workoutScores", s -> is(s, "id", scoreId));
            story.remove("scoreId");
        }
        story.addProperty("updateAt", Backend.now());
        return ok();
    }

    private Object movements(Call c) {
        String name = c.str("name");
        String needle = name == null ? "" : name.toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        b.where("movements", m -> String.valueOf(str(m, "name")).toLowerCase(Locale.ROOT).contains(needle))
                .forEach(m -> list.add(b.view(m)));
        return with("movements", list);
    }

    /** Hands out the next content id; the approval key is the MD5 hex digest of the app's secret. */
    private Object sequence(Call c) {
        c.need("sequenceName");
        if (!c.need("approvalKey").equals(AccountRoutes.md5(SEQUENCE_SECRET))) {
            throw fail(VALIDATION, "approvalKey is not valid");
        }
        long next = 1;
        for (JsonElement s : b.table("workoutStories")) {
            next = Math.max(next, num(s.getAsJsonObject(), "id", 0) + 1);
        }
        for (JsonElement s : b.table("sequences")) {
            next = Math.max(next, num(s.getAsJsonObject(), "id", 0) + 1);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", next);
        b.insert("sequences", row);
        JsonObject body = ok();
        body.addProperty("sequence", next);
        return body;
    }

    /**
     * Stores one story photo and answers its url on this server (an https address, which the app tells
     * server photos by: it deletes local files itself and asks file/delete for https ones).
     */
    private Object upload(Call c) {
        Upload file = c.uploads().get("file");
        if (file == null) {
            throw fail(Backend.MISSING_PARAM, "file is required");
        }
        String path = b.saveFile("story" + c.needLong("contentId"), file);
        JsonObject media = new JsonObject();
        media.addProperty("contentId", c.needLong("contentId"));
        media.addProperty("contentType", c.needLong("contentType"));
        media.addProperty("mediaType", c.needLong("imageType"));
        media.addProperty("url", b.url() + path);
        media.addProperty("name", path.substring(path.lastIndexOf('/') + 1));
        media.addProperty("size", file.bytes.length);
        media.addProperty("standardDate", Backend.today());
        return with("media", media);
    }

    private Object deleteFiles(Call c) {
        JsonElement medias = c.json().get("medias");
        if (medias == null || !medias.isJsonArray()) {
            throw fail(Backend.MISSING_PARAM, "medias is required");
        }
        for (JsonElement element : medias.getAsJsonArray()) {
            JsonObject media = element.getAsJsonObject();
            JsonObject story = ownStory(num(media, "contentId", 0), c);
            JsonArray kept = new JsonArray();
            if (story.has("medias")) {
                for (JsonElement m : story.getAsJsonArray("medias")) {
                    if (!is(m.getAsJsonObject(), "url", str(media, "url"))) {
                        kept.add(m);
                    }
                }
            }
            story.add("medias", kept);
        }
        return ok();
    }
}
