/*
 * Handles a share click in one of two ways. When native sharing is enabled, it builds a share
 * dialog from the activity's current share content. Otherwise it hands that content and the stored
 * callback string to the JS share bridge. If sharing is disabled and no bridge exists, the click
 * does nothing.
 */
package me.garsavio.base.activity;

import android.text.TextUtils;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.yuerapp.circle.model.CircleConstants;

final class ShareClickListener implements View.OnClickListener {
    final CommonWebViewActivity activity;

    ShareClickListener(final CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (this.activity.showShare) {
            final GarsavioShareDialog garsavioShareDialog = new GarsavioShareDialog();
            garsavioShareDialog.setContext(this.activity);
            // use the default share image unless the page supplied one
            String image = this.activity.getString(R.string.app_share_image);
            // The page's image is used only when it is non-empty and is not the text "null", which
            // is what a JavaScript null evaluates to. Otherwise the app's default share image is
            // kept.
            if (!TextUtils.isEmpty(this.activity.mShareContent.mImgUrl) && !"null".equals(this.activity.mShareContent.mImgUrl)) {
                image = this.activity.mShareContent.mImgUrl;
            }
            // The same title, description, image and page URL feed every target, except that the
            // last target takes no title.
            garsavioShareDialog
                    .addWeixinFriendsShare(this.activity.mShareContent.mTitle, this.activity.mShareContent.mDesc, image, this.activity.mShareContent.mPageUrl, null)
                    .addWeixinSessionShare(this.activity.mShareContent.mTitle, this.activity.mShareContent.mDesc, image, this.activity.mShareContent.mPageUrl, null)
                    .addQQShare(this.activity.mShareContent.mTitle, this.activity.mShareContent.mDesc, image, this.activity.mShareContent.mPageUrl, null)
                    .addQZoneShare(this.activity.mShareContent.mTitle, this.activity.mShareContent.mDesc, image, this.activity.mShareContent.mPageUrl, null)
                    .addWeiboShare(this.activity.mShareContent.mDesc, image, this.activity.mShareContent.mPageUrl, null);
            // A collect entry is added only when collecting is enabled and a target id exists. Its
            // callback writes the new collected state back into mShareContent.
            if (this.activity.showCollect && !TextUtils.isEmpty(this.activity.mShareContent.targetId)) {
                garsavioShareDialog.addCollection(this.activity.mShareContent.targetId, CircleConstants.COLLECTION_TYPE_SUBJECT, this.activity.mShareContent.hasCollected, new CollectionCallback(this));
            }
            garsavioShareDialog.show(this.activity.getSupportFragmentManager(), "topic_show_share");
        } else if (this.activity.mAndroidJs != null) {
            this.activity.mAndroidJs.getShareJs().share(this.activity.mShareContent, this.activity.mJsShareCallBack, true, true);
        }
    }
}
