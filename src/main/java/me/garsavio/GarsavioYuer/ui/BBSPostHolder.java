package me.garsavio.GarsavioYuer.ui;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.data.BBSPostItem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A post of the board list: title, the start of its text, author, time and replies.
 */
public class BBSPostHolder extends G7ViewHolder<BBSPostItem> {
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
    public int getViewLayout(BBSPostItem item) {
        return R.layout.cell_bbs_post;
    }

    @Override
    protected void setData(Context context, BBSPostItem item) {
        mTitleView.setText(item.title);
        mContentView.setText(item.content);
        mInfoView.setText(sContext.getString(R.string.bbs_post_info, item.nickname, item.time, item.replyNum));
    }
}
