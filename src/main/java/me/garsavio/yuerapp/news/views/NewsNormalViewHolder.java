/*
 * Binds one NewsItem to one of five list cells: a rotating hot-news pager, a banner, a banner ad,
 * a mini-image ad or a plain news row. getViewLayout picks the layout, fitObject decides whether a
 * recycled view may be reused, and setData fills the bound views, all three checking the cases in
 * the same order. The views come from the @ViewBinding fields, which
 * NewsNormalViewHolder$$Processor fills. mOnNewsItemClick is handed to each new HotNewsAdapter so
 * that taps on pager pages can reach it.
 */
package me.garsavio.yuerapp.news.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.WebImageView;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.CYAutoScrollViewPager;
import me.garsavio.widget.widget.GuideDotView;
import me.garsavio.yuerapp.news.model.NewsItem;

public class NewsNormalViewHolder extends G7ViewHolder<NewsItem> {

    /**
     * Passed to the pager's setCommandReceiver whenever auto-scroll is started for more than one
     * hot item.
     */
    public static final String AUTOSCROLL_ACTION_PREFIX = "NEWS_AUTO_SCROLL";

    @ViewBinding(id = R.id.cell_news_list)
    protected ViewGroup mContent;

    @ViewBinding(id = R.id.cell_newslist_textview_title)
    protected TextView mTextTitle;
    @ViewBinding(id = R.id.cell_newslist_webimageview_image)
    protected WebImageView mViewImage;
    @ViewBinding(id = R.id.cell_newslist_imageview_new)
    protected ImageView mImageNew;

    @ViewBinding(id = R.id.cell_newslist_textview_type)
    protected TextView mTextType;
    @ViewBinding(id = R.id.cell_newslist_textview_time)
    protected TextView mTextTime;
    @ViewBinding(id = R.id.cell_newslist_textview_comments)
    protected TextView mTextComments;
    @ViewBinding(id = R.id.cell_newslist_textview_favor)
    protected TextView mTextFavors;
    @ViewBinding(id = R.id.cell_newslist_textview_subtitle)
    protected TextView mTextDigest;
    @ViewBinding(id = R.id.cell_newslist_vp_hots)
    protected CYAutoScrollViewPager mVPHots;
    @ViewBinding(id = R.id.cell_newslist_ll_dots)
    protected GuideDotView mLLDots;
    /**
     * Starts null and is only assigned in setChildViewOnClickListener when the child listener is a
     * BannerNewsItemClickListener.
     */
    protected BannerNewsItemClickListener mOnNewsItemClick;

    @Override
    public boolean fitObject(NewsItem newsItem, View convertView){
        // A null convertView never fits. Otherwise each check rejects the view when the item needs
        // a special cell, and the last one requires the plain cell_news_list id, so only plain
        // news rows are reused. For example, a plain article with a recycled cell_news_list view
        // passes all five checks.
        boolean fit = convertView != null;
        if (convertView != null){
            fit &= (convertView.getId() == R.id.cell_newslist_hots || newsItem.mHots == null);
            fit &= (convertView.getId() == R.id.cell_newslist_banner || !newsItem.isBanner());
            fit &= (convertView.getId() == R.id.cell_news_ad_other || !isAdType(newsItem, "banner"));
            fit &= (convertView.getId() == R.id.cell_news_ad || !isAdType(newsItem, "mini_img"));
            fit &= convertView.getId() == R.id.cell_news_list;
        }
        return fit;
    }

    @Override
    public int getViewLayout(NewsItem newsItem) {
        // The order sets precedence: an item with mHots wins over isBanner, and the banner flag
        // wins over any ad type.
        if (newsItem.mHots != null)
            return R.layout.cell_newslist_hots;
        else if (newsItem.isBanner())
            return R.layout.cell_newslist_banner;
        else if (isAdType(newsItem, "banner"))
            return R.layout.cell_news_ad_other;
        else if (isAdType(newsItem, "mini_img"))
            return R.layout.cell_news_ad;
        else
            return R.layout.cell_news_list;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener listener) {
        super.setChildViewOnClickListener(listener);
        // When the stored child listener is a BannerNewsItemClickListener, the passed listener is
        // kept as mOnNewsItemClick; otherwise that field keeps its previous value.
        if (mChildViewOnClickListener instanceof BannerNewsItemClickListener)
            mOnNewsItemClick = (BannerNewsItemClickListener)listener;
    }

