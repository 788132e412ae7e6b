/*
 * Applies the reply to a hot-tag follow toggle. On any reply it flips hasFollowed, redraws the
 * holder's button, then shows an added or removed message followed by the tag name.
 */
package me.garsavio.yuerapp.circle.views;

import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;

/**
 * 关注热门话题请求的回调。
 */
final class HotTagFollowResponseListener implements com.android.volley.Response.Listener {

    final HotTagFollowClickListener parent;

    HotTagFollowResponseListener(HotTagFollowClickListener parent) {
        this.parent = parent;
    }

    /**
     * Runs the same steps as onResponse.
     */
    private void handleFollowToggled() {

        this.parent.hotTag.hasFollowed = !this.parent.hotTag.hasFollowed;
        this.parent.holder.setFollowView(this.parent.context, this.parent.hotTag);

        if (this.parent.hotTag.hasFollowed) {
            Toast.makeText(this.parent.context, parent.context.getString(R.string.action_add_tag_succeed) + this.parent.hotTag.name, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.parent.context, parent.context.getString(R.string.action_del_tag_succeed) + this.parent.hotTag.name, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResponse(Object result) {

        // The result object is not inspected, so every reply reaching here flips the flag.
        this.parent.hotTag.hasFollowed = !this.parent.hotTag.hasFollowed;
        this.parent.holder.setFollowView(this.parent.context, this.parent.hotTag);

        // The flag has already flipped, so true here means the tag was just followed. For example,
        // false before the reply becomes true and shows the added message.
        if (this.parent.hotTag.hasFollowed) {
            Toast.makeText(this.parent.context, parent.context.getString(R.string.action_add_tag_succeed) + this.parent.hotTag.name, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.parent.context, parent.context.getString(R.string.action_del_tag_succeed) + this.parent.hotTag.name, Toast.LENGTH_SHORT).show();
        }
    }
}
