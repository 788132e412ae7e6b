/*
 * Shows a flat list of arbitrary objects, picking a registered view-holder class for each one by
 * its runtime class. Callers register object-class to holder-class pairs, add items (addGroup may
 * wrap them in GroupTitle and GroupFooter markers) and optional header and footer views, and must
 * notify the list themselves after changes. Positions run headers, then items, then footers, and
 * the adapter callbacks locate a position by first subtracting the header count. Item rows go
 * through viewForObject, which reuses a recycled view whose tagged holder still fits or builds a
 * new holder reflectively, then binds the object.
 */
package me.garsavio.G7Annotation.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;

import me.garsavio.G7Annotation.R;

/**
 * BaseAdapter 的子类，可以把Java Object直接对应到ViewHolder上，
 * 不需要写冗长的holder判断代码。
 * <p>
 * 使用Holder的好处：
 * <ul>
 *  <li>ViewHolder 可以复用</li>
 *  <li>ViewHolder 是被注解的，不需要自行调用findViewById()</li>
 * </ul>
 */
public class G7BaseAdapter extends BaseAdapter {

    private static final String TAG = "Adapter";
    private Context mContext;

    /**
     * Handed to each holder when viewForObject creates it; a holder reused from a recycled view
     * keeps whatever listener it was created with.
     */
    private View.OnClickListener mChildViewOnClickListener;

    private ArrayList<Object> mItemList = new ArrayList<Object>();
    /**
     * Each Pair holds (object class, holder class); an entry's index is also the view type
     * getItemViewType reports, so the list size bounds getViewTypeCount.
     */
    private ArrayList<Pair> mHoldersList = new ArrayList<Pair>();
    /**
     * Null means no headers; getHeaders creates the list on demand and clearHeaders sets it back
     * to null, and mFooters follows the same rule.
     */
    private ArrayList<View> mHeaders = null;
    private ArrayList<View> mFooters = null;

    /**
     * Marker that addGroup puts before a group; it is drawn by a holder registered for GroupTitle
     * or a supertype, else as an empty view.
     */
    public static class GroupTitle {
        String title;

        public GroupTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Marker added after a group; being private, its class can only be named inside this class, so
     * a footer row is drawn through a holder registered for a supertype such as Object, or else as
     * an empty view.
     */
    private static class GroupFooter {
        String footer;

        public GroupFooter(String footer) {
            this.footer = footer;
        }
    }

    public G7BaseAdapter(Context c) {
        mContext = c;
    }

    //---------------------------------------------
    // 管理View与之间的对应关系
    //---------------------------------------------

    /**
     * 配置并添加一种Holder View。对于不同的数据，会选择不同的Holder、使用。
     *
     * @param objectClass Java Class 元类型
     * @param holderClass 对应的Holder类型
     * @param <T>         Java 泛型模板类型
     */
    public <T> void setHolderForObject(Class<T> objectClass, Class<? extends G7ViewHolder<T>> holderClass) {
        // Re-registering a class removes the old pair and appends the new one at the end, which
        // shifts indices: with [A, B, C], registering A again yields [B, C, A], so view types 0,
        // 1, 2 now mean B, C, A.
        for (int i = 0; i < mHoldersList.size(); i++) {
            Pair p = mHoldersList.get(i);
            if (((Class) p.first).equals(objectClass)) {
                mHoldersList.remove(i);
                break;
            }
        }

        mHoldersList.add(new Pair(objectClass, holderClass));
    }

    protected Context getContext() {
        return mContext;
    }

    public void setChildViewOnClickListener(View.OnClickListener listener) {
        mChildViewOnClickListener = listener;
    }

    /**
     * 找到对应于object的holder是第几个(从0开始）。类型完全一致的优先，否则取最后一个可赋值的，如果没有，返回-1.
     *
     * @param object 待判定的 Java Object
     * @return holder index
     */
    public int getHolderIndexForObject(Object object) {
        // With holders for [Object, Number, Integer], an Integer matches Object at 0, Number at 1,
        // then exactly at 2 and stops, giving 2; a Long gets 1; a String gets 0.
        int firstIndex = -1;
        for (int i = 0; i < mHoldersList.size(); i++) {
            Pair p = mHoldersList.get(i);
            if (((Class) p.first).equals(object.getClass())) {
                firstIndex = i;
                break;
            }
            // An exact class match wins; otherwise the last assignable holder is kept
            if (((Class) p.first).isAssignableFrom(object.getClass())) {
                firstIndex = i;
            }
        }
        return firstIndex;
    }

