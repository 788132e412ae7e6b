/*
 * Shows one home section's images as a banner carousel. The processor fills mIndexData from the
 * arguments and binds banner before onViewCreated runs. onViewCreated turns each section image
 * into a BannerItem with the same action and image URLs, in order. It passes that list and the
 * section's image ratio to the banner fragment and routes clicks to a
 * ServiceHomeBannerClickListener that holds this fragment.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.libs.BaseFragment;
import me.garsavio.yuerapp.global.config.BannerItem;
import me.garsavio.yuerapp.services.model.HomeSection;
import me.garsavio.yuerapp.services.model.HomeSectionImage;

/**
 * Banner 图
 *
 */
@ContentView(id = R.layout.fragment_service_home_banner)
public class ServiceHomeBannerFragment extends BaseFragment<HomeSection>{

    @ViewBinding(id = R.id.index_banners)
    public BannerFragmentEx banner;

    @IntentArgs(key = "service_home_data")
    public HomeSection mIndexData;

    public View view;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<BannerItem> banners = new ArrayList<BannerItem>();
        // mIndexData and its images list must be non-null here; an empty images list hands the
        // banner an empty list.
        for(HomeSectionImage imageItem : mIndexData.images) {
            BannerItem banner = new BannerItem();
            banner.actionUrl = imageItem.actionUrl;
            banner.imageUrl = imageItem.imageUrl;
            banners.add(banner);
        }

        banner.setmHwRatio(mIndexData.imageRatio);

        banner.setImages(banners);
        banner.setBannerClickListener(new ServiceHomeBannerClickListener(this));
    }
}
