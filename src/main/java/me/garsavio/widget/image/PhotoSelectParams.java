/*
 * Serializable settings for the photo picker: whether to show a camera cell, the column count, the
 * pick limit and the selection mode, with setters that return this for chaining. The defaults are
 * no camera, 3 columns, a limit of 9 and multi-select.
 */
package me.garsavio.widget.image;

import java.io.Serializable;

final public class PhotoSelectParams implements Serializable {
    private boolean mShowCamera = false;

    private int mNumColumns = 3;

    private int mMaxPickSize = 9;

    private SelectMode mSelectMode = SelectMode.MODE_MULTIP_SELECT;

    public PhotoSelectParams() {
    }

    public PhotoSelectParams(boolean mShowCamera, SelectMode selectMode) {
        this.mShowCamera = mShowCamera;
        mSelectMode = selectMode;
    }

    public final int getMaxPickSize() {
        // Single-select mode reports a limit of 1 whatever setMaxPickSize stored; for example, a
        // stored 9 in single mode yields 1.
        return SelectMode.MODE_SINGLE_SELECT.equals(mSelectMode) ? 1 : mMaxPickSize;
    }

    public final int getNumColumns() {
        return mNumColumns;
    }

    public final SelectMode getSelectMode() {
        return mSelectMode;
    }

    public final boolean isShowCamera() {
        return mShowCamera;
    }

    public final PhotoSelectParams setMaxPickSize(int pickSize) {
        mMaxPickSize = pickSize;
        return this;
    }

    public final PhotoSelectParams setNumColumns(int numColumns) {
        mNumColumns = numColumns;
        return this;
    }

    public final PhotoSelectParams setSelectMode(SelectMode mode) {
        mSelectMode = mode;
        return this;
    }

    public final PhotoSelectParams setShowCamera(boolean isShow) {
        mShowCamera = isShow;
        return this;
    }
}
