/*
 * Lists topics the current user has praised. Data comes from MyPraisesRequest, and
 * UserPraiseViewHolder renders each TopicSummary. A row tap opens the topic's URL through
 * UrlHandler. An avatar tap opens the author's service-provider page unless the author is the
 * signed-in user.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;
import me.garsavio.yuerapp.usercenter.model.TopicSummary;
import me.garsavio.yuerapp.usercenter.request.MyPraisesRequest;

/**
 * 我的赞列表
 *
 */
public class UserCenterPraiseFragment extends BaseListFragment<TopicSummary, List<TopicSummary>>
        implements AvatarClickListener {

    @Override
    protected ApiRequest getRequest(int start, int pageSize) {
        // start and pageSize are ignored, so every load builds the same MyPraisesRequest.
        return new MyPraisesRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Auto-load is off, so the list fills only when something calls loadingData;
        // UserCenterTopicsActivity does this in initFragments.
        setAutoLoadData(false);
        // Registers this fragment, which implements AvatarClickListener, as the adapter's
        // child-view listener.
        getAdapter().setChildViewOnClickListener(this);
        getAdapter().addViewHolder(TopicSummary.class, UserPraiseViewHolder.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setHeaderDividersEnabled(false);
        getListView().setFooterDividersEnabled(false);
        getListView().setDividerHeight(1);

        getStatusManager().setEmptyMsg(getString(R.string.empty_usercenter_praise));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TopicSummary topic = (TopicSummary)parent.getItemAtPosition(position);
        UrlHandler.handleUrl(getActivity(), topic.topic_url);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onAvatarClick(TopicSummary topic) {
        UserSession session = UserSession.getInstance(this.getActivity());
        CircleUser user = null;

        // When the author's id equals the session userId, user stays null and the early return
        // skips opening the user's own page.
        if(session.userId != topic.author.id) {
            user = topic.author;
        }
        if(user == null) {
            return;
        }

        new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", user.id)
                .putKeyValueExtras("service_provider_name", user.nickname)
                .startActivity(getActivity());
    }
}
