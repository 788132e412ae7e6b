/*
 * Fills MissionDetailActivity from its annotations: it names the layout to inflate, looks up the
 * two TextView fields by id, and copies the mission name and type strings from the intent extras
 * under the keys that the activity's IntentArgs declare.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MissionDetailActivity$$Processor<T extends MissionDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        activity.tv_mission_name = getView(activity, R.id.mission_name, activity.tv_mission_name);
        activity.tv_mission_content = getView(activity, R.id.mission_content, activity.tv_mission_content);
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_mission_detail;
    }

    @Override
    protected void parseExtrasInternal(T activity, Bundle bundle) {
        // With no extras bundle both fields keep their current values, and a missing key likewise
        // falls back to the field's current value.
        if (bundle != null) {
            activity.mission_name = bundle.getString("arg_mission_name", activity.mission_name);
            activity.mission_type = bundle.getString("arg_mission_type", activity.mission_type);
        }
    }
}
