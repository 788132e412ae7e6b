/*
 * Shows one home section as a title with optional styling and up to two rows of two images, each
 * image opening its entry's actionUrl when tapped. onCreateView inflates and stores the root, and
 * onViewCreated hands mIndexData to bindData. bindData finds every view in that root, configures
 * the four images, and sets the visibility of the title, the dividers and the rows from the
 * section's title and image count. onClick maps the tapped id back to an index into the same
 * images list.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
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

public class ServiceHomeSpecialFragment extends BaseFragment implements View.OnClickListener{
    @IntentArgs(key = "service_home_data") public HomeSection mIndexData;
    @ViewBinding(id = R.id.service_imageview_1) public ImageViewEx imageview1;
    @ViewBinding(id = R.id.service_imageview_1) public ImageViewEx imageview2;
    @ViewBinding(id = R.id.service_imageview_1) public ImageViewEx imageview3;
    @ViewBinding(id = R.id.service_imageview_1) public ImageViewEx imageview4;
    @ViewBinding(id = R.id.title) public TextView title;
    @ViewBinding(id = R.id.title_divider) public View titleDivider;
    @ViewBinding(id = R.id.divider) public View divider;
    @ViewBinding(id = R.id.service_home_container_1) public LinearLayout container1;
    @ViewBinding(id = R.id.service_home_container_2) public LinearLayout container2;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout_ attributes are ignored; the
        // stored root is what bindData searches.
        view = View.inflate(getActivity(), R.layout.fragment_service_home_special_service, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on mIndexData being set before this point, because bindData reads its title,
        // titleStyle and images without a null check.
        bindData(mIndexData);
    }

    /**
     * Needs onCreateView to have run first, since every lookup goes through the stored root.
     * indexData replaces mIndexData, so later clicks use the same section.
     */
    public void bindData(HomeSection indexData) {
        title = (TextView) view.findViewById(R.id.title);
        imageview1 = (ImageViewEx) view.findViewById(R.id.service_imageview_1);
        imageview2 = (ImageViewEx) view.findViewById(R.id.service_imageview_2);
        imageview3 = (ImageViewEx) view.findViewById(R.id.service_imageview_3);
        imageview4 = (ImageViewEx) view.findViewById(R.id.service_imageview_4);
        container1 = (LinearLayout) view.findViewById(R.id.service_home_container_1);
        container2 = (LinearLayout) view.findViewById(R.id.service_home_container_2);
        divider = view.findViewById(R.id.divider);
        titleDivider = view.findViewById(R.id.title_divider);
        mIndexData = indexData;
        imageview1.setHWRatio(0.57F);
        imageview2.setHWRatio(0.57F);
        imageview3.setHWRatio(0.57F);
        imageview4.setHWRatio(0.57F);
        imageview1.setDefaultResourceId(R.drawable.default_image);
        imageview2.setDefaultResourceId(R.drawable.default_image);
        imageview3.setDefaultResourceId(R.drawable.default_image);
        imageview4.setDefaultResourceId(R.drawable.default_image);
        imageview1.setOnClickListener(this);
        imageview2.setOnClickListener(this);
        imageview3.setOnClickListener(this);
        imageview4.setOnClickListener(this);
        if (!TextUtils.isEmpty(mIndexData.title)){
            title.setVisibility(View.VISIBLE);
            // title style 1: small grey, 2: large pink
            if (mIndexData.titleStyle == HomeSection.SERVICE_HOME_TEXT_STYLE_NORMAL) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                title.setTextColor(getResources().getColor(R.color.color_999999));
            } else if (mIndexData.titleStyle == HomeSection.SERVICE_HOME_TEXT_STYLE_PINK) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                title.setTextColor(getResources().getColor(R.color.text_color_pink_ff6c85));
            }
            title.setText(mIndexData.title);
            // The divider under the title follows the title: both are shown together, and both are
            // gone when the title is empty or null.
            titleDivider.setVisibility(View.VISIBLE);
        } else {
            titleDivider.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }
        // Rows fill in pairs. With three images the first row shows entries 0 and 1, the second
        // row is hidden, and entry 2 is never displayed.
        if (2 <= mIndexData.images.size()){
            container1.setVisibility(View.VISIBLE);
            imageview1.setImageURL(mIndexData.images.get(0).imageUrl,getActivity());
            imageview2.setImageURL(mIndexData.images.get(1).imageUrl,getActivity());
        } else {
            // With fewer than two images the divider is hidden as well. Otherwise its visibility
            // is left untouched and keeps whatever the layout or an earlier bind set.
            container1.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        // The second row needs at least four entries. Hiding it does not touch the divider, so
        // with two or three images the divider stays as it was.
        if (4 <= mIndexData.images.size()){
            container2.setVisibility(View.VISIBLE);
            imageview3.setImageURL(mIndexData.images.get(2).imageUrl,getActivity());
            imageview4.setImageURL(mIndexData.images.get(3).imageUrl,getActivity());
        } else {
            container2.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Tapping service_imageview_1 through _4 opens entries 0 through 3, each only if the list
        // is long enough; any other id does nothing.
        switch (v.getId()) {
            case R.id.service_imageview_1:
                if(0 < mIndexData.images.size()){
                    UrlHandler.handleUrl(getActivity(), mIndexData.images.get(0).actionUrl);
                }
                break;
            case R.id.service_imageview_2:
                if (1 < mIndexData.images.size()){
                    UrlHandler.handleUrl(getActivity(), mIndexData.images.get(1).actionUrl);
                }
                break;
            case R.id.service_imageview_3:
                if (2 < mIndexData.images.size()){
                    UrlHandler.handleUrl(getActivity(), mIndexData.images.get(2).actionUrl);
                }
                break;
            case R.id.service_imageview_4:
                if (3 < mIndexData.images.size()){
                    UrlHandler.handleUrl(getActivity(), mIndexData.images.get(3).actionUrl);
                }
                break;
        }
    }

}
