/*
 * Supplies R.layout.activity_refreshable_list_40 as the layout for ProblemDetailActivity361 and
 * its subclasses through the ActivityProcessor layoutResource hook.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ProblemDetailActivity361$$Processor<T extends ProblemDetailActivity361> extends ActivityProcessor<T> {


    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_refreshable_list_40;
    }
}
