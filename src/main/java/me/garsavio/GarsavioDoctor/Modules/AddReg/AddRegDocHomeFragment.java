/*
 * Builds the header of the doctor's add-registration page on top of the list that
 * ClinicDoctorAskProblemListFragment supplies. initView sends the doctor detail request with
 * DocDetailLoadCallback. getHeaderView inflates the header layout, binds the annotated fields to
 * it and fills them from docDetail. docDetail is never assigned in this class and getHeaderView
 * reads it without a null check, so the loaded profile must be stored before the header is
 * requested.
 */
package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask.ClinicDoctorAskProblemListFragment;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.utils.CommonUtils;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class AddRegDocHomeFragment extends ClinicDoctorAskProblemListFragment {

    @IntentArgs(key = "f4")
    String docId;

    @IntentArgs(key = "f5")
    String docName;

    DoctorProfile docDetail;

    @ViewBinding(idStr = "add_reg_tv_name")
    private TextView nameView;

    @ViewBinding(idStr = "add_reg_layout_doc_info")
    private ViewGroup docInfoLayout;

    @ViewBinding(idStr = "add_reg_tv_buyer_num")
    private TextView buyerNumView;

    @ViewBinding(idStr = "add_reg_tv_star_num")
    private TextView starNumView;

    @ViewBinding(idStr = "add_reg_tv_recommend_num")
    private TextView recommendNumView;

    @ViewBinding(idStr = "add_reg_tv_above_peer")
    private TextView abovePeerView;

    @ViewBinding(idStr = "add_reg_iv_portrait")
    private me.garsavio.base.image.WebImageView portraitView;

    @ViewBinding(idStr = "add_reg_tv_expertise")
    private TextView expertiseView;

    @ViewBinding(idStr = "add_reg_tv_price")
    private TextView priceView;

    final View getHeaderView() {
        View headerView = getActivity().getLayoutInflater().inflate(
                LayoutRes.layout_add_reg_doc_home_header, null);
        ViewBinder.bindView(headerView, this);
        // A negative price leaves the price text as laid out and disables the icon. For example,
        // -1 shows no price and a disabled icon, while 0 shows the formatted zero price and an
        // enabled icon.
        if (docDetail.mAddRegService.mPrice >= 0) {
            priceView.setText(CommonUtils.formatPrice(docDetail.mAddRegService.mPrice));
        }
        headerView.findViewById(IdRes.add_reg_imageview_icon).setEnabled(
                docDetail.mAddRegService.mPrice >= 0);
        buyerNumView.setText(getActivity().getString(StringRes.add_reg_doc_buyer_num,
                docDetail.mAddRegService.mPurchaseNum));

        // INVISIBLE rather than GONE, so the star count keeps its space in the layout.
        starNumView.setVisibility(View.INVISIBLE);

        nameView.setText(docName);
        expertiseView.setText(docDetail.mGoodAt);
        portraitView.setImageURL(docDetail.mAvatar, getActivity());

        recommendNumView.setText(docDetail.mRecommendRate);
        abovePeerView.setText(docDetail.mRecommendHint);
        // A true trend puts the up arrow to the left of the hint text, and false puts the down
        // arrow there; the other three drawable slots are cleared with 0.
        int imgResId = docDetail.mRecommendTrend ? DrawableRes.arrow_up : DrawableRes.arrow_down;
        abovePeerView.setCompoundDrawablesWithIntrinsicBounds(imgResId, 0, 0, 0);

        docInfoLayout.setOnClickListener(new DocInfoClickListener(this));
        return headerView;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The hosting AddRegDocHomeActivity sends the same request on its own, so this fragment
        // loads its own copy of the profile for the header.
        String suffixUrl = String.format(Locale.getDefault(), "/api/v4/doctor/%s/detail", docId);
        ObjectRequest request = new ObjectRequest(suffixUrl, DoctorProfile.class,
                new DocDetailLoadCallback(this));
        request.sendOperation(getScheduler());
    }
}
