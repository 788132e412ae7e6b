package me.garsavio.G7Annotation.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.G7Annotation.R;

/**
 * A GroupedAdapter whose items all show through one kind of G7ViewHolder. The holder passed in is
 * the model: each new row view gets a new holder of the same class.
 */
public class HomoCellAdapter<T> extends GroupedAdapter<T> {
    private final G7ViewHolder<T> mCell;

    public HomoCellAdapter(Context context, G7ViewHolder<T> cell) {
        super(context);
        mCell = cell;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getItemView(T item, View convertView, ViewGroup parent) {
        G7ViewHolder<T> holder = null;
        if (convertView != null && convertView.getTag(R.id.tag_first) instanceof G7ViewHolder) {
            holder = (G7ViewHolder<T>) convertView.getTag(R.id.tag_first);
        }
        if (holder == null || !holder.fitObject(item, convertView)) {
            holder = newCell();
            convertView = holder.inflateView(getContext(), item, parent);
        }
        holder.showData(getContext(), item);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private G7ViewHolder<T> newCell() {
        try {
            java.lang.reflect.Constructor<?> constructor = mCell.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return (G7ViewHolder<T>) constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + mCell.getClass().getName(), e);
        }
    }
}
