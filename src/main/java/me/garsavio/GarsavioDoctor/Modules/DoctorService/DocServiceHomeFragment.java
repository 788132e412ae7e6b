package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import me.garsavio.GarsavioDoctor.Activities.AskDoctor.StartAskActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.GarsavioDoctor.Modules.DoctorList.DoctorListActivity;
import me.garsavio.GarsavioDoctor.Modules.DoctorList.FamilyDocViewHolder;
import me.garsavio.GarsavioDoctor.Modules.DoctorList.GraphAskViewHolder;
import me.garsavio.GarsavioDoctor.Modules.DoctorList.PhoneAskViewHolder;
import me.garsavio.GarsavioDoctor.Modules.DoctorList.RegDoctorViewHolder;
import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.EmergencyCallPublishActivity;
import me.garsavio.GarsavioDoctor.Modules.Reward.RewardHomeActivity;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.model.consult.AppConfig;
import me.garsavio.model.local.LaunchRequestManager;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * Doctor service home. Most entries open DoctorListActivity with a mode string under key z4 and
 * the view holder class that draws its rows. The other entries open their own screens.
 */
@ContentView(idStr = "fragment_doc_service_home")
public class DocServiceHomeFragment extends CYDoctorFragment {

    @ViewBinding(idStr = "root")
    private ScrollView rootScrollView;

    @ViewBinding(idStr = "doc_service_iv_banner")
    private me.garsavio.base.image.WebImageView bannerView;

    @ClickResponder(idStr = "doc_service_layout_add_reg")
    private void onAddRegClicked(View v) {
        // 加号用户
        NV.o(this, DoctorListActivity.class, "z4",
                "register", "view_holder_class", RegDoctorViewHolder.class);
    }

    @ClickResponder(idStr = "doc_service_layout_clinic")
    private void onClickClinic(View v) {
        // 诊所医生
        NV.o(this, ClinicListActivity.class);
    }

    @ClickResponder(idStr = "doc_service_layout_expertise")
    private void onClickExpertise(View v) {
        // 医院专家
        NV.o(this, ExpertiseListActivity.class);
    }

    @ClickResponder(idStr = "doc_service_layout_phone_ask")
    private void onClickPhoneAsk(View v) {
        // 电话问诊
        NV.o(this, DoctorListActivity.class, "z4",
                "inquiry", "view_holder_class", PhoneAskViewHolder.class);
    }

    @ClickResponder(idStr = "doc_service_layout_seek_help")
    private void onClickReward(View v) {
        // 悬赏求助
        NV.o(this, RewardHomeActivity.class);
    }

    @ClickResponder(idStr = "doc_service_layout_text_ask")
    private void onClickTextAsk(View v) {
        // 图文问诊
        NV.o(this, DoctorListActivity.class, "z4",
                "graph", "view_holder_class", GraphAskViewHolder.class);
    }

    @ClickResponder(idStr = "doc_service_layout_family_doc")
    private void onViewFamilyDoc(View v) {
        // Family doctor list. It follows the same pattern as the other DoctorListActivity entries.
        NV.o(this, DoctorListActivity.class, "z4",
                "family_doc", "view_holder_class", FamilyDocViewHolder.class);
    }

    /**
     * The banner is set up only when local data holds a banner with a non-empty image. Otherwise
     * the view keeps its layout state and gets no click handler.
     */
    private void setBannerView() {
        LaunchRequestManager manager = LaunchRequestManager.getInstance(getAppContext());
        AppConfig localData = manager.getLocalData();
        if (localData != null) {
            ServiceBanner banner = localData.getServiceBanner();
            if (banner != null && !TextUtils.isEmpty(banner.image)) {
                bannerView.setDefaultResourceId(DrawableRes.doc_service_banner);
                bannerView.setImageURL(banner.image, getActivity());
                ImageUtils.adjustHeight(bannerView);
                // The listener carries the banner, so a click acts on the same data that was
                // shown.
                bannerView.setOnClickListener(new BannerClickListener(this, banner));
            }
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setBannerView();
        // 滚回顶部
        rootScrollView.smoothScrollTo(0, 0);
    }

    @ClickResponder(idStr = "doc_service_layout_emergency_call")
    protected void onClickEmergencyCall(View v) {
        NV.o(this, EmergencyCallPublishActivity.class);
    }

    @ClickResponder(idStr = "doc_service_btn_quick_ask")
    protected void onClickQuickAsk(View v) {
        // Unlike the other entries, this one starts from the activity rather than the fragment.
        NV.o(getActivity(), StartAskActivity.class);
    }
}
