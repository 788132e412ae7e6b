/*
 * Lists the question topics linked to one provider. Auto-loading is off, so nothing is fetched
 * until setProfileData supplies the provider id and calls loadingData; getRequest then builds a
 * QaTopicListRequest for that id. Rows use ServiceQuestionListViewHolder, and row taps go to
 * ServiceProviderQuestionItemClickListener. The fragment handles child-view events itself, but
 * only avatar taps do anything: they open that author's provider page.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.circle.views.TopicItemListener;
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.services.model.ProficientUserProfile;
import me.garsavio.yuerapp.services.request.QaTopicListRequest;

public class ServiceProviderQuestionFragment extends BaseListFragment<CircleTopic,List<CircleTopic>>
						implements TopicItemListener{

	/**
	 * Stays 0 until setProfileData runs; onViewCreated treats 0 as no provider yet and skips
	 * loading.
	 */
	private int relatedUserId;

	@Override
	protected ApiRequest<List<CircleTopic>> getRequest(int id) {
		return new QaTopicListRequest().setParams(relatedUserId);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setAutoLoadData(false);
		
		getAdapter().setChildViewOnClickListener(this);
		getAdapter().addViewHolder(CircleTopic.class, ServiceQuestionListViewHolder.class);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	
		((View)getListView().getParent()).setBackgroundColor(getResources().getColor(R.color.white));
		getListView().setFooterDividersEnabled(false);
		getListView().setHeaderDividersEnabled(false);		
		getListView().setDividerHeight(0);
		
		// Pull-to-refresh stays on here, unlike on the services tab.
		getListView().setRefreshEnabled(true);
		getListView().setOnItemClickListener(new ServiceProviderQuestionItemClickListener(this));

		getStatusManager().setEmptyMsg(getActivity().getString(R.string.empty_service_question));
		// The profile may come before the pager adds this page: its questions load now.
		if (relatedUserId != 0) {
			loadingData(false);
		}
	}
	
	public void setProfileData(ProficientUserProfile user) {
		relatedUserId = user.id;
		
		loadingData(false);
	}
	
	@Override
	public boolean onCheckLogin() {
		User user = User.getUser(getActivity().getApplicationContext());

		return user.checkLogin(getActivity());
	}
	
	@Override
	public void onImageClick(int position, List<CircleTopicImage> images) {
		
	}
	@Override
	public void onUserAvatarClick(CircleTopic topic) {
		// Passes the author's id and nickname under the service_provider_id and
		// service_provider_name keys.
		new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", topic.author.id).putKeyValueExtras("service_provider_name", topic.author.nickname).startActivity(getActivity());
	}
	@Override
	public void onUrlOpen(String url) {

	}
	@Override
	public void onTagClick(View tag_view, TagItem tag) {
		
	}
	@Override
	public void onClick(View v) {
		
	}
}
