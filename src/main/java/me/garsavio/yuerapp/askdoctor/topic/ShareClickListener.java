package me.garsavio.yuerapp.askdoctor.topic;

import android.view.View;

import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.model.app.AppConfig;
import me.garsavio.share.callback.ShareCallback;

final class ShareClickListener implements View.OnClickListener {
    final TopicRepliesFragment fragment;
    final TopicDetail topic;

    ShareClickListener(TopicRepliesFragment topicRepliesFragment, TopicDetail topicDetail) {
        this.fragment = topicRepliesFragment;
        this.topic = topicDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GarsavioShareDialog garsavioShareDialog = new GarsavioShareDialog();
        String format = String.format("%s医生话题分享", this.topic.getClinicDoctor().mDoctorName);
        String substring = this.topic.getContent().substring(0, this.topic.getContent().length() <= 20 ? this.topic.getContent().length() : 20);
        String str = this.topic.getClinicDoctor().mAvatar;
        StringBuilder stringBuilder2 = new StringBuilder(AppConfig.getInstance(this.fragment.getAppContext()).mainHost());
        stringBuilder2.append(String.format("/inapp/topic_detail/%s/", new Object[]{this.topic.getTopicId()}));
        String stringBuilder3 = stringBuilder2.toString();
        ShareCallback str2 = null;
        garsavioShareDialog.addQZoneShare(format, substring, str, stringBuilder3, str2);
        garsavioShareDialog.addWeixinFriendsShare(format, substring, str, stringBuilder3, str2);
        garsavioShareDialog.addWeixinSessionShare(format, substring, str, stringBuilder3, str2);
        garsavioShareDialog.addWeiboShare(substring, str, stringBuilder3, str2);
        this.fragment.showDialog(garsavioShareDialog, "share_dialog");
    }
}
