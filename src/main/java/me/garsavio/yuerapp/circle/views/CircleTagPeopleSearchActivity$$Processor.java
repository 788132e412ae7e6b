/*
 * Connects the search screen's activity to its layout. It supplies the layout resource and
 * attaches click listeners to the clear icon and the cancel text. It also fills the activity's
 * search box, cancel text and list fields by looking each one up by view id. Each listener
 * receives both this processor and the host.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class CircleTagPeopleSearchActivity$$Processor<T extends CircleTagPeopleSearchActivity> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T host, Context context) {
        return R.layout.activity_circle_tag_people_search;
    }

    @Override
    protected void bindViewsInternal(T host) {
        View view = null;

        // A listener is attached only when the lookup returns a view; a null result skips that
        // step.
        view = getView(host, R.id.act_search_suggestion_iv_clear, view);
        if (null != view) {
            view.setOnClickListener(new PeopleSearchClearClickListener(this, host));
        }

        view = getView(host, R.id.act_search_suggestion_tv_cancel, null);
        if (null != view) {
            view.setOnClickListener(new PeopleSearchCancelClickListener(this, host));
        }

        host.mETSearch = getView(host, R.id.act_search_suggestion_et_search, host.mETSearch);
        host.mTVCancel = getView(host, R.id.act_search_suggestion_tv_cancel, host.mTVCancel);
        host.mListView = getView(host, R.id.cy_list_view, host.mListView);
    }
}
