package com.dravevel.android.ui.mine;

import com.dravevel.android.Config;
import com.dravevel.android.common.AESEncryptUtil;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test set-up: a new account of its own on the stand-in server (the tests of a run share the
 * server), and the app signed in to it with the keys LoginActivity stores.
 */
public final class TestAccounts {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 50000000));

    private TestAccounts() {
    }

    /** A phone number that no account of this run has. */
    public static String newPhone() {
        return "139" + String.format("%08d", NEXT.incrementAndGet());
    }

    /** Registers a new account (its phone code sent and given back) and returns its phone. */
    public static String register(String pwd) throws Exception {
        String phone = newPhone();
        JsonObject sent = get(Constant.SEND_MSG, "phone", phone, "type", Constant.REGISTER_TYPE);
        String code = sent.getAsJsonObject("data").get("msgCode").getAsString();
        get(Constant.REGISTER, "account", phone, "password", pwd, "msgCode", code);
        return phone;
    }

    /** A new account, and the app signed in to it as LoginActivity signs in; returns its phone. */
    public static String signIn(String pwd) throws Exception {
        String phone = register(pwd);
        JsonObject data = get(Constant.LOGIN, "account", phone, "password", AESEncryptUtil.Encrypt(pwd)).getAsJsonObject("data");
        SpFile.putString("token", data.get("token").getAsString());
        SpFile.putString("name", data.get("name").getAsString());
        SpFile.putString("id", data.get("id").getAsString());
        SpFile.putString("account", data.get("account").getAsString());
        SpFile.putString(Constant.WECHAT_HEADIMGURL, data.get("head").getAsString());
        SpFile.putString(Constant.WECHAT_USERNICKNAME, data.get("name").getAsString());
        return phone;
    }

    /** The stand-in server's reply to a request of the path with the parameters (name, value ...). */
    public static JsonObject get(String path, String... params) throws Exception {
        StringBuilder url = new StringBuilder(Config.BASEURL + path + "?");
        for (int i = 0; i + 1 < params.length; i += 2) {
            url.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8")).append('&');
        }
        try (InputStream in = new URL(url.toString()).openStream()) {
            JsonObject reply = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            if (reply.get("code").getAsInt() != 0) {
                throw new IllegalStateException(path + ": " + reply);
            }
            return reply;
        }
    }
}
