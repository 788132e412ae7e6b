/*
 * Wires PatientProfileInfoActivity's add button to a click listener and binds its content
 * container, both looked up by resource name. It also resolves the activity's layout id by name.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class PatientProfileInfoActivity$$Processor<T extends PatientProfileInfoActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T target) {
        // The listener is attached only if a view with this name is found, so a missing button is
        // skipped.
        View sourceView = getView(target, "patientprofile_textview_add", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new AddProfileClickListener(this, target));
        }
        target.mContentLayout = getView(target, "patientprofile_linearlayout_content", target.mContentLayout);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return target.getResources().getIdentifier("activity_patient_info_list_40", "layout", context.getPackageName());
    }
}
