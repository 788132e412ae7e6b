/*
 * Shows a paged list of CircleTag rows through CircleHotTagViewHolder and loads only when
 * fetchData is called. fetchData stores the joined-or-popular flag, which getRequest passes to
 * TagListRequest along with the paging start. A result with request code 2049 and RESULT_OK
 * reloads from the beginning. As the adapter's child click listener, this fragment reaches each
 * holder as its TopicItemListener.
 */
package me.garsavio.yuerapp.circle.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.circle.model.CircleTag;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.circle.api.TagListRequest;
import me.garsavio.yuerapp.global.TagItem;

public class CircleHotTagsFragment extends BaseListFragment<CircleTag, List<CircleTag>> implements TopicItemListener {

    public String mFolloweeType;
    public boolean mIsMine;

    /**
     * loadingData(true) runs after both fields are set, so the first request already carries the
     * new flag.
     */
    public void fetchData(boolean isMine, String followeeType) {
        mIsMine = isMine;
        mFolloweeType = followeeType;
        loadingData(true);
    }

    @Override
    protected ApiRequest<List<CircleTag>> getRequest(int start) {
        return new TagListRequest(mIsMine, start);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a result other than RESULT_OK, leaves the list unchanged.
        if (requestCode == 2049 && resultCode == Activity.RESULT_OK) {
            loadingData(true);
        }
    }

    @Override
    public boolean onCheckLogin() {
        // Delegates to the stored User's checkLogin with the hosting activity.
        return User.getUser(getActivity().getApplicationContext()).checkLogin(getActivity());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAutoLoadData(false);
        getAdapter().setChildViewOnClickListener(this);
        getAdapter().addViewHolder(CircleHotTagViewHolder.class);
    }

    @Override
    public void onImageClick(int index, List<CircleTopicImage> images) {

    }

    @Override
    public void onTagClick(View tag, TagItem tagItem) {

    }

    @Override
    public void onUrlOpen(String url) {

    }

    @Override
    public void onUserAvatarClick(CircleTopic circleTopic) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDividerHeight(1);
        // Row taps go to CircleHotTagsItemClickListener; an empty list shows the
        // empty_usercenter_community message.
        getListView().setOnItemClickListener(new CircleHotTagsItemClickListener(this));
        getStatusManager().setEmptyMsg(getString(R.string.empty_usercenter_community));
    }

}
