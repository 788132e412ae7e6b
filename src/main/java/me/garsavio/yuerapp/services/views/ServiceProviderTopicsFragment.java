/*
 * Lists the topics posted by the provider whose id the host activity holds, and lets the signed-in
 * author delete their own topics. The host must be a ServiceProviderUserCenterActivity, because
 * getRequest and onViewCreated cast getActivity() to it. onCreate turns automatic loading off, and
 * onViewCreated starts the first load once the list view is set up. Row child clicks reach onClick
 * with the topic stored as the view tag. Deletion goes through a single confirm dialog whose
 * listeners receive this fragment and the topic.
 */
package me.garsavio.yuerapp.services.views;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.circle.api.UserTopicsRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.circle.views.CircleTagIndexActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicImages;
import me.garsavio.yuerapp.circle.views.TopicItemListener;
import me.garsavio.yuerapp.circle.views.UserCircleTopicViewHolder;
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.global.UserSession;

public class ServiceProviderTopicsFragment extends BaseListFragment<CircleTopic, List<CircleTopic>> implements TopicItemListener {
    /**
     * Holds at most one confirm dialog at a time, because showDeleteConfirmDialog dismisses the
     * earlier one before building a new one.
     */
    AlertDialog mDeleteConfirmDialog;

    /**
     * Changes only the adapter's local data: it removes the first element equal to the topic and
     * then redraws the list.
     */
    final void refreshAfterDeleteTag(CircleTopic circleTopic) {
        getAdapter().getData().remove(circleTopic);
        getAdapter().notifyDataSetChanged();
    }

    private void showDeleteConfirmDialog(@android.support.annotation.NonNull CircleTopic circleTopic) {
        // Topics without an id never get a dialog, so they cannot be deleted from here.
        if (!TextUtils.isEmpty(circleTopic.id)) {
            // Dismissing the old dialog first keeps confirm dialogs from stacking up when the user
            // taps several times.
            if (this.mDeleteConfirmDialog != null) {
                this.mDeleteConfirmDialog.dismiss();
                this.mDeleteConfirmDialog = null;
            }
            // The positive listener gets both the fragment and the topic so it can act on that
            // topic; the negative listener gets only the fragment.
            this.mDeleteConfirmDialog = new AlertDialog.Builder(getActivity()).setMessage("\u786e\u5b9a\u5220\u9664\u5417\uff1f").setPositiveButton(17039370, new ServiceProviderTopicDeleteConfirmListener(this, circleTopic)).setNegativeButton(17039360, new ServiceProviderTopicDeleteCancelListener(this)).create();
            this.mDeleteConfirmDialog.setCanceledOnTouchOutside(true);
            this.mDeleteConfirmDialog.show();
        }
    }

    @Override
    protected ApiRequest<List<CircleTopic>> getRequest(int offset) {
        // The provider id comes from the host activity, and the cast throws ClassCastException if
        // the host is any other activity.
        return new UserTopicsRequest(((ServiceProviderUserCenterActivity) getActivity()).getProviderId());
    }

    @Override
    public boolean onCheckLogin() {
        // Returns true when a user is signed in; otherwise it opens the login screen and returns
        // false.
        if (User.getUser(getActivity().getApplicationContext()).isLoggedIn()) {
            return true;
        }
        new IntentEx(getActivity(), YuerLoginActivity.class).startActivity(getActivity());
        return false;
    }

    @Override
    public void onClick(View view) {
        // Relies on the row's view holder having stored the CircleTopic as the view tag; any other
        // tag type throws ClassCastException.
        CircleTopic circleTopic = (CircleTopic) view.getTag();
        UserSession session = UserSession.getInstance(getActivity());
        // Only the author gets the dialog: with author id 42, session user 42 shows it, while
        // session user 7 or no session does nothing.
        if (session != null && circleTopic.author != null && circleTopic.author.id == session.userId) {
            showDeleteConfirmDialog(circleTopic);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds back the load so that it starts only after onViewCreated has configured the list
        // view.
        setAutoLoadData(false);
        getAdapter().setChildViewOnClickListener(this);
        getAdapter().addViewHolder(CircleTopic.class, UserCircleTopicViewHolder.class);
    }

    @Override
    public void onImageClick(int position, List<CircleTopicImage> images) {
        // position is the index of the tapped image within images.
        CircleTopicImages.openImageViewer(getActivity(), images, position);
    }

    @Override
    public void onTagClick(View view, TagItem tagItem) {
        // The tag travels under the key "circle_tag_item".
        new IntentEx(getActivity(), CircleTagIndexActivity.class).putKeyValueExtras("circle_tag_item", tagItem).startActivity(getActivity());
    }

    @Override
    public void onUrlOpen(String url) {
    }

    @Override
    public void onUserAvatarClick(CircleTopic circleTopic) {
        // Reopens this same user-center screen for the author, using the keys its processor reads;
        // author is not null-checked here.
        new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", circleTopic.author.id).putKeyValueExtras("service_provider_name", circleTopic.author.nickname).startActivity(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((View) getListView().getParent()).setBackgroundColor(getResources().getColor(R.color.white));
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDividerHeight(1);
        getListView().setRefreshEnabled(false);
        getListView().setOnItemClickListener(new ServiceProviderTopicItemClickListener(this));
        // Starts the first load that onCreate held back.
        loadingData(false);
        UserSession session = UserSession.getInstance(getActivity());
        int providerId = ((ServiceProviderUserCenterActivity) getActivity()).getProviderId();
        // Shows the "mine" empty message only when the viewed provider is the signed-in user; a
        // missing session falls to the general message.
        if (session == null || providerId != session.userId) {
            getStatusManager().setEmptyMsg(getActivity().getString(R.string.empty_topic));
        } else {
            getStatusManager().setEmptyMsg(getActivity().getString(R.string.empty_topic_mine));
        }
    }
}
