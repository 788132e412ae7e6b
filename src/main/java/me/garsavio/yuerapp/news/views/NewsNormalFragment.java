/*
 * News list fragment for one news type. getRequest asks for 20 items sorted by time from a given
 * offset. getItemsFromResult flags the first item of a fresh page as the banner and marks the read
 * state and today or yesterday labels on the rest. A banner click opens NewsDetailActivity and
 * records the item as read. onStop writes the read tracker back through sync.
 */
package me.garsavio.yuerapp.news.views;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.news.model.NewsItem;
import me.garsavio.yuerapp.news.model.ReadNewsTracker;
import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;
import me.garsavio.yuerapp.news.subscription.NewsListRequest;

public class NewsNormalFragment extends BaseListFragment<NewsItem, List<NewsItem>> implements BannerNewsItemClickListener {

    /**
     * Filled from the d0 argument by NewsNormalFragment$$Processor; it is sent as the news_types
     * filter of every request.
     */
    @IntentArgs(key = "d0")
    protected String mNewsType;

    @Override
    protected List<NewsItem> getItemsFromResult(List<NewsItem> resultData, boolean isRefreshRequest) {
        Calendar calendar = Calendar.getInstance();
        final String todayData = getCalendarStrYMD(calendar);

        calendar.setTimeInMillis(calendar.getTimeInMillis() - 24 * 60 * 60 * 1000);
        final String yesterdayData = getCalendarStrYMD(calendar);

        // True on a refresh or while the list is empty, meaning this result becomes the top of the
        // list.
        boolean news = (getItemCount() == 0) || (isRefreshRequest);
        if(news) {
            if(resultData.size() > 0) {
                resultData.get(0).setIsBanner(true);
            }
        }
        // Starts at 1 when item 0 is the banner, so the banner gets no read state or date label.
        for(int i = news ? 1 : 0; i < resultData.size(); i++) {
            NewsItem item = resultData.get(i);
            item.setHasRead(ReadNewsTracker.getInstance(getAppContext()).hasRead(item.getNewsId(), item.getDate()));

            final String date = item.getDate();
            if(todayData.equals(date)) {
                item.setDate("今天");
            } else if (yesterdayData.equals(date)) {
                item.setDate("昨天");
            }
        }
        return resultData;
    }

    @Override
    protected ApiRequest<List<NewsItem>> getRequest(int start) {

        // The banner item stands for all grouped hot items, so the offset counts them
        if (start > 0) {
            // The cast assumes the adapter's first item is a NewsItem; mHots is null unless a
            // hot-news banner was built.
            NewsItem newsItem = (NewsItem) getAdapter().getItem(0);
            if (newsItem.mHots != null)
                start += newsItem.mHots.size() - 1;
        }

        return new NewsListRequest().addParams("sort", NewsItem.SORT_BY_TIME, "count", 20, "start", start, "news_types", mNewsType);
    }

    /**
     * Calendar months count from 0, hence the + 1; month and day are zero-padded to two digits, so
     * the string can be compared with item dates.
     */
    public static String getCalendarStrYMD(Calendar cal) {
        return String.format(Locale.getDefault(), "%d-%02d-%02d",
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onBannerNewsItemClick(NewsItem hotNews) {
        // The item is flagged read in memory straight away, and below it is also recorded in
        // ReadNewsTracker under its id and date.
        hotNews.setHasRead(true);

        FragmentActivity context = getActivity();

        new IntentEx(context, NewsDetailActivity.class)
                .putKeyValueExtras("z0", hotNews.getNewsId(), "d8", hotNews.getVolunteerId())
                .startActivity(context);

        ReadNewsTracker.getInstance(context).markRead(hotNews.getNewsId(), hotNews.getDate());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers NewsNormalViewHolder for NewsItem rows and routes child view clicks to this
        // fragment's onClick.
        getAdapter().addViewHolder(NewsItem.class, NewsNormalViewHolder.class);
        getAdapter().setChildViewOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Writes the read marks gathered while the screen was shown through the tracker's sync.
        ReadNewsTracker.getInstance(getAppContext()).sync(getAppContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setDivider(getResources().getDrawable(R.drawable.discovery_list_divider_color));
        // The divider height is given as 10 dp and turned into pixels for the screen.
        getListView().setDividerHeight(DisplayUtils.dip2px(getAppContext(), 10.0f));
        getListView().setHeaderDividersEnabled(false);
        // Row clicks go to a NewsItemClickListener holding this fragment.
        getListView().setOnItemClickListener(new NewsItemClickListener(this));
    }
}
