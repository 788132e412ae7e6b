/*
 * Shows one home section as an optional title above a row of two images, each opening its entry's
 * actionUrl when tapped. The fragment inflates and keeps its root in onCreateView, and
 * onViewCreated then hands mIndexData to bindData. bindData finds the views in that root, sets
 * them up, and shows or hides the title and the image row according to the section's contents.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.BaseFragment;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.services.model.HomeSection;

public class ServiceHomeRecommendFragment extends BaseFragment implements View.OnClickListener{
    @IntentArgs(key = "service_home_data") public HomeSection mIndexData;
    private View view;
    @ViewBinding(id = R.id.imageview_1) public ImageViewEx imageview1;
    @ViewBinding(id = R.id.imageview_2) public ImageViewEx imageview2;
    @ViewBinding(id = R.id.title) public TextView title;
    @ViewBinding(id = R.id.container_1) public LinearLayout container1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.fragment_service_home_recommend, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mIndexData must be set before the view is created, because bindData reads its title and
        // images without a null check.
        bindData(mIndexData);

    }

    public void bindData(HomeSection indexData) {
        title = (TextView) view.findViewById(R.id.title);
        container1 = (LinearLayout) view.findViewById(R.id.container_1);
        imageview1 = (ImageViewEx) view.findViewById(R.id.imageview_1);
        imageview2 = (ImageViewEx) view.findViewById(R.id.imageview_2);
        mIndexData = indexData;
        imageview1.setHWRatio(1.17f);
        imageview2.setHWRatio(1.17f);
        imageview1.setDefaultResourceId(R.drawable.default_image);
        imageview2.setDefaultResourceId(R.drawable.default_image);
        imageview1.setOnClickListener(this);
        imageview2.setOnClickListener(this);
        // An empty or null title hides the title view entirely instead of leaving a blank line.
        if (!TextUtils.isEmpty(mIndexData.title)){
            title.setVisibility(View.VISIBLE);
            title.setText(mIndexData.title);
        } else {
            title.setVisibility(View.GONE);
        }
        // The row is all or nothing: with one image the whole container is hidden, and with three
        // or more only the first two entries are loaded.
        if (2 <= mIndexData.images.size()) {
            container1.setVisibility(View.VISIBLE);
            imageview1.setImageURL(mIndexData.images.get(0).imageUrl, getActivity());
            imageview2.setImageURL(mIndexData.images.get(1).imageUrl, getActivity());
        }else {
            container1.setVisibility(View.GONE);
        }



    }

    @Override
    public void onClick(View v) {
        // A tap on imageview_1 opens entry 0 and a tap on imageview_2 opens entry 1; any other id
        // falls through with no action.
        switch (v.getId()) {
            case R.id.imageview_1:
                if(0 < mIndexData.images.size()){
                    UrlHandler.handleUrl(getActivity(), mIndexData.images.get(0).actionUrl);
                }
                break;
            case R.id.imageview_2:
                if (1 < mIndexData.images.size()){
                    UrlHandler.handleUrl(getActivity(), mIndexData.images.get(1).actionUrl);
                }
                break;
        }
    }
}
