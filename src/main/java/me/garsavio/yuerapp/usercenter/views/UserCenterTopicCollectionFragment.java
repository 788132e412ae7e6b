/*
 * Lists topics the user has collected. Data comes from a TopicCollectionsRequest for the topic
 * collection type, and UserCircleTopicCollctedViewHolder renders the rows. As the rows'
 * TopicItemListener, the fragment opens the author page on an avatar tap, the tag index on a tag
 * tap and the image viewer on an image tap; onClick and onUrlOpen do nothing. The first load
 * starts in onViewCreated, and fetchUserTopics stores an author and reloads.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.circle.model.CircleConstants;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.circle.views.CircleTagIndexActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicImages;
import me.garsavio.yuerapp.circle.views.CircleUserHeadView;
import me.garsavio.yuerapp.circle.views.TopicItemListener;
import me.garsavio.yuerapp.circle.views.UserCircleTopicCollctedViewHolder;
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;
import me.garsavio.yuerapp.usercenter.request.TopicCollectionsRequest;

public class UserCenterTopicCollectionFragment extends BaseListFragment<CircleTopic, List<CircleTopic>> implements TopicItemListener {

    private CircleUserHeadView mUserHeadView;
    /**
     * Null until fetchUserTopics gives an author; getRequest checks for null before reading its
     * id.
     */
    private CircleUser mAuthor;

    /**
     * The author is stored before loadingData(true), so the request built for that load sees the
     * new value.
     */
    public void fetchUserTopics(CircleUser author){
        mAuthor = author;
        loadingData(true);
    }

    @Override
    public boolean onCheckLogin() {

        // The login state is read through the application context. If the user is not logged in,
        // the login screen opens and false is returned.
        if(!User.getUser(getActivity().getApplicationContext()).isLoggedIn()){
            new IntentEx(getActivity(), YuerLoginActivity.class).startActivity(getActivity());
            return false;        
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Auto-load is off because onViewCreated starts the first load itself.
        setAutoLoadData(false);

        getAdapter().setChildViewOnClickListener(this);
        getAdapter().addViewHolder(CircleTopic.class, UserCircleTopicCollctedViewHolder.class);
    }

    @Override
    protected ApiRequest<List<CircleTopic>> getRequest(int start) {
        int authorId = 0;
        if(mAuthor != null) authorId = mAuthor.id;
        // The request is built from the collection type alone, so it is the same for every start
        // offset.
        return new TopicCollectionsRequest(CircleConstants.COLLECTION_TYPE_TOPIC);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDividerHeight(1);

        // Row taps go to a TopicItemClickListener built from this fragment.
        getListView().setOnItemClickListener(new TopicItemClickListener(this));

        // The first load begins only after the list view's dividers and click listener are set.
        loadingData(true);
        getStatusManager().setEmptyMsg(getString(R.string.empty_usercenter_colletion_topic));
    }

    @Override
    public void onUserAvatarClick(CircleTopic topic) {
        // Unlike the praise list, this handler does not check whether the author is the signed-in
        // user.
        new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", topic.author.id)
                .putKeyValueExtras("service_provider_name", topic.author.nickname)
                .startActivity(getActivity());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onUrlOpen(String url) {

    }

    @Override
    public void onTagClick(View view, TagItem item) {
        new IntentEx(getActivity(), CircleTagIndexActivity.class)
                .putKeyValueExtras("circle_tag_item", item)
                .startActivity(getActivity());
    }

    @Override
    public void onImageClick(int startPos, List<CircleTopicImage> images) {
        // startPos is the tapped image's index in images, and the viewer opens at that image.
        CircleTopicImages.openImageViewer(getActivity(), images, startPos);
    }
}
