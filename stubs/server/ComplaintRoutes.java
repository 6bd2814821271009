/*
 * Stand-in backend routes of complaints and opinions: complaint list (mine by token, by phone or
 * by code, else the public ones), detail with its handling result, save (its pictures uploaded
 * first through /upload, MineRoutes), and saving a citizen's opinion.
 *
 * "complaints": {id, codes, account, name, sex (1 男, 0 女), phone, unit, region, title, reason,
 * open (1 公开), credentials (picture urls joined by ","), tsState (0 未受理, 1 已处理, 2 已受理),
 * clResult, clTime, createTime}. "opinions": {id, account, phone, opinionType, content, images,
 * createTime}.
 */
package server;

import static server.StandInServer.account;
import static server.StandInServer.fail;
import static server.StandInServer.find;
import static server.StandInServer.insert;
import static server.StandInServer.ok;
import static server.StandInServer.page;
import static server.StandInServer.records;
import static server.StandInServer.relogin;
import static server.StandInServer.route;
import static server.StandInServer.text;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ComplaintRoutes {

    static final String PHONE = "1[0-9]{10}";

    static void register() {
        route("/api/gov/app/complain/complainList", ComplaintRoutes::list);
        route("/api/gov/app/complain/detail", r -> {
            Map<String, Object> complaint = find("complaints", "id", r.get("id"));
            return complaint == null ? fail("投诉不存在") : ok(detail(complaint));
        });
        route("/api/gov/app/complain/save", ComplaintRoutes::save);
        route("/api/gov/app/collectOpinion/saveCollect", ComplaintRoutes::saveOpinion);
    }

    /**
     * With a token: the account's complaints (filed under it or with its phone); else with a phone
     * or a code: the complaints of that phone or code; else the public (open) ones. "handle", when
     * given, keeps one tsState. Newest first, paged.
     */
    static Object list(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null && !r.get("token").trim().isEmpty()) {
            return relogin();
        }
        String phone = r.get("phone").trim();
        String code = r.get("code").trim();
        String handle = r.get("handle").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (StandInServer.class) {
            for (Map<String, Object> complaint : records("complaints")) {
                boolean shown;
                if (account != null) {
                    shown = MineRoutes.owns(account, complaint) || text(complaint.get("phone")).equals(text(account.get("phone")));
                } else if (!phone.isEmpty() || !code.isEmpty()) {
                    shown = (phone.isEmpty() || text(complaint.get("phone")).equals(phone))
                            && (code.isEmpty() || text(complaint.get("codes")).equalsIgnoreCase(code));
                } else {
                    shown = "1".equals(text(complaint.get("open")));
                }
                if (shown && (handle.isEmpty() || text(complaint.get("tsState")).equals(handle))) {
                    found.add(row(complaint));
                }
            }
        }
        return page(MineRoutes.newestFirst(found, "createTime"), r);
    }

    /** A list row: the pictures as a list of urls. */
    static Map<String, Object> row(Map<String, Object> complaint) {
        Map<String, Object> row = detail(complaint);
        row.put("credentials", pictures(complaint));
        return row;
    }

    /** The detail: numbers as numbers, the pictures as urls joined by ",". */
    static Map<String, Object> detail(Map<String, Object> complaint) {
        Map<String, Object> detail = new LinkedHashMap<>(complaint);
        detail.put("id", text(complaint.get("id")));
        for (String field : new String[]{"sex", "open", "tsState"}) {
            detail.put(field, number(complaint.get(field)));
        }
        detail.put("credentials", String.join(",", pictures(complaint)));
        return detail;
    }

    static List<String> pictures(Map<String, Object> complaint) {
        List<String> pictures = new ArrayList<>();
        for (String picture : text(complaint.get("credentials")).split(",")) {
            if (!picture.trim().isEmpty()) {
                pictures.add(MineRoutes.url(picture.trim()));
            }
        }
        return pictures;
    }

    static Object save(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null && !r.get("token").trim().isEmpty()) {
            return relogin();
        }
        String wrong = missing(r, "name", "投诉人姓名", "phone", "联系电话", "title", "投诉标题", "content", "投诉内容");
        if (wrong != null) {
            return fail(wrong);
        }
        if (!r.get("phone").trim().matches(PHONE)) {
            return fail("手机号码格式不正确");
        }
        Map<String, Object> complaint = new LinkedHashMap<>();
        complaint.put("codes", "");
        complaint.put("account", account == null ? "" : text(account.get("account")));
        complaint.put("name", r.get("name").trim());
        complaint.put("sex", number(r.get("sex")));
        complaint.put("phone", r.get("phone").trim());
        complaint.put("unit", r.get("unit").trim());
        complaint.put("region", r.get("region"));
        complaint.put("title", r.get("title").trim());
        complaint.put("reason", r.get("content").trim());
        complaint.put("open", "1".equals(r.get("open")) ? 1 : 0);
        complaint.put("credentials", r.get("credentials"));
        complaint.put("tsState", 0);
        complaint.put("clResult", "");
        complaint.put("clTime", "");
        complaint.put("createTime", MineRoutes.now());
        synchronized (StandInServer.class) {
            insert("complaints", complaint);
            complaint.put("codes", String.format("TS%s%04d", MineRoutes.now().substring(0, 10).replace("-", ""), Long.parseLong(text(complaint.get("id")))));
        }
        Map<String, Object> reply = ok(detail(complaint));
        reply.put("message", "投诉已提交");
        return reply;
    }

    static Object saveOpinion(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null && !r.get("token").trim().isEmpty()) {
            return relogin();
        }
        String wrong = missing(r, "content", "意见内容", "phone", "联系电话");
        if (wrong != null) {
            return fail(wrong);
        }
        if (!r.get("phone").trim().matches(PHONE)) {
            return fail("手机号码格式不正确");
        }
        Map<String, Object> opinion = new LinkedHashMap<>();
        opinion.put("account", account == null ? "" : text(account.get("account")));
        opinion.put("phone", r.get("phone").trim());
        opinion.put("opinionType", r.get("opinionType"));
        opinion.put("content", r.get("content").trim());
        opinion.put("images", r.get("images"));
        opinion.put("createTime", MineRoutes.now());
        Map<String, Object> reply = ok(insert("opinions", opinion));
        reply.put("message", "提交成功");
        return reply;
    }

    /** The first of the (parameter, name) pairs left empty, as a message, or null. */
    static String missing(StandInServer.Request r, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (r.get(pairs[i]).trim().isEmpty()) {
                return pairs[i + 1] + "不能为空";
            }
        }
        return null;
    }

    static int number(Object value) {
        try {
            return (int) Double.parseDouble(text(value).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
