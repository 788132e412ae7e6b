/*
 * Handles the server reply to a follow or unfollow sent by ServiceProviderFollowClickListener. On
 * success, the profile's current hasFollowed tells which action was sent. The callback then shows
 * the matching toast, moves followerCount by one, flips hasFollowed and refreshes the button and
 * the count. On failure it only shows the server's message. The reply arrives as Object and is
 * cast to ApiResult.
 */
package me.garsavio.yuerapp.services.views;

import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ApiResult;

final class ServiceProviderFollowCallback implements com.android.volley.Response.Listener {
    final ServiceProviderFollowClickListener listener;

    ServiceProviderFollowCallback(ServiceProviderFollowClickListener serviceProviderFollowClickListener) {
        this.listener = serviceProviderFollowClickListener;
    }

    /**
     * Runs the same steps as onResponse, on a reply that is already an ApiResult.
     */
    private void handleFollowResponse(ApiResult result) {
        boolean newFollowState = false;
        if (result.success) {
            if (listener.fragment.mServiceUserProfile.hasFollowed) {
                listener.fragment.showToast(listener.fragment.getString(R.string.msg_unfollow_user_succeed), Toast.LENGTH_SHORT);
                listener.fragment.mServiceUserProfile.followerCount--;
            } else {
                listener.fragment.showToast(listener.fragment.getString(R.string.msg_follow_user_succeed), Toast.LENGTH_SHORT);
                listener.fragment.mServiceUserProfile.followerCount++;
            }

            boolean hasFollowed = listener.fragment.mServiceUserProfile.hasFollowed;
            if (!hasFollowed) {
                newFollowState = true;
            }

            listener.fragment.mServiceUserProfile.hasFollowed = newFollowState;
            listener.fragment.checkFollowBtnStatus();
            listener.fragment.checkFollowNum();
        } else {
            listener.fragment.showToast(result.msg, Toast.LENGTH_SHORT);
        }

    }

    @Override
    public final void onResponse(Object response) {
        boolean newFollowState = false;
        ApiResult result = (ApiResult) response;
        if (result.success) {
            // hasFollowed still holds the state from before the request, so true means an unfollow
            // was sent and the count drops, for example from 10 to 9.
            if (listener.fragment.mServiceUserProfile.hasFollowed) {
                listener.fragment.showToast(listener.fragment.getString(R.string.msg_unfollow_user_succeed), Toast.LENGTH_SHORT);
                listener.fragment.mServiceUserProfile.followerCount--;
            } else {
                listener.fragment.showToast(listener.fragment.getString(R.string.msg_follow_user_succeed), Toast.LENGTH_SHORT);
                listener.fragment.mServiceUserProfile.followerCount++;
            }

            boolean hasFollowed = listener.fragment.mServiceUserProfile.hasFollowed;
            if (!hasFollowed) {
                newFollowState = true;
            }

            // The flag is written only after the count has changed, because the branch above reads
            // the old value.
            listener.fragment.mServiceUserProfile.hasFollowed = newFollowState;
            listener.fragment.checkFollowBtnStatus();
            listener.fragment.checkFollowNum();
            return;
        }

        // A failed reply leaves both hasFollowed and followerCount unchanged.
        listener.fragment.showToast(result.msg, Toast.LENGTH_SHORT);
    }
}
