package me.garsavio.base.debug;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

/**
 * Supplies DebugMineProblemDetailActivity's layout, reads its "f1" extra and binds its list.
 */
public class DebugMineProblemDetailActivity$$Processor<T extends DebugMineProblemDetailActivity>
        extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_test_mine_problem_detail;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        if (bundle != null) {
            target.mProblemId = bundle.getString("f1", target.mProblemId);
        }
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.mLv = this.getView(target, R.id.test_list, target.mLv);
    }
}
