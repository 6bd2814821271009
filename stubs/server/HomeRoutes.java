/*
 * Stand-in backend routes of the other cities' homes and the screens around them: news and
 * activities (lists by channel, an activity's detail, their web pages), the unread message count,
 * the global search across kinds (it also keeps the search words), the FAQ (all answered public
 * questions, the signed-in user's own, asking one), the phone directory, the travel agencies,
 * 河北's 发现 channels, the channels' page (mob/) and the robot's answers.
 *
 * "news": {id, title, channelCode (ttxw headlines, rmzx information), channelName, cover, summary,
 * content, viewCount, recommend, publishTime, updateTime, createTime, exInfo{imgs}}.
 * "activities": {id, title, channelCode (rmzt topics, zthd hot activities, jqhd festivals),
 * channelName, cover, summary, content, address, region, tag, beginTime, endTime, openTime,
 * viewCount, updateTime}. "faqs": {id, account, title, content, answer, type (1 public),
 * status (1 answered), createTime (ms)}. "directory": {id, title, phone}. "travelAgencies": {id,
 * name, address, phone, resourceLevel, region, latitude, longitude}. "siteChannels": {id, name,
 * channelCode, parentCode, content, channelImage}. The robot's questions are WlmqRoutes'
 * "robotQuestions" {id, typeId, question, answer, picture}.
 */
package server;

