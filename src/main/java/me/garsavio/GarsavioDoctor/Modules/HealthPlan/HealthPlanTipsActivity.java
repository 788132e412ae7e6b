/*
 * Shows the tips of one health program: a header with the plan's author, title and progress, above
 * a HealthPlanTipsFragment list. getFragment inflates the header, binds this activity's annotated
 * views to it, and hands the header, plan id and first_enter flag to the fragment.
 * onContinueCreate requests the plan intro, whose result goes to a TipsPreviewCallback, and picks
 * the action bar's "more" menu by plan id. setupPreview writes the intro into the header, and
 * unsubscribe sends the subscription operation behind a progress dialog.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanPreview;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.net.request.SubscribeHealthProgramOperation;
import me.garsavio.GarsavioDoctor.net.request.SubscribeHealthProgramRequest;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.ViewBinder;

@ContentView(idStr = "activity_healthplan_tips")
@URLRegister(url = "garsavio://healthprogram/all/")
public class HealthPlanTipsActivity extends RefreshableListViewActivity {

    /**
     * Set by setupPreview; stays null until the intro has loaded.
     */
    protected HealthPlanPreview mPreview;

    @IntentArgs(key = "g8")
    protected String mImageUrl;

    /**
     * Stays false when the extra is absent; getFragment hands it to the fragment, which then skips
     * filtering tips by subscription date.
     */
    @IntentArgs(key = "first_enter")
    protected boolean mIsFirstEnter = false;

    @IntentArgs(key = "z0")
    protected String mPlanId;

    @IntentArgs(key = "d5")
    protected String mTitle;

    protected HealthPlanTipsFragment mFragment;

    @ViewBinding(idStr = "proglist_header_imageview_icon")
    private me.garsavio.base.image.WebImageView mPortraitView;

    @ViewBinding(idStr = "proglist_header_textview_hospital")
    private TextView mHospitalView;

    @ViewBinding(idStr = "proglist_header_textview_title")
    private TextView mTitleView;

    @ViewBinding(idStr = "proglist_header_textview_name")
    private TextView mNameView;

    @ViewBinding(idStr = "proglist_textview_now")
    private TextView mCurrentView;

    @ViewBinding(idStr = "proglist_textview_total")
    private TextView mTotalView;

    @ViewBinding(idStr = "proglist_header_textview_users")
    private TextView mUsersView;

    @ViewBinding(idStr = "proglist_view_empty")
    private View mProgEmptyView;

    protected View mHeaderView;

    /**
     * Same intro endpoint as the preview screen, but answered through a TipsPreviewCallback for
     * this activity.
     */
    private void loadPreview() {
        ObjectRequest apiRequest2 = new ObjectRequest("/api/v4/health_program/" + mPlanId + "/intro", HealthPlanPreview.class, new TipsPreviewCallback(this));
        getScheduler().sendOperation(apiRequest2);
    }

    /**
     * Sends a SubscribeHealthProgramRequest for the numeric plan id and shows a progress dialog;
     * UnsubscribeCallback gets this activity and the application to handle the outcome.
     */
    final void unsubscribe() {
        SubscribeHealthProgramRequest request = new SubscribeHealthProgramRequest(Integer.valueOf(mPlanId));
        showProgressDialog(getString(StringRes.submitting));
        getScheduler().sendOperation(new SubscribeHealthProgramOperation(request, new UnsubscribeCallback(this, getApplication())));
    }

    @Override
    protected Fragment getFragment() {
        // Inflated without a parent because the fragment's adapter adds it as a list header;
        // binding must come before setupPreview writes to these views.
        mHeaderView = getLayoutInflater().inflate(LayoutRes.cell_program_list_header, null);
        ViewBinder.bindView(mHeaderView, this);
        mFragment = new HealthPlanTipsFragment();
        mFragment.setPlanId(mPlanId);
        mFragment.setHeaderView(mHeaderView);
        mFragment.setFirstEnter(mIsFirstEnter);
        return mFragment;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        loadPreview();

        // Plan id 9 gets the YuerMoreClickListener menu and every other id gets the lose-weight
        // menu; mPlanId must parse as an integer here.
        if (9 == Integer.valueOf(mPlanId)) {
            showYuerNaviRightButton();

        } else {
            showLoseWeightNaviRightButton();
        }

    }

    protected void setupPreview(HealthPlanPreview preview) {
        setTitle(preview.getTitle());
        mPreview = preview;
        mPortraitView.setDefaultResourceId(DrawableRes.icon_default_tools);
        mPortraitView.setImageURL(preview.getImageUrl(), getApplicationContext());
        mHospitalView.setText(preview.getAuthor().getDescription());
        mTitleView.setText(preview.getTitle());
        mNameView.setText(preview.getAuthor().getName());

        // Progress is shown through the layout weight of mProgEmptyView, which sets its share of
        // the LinearLayout against its siblings.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mProgEmptyView.getLayoutParams();
        // Once the current tip index equals the total, a very large weight lets the view take
        // nearly all the space.
        if (preview.getTotal() == preview.getTipIndex()) {
            layoutParams.weight = 100000f;
        } else {
            // Otherwise weight = index / (total - index) * 0.95 + 0.05; index 3 of 10 gives 3/7 *
            // 0.95 + 0.05 ≈ 0.457, and index 0 gives the minimum 0.05.
            layoutParams.weight = (preview.getTipIndex() / (float) (preview.getTotal() - preview.getTipIndex())) * 0.95f + 0.05f;
        }

        mProgEmptyView.setLayoutParams(layoutParams);
        mUsersView.setText(preview.getMessage());
        // The current index and the total count are each wrapped in fixed prefix and suffix text.
        mCurrentView.setText("\u7b2c" + preview.getTipIndex() + "\u671f");
        mTotalView.setText("\u5171" + preview.getTotal() + "\u671f");
    }

    /**
     * Right action-bar button labelled "more", handled by LoseWeightMoreClickListener; used for
     * every plan id except 9.
     */
    protected void showLoseWeightNaviRightButton() {
        getCYSupportActionBar().setNaviBtn(getString(StringRes.more),
                new LoseWeightMoreClickListener(this));
    }

    /**
     * Same "more" button, but handled by YuerMoreClickListener; used only for plan id 9.
     */
    protected void showYuerNaviRightButton() {
        getCYSupportActionBar().setNaviBtn(getString(StringRes.more),
                new YuerMoreClickListener(this));
    }


}
