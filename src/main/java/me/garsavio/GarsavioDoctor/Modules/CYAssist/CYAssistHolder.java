package me.garsavio.GarsavioDoctor.Modules.CYAssist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.CYAssist.Data.CYAssistItem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * One assistant message: time, title, text and, when it has one, its picture.
 */
public class CYAssistHolder extends G7ViewHolder<CYAssistItem> {

    @ViewBinding(idStr = "cyassist_cell_time")
    protected TextView mTimeView;
    @ViewBinding(idStr = "cyassist_cell_title")
    protected TextView mTitleView;
    @ViewBinding(idStr = "cyassist_cell_content")
    protected TextView mContentView;
    @ViewBinding(idStr = "cyassist_cell_image")
    protected AssistImageView mImageView;

    @Override
    public int getViewLayout(CYAssistItem item) {
        return LayoutRes.cell_cy_assist;
    }

    @Override
    protected void setData(Context context, CYAssistItem item) {
        mTimeView.setText(item.createdTime);
        mTitleView.setText(item.title);
        mContentView.setText(item.content);
        if (TextUtils.isEmpty(item.image)) {
            mImageView.setVisibility(View.GONE);
        } else {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageURL(item.image, context);
        }
    }
}
