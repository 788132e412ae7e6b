/*
 * Abstract adapter whose rows come from a ListGroups object holding groups, each with an optional
 * title string, a list of items and an optional footer string, flattened into one run of
 * positions. Count, item lookup and whether a position is a title or footer are delegated to that
 * object, and the add methods append a group and then invalidate the attached list. getView
 * dispatches on the row kind to getTitleView, getFooterView or the subclass's getItemView, first
 * discarding a recycled view whose id shows it belongs to another kind; title and footer rows are
 * reported as disabled.
 */
package me.garsavio.G7Annotation.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.R;

/**
 * 一般的同种Item组成的Adapter。
 */
@SuppressWarnings("unused")
@Deprecated
public abstract class GroupedAdapter<T> extends BaseListAdapter {
    /** 内部使用的数据结构，用来协助处理Adapter对外的操作 */
    protected ListGroups<T> items = new ListGroups<T>();

    public GroupedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return items.getCount();
    }

    //---------------------------------------------
    // @~ 数据接收相关位置
    //---------------------------------------------

    /**
     * This function adds a group to the existing items.
     *
     * @param titleString  包含在list最上面的section，每个list的最上面会显示这个内容，用来标识这个section。
     * @param footerString section的footer，同样会添加在list中。
     * @param itemList     section包含的内容。
     */
    public void addGroup(String titleString, String footerString, List<T> itemList) {
        items.addGroup(titleString, footerString, itemList);

        // 注意！ adapter需要更新数据
        this.notifyDataSetInvalidated();
    }

    public void addGroup(String title, String footer, List<T> itemList, Object tag) {
        items.addGroup(title, footer, itemList, tag);

        // 注意！ adapter需要更新数据
        this.notifyDataSetInvalidated();
    }

    /**
     * 如果一个section并没有footer，就可以调用这个函数来实现。类似的还有{@link #addGroup(String, java.util.List, Object)}
     *
     * @param title    开头的title
     * @param itemList 同上
     */
    public void addGroup(String title, List<T> itemList) {
        items.addGroup(title, itemList);

        this.notifyDataSetInvalidated();
    }

    public void addGroup(String title, List<T> itemList, Object tag) {
        items.addGroup(title, itemList, tag);

        this.notifyDataSetInvalidated();
    }

    public void addSingle(String title, String footer, T item) {
        // A single item becomes a one-element group with its own title and footer.
        ArrayList<T> itemArr = new ArrayList<T>();
        itemArr.add(item);

        items.addGroup(title, footer, itemArr);

        this.notifyDataSetInvalidated();
    }

    public void addSingle(String title, String footer, T item, Object tag) {
        ArrayList<T> itemArr = new ArrayList<T>();
        itemArr.add(item);

        items.addGroup(title, footer, itemArr, tag);

        this.notifyDataSetInvalidated();
    }

    public void removeGroupAt(int groupPos) {
        // Unlike the add methods this does not notify the list; callers should call
        // notifyDataSetInvalidated or notifyDataSetChanged afterwards.
        this.items.removeGroupAt(groupPos);
    }

    //---------------------------------------------
    // @~ view相关的显示效果
    //---------------------------------------------

    /**
     * 把一条数据生成最终显示的视图，子类必须实现。
     *
     * @param item        子类型数据
     * @param convertView view
     * @param parent      父类view，一般是一个listview
     * @return 生成最终视图
     */
    public abstract View getItemView(T item, View convertView, ViewGroup parent);

    /**
     * 头部view的显示属性，用来区分头部与常规view。
     *
     * @param groupName   头部显示的文本
     * @param convertView 之前生成的view
     * @param parent      同上
     * @return 头部view
     */
    protected View getTitleView(String groupName, View convertView, ViewGroup parent) {
        if (groupName == null || groupName.length() == 0) {
            return null;
        }

        // getView passes a non-null convertView here only when its own id is group_title, so a
        // recycled title row is refilled instead of reinflated.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.list_group_title, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.group_title)).setText(groupName);
        return convertView;
    }

    /**
     * 尾部view的显示属性
     *
     * @param footer      尾部显示的文本
     * @param convertView 上次生成的view
     * @param parent      父view，一般为listview
     * @return 尾部view
     */
    protected View getFooterView(String footer, View convertView, ViewGroup parent) {
        if (footer == null || footer.length() == 0) {
            return null;
        }

        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.list_group_footer, parent, false);
        }
        ((TextView) convertView).setText(footer);
        return convertView;
    }

    /**
     * 设置显示,如果是子类型View只需要重写上面的两个方法即可。
     * <p>
     * 根据position判断显示title、footer还是普通item。
     */
    @SuppressWarnings("unchecked")
    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        // Fetched before the kind check; at title and footer positions it is cast to String, so
        // ListGroups must return the title or footer text there.
        Object item = getItem(position);
        if (items.isTitle(position)) {
            // If id doesn't match, we needs to create a fresh view
            if (convertView != null && convertView.getId() != R.id.group_title)
                convertView = null;
            return getTitleView((String) item, convertView, parent);
        } else if (items.isFooter(position)) {
            if (convertView != null && convertView.getId() != R.id.group_footer)
                convertView = null;
            return getFooterView((String) item, convertView, parent);
        } else {
            // If id is title or footer, we needs to create a fresh view
            if (convertView != null && (convertView.getId() == R.id.group_title || convertView.getId() == R.id.group_footer))
                convertView = null;
            return getItemView((T) item, convertView, parent);
        }
    }

    //---------------------------------------------
    // @~ 显示特点
    //---------------------------------------------

    /**
     * 通过ListGroups查找对应的group
     *
     * @param groupPosition 位置
     * @return group序号
     */
    public int getGroupId(int groupPosition) {
        return items.findGroup(groupPosition);
    }

    /**
     * @return title和footer不可用，其余项可用
     */
    @Override
    @SuppressWarnings(value = "unchecked")
    public boolean isEnabled(int position) {
        // Title and footer rows cannot be clicked or selected; areAllItemsEnabled returns false so
        // ListView asks this per row.
        return !items.isTitle(position) && !items.isFooter(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public long getItemId(int position) {
        // The id is the raw position, so ids change when groups are inserted or removed before a
        // row.
        return position;
    }


    //---------------------------------------------
    // @~ already implemented.
    //---------------------------------------------

    @Override
    public Object getItem(int position) {
        return items.getItem(position);
    }

    public void clear() {
        items.clear();
        this.notifyDataSetInvalidated();
    }

    public void setItem(int position, Object item) {
        // Like removeGroupAt, this leaves notifying the list to the caller.
        items.setItem(position, item);
    }

    public int getItemCount() {
        return items.getItemCount();
    }

    public int getGroupCount() {
        return items.getGroupCount();
    }

    /**
     * @return a array, which contains all titles of this adapter.
     */
    public String[] getGroups() {
        // One entry per group in group order, with a missing title given as an empty string.
        String[] groups = new String[items.getGroupCount()];
        for (int i = 0; i < items.getGroupCount(); ++i) {
            groups[i] = items.getGroup(i).title == null ?
                    "" :
                    items.getGroup(i).title;
        }
        return groups;
    }

    public int getPositionForSection(int section) {
        // Adds up the sizes of the groups before the requested one: with group sizes 3 and 4,
        // section 1 gives 3, section 2 gives 7, and any section past the last group gives the
        // total of all.
        int pos = 0;
        for (int i = 0; i < items.getGroupCount(); ++i) {
            if (i == section)
                break;
            pos += items.getGroup(i).size();
        }
        return pos;
    }

    public Object getGroupTag(int groupPosition) {
        return items.getGroup(groupPosition).tag;
    }

    public List<T> getGroupItems(int groupPosition) {
        return items.groups.get(groupPosition).items;
    }
}
