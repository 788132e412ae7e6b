/*
 * Disease detail screen with a two-page ViewPager and a favor toggle in the action bar.
 * onContinueCreate takes the title from the intent name, installs the pager adapter, registers
 * itself as page listener and wires the favor button. Favor state is always read from
 * DiseaseFavorManager using mId. When a favor operation returns, a toast reports the result, the
 * checked state is refreshed and the dialog tagged SUBMITING_DIALOG is dismissed. onPageSelected
 * and viewTabPage keep the two tab views and the pager in step, with the disabled tab marking the
 * current page.
 */
package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckedTextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.preferences.DiseaseFavorManager;
import me.garsavio.model.local.FavorResultListener;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_disease_detail_40")
@SuppressLint("DefaultLocale")
@URLRegister(url = "garsavio://knowledge/disease/detail/")
public class DiseaseDetailActivity40 extends CYSupportNetworkActivity implements
        ViewPager.OnPageChangeListener, FavorResultListener {
    @ViewBinding(idStr = "disease_detail_viewpager_pager")
    private ViewPager mViewPager;
    @ViewBinding(idStr = "disease_detail_textview_questions")
    private View mQuestionView;
    @ViewBinding(idStr = "disease_detail_textview_disease")
    private View mDiseasesView;

    /**
     * Tag passed to dismissDialog when a favor operation returns.
     */
    protected static final String SUBMITING_DIALOG = "s";

    @IntentArgs(key = "z0")
    public String mId;
    @IntentArgs(key = "z1")
    protected String mName;

    protected CheckedTextView mFavorButton = null;

    /**
     * Queries the manager on every call instead of caching, so the button and the toast reflect
     * the latest stored state.
     */
    protected boolean isFavored() {
        return DiseaseFavorManager.getInstance(getApplicationContext()).isFavored(this.mId);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(this.mName);
        getCYSupportActionBar().setRightNaviView(LayoutRes.view_problem_init_action_bar_right);
        getCYSupportActionBar().showNaviBtn(IdRes.action_bar_button_navi_right, false);

        DiseaseDetailPagerAdapter adapter = new DiseaseDetailPagerAdapter(this, this.getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(this);

        // Replaces the right-side view set a few lines above. The favor button is looked up next,
        // so it must exist in this layout. The share button is hidden.
        getCYSupportActionBar().setRightNaviView(LayoutRes.view_knowledge_pedia_action_bar_right);
        getCYSupportActionBar().showImageNaviBtn(IdRes.action_bar_imagebutton_share, false);
        // The lookup searches the action bar's current view, so it must come after
        // setRightNaviView. If the id were absent, findViewById would return null and the next
        // line would throw.
        this.mFavorButton = (CheckedTextView) getCYSupportActionBar().getView().findViewById(
                IdRes.action_bar_imagebutton_favor);
        this.mFavorButton.setVisibility(View.VISIBLE);
        this.mFavorButton.setOnClickListener(new DiseaseFavorClickListener(this));

        // Sets the initial checked state before any favor operation runs.
        updateFavorButton();
    }

    @Override
    public void onOperationFavorReturn(final String cdid, final boolean success) {
        // The message is chosen from the favor state after the operation, not from which operation
        // was requested.
        if (this.isFavored()) {
            this.showToast(this.getString(success ? StringRes.favor_add_ok
                    : StringRes.favor_add_failed));
        } else {
            this.showToast(this.getString(success ? StringRes.favor_remove_ok
                    : StringRes.favor_remove_failed));
        }
        updateFavorButton();
        this.dismissDialog(DiseaseDetailActivity40.SUBMITING_DIALOG);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The question tab corresponds to page 1 and the disease tab to page 0. Whichever tab
        // belongs to the current page is disabled: on page 0 the disease view is disabled and the
        // question view enabled.
        this.mDiseasesView.setEnabled(position == 1);
        this.mQuestionView.setEnabled(position == 0);
    }

    /**
     * Builds
     * <mainHost>/interest_condition/?platform=android&device=<deviceId>&condition=<mId>&user=<username>
     * from app config, device info and the logged-in user.
     */
    public void subscribeDisease() {
        Class<?> cls = CommonWebViewActivity40.class;
        String serverUrl = AppConfig.getInstance(this.getApplicationContext()).mainHost();
        String deviceId = me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getDeviceId();
        String dockey = User.getUser(this).getUsername();
        String url = String.format(
                "%s/interest_condition/?platform=android&device=%s&condition=%s&user=%s",
                new Object[] { serverUrl, deviceId, this.mId, dockey });

        // Passes the web view class, the disease name under key z6 and the built URL under key z5
        // to NV.o.
        NV.o(this, cls, "z6", this.mName, "z5", url);
    }

    protected void updateFavorButton() {
        this.mFavorButton.setChecked(this.isFavored());
    }

    @ClickResponder(idStr = {
            "disease_detail_textview_questions", "disease_detail_textview_disease"
    })
    public void viewTabPage(View v) {
        // A tap selects that tab's page and re-enables the other tab. onPageSelected also fires
        // when the page changes and sets the same states.
        if (v == this.mQuestionView) {
            this.mViewPager.setCurrentItem(1);
            this.mDiseasesView.setEnabled(true);
        } else if (v == this.mDiseasesView) {
            this.mViewPager.setCurrentItem(0);
            this.mQuestionView.setEnabled(true);
        }
        // Disabling the tapped view marks it as the current tab.
        v.setEnabled(false);
    }
}
