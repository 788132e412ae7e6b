/*
 * Supplies MineBaseProblemDetailActivity's layout and copies the "z7" and "new_created_problem"
 * extras into its fields. A missing key keeps the field's current value, and a null bundle leaves
 * both fields unchanged.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MineBaseProblemDetailActivity$$Processor<T extends MineBaseProblemDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_refreshable_list_40;
    }

    @Override
    protected void parseExtrasInternal(T activity, Bundle bundle) {
        if (bundle != null) {
            activity.mSearchKey = bundle.getString("z7", activity.mSearchKey);
            activity.mIsNewCreated = bundle.getBoolean("new_created_problem", activity.mIsNewCreated);
        }
    }
}