    /**
     * True only for items whose news type is "ad" and whose non-empty mAdtype equals adType
     * exactly; a null item or any other type gives false.
     */
    private boolean isAdType(NewsItem newsItem, String adType) {
        if (newsItem == null)
            return false;
        if (!"ad".equals(newsItem.getNewsType()))
            return false;
        if (TextUtils.isEmpty(newsItem.mAdtype))
            return false;
        if (adType.equals(newsItem.mAdtype))
            return true;
        return false;
    }

    @Override
    public void setData(Context context, NewsItem newsItem) {
        if (newsItem.mHots != null) {
            // A new adapter is built on each bind with the current mOnNewsItemClick, so that field
            // needs to be set before setData for banner taps to arrive.
            HotNewsAdapter adapter = new HotNewsAdapter(context, newsItem.mHots, mOnNewsItemClick);
            int dotWidth =  context.getResources().getDimensionPixelSize(R.dimen.margin8);
            int dotMargin = context.getResources().getDimensionPixelSize(R.dimen.margin3);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotWidth,
                    dotWidth, 1.0f);
            layoutParams.setMargins(dotMargin, 0, dotMargin, 0);
            // A single hot item gets no dots and, below, no auto-scroll; HotNewsPageChangeListener
            // skips dot updates under the same size check.
            if (newsItem.mHots.size() > 1) {
                mLLDots.setVisibility(View.VISIBLE);
                mLLDots.setDotNum(newsItem.mHots.size());
            } else
                mLLDots.setVisibility(View.GONE);
            mVPHots.setAdapter(adapter);
            mVPHots.setInterval(3000);
            if (newsItem.mHots.size() > 1) {
                mVPHots.startAutoScroll();
                mVPHots.setCommandReceiver(AUTOSCROLL_ACTION_PREFIX);
            }
            // Starts near the middle of the int range, rounded down to a multiple of the item
            // count so the first page maps to dot 0. With 4 items, 1073741823 % 4 is 3, which
            // gives 1073741820. mHots must not be empty, since a size of 0 makes this modulo throw
            // ArithmeticException.
            int middle = Integer.MAX_VALUE / 2;
            middle -= middle % newsItem.mHots.size();
            // 先 setCurrentItem，再设置 setOnPageChangeListener，避免 onPageSelected 里的 setPosition 打乱 dot
            mVPHots.setCurrentItem(middle);
            mVPHots.setOnPageChangeListener(
                    new HotNewsPageChangeListener(this, newsItem));
        }
        else if (newsItem.isBanner()) {
            mTextTitle.setText(newsItem.getTitle());
            // When the topic id is negative, the news type string is used as the image URL;
            // otherwise getImageUrl is used.
            mViewImage.setImageURL(
                    newsItem.getNewsTopicId() < 0 ? newsItem.getNewsType() : newsItem.getImageUrl(),
                    context);
        }
        else if (isAdType(newsItem, "banner") || isAdType(newsItem, "mini_img")) {
            mTextTitle.setText(newsItem.getTitle());
            mViewImage.setDefaultResourceId(R.drawable.newslist_img_bkg);
            mViewImage.setImageURL(newsItem.getMiniImgUrl(), context.getApplicationContext());
            mTextDigest.setText(newsItem.getDigest());
            // Banner ads pass 580 by 180 and mini-image ads 180 by 180 to ImageUtils.adjustHeight,
            // each with its own key.
            if (isAdType(newsItem, "banner"))
                ImageUtils.adjustHeight(mViewImage, 580, 180, "news_ad_banner");
            else
                ImageUtils.adjustHeight(mViewImage, 180, 180, "news_ad_mini");
        }
        else {
            // 新闻条目
            mTextType.setText(newsItem.getNewsTypeTxt());
            mTextTime.setText(newsItem.getDate());
            mTextComments.setText(String.valueOf(newsItem.getCommentNum()));
            mTextFavors.setText(Integer.toString(newsItem.getFavorNum()));

            mTextTitle.setText(newsItem.getTitle());
            mViewImage.setDefaultResourceId(R.drawable.newslist_img_bkg);
            mViewImage.setImageURL(newsItem.getMiniImgUrl(), context.getApplicationContext());

            // The new marker shows until the item is read; NewsItemClickListener sets hasRead on a
            // tap and calls notifyDataSetChanged.
            mImageNew.setVisibility(newsItem.isHasRead() ? View.GONE : View.VISIBLE);
            mTextDigest.setText(newsItem.getDigest());
        }
    }
}
