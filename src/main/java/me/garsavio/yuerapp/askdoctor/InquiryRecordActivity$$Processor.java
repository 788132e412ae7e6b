/*
 * Binds the InquiryRecordFragment declared in the activity's layout to its field and reports that
 * layout for inflation, matching the activity's @ViewBinding and @ContentView annotations.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class InquiryRecordActivity$$Processor<T extends InquiryRecordActivity>
        extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T target) {
        target.inquiryRecordFragment = getV4Fragment(target,
                R.id.inquiry_record_fragment, target.inquiryRecordFragment);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_inquiry_record;
    }
}
