package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.view.View;

import me.garsavio.GarsavioDoctor.Modules.CoinModule.DownloadApps.GoldModuleDownloadAppsActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The softwares button opens the apps offered for download.
 */
final class SoftwaresClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    SoftwaresClickListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment.getActivity(), GoldModuleDownloadAppsActivity.class);
    }
}
