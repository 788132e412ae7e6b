/*
 * Binds the detail fragment by id, names the layout, and copies the three string extras into the
 * activity. A missing key keeps the field's current value, and a null bundle changes nothing. The
 * keys match the activity's DETAIL_ constants.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class EncyclopaediaDetailActivity$$Processor<T extends EncyclopaediaDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T t) {
        t.mFragment = getV4Fragment(t, R.id.encyclopaed_detail_fragment, t.mFragment);
    }

    @Override
    protected int layoutResource(T t, Context c) {
        return R.layout.activity_encyclopaedia_detail;
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle extra) {
        if (extra != null) {
            t.mContent = extra.getString("detail_content", t.mContent);
            t.mName = extra.getString("detail_name", t.mName);
            t.mDate = extra.getString("detail_date", t.mDate);
        }
    }
}
