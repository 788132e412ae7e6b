/*
 * Converts live-room chat records parsed by Gson into Hyphenate EMMessage objects.
 * parseLiveMessageToEMMessage walks the records in order. For each one it builds a folder per
 * sender and recipient under the app's external files area, creates a sent or received message
 * from the first payload body, and starts image and voice downloads into that folder through the
 * four download callbacks. It then copies ids, times and ext attributes onto the message. Records
 * with an empty payload, an unsupported body type or a folder resolving outside the base folder
 * are left out of the result.
 */
package me.garsavio.yuerapp.live.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.garsavio.yuerapp.global.UserSession;

public final class LiveMessage
{
    private static final String TAG = "LiveMessageData";

    /**
     * Body type codes. parseLiveMessageToEMMessage switches on the same literal strings, so a
     * change here must also be made in its case labels.
     */
    public static final String TYPE_TEXT = "txt";

    public static final String TYPE_IMAGE = "img";

    public static final String TYPE_VIDEO = "video";

    public static final String TYPE_LOCATION = "loc";

    public static final String TYPE_AUDIO = "audio";

    @SerializedName(value = "to")
    public String to;

    @SerializedName(value = "msg_id")
    public String msgId;

    @SerializedName(value = "from")
    public String from;

    @SerializedName(value = "groupId")
    public String groupId;

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "chat_type")
    public String chatType;

    /**
     * timestamp becomes the message's local time; created and modified feed its message time.
     */
    @SerializedName(value = "timestamp")
    public long timestamp;

    @SerializedName(value = "created")
    public long created;

    @SerializedName(value = "modified")
    public long modified;

    /**
     * Holds the bodies and ext attributes; when it is null, the record produces no message.
     */
    @SerializedName(value = "payload")
    public LiveMessagePayload playload;

    /**
     * True when target's canonical path equals base's or lies below it; canonical paths resolve
     * '..' segments and symbolic links first. The separator is appended so that a base of /a/files
     * does not match a sibling /a/files2. An IOException counts as outside.
     */
    private static boolean isInsideFolder(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Returns one EMMessage per convertible record, in input order, so the list can be shorter
     * than the input and is empty for an empty input. Image and voice downloads start during this
     * call, so converting media records triggers file fetches.
     */
    public static final List<EMMessage> parseLiveMessageToEMMessage(Context context, List<LiveMessage> liveMessages)
    {
        List<EMMessage> messages = new ArrayList<>();
        for (LiveMessage liveMessage : liveMessages) {
            // Local storage folder for chat files: <external dir>/<app key>/files/<from>/<to>/
            String baseDir = context.getExternalFilesDir(null).getAbsolutePath().replace("/files", "/");
            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled; the
            // EASEMOB_APPKEY value is appended as a folder name. If the package lookup fails, the
            // base stays without the app key segment.
            try {
                baseDir = baseDir + context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                        .get("EASEMOB_APPKEY") + "/files/";
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            }
            // from and to come straight from the record, so they can contain path segments; the
            // check below keeps only folders inside baseDir. Example: from '..' and to 'x'
            // resolves to a sibling of baseDir, and the record is skipped.
            String dir = baseDir + liveMessage.from + "/" + liveMessage.to + "/";
            File dirFile = new File(dir);
            if (!isInsideFolder(new File(baseDir), dirFile)) {
                continue;
            }
            // Creating the folder up front gives the downloads below a target directory.
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            EMMessage message;
            // Messages from the current user become sent messages, all others received ones
            if (!TextUtils.isEmpty(liveMessage.from) && liveMessage.from.equals("" + UserSession.getInstance(context).userId)) {
                // Only the first body is converted; a null payload or a null or empty body list
                // yields no message.
                if (liveMessage.playload != null && liveMessage.playload.bodies != null && liveMessage.playload.bodies.size() > 0) {
                    LiveMessageBody body = liveMessage.playload.bodies.get(0);
                    switch (body.type) {
                        case "txt":
                            message = EMMessage.createSendMessage(EMMessage.Type.TXT);
                            message.addBody(new EMTextMessageBody(body.msg));
                            break;
                        case "img":
                            {
                                int lastIndexOf = body.url.lastIndexOf("/");
                                String fileName = body.url.substring(lastIndexOf + 1);
                                message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
                                // Local paths are dir plus fileName for the image and dir plus
                                // thumb_ plus fileName for its thumbnail.
                                EMImageMessageBody imageBody = new EMImageMessageBody(new File(dir + fileName),
                                        new File(dir + "thumb_" + fileName));
                                // The same URL and secret are used as both the full and the
                                // thumbnail source.
                                imageBody.setRemoteUrl(body.url);
                                imageBody.setThumbnailUrl(body.url);
                                imageBody.setFileName(body.filename);
                                imageBody.setSecret(body.secret);
                                imageBody.setThumbnailSecret(body.secret);
                                message.addBody(imageBody);
                                // The share-secret header is added only when a secret is present;
                                // otherwise the download carries an empty header map.
                                Map<String, String> headers = new HashMap<>();
                                if (!TextUtils.isEmpty(body.secret)) {
                                    headers.put("share-secret", body.secret);
                                }
                                // The full image URL is fetched into the thumb_ path, which is the
                                // file set as the body's thumbnail.
                                EMClient.getInstance().chatManager()
                                        .downloadFile(body.url, dir + "thumb_" + fileName, headers, new SendImageDownloadCallback());
                                break;
                            }
                        case "audio":
                            {
                                message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
                                int lastIndexOf = body.url.lastIndexOf("/");
                                String fileName = body.url.substring(lastIndexOf + 1);
                                // body.length is passed as the voice length, and the audio file
                                // lives at dir plus fileName, the same path the download below
                                // writes to.
                                EMVoiceMessageBody voiceBody = new EMVoiceMessageBody(new File(dir + fileName), body.length);
                                voiceBody.setSecret(body.secret);
                                voiceBody.setFileName(body.filename);
                                voiceBody.setRemoteUrl(body.url);
                                message.addBody(voiceBody);
                                Map<String, String> headers = new HashMap<>();
                                if (!TextUtils.isEmpty(body.secret)) {
                                    headers.put("share-secret", body.secret);
                                }
                                EMClient.getInstance().chatManager().downloadFile(body.url, dir + fileName, headers, new SendVoiceDownloadCallback());
                                break;
                            }
                        case "loc":
                            message = EMMessage.createSendMessage(EMMessage.Type.LOCATION);
                            // Location bodies need no file; address, latitude and longitude are
                            // copied as they are.
                            message.addBody(new EMLocationMessageBody(body.addr, body.lat, body.lng));
                            break;
                        // Video and unknown types produce no message, so the record is dropped at
                        // the null check below.
                        case "video":
                        default:
                            message = null;
                            break;
                    }
                } else {
                    message = null;
                }
            } else if (liveMessage.playload != null && liveMessage.playload.bodies != null && liveMessage.playload.bodies.size() > 0) {
                LiveMessageBody body = liveMessage.playload.bodies.get(0);
                switch (body.type) {
                    case "txt":
                        message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                        message.addBody(new EMTextMessageBody(body.msg));
                        break;
                    case "img":
                        {
                            int lastIndexOf = body.url.lastIndexOf("/");
                            String fileName = body.url.substring(lastIndexOf + 1);
                            message = EMMessage.createReceiveMessage(EMMessage.Type.IMAGE);
                            EMImageMessageBody imageBody = new EMImageMessageBody(new File(dir + fileName),
                                    new File(dir + "thumb_" + fileName));
                            imageBody.setRemoteUrl(body.url);
                            imageBody.setThumbnailUrl(body.url);
                            imageBody.setFileName(body.filename);
                            imageBody.setSecret(body.secret);
                            imageBody.setThumbnailSecret(body.secret);
                            message.addBody(imageBody);
                            Map<String, String> headers = new HashMap<>();
                            if (!TextUtils.isEmpty(body.secret)) {
                                headers.put("share-secret", body.secret);
                            }
                            EMClient.getInstance().chatManager().downloadFile(body.url, dir + "thumb_" + fileName, headers, new ReceiveImageDownloadCallback());
                            break;
                        }
                    case "audio":
                        {
                            message = EMMessage.createReceiveMessage(EMMessage.Type.VOICE);
                            int lastIndexOf = body.url.lastIndexOf("/");
                            String fileName = body.url.substring(lastIndexOf + 1);
                            EMVoiceMessageBody voiceBody = new EMVoiceMessageBody(new File(dir + fileName), body.length);
                            voiceBody.setSecret(body.secret);
                            voiceBody.setFileName(body.filename);
                            voiceBody.setRemoteUrl(body.url);
                            message.addBody(voiceBody);
                            Map<String, String> headers = new HashMap<>();
                            if (!TextUtils.isEmpty(body.secret)) {
                                headers.put("share-secret", body.secret);
                            }
                            EMClient.getInstance().chatManager().downloadFile(body.url, dir + fileName, headers, new ReceiveVoiceDownloadCallback());
                            break;
                        }
                    case "loc":
                        message = EMMessage.createReceiveMessage(EMMessage.Type.LOCATION);
                        message.addBody(new EMLocationMessageBody(body.addr, body.lat, body.lng));
                        break;
                    case "video":
                    default:
                        message = null;
                        break;
                }
            } else {
                message = null;
            }
            if (message != null) {
                // The chat type is fixed to ChatRoom for every converted record.
                message.setChatType(EMMessage.ChatType.ChatRoom);
                message.setFrom(liveMessage.from);
                message.setTo(liveMessage.to);
                message.setMsgId(liveMessage.msgId);
                // Message time prefers modified and falls back to created when modified is zero or
                // negative; e.g. modified 0 and created 1500 gives 1500.
                message.setMsgTime(liveMessage.modified <= 0L ? liveMessage.created : liveMessage.modified);
                message.setLocalTime(liveMessage.timestamp);
                // Only Boolean, Double and String ext values are copied; nulls, nested objects and
                // lists are dropped. Gson reads JSON numbers in an Object map as Double, so 5
                // arrives as 5.0 and is stored as the string 5.0.
                if (liveMessage.playload.ext != null) {
                    for (String key : liveMessage.playload.ext.keySet()) {
                        Object value = liveMessage.playload.ext.get(key);
                        if (value instanceof Boolean) {
                            message.setAttribute(key, ((Boolean) liveMessage.playload.ext.get(key)).booleanValue());
                            continue;
                        }
                        if (value instanceof Double) {
                            message.setAttribute(key, liveMessage.playload.ext.get(key).toString());
                            continue;
                        }
                        if (value instanceof String) {
                            message.setAttribute(key, (String) liveMessage.playload.ext.get(key));
                        }
                    }
                }
                message.setStatus(EMMessage.Status.SUCCESS);
                messages.add(message);
                // For images, the SDK's thumbnail download is requested as well, after the message
                // has been added. payload and bodies are non-null here because a message was
                // built.
                if (liveMessage.playload.bodies.get(0).type.equals("img")) {
                    EMClient.getInstance().chatManager().downloadThumbnail(message);
                }
            }
        }
        return messages;
    }
}
