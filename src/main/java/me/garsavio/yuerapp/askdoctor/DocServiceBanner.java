/*
 * JSON model for one service banner, whose type string decides where a tap on it leads. getIntent
 * turns the banner into an Intent for that destination, passing url and title, and for some types
 * the share key or news id.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.content.Intent;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.base.statistics.UsageInfoUploadService;
import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;
import me.garsavio.model.utils.UrlRouter;

public final class DocServiceBanner extends JsonModel {
    public static final String TYPE_ADD_REG = "register_apply";
    public static final String TYPE_CYACT = "vltr";
    public static final String TYPE_EMERGENCY_CALL = "ecall";
    public static final String TYPE_FAMILY_DOC = "family_doctor";
    public static final String TYPE_GRAPH = "graph";
    public static final String TYPE_INQUIRY = "inquiry";
    public static final String TYPE_INSTALL_APP = "install_app";
    public static final String TYPE_INVITE_VIP = "invite_vip";
    public static final String TYPE_NATIVE = "native";
    public static final String TYPE_NEWS = "news";
    public static final String TYPE_REWARD = "custom_demand";
    public static final String TYPE_SHARE_WAP = "wap";
    public static final String TYPE_TOPIC = "topic";
    @PrefBinding(key = "extra_info")
    public BannerExtraInfo extraInfo;
    @PrefBinding(key = "image")
    public String image;
    @PrefBinding(key = "share_key")
    public String shareKey;
    @PrefBinding(key = "title")
    public String title;
    @PrefBinding(key = "type")
    public String type;
    @PrefBinding(key = "url")
    public String url;

    /**
     * Only the news, topic, vltr, wap and native types yield an Intent; every other type,
     * including the other constants here and a null type, returns null, so callers must check.
     */
    public final Intent getIntent(Context context) {
        Intent intent = null;
        if (TYPE_NEWS.equals(this.type)) {
            // A news banner must carry extra_info, since its newsId is read directly.
            intent = NV.buildIntent(context, "me.garsavio.action.NewsDetail", "z5", this.url, "z6", this.title, "z0", Integer.valueOf(this.extraInfo.newsId));
        } else if (TYPE_TOPIC.equals(this.type)) {
            intent = NV.buildIntent(context, CommonWebViewActivity.class, "z5", this.url, "z6", this.title, "share_key", this.shareKey);
        } else if ("vltr".equals(this.type)) {
            // The usage record is written on every call for this type, before the Intent exists
            // and whether or not it is started.
            UsageInfoUploadService.recordUsageInfo("airhospital_activitybanner", "activity_page", "运营类消息");
            intent = NV.buildIntent(context, CommonWebViewActivity.class, "z5", this.url, "z6", this.title);
        } else if ("wap".equals(this.type)) {
            intent = NV.buildIntent(context, CommonWebViewActivity.class, "z5", this.url, "z6", this.title, "share_key", this.shareKey);
        } else if (TYPE_NATIVE.equals(this.type)) {
            // For the native type, UrlRouter turns url into the Intent.
            intent = UrlRouter.getIntentFromURL(context, this.url);
        }
        return intent;
    }
}
