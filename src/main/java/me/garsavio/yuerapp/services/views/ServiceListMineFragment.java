/*
 * Shows one service provider's list of items, each either a live session or a service, and opens
 * the matching detail screen when a row is tapped. onCreate registers the row view holder and
 * reads the provider id from the host activity; that activity must be a
 * ServiceProviderUserCenterActivity, or the cast fails. getRequest then sends that id as a string
 * parameter to fetch the list. onViewCreated turns off pull-to-refresh and swaps the dividers and
 * the pressed-state selector for transparent drawables.
 */
package me.garsavio.yuerapp.services.views;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.live.views.LiveDetailActivity;
import me.garsavio.yuerapp.services.model.ItemEnvelope;
import me.garsavio.yuerapp.services.request.UserServiceListRequest;

public class ServiceListMineFragment extends BaseListFragment<ItemEnvelope,ArrayList<ItemEnvelope>>{

	/**
	 * Set in onCreate from the host activity, and turned into text by getRequest.
	 */
	private int mUserId;
	
	@Override
	protected ApiRequest<ArrayList<ItemEnvelope>> getRequest(int id) {
		return new UserServiceListRequest().setParams(mUserId + "");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAdapter().addViewHolder(ServiceListNewViewHolder.class);
		mUserId = ((ServiceProviderUserCenterActivity)getActivity()).getProviderId();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
		
		ItemEnvelope item = (ItemEnvelope) parent.getItemAtPosition(position);
		
		// A type other than "live" or "service" matches no case, so tapping that row does nothing.
		// Live ids are passed as strings, and service ids are passed as they are.
		switch(item.type){
		case "live":
			new IntentEx(getActivity(), LiveDetailActivity.class).putKeyValueExtras("live_id", item.data.id + "").startActivity(getActivity());
			break;
		case "service":
			com.g.a.g.a(getActivity(), "app_ServiceDetail_click");
			new IntentEx(getActivity(), ServiceDetailActivity.class).putKeyValueExtras("service_id", item.data.id).startActivity(getActivity());
			break;
		}
	}
	
	@Override
	public void onResponse(ApiRequest<ArrayList<ItemEnvelope>> request,
			ArrayList<ItemEnvelope> outcome) {
		super.onResponse(request, outcome);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getListView().setFooterDividersEnabled(false);
		getListView().setHeaderDividersEnabled(false);		
		getListView().setRefreshEnabled(false);
		
		// The divider is transparent but keeps its height, so rows are spaced apart by the
		// divider_height_10dp dimension with no visible line between them.
		getListView().setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.divider_height_10dp));
		getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
	}
}
