/*
 * Builds a share dialog for a topic from its doctor name, content, doctor avatar and topic page
 * URL. It adds four share targets with the same data, then shows the dialog through the fragment.
 */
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
        String title = String.format("%s医生话题分享", this.topic.getClinicDoctor().mDoctorName);
        // The summary is the first 20 characters of the content, or all of it when shorter: 35
        // characters give characters 0 to 19, 12 characters give all 12.
        String summary = this.topic.getContent().substring(0, this.topic.getContent().length() <= 20 ? this.topic.getContent().length() : 20);
        String imageUrl = this.topic.getClinicDoctor().mAvatar;
        StringBuilder urlBuilder = new StringBuilder(AppConfig.getInstance(this.fragment.getAppContext()).mainHost());
        // The share link is the app's main host followed by /inapp/topic_detail/<topic id>/.
        urlBuilder.append(String.format("/inapp/topic_detail/%s/", new Object[]{this.topic.getTopicId()}));
        String url = urlBuilder.toString();
        // No share callback is passed to any of the four targets.
        ShareCallback callback = null;
        garsavioShareDialog.addQZoneShare(title, summary, imageUrl, url, callback);
        garsavioShareDialog.addWeixinFriendsShare(title, summary, imageUrl, url, callback);
        garsavioShareDialog.addWeixinSessionShare(title, summary, imageUrl, url, callback);
        // The Weibo entry takes no title; only summary, image and link are passed.
        garsavioShareDialog.addWeiboShare(summary, imageUrl, url, callback);
        // The dialog is shown under the tag share_dialog.
        this.fragment.showDialog(garsavioShareDialog, "share_dialog");
    }
}
