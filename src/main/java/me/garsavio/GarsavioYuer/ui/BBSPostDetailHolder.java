package me.garsavio.GarsavioYuer.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.data.BBSPostDetailItem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * One floor of a post; the first floor also shows the post's title.
 */
public class BBSPostDetailHolder extends G7ViewHolder<BBSPostDetailItem> {
    static Context sContext;

    @ViewBinding(id = R.id.cell_bbs_post_tv_title)
    protected TextView mTitleView;
    @ViewBinding(id = R.id.cell_bbs_post_tv_content)
    protected TextView mContentView;
    @ViewBinding(id = R.id.cell_bbs_post_tv_info)
    protected TextView mInfoView;

    /**
     * The context whose resources word the rows.
     */
    public static void setContext(Context context) {
        sContext = context;
    }

    @Override
    public int getViewLayout(BBSPostDetailItem item) {
        return R.layout.cell_bbs_post;
    }

    @Override
    protected void setData(Context context, BBSPostDetailItem item) {
        mTitleView.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
        mTitleView.setText(item.title);
        mContentView.setText(item.content);
        mInfoView.setText(sContext.getString(R.string.bbs_post_floor, item.index + 1, item.nickname, item.time));
    }
}
