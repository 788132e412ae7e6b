package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor.FamilyDocMsgItem;
import me.garsavio.base.image.WebImageView;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A message: its time, the sender ("医生" with the doctor's portrait, which can be tapped, or "我"),
 * its text and its picture.
 */
public class FamilyDocMsgHolder extends G7ViewHolder<FamilyDocMsgItem> {

    @ViewBinding(idStr = "family_doc_msg_cell_time")
    protected TextView mTimeView;
    @ViewBinding(idStr = "family_doc_msg_cell_sender")
    protected TextView mSenderView;
    @ViewBinding(idStr = "family_doc_msg_cell_portrait")
    protected WebImageView mPortraitView;
    @ViewBinding(idStr = "family_doc_msg_cell_content")
    protected TextView mContentView;
    @ViewBinding(idStr = "family_doc_msg_cell_image")
    protected WebImageView mImageView;

    @Override
    public int getViewLayout(FamilyDocMsgItem item) {
        return LayoutRes.cell_family_doc_msg;
    }

    @Override
    protected void setData(Context context, FamilyDocMsgItem item) {
        mTimeView.setText(item.time);
        mSenderView.setText(item.fromDoctor ? "医生" : "我");
        mPortraitView.setVisibility(item.fromDoctor ? View.VISIBLE : View.GONE);
        mPortraitView.setOnClickListener(mChildViewOnClickListener);
        mContentView.setText(item.content);
        if (TextUtils.isEmpty(item.image)) {
            mImageView.setVisibility(View.GONE);
        } else {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageURL(item.image, context);
        }
    }
}
