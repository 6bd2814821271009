/*
 * Stand-in backend routes of the travel notes (游记攻略) part: the notes list (public, or the
 * signed-in user's own with isOwner=1), searched by title and filtered by status and region,
 * newest first and paged; a note's detail; the user's statistics; writing a note (saveStrategy,
 * with its contents) and changing it (updateStrategy: contents added, changed, deleted), deleting
 * notes; the tags and the scenic spots / regions a note can be linked to, and linking them
 * (finishRelation); the search words (history and hot).
 *
 * "strategies": {id, account (the author; "" for the site's own notes, which carry nickname and
 * head), title, cover, source (2 written in the app, contents in "strategyContents"; 1 an HTML
 * "content"), status (1 published, 7 submitted, 10 draft), region, regionName, tagIds, sourceIds,
 * regionIds, givepoint, collection, comment (counts before this server's thumbs, enshrines and
 * comments, which are added), createTime, updateTime}.
 * "strategyContents": {id, strategyId, type (1 text, 2 picture, 3 stage, 4 information), content,
 * relationName (a picture's place), indexOrder}. "strategyTags": {id, name}. "searchRecords":
 * {id, type, content, count, createTime}. Picture paths "/img/.." are answered as full URLs.
 */
package server;

import static server.StandInServer.account;
import static server.StandInServer.all;
import static server.StandInServer.fail;
import static server.StandInServer.find;
import static server.StandInServer.insert;
import static server.StandInServer.ok;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.relogin;
import static server.StandInServer.route;
import static server.StandInServer.text;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StrategyRoutes {

    static final String SOURCE_TYPE = "travel_strategy";
    static final String DRAFT = "10";
    static final String PUBLISHED = "1";

    static void register() {
        route("/api/gov/app/travelStrategy/list", StrategyRoutes::list);
        route("/api/gov/app/travelStrategy/strategyDetail", StrategyRoutes::detail);
        route("/api/gov/app/travelStrategy/statisticsUserStrategy", StrategyRoutes::statistics);
        route("/api/gov/app/travelStrategy/saveStrategy", StrategyRoutes::save);
        route("/api/gov/app/travelStrategy/updateStrategy", StrategyRoutes::update);
        route("/api/gov/app/travelStrategy/deleteById", StrategyRoutes::delete);
        route("/api/gov/app/travelStrategy/getTagAndRelation", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tags", records("strategyTags"));
            return ok(data);
        });
        route("/api/gov/app/travelStrategy/getListByName", r -> all(places(r.get("name").trim(), r.get("type"))));
        route("/api/gov/app/travelStrategy/finishRelation", StrategyRoutes::finishRelation);
        route("/api/gov/app/common/listSearchRecord", r -> all(MineRoutes.newestFirst(searchRecords(r.get("type")), "createTime")));
        route("/api/gov/app/common/hotListSearchRecord", r -> {
            List<Map<String, Object>> hot = searchRecords(r.get("type"));
            hot.sort(Comparator.comparing((Map<String, Object> m) -> Double.parseDouble("0" + text(m.get("count")))).reversed());
            int rows = r.getInt("rows", hot.size());
            return all(new ArrayList<>(hot.subList(0, Math.max(0, Math.min(rows, hot.size())))));
        });
    }

    // ---- lists and details ----

    /**
     * isOwner=1: the signed-in user's notes (any status unless one is asked for); otherwise the
     * published notes (or those of the status asked, drafts never). title: the title contains it;
     * region: the note's region code.
     */
    static Object list(StandInServer.Request r) {
        boolean owner = "1".equals(r.get("isOwner"));
        Map<String, Object> account = account(r);
        if (owner && account == null) {
            return relogin();
        }
        String status = r.get("status");
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (StandInServer.class) {
            for (Map<String, Object> note : records("strategies")) {
                if (owner) {
                    if (!MineRoutes.owns(account, note) || (!status.isEmpty() && !text(note.get("status")).equals(status))) {
                        continue;
                    }
                } else {
                    String wanted = status.isEmpty() ? PUBLISHED : status;
                    if (DRAFT.equals(wanted) || !text(note.get("status")).equals(wanted)) {
                        continue;
                    }
                }
                if (!text(note.get("title")).contains(r.get("title").trim())) {
                    continue;
                }
                if (!r.get("region").isEmpty() && !text(note.get("region")).equals(r.get("region"))) {
                    continue;
                }
                found.add(note);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> note : MineRoutes.newestFirst(found, "updateTime")) {
            rows.add(row(note));
        }
        return page(rows, r);
    }

    /** A note as a list row. */
    static Map<String, Object> row(Map<String, Object> note) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", text(note.get("id")));
        row.put("title", note.get("title"));
        row.put("cover", MineRoutes.url(text(note.get("cover"))));
        row.put("coverTwoToOne", MineRoutes.url(text(note.get("cover"))));
        row.put("head", MineRoutes.url(author(note, "head")));
        row.put("regionName", note.get("regionName"));
        row.put("updateTime", note.get("updateTime"));
        row.put("givepoint", count(note, "givepoint", "thumbs"));
        row.put("collection", count(note, "collection", "enshrines"));
        row.put("comment", count(note, "comment", "comments"));
        row.put("status", Integer.parseInt(text(note.get("status"))));
        return row;
    }

    /** A published note for anyone; a draft or submitted note only for its author. */
    static Object detail(StandInServer.Request r) {
        Map<String, Object> note = find("strategies", "id", r.get("id"));
        Map<String, Object> account = account(r);
        if (note == null || (!PUBLISHED.equals(text(note.get("status"))) && (account == null || !MineRoutes.owns(account, note)))) {
            return fail("游记不存在");
        }
        String id = text(note.get("id"));
        Map<String, Object> data = row(note);
        data.remove("updateTime");
        data.remove("coverTwoToOne");
        data.put("nickname", author(note, "nickname"));
        data.put("createTime", note.get("createTime"));
        data.put("source", Integer.parseInt(text(note.get("source"))));
        data.put("content", note.get("content"));
        List<Map<String, Object>> contents = new ArrayList<>();
        for (Map<String, Object> c : contents(id)) {
            Map<String, Object> content = new LinkedHashMap<>(c);
            content.put("id", text(c.get("id")));
            content.remove("strategyId");
            if ("2".equals(text(c.get("type")))) {
                content.put("content", MineRoutes.url(text(c.get("content"))));
            }
            contents.add(content);
        }
        data.put("contents", contents);
        Map<String, Object> opration = new LinkedHashMap<>();
        opration.put("thumb", marked(account, "thumbs", id) ? 1 : 0);
        opration.put("enshrine", marked(account, "enshrines", id) ? 1 : 0);
        data.put("oprationStatus", opration);
        return ok(data);
    }

    /** The signed-in user's notes in numbers. */
    static Object statistics(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        int total = 0;
        int drafts = 0;
        int images = 0;
        int chars = 0;
        int givepoint = 0;
        int comment = 0;
        int collection = 0;
        for (Map<String, Object> note : MineRoutes.owned("strategies", account)) {
            total++;
            if (DRAFT.equals(text(note.get("status")))) {
                drafts++;
            }
            for (Map<String, Object> c : contents(text(note.get("id")))) {
                if ("2".equals(text(c.get("type")))) {
                    images++;
                } else {
                    chars += text(c.get("content")).length();
                }
            }
            givepoint += count(note, "givepoint", "thumbs");
            comment += count(note, "comment", "comments");
            collection += count(note, "collection", "enshrines");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalNum", total);
        data.put("draftNum", drafts);
        data.put("imageNum", images);
        data.put("charNum", chars);
        data.put("givepointNum", givepoint);
        data.put("commentNum", comment);
        data.put("collectionNum", collection);
        data.put("memberId", Integer.parseInt(text(account.get("id"))));
        data.put("head", MineRoutes.url(text(account.get("head"))));
        return ok(data);
    }

    // ---- writing ----

    /** A new note of the signed-in user from jsonStr {title, status, cover, contents[..]}. */
    static Object save(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> json = StandInServer.GSON.fromJson(r.get("jsonStr"), new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
        if (json == null || text(json.get("title")).trim().isEmpty()) {
            return fail("请输入标题");
        }
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("account", account.get("account"));
        note.put("title", text(json.get("title")).trim());
        note.put("cover", text(json.get("cover")));
        note.put("source", 2);
        note.put("status", text(json.get("status")).isEmpty() ? DRAFT : text(json.get("status")));
        note.put("region", "");
        note.put("regionName", "");
        note.put("givepoint", 0);
        note.put("collection", 0);
        note.put("comment", 0);
        note.put("createTime", MineRoutes.now());
        note.put("updateTime", MineRoutes.now());
        insert("strategies", note);
        return ok(written(note, list(json.get("contents")), "stauts"));
    }

    /** Changes the user's note: strategyJson {title, status, cover}, contentJson [..]. */
    static Object update(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        Map<String, Object> note = find("strategies", "id", r.get("strategyId"));
        if (note == null) {
            return fail("游记不存在");
        }
        if (account != null && !MineRoutes.owns(account, note)) {
            return fail("只能修改自己的游记");
        }
        Map<String, Object> json = StandInServer.GSON.fromJson(r.get("strategyJson"), new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
        if (json == null || text(json.get("title")).trim().isEmpty()) {
            return fail("请输入标题");
        }
        List<Map<String, Object>> contents = list(StandInServer.GSON.fromJson(r.get("contentJson"), Object.class));
        synchronized (StandInServer.class) {
            note.put("title", text(json.get("title")).trim());
            note.put("status", text(json.get("status")).isEmpty() ? text(note.get("status")) : text(json.get("status")));
            note.put("updateTime", MineRoutes.now());
        }
        Map<String, Object> reply = written(note, contents, "status");
        synchronized (StandInServer.class) {
            note.put("cover", firstImage(text(note.get("id"))));
        }
        return ok(reply);
    }

    /**
     * Stores the contents sent for the note (a content with an id is changed, or removed when its
     * status field is "0"; one without an id is added) and answers the note's id at indexOrder 0
     * and each kept content's id at its indexOrder.
     */
    static Map<String, Object> written(Map<String, Object> note, List<Map<String, Object>> sent, String statusField) {
        String id = text(note.get("id"));
        List<Map<String, Object>> answered = new ArrayList<>();
        Map<String, Object> self = new LinkedHashMap<>();
        self.put("id", id);
        self.put("indexOrder", 0);
        answered.add(self);
        for (Map<String, Object> c : sent) {
            String contentId = text(c.get("id"));
            int indexOrder = (int) Double.parseDouble("0" + text(c.get("indexOrder")));
            Map<String, Object> stored = contentId.isEmpty() ? null : find("strategyContents", "id", contentId);
            if (stored != null && !text(stored.get("strategyId")).equals(id)) {
                stored = null;
            }
            if ("0".equals(text(c.get(statusField)))) {
                if (stored != null) {
                    final Map<String, Object> gone = stored;
                    synchronized (StandInServer.class) {
                        records("strategyContents").remove(gone);
                    }
                }
                continue;
            }
            if (stored == null) {
                stored = new LinkedHashMap<>();
                stored.put("strategyId", id);
                insert("strategyContents", stored);
            }
            synchronized (StandInServer.class) {
                stored.put("type", (int) Double.parseDouble("0" + text(c.get("type"))));
                stored.put("content", text(c.get("content")));
                stored.put("relationName", text(c.get("relationName")));
                stored.put("indexOrder", indexOrder);
            }
            Map<String, Object> kept = new LinkedHashMap<>();
            kept.put("id", text(stored.get("id")));
            kept.put("indexOrder", indexOrder);
            answered.add(kept);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        data.put("contents", answered);
        return data;
    }

    /** Removes the user's note by id, or all the user's drafts when no id is given. */
    static Object delete(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        String id = r.get("id").trim();
        List<String> removed = new ArrayList<>();
        synchronized (StandInServer.class) {
            records("strategies").removeIf(note -> {
                boolean gone = MineRoutes.owns(account, note)
                        && (id.isEmpty() ? DRAFT.equals(text(note.get("status"))) : text(note.get("id")).equals(id));
                if (gone) {
                    removed.add(text(note.get("id")));
                }
                return gone;
            });
            records("strategyContents").removeIf(c -> removed.contains(text(c.get("strategyId"))));
        }
        if (!id.isEmpty() && removed.isEmpty()) {
            return fail("游记不存在");
        }
        Map<String, Object> reply = ok(null);
        reply.put("message", "删除成功");
        return reply;
    }

    // ---- tags, places ----

    /**
     * type "1": scenic spots; any other: the regions. A place matches when the name asked is empty,
     * when its name contains the name asked, or when the name asked (e.g. a note's title) has three
     * characters in a row of its name (all of it when shorter).
     */
    static List<Map<String, Object>> places(String name, String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        boolean scenic = "1".equals(type);
        for (Map<String, Object> place : records(scenic ? "scenery" : "regions")) {
            String placeName = text(place.get("name"));
            if (!name.isEmpty() && !placeName.contains(name) && !sharesRun(name, placeName)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", text(place.get(scenic ? "id" : "region")));
            row.put("name", placeName);
            row.put("address", scenic ? text(place.get("address")) : "");
            row.put("region", text(place.get("region")));
            found.add(row);
        }
        return found;
    }

    /**
     * Links the user's note to tags (tagIds), scenic spots (sourceIds) and regions (regionIds),
     * each a comma-separated list of ids; the note's region is the first region linked, else the
     * first scenic spot's.
     */
    static Object finishRelation(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        Map<String, Object> note = find("strategies", "id", r.get("strategyId"));
        if (note == null || !MineRoutes.owns(account, note)) {
            return fail("没有找到对应的攻略");
        }
        List<String> tagIds = ids(r.get("tagIds"));
        List<String> sourceIds = ids(r.get("sourceIds"));
        List<String> regionIds = ids(r.get("regionIds"));
        for (String tagId : tagIds) {
            if (find("strategyTags", "id", tagId) == null) {
                return fail("标签不存在");
            }
        }
        String region = "";
        String regionName = "";
        for (String regionId : regionIds) {
            Map<String, Object> found = find("regions", "region", regionId);
            if (found == null) {
                return fail("地区不存在");
            }
            if (region.isEmpty()) {
                region = regionId;
                regionName = text(found.get("name"));
            }
        }
        for (String sourceId : sourceIds) {
            Map<String, Object> found = find("scenery", "id", sourceId);
            if (found == null) {
                return fail("景区不存在");
            }
            if (region.isEmpty()) {
                region = text(found.get("region"));
                regionName = text(found.get("regionName"));
            }
        }
        synchronized (StandInServer.class) {
            note.put("tagIds", String.join(",", tagIds));
            note.put("sourceIds", String.join(",", sourceIds));
            note.put("regionIds", String.join(",", regionIds));
            if (!region.isEmpty()) {
                note.put("region", region);
                note.put("regionName", regionName);
            }
            note.put("updateTime", MineRoutes.now());
        }
        return ok(null);
    }

    // ---- helpers ----

    static List<Map<String, Object>> contents(String strategyId) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (StandInServer.class) {
            for (Map<String, Object> c : records("strategyContents")) {
                if (text(c.get("strategyId")).equals(strategyId)) {
                    found.add(c);
                }
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> c) -> Double.parseDouble("0" + text(c.get("indexOrder")))));
        return found;
    }

    static String firstImage(String strategyId) {
        for (Map<String, Object> c : contents(strategyId)) {
            if ("2".equals(text(c.get("type"))) && !text(c.get("content")).isEmpty()) {
                return text(c.get("content"));
            }
        }
        return "";
    }

    /** The author's field: the account's (nickname, else name) or the note's own. */
    static String author(Map<String, Object> note, String field) {
        Map<String, Object> account = text(note.get("account")).isEmpty() ? null : find("accounts", "account", text(note.get("account")));
        if (account == null) {
            return text(note.get(field));
        }
        return "nickname".equals(field) ? MineRoutes.displayName(account) : text(account.get(field));
    }

    /** The note's count in the seed plus the marks of that kind made on it here. */
    static int count(Map<String, Object> note, String field, String collection) {
        int n = (int) Double.parseDouble("0" + text(note.get(field)));
        synchronized (StandInServer.class) {
            for (Map<String, Object> mark : records(collection)) {
                if (SOURCE_TYPE.equals(text(mark.get("sourceType"))) && text(mark.get("reId")).equals(text(note.get("id")))) {
                    n++;
                }
            }
        }
        return n;
    }

    static boolean marked(Map<String, Object> account, String collection, String id) {
        if (account == null) {
            return false;
        }
        for (Map<String, Object> mark : MineRoutes.owned(collection, account)) {
            if (SOURCE_TYPE.equals(text(mark.get("sourceType"))) && text(mark.get("reId")).equals(id)) {
                return true;
            }
        }
        return false;
    }

    static List<Map<String, Object>> searchRecords(String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (StandInServer.class) {
            for (Map<String, Object> record : records("searchRecords")) {
                if (type.isEmpty() || text(record.get("type")).equals(type)) {
                    found.add(record);
                }
            }
        }
        return found;
    }

    static boolean sharesRun(String text, String placeName) {
        int run = Math.min(3, placeName.length());
        for (int i = 0; run > 0 && i + run <= placeName.length(); i++) {
            if (text.contains(placeName.substring(i, i + run))) {
                return true;
            }
        }
        return false;
    }

    static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : Arrays.asList(joined.split(","))) {
            if (!id.trim().isEmpty() && !ids.contains(id.trim())) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List<Object>) value) {
                if (item instanceof Map) {
                    found.add((Map<String, Object>) item);
                }
            }
        }
        return found;
    }
}
