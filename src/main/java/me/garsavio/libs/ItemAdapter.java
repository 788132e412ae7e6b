package me.garsavio.libs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;

/**
 * List adapter over a list of items. Each item is shown by the G7ViewHolder registered for its
 * class (addViewHolder(itemClass, holderClass)), else by the holder registered for every item
 * (addViewHolder(holderClass)); with no holder an item is shown as a line of text, its
 * ItemTextSource text or its toString().
 */
public class ItemAdapter<ITEM> extends BaseAdapter {
    private final Context mContext;
    private final List<ITEM> mData;
    private final List<Class<?>> mItemClasses = new ArrayList<Class<?>>();
    private final List<Class<? extends G7ViewHolder>> mHolderClasses = new ArrayList<Class<? extends G7ViewHolder>>();
    private Class<? extends G7ViewHolder> mDefaultHolderClass = null;
    private View.OnClickListener mChildViewOnClickListener;

    public ItemAdapter(Context context) {
        this(context, new ArrayList<ITEM>());
    }

    public ItemAdapter(Context context, List<ITEM> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void add(ITEM item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<? extends ITEM> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The holder for items of no registered class.
     */
    public void addViewHolder(Class<? extends G7ViewHolder> holderClass) {
        mDefaultHolderClass = holderClass;
    }

    /**
     * The holder for items of itemClass (and its subclasses); registering a class again replaces
     * its holder.
     */
    public void addViewHolder(Class<?> itemClass, Class<? extends G7ViewHolder> holderClass) {
        int index = mItemClasses.indexOf(itemClass);
        if (index >= 0) {
            mHolderClasses.set(index, holderClass);
        } else {
            mItemClasses.add(itemClass);
            mHolderClasses.add(holderClass);
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public List<ITEM> getData() {
        return mData;
    }

    /**
     * The holder class for the item: an exact class match first, then the last registered class the
     * item is an instance of, then the holder for every item; null when there is none.
     */
    private Class<? extends G7ViewHolder> getHolderClass(Object item) {
        Class<? extends G7ViewHolder> found = null;
        if (item != null) {
            for (int i = 0; i < mItemClasses.size(); i++) {
                if (mItemClasses.get(i).equals(item.getClass())) {
                    return mHolderClasses.get(i);
                }
                if (mItemClasses.get(i).isInstance(item)) {
                    found = mHolderClasses.get(i);
                }
            }
        }
        return found != null ? found : mDefaultHolderClass;
    }

    @Override
    public ITEM getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per registered holder, one for the holder for every item, one for text.
     */
    @Override
    public int getItemViewType(int position) {
        Class<? extends G7ViewHolder> holderClass = getHolderClass(getItem(position));
        if (holderClass == null) {
            return mHolderClasses.size() + 1;
        }
        int index = mHolderClasses.indexOf(holderClass);
        return index >= 0 ? index : mHolderClasses.size();
    }

    @Override
    public int getViewTypeCount() {
        return mHolderClasses.size() + 2;
    }

    /**
     * A view made by a holder of the same class that fits the item is reused; otherwise the holder
     * class makes a new holder, which inflates and binds its view. The holder is the view's tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ITEM item = getItem(position);
        Class<? extends G7ViewHolder> holderClass = getHolderClass(item);
        if (holderClass == null) {
            TextView textView = convertView instanceof TextView && convertView.getTag() == null
                    ? (TextView) convertView : new TextView(mContext);
            textView.setText(item instanceof ItemTextSource ? ((ItemTextSource) item).getItemText() : String.valueOf(item));
            return textView;
        }

        G7ViewHolder holder = null;
        if (convertView != null && convertView.getTag() instanceof G7ViewHolder) {
            holder = (G7ViewHolder) convertView.getTag();
        }
        if (holder == null || !holder.getClass().equals(holderClass) || !holder.fitObject(item, convertView)) {
            try {
                holder = holderClass.newInstance();
            } catch (InstantiationException e) {
                throw new IllegalStateException("cannot create " + holderClass.getName(), e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + holderClass.getName(), e);
            }
            holder.setChildViewOnClickListener(mChildViewOnClickListener);
            convertView = holder.inflateView(mContext, item, parent);
            convertView.setTag(holder);
        }
        holder.showData(mContext, item);
        return convertView;
    }

    public void remove(ITEM item) {
        mData.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Handed to every holder made after this call, for clicks on the children of its view.
     */
    public void setChildViewOnClickListener(View.OnClickListener listener) {
        mChildViewOnClickListener = listener;
    }
}
