package com.dravevel.android.ui.mine.society.xmpp.manager;

import android.content.Context;

import com.dravevel.android.common.Log;
import com.dravevel.android.common.XMPP;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Users' vCards (nickname, head picture) on the chat server, through XMPP.connection. Network
 * work: call it off the main thread.
 */
public class UserManager {

    private static UserManager userManager;

    private UserManager() {
    }

    public static synchronized UserManager getInstance(Context context) {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    /**
     * The user's vCard; an empty one when the user has none or it can't be had.
     */
    public VCard getUserVCard(String jid) {
        XMPPTCPConnection connection = XMPP.connection;
        if (connection != null && connection.isAuthenticated() && jid != null) {
            try {
                return VCardManager.getInstanceFor(connection).loadVCard(JidCreate.entityBareFrom(jid));
            } catch (Exception e) {
                Log.e("vCard " + jid + ": " + e);
            }
        }
        return new VCard();
    }

    /**
     * Saves the vCard as the logged-in user's; null when it could not be saved.
     */
    public VCard saveUserVCard(VCard card) {
        XMPPTCPConnection connection = XMPP.connection;
        if (connection == null || !connection.isAuthenticated()) {
            return null;
        }
        try {
            VCardManager.getInstanceFor(connection).saveVCard(card);
            return card;
        } catch (Exception e) {
            Log.e("vCard: " + e);
            return null;
        }
    }

    /**
     * The user's head picture from the vCard, or null.
     */
    public InputStream getUserImage(String jid) {
        byte[] avatar = getUserVCard(jid).getAvatar();
        return avatar == null || avatar.length == 0 ? null : new ByteArrayInputStream(avatar);
    }
}
