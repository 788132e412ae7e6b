/*
 * Builds the clinic list in initView from the clinic data held by the DailyRequestManager
 * singleton. For each clinic it inflates a card with the clinic name, an icon picked by clinic id
 * and a LineWrapLayout of keyword tag views. A tap on a card reaches a ClinicClickListener holding
 * that clinic, and a tap on a tag reaches a ClinicTagClickListener holding the clinic and the tag
 * text. The list is built once per view creation and is not refreshed in the shown code.
 */
package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.widget.widget.LineWrapLayout;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.model.consult.ClinicHelper;
import me.garsavio.model.consult.KeywordTag;
import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(idStr = "fragment_clinics_list")
public class ClinicsListFragment extends CYDoctorFragment {

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        LinearLayout clinicsListContainer = (LinearLayout) contentView.findViewById(IdRes.clinics_list_container);
        // Dimension resources converted to pixels: margin5 pads the tag area and each tag,
        // margin10 spaces the cards.
        int padding5 = this.getResources().getDimensionPixelSize(
                DimenRes.margin5);
        int padding10 = this.getResources().getDimensionPixelSize(
                DimenRes.margin10);
        // Read once here; an empty list leaves the container with no cards.
        ArrayList<ClinicInfo2> clinicList = DailyRequestManager.getInstance()
                .getClinicList();
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (int i = 0; i < clinicList.size(); i++) {

            final ClinicInfo2 info = clinicList.get(i);

            // Inflated with a null root, so the card gets its layout params explicitly below.
            View clinicsListItem = inflater.inflate(
                    LayoutRes.cell_clinic_detail_list, null);
            clinicsListItem.setBackgroundDrawable(this.getResources()
                    .getDrawable(DrawableRes.button_bkg_white_plain));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Top and bottom margins do not merge in a LinearLayout, so adjacent cards end up 2 ×
            // margin10 apart.
            lp.setMargins(0, padding10, 0, padding10);
            clinicsListItem.setLayoutParams(lp);
            // Each listener captures its own clinic, so every card opens its own entry.
            clinicsListItem.setOnClickListener(new ClinicClickListener(this, info));

            TextView TitleView = (TextView) clinicsListItem
                    .findViewById(IdRes.cell_clinic_detail_title);
            TitleView.setText(clinicList.get(i).getClinicName());

            // The icon is picked by clinic id, so id 1 maps to the first icon in
            // ClinicHelper.clinicIcons.
            ImageView clinic_icon_view = (ImageView) clinicsListItem
                    .findViewById(IdRes.cell_clinic_iv_icon);
            // clinic ids start at 1
            clinic_icon_view
                    .setImageDrawable(this
                            .getResources()
                            .getDrawable(
                                    ClinicHelper.clinicIcons[info.getClinicId() - 1]));

            LineWrapLayout wl = (LineWrapLayout) clinicsListItem
                    .findViewById(IdRes.clinic_detail_wrap_layout);

            // The tag area gets a white background and margin5 padding on all sides.
            wl.setBackgroundColor(getResources().getColor(
                    ColorRes.button_text_white));
            wl.setPadding(padding5, padding5, padding5, padding5);
            ArrayList<KeywordTag> tagKeywordsList = clinicList.get(i).getTagKeywordsList();

            // One TextView is created per keyword tag, in list order; since none is inflated, its
            // layout params are set by hand.
            for (int j = 0; j < tagKeywordsList.size(); j++) {
                TextView tv = new TextView(getActivity());
                tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                tv.setText(tagKeywordsList.get(j).getTag());
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(getResources().getColor(
                        ColorRes.text_black));
                tv.setBackgroundDrawable(this.getResources().getDrawable(
                        DrawableRes.button_bkg_white_plain));
                tv.setPadding(padding5, padding5, padding5, padding5);

                String clinicTag = tagKeywordsList.get(j).getTag();
                // The tag text is also stored as the view's tag.
                tv.setTag(clinicTag);
                // The listener gets both the clinic and the tag text.
                tv.setOnClickListener(new ClinicTagClickListener(this, info, clinicTag));

                wl.addView(tv);
            }

            // The card is added only after all its children are filled in.
            clinicsListContainer.addView(clinicsListItem);
        }
    }

}
