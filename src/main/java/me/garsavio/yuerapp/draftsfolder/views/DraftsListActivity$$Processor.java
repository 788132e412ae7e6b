/*
 * Fills the activity's three view fields from the activity_draft_list layout, using the ids given
 * in its @ViewBinding and @ContentView annotations. Each getView call also receives the field's
 * current value.
 */
package me.garsavio.yuerapp.draftsfolder.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class DraftsListActivity$$Processor<T extends DraftsListActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T object) {
        object.mListView = getView(object, R.id.draft_folder_listview, object.mListView);
        object.mEmptyView = getView(object, R.id.list_empty, object.mEmptyView);
        object.mEmptyImage = getView(object, R.id.list_empty_image, object.mEmptyImage);
    }

    @Override
    protected int layoutResource(T object, Context context) {
        return R.layout.activity_draft_list;
    }
}
