/*
 * Wrapper around a custom action bar layout. The constructor loads a view-binding processor for
 * the runtime class, finds the action_bar_content view inside the given content and fills the
 * annotated title, navigation and overflow fields from it. Setters then show, label and wire those
 * buttons or swap in an inflated right-side view. setOverflowMenuItems builds a popup that
 * OverflowToggleListener opens and OverflowItemClickListener closes. Methods that touch bound
 * fields directly assume initViews found the bar; the others first check mActionBar or the field
 * for null.
 */
package me.garsavio.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class GarsavioActionBar {
    protected Activity mActivity;
    private View mActionBar;
    /**
     * Null until setOverflowMenuItems runs, and the toggle listener ignores taps while it is null;
     * each call replaces the previous popup.
     */
    PopupWindow mOverflowDlg;
    @ViewBinding(idStr = "action_bar_textview_title")
    protected TextView mTitle;
    /**
     * Last view added by setRightNaviView; it is removed before the next one is added, so only one
     * stays attached.
     */
    private View mPrevNaviView = null;
    @ViewBinding(idStr = "action_bar_button_navi")
    protected TextView mNaviBtn;
    @ViewBinding(idStr = "action_bar_button_img_navi")
    protected ImageButton mNaviImgBtn;
    @ViewBinding(idStr = "action_bar_button_img_navi2")
    protected ImageButton mNaviImgBtn2;
    @ViewBinding(idStr = "action_bar_button_over_flow")
    protected ImageButton mOverflowBtn;
    private GeneralProcessor mGeneralProcessor;

    public GarsavioActionBar(Activity activity, View actionbarContent) {
        // Must be assigned before initViews, which uses it to bind the annotated fields; it is
        // looked up by the runtime class.
        mGeneralProcessor = (GeneralProcessor) ProcessorLoader.adaptProcessor(getClass());
        mActivity = activity;
        initViews(actionbarContent);
    }

    public GarsavioActionBar(ActionBarActivity activity) {
        // Requires the activity to have a support action bar with a custom view set.
        this(activity, activity.getSupportActionBar().getCustomView());
    }

    /**
     * Shared by the listener-taking image-button setters: makes the button visible, then sets its
     * image and click handler.
     */
    private void setNaviImgBtn(ImageButton btn, int resId, View.OnClickListener listener) {
        btn.setVisibility(View.VISIBLE);
        btn.setImageResource(resId);
        btn.setOnClickListener(listener);
    }

    protected GeneralProcessor getGeneralProcessor() {
        return mGeneralProcessor;
    }

    public TextView getNaviButton() {
        return mNaviBtn;
    }

    public ImageButton getNaviImgBtn() {
        return mNaviImgBtn;
    }

    public View getView() {
        return mActionBar;
    }

    /**
     * Null content, or content without the action bar view, leaves every view unbound and
     * isViewInited false.
     */
    public void initViews(View actionbarContent) {
        if (actionbarContent != null) {
            mActionBar = actionbarContent.findViewById(R.id.action_bar_content);
            if (mActionBar != null) {
                mGeneralProcessor.bindViews(this, mActionBar);
                // The overflow button is used right after binding, so the layout must contain it.
                mOverflowBtn.setOnClickListener(new OverflowToggleListener(this));
            }
        }
    }

    public boolean isViewInited() {
        return mActionBar != null;
    }

    /**
     * The listener goes on the title view, which showBackBtn also uses as the back button.
     */
    public void setBackBtnListener(View.OnClickListener listener) {
        mTitle.setOnClickListener(listener);
    }

    public void setCustomView(View v) {
        // mActionBar already carries this id and findViewById checks the view itself first, so the
        // new view is added to mActionBar; this requires initViews to have found the bar.
        ViewGroup group = (ViewGroup) mActionBar.findViewById(R.id.action_bar_content);
        group.addView(v);
    }

    /**
     * Looks up any image button by id inside the bar; does nothing when the bar or the id is
     * missing.
     */
    public void setImageNaviBtn(int id, int rsrcId, View.OnClickListener listener) {
        if (mActionBar != null) {
            ImageButton button = (ImageButton) mActionBar.findViewById(id);
            if (button != null) {
                button.setVisibility(View.VISIBLE);
                button.setImageResource(rsrcId);
                button.setOnClickListener(listener);
            }
        }
    }

    /**
     * Same id lookup for a text button; it sets the text, makes the button visible and sets the
     * listener.
     */
    public void setNaviBtn(int id, String text, View.OnClickListener listener) {
        if (mActionBar != null) {
            TextView btn = (TextView) mActionBar.findViewById(id);
            if (btn != null) {
                btn.setText(text);
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(listener);
            }
        }
    }

    /**
     * Forces the button visible; pass a null visibility to the three-argument form to keep its
     * current visibility.
     */
    public void setNaviBtn(String text, View.OnClickListener listener) {
        setNaviBtn(text, Integer.valueOf(View.VISIBLE), listener);
    }

    public void setNaviBtn(String text, Integer visibility, View.OnClickListener listener) {
        if (mNaviBtn != null) {
            mNaviBtn.setText(text);
            if (visibility != null) {
                mNaviBtn.setVisibility(visibility);
            }
            mNaviBtn.setOnClickListener(listener);
        }
    }

    /**
     * Unlike setNaviBtn, this leaves the button's visibility unchanged.
     */
    public void setNaviBtnWithBackground(int bkRsrcId, String text, View.OnClickListener listener) {
        if (mNaviBtn != null) {
            mNaviBtn.setText(text);
            mNaviBtn.setBackgroundResource(bkRsrcId);
            mNaviBtn.setOnClickListener(listener);
        }
    }

    /**
     * No null check: the bound image button must exist, as in the other image setters below.
     */
    public void setNaviImgBtn(int rsrcId) {
        mNaviImgBtn.setImageResource(rsrcId);
    }

    public void setNaviImgBtn(int rsrcId, View.OnClickListener listener) {
        setNaviImgBtn(mNaviImgBtn, rsrcId, listener);
    }

    public void setNaviImgBtn2(int rsrcId) {
        mNaviImgBtn2.setImageResource(rsrcId);
    }

    public void setNaviImgBtn2(int rsrcId, View.OnClickListener listener) {
        setNaviImgBtn(mNaviImgBtn2, rsrcId, listener);
    }

    public void setNaviImgBtn2Enable(boolean enable) {
        mNaviImgBtn2.setEnabled(enable);
    }

    public void setNaviImgBtnEnable(boolean enable) {
        mNaviImgBtn.setEnabled(enable);
    }

    /**
     * The transparent color is applied after the shared helper, so it overrides any earlier
     * background.
     */
    public void setNaviImgBtnWithoutBackground(int rsrcId, View.OnClickListener listener) {
        setNaviImgBtn(mNaviImgBtn, rsrcId, listener);
        mNaviImgBtn.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Builds a vertical list of borderless buttons, one per item, with a 130dp-wide, 2px divider
     * before every item except the first; three items give button, line, button, line, button.
     */
    public void setOverflowMenuItems(ArrayList<OverflowMenuItem> menuItems) {
        LinearLayout contentView = new LinearLayout(mActivity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.CENTER);
        contentView.setBackgroundResource(R.drawable.action_bar_overflow_dlg_bg);

        for (OverflowMenuItem item : menuItems) {
            if (menuItems.indexOf(item) != 0) {
                View hLine = new View(mActivity);
                hLine.setBackgroundResource(R.drawable.action_bar_overflow_split_line);

                hLine.setLayoutParams(new ViewGroup.LayoutParams(SystemUtils.dpToPx(mActivity, 130), 2));
                contentView.addView(hLine);
            }

            Button itemBtn = new Button(mActivity);
            itemBtn.setText(item.getContent());
            itemBtn.setBackgroundColor(Color.TRANSPARENT);
            itemBtn.setOnClickListener(new OverflowItemClickListener(this, item));

            contentView.addView(itemBtn);
        }

        // measure(0, 0) uses unspecified specs, so the content reports its natural size;
        // OverflowToggleListener reads that width to right-align the popup.
        contentView.measure(0, 0);
        // -2 is WRAP_CONTENT for both sizes; true makes the popup focusable.
        mOverflowDlg = new PopupWindow(contentView, -2, -2, true);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        mOverflowDlg.setBackgroundDrawable(new BitmapDrawable());
        mOverflowDlg.setOutsideTouchable(true);
    }

    /**
     * Swaps in the inflated right-side layout, then binds the annotated fields again from both the
     * bar and the activity's content view, so views in the new layout get bound; a zero id or a
     * missing bar does nothing.
     */
    public void setRightNaviView(int layoutResId) {
        if ((layoutResId == 0) || (mActionBar == null)) {
            return;
        }

        View view = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(layoutResId, null);

        if (view != null) {
            // The previous view must still have a parent for this removal.
            if (mPrevNaviView != null) {
                ((ViewGroup) mPrevNaviView.getParent()).removeView(mPrevNaviView);
            }

            ((ViewGroup) mActionBar).addView(view);
            mPrevNaviView = view;
        }

        mGeneralProcessor.bindViews(this, mActionBar);
        mGeneralProcessor.bindViews(this, mActivity.findViewById(android.R.id.content));
    }

    /**
     * Same swap as above, but it sets a click listener on the new root view instead of binding the
     * fields again.
     */
    public void setRightNaviView(int layoutResId, View.OnClickListener listener) {
        if ((layoutResId == 0) || (mActionBar == null)) {
            return;
        }

        View view = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResId, null);

        if (view != null) {
            if (mPrevNaviView != null) {
                ((ViewGroup) mPrevNaviView.getParent()).removeView(mPrevNaviView);
            }
            ((ViewGroup) mActionBar).addView(view);
            mPrevNaviView = view;
            view.setOnClickListener(listener);
        }
    }

    public void setTitle(int titleResId) {
        setTitle(mActivity.getString(titleResId));
    }

    public void setTitle(CharSequence title) {
        if (mTitle != null) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
    }

    /**
     * Changes only this bar view; showActionBar toggles the platform support action bar instead.
     */
    public void show(boolean show) {
        mActionBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showActionBar(boolean show) {
        // Does nothing for activities that are not ActionBarActivity.
        if (mActivity instanceof ActionBarActivity) {
            if (show) {
                ((ActionBarActivity) mActivity).getSupportActionBar().show();
            } else {
                ((ActionBarActivity) mActivity).getSupportActionBar().hide();
            }
        }
    }

    /**
     * Show enables the title, puts the back drawable at its left and routes clicks to
     * onBackPressed; hide removes the drawables and disables the title, which blocks clicks while
     * the listener stays set.
     */
    public void showBackBtn(boolean show) {
        if (!show) {
            mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTitle.setEnabled(false);
        } else {
            mTitle.setEnabled(true);
            mTitle.setCompoundDrawablesWithIntrinsicBounds(mActivity.getResources().getDrawable(
                    R.drawable.action_bar_back_normal), null, null, null);

            mTitle.setOnClickListener(new BackClickListener(this));
        }
    }

    /**
     * Same id lookup as setImageNaviBtn; a missing bar or view is ignored.
     */
    public void showImageNaviBtn(int id, boolean show) {
        if (mActionBar != null) {
            View btn = mActionBar.findViewById(id);
            if (btn != null) {
                btn.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void showNaviBtn(int view_id, boolean show) {
        if (mActionBar != null) {
            View btn = mActionBar.findViewById(view_id);
            if (btn != null) {
                btn.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void showNaviBtn(boolean show) {
        if (mNaviBtn != null) {
            mNaviBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * No null check here, unlike showNaviBtn: the image button must have been bound.
     */
    public void showNaviImgBtn(boolean show) {
        if (show) {
            mNaviImgBtn.setVisibility(View.VISIBLE);
        } else {
            mNaviImgBtn.setVisibility(View.GONE);
        }
    }

    /**
     * No null check: the overflow button must have been bound.
     */
    public void showOverflowBtn(boolean show) {
        mOverflowBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
