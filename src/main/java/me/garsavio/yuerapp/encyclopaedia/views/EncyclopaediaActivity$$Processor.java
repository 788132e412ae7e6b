/*
 * Binds the encyclopaedia screen's three list views by id onto the activity's fields and names its
 * layout. The ids match the activity's @ViewBinding annotations.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class EncyclopaediaActivity$$Processor<T extends EncyclopaediaActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T t) {
        t.mDateListView = getView(t, R.id.date_list, t.mDateListView);
        t.mSymptomListView = getView(t, R.id.symptom_list, t.mSymptomListView);
        t.mDiseaseListView = getView(t, R.id.disease_list, t.mDiseaseListView);
    }

    @Override
    protected int layoutResource(T t, Context c) {
        return R.layout.activity_encyclopaedia;
    }
}
