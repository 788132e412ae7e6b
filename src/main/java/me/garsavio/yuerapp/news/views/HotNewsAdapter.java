/*
 * Provides banner pages for a ViewPager from a list of news items and makes the list seem endless.
 * getCount reports Integer.MAX_VALUE, and instantiateItem maps each position back onto the list
 * with a modulo. Each page is inflated fresh, filled with the item's title and image, and given a
 * BannerItemClickListener built from this adapter and the item. It is then added to the container,
 * and destroyItem removes it again.
 */
package me.garsavio.yuerapp.news.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.WebImageView;
import me.garsavio.yuerapp.news.model.NewsItem;

public class HotNewsAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Must hold at least one item before any page is built: getRealPosition takes the remainder by
     * its size, and an empty list would throw ArithmeticException.
     */
    public List<NewsItem> mHotNews;
    BannerNewsItemClickListener mOnNewsItemClick;

    public HotNewsAdapter(Context context, List<NewsItem> newsItems, BannerNewsItemClickListener listener) {
        this.mContext = context;
        this.mHotNews = newsItems;
        this.mOnNewsItemClick = listener;
    }

    // Maps the virtually endless pager position onto the real list
    private int getRealPosition(int position) {
        // With 4 items, pager position 10 gives 10 % 4 = 2, so the pages cycle through the items.
        position %= this.mHotNews.size();
        return position;
    }

    private void setViews(View view, NewsItem newsItem) {
        TextView titleView = (TextView) view
                .findViewById(R.id.cell_newslist_textview_title);

        String newsTitle = newsItem.getTitle();
        titleView.setText(newsTitle);

        // Titles over 17 characters reserve at least two lines; shorter ones set no minimum.
        if (newsTitle.length() > 17) {
            titleView.setMinLines(2);
        } else {
            titleView.setMinLines(0);
        }

        WebImageView webImageView = (WebImageView) view
                .findViewById(R.id.cell_newslist_webimageview_image);

        // Items with a negative topic id take their image address from getNewsType instead of
        // getImageUrl.
        String url = (newsItem.getNewsTopicId() < 0) ? newsItem.getNewsType()
                : newsItem.getImageUrl();

        webImageView.setImageURL(url, this.mContext);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Lets the pager scroll as if without end; instantiateItem folds each position back onto
        // the real list.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        int realPosition = getRealPosition(position);

        final View view = LayoutInflater.from(this.mContext).inflate(
                R.layout.cell_newslist_banner, null);

        final NewsItem item = mHotNews.get(realPosition);
        setViews(view, item);

        view.setOnClickListener(new BannerItemClickListener(this, item));

        // The page must be in the container and be the returned object, because isViewFromObject
        // matches pages by identity.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