    //---------------------------------------------
    // 管理现实项
    //---------------------------------------------

    /**
     * 向Adapter中添加一个或多个要显示的内容，一般来讲，添加一个普通的Java Object，
     * 会根据时机去定位它的Holder是什么View来获得内容。
     * <p>
     * 实际上，添加特殊的Object有特殊的作用。比如，{@link me.garsavio.G7Annotation.Adapter.G7BaseAdapter.GroupTitle}
     * 和 {@link me.garsavio.G7Annotation.Adapter.G7BaseAdapter.GroupFooter}等于向列表里加了新的Section。
     */
    public void addItems(Object... items) {
        for (Object item : items) {
            mItemList.add(item);
        }
    }

    public void addAllItems(Collection<?> collectObject) {
        mItemList.addAll(collectObject);
    }

    public void removeItems(Object... items) {
        for (Object item : items) {
            // List.remove drops only the first equal element for each argument, whereas the
            // Collection overload below removes every equal element.
            mItemList.remove(item);
        }
    }

    public void removeItems(Collection<?> items) {
        mItemList.removeAll(items);
    }

    public void clearItems() {
        mItemList.clear();
    }

    public int getItemCount() {
        return mItemList.size();
    }


    //---------------------------------------------
    // 管理虚项
    //---------------------------------------------

    /**
     * 向头部添加View，一般用作list的头部。背后的机制是，
     * 这些View被添加到单独的ArrayList中，而非RecycleBin，即永远不重用。
     *
     * @param headerViews 头部View数组
     */
    public void addHeader(View... headerViews) {
        // Header views are returned as they are by getView and their positions report
        // IGNORE_ITEM_VIEW_TYPE, so ListView never recycles them for other rows.
        for (View view : headerViews) {
            getHeaders().add(view);
        }
    }

    public void addFooter(View... footerViews) {
        for (View view : footerViews) {
            getFooters().add(view);
        }
    }

    public ArrayList<View> getFooters() {
        if (mFooters == null) {
            mFooters = new ArrayList<View>();
        }

        return mFooters;
    }

    public ArrayList<View> getHeaders() {
        if (mHeaders == null) {
            mHeaders = new ArrayList<View>();
        }

        return mHeaders;
    }

    public void clearHeaders() {
        // Dropping the list instead of clearing it means a list previously returned by getHeaders
        // is no longer the one in use.
        mHeaders = null;
    }

    public void clearFooters() {
        mFooters = null;
    }

    //---------------------------------------------
    // 一些新功能
    //---------------------------------------------

    /**
     * 在列表中添加以title为开始的一段内容。开始部分的title、结束部分的footer是可选的，
     * 中间正文的部分是一个子列表。
     *
     * @param subItems 子列表
     * @param title    开始部分
     */
    public void addGroup(Collection<?> subItems, String title) {
        addGroup(subItems, title, null);
    }

    /**
     * 在列表中添加以title为开始、footer为结束的一段内容。title与footer为空时不添加。
     *
     * @param subItems 子列表
     * @param title    开始部分
     * @param footer   结束部分
     */
    public void addGroup(Collection<?> subItems, String title, String footer) {
        // TextUtils.isEmpty treats null and "" alike, so addGroup(items, "A", null) appends
        // GroupTitle("A"), then the items, and no footer marker.
        if (!TextUtils.isEmpty(title)) {
            addItems(new GroupTitle(title));
        }
        addAllItems(subItems);
        if (!TextUtils.isEmpty(footer)) {
            addItems(new GroupFooter(footer));
        }
    }

    //---------------------------------------------
    // Adapter需要实现的函数
    //---------------------------------------------

