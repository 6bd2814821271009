/*
 * Stand-in backend routes of the account and "mine" part: phone codes, register, login (the
 * password AES-encrypted as LoginActivity sends it), find password, third-party binding, change
 * password, profile read and edit, system news, the user's collections (enshrines), thumbs and
 * comments, deleting a contact, refunds, online messages (leave, list, detail) and picture upload.
 * A new account (register, or binding a new phone) also gets its chat account in prosody (stubs/xmpp).
 *
 * "accounts": {id, account, phone, pwd, token, name, nickname, head, gender, birthday,
 * locationcity, startcity, unionid, qqid}. A phone code "sent" is stored in "msgCodes" {phone,
 * type, code} and also returned in the reply's data.msgCode, which the app ignores. Collections
 * and thumbs are stored as {accountId, account, reId, sourceType, target, content, status,
 * createTime}; comments (ScenicRoutes writes them) and contacts (ScenicRoutes lists and saves
 * them) are matched by "account".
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

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class MineRoutes {

    /** The same placeholder key as the app's AESEncryptUtil.KEY. */
    static final String AES_KEY = "<aes-key-16byte>";

    static final String REGISTER_TYPE = "_register";
    static final String FIND_PASSWORD_TYPE = "_findPassword";

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The uploaded files' bytes by the id of their "uploads" record. */
    private static final Map<String, byte[]> UPLOADED = new ConcurrentHashMap<>();
    private static final String[][] SOURCE_NAMES = {
            {"sourceType_1", "景区"}, {"sourceType_2", "酒店"}, {"sourceType_3", "旅行社"}, {"sourceType_4", "购物"},
            {"sourceType_5", "娱乐"}, {"sourceType_6", "餐饮"}, {"sourceType_7", "乡村游"}, {"sourceType_8", "美食"},
            {"featureCommodity", "特产"}, {"line", "线路"}, {"activity", "活动"}, {"news", "资讯"}, {"travel_strategy", "攻略"}};

    static void register() {
        route("/api/gov/app/member/sendMsg", MineRoutes::sendMsg);
        route("/api/gov/app/member/checkMsg", r -> {
            String wrong = useCode(r.get("phone"), r.get("type"), r.get("msgCode"), false);
            return wrong == null ? ok(null) : fail(wrong);
        });
        route("/api/gov/app/member/register", MineRoutes::register);
        route("/api/gov/app/member/login", MineRoutes::login);
        route("/api/gov/app/member/findPassword", MineRoutes::findPassword);
        route("/api/gov/app/member/bindingAccount", MineRoutes::bindingAccount);
        route("/api/gov/app/member/bindingInfo", MineRoutes::bindingInfo);
        route("/api/gov/app/member/relieveBinding", MineRoutes::relieveBinding);
        route("/api/gov/app/member/updatePassword", MineRoutes::updatePassword);

        route("/api/gov/app/userInfo/getUserInfo", r -> {
            Map<String, Object> account = account(r);
            return account == null ? relogin() : ok(profile(account));
        });
        route("/api/gov/app/userInfo/updateUserInfo", MineRoutes::updateUserInfo);
        route("/api/gov/app/userInfo/getAllMessage", MineRoutes::systemNews);
        route("/api/gov/app/userInfo/refundQuery", r -> mine(r, "refunds", "modifyDate"));

        route("/api/gov/app/enshrine/saveEnshrine", r -> mark(r, "enshrines", "收藏成功"));
        route("/api/gov/app/enshrine/getEnshrineByAccount", r -> marks(r, "enshrines"));
        route("/api/gov/app/enshrine/getEnshrineType", MineRoutes::enshrineTypes);
        route("/api/gov/app/enshrine/deleteEnshrineId", r -> delete(r, "enshrines", "id", r.get("id")));
        route("/api/gov/app/enshrine/deleteEnshrineByReId", MineRoutes::deleteEnshrineByReId);
        route("/api/gov/app/enshrine/deleteByAccount", r -> delete(r, "enshrines", null, null));
        route("/api/gov/app/thumb/saveThumb", r -> mark(r, "thumbs", "点赞成功"));
        route("/api/gov/app/thumb/getThumbByAccount", r -> marks(r, "thumbs"));
        route("/api/gov/app/thumb/deleteThumbByReId", r -> delete(r, "thumbs", "reId", r.get("reId")));
        route("/api/gov/app/thumb/deleteByAccount", r -> delete(r, "thumbs", null, null));
        route("/api/gov/app/comment/getCommentByAccount", r -> mine(r, "comments", "time"));
        route("/api/gov/app/comment/deleteCommentById", r -> delete(r, "comments", "id", r.get("id")));
        route("/api/gov/app/comment/deleteByAccount", r -> delete(r, "comments", null, null));

        route("/api/gov/app/leaveMsg/save", MineRoutes::saveMessage);
        route("/api/gov/app/leaveMsg/list", r -> page(messages(newestFirst(records("leaveMessages"), "createTime")), r));
        route("/api/gov/app/leaveMsg/getMyleaveList", r -> {
            Map<String, Object> account = account(r);
            return account == null ? relogin() : page(messages(newestFirst(owned("leaveMessages", account), "createTime")), r);
        });
        route("/api/gov/app/leaveMsg/getDetailBy", r -> {
            Map<String, Object> message = find("leaveMessages", "id", r.get("id"));
            return message == null ? fail("留言不存在") : ok(messages(Arrays.asList(message)).get(0));
        });

        route("/upload", MineRoutes::upload);
        route("/upload/file", MineRoutes::uploaded);
    }

    // ---- phone codes, register, login ----

    static Object sendMsg(StandInServer.Request r) {
        String phone = r.get("phone").trim();
        String type = r.get("type");
        if (!phone.matches("1[0-9]{10}")) {
            return fail("手机号格式不正确");
        }
        Map<String, Object> account = byPhone(phone);
        if (REGISTER_TYPE.equals(type) && account != null) {
            return fail("该手机号已注册");
        }
        if (FIND_PASSWORD_TYPE.equals(type) && account == null) {
            return fail("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (StandInServer.class) {
            records("msgCodes").removeIf(c -> text(c.get("phone")).equals(phone) && text(c.get("type")).equals(type));
        }
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("phone", phone);
        sent.put("type", type);
        sent.put("code", code);
        sent.put("time", now());
        insert("msgCodes", sent);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msgCode", code);
        Map<String, Object> reply = ok(data);
        reply.put("message", "验证码已发送");
        return reply;
    }

    /**
     * Checks the code sent to the phone for the type, and uses it up if asked (checkMsg only checks:
     * the register or find-password step after it sends the code again): null, or what is wrong.
     */
    static String useCode(String phone, String type, String code, boolean use) {
        if (code.trim().isEmpty()) {
            return "请输入验证码";
        }
        synchronized (StandInServer.class) {
            Iterator<Map<String, Object>> codes = records("msgCodes").iterator();
            while (codes.hasNext()) {
                Map<String, Object> sent = codes.next();
                if (text(sent.get("phone")).equals(phone.trim()) && text(sent.get("type")).equals(type)
                        && text(sent.get("code")).equals(code.trim())) {
                    if (use) {
                        codes.remove();
                    }
                    return null;
                }
            }
        }
        return "验证码错误";
    }

    static Object register(StandInServer.Request r) throws Exception {
        String phone = r.get("account").trim();
        String pwd = r.get("password");
        if (!phone.matches("1[0-9]{10}")) {
            return fail("手机号格式不正确");
        }
        if (byPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (pwd.length() < 6) {
            return fail("密码不能少于6位");
        }
        String wrong = useCode(phone, REGISTER_TYPE, r.get("msgCode"), true);
        if (wrong != null) {
            return fail(wrong);
        }
        newAccount(phone, pwd);
        Map<String, Object> reply = ok(null);
        reply.put("message", "注册成功");
        return reply;
    }

    /** A new account, with its chat account, as stubs/xmpp/start.sh makes those of the seed accounts. */
    static Map<String, Object> newAccount(String phone, String pwd) throws Exception {
        String xmppHome = System.getenv().getOrDefault("XMPP_HOME", "/tmp/dravevel-prosody");
        new ProcessBuilder("prosodyctl", "--config", xmppHome + "/prosody.cfg.lua", "register", phone + "wlmq", "127.0.0.1",
                "<xmpp-password>").start().waitFor();
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("account", phone);
        account.put("phone", phone);
        account.put("pwd", pwd);
        account.put("token", "");
        account.put("name", "");
        account.put("nickname", "游客" + phone.substring(phone.length() - 4));
        account.put("head", "");
        account.put("gender", "");
        account.put("birthday", "");
        account.put("locationcity", "");
        account.put("startcity", "");
        account.put("unionid", "");
        account.put("qqid", "");
        return insert("accounts", account);
    }

    /** Logs in by account or phone; the password comes AES-encrypted (Base64). */
    static Object login(StandInServer.Request r) {
        String name = r.get("account").trim();
        Map<String, Object> account = find("accounts", "account", name);
        if (account == null) {
            account = byPhone(name);
        }
        if (account == null) {
            return fail("账号不存在");
        }
        String pwd;
        try {
            pwd = decrypt(r.get("password"));
        } catch (Exception e) {
            return fail("密码错误");
        }
        if (!pwd.equals(text(account.get("pwd")))) {
            return fail("密码错误");
        }
        Map<String, Object> reply = ok(session(account));
        reply.put("message", "登录成功");
        return reply;
    }

    static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
    }

    /** What login and binding answer: the account's id, names, head and token (a new one after a logout). */
    static Map<String, Object> session(Map<String, Object> account) {
        if (text(account.get("token")).isEmpty()) {
            account.put("token", UUID.randomUUID().toString().replace("-", ""));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", text(account.get("id")));
        data.put("account", account.get("account"));
        data.put("name", displayName(account));
        data.put("head", url(text(account.get("head"))));
        data.put("phone", account.get("phone"));
        data.put("token", account.get("token"));
        return data;
    }

    static Object findPassword(StandInServer.Request r) {
        String phone = r.get("account").trim();
        Map<String, Object> account = byPhone(phone);
        if (account == null) {
            return fail("该手机号未注册");
        }
        if (r.get("password").length() < 6) {
            return fail("密码不能少于6位");
        }
        if (!r.get("password").equals(r.get("affirmPassword"))) {
            return fail("两次输入密码不一致");
        }
        String wrong = useCode(phone, FIND_PASSWORD_TYPE, r.get("msgCode"), true);
        if (wrong != null) {
            return fail(wrong);
        }
        account.put("pwd", r.get("password"));
        Map<String, Object> reply = ok(null);
        reply.put("message", "密码已重置，请重新登录");
        return reply;
    }

    // ---- third-party accounts ----

    private static String thirdField(String type) {
        return "1".equals(type) ? "qqid" : "unionid";
    }

    /** Binds the third-party account to the phone's account (made with the password if none). */
    static Object bindingAccount(StandInServer.Request r) throws Exception {
        String third = r.get("thirdAccount").trim();
        String phone = r.get("phone").trim();
        if (third.isEmpty()) {
            return fail("未获取到第三方账号，请重新授权");
        }
        if (!phone.matches("1[0-9]{10}")) {
            return fail("手机号格式不正确");
        }
        Map<String, Object> account = byPhone(phone);
        if (account == null) {
            if (r.get("password").length() < 6) {
                return fail("该手机号未注册，请设置不少于6位的密码");
            }
            account = newAccount(phone, r.get("password"));
        }
        account.put(thirdField(r.get("type")), third);
        Map<String, Object> reply = ok(session(account));
        reply.put("message", "绑定成功");
        return reply;
    }

    /** status 0 and a token when an account is bound to the third-party account, else status 1. */
    static Object bindingInfo(StandInServer.Request r) {
        String third = r.get("thirdAccount").trim();
        Map<String, Object> account = third.isEmpty() ? null : find("accounts", thirdField(r.get("type")), third);
        Map<String, Object> data = new LinkedHashMap<>();
        if (account == null) {
            data.put("status", 1);
        } else {
            data = session(account);
            data.put("status", 0);
        }
        return ok(data);
    }

    static Object relieveBinding(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        account.put(thirdField(r.get("type")), "");
        Map<String, Object> reply = ok(null);
        reply.put("message", "解除绑定成功");
        return reply;
    }

    static Object updatePassword(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        if (!r.get("oldPassword").equals(text(account.get("pwd")))) {
            return fail("原密码错误");
        }
        if (r.get("newPassword").length() < 6) {
            return fail("密码不能少于6位");
        }
        account.put("pwd", r.get("newPassword"));
        Map<String, Object> reply = ok(null);
        reply.put("message", "密码修改成功");
        return reply;
    }

    // ---- profile, system news, refunds ----

    static Map<String, Object> profile(Map<String, Object> account) {
        Map<String, Object> data = new LinkedHashMap<>(account);
        data.remove("pwd");
        data.remove("token");
        data.put("id", text(account.get("id")));
        data.put("head", url(text(account.get("head"))));
        return data;
    }

    static Object updateUserInfo(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        for (String field : new String[]{"head", "locationcity", "name", "summary", "gender", "phone", "startcity",
                "birthday", "email", "nickname"}) {
            if (r.params.containsKey(field)) {
                account.put(field, r.get(field).trim());
            }
        }
        Map<String, Object> reply = ok(profile(account));
        reply.put("message", "保存成功");
        return reply;
    }

    /** The site's messages to everyone and those to the signed-in user, newest first. */
    static Object systemNews(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> news : records("systemNews")) {
            String to = text(news.get("account"));
            if (to.isEmpty() || (account != null && to.equals(text(account.get("account"))))) {
                found.add(news);
            }
        }
        return page(newestFirst(found, "createtime"), r);
    }

    /** The signed-in user's records of the collection, newest first, paged. */
    static Object mine(StandInServer.Request r, String collection, String timeField) {
        Map<String, Object> account = account(r);
        return account == null ? relogin() : page(newestFirst(owned(collection, account), timeField), r);
    }

    // ---- collections, thumbs, comments ----

    static Object mark(StandInServer.Request r, String collection, String done) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        if (r.get("reId").isEmpty() || r.get("sourceType").isEmpty()) {
            return fail("操作对象不存在");
        }
        for (Map<String, Object> mark : owned(collection, account)) {
            if (text(mark.get("reId")).equals(r.get("reId")) && text(mark.get("sourceType")).equals(r.get("sourceType"))
                    && text(mark.get("status")).equals(r.get("status"))) {
                Map<String, Object> reply = ok(mark);
                reply.put("message", done);
                return reply;
            }
        }
        Map<String, Object> mark = new LinkedHashMap<>();
        mark.put("accountId", text(account.get("id")));
        mark.put("account", account.get("account"));
        mark.put("reId", r.get("reId"));
        mark.put("sourceType", r.get("sourceType"));
        mark.put("target", r.get("target"));
        mark.put("content", r.get("content"));
        mark.put("status", r.get("status"));
        mark.put("createTime", now());
        Map<String, Object> reply = ok(insert(collection, mark));
        reply.put("message", done);
        return reply;
    }

    static Object marks(StandInServer.Request r, String collection) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> mark : newestFirst(owned(collection, account), "createTime")) {
            if (r.get("sourceType").isEmpty() || text(mark.get("sourceType")).equals(r.get("sourceType"))) {
                Map<String, Object> row = new LinkedHashMap<>(mark);
                row.put("id", text(mark.get("id")));
                row.put("sourceName", sourceName(text(mark.get("sourceType"))));
                found.add(row);
            }
        }
        return page(found, r);
    }

    /** The kinds among the user's collections, in the order of SOURCE_NAMES. */
    static Object enshrineTypes(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        List<Map<String, Object>> types = new ArrayList<>();
        for (String[] source : SOURCE_NAMES) {
            for (Map<String, Object> mark : owned("enshrines", account)) {
                if (text(mark.get("sourceType")).equals(source[0])) {
                    Map<String, Object> type = new LinkedHashMap<>();
                    type.put("sourceType", source[0]);
                    type.put("name", source[1]);
                    types.add(type);
                    break;
                }
            }
        }
        return StandInServer.all(types);
    }

    /** Removes a collection by reId and sourceType, or (status given) by id. */
    static Object deleteEnshrineByReId(StandInServer.Request r) {
        if (!r.get("status").isEmpty()) {
            return delete(r, "enshrines", "id", r.get("id"));
        }
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        synchronized (StandInServer.class) {
            records("enshrines").removeIf(m -> owns(account, m) && text(m.get("reId")).equals(r.get("reId"))
                    && (r.get("sourceType").isEmpty() || text(m.get("sourceType")).equals(r.get("sourceType"))));
        }
        return ok(null);
    }

    /** Removes the user's records whose field has the value; all of them when field is null. */
    static Object delete(StandInServer.Request r, String collection, String field, String value) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        if (field != null && value.isEmpty()) {
            return fail("删除的记录不存在");
        }
        int before;
        int after;
        synchronized (StandInServer.class) {
            List<Map<String, Object>> list = records(collection);
            before = list.size();
            list.removeIf(m -> owns(account, m) && (field == null || text(m.get(field)).equals(value)));
            after = list.size();
        }
        if (field != null && before == after) {
            return fail("删除的记录不存在");
        }
        Map<String, Object> reply = ok(null);
        reply.put("message", "删除成功");
        return reply;
    }

    // ---- online messages ----

    static Object saveMessage(StandInServer.Request r) {
        Map<String, Object> account = account(r);
        if (account == null) {
            return relogin();
        }
        if (r.get("title").trim().isEmpty() || r.get("content").trim().isEmpty()) {
            return fail("请填写留言标题和内容");
        }
        if (r.get("name").trim().isEmpty() || !r.get("phone").trim().matches("1[0-9]{10}")) {
            return fail("请填写姓名和正确的手机号");
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("account", account.get("account"));
        for (String field : new String[]{"title", "name", "phone", "sex", "email", "zipCode", "address", "content"}) {
            message.put(field, r.get(field).trim());
        }
        List<String> pictures = new ArrayList<>();
        for (String url : r.get("credentials").split(",")) {
            if (!url.trim().isEmpty()) {
                pictures.add(url.trim());
            }
        }
        message.put("credentials", pictures);
        message.put("clResult", "");
        message.put("createTime", now());
        Map<String, Object> reply = ok(insert("leaveMessages", message));
        reply.put("message", "留言成功");
        return reply;
    }

    /**
     * Messages as the app reads them: id as text, no reply as "", and credentials null when the
     * message has no pictures (MessageDetailActivity shows the pictures when it is not null).
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> messages(List<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> record : records) {
            Map<String, Object> message = new LinkedHashMap<>(record);
            message.put("id", text(record.get("id")));
            message.put("clResult", text(record.get("clResult")));
            List<String> pictures = new ArrayList<>();
            if (record.get("credentials") instanceof List) {
                for (Object picture : (List<Object>) record.get("credentials")) {
                    pictures.add(url(text(picture)));
                }
            }
            message.put("credentials", pictures.isEmpty() ? null : pictures);
            out.add(message);
        }
        return out;
    }

    // ---- pictures ----

    /** Stores the "Filedata" file; it is served at the fileUrl answered ({error, fileUrl}). */
    static Object upload(StandInServer.Request r) {
        Map<String, Object> reply = new LinkedHashMap<>();
        byte[] bytes = r.files.get("Filedata");
        if (bytes == null || bytes.length == 0) {
            reply.put("error", 1);
            reply.put("message", "没有收到文件");
            return reply;
        }
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("name", r.get("path"));
        file.put("size", bytes.length);
        insert("uploads", file);
        UPLOADED.put(text(file.get("id")), bytes);
        reply.put("error", 0);
        reply.put("fileUrl", url("/upload/file?id=" + text(file.get("id"))));
        return reply;
    }

    static Object uploaded(StandInServer.Request r) {
        byte[] bytes = UPLOADED.get(r.get("id"));
        return bytes == null ? fail("文件不存在") : bytes;
    }

    // ---- helpers ----


    static Map<String, Object> byPhone(String phone) {
        return phone.trim().isEmpty() ? null : find("accounts", "phone", phone.trim());
    }


    static boolean owns(Map<String, Object> account, Map<String, Object> record) {
        return text(record.get("account")).equals(text(account.get("account")))
                || (record.containsKey("accountId") && text(record.get("accountId")).equals(text(account.get("id"))));
    }

    static List<Map<String, Object>> owned(String collection, Map<String, Object> account) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (StandInServer.class) {
            for (Map<String, Object> record : records(collection)) {
                if (owns(account, record)) {
                    found.add(record);
                }
            }
        }
        return found;
    }

    static String url(String path) {
        return path.startsWith("/") ? "http://127.0.0.1:" + StandInServer.PORT + path : path;
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> records, String timeField) {
        List<Map<String, Object>> sorted = new ArrayList<>(records);
        // of the same time (comments keep the minute), the one stored later first
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((Map<String, Object> m) -> text(m.get(timeField))).reversed());
        return sorted;
    }

    static String displayName(Map<String, Object> account) {
        for (String field : new String[]{"nickname", "name", "account"}) {
            if (!text(account.get(field)).isEmpty()) {
                return text(account.get(field));
            }
        }
        return "";
    }

    static String sourceName(String sourceType) {
        for (String[] source : SOURCE_NAMES) {
            if (source[0].equals(sourceType)) {
                return source[1];
            }
        }
        return "其他";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
