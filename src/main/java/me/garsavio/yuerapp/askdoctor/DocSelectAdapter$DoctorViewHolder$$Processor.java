/*
 * Binds the seven annotated views of DocSelectAdapter$DoctorViewHolder. For each one it looks up
 * the resource name in the row view, passing in the field's current value, and casts the result to
 * the field's declared type.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class DocSelectAdapter$DoctorViewHolder$$Processor<T extends DocSelectAdapter$DoctorViewHolder> extends GeneralProcessor<T> {

  @Override protected void bindViewsInternal(T target, View source) {
    View view;

    view = getView(source, "doc_select_doctor_riv_portrait", target.mRIVPortrait);
    target.mRIVPortrait = (me.garsavio.base.image.RoundedImageView)view;

    view = getView(source, "doc_select_doctor_tv_follow", target.mTVFollow);
    target.mTVFollow = (android.widget.TextView)view;

    view = getView(source, "doc_select_doctor_tv_name", target.mTVName);
    target.mTVName = (android.widget.TextView)view;

    view = getView(source, "doc_select_doctor_tv_title", target.mTVTitle);
    target.mTVTitle = (android.widget.TextView)view;

    view = getView(source, "experts_textview_toptag", target.mTVTopTag);
    target.mTVTopTag = (android.widget.TextView)view;

    view = getView(source, "doc_select_doctor_cb_check", target.mCBCheck);
    target.mCBCheck = (android.widget.CheckBox)view;

    view = getView(source, "doc_select_doctor_ll_container", target.mLLContainer);
    target.mLLContainer = (android.widget.LinearLayout)view;
  }
}
