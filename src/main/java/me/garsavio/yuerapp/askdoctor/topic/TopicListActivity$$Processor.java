/*
 * Supplies TopicListActivity's layout, looked up by name at run time, and copies the doctor id and
 * name from the launch extras under keys f4 and f5.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.content.Context;
import android.os.Bundle;

public class TopicListActivity$$Processor<T extends me.garsavio.yuerapp.askdoctor.topic.TopicListActivity> extends me.garsavio.g7anno.processor.ActivityProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return target.getResources().getIdentifier("activity_refreshable_list_demo", "layout", context.getPackageName());
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        // With no extras both fields keep their values; a missing key also leaves its field
        // unchanged, since getString returns the given default.
        if (extras != null) {
            target.mDoctorId = extras.getString("f4", target.mDoctorId);

            target.mDoctorName = extras.getString("f5", target.mDoctorName);

        }
    }
}
