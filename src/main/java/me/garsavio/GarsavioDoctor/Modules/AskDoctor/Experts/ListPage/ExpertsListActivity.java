/*
 * Hosts an ExpertsListFragment under two spinners, one for the clinic and one for the sort order,
 * with a search button in the action bar. On create it loads the clinic list with an all-clinics
 * entry at the front. It then sets the clinic label, icon and title from the clinic named in the
 * intent. Tapping a spinner builds a fresh popup as wide as that spinner and fades in a dark
 * shadow behind it. reloadFragment pushes mClinicId and mSortType into the fragment before
 * reloading, and the consultation type picks the title suffix and the sort options offered.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.ListPage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.ExpertsListFragment;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.SearchPage.SearchDialogFragment;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.model.consult.ClinicHelper;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * 用户选择科室后显示该科室下所有的专家(直接连接到ExpertsListFragment)
 */
@Deprecated
@ContentView(idStr = "activity_experts_list")
public class ExpertsListActivity extends RefreshableListViewActivity {
    /**
     * Indexed by mConsultationType, in the same order as the fragment's BY_ constants.
     */
    private static final String[] mTitleSuffix = new String[]{"青禾专家", "专家图文咨询", "专家电话咨询", "门诊可预约医生", "私人医生"};
    private static final String[] sSortString = {"默认排序", "用户评价最高", "购买次数最多"};
    /**
     * Only the first two sort codes, so a choice from this list never reaches "purchase_num".
     */
    private static final String[] sClinicSortString = {"默认排序", "用户评价最高"};

    @IntentArgs(key = "z4")
    int mConsultationType = 0;
    @IntentArgs(key = "f2")
    int mClinicId = 0;

    int mSortType = 0;
    /**
     * Records which spinner opened the current popup: 0 for clinics, 1 for sort.
     */
    int mPopupWindowId = 0;

    @ViewBinding(idStr = "expert_consultation_select_clinics")
    private View mClinicsLayout;
    @ViewBinding(idStr = "expert_consultation_select_sort")
    private View mSortLayout;
    @ViewBinding(idStr = "expert_consultation_image_clinics")
    private ImageView mClinicsImage;
    @ViewBinding(idStr = "expert_consultation_text_sort")
    TextView mSortTextView;
    @ViewBinding(idStr = "expert_consultation_text_clinics")
    TextView mClinicsTextView;

    ArrayList<ClinicInfo2> mClinicInfoArrayList;
    protected ExpertsListFragment mExpertsListFragment;
    PopupWindow mPopupWindow;

    /**
     * Peak opacity of the shadow overlay during the fade-in and the start of the fade-out.
     */
    private float alpha = 0.6f;

    @Override
    protected Fragment getFragment() {
        mExpertsListFragment = new ExpertsListFragment();
        // The fragment gets the same extras, so its "z4" and "f2" arguments match this activity's
        // consultation type and clinic.
        mExpertsListFragment.setArguments(getIntent().getExtras());
        return mExpertsListFragment;
    }

    private void initActionBar() {
        GarsavioActionBar actionBar = getCYSupportActionBar();
        actionBar.setImageNaviBtn(IdRes.action_bar_button_img_navi, DrawableRes.problemhistory_icon_search,
                new NaviSearchClickListener(this)
        );
        actionBar.showBackBtn(true);
    }

    private void initClinicViews() {
        // The first clinic whose id equals mClinicId wins; if none matches, the label, icon and
        // title are left unset.
        for(ClinicInfo2 clinicInfo:mClinicInfoArrayList) {
            if (mClinicId == clinicInfo.getClinicId()) {
                setClinicsTextView(clinicInfo);
                break;
            }
        }
    }

    private void initPopupWindow(final View popView) {
        ConsultationSpinnerAdapter adapter;
        // A new adapter and a new PopupWindow are built on every tap, so the list shows the
        // current clinic list and sort options.
        if (popView == mClinicsLayout) {
            mPopupWindowId = 0;
            adapter  = new ConsultationSpinnerAdapter(this, mClinicInfoArrayList);
        } else {
            mPopupWindowId = 1;
            adapter = new ConsultationSpinnerAdapter(this, getSortStrings());
        }

        View view = getLayoutInflater().inflate(LayoutRes.cell_consultation_spinner, null);
        ListView listView = (ListView) view.findViewById(IdRes.cell_consultation_spinner_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SpinnerItemClickListener(this));

        int width = popView.getWidth();
        // The popup takes the anchor's current width and is focusable, so it takes input until
        // dismissed.
        mPopupWindow = new PopupWindow(view, width, LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);

        // On older Android a PopupWindow needs a non-null background before outside touches
        // dismiss it; a drawable with a null bitmap supplies one that draws nothing.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    private void loadData() {
        // Adds the all-clinics entry, id 0, at index 0 of the returned list, so mClinicId 0 always
        // matches that entry first in initClinicViews.
        mClinicInfoArrayList = DailyRequestManager.getInstance().getClinicList();
        ClinicInfo2 clinicInfo = new ClinicInfo2(0, getString(StringRes.consultation_all_clinics), null , null, null ,null, null);
        mClinicInfoArrayList.add(0, clinicInfo);
    }

