package me.garsavio.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

/**
 * The load-more footer of a list: a hint and a progress wheel; pulling past the end raises it by
 * its bottom margin. States: 0 tap or pull for more, 1 release to load, 2 loading.
 */
public class XListViewFooter extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;

    private final RelativeLayout mContentView;
    private final TextView mHintView;
    private final ProgressBar mProgressBar;
    private boolean mHintHidden = false;

    public XListViewFooter(Context context) {
        this(context, null);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContentView = new RelativeLayout(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        mContentView.setPadding(0, padding, 0, padding);

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setId(R.id.xlistview_footer_progressbar);
        mProgressBar.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mContentView.addView(mProgressBar, progressParams);

        mHintView = new TextView(context);
        mHintView.setId(R.id.xlistview_footer_hint_textview);
        mHintView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        hintParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mContentView.addView(mHintView, hintParams);

        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setState(STATE_NORMAL);
    }

    public int getBottomMargin() {
        return ((LayoutParams) mContentView.getLayoutParams()).bottomMargin;
    }

    /**
     * Collapses the footer (while loading more is off).
     */
    public void hide() {
        LayoutParams params = (LayoutParams) mContentView.getLayoutParams();
        params.height = 0;
        mContentView.setLayoutParams(params);
    }

    /**
     * The hint stays hidden from now on; the progress wheel still shows while loading.
     */
    public void hideHint() {
        mHintHidden = true;
        mHintView.setVisibility(View.GONE);
    }

    public void setBottomMargin(int height) {
        if (height < 0) {
            return;
        }
        LayoutParams params = (LayoutParams) mContentView.getLayoutParams();
        params.bottomMargin = height;
        mContentView.setLayoutParams(params);
    }

    public void setState(int state) {
        mProgressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
        if (state == STATE_LOADING || mHintHidden) {
            mHintView.setVisibility(mHintHidden ? View.GONE : View.INVISIBLE);
            return;
        }
        mHintView.setVisibility(View.VISIBLE);
        mHintView.setText(state == STATE_READY ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
    }

    public void show() {
        LayoutParams params = (LayoutParams) mContentView.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        mContentView.setLayoutParams(params);
    }
}
