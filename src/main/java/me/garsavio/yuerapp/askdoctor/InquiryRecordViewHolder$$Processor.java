/*
 * Binds the six text views of an inquiry record row, looking each one up by id in the inflated row
 * view and storing it in the holder's public field. The ids match the holder's @ViewBinding
 * annotations, so a view added to the holder needs a matching lookup here.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class InquiryRecordViewHolder$$Processor<T extends InquiryRecordViewHolder>
        extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T holder, View source) {
        holder.chargeTextView = getView(source, R.id.inquiry_record_charge,
                holder.chargeTextView);
        holder.statusTextView = getView(source, R.id.inquiry_content_status,
                holder.statusTextView);
        holder.clinicTextView = getView(source, R.id.inquiry_record_clinic,
                holder.clinicTextView);
        holder.contentTextView = getView(source, R.id.inquiry_record_content,
                holder.contentTextView);
        holder.timeTextView = getView(source, R.id.inquiry_record_time,
                holder.timeTextView);
        holder.typeTextView = getView(source, R.id.inquiry_record_type,
                holder.typeTextView);
    }
}
