/*
 * Binds a click listener to the comments area, uses the compile-time activity_news_detail layout,
 * and reads three extras: "z0" for the news id, "d8" for the volunteer id and "hw26" for the
 * special-topic flag. Each extra keeps its field's current value when missing, so mVolunteerId
 * stays -1 and mFromSpecial stays false.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class NewsDetailActivity$$Processor<T extends NewsDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T t) {
        View tmpAnnoView_0 = getView(t, "media_share_layout_comments", null);
        if (tmpAnnoView_0 != null) {
            tmpAnnoView_0.setOnClickListener(new ShowCommentsClickListener(this, t));
        }
    }

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            t.mNewsId = bundle.getInt("z0", t.mNewsId);
            t.mVolunteerId = bundle.getInt("d8", t.mVolunteerId);
            t.mFromSpecial = bundle.getBoolean("hw26", t.mFromSpecial);
        }
    }
}
