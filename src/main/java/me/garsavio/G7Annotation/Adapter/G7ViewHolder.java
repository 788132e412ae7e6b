package me.garsavio.G7Annotation.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.G7Annotation.R;
import me.garsavio.G7Annotation.Utils.ViewBinder;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.processor.GeneralProcessor;

/**
 * 使用ViewHolder的好处：
 * 1. Holder可复用，同一个ViewHolder可以在不同的Adapter中使用。
 * 2. {@link G7ViewHolder#fitObject(Object, android.view.View)} View能够复用，即二次显示时利用View但更新数据。
 *
 * @param <T> 被展示的数据类型
 * @see G7BaseAdapter
 */
public abstract class G7ViewHolder<T> {
    /**
     * Public so that subclasses and bound views can attach it to child views.
     */
    public View.OnClickListener mChildViewOnClickListener;

    /**
     * 视图结构，子类控制
     *
     * @param item 被展示的数据item
     * @return a layout resource id
     */
    abstract public int getViewLayout(T item);

    /**
     * 设置数据，子类控制
     *
     * @param context 上下文
     * @param item    数据item
     */
    abstract protected void setData(Context context, T item);

    /**
     * 判断已有的view能否用来显示item，默认总是可以复用。
     *
     * @param item 数据item
     * @param view 已有的view
     * @return view能否复用
     * @see me.garsavio.G7Annotation.Adapter.G7BaseAdapter
     */
    public boolean fitObject(T item, View view) {
        // Returning true reuses any view made by the same holder class. Override this when
        // getViewLayout returns different layouts for different items.
        return true;
    }

    /**
     * 内部方法，把数据填充到视图上
     *
     * @param context 上下文
     * @param item    数据item
     */
    public void showData(Context context, T item) {
        setData(context, item);
    }

    /**
     * Each call inflates the layout chosen for this item. The processor for this holder class then
     * binds the annotated fields to the new view. Finally the holder is tagged onto the view so
     * G7BaseAdapter can find and reuse it.
     */
    public View inflateView(Context context, T item, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(this.getViewLayout(item), parent, false);
        GeneralProcessor processor = (GeneralProcessor) ProcessorLoader.adaptProcessor(
                this.getClass());
        if (processor != null) {
            processor.bindViews(this, view);
        } else {
            // Holders of the other version have no processor; their fields are bound by name.
            ViewBinder.bindView(view, this);
        }
        view.setTag(R.id.tag_first, this);

        return view;
    }

    public void setChildViewOnClickListener(View.OnClickListener listener) {
        mChildViewOnClickListener = listener;
    }
}
