package me.garsavio.GarsavioDoctor.Modules.MessageFlow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.model.MessageFlowItem;
import me.garsavio.base.image.WebImageView;

/**
 * One message flow entry: picture, title, text, time and a mark while it is new.
 */
public class MessageFlowViewHolder extends G7ViewHolder<MessageFlowItem> {
    @ViewBinding(idStr = "messageflow_cell_image")
    protected WebImageView mImageView;
    @ViewBinding(idStr = "messageflow_cell_title")
    protected TextView mTitleView;
    @ViewBinding(idStr = "messageflow_cell_message")
    protected TextView mMessageView;
    @ViewBinding(idStr = "messageflow_cell_time")
    protected TextView mTimeView;
    @ViewBinding(idStr = "messageflow_cell_new")
    protected View mNewView;

    @Override
    public int getViewLayout(MessageFlowItem item) {
        return LayoutRes.cell_messageflow;
    }

    @Override
    protected void setData(Context context, MessageFlowItem item) {
        if (!TextUtils.isEmpty(item.getImage())) {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageURL(item.getImage(), context);
        } else {
            mImageView.setVisibility(View.GONE);
        }
        mTitleView.setText(item.getTitle());
        mMessageView.setText(item.getMessage());
        mTimeView.setText(item.getMessageTime());
        mNewView.setVisibility(item.hasNew() ? View.VISIBLE : View.GONE);
    }
}
