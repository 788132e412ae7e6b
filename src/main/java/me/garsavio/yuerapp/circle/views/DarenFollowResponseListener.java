/*
 * Handles the server reply to a user follow toggle started by DarenFollowClickListener. On success
 * it shows a follow or unfollow message, inverts hasFollowed on the shared user item, then has the
 * view holder redraw the button. On failure it shows the result's own message.
 */
package me.garsavio.yuerapp.circle.views;

import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ApiResult;

/**
 * 关注达人请求的回调。
 */
final class DarenFollowResponseListener implements com.android.volley.Response.Listener {

    /**
     * Source of the user item, view holder and context that the reply updates.
     */
    final DarenFollowClickListener clickListener;

    DarenFollowResponseListener(DarenFollowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Runs the same steps as onResponse, on a result that is already typed as ApiResult.
     */
    private void handleFollowResult(me.garsavio.libs.ApiResult result) {

        if (result.success) {

            if (this.clickListener.darenItem.hasFollowed) {
                Toast.makeText(this.clickListener.context, this.clickListener.context.getString(R.string.msg_unfollow_user_succeed), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.clickListener.context, this.clickListener.context.getString(R.string.msg_follow_user_succeed), Toast.LENGTH_SHORT).show();
            }

            clickListener.darenItem.hasFollowed = !clickListener.darenItem.hasFollowed;

            this.clickListener.holder.setFollowView(this.clickListener.context, this.clickListener.darenItem);

        } else {
            Toast.makeText(this.clickListener.context, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Volley hands over an untyped result, which is cast to ApiResult, so a reply of any other
     * type throws ClassCastException.
     */
    @Override
    public final void onResponse(Object result) {
        // The message is picked before the flag flips, so a true hasFollowed here means an
        // unfollow request just succeeded.
        if (((ApiResult) result).success) {

            if (this.clickListener.darenItem.hasFollowed) {
                Toast.makeText(this.clickListener.context, this.clickListener.context.getString(R.string.msg_unfollow_user_succeed), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.clickListener.context, this.clickListener.context.getString(R.string.msg_follow_user_succeed), Toast.LENGTH_SHORT).show();
            }

            // The flag flips only on success, so a failed request leaves both the item and its
            // button unchanged.
            clickListener.darenItem.hasFollowed = !clickListener.darenItem.hasFollowed;

            // The holder redraws the button from the flag after it has flipped.
            this.clickListener.holder.setFollowView(this.clickListener.context, this.clickListener.darenItem);

        } else {
            // On failure no state changes and the server's msg is shown verbatim.
            Toast.makeText(this.clickListener.context, ((ApiResult) result).msg, Toast.LENGTH_SHORT).show();
        }
    }
}
