/*
 * Holds the item a reply points at, with its id, type, image and text, each bound through
 * @PrefBinding and read through getters; Reply.getIntent passes the id and content on as extras.
 */
package me.garsavio.yuerapp.modules.replyboard.reply;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ReplyOrigin extends JsonModel {

    /**
     * Listed with both the content and title keys, and sent by Reply.getIntent as a news detail
     * extra.
     */
    @PrefBinding(key = { "content", "title" })
    private String mContent;
    @PrefBinding(key = "id")
    private int mOriginId;
    @PrefBinding(key = "type")
    private String mType;
    @PrefBinding(key = "image")
    private String mImageUrl;

    public final String getContent() {
        return mContent;
    }

    public final String getImageUrl() {
        return mImageUrl;
    }

    public final int getOriginId() {
        return mOriginId;
    }

    public final String getType() {
        return mType;
    }
}
