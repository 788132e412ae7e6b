package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class InquiryRecordViewHolder$$Processor<T extends InquiryRecordViewHolder>
        extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T holder, View source) {
        holder.chargeTextView = (TextView) getView(source, R.id.inquiry_record_charge,
                holder.chargeTextView);
        holder.statusTextView = (TextView) getView(source, R.id.inquiry_content_status,
                holder.statusTextView);
        holder.clinicTextView = (TextView) getView(source, R.id.inquiry_record_clinic,
                holder.clinicTextView);
        holder.contentTextView = (TextView) getView(source, R.id.inquiry_record_content,
                holder.contentTextView);
        holder.timeTextView = (TextView) getView(source, R.id.inquiry_record_time,
                holder.timeTextView);
        holder.typeTextView = (TextView) getView(source, R.id.inquiry_record_type,
                holder.typeTextView);
    }
}
