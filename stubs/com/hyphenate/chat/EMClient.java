// Stand-in for the Hyphenate chat SDK (not served by any registry): a small in-process chat
// service. Accounts, the logged-in user, conversations and messages are kept in memory.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    /** Login error: the user name has no account (the code the app answers with createAccount). */
    public static final int USER_NOT_FOUND = 204;
    /** Login error: the password does not match the account's. */
    public static final int USER_AUTHENTICATION_FAILED = 202;

    private static final EMClient INSTANCE = new EMClient();

    private final Map<String, String> accounts = new HashMap<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public synchronized boolean isConnected() {
        return currentUser != null;
    }

    /** The logged-in user name, or null. */
    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized void createAccount(String userName, String password) throws HyphenateException {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            throw new HyphenateException("user name and password must not be empty");
        }
        if (accounts.containsKey(userName)) {
            throw new HyphenateException("user " + userName + " already exists");
        }
        accounts.put(userName, password);
    }

    /** Logs in when the account exists and the password matches; then hands queued messages on. */
    public void login(String userName, String password, EMCallBack callback) {
        int error;
        synchronized (this) {
            String stored = accounts.get(userName);
            if (stored == null) {
                error = USER_NOT_FOUND;
            } else if (!stored.equals(password)) {
                error = USER_AUTHENTICATION_FAILED;
            } else {
                currentUser = userName;
                error = 0;
            }
        }
        if (error == USER_NOT_FOUND) {
            callback.onError(error, "user " + userName + " not found");
        } else if (error != 0) {
            callback.onError(error, "wrong password");
        } else {
            callback.onSuccess();
            chatManager.deliverQueued(userName);
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
