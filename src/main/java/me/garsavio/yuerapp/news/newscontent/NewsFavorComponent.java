/*
 * Wraps a bar view with two text buttons and a divider. The view is either inflated from
 * view_favor_bar or supplied by the caller. The fields are bound by the processor loaded for the
 * component's class. Callers set each button's title and icon, its enabled state and its click
 * listener. Showing the second button also shows the divider.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class NewsFavorComponent {
    private Activity mActivity;
    private View mCustomView;

    @ViewBinding(id = R.id.favor_bar_view_divider)
    protected View mViewDivider;

    @ViewBinding(id = R.id.favor_bar_textview_share)
    protected TextView mTextRightBtn;

    @ViewBinding(id = R.id.favor_bar_textview_favor)
    protected TextView mTextRightBtn2;

    public NewsFavorComponent(Activity activity) {
        // Inflating with a null parent leaves the view unattached, and its root layout params from
        // XML are ignored. Callers place it through getCustomView.
        this(activity, activity.getLayoutInflater().inflate(R.layout.view_favor_bar, null));
    }

    public NewsFavorComponent(Activity activity, View customView) {
        mActivity = activity;
        mCustomView = customView;
        // The processor is looked up by the runtime class, and it fills the @ViewBinding fields
        // from customView.
        GeneralProcessor adapterProcessor = (GeneralProcessor) ProcessorLoader.adaptProcessor(getClass());
        adapterProcessor.bindViews(this, customView);
    }

    public View getCustomView() {
        return mCustomView;
    }

    protected void setTextBtn(TextView txtview, String title, int resId) {
        txtview.setText(title);

        // resId must name a drawable. It is set as the left compound drawable at its own intrinsic
        // size.
        Drawable drawable = mActivity.getResources().getDrawable(resId);
        txtview.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setTextRightBtn(String title, int resId) {
        setViewVisible(mTextRightBtn, true);
        setTextBtn(mTextRightBtn, title, resId);
    }

    public void setTextRightBtn2(String title, int resId) {
        // The divider is shown only together with the second button.
        setViewVisible(mViewDivider, true);
        setViewVisible(mTextRightBtn2, true);
        setTextBtn(mTextRightBtn2, title, resId);
    }

    public void setTextRightBtn2Enable(boolean enable) {
        mTextRightBtn2.setEnabled(enable);
    }

    public void setTextRightBtn2Listener(View.OnClickListener listener) {
        mTextRightBtn2.setOnClickListener(listener);
    }

    public void setTextRightBtnEnable(boolean enable) {
        mTextRightBtn.setEnabled(enable);
    }

    public void setTextRightBtnListener(View.OnClickListener listener) {
        mTextRightBtn.setOnClickListener(listener);
    }

    protected void setViewVisible(View view, boolean visible) {
        // GONE is used rather than INVISIBLE, so a hidden view takes no space in the bar.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