    /**
     * The setters only change fields that the fragment reads when it builds URLs, so they must
     * come before forceReload for the new page requests to use them.
     */
    final void reloadFragment() {
        mExpertsListFragment.setClinicId(mClinicId);
        mExpertsListFragment.setSortType(mSortType);
        mExpertsListFragment.forceReload();
    }

    final void setClinicsTextView(ClinicInfo2 clinicInfo) {
        mClinicsTextView.setText(clinicInfo.getClinicName());
        // Clinic ids start at 1 in the icon table: clinic id 3 uses clinicIcons[2].
        int iconIndex = clinicInfo.getClinicId() - 1;
        if (mClinicId == 0 || iconIndex < 0 || iconIndex >= ClinicHelper.clinicIcons.length) {
            // ClinicHelper carries no icons yet: a clinic without one shows the all-clinics icon.
            mClinicsImage.setImageResource(DrawableRes.clinic_00_icon);
        } else {
            mClinicsImage.setImageResource(ClinicHelper.clinicIcons[iconIndex]);
        }
        setTitle(getTitle4Activity(clinicInfo));
    }

    final void setRightIcon(TextView textView, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its intrinsic
        // size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    private void showPopupWindow(final View popView) {
        // Drops the popup just under the spinner, 1 pixel below its bottom edge.
        mPopupWindow.showAsDropDown(popView, 0, 1);
        showShadow();
    }

    final void showSearchDialog() {
        SearchDialogFragment dialog = new SearchDialogFragment(getString(StringRes.consultation_search_hint));
        dialog.setSearchDialogListener(new SearchDialogListener(ExpertsListActivity.this));
        showDialog(dialog, "");
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // A search dialog that the fragment manager re-created gets its listener again.
        if (fragment instanceof SearchDialogFragment) {
            ((SearchDialogFragment) fragment).setSearchDialogListener(new SearchDialogListener(this));
        }
    }

    final void closeShadow() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, 0);
        alphaAnimation.setDuration(100);
        // Fill-after keeps the view at the animation's end alpha instead of snapping back.
        alphaAnimation.setFillAfter(true);
        View blackShadow = findViewById(IdRes.expert_consultation_view_shadow);
        blackShadow.startAnimation(alphaAnimation);

        blackShadow.setVisibility(View.GONE);
    }

    private void showShadow() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, alpha);
        alphaAnimation.setDuration(100);
        alphaAnimation.setFillAfter(true);
        View blackShadow = findViewById(IdRes.expert_consultation_view_shadow);
        // The shadow is made visible before its fade-in starts, so the animation has a shown view
        // to run on.
        blackShadow.setVisibility(View.VISIBLE);

        blackShadow.startAnimation(alphaAnimation);
    }

    @ClickResponder(idStr = {"expert_consultation_select_clinics", "expert_consultation_select_sort"})
    private void spinnerClicked(View popView) {
        // Points the clicked spinner's arrow up; initPopupWindow must run before showPopupWindow
        // because showing uses the mPopupWindow it creates.
        if (popView == mClinicsLayout) {
            setRightIcon(mClinicsTextView, DrawableRes.black_arrow_up);
        } else {
            setRightIcon(mSortTextView, DrawableRes.black_arrow_up);
        }
        initPopupWindow(popView);
        showPopupWindow(popView);
    }

    protected String[] getSortStrings(){
        // Type 0 (clinic) and type 3 (register) offer only the two-option sort list.
        return (mConsultationType == 0 || mConsultationType == 3) ? sClinicSortString : sSortString;
    }

    protected String getTitle4Activity(ClinicInfo2 clinicInfo){
        // With no clinic chosen the title is just the type suffix; otherwise the clinic name comes
        // first, then the suffix.
        return (mClinicId == 0) ? mTitleSuffix[mConsultationType]
                : clinicInfo.getClinicName() + mTitleSuffix[mConsultationType];
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // loadData must run before initClinicViews, which walks mClinicInfoArrayList.
        loadData();
        initActionBar();
        initClinicViews();
    }
}
