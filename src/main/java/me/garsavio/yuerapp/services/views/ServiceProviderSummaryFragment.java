/*
 * Shows a provider's profile summary as a header above an otherwise empty list. The fragment
 * fetches nothing itself: getRequest returns null and auto-loading is off, so content arrives only
 * through setData. setData builds a header from the profile's brief, organization and
 * authentication entries, makes the fragment's view visible and calls updateListStatus(true).
 * Refresh, load-more and footer overscroll are turned off in onViewCreated.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.widget.widget.HorizontalListView;
import me.garsavio.yuerapp.services.model.ProficientUserProfile;

public class ServiceProviderSummaryFragment extends BaseListFragment<ProficientUserProfile,ArrayList<ProficientUserProfile>>{

	private ProficientUserProfile mData;
	
	private int mUserId;
	
	@Override
	protected ApiRequest<ArrayList<ProficientUserProfile>> getRequest(int id) {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setAutoLoadData(false);
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		getListView().setFooterDividersEnabled(false);
		getListView().setHeaderDividersEnabled(false);		
		getListView().setRefreshEnabled(false);
		getListView().setLoadMoreEnabled(false);
		getListView().setEnableFooterOverscroll(false);
		
		((View)getListView().getParent()).setBackgroundColor(getResources().getColor(R.color.white));
		getListView().setDividerHeight(0);
	}
	
	public void setData(ProficientUserProfile data){
		mData = data;
	
		// Each call inflates and adds a new header. With a null profile no header is added, yet
		// the view is still made visible.
		addHeaderView(getActivity(), mData);
		
		// getView must be non-null here, so setData can only be used once the fragment's view
		// exists.
		getView().setVisibility(View.VISIBLE);
		
		updateListStatus(true);
	}
	
	private void addHeaderView(Context context, ProficientUserProfile data){
		if(data != null){
			View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.service_provider_summary, null);

			TextView summary = (TextView) headerView.findViewById(R.id.summary_content);
			RoundedImageView organizationIcon =  (RoundedImageView) headerView.findViewById(R.id.organization_icon);
			TextView organizationName = (TextView) headerView.findViewById(R.id.organization_name);
			HorizontalListView authenticationList = (HorizontalListView) headerView.findViewById(R.id.authentication_list);
			LinearLayout organizationContainer = (LinearLayout) headerView.findViewById(R.id.user_organization_container);
			
			summary.setText(!TextUtils.isEmpty(data.brief) ? data.brief : "");
			
			if(data.organization != null){
				if(!TextUtils.isEmpty(data.organization.headImage)){
					organizationIcon.setImageURL(data.organization.headImage, context);
				}
				
			
				organizationName.setText(!TextUtils.isEmpty(data.organization.name) ? data.organization.name : "");
				
				// The organization row is hidden unless it has both an icon URL and a name. For
				// example, a name with an empty headImage hides the row even though its name text
				// was set.
				if(TextUtils.isEmpty(data.organization.headImage) || TextUtils.isEmpty(data.organization.name)){
					organizationContainer.setVisibility(View.GONE);
				}
			}else{
				organizationContainer.setVisibility(View.GONE);
			}
			
			// Authentication entries are strings shown by AuthenticationViewHolder in a horizontal
			// list; when there are none, the list gets no adapter.
			if(data.authentication != null && !data.authentication.isEmpty()){
				G7BaseAdapter adapters = new G7BaseAdapter(context);
				adapters.setHolderForObject(String.class, AuthenticationViewHolder.class);
				adapters.addAllItems(data.authentication);			
				authenticationList.setAdapter(adapters);
				authenticationList.setDividerWidth(getResources().getDimensionPixelSize(R.dimen.authentication_image_divider));
				authenticationList.requestLayout();
			}
						
			// Added as a list header, so it sits above any rows and scrolls with them.
			getListView().addHeaderView(headerView);
		}
	}
	
	@Override
	public void updateList(boolean reset, List<ProficientUserProfile> items) {
		super.updateList(reset, items);
		// The status is set to true after every update, whatever items arrived, in the same way as
		// setData.
		super.updateListStatus(true);
	}
}
