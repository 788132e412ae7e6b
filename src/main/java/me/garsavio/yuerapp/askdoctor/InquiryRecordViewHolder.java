package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.askdoctor.inquiry.InquiryRecord;

/**
 * Fills one inquiry record row from an InquiryRecord.
 */
public class InquiryRecordViewHolder extends G7ViewHolder<InquiryRecord> {

    @ViewBinding(id = R.id.inquiry_record_charge)
    public TextView chargeTextView;

    @ViewBinding(id = R.id.inquiry_content_status)
    public TextView statusTextView;

    @ViewBinding(id = R.id.inquiry_record_clinic)
    public TextView clinicTextView;

    @ViewBinding(id = R.id.inquiry_record_content)
    public TextView contentTextView;

    @ViewBinding(id = R.id.inquiry_record_time)
    public TextView timeTextView;

    @ViewBinding(id = R.id.inquiry_record_type)
    public TextView typeTextView;

    @Override
    public int getViewLayout(InquiryRecord itemData) {
        return R.layout.view_inquiry_record_item;
    }

    @Override
    protected void setData(Context context, InquiryRecord data) {
        chargeTextView.setText(data.charge);
        clinicTextView.setText(data.clinic);
        contentTextView.setText(data.content);
        timeTextView.setText(data.time);
        // Only the three listed status codes set text. For any other code the view is cleared,
        // so a reused row carries no text over from an earlier record.
        switch (data.status) {
            case "s":
                statusTextView.setText(context.getString(R.string.status_s));
                break;
            case "wa":
                statusTextView.setText(context.getString(R.string.status_wa));
                break;
            case "wr":
                statusTextView.setText(context.getString(R.string.status_wr));
                break;
            default:
                statusTextView.setText("");
                break;
        }
        // The same rule applies to type: only "graph" sets text, anything else clears it.
        switch (data.type) {
            case "graph":
                typeTextView.setText(context.getString(R.string.myservice_graph));
                break;
            default:
                typeTextView.setText("");
                break;
        }

    }
}
