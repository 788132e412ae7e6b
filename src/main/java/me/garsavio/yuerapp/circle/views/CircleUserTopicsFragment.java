/*
 * List of a user's topics with a profile header and deletion of one's own topics. Automatic
 * loading is switched off in onCreate, so nothing loads until fetchUserTopics receives the
 * profile. getRequest then asks for that user's topics, or for user -1 without a profile. Row
 * clicks arrive in onClick with the topic as the view's tag, and only the session user's own
 * topics open the delete dialog. refreshAfterDeleteTag drops a topic from the adapter data and
 * redraws the list.
 */
package me.garsavio.yuerapp.circle.views;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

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
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.services.model.UserProfile;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

public class CircleUserTopicsFragment extends BaseListFragment<CircleTopic, List<CircleTopic>> implements TopicItemListener {
    /**
     * At most one confirm dialog is held; showing a new one dismisses the old one first.
     */
    AlertDialog mDeleteConfirmDialog;

    private UserProfile mUserProfile;
    private CircleUserHeadView mUserHeadView;

    final void refreshAfterDeleteTag(CircleTopic circleTopic) {
        // remove drops the first element equal to the topic and does nothing if it is absent.
        getAdapter().getData().remove(circleTopic);
        getAdapter().notifyDataSetChanged();
    }

    private void showDeleteConfirmDialog(@NonNull CircleTopic topic) {
        // Topics with an empty or null id get no dialog.
        if (!TextUtils.isEmpty(topic.id)) {
            if (this.mDeleteConfirmDialog != null) {
                this.mDeleteConfirmDialog.dismiss();
                this.mDeleteConfirmDialog = null;
            }
            this.mDeleteConfirmDialog = new AlertDialog.Builder(getActivity()).setMessage("确定删除吗？").setPositiveButton(android.R.string.ok, new DeleteTopicConfirmListener(this, topic)).setNegativeButton(android.R.string.cancel, new DeleteConfirmCancelListener(this)).create();
            this.mDeleteConfirmDialog.setCanceledOnTouchOutside(true);
            this.mDeleteConfirmDialog.show();
        }
    }

    public void fetchUserTopics(UserProfile user) {
        this.mUserProfile = user;
        // Loading starts before the header is added. With a null profile no header is added, and
        // getRequest uses -1.
        loadingData(true);
        if (this.mUserProfile != null) {
            mUserHeadView = new CircleUserHeadView(this.getActivity());
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            mUserHeadView.setLayoutParams(layoutParams);
            getListView().addHeaderView(mUserHeadView);
        }
    }

    @Override
    protected ApiRequest<List<CircleTopic>> getRequest(int nextStart) {
        // userId is the profile id, or -1 when fetchUserTopics got no profile.
        int userId = -1;
        if (this.mUserProfile != null) {
            userId = this.mUserProfile.id;
        }
        return new UserTopicsRequest(userId);
    }

    @Override
    public boolean onCheckLogin() {
        // Returns true for a logged-in user. Otherwise it opens the login screen and returns
        // false, so the caller can stop.
        if (User.getUser(getActivity().getApplicationContext()).isLoggedIn()) {
            return true;
        }
        new IntentEx(getActivity(), YuerLoginActivity.class).startActivity(getActivity());
        return false;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must carry its CircleTopic as tag; a null tag fails at topic.author.
        CircleTopic topic = (CircleTopic) view.getTag();
        UserSession session = UserSession.getInstance(getActivity());
        if (session != null && topic.author != null && topic.author.id == session.userId) {
            showDeleteConfirmDialog(topic);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With autoload off, data waits for fetchUserTopics, which the activity calls once its
        // profile request returns.
        setAutoLoadData(false);
        // Registers this fragment as the child-view click listener for the adapter's holders and
        // maps CircleTopic rows to UserCircleTopicViewHolder.
        getAdapter().setChildViewOnClickListener(this);
        getAdapter().addViewHolder(CircleTopic.class, UserCircleTopicViewHolder.class);
    }

    @Override
    public void onImageClick(int position, List<CircleTopicImage> data) {
        // Opens the viewer at the tapped position within the topic's image list.
        CircleTopicImages.openImageViewer(getActivity(), data, position);
    }

    @Override
    public void onTagClick(View view, TagItem tag) {
        // The tag is passed under the "circle_tag_item" key.
        new IntentEx(getActivity(), CircleTagIndexActivity.class)
                .putKeyValueExtras("circle_tag_item", tag)
                .startActivity(getActivity());
    }

    @Override
    public void onUrlOpen(String url) {

    }

    @Override
    public void onUserAvatarClick(CircleTopic topic) {
        // The author's id and nickname are passed as the user center screen's extras.
        new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", topic.author.id)
                .putKeyValueExtras("service_provider_name", topic.author.nickname)
                .startActivity(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dividers are one pixel between rows and none around the header or footer. Item clicks go
        // to UserTopicItemClickListener, and an empty list shows the empty_usercenter_topic
        // message.
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDividerHeight(1);
        getListView().setOnItemClickListener(new UserTopicItemClickListener(this));
        getStatusManager().setEmptyMsg(getString(R.string.empty_usercenter_topic));
    }

}
