/*
 * Builds a GET request for one chat room's message history, parsed into a list of LiveMessage. The
 * one-argument constructor always sends timestamp 0, and the two-argument one sends the caller's
 * value.
 */
package me.garsavio.yuerapp.live.request;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.live.model.LiveMessage;

/**
 * 直播聊天记录
 */
public final class ChatHistoryRequest extends ApiRequest<List<LiveMessage>>
{
    public ChatHistoryRequest(final String chatroom_id)
    {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/live/chat_history/");
        addParams("chatroom_id", chatroom_id);
        addParams("timestamp", 0);
    }

    /**
     * Same path and chatroom_id as the one-argument form. Only the timestamp differs, so callers
     * can ask from any point they hold.
     */
    public ChatHistoryRequest(final String chatroom_id, long timestamp)
    {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/live/chat_history/");
        addParams("chatroom_id", chatroom_id);
        addParams("timestamp", timestamp);
    }

}
