package com.dravevel.android.ui.mine.society.xmpp.common;

/**
 * JIDs of the chat: a user's name on the chat server's domain.
 */
public class StringUtil {

    /**
     * "name@domain"; the name's own domain or resource, if it has one, is replaced.
     */
    public static String getJidByName(String name, String domain) {
        if (name == null) {
            return null;
        }
        int at = name.indexOf('@');
        if (at >= 0) {
            name = name.substring(0, at);
        }
        return name + "@" + domain;
    }
}
