/*
 * Base class for a full-screen popup holding two side-by-side ListViews. The constructor stores
 * the context and runs initView. That method inflates the layout, makes the popup focusable and
 * touch-dismissable, looks up both lists, and asks the subclass for their adapters. Subclasses
 * attach the adapters and listeners themselves after super returns.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ContentView;

@ContentView(id = R.layout.layout_two_list)
public abstract class TwoListPopupWindow extends PopupWindow {
    protected Context mContext;

    protected ListView mLeftListView;
    protected ListView mRightListView;

    protected BaseAdapter mLeftAdapter;
    protected BaseAdapter mRightAdapter;

    public TwoListPopupWindow(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    protected void initView() {
        // Inflating with a null parent means the root's layout params are ignored; the popup's
        // size comes from setWidth and setHeight below instead.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_two_list, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow relies on a background drawable to handle back presses and outside touches
        // on older Android versions. A drawable with a null bitmap meets that need without drawing
        // anything.
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        setFocusable(true);
        getContentView().setFocusableInTouchMode(true);
        // The touch listener on the content view holds this popup so that it can dismiss it.
        getContentView().setOnTouchListener(new OutsideTouchDismisser(this));

        mLeftListView = (ListView) contentView.findViewById(R.id.two_list_window_left);
        mRightListView = (ListView) contentView.findViewById(R.id.two_list_window_right);
        // These abstract factories run from the base constructor, before any subclass field
        // initializers or constructor body. An implementation must not depend on subclass state.
        mLeftAdapter = getLeftAdapter();
        mRightAdapter = getRightAdapter();
    }

    protected abstract BaseAdapter getLeftAdapter();

    protected abstract BaseAdapter getRightAdapter();
}