import static server.StandInServer.account;
import static server.StandInServer.all;
import static server.StandInServer.fail;
import static server.StandInServer.filter;
import static server.StandInServer.find;
import static server.StandInServer.insert;
import static server.StandInServer.ok;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.relogin;
import static server.StandInServer.route;
import static server.StandInServer.text;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HomeRoutes {

    static void register() {
        route("/api/gov/app/news/list", r -> page(sorted(filter("news", r, "channelCode", "tag", "title~title"), r, "publishTime"), r));
        route("/api/gov/app/activity/list", r -> page(sorted(filter("activities", r, "channelCode", "tag", "region", "title~title"), r, "updateTime"), r));
        route("/api/gov/app/activity/detail", r -> {
            Map<String, Object> activity = find("activities", "id", r.get("id"));
            return activity == null ? fail("活动不存在") : ok(activity);
        });
        route("/html/allNews-desc.html", r -> webPage("news", r.get("id")));
        route("/html/travel-notes-desc.html", r -> webPage("activities", r.get("id")));
        // Topics (rmzt) and travel notes open this page with the id of a travel note.
        route("/html/notes-detail.html", r -> notePage(r.get("id")));
        route("/api/gov/app/userInfo/countMessage", HomeRoutes::countMessage);

        route("/api/elasticsearch/searchAll", HomeRoutes::searchAll);

        route("/api/gov/app/siteFaq/findFaqByAll", r -> page(faqs(filter("faqs", r, "status", "type~way")), r));
        route("/api/gov/app/siteFaq/findFaqByMemberId", r -> {
            Map<String, Object> account = account(r);
            return account == null ? relogin() : page(faqs(MineRoutes.owned("faqs", account)), r);
        });
        route("/api/gov/app/siteFaq/save", HomeRoutes::askFaq);

        route("/api/gov/app/directory/list", r -> page(filter("directory", r, "title~name"), r));
        route("/api/gov/app/travel/list", r -> page(filter("travelAgencies", r, "region", "name~name"), r));
        route("/api/gov/app/siteChannel/list", r -> all(filter("siteChannels", parentOf(r), "parentCode")));
        route("/api/gov/app/siteChannel/detail", r -> {
            for (Map<String, Object> channel : records("siteChannels")) {
                if (text(channel.get("channelCode")).equals(r.get("channelCode")) && !r.get("channelCode").isEmpty()) {
                    return ok(channel);
                }
            }
            return fail("暂无详情");
        });

        route("/api/gov/app/robotQuestion/findQuestion", r -> all(answers(r.get("question"))));
        route("/html/mob/", r -> channelPage());
    }

    /**
     * The channels' page, opened as mob/#/channel-desc?channelCode=CODE (Constant.AIRPORT_BUS,
     * PREFERENTIAL_POLICY). What follows "#" stays in the browser, so the page holds every channel,
     * each under the id that its "#" part names, and shows the one named (:target).
     */
    static Object channelPage() {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>section{display:none}section:target{display:block}img{max-width:100%}</style></head><body>");
        for (Map<String, Object> channel : records("siteChannels")) {
            html.append("<section id=\"/channel-desc?channelCode=").append(text(channel.get("channelCode"))).append("\"><h2>")
                    .append(text(channel.get("name"))).append("</h2>").append(text(channel.get("content"))).append("</section>");
        }
        return new StandInServer.Page(html.append("</body></html>").toString());
    }

    // ---- news and activities ----

    /**
     * viewCount=viewCountDesc/viewCountAsc orders by views; otherwise by the time field asked in
     * sortBy (PUBLISH_TIME, UPDATE_TIME; the given default else), sortType DESC (default) or ASC.
     */
    static List<Map<String, Object>> sorted(List<Map<String, Object>> records, StandInServer.Request r, String defaultTime) {
        List<Map<String, Object>> list = new ArrayList<>(records);
        String time = "PUBLISH_TIME".equals(r.get("sortBy")) ? "publishTime"
                : "UPDATE_TIME".equals(r.get("sortBy")) ? "updateTime" : defaultTime;
        Comparator<Map<String, Object>> byTime = Comparator.comparing((Map<String, Object> m) -> text(m.get(time)));
        if (!"ASC".equals(r.get("sortType"))) {
            byTime = byTime.reversed();
        }
        if (r.get("viewCount").startsWith("viewCount")) {
            Comparator<Map<String, Object>> byViews = Comparator.comparing((Map<String, Object> m) -> number(m.get("viewCount")));
            if (!"viewCountAsc".equals(r.get("viewCount"))) {
                byViews = byViews.reversed();
            }
            list.sort(byViews.thenComparing(byTime));
        } else {
            list.sort(byTime);
        }
        return list;
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A news item's or an activity's web page; each view counts. */
    static Object webPage(String collection, String id) {
        Map<String, Object> record = find(collection, "id", id);
        if (record == null) {
            return new StandInServer.Page("<html><body><p>内容不存在</p></body></html>");
        }
        synchronized (StandInServer.class) {
            record.put("viewCount", (long) number(record.get("viewCount")) + 1);
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%}</style><title>").append(record.get("title")).append("</title></head><body>");
        html.append("<h2>").append(record.get("title")).append("</h2>");
        if (!text(record.get("beginTime")).isEmpty()) {
            html.append("<p>活动时间：").append(record.get("beginTime")).append(" 至 ").append(record.get("endTime")).append("</p>");
        }
        if (!text(record.get("address")).isEmpty()) {
            html.append("<p>地点：").append(record.get("address")).append("</p>");
        }
        if (!text(record.get("publishTime")).isEmpty()) {
            html.append("<p>").append(record.get("publishTime")).append("　浏览 ").append(text(record.get("viewCount"))).append("</p>");
        }
        if (!text(record.get("cover")).isEmpty()) {
            html.append("<img src=\"").append(record.get("cover")).append("\"/>");
        }
        html.append(text(record.get("content"))).append("</body></html>");
        return new StandInServer.Page(html.toString());
    }

    /** A published travel note ("strategies" of StrategyRoutes) as a page: its HTML or its parts. */
    static Object notePage(String id) {
        Map<String, Object> note = find("strategies", "id", id);
        if (note == null || !"1".equals(text(note.get("status")))) {
            return new StandInServer.Page("<html><body><p>游记不存在</p></body></html>");
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%}</style><title>").append(note.get("title")).append("</title></head><body>");
        html.append("<h2>").append(note.get("title")).append("</h2><p>").append(text(note.get("regionName"))).append("　")
                .append(text(note.get("updateTime"))).append("</p>");
        if (!text(note.get("cover")).isEmpty()) {
            html.append("<img src=\"").append(MineRoutes.url(text(note.get("cover")))).append("\"/>");
        }
        html.append(text(note.get("content")));
        List<Map<String, Object>> parts = new ArrayList<>(filter("strategyContents", byStrategy(id), "strategyId"));
        parts.sort(Comparator.comparing((Map<String, Object> m) -> number(m.get("indexOrder"))));
        for (Map<String, Object> part : parts) {
            String type = text(part.get("type"));
            String content = text(part.get("content"));
            html.append("2".equals(type) ? "<img src=\"" + MineRoutes.url(content) + "\"/>" : "3".equals(type) ? "<h3>" + content + "</h3>" : "<p>" + content + "</p>");
        }
        return new StandInServer.Page(html.append("</body></html>").toString());
    }

    private static StandInServer.Request byStrategy(String id) {
        StandInServer.Request asked = new StandInServer.Request("GET", "");
        asked.params.put("strategyId", id);
        return asked;
    }

    /** The signed-in user's unread count: the site's messages and those sent to the user. */
    static Object countMessage(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return fail("未登录");
        }
        int unread = 0;
        for (Map<String, Object> news : records("systemNews")) {
            String to = text(news.get("account"));
            if ((to.isEmpty() || to.equals(text(account.get("account")))) && !"true".equals(text(news.get("read")))) {
                unread++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("unread", unread);
        return ok(data);
    }

    // ---- global search ----

    /** The groups of the search reply: name, collection, the fields searched, the extra fields. */
    private static final String[][] KINDS = {
            {"sourceType_1", "scenery", "name,summary,address", "resourcecode,picture"},
            {"sourceType_2", "hotels", "name,address", "resourcecode,picture"},
            {"sourceType_3", "travelAgencies", "name,address", "phone,address"},
            {"sourceType_8", "foods", "name,summary", "cover"},
            {"type_news", "news", "title,summary", "summary,cover"},
            {"activity", "activities", "title,summary,address", "summary,cover"},
            {"destination", "destinations", "regionName,name,introduction", "region"},
            {"video", "videos", "title", "upload,coverpictureOneToOne"},
    };

    /**
     * "params" is the keyword: each kind's records whose searched fields contain it, as {id,
     * title or name, channelName, regionName} and the kind's extra fields, at most 10 a kind
     * (isLimit=1); the keyword is kept in "searchRecords" (its count raised when already there).
     */
    static Object searchAll(StandInServer.Request r) {
        String keyword = r.get("params").trim();
        if (keyword.isEmpty()) {
            return fail("请输入关键字");
        }
        remember(keyword);
        Map<String, Object> data = new LinkedHashMap<>();
        int total = 0;
        for (String[] kind : KINDS) {
            List<Map<String, Object>> found = new ArrayList<>();
            List<Map<String, Object>> source;
            synchronized (StandInServer.class) {
                source = new ArrayList<>(records(kind[1]));
            }
            for (Map<String, Object> record : source) {
                boolean match = false;
                for (String field : kind[2].split(",")) {
                    if (text(record.get(field)).contains(keyword)) {
                        match = true;
                        break;
                    }
                }
                if (!match || ("1".equals(r.get("isLimit")) && found.size() >= 10)) {
                    continue;
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("id", text(record.get("id")));
                if (record.containsKey("title")) {
                    info.put("title", text(record.get("title")));
                }
                info.put("name", text(record.containsKey("name") ? record.get("name") : record.containsKey("title") ? "" : record.get("regionName")));
                info.put("channelName", text(record.get("channelName")));
                info.put("regionName", text(record.containsKey("regionName") ? record.get("regionName") : record.get("address")));
                for (String extra : kind[3].split(",")) {
                    info.put(extra, record.get(extra));
                }
                found.add(info);
            }
            if (!found.isEmpty()) {
                data.put(kind[0], found);
                total += found.size();
            }
        }
        data.put("total", total);
        return ok(data);
    }

    private static synchronized void remember(String keyword) {
        for (Map<String, Object> record : records("searchRecords")) {
            if (text(record.get("content")).equals(keyword) && "all".equals(text(record.get("type")))) {
                record.put("count", (long) number(record.get("count")) + 1);
                record.put("createTime", MineRoutes.now());
                return;
            }
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("type", "all");
        record.put("content", keyword);
        record.put("count", 1);
        record.put("createTime", MineRoutes.now());
        insert("searchRecords", record);
    }

    // ---- FAQ ----

    /** The questions newest first, each with the asker's nickname and head as "siteMember". */
    static List<Map<String, Object>> faqs(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> faq : list) {
            Map<String, Object> copy = new LinkedHashMap<>(faq);
            Map<String, Object> member = new LinkedHashMap<>();
            Map<String, Object> account = find("accounts", "account", text(faq.get("account")));
            member.put("nickname", account == null ? "游客" : MineRoutes.displayName(account));
            member.put("head", account == null ? "" : MineRoutes.url(text(account.get("head"))));
            copy.put("siteMember", member);
            if (copy.get("answer") == null) {
                copy.put("answer", "");
            }
            out.add(copy);
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> number(m.get("createTime"))).reversed());
        return out;
    }

    /** Asking: a signed-in user's question, unanswered (status 0) until the site answers it. */
    static Object askFaq(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        String content = r.get("content").trim();
        if (content.isEmpty()) {
            return fail("提问内容不能为空");
        }
        Map<String, Object> faq = new LinkedHashMap<>();
        faq.put("account", account.get("account"));
        faq.put("title", r.get("title").trim().isEmpty() ? content : r.get("title").trim());
        faq.put("content", content);
        faq.put("answer", "");
        faq.put("type", "1".equals(r.get("type")) ? "1" : "0");
        faq.put("status", "0");
        faq.put("createTime", System.currentTimeMillis());
        return ok(insert("faqs", faq));
    }

    // ---- 发现 channels ----

    /** The request's channelCode names the parent whose channels are listed. */
    private static StandInServer.Request parentOf(StandInServer.Request r) {
        StandInServer.Request asked = new StandInServer.Request(r.method, r.path);
        asked.params.put("parentCode", r.get("channelCode"));
        return asked;
    }

    // ---- the robot ----

    /**
     * The robot's questions closest to what was asked, best first (at most 4): the share of the
     * asked characters (punctuation left out) that the question holds, kept from one half up and
     * two characters; a question holding the whole text (or held by it) comes first.
     */
    static List<Map<String, Object>> answers(String asked) {
        String query = bare(asked);
        List<Map<String, Object>> found = new ArrayList<>();
        if (query.isEmpty()) {
            return found;
        }
        final Map<Map<String, Object>, Double> scores = new LinkedHashMap<>();
        synchronized (StandInServer.class) {
            for (Map<String, Object> question : records("robotQuestions")) {
                String text = bare(text(question.get("question")));
                double score;
                int hits = 0;
                for (int i = 0; i < query.length(); i++) {
                    if (text.indexOf(query.charAt(i)) >= 0) {
                        hits++;
                    }
                }
                if (text.contains(query) || (!text.isEmpty() && query.contains(text))) {
                    score = 2;
                } else {
                    score = hits >= 2 ? hits / (double) query.length() : 0;
                }
                if (score >= 0.5) {
                    scores.put(question, score);
                    found.add(question);
                }
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> m) -> scores.get(m)).reversed());
        return new ArrayList<>(found.subList(0, Math.min(4, found.size())));
    }

    private static String bare(String text) {
        return text.replaceAll("[\\s\\p{Punct}？！，。、；：“”‘’（）《》]", "");
    }
}
