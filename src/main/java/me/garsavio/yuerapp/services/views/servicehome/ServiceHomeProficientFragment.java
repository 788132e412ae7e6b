/*
 * Shows one home section as up to four portrait images, each opening its entry's actionUrl when
 * tapped. onCreateView inflates and keeps the root view, and onViewCreated passes mIndexData to
 * bindData. bindData looks the portraits up again in that root, styles them, loads the image URLs
 * and registers the fragment as their click listener. onClick maps the tapped view's id back to an
 * index into the same images list that bindData used.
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

public class ServiceHomeProficientFragment extends BaseFragment implements View.OnClickListener{
    @IntentArgs(key = "service_home_data") public HomeSection mIndexData;
    @ViewBinding(id = R.id.proficient_portrait_1) public ImageViewEx proficient1;
    @ViewBinding(id = R.id.proficient_portrait_2) public ImageViewEx proficient2;
    @ViewBinding(id = R.id.proficient_portrait_3) public ImageViewEx proficient3;
    @ViewBinding(id = R.id.proficient_portrait_4) public ImageViewEx proficient4;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes in the XML are not
        // applied; the root is stored because bindData searches it for the portraits.
        view = View.inflate(getActivity(), R.layout.fragment_service_home_proficient, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mIndexData must already hold a section here, because bindData reads its images list
        // without a null check.
        bindData(mIndexData);

    }

    /**
     * Can be called again with new data once the view exists. It requires onCreateView to have
     * run, since the lookups go through the stored root, and indexData and its images list must be
     * non-null.
     */
    public void bindData(HomeSection indexData) {
        proficient1 = (ImageViewEx) view.findViewById(R.id.proficient_portrait_1);
        proficient2 = (ImageViewEx) view.findViewById(R.id.proficient_portrait_2);
        proficient3 = (ImageViewEx) view.findViewById(R.id.proficient_portrait_3);
        proficient4 = (ImageViewEx) view.findViewById(R.id.proficient_portrait_4);

        mIndexData = indexData;
        proficient1.setHWRatio(1.3f);
        proficient2.setHWRatio(1.3f);
        proficient3.setHWRatio(1.3f);
        proficient4.setHWRatio(1.3f);
        proficient1.setDefaultResourceId(R.drawable.default_image);
        proficient2.setDefaultResourceId(R.drawable.default_image);
        proficient3.setDefaultResourceId(R.drawable.default_image);
        proficient4.setDefaultResourceId(R.drawable.default_image);

        // Portraits are filled in list order, and only while an entry exists: with two images,
        // portraits 1 and 2 load URLs and portraits 3 and 4 keep the default image.
        if (0 < mIndexData.images.size()){
            proficient1.setImageURL(mIndexData.images.get(0).imageUrl,getActivity());
        }
        if (1 < mIndexData.images.size()){
            proficient2.setImageURL(mIndexData.images.get(1).imageUrl,getActivity());
        }
        if (2 < mIndexData.images.size()){
            proficient3.setImageURL(mIndexData.images.get(2).imageUrl,getActivity());
        }
        if (3 < mIndexData.images.size()){
            proficient4.setImageURL(mIndexData.images.get(3).imageUrl,getActivity());
        }

        proficient1.setOnClickListener(this);
        proficient2.setOnClickListener(this);
        proficient3.setOnClickListener(this);
        proficient4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case repeats bindData's size guard, so tapping a portrait without an entry, such as
        // the fourth when the list has three, does nothing.
        switch (v.getId()) {
            case R.id.proficient_portrait_1:
                if (0 < mIndexData.images.size()){
                    UrlHandler.handleUrl(getActivity(), mIndexData.images.get(0).actionUrl);
                }

                break;
            case R.id.proficient_portrait_2:
                if (1 < mIndexData.images.size()){
                    UrlHandler.handleUrl(getActivity(), mIndexData.images.get(1).actionUrl);
                }

                break;
            case R.id.proficient_portrait_3:
                if (2 < mIndexData.images.size()){
                    UrlHandler.handleUrl(getActivity(), mIndexData.images.get(2).actionUrl);
                }
                break;
            case R.id.proficient_portrait_4:
                if (3 < mIndexData.images.size()){
                    UrlHandler.handleUrl(getActivity(), mIndexData.images.get(3).actionUrl);
                }
                break;
        }
    }
}