    @Override
    public int getViewTypeCount() {
        // ListView needs at least one view type, so an adapter with no holders still reports 1;
        // holder indices 0 to size-1 all fit below the count.
        return Math.max(1, mHoldersList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // 扣除Header后，看看position是不是在单项区域，
        // 再找对应item的viewtype（或者说，对应item的holder是第几个
        if (mHeaders != null) {
            if (position < mHeaders.size()) {
                return IGNORE_ITEM_VIEW_TYPE;
            }
            position -= mHeaders.size();
        }

        // An item with no holder yields -1, the same value as IGNORE_ITEM_VIEW_TYPE, so its empty
        // view is not recycled either; positions past the items are footers.
        return position < mItemList.size() ?
                getHolderIndexForObject(mItemList.get(position)) :
                IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public int getCount() {
        // Headers plus items plus footers: 2 headers, 5 items and 1 footer give 8 positions.
        int cnt = mItemList.size();
        if (mHeaders != null) {
            cnt += mHeaders.size();
        }
        if (mFooters != null) {
            cnt += mFooters.size();
        }
        return cnt;
    }

    @Override
    public Object getItem(int position) {
        if (mHeaders != null) {
            position -= mHeaders.size();
        }
        // With 2 headers and 5 items, position 1 becomes -1 and returns null, position 3 returns
        // item 1, and position 7 becomes 5, then 0, returning the first footer View itself.
        if (position < 0) {
            return null;
        }
        if (mItemList.size() > position) {
            return mItemList.get(position);
        }
        position -= mItemList.size();
        return mFooters.get(position);
    }

    /**
     * 返回扣除Header后的position。
     *
     * @param position 位置
     * @return 扣除Header数量后的position
     */
    @Override
    public long getItemId(int position) {
        // Header rows get negative ids: with 2 headers, position 0 gives -2 and position 2, the
        // first item, gives 0.
        return mHeaders != null ? position - mHeaders.size() : position;
    }

    /**
     * 先扣除Header，再依次在单项、Footer中查找视图；都不在范围内时返回空视图。
     * 单项的视图由{@link #viewForObject(Object, View, ViewGroup)}通过对应的Holder生成。
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mHeaders != null) {
            if (position < mHeaders.size()) {
                return mHeaders.get(position);
            }
            position -= mHeaders.size();
        }

        if (position < mItemList.size()) {
            return viewForObject(mItemList.get(position), convertView, parent);
        }

        position -= mItemList.size();

        // A position past every footer, or past the items when there are no footers, gets an empty
        // view.
        return mFooters != null && position < mFooters.size() ?
                mFooters.get(position) :
                emptyView(convertView, parent);
    }


    //---------------------------------------------
    // 实现细节
    //---------------------------------------------

    /**
     * 获得一个空的TextView，这个逻辑可以子类化以制定复杂的View
     */
    public View emptyView(View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is already an EmptyView; any other recycled view is
        // ignored and a new EmptyView is made.
        return convertView instanceof EmptyView ? convertView : new EmptyView(mContext);
    }

    /**
     * 显示一个对象的视图，它会自动找到Holder视图，并且会被缓存下来。
     *
     * @param object      一个被支持的对象
     * @param convertView 可复用的View
     * @param parent      一般ListView实例即可
     * @return 该对象的视图；没有对应Holder时返回空视图
     */
    public View viewForObject(Object object, View convertView, ViewGroup parent) {
        int holderId = getHolderIndexForObject(object);

        if (holderId < 0) {
            convertView = emptyView(convertView, parent);
        } else {
            Pair pair = mHoldersList.get(holderId);
            Class holderClass = (Class) pair.second;

            G7ViewHolder oldHolder = null;
            if (convertView != null) {
                // inflateView stores the holder in this tag, so a view made by this adapter
                // carries the holder that built it.
                oldHolder = (G7ViewHolder) convertView.getTag(R.id.tag_first);
            }

            // 里面最复杂的情况，要同时满足以下条件才会直接复用：
            if (convertView == null
                    // 1. the view already carries a holder
                    || oldHolder == null
                    // 2. the holder is of this holder class
                    || !oldHolder.getClass().equals(holderClass)
                    // 3. the view should be able to display data from this object
                    || !oldHolder.fitObject(object, convertView)) {
                // Any of the four conditions above forces a new holder; newInstance needs an
                // accessible no-argument constructor, and any exception from it or from inflation
                // is printed and the row falls back to an empty view.
                try {
                    G7ViewHolder oneAdapterHolder = (G7ViewHolder) holderClass.newInstance();
                    oneAdapterHolder.setChildViewOnClickListener(mChildViewOnClickListener);

                    convertView = oneAdapterHolder.inflateView(mContext, object, parent);
                } catch (Exception e) {
                    e.printStackTrace();
                    return emptyView(convertView, parent);
                }
            }
            // 取出view对应的holder，执行showData进行填充
            G7ViewHolder holder = (G7ViewHolder) convertView.getTag(R.id.tag_first);

            // This runs on every bind, including reuse, so a holder's setData must set every field
            // it shows or values from the previous object remain.
            holder.showData(mContext, object);
        }

        return convertView;
    }

    private static class EmptyView extends TextView {
        public EmptyView(Context context) {
            super(context);
            setPadding(0, 0, 0, 0);
        }
    }
}
