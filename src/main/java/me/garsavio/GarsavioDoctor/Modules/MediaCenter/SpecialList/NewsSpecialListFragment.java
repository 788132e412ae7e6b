/*
 * Lists the news of one topic, mItem, under a banner header built from the topic, with a custom
 * actionbar laid over the list. onCreateView adds that actionbar and binds its views, the adapter
 * adds the header, and pages come from the topic's news list endpoint. On each load,
 * preProcessData fills the actionbar from mItem and postProcessData sets each item's index, read
 * flag and today or yesterday label. mItem must be set before views or requests are made, because
 * the header and URL read it.
 */
package me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.yuerapp.news.model.ReadNewsTracker;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NormalNews.NewsItem;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialNews.NewsTopic;
import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class NewsSpecialListFragment extends RemoteDataList2Fragment {

	/**
	 * The topic shown; its id, title, intro, image and imageLarge feed the URL, the header and the
	 * actionbar.
	 */
	public NewsTopic mItem;


	protected RelativeLayout mActionbar;
	protected ImageView mActionbarBack;
	protected ImageView mActionbarIcon;
	protected me.garsavio.base.image.WebImageView mActionbarImage;

	protected LinearLayout mLayoutActionBar;
	int mActionbarContentHeight;
	int mActionbarMagicHeight;
	int mActionbarScrollHeight;
	private int mActionbarImageHeight;
	private int mDisplayWidth;
	RelativeLayout.LayoutParams mParamsBackground;
	/**
	 * Shared with interpolate, which resizes and moves the centered image by changing these
	 * params.
	 */
	private RelativeLayout.LayoutParams mParamsImage;
	private int mMargin5;
	private int mMargin40;
	protected me.garsavio.base.image.WebImageView mActionbarBackground;
	
	protected TextView mActionbarTitle;

	/**
	 * Needs mActionbar to be inflated already, which getMagicActionbar does before calling this.
	 */
	private void bindAndInitActionbar() {
		// actionbar相关
		mActionbarContentHeight = getResources().getDimensionPixelSize(DimenRes.actionbar_height);
		mActionbarMagicHeight = getResources().getDimensionPixelSize(DimenRes.magic_actionbar_height);
		mActionbarScrollHeight = getResources().getDimensionPixelSize(DimenRes.magic_actionbar_scroll);
		mActionbarImageHeight = getResources().getDimensionPixelSize(DimenRes.grouped_list_cell_height);
		mDisplayWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
		
		mMargin5 = getResources().getDimensionPixelSize(DimenRes.margin5);
		mMargin40 = getResources().getDimensionPixelSize(DimenRes.margin40);

		mLayoutActionBar = (LinearLayout) mActionbar.findViewById(IdRes.magic_actionbar);
		mActionbarBack = (ImageView) mActionbar.findViewById(IdRes.magic_actionbar_back);
		mActionbarIcon = (ImageView) mActionbar.findViewById(IdRes.magic_actionbar_icon);
		mActionbarTitle = (TextView) mActionbar.findViewById(IdRes.magic_actionbar_title);

		mActionbarBackground = new me.garsavio.base.image.WebImageView(getActivity());
		
		mActionbarBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
		mParamsBackground = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mActionbarMagicHeight);
		mActionbarBackground.setLayoutParams(mParamsBackground);
		// Index 0 places the background beneath the actionbar's own children; the image added
		// below goes on top of them.
		mActionbar.addView(mActionbarBackground, 0);
		
		mActionbarImage = new me.garsavio.base.image.WebImageView(getActivity());
		mActionbarImage.setScaleType(ImageView.ScaleType.FIT_XY);
		mParamsImage = new RelativeLayout.LayoutParams(mActionbarImageHeight,  mActionbarImageHeight);
		// The image starts as a square of grouped_list_cell_height, centered across the screen and
		// that same height down from the top; for example, width 1080 and size 100 give a left
		// margin of 490 and a top margin of 100.
		mParamsImage.setMargins((mDisplayWidth - mActionbarImageHeight)/2, mActionbarImageHeight, 0, 0);
		mActionbarImage.setLayoutParams(mParamsImage);
		mActionbar.addView(mActionbarImage);
	}
	
	public static String getCalendarStrYMD(Calendar calendar) {
		return String.format(Locale.getDefault(), "%d-%02d-%02d",
				new Object[] { Integer.valueOf(calendar.get(Calendar.YEAR)),
						Integer.valueOf(1 + calendar.get(Calendar.MONTH)),
						Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) });
	}

	private View getHeader() {
		RelativeLayout headView = (RelativeLayout)( getActivity().getLayoutInflater().inflate(LayoutRes.cell_magic_banner,null));
		// A list header needs AbsListView.LayoutParams; its height matches the background's
		// magic_actionbar_height.
		AbsListView.LayoutParams params = 
				new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 
						getResources().getDimensionPixelSize(DimenRes.magic_actionbar_height));
		headView.setLayoutParams(params);
		((me.garsavio.base.image.WebImageView)headView.findViewById(IdRes.magic_banner_background)).setImageURL(mItem.imageLarge, getActivity());
		((me.garsavio.base.image.WebImageView)headView.findViewById(IdRes.magic_banner_icon)).setImageURL(mItem.image, getActivity());
		((TextView)headView.findViewById(IdRes.magic_banner_mtitle)).setText(mItem.title);
		((TextView)headView.findViewById(IdRes.magic_banner_mintro)).setText(mItem.intro);
		
		return headView;
	}

	private View getMagicActionbar(LayoutInflater inflater) {
		mActionbar = (RelativeLayout) inflater.inflate(LayoutRes.view_magic_actionbar, null);

		bindAndInitActionbar();
		return mActionbar;
	}

	private String getUrl(int startNum, int count) {
		// For example, topic id T, count 10 and start 0 give
		// /api/news/news_topic/T/list/?count=10&start_num=0&sort= followed by the time sort value.
		String url = String
				.format("/api/news/news_topic/%s/list/?count=%d&start_num=%d&sort=%d",
						new Object[] { this.mItem.id, Integer.valueOf(count), Integer.valueOf(startNum),
								Integer.valueOf(NewsItem.SORT_BY_TIME) });
		return url;
	}
	
	/**
	 * Linear blend. At 0 the image takes icon's height with margins mMargin40 and mMargin5.
	 * At 1 it returns to the start set in bindAndInitActionbar. Example: fraction 0.5, height
	 * 40, image 100 gives a = 1.75 and size 70. icon must already be laid out.
	 */
	final void interpolate(View image, View icon, float fraction) {
		float a = 1.0F + fraction * ((float) mActionbarImageHeight / icon.getHeight() - 1.0F);
		// The left margin moves linearly from mMargin40 toward the centered offset; for example,
		// 40 and 490 at fraction 0.5 give 265.
		float b = 1.0F + fraction * ((float) ((mDisplayWidth - mActionbarImageHeight)/2) / mMargin40 - 1.0F);
		// The top margin likewise moves from mMargin5 at fraction 0 to the image height at
		// fraction 1.
		float c = 1.0F + fraction * ((float) mActionbarImageHeight / mMargin5 - 1.0F);
		int d = (int)(a * icon.getHeight());

		// Width and height get the same value, so the image stays square at every fraction.
		mParamsImage.height = d;
		mParamsImage.width = d;
		mParamsImage.setMargins((int)(b * mMargin40), (int)(c * mMargin5), 0, 0);
		// Setting the params again makes the view lay out anew with the new size and margins.
		image.setLayoutParams(mParamsImage);

	}

	protected AbsListView.OnScrollListener getDefaultScrollListener() {
		AbsListView.OnScrollListener defaultListener = super.getDefaultScrollListener();
		// The parent's default listener is handed to MagicScrollListener together with this
		// fragment.
		return new MagicScrollListener(this, defaultListener);
	}

	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(NewsItem.class, TopicNewsItemHolder.class);
		// The header is added when the adapter is built, so mItem must already be set by then.
		adapter.addHeader(getHeader());
		return adapter;
	}

	protected BaseOperation getLoadDataWebOperation(int offset, int size) {
		return new GenericRequest(getUrl(offset, size), NewsItem.class,
				getWebOperationCallback(offset));
	}

	protected AdapterView.OnItemClickListener getOnItemClickListener() {
		return new TopicItemClickListener(this);
	}

	/**
	 * Estimated scroll offset, where position 0 is the header. Past position 1, one header height
	 * is added, and each earlier row is assumed to match this child's height. Example:
	 * firstVisibleItem 3, top -20, row 80, header 200 gives 20 + 200 + 160 = 380. With no child it
	 * returns 0.
	 */
	public int getScrollY(int firstVisibleItem) {
		View firstChild = getListView().getChildAt(0);
		int i = 0;
		if (firstChild != null) {
			// j is the first visible row's top, which is zero or negative once the row scrolls, so
			// -j is the part already hidden above.
			int j = firstChild.getTop();
			int k = firstVisibleItem - 1;
			i = -j;
			if (k > 0){
				i = i + getResources().getDimensionPixelSize(DimenRes.magic_actionbar_height);
			}
			i += k * firstChild.getHeight();
		}
		return i;
	}

	protected void initView(View view) {
		super.initView(view);
		getListView().setDividerHeight(0);
		// A transparent selector keeps taps from drawing the default highlight.
		getListView().setSelector(android.R.color.transparent);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup group,
			Bundle savedInstanceState) {

		View view = super.onCreateView(inflater, group, savedInstanceState);

    	RelativeLayout  rootLayout = (RelativeLayout) view.findViewById(IdRes.refreshable_listview_relativelayout_main);

    	View actionBar = getMagicActionbar(inflater);
    	// The actionbar is added after the list, so the RelativeLayout draws it above the list.
    	rootLayout.addView(actionBar);
		
		return view;
	}

	public void onResume() {
		super.onResume();
		// The back listener is set again on each resume; mActionbarBack exists by then because
		// onCreateView bound it.
		mActionbarBack.setOnClickListener(new BackClickListener(this));
	}

	protected void postProcessData(List<?> items) {
		super.postProcessData(items);
		Calendar now = Calendar.getInstance();
		
		String todayString = getCalendarStrYMD(now);
		// Yesterday is found by stepping back 24 hours from now.
		now.setTimeInMillis(now.getTimeInMillis() - 24 * 3600 * 1000);
		String yesterdayString = getCalendarStrYMD(now);
        
		for (int i=0; i<items.size() ; i++) {
			NewsItem item = (NewsItem)items.get(i);
			item.mPosition = i;
			// Read state comes from ReadNewsTracker here and is checked before the date is
			// relabelled, because the lookup uses the raw date.
			if (ReadNewsTracker.getInstance(getAppContext()).hasRead(item.getNewsId(), item.getDate())) {
				item.setHasRead(true);
			} else {
				item.setHasRead(false);
			}
			if (todayString.equals(item.getDate()))
				item.setDate("今天");
			else if (yesterdayString.equals(item.getDate()))
				item.setDate("昨天");
		}
	}

	protected void preProcessData(List<?> items) {
		super.preProcessData(items);
		// Runs on each data load and refills the actionbar title, background and centered image
		// from mItem.
		mActionbarTitle.setText(mItem.title);
		mActionbarBackground.setImageURL(mItem.imageLarge, getActivity());

		mActionbarImage.setImageURL(mItem.image, getActivity());

	}
}
