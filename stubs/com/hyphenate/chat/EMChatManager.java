// Stand-in for the Hyphenate chat SDK: in-memory conversations of each user. A sent message is
// stored with the sender and the receiver and handed to the registered listeners.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final EMClient client;
    /** Conversations of each user, by the user name (or group/room id) of the other side. */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public synchronized void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Conversations live in this process already, so there is nothing to read in. */
    public void loadAllConversations() {
    }

    /** The logged-in user's conversations; empty when nobody is logged in. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        Map<String, EMConversation> own = user == null ? null : conversations.get(user);
        return own == null ? new HashMap<String, EMConversation>() : new HashMap<>(own);
    }

    public synchronized EMConversation getConversation(String userName) {
        String user = client.getCurrentUser();
        Map<String, EMConversation> own = user == null ? null : conversations.get(user);
        return own == null ? null : own.get(userName);
    }

    public synchronized void markAllConversationsAsRead() {
        String user = client.getCurrentUser();
        Map<String, EMConversation> own = user == null ? null : conversations.get(user);
        if (own != null) {
            for (EMConversation conversation : own.values()) {
                conversation.markAllMessagesAsRead();
            }
        }
    }

    public synchronized boolean deleteConversation(String userName, boolean deleteMessages) {
        String user = client.getCurrentUser();
        Map<String, EMConversation> own = user == null ? null : conversations.get(user);
        return own != null && own.remove(userName) != null;
    }

    /**
     * Sends from the message's sender (the logged-in user unless set) to its receiver. Without
     * either the message fails. A single-chat message also lands with the receiver; if the
     * receiver is logged in it is handed to onMessageReceived at once, else on the next login.
     */
    public void sendMessage(EMMessage message) {
        List<EMMessageListener> targets;
        EMMessage arrived = null;
        synchronized (this) {
            String user = client.getCurrentUser();
            if (message.getFrom() == null) {
                message.setFrom(user);
            }
            String from = message.getFrom();
            String to = message.getTo();
            if (from == null || to == null) {
                message.setStatus(EMMessage.Status.FAIL);
            } else {
                message.setStatus(EMMessage.Status.SUCCESS);
                conversation(from, to, message.getChatType()).add(message);
                if (message.getChatType() == EMMessage.ChatType.Chat) {
                    EMMessage copy = message.receivedCopy();
                    conversation(to, from, EMMessage.ChatType.Chat).add(copy);
                    if (to.equals(user)) {
                        copy.delivered = true;
                        arrived = copy;
                    }
                }
            }
            targets = new ArrayList<>(listeners);
        }
        for (EMMessageListener listener : targets) {
            listener.onMessageChanged(message, message.status());
            if (arrived != null) {
                listener.onMessageReceived(Collections.singletonList(arrived));
            }
        }
    }

    /** Hands the messages that reached the user while logged out to the listeners. */
    void deliverQueued(String user) {
        List<EMMessage> queued = new ArrayList<>();
        List<EMMessageListener> targets;
        synchronized (this) {
            Map<String, EMConversation> own = conversations.get(user);
            if (own != null) {
                for (EMConversation conversation : own.values()) {
                    for (EMMessage message : conversation.getAllMessages()) {
                        if (message.direct() == EMMessage.Direct.RECEIVE && !message.delivered) {
                            message.delivered = true;
                            queued.add(message);
                        }
                    }
                }
            }
            targets = new ArrayList<>(listeners);
        }
        if (!queued.isEmpty()) {
            for (EMMessageListener listener : targets) {
                listener.onMessageReceived(queued);
            }
        }
    }

    private EMConversation conversation(String owner, String other, EMMessage.ChatType chatType) {
        Map<String, EMConversation> own = conversations.get(owner);
        if (own == null) {
            own = new HashMap<>();
            conversations.put(owner, own);
        }
        EMConversation conversation = own.get(other);
        if (conversation == null) {
            conversation = new EMConversation(other, EMConversation.typeOf(chatType));
            own.put(other, conversation);
        }
        return conversation;
    }

    /** Fetches remoteUrl into localPath on a background thread, sending the given headers. */
    public void downloadFile(final String remoteUrl, final String localPath,
            final Map<String, String> headers, final EMCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(remoteUrl, localPath, headers, callback);
            }
        }, "EMChatManager-download").start();
    }

    /** Fetches the thumbnail of an image message into its thumbnail file. */
    public void downloadThumbnail(EMMessage message) {
        if (message.getBody() instanceof EMImageMessageBody) {
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            if (body.thumbnailUrl != null && body.thumbnailFile != null) {
                Map<String, String> headers = new HashMap<>();
                if (body.thumbnailSecret != null && body.thumbnailSecret.length() > 0) {
                    headers.put("share-secret", body.thumbnailSecret);
                }
                downloadFile(body.thumbnailUrl, body.thumbnailFile.getPath(), headers, null);
            }
        }
    }

    private static void download(String remoteUrl, String localPath, Map<String, String> headers,
            EMCallBack callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(remoteUrl).openConnection();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                if (callback != null) {
                    callback.onError(status, "download failed: HTTP " + status);
                }
                return;
            }
            File file = new File(localPath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            long total = connection.getContentLength();
            long done = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (callback != null && total > 0) {
                        callback.onProgress((int) (done * 100 / total), null);
                    }
                }
            }
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(-1, String.valueOf(e.getMessage()));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
