/*
 * Lets the user choose up to three tags, either from grids built per tag section out of the
 * TagOptionsRequest result or from a keyword search, and returns the choice when the activity
 * finishes. mPickedTags is the shared state for grid clicks, search picks and the incoming extra.
 * Each change to it is followed by refreshPickedTags for the top slots and refreshTagGroups to
 * redraw the grids. Picked items are the same objects the grids hold, so setting isChecked on one
 * is what the grids display.
 */
package me.garsavio.yuerapp.global;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.BaseActivity;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ItemAdapter;
import me.garsavio.libs.LoadStatusView;
import me.garsavio.model.network.NetworkUtils;
import me.garsavio.yuerapp.circle.api.TagOptionsRequest;
import me.garsavio.yuerapp.circle.api.TagSearchRequest;
import me.garsavio.yuerapp.circle.views.DisplayMode;
import me.garsavio.yuerapp.circle.views.SearchSuggestionAdapter;

@ContentView(id = R.layout.activity_pick_tags)
public class PickTagsActivity extends BaseActivity<List<TagSection>> implements
		AdapterView.OnItemClickListener {

	private static final String TAG = PickTagsActivity.class.getSimpleName();
	public static final String EXTRA_TAGS = "extra_tags";

	@ViewBinding(id = R.id.pick_tags_layout_picked_tags)
	protected ViewGroup mPickedTagsLayout;

	@ViewBinding(id = R.id.root_view)
	protected View mRootView;
	@ViewBinding(id = R.id.search_area_fl)
	protected View mSearchArea;
	@ViewBinding(id = R.id.act_search_suggestion_et_search)
	public EditText mETSearch;
	@ViewBinding(id = R.id.cy_list_view)
	public ListView mListView;

	LoadStatusView mStatusManager;
	protected SearchSuggestionAdapter mAdapter;
	private String mSearchKey;

	@ViewBinding(id = R.id.tag_item_ll_empty)
	public View mTagSelEmpty;

	@IntentArgs(key = EXTRA_TAGS)
	protected ArrayList<TagItem> mPickedTags = new ArrayList<TagItem>(3);

	@ViewBinding(id = R.id.pick_tags_layout_container)
	protected ViewGroup mTagsContainer;

	@ViewBinding(id = R.id.tags_content_area_ll)
	protected View mTagsContentArea;

	protected EventBus mEventBus = new EventBus();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getCYSupportActionBar().showActionBar(false);
		initView();
		mStatusManager = new LoadStatusView(findViewById(R.id.search_area_fl),
				new LoadSearchResultClickListener(this));
		SystemUtils.hideSoftInput(this);
	}

	@Override
	protected ApiRequest<List<TagSection>> getInitRequest() {
		return new TagOptionsRequest();
	}

	@Override
	protected void onInitResponse(List<TagSection> result) {
		super.onInitResponse(result);
		initTagsGroupView();
		refreshPickedTags();
	}

	@ClickResponder(id = {R.id.tags_back_tv })
	public void onTagsSelectComplete(View view) {
		finish();
	}

	final void addSearchedTagItem(TagItem tag) {
		// Refuses when three are already picked or an equal item is already in the list; contains
		// relies on TagItem equality.
		if ((mPickedTags.size() < 3) && (!mPickedTags.contains(tag))) {
			// Prefers the equal instance from the loaded sections, so the flag set below lands on
			// the object a grid adapter draws; a search result that matches no section item is
			// added as is.
			TagItem item = markItemChecked(tag);
			if (item != null) {
				mPickedTags.add(item);
				item.isChecked = true;
			} else {
				mPickedTags.add(tag);
				tag.isChecked = true;
			}
			refreshPickedTags();
			refreshTagGroups();
		} else {
			showToast("最多只能选三个不一样的标签");
		}
	}

	/** 
	 * 为每个非空的标签分组生成一个网格视图
	 */
	private void initTagsGroupView() {
        List<TagSection> tagSelectionDatas = getData();
        for (TagSection tagSec: tagSelectionDatas) {
            if (tagSec.tags.isEmpty()){
                continue;
            }
            
            // 用已选中的标签替换分组中相同的标签
            for (TagItem item : mPickedTags) {
            	int index = tagSec.tags.indexOf(item);
            	if(index >= 0){
            		tagSec.tags.remove(index);
            		tagSec.tags.add(index, item);
            	}
            }

            View groupView =
                    this.getLayoutInflater().inflate(
                            R.layout.tag_group, null);
            TextView titleView = (TextView) groupView.findViewById(R.id.tag_group_tv_type);
            titleView.setText(tagSec.sectionName);
            GridView grid = (GridView) groupView.findViewById(R.id.tag_group_grid_tags);
            ItemAdapter<TagItem> adapter = new ItemAdapter<TagItem>(PickTagsActivity.this);
            adapter.addAll(tagSec.tags);
            adapter.addViewHolder(PickTagViewHolder.class);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(this);
            // refreshTagGroups reads the adapter back from this tag, so every child added to
            // mTagsContainer must be a tag_group view with its adapter stored here.
            grid.setTag(adapter);
            mTagsContainer.addView(groupView);
        }
        refreshTagGroups();
    }

	/**
	 * Returns the first section item equal to tag, scanning sections in order, or null when no
	 * section holds one.
	 */
	private TagItem markItemChecked(TagItem tag) {
		for (TagSection sec : getData()) {
			if (sec.tags.isEmpty()) {
				continue;
			}
			int index = sec.tags.indexOf(tag);
			TagItem item = null;
			if (index != -1) {
				item = sec.tags.get(index);
			} else {
				item = null;
			}
			if (item != null) {
				return item;
			}
		}
		return null;
	}

	final void onTagClicked(CheckedTextView checkTextView, TagItem tagItem) {
		// Uses both the view's checked state and list membership: a checked, picked tag is
		// removed; an unchecked, unpicked tag is added if fewer than three are picked; if the two
		// disagree, nothing changes.
		if (checkTextView.isChecked() && mPickedTags.contains(tagItem)) {
			mPickedTags.remove(tagItem);
			tagItem.isChecked = false;
			refreshPickedTags();
			refreshTagGroups();
		} else if ((!checkTextView.isChecked()) && (!mPickedTags.contains(tagItem))) {
			if (mPickedTags.size() < 3) {
				mPickedTags.add(tagItem);
				tagItem.isChecked = true;
				refreshPickedTags();
				refreshTagGroups();
			} else {
				showToast("最多只能选三个标签哦");
			}
		}
	}

	/** 刷新顶部已选中的标签
	 */
	private void refreshPickedTags() {
		if (mPickedTags.size() == 0) {
			mPickedTagsLayout.setVisibility(View.GONE);
			mTagSelEmpty.setVisibility(View.VISIBLE);
		} else {
			mPickedTagsLayout.setVisibility(View.VISIBLE);
			mTagSelEmpty.setVisibility(View.GONE);
		}

		// Each child of mPickedTagsLayout is a CheckedTextView slot; slot i shows pick i and the
		// rest turn INVISIBLE so the row keeps its layout, e.g. three slots and two picks leave
		// slot 2 hidden. Picks beyond the slot count are not shown.
		for (int i = 0; i < mPickedTagsLayout.getChildCount(); i++) {
			CheckedTextView tagTextView = (CheckedTextView) mPickedTagsLayout.getChildAt(i);
			if (i < mPickedTags.size()) {
				TagItem tagItem = mPickedTags.get(i);
				tagTextView.setVisibility(View.VISIBLE);
				tagTextView.setText(tagItem.text);
				tagTextView.setChecked(true);
				// A fresh listener is attached on each refresh so the slot refers to the pick now
				// shown in it.
				tagTextView.setOnClickListener(new TagClickListener(this, tagItem));
			} else {
				tagTextView.setVisibility(View.INVISIBLE);
			}
		}
	}

	private void refreshTagGroups() {
		int groupCount = mTagsContainer.getChildCount();
		for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
			GridView grid = (GridView) mTagsContainer.getChildAt(groupIndex)
					.findViewById(R.id.tag_group_grid_tags);
			ItemAdapter<TagItem> tagAdapter = (ItemAdapter<TagItem>) grid.getTag();
			// Redraws the grid so changed isChecked flags show.
			tagAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Needs mETSearch and mListView bound before it runs, since it uses them directly.
	 */
	protected void initView() {
		mAdapter = new SearchSuggestionAdapter(this, DisplayMode.Simple);
		mETSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
		mETSearch.setSelection(mETSearch.getText().length());
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new SearchItemClickListener(this));
	}

	protected void doSearch(String keyword) {
		// An empty keyword returns to the tag grids instead of searching; with no network, the
		// views stay as they are and only a toast is shown.
		if (TextUtils.isEmpty(keyword)) {
			mTagsContentArea.setVisibility(View.VISIBLE);
			mSearchArea.setVisibility(View.GONE);
			showToast("搜索内容不能为空");
		} else {
			if (!NetworkUtils.getNetworkState(getApplicationContext())) {
				showToast(R.string.network_not_available);
				return;
			}

			// Kept in a field because loadSearchResult reads the keyword from there rather than
			// taking it as an argument.
			mSearchKey = keyword;
			mTagsContentArea.setVisibility(View.GONE);
			mSearchArea.setVisibility(View.VISIBLE);
			loadSearchResult();
		}
	}

	protected void loadSearchResult() {
		new TagSearchRequest(mSearchKey)
				.setListener(new SearchTagsResponseListener(this))
				.setErrorListener(new SearchErrorListener(this))
				.send(this, this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each grid registers this activity as its listener, so the item is a TagItem and the cell
		// view is cast to CheckedTextView.
		TagItem tagItem = (TagItem) parent.getItemAtPosition(position);
		CheckedTextView checkTextView = (CheckedTextView) view;
		onTagClicked(checkTextView, tagItem);
	}

	@Override
	public void finish() {
		// The result is set before super.finish, so every path through finish, including the back
		// tag view, returns the current picks with RESULT_OK.
		new IntentEx()
			.putObjectExtras(mPickedTags)
			.setResult(this, RESULT_OK);
		super.finish();
	}

	@ClickResponder(id = {R.id.act_search_suggestion_iv_clear })
	protected void onClickClear(View view) {
		mETSearch.setText("");
		mTagsContentArea.setVisibility(View.VISIBLE);
		mSearchArea.setVisibility(View.GONE);
	}
}
