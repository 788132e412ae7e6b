/*
 * A grid of chat extension menu entries. registerMenuItem appends items to itemModels, and init()
 * then builds the adapter over that list and sets it on the grid. changeInputMode swaps the first
 * item's icon and refreshes the adapter, so it needs at least one registered item and a prior
 * init() call.
 */
package me.garsavio.yuerapp.huanxin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;

import com.hyphenate.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.StyleableAttrs;

public class ChatExtendMenu extends GridView {
    protected Context context;

    ExtendMenuAdapter mAdapter;

    private List<ExtendMenuItem> itemModels = new ArrayList<ExtendMenuItem>();

    public ChatExtendMenu(Context context) {
        super(context);
        this.init(context, null);
    }

    public ChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public ChatExtendMenu(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is dropped, and the two-argument constructor does the setup.
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.EaseChatExtendMenu);

        // Index 0 of the styleable set gives the column count, which defaults to 5 when unset.
        int numColumns = ta.getInt(0, 5);

        ta.recycle();

        this.setNumColumns(numColumns);
        this.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        this.setGravity(Gravity.CENTER_VERTICAL);
        // Row spacing is 8dp, converted to pixels for the current screen density.
        this.setVerticalSpacing(DensityUtil.dip2px(context, 8));
    }

    public void changeInputMode(int inputType) {
        // Type 10 shows the audio icon and any other value shows the keyboard icon. An empty list
        // throws IndexOutOfBoundsException, and a null mAdapter throws NullPointerException.
        if (inputType == 10) {
            this.itemModels.get(0).icon = R.drawable.chat_audio_icon;
        } else {
            this.itemModels.get(0).icon = R.drawable.chat_keyboard_icon;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void init() {
        // Call this after registering items, because the adapter is built over itemModels.
        mAdapter = new ExtendMenuAdapter(this, this.context, this.itemModels);
        this.setAdapter(mAdapter);
    }

    public void registerMenuItem(int nameRes, int drawableRes, int itemId, ExtendMenuItemClickListener listener) {
        this.registerMenuItem(context.getString(nameRes), drawableRes, itemId, listener);
    }

    public void registerMenuItem(String name, int drawableRes, int itemId, ExtendMenuItemClickListener listener) {
        // Items are appended in call order, so the first one registered is the one changeInputMode
        // edits. Duplicate itemIds are not rejected.
        ExtendMenuItem item = new ExtendMenuItem(this);
        item.name = name;
        item.icon = drawableRes;
        item.id = itemId;
        item.clickListener = listener;
        itemModels.add(item);
    }
}
