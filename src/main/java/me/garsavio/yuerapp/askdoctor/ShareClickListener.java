/*
 * Builds and shows a share dialog for the doctor on ClinicDoctorHomeFragment. It offers QZone,
 * WeChat friends, WeChat session and Weibo, all with the same title, description, avatar image and
 * link. It reads mDoctorDetail and mDoctorHomeDetail, which must already be loaded, as
 * DoctorDetailCallback does.
 */
package me.garsavio.yuerapp.askdoctor;

import android.text.TextUtils;
import android.view.View;

import me.garsavio.base.sns.GarsavioShareDialog;
import me.garsavio.model.app.AppConfig;

final class ShareClickListener implements View.OnClickListener {
    final ClinicDoctorHomeFragment fragment;
    ShareClickListener(ClinicDoctorHomeFragment fragment) { this.fragment = fragment; }

    public final void onClick(View view) {
        GarsavioShareDialog dialog = new ShareDialogWithStyle(this);
        String title = String.format("医生姓名：%s，医生职称：%s", new Object[] {
                        fragment.mDoctorDetail.mDoctorName,
                        fragment.mDoctorDetail.mDoctorTitle});
        String desc = String.format("医生科室：%s，\n医生擅长：%s",
         new Object[] {
                            fragment.mDoctorDetail.mClinicName,
                            fragment.mDoctorDetail.mGoodAt});
        String img = this.fragment.mDoctorDetail.mAvatar;
        String url = fragment.mDoctorHomeDetail.mH5Urls.get("identify_info_url");
        String urlAlt;
        // relative paths are resolved against the main host
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            // A null entry yields the main host alone, while a relative entry such as "/d/1"
            // becomes the main host followed by "/d/1".
            urlAlt = AppConfig.getInstance(fragment.getAppContext()).mainHost() + (url == null ? "" : url);
        } else {
            urlAlt = url;
        }

        dialog.addQZoneShare(title, desc, img, urlAlt, null);
        dialog.addWeixinFriendsShare(title, desc, img, urlAlt, null);
        dialog.addWeixinSessionShare(title, desc, img, urlAlt, null);
        // Weibo gets a single text, made of the title and description joined by a full-width
        // comma.
        dialog.addWeiboShare(title + "，" + desc, img, urlAlt, null);
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "share_dialog");
    }
}
