/*
 * Uses the compile-time activity_news_detail layout and copies the "z5" string extra into
 * mCommentsUrl, keeping the field's current value when the extra is missing.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class NewsCommentActivity$$Processor<T extends NewsCommentActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            t.mCommentsUrl = bundle.getString("z5", t.mCommentsUrl);
        }
    }
}
