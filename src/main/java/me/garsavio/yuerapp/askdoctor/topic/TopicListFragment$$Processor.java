/*
 * Gives TopicListFragment its refreshable list layout, using the layout constant directly rather
 * than a lookup by name.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;

public class TopicListFragment$$Processor<T extends me.garsavio.yuerapp.askdoctor.topic.TopicListFragment> extends me.garsavio.g7anno.processor.V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_refreshable_listview_demo;
    }
}
