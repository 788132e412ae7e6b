package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.model.consult.Banner;

/**
 * The banner opens its page.
 */
final class BannerClickListener implements View.OnClickListener {
    final DocServiceHomeFragment fragment;
    final Banner banner;

    BannerClickListener(DocServiceHomeFragment fragment, Banner banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment, CommonWebViewActivity.class, "z6", banner.getTitle(), "z5", banner.getUrl());
    }
}
