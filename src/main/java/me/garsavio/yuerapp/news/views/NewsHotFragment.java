/*
 * Hot-news variant of the news list that gathers top items into one banner entry. On a refresh, or
 * when the list is still empty, it pulls out every top item. If there are two or more, it replaces
 * them with a new NewsItem whose mHots holds them, placed at index 0. It then sets read state and
 * today or yesterday labels on the remaining items. Later pages are returned untouched.
 */
package me.garsavio.yuerapp.news.views;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.garsavio.yuerapp.news.model.NewsItem;
import me.garsavio.yuerapp.news.model.ReadNewsTracker;

public class NewsHotFragment extends NewsNormalFragment {

    @Override
    protected List<NewsItem> getItemsFromResult(List<NewsItem> resultData, boolean isRefreshRequest) {
        Calendar calendar = Calendar.getInstance();
        final String todayData = getCalendarStrYMD(calendar);

        // Stepping back 24 hours in milliseconds gives yesterday's date string in the same format,
        // for comparison with item dates.
        calendar.setTimeInMillis(calendar.getTimeInMillis() - 24 * 60 * 60 * 1000);
        final String yesterdayData = getCalendarStrYMD(calendar);

        ArrayList<NewsItem> hotNews = new ArrayList<>();
        // Only the first page or a refresh is reshaped; loading more leaves resultData as the
        // server sent it.
        boolean news = (isRefreshRequest) || (getItemCount() == 0);
        if(news) {
            for(NewsItem item: resultData) {
                if(item.isTop()) {
                    hotNews.add(item);
                }
            }

            // Several top items are grouped into one banner item at the head of the list
            if(hotNews.size() > 1) {
                NewsItem bannerNewsItem = new NewsItem();
                for (NewsItem item : hotNews) {
                    // With exactly one top item nothing is removed, and that item stays where it
                    // was as a normal entry.
                    resultData.remove(item);
                }
                // The banner item has no news id or date of its own; its hot items travel in
                // mHots.
                bannerNewsItem.mHots = hotNews;
                resultData.add(0, bannerNewsItem);
            }

            // Skips the head item only when it is the banner, so it gets no read state or date label.
            for(int i = (hotNews.size() > 1) ? 1 : 0; i < resultData.size(); i++) {
                NewsItem item = resultData.get(i);
                item.setHasRead(ReadNewsTracker.getInstance(getAppContext()).hasRead(item.getNewsId(), item.getDate()));

                final String date = item.getDate();
                if(todayData.equals(date)) {
                    item.setDate("今天");
                } else if (yesterdayData.equals(date)) {
                    item.setDate("昨天");
                }
            }
        }
        return resultData;
    }
}
