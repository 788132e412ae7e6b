/*
 * Shows a full-screen popup with two list views for picking a filter in one or two levels.
 * setItems fills the left list. A left click stores the item under mLeftKey and clears mRightKey.
 * If the item has sub-items, they go into the right list; otherwise the selection finishes at
 * once. A right click stores its item under mRightKey and finishes. Finishing sends a local
 * broadcast with the shared map, the picked item and the tag, then dismisses the popup. Set both
 * keys before the user clicks, because a null key still works in the HashMap and would put both
 * levels under one entry.
 */
package me.garsavio.yuerapp.global.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ItemAdapter;
import me.garsavio.yuerapp.global.config.CityItem;

public class FilterPopupWindow extends PopupWindow {

    /**
     * Broadcast action for a finished selection; the class's fully qualified name is its prefix.
     */
    public static final String ACTION_FILTER_SELECTED = FilterPopupWindow.class.getName()
        + ".action_filter_selected";
    String mLeftKey;
    private ListView mLeftListView;
    private Context mContext;
    String mRightKey;
    private ListView mRightListView;
    private Object mTag;
    /**
     * Selections shared with both click listeners, keyed by mLeftKey and mRightKey and sized for
     * those two keys; it stays in place across selections.
     */
    HashMap<String, CityItem> mFilterMap;

    public FilterPopupWindow(Context context) {
        super(context);
        this.mFilterMap = new HashMap<String, CityItem>(2);
        this.mContext = context;
        initView();
    }

    protected void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.filter_window, null);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Sets a background that is not null but has no bitmap; on older Android releases
        // PopupWindow needs a background to react to outside touches and the back key.
        this.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(),
            (Bitmap) null));
        // Focusable so the popup receives key events such as back while it is shown.
        this.setFocusable(true);
        this.getContentView().setFocusableInTouchMode(true);
        // A touch that reaches the content view itself, rather than one of the lists, closes the
        // popup.
        this.getContentView().setOnTouchListener(new FilterDismissTouchListener(
            this));
        this.mLeftListView = (ListView) contentView.findViewById(R.id.filter_left);
        this.mRightListView = (ListView) contentView.findViewById(R.id.filter_right);
        this.mLeftListView.setOnItemClickListener(new LeftItemClickListener(
            this));
        this.mRightListView.setOnItemClickListener(new RightItemClickListener(
            this));
    }

    /**
     * Only the left list is filled; each call builds a new adapter that replaces the previous
     * items.
     */
    public FilterPopupWindow setItems(List<CityItem> items) {
        ItemAdapter adapter = new ItemAdapter(this.mContext);
        adapter.addAll(items);
        this.mLeftListView.setAdapter(adapter);
        return this;
    }

    public FilterPopupWindow setLeftKey(String leftKey) {
        this.mLeftKey = leftKey;
        return this;
    }

    public FilterPopupWindow setRightKey(String rightKey) {
        this.mRightKey = rightKey;
        return this;
    }

    public FilterPopupWindow setTag(Object tag) {
        this.mTag = tag;
        return this;
    }

    /**
     * Called by both click listeners; receivers can read the caller's tag under the key "tag".
     */
    final void onFilterFinish(Map<String, CityItem> filterItemMap, CityItem item) {
        new IntentEx(ACTION_FILTER_SELECTED)
                .putObjectExtras(filterItemMap, item)
                .putKeyValueExtras("tag", this.mTag)
                .localBroadcast(this.mContext);

        this.dismiss();
    }

    /**
     * Nothing in this class hides the right list again once it has been shown.
     */
    final void showRightList(List<CityItem> items) {
        ItemAdapter adapter = new ItemAdapter(this.mContext);
        adapter.addAll(items);
        this.mRightListView.setAdapter(adapter);
        this.mRightListView.setVisibility(View.VISIBLE);
    }
}
