package me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialNews;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.base.image.WebImageView;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A special: its picture (the large one for the banner), title and introduction.
 */
public class NewsTopicViewHolder extends G7ViewHolder<NewsTopic> {

    @ViewBinding(idStr = "news_topic_cell_image")
    protected WebImageView mImageView;
    @ViewBinding(idStr = "news_topic_cell_title")
    protected TextView mTitleView;
    @ViewBinding(idStr = "news_topic_cell_intro")
    protected TextView mIntroView;

    @Override
    public int getViewLayout(NewsTopic item) {
        return LayoutRes.cell_news_topic;
    }

    @Override
    protected void setData(Context context, NewsTopic item) {
        mImageView.setImageURL(item.isBanner ? item.imageLarge : item.image, context);
        mTitleView.setText(item.title);
        mIntroView.setText(item.intro);
    }
}
