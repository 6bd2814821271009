/*
 * Stand-in backend routes of the chat (the chat itself is prosody's, see stubs/xmpp): a user's
 * black list (list, add, remove) and a chat user's profile by account.
 *
 * "blacks": {id, userJid, blackJid, createTime}, JIDs as the app sends them (userJid the
 * connection's full JID, blackJid "name@domain/domain"); a user's black list is matched on the
 * bare JID of userJid. The black-list routes need the signed-in account's token. A chat user's
 * account is the part of the JID before '@' (and before '#'): the account itself, or the account
 * followed by the app's ORG_ID, as XMPP.login names it.
 */
package server;

import static server.StandInServer.account;
import static server.StandInServer.all;
import static server.StandInServer.fail;
import static server.StandInServer.find;
import static server.StandInServer.insert;
import static server.StandInServer.ok;
import static server.StandInServer.records;
import static server.StandInServer.relogin;
import static server.StandInServer.route;
import static server.StandInServer.text;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChatRoutes {

    static void register() {
        route("/api/gov/app/contact/pageBlackList", ChatRoutes::blackList);
        route("/api/gov/app/contact/saveBlackList", ChatRoutes::saveBlack);
        route("/api/gov/app/contact/deleteBlackList", ChatRoutes::deleteBlack);
        route("/api/gov/app/userInfo/getUserInfoByAccount", ChatRoutes::userInfo);
    }

    static Object blackList(StandInServer.Request r) {
        if (account(r) == null) {
            return relogin();
        }
        return all(blacksOf(r.get("userJid")));
    }

    static Object saveBlack(StandInServer.Request r) {
        if (account(r) == null) {
            return relogin();
        }
        String userJid = r.get("userJid").trim();
        String blackJid = r.get("blackJid").trim();
        if (userJid.isEmpty() || blackJid.isEmpty()) {
            return fail("请选择要加入黑名单的好友");
        }
        if (bare(userJid).equals(bare(blackJid))) {
            return fail("不能把自己加入黑名单");
        }
        for (Map<String, Object> black : blacksOf(userJid)) {
            if (bare(text(black.get("blackJid"))).equals(bare(blackJid))) {
                return ok(black);
            }
        }
        Map<String, Object> black = new LinkedHashMap<>();
        black.put("userJid", userJid);
        black.put("blackJid", blackJid);
        black.put("createTime", MineRoutes.now());
        return ok(insert("blacks", black));
    }

    static Object deleteBlack(StandInServer.Request r) {
        if (account(r) == null) {
            return relogin();
        }
        String blackJid = bare(r.get("blackJid"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> black : blacksOf(r.get("userJid"))) {
            if (bare(text(black.get("blackJid"))).equals(blackJid)) {
                found.add(black);
            }
        }
        if (found.isEmpty()) {
            return fail("该好友不在黑名单中");
        }
        synchronized (StandInServer.class) {
            records("blacks").removeAll(found);
        }
        return ok(null);
    }

    /** The profile FriendInfoActivity shows: names, head, gender (0 male, 1 female), city. */
    static Object userInfo(StandInServer.Request r) {
        Map<String, Object> account = byChatName(r.get("account"));
        if (account == null) {
            return fail("用户不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account", account.get("account"));
        data.put("name", text(account.get("name")));
        data.put("nickname", text(account.get("nickname")));
        data.put("head", MineRoutes.url(text(account.get("head"))));
        String gender = text(account.get("gender"));
        data.put("gender", "女".equals(gender) || "1".equals(gender) ? 1 : 0);
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("provRegionName", "");
        city.put("cityRegionName", text(account.get("locationcity")));
        city.put("distRegionName", "");
        data.put("locationCityJson", city);
        return ok(data);
    }

    /** The account of a chat name: "seed1", "seed1wlmq" or "seed1wlmq@domain/resource". */
    static Map<String, Object> byChatName(String name) {
        String local = name.trim();
        for (char end : new char[]{'/', '@', '#'}) {
            if (local.indexOf(end) >= 0) {
                local = local.substring(0, local.indexOf(end));
            }
        }
        if (local.isEmpty()) {
            return null;
        }
        Map<String, Object> account = find("accounts", "account", local);
        if (account == null) {
            account = MineRoutes.byPhone(local);
        }
        if (account == null) {
            String best = "";
            for (Map<String, Object> candidate : records("accounts")) {
                String have = text(candidate.get("account"));
                if (!have.isEmpty() && local.startsWith(have) && have.length() > best.length()) {
                    best = have;
                    account = candidate;
                }
            }
        }
        return account;
    }

    static synchronized List<Map<String, Object>> blacksOf(String userJid) {
        String user = bare(userJid);
        List<Map<String, Object>> found = new ArrayList<>();
        if (user.isEmpty()) {
            return found;
        }
        for (Map<String, Object> black : records("blacks")) {
            if (bare(text(black.get("userJid"))).equals(user)) {
                found.add(black);
            }
        }
        return found;
    }

    static String bare(String jid) {
        jid = jid.trim();
        return jid.indexOf('/') >= 0 ? jid.substring(0, jid.indexOf('/')) : jid;
    }
}
