/*
 * Shows one home-page section as three image views (left, right top, right bottom), each opening
 * its own action URL when tapped. mIndexData comes from the service_home_data argument and
 * onCreateView inflates the layout. onViewCreated then hands the data to bindData, which finds the
 * views, sets ratios and default images, loads the URLs and makes this fragment the click
 * listener.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.BaseFragment;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.services.model.HomeSection;

public class ServiceHome3PicFragment extends BaseFragment implements View.OnClickListener {
	@IntentArgs(key = "service_home_data")
	public HomeSection mIndexData;
	
	@ViewBinding(id = R.id.service_home_3pic_left)
	public ImageViewEx leftImageview;

	@ViewBinding(id = R.id.service_home_3pic_right_top)
	public ImageViewEx rightTopImageview;

	@ViewBinding(id = R.id.service_home_3pic_right_bottom)
	public ImageViewEx rightBottomImageview;

	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating without a parent means the layout root's layout_ attributes are not resolved
		// against container. The view is kept for bindData.
		view = inflater.inflate(R.layout.fragment_service_home_3pic, null);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// mIndexData and its images list must be non-null here, because bindData reads
		// images.size() right away.
		bindData(mIndexData);
	}
	

	/**
	 * Needs onCreateView to have run, since the lookups go through the stored view. The fields are
	 * reassigned here whatever they held before.
	 */
	public void bindData(HomeSection data) {
		leftImageview = (ImageViewEx) view.findViewById(R.id.service_home_3pic_left);
		rightTopImageview = (ImageViewEx) view.findViewById(R.id.service_home_3pic_right_top);
		rightBottomImageview = (ImageViewEx) view.findViewById(R.id.service_home_3pic_right_bottom);
		
		mIndexData = data;
		// The ratios are 30/20 = 1.5 for the left view and 14/25 = 0.56 for both right views.
		leftImageview.setHWRatio(30f / 20f);
		rightTopImageview.setHWRatio(14f / 25f);
		rightBottomImageview.setHWRatio(14f / 25f);

		leftImageview.setDefaultResourceId(R.drawable.default_image);
		rightTopImageview.setDefaultResourceId(R.drawable.default_image);
		rightBottomImageview.setDefaultResourceId(R.drawable.default_image);
		// Images 0, 1 and 2 map to left, right top and right bottom. With two images, right bottom
		// keeps default_image, and images past index 2 are ignored.
		if (mIndexData.images.size() > 0)
			leftImageview.setImageURL(mIndexData.images.get(0).imageUrl, getActivity());
		if (mIndexData.images.size() > 1)
			rightTopImageview.setImageURL(mIndexData.images.get(1).imageUrl, getActivity());
		if (mIndexData.images.size() > 2)
			rightBottomImageview.setImageURL(mIndexData.images.get(2).imageUrl, getActivity());
		
		leftImageview.setOnClickListener(this);
		rightTopImageview.setOnClickListener(this);
		rightBottomImageview.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.service_home_3pic_left:
			// These are the same size guards as in bindData, so a tap on a view with no image does
			// nothing; with two images, tapping right bottom has no effect.
			if(mIndexData.images.size() > 0)
				UrlHandler.handleUrl(getActivity(), mIndexData.images.get(0).actionUrl);
			break;
		case R.id.service_home_3pic_right_top:
			if(mIndexData.images.size() > 1)
				UrlHandler.handleUrl(getActivity(), mIndexData.images.get(1).actionUrl);
			break;
		case R.id.service_home_3pic_right_bottom:
			if(mIndexData.images.size() > 2)
				UrlHandler.handleUrl(getActivity(), mIndexData.images.get(2).actionUrl);
			break;
		default:
			break;
		}
	}
}
