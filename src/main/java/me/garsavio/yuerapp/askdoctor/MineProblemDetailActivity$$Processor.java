/*
 * Supplies MineProblemDetailActivity's layout and copies the "k1" extra into mPageFrom. A missing
 * key or a null bundle keeps its current value.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MineProblemDetailActivity$$Processor<T extends MineProblemDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_my_problem_detail_361;
    }

    @Override
    protected void parseExtrasInternal(T activity, Bundle bundle) {
        if (bundle != null) {
            activity.mPageFrom = bundle.getString("k1", activity.mPageFrom);
        }
    }
}
