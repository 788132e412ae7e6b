/*
 * Fills each view field of a NewsNormalViewHolder from a source view by resource id. The ids pair
 * one to one with the eleven @ViewBinding annotations on the holder, so a bound field added or
 * renamed there needs a matching line here. Each getView call also receives the field's current
 * value.
 */
package me.garsavio.yuerapp.news.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class NewsNormalViewHolder$$Processor<T extends NewsNormalViewHolder> extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T finder, View source) {
        finder.mVPHots = getView(source, R.id.cell_newslist_vp_hots, finder.mVPHots);
        finder.mLLDots = getView(source, R.id.cell_newslist_ll_dots, finder.mLLDots);
        finder.mContent = getView(source, R.id.cell_news_list, finder.mContent);
        finder.mTextTitle = getView(source, R.id.cell_newslist_textview_title, finder.mTextTitle);
        finder.mViewImage = getView(source, R.id.cell_newslist_webimageview_image, finder.mViewImage);
        finder.mImageNew = getView(source, R.id.cell_newslist_imageview_new, finder.mImageNew);
        finder.mTextType = getView(source, R.id.cell_newslist_textview_type, finder.mTextType);
        finder.mTextTime = getView(source, R.id.cell_newslist_textview_time, finder.mTextTime);
        finder.mTextComments = getView(source, R.id.cell_newslist_textview_comments, finder.mTextComments);
        finder.mTextFavors = getView(source, R.id.cell_newslist_textview_favor, finder.mTextFavors);
        finder.mTextDigest = getView(source, R.id.cell_newslist_textview_subtitle, finder.mTextDigest);
    }
}
