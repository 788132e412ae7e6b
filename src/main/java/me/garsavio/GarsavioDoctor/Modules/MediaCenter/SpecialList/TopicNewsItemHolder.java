package me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialList;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NormalNews.NewsItem;
import me.garsavio.base.image.WebImageView;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A news row of a special: picture, title (grey once read), digest and date.
 */
public class TopicNewsItemHolder extends G7ViewHolder<NewsItem> {

    @ViewBinding(idStr = "topic_news_cell_image")
    protected WebImageView mImageView;
    @ViewBinding(idStr = "topic_news_cell_title")
    protected TextView mTitleView;
    @ViewBinding(idStr = "topic_news_cell_digest")
    protected TextView mDigestView;
    @ViewBinding(idStr = "topic_news_cell_date")
    protected TextView mDateView;

    @Override
    public int getViewLayout(NewsItem item) {
        return LayoutRes.cell_topic_news;
    }

    @Override
    protected void setData(Context context, NewsItem item) {
        mImageView.setImageURL(item.getImageUrl(), context);
        mTitleView.setText(item.getTitle());
        mTitleView.setTextColor(item.hasRead() ? Color.GRAY : Color.BLACK);
        mDigestView.setText(item.getDigest());
        mDateView.setText(item.getDate());
    }
}
