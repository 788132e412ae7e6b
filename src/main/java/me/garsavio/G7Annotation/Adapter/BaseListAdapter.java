/*
 * Base for list adapters that keeps the context it was built with and lazily obtains a
 * LayoutInflater from it. The two helpers inflate a layout against a ListView and register the
 * result as that list's header or footer. Subclasses still supply the item count, the items and
 * the row views.
 */
package me.garsavio.G7Annotation.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

@SuppressWarnings("unused")
@Deprecated
public abstract class BaseListAdapter extends BaseAdapter {
	/** 上下文 */
    private Context mContext;
    /** View 的inflater */
    private LayoutInflater mInflater;

    /** 构造一个Adapter */
    public BaseListAdapter(Context context) {
        mContext = context;
    }

    //---------------------------------------------
    // View管理
    //---------------------------------------------

    /** 创建一个Header View，放在列表顶端 */
    public View createHeaderView(int layoutResId, ListView listView) {
        // Passing the list as parent with attachToRoot false gives the view layout params for the
        // list without adding it; addHeaderView is what places it.
        View headerView = getInflater().inflate(layoutResId, listView, false);

        listView.addHeaderView(headerView);
        return headerView;
    }

    /** 创建一个Footer View，放在列表底端 */
    public View createFooterView(int layoutResId, ListView listView) {
        View footerView = getInflater().inflate(layoutResId, listView, false);

        listView.addFooterView(footerView);
        return footerView;
    }

    //---------------------------------------------
    // 数据获取
    //---------------------------------------------

    public Context getContext() {
        return mContext;
    }

    /** 获取inflater */
    protected LayoutInflater getInflater() {
        // Fetched once on first use and then cached; mContext must not be null by then.
        if (mInflater == null) {
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        return mInflater;
    }

}
