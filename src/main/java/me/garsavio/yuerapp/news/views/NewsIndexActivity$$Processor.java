package me.garsavio.yuerapp.news.views;

import android.content.Context;


import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class NewsIndexActivity$$Processor<T extends NewsIndexActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {
        // The ids must match the @ViewBinding ids on the activity fields.
        target.mViewPager = getView(target,R.id.news_viewpager,target.mViewPager);
        target.mNewsTabs = getView(target,R.id.news_tabs,target.mNewsTabs);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        // Must match the @ContentView layout declared on the activity.
        return R.layout.activity_news;
    }

}
