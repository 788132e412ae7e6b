/*
 * Extends the clinic doctor question list with a header that shows the doctor's profile,
 * recommendation rate and consult prices. getUserCommentsTitleHeader inflates the header and sends
 * a request for the doctor's detail. DoctorDetailCallback is given this fragment and that header
 * view. fillContent copies the DoctorProfile fields into the header's views. The two consult-price
 * labels are fields bound on the fragment, not views looked up in the header.
 */
package me.garsavio.GarsavioYuer.Fragment.AskDoc;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask.ClinicDoctorAskProblemListFragment;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(id = R.layout.fragment_doc_home_yuer)
public class DoctorClinicAskProblemListFragment extends ClinicDoctorAskProblemListFragment {
    /**
     * fillContent reads every value from this profile and its service objects, so they must be
     * non-null before fillContent runs.
     */
    DoctorProfile docBasicInfo;

    @ViewBinding(id = R.id.pic_txt_consult_btn_yuer_doc_home)
    private TextView picTxt;
    @ViewBinding(id = R.id.phone_consult_btn_yuer_doc_home)
    private TextView tel;

    private LayoutInflater inflater = null;

    /**
     * Profile views are looked up inside the given parent, normally the header from
     * getUserCommentsTitleHeader, so calling it with another view fails on the casts or on null
     * views.
     */
    final void fillContent(View parent) {
        me.garsavio.base.image.WebImageView portrait = (me.garsavio.base.image.WebImageView) parent.findViewById(R.id.portrait_iv_yuer_doc_home);
        TextView name = (TextView) parent.findViewById(R.id.doc_name_tv_yuer_doc_home);
        TextView title = (TextView) parent.findViewById(R.id.title_tv_yuer_doc_home);
        TextView tech = (TextView) parent.findViewById(R.id.tech_tv_yuer_doc_home);
        TextView recommendNum = (TextView) parent.findViewById(R.id.family_doc_tv_recommend_num);
        TextView abovePeer = (TextView) parent.findViewById(R.id.family_doc_tv_above_peer);

        portrait.setImageURL(docBasicInfo.mAvatar, this.getActivity());
        name.setText(docBasicInfo.mDoctorName);
        // Joins title and hospital with a slash, e.g. "Chief" and "City Hospital" give "Chief/City
        // Hospital"; a null part is printed as "null".
        title.setText(docBasicInfo.mDoctorTitle + "/" + docBasicInfo.mHospital);
        tech.setText(docBasicInfo.mGoodAt);

        recommendNum.setText(docBasicInfo.mRecommendRate);
        abovePeer.setText(docBasicInfo.mRecommendHint);
        // A true trend puts the up arrow to the left of the hint, and false puts the down arrow
        // there; the other three sides stay empty.
        abovePeer.setCompoundDrawablesWithIntrinsicBounds(docBasicInfo.mRecommendTrend ? R.drawable.arrow_up : R.drawable.arrow_down,
                0, 0, 0);

        // Builds the picture-text and phone labels with the price in yuan, e.g. a price of 30
        // gives "图文咨询（30元）".
        picTxt.setText("图文咨询（" + docBasicInfo.mGraphService.mPrice +"元）");
        tel.setText("电话咨询（" + docBasicInfo.mTelephoneService.mPrice +"元）");
    }

    private void loadBasicDoctorInfo(View parent) {
        // mDoctorId fills the path, e.g. id 123 gives "/api/v4/doctor/123/detail".
        String url = String.format(Locale.getDefault(), "/api/v4/doctor/%s/detail", mDoctorId);
        ObjectRequest request = new ObjectRequest(url, DoctorProfile.class,
                new DoctorDetailCallback(this, parent));
        this.getScheduler().sendOperation(request);
    }

    @Override
    public View getUserCommentsTitleHeader() {
        if (inflater == null) {
            this.inflater = (LayoutInflater) this.getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        }
        // Each call inflates a new header and sends its own detail request; only the inflater is
        // cached.
        View v = inflater.inflate(R.layout.header_doc_clinic_home, null);
        loadBasicDoctorInfo(v);
        return v;
    }

}
