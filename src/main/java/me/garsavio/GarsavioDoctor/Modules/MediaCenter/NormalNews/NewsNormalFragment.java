/*
 * Pages news items of one type, mNewsType, from /api/news sorted by time and shows them in
 * NewsItemHolder rows. Before display, postProcessData marks the first item as the banner, sets
 * each item's index and read flag from NewsReadStore, and relabels today's and yesterday's dates.
 * The read store is synced whenever the fragment stops.
 */
package me.garsavio.GarsavioDoctor.Modules.MediaCenter.NormalNews;

import android.view.View;
import android.widget.AdapterView;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NewsReadStore;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

public class NewsNormalFragment extends RemoteDataList2Fragment {

	@IntentArgs(key = "d0")
	private String mNewsType;

	/**
	 * Formats the date as year-month-day with zero-padded month and day. Calendar months start at
	 * 0, hence the +1, so January gives 01.
	 */
	public static String getCalendarStrYMD(Calendar calendar) {
		return String.format(Locale.getDefault(), "%d-%02d-%02d",
				new Object[] { Integer.valueOf(calendar.get(Calendar.YEAR)),
						Integer.valueOf(1 + calendar.get(Calendar.MONTH)),
						Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) });
	}

	private String getUrl(int startNum, int count) {
		// For example, offset 20 and count 10 give ...count=10&start_num=20&news_types={encoded
		// type}&topic=1.
		String url = String
				.format("/api/news/?sort=%d&count=%d&start_num=%d&news_types=%s&topic=1",
						new Object[] { Integer.valueOf(NewsItem.SORT_BY_TIME),
								Integer.valueOf(count),
								Integer.valueOf(startNum),
								URLEncoder.encode(this.mNewsType) });

		return url;
	}

	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(NewsItem.class, NewsItemHolder.class);
		return adapter;
	}

	protected BaseOperation getLoadDataWebOperation(int offset, int size) {
		return new GenericRequest(this.getUrl(offset, size), NewsItem.class, this.getWebOperationCallback(offset));
	}

	protected AdapterView.OnItemClickListener getOnItemClickListener() {
		return new NewsItemClickListener(this);
	}

	protected void initView(View view) {
		super.initView(view);
		this.getListView().setDividerHeight(0);
	}

	public void onResume() {
		super.onResume();
	}

	public void onStop() {
		super.onStop();
		NewsReadStore.getInstance(getAppContext()).sync(getAppContext());
	}

	protected void postProcessData(List<?> items) {
		super.postProcessData(items);

		Calendar now = Calendar.getInstance();
		String todayString = getCalendarStrYMD(now);

		// Yesterday is found by stepping back 24 hours from now.
		now.setTimeInMillis(now.getTimeInMillis() - 24 * 3600 * 1000);
		String yesterdayString = getCalendarStrYMD(now);

		// Only the first item of the list passed in becomes the banner, and an empty list is
		// skipped.
		if (items.size() > 0)
			((NewsItem)items.get(0)).setIsBanner(true);
		for (int i=0 ; i<items.size() ; i++) {
			NewsItem item = (NewsItem)items.get(i);
			item.mPosition = i;
            
			// Read state is looked up before the date is relabelled, because the lookup uses the
			// raw date string.
			if (NewsReadStore.getInstance(getAppContext()).hasRead(item.getNewsId(), item.getDate()))
				item.setHasRead(true);
			else
				item.setHasRead(false);

			// Only dates in the same zero-padded form as getCalendarStrYMD match and get
			// relabelled; other dates are left as they are.
			if (todayString.equals(item.getDate())) {
				item.setDate("今天");
			} else if (yesterdayString.equals(item.getDate())) {
				item.setDate("昨天");
			}
		}
	}
}
