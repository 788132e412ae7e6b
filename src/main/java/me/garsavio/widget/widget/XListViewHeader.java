package me.garsavio.widget.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

/**
 * The pull-to-refresh header of a list: a container whose visible height follows the pull, holding
 * the content (id xlistview_header_content) with a hint and a progress wheel. States: 0 pull, 1
 * release to refresh, 2 refreshing, 3 refresh done.
 */
public class XListViewHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_COMPLETE = 3;

    private final LinearLayout mContainer;
    private final TextView mHintTextView;
    private final ProgressBar mProgressBar;

    public XListViewHeader(Context context) {
        this(context, null);
    }

    public XListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        RelativeLayout content = new RelativeLayout(context);
        content.setId(R.id.xlistview_header_content);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        content.setPadding(0, padding, 0, padding);

        mHintTextView = new TextView(context);
        mHintTextView.setId(View.generateViewId());
        mHintTextView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        hintParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        content.addView(mHintTextView, hintParams);

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressParams.addRule(RelativeLayout.LEFT_OF, mHintTextView.getId());
        progressParams.addRule(RelativeLayout.CENTER_VERTICAL);
        content.addView(mProgressBar, progressParams);

        mContainer = new LinearLayout(context);
        mContainer.setGravity(Gravity.BOTTOM);
        mContainer.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL, null);
    }

    public int getVisiableHeight() {
        return mContainer.getLayoutParams().height;
    }

    public void hide() {
        mContainer.setVisibility(View.GONE);
    }

    /**
     * A non-empty hint replaces the pull text of state 0.
     */
    public void setState(int state, String hint) {
        mProgressBar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        switch (state) {
            case STATE_READY:
                mHintTextView.setText(R.string.xlistview_header_hint_ready);
                break;
            case STATE_REFRESHING:
                mHintTextView.setText(R.string.xlistview_header_hint_loading);
                break;
            case STATE_COMPLETE:
                mHintTextView.setText(R.string.xlistview_header_hint_complete);
                break;
            default:
                if (TextUtils.isEmpty(hint)) {
                    mHintTextView.setText(R.string.xlistview_header_hint_normal);
                } else {
                    mHintTextView.setText(hint);
                }
                break;
        }
    }

    public void setVisiableHeight(int height) {
        LayoutParams params = (LayoutParams) mContainer.getLayoutParams();
        params.height = Math.max(height, 0);
        mContainer.setLayoutParams(params);
    }

    public void show() {
        mContainer.setVisibility(View.VISIBLE);
    }
}
