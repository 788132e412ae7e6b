/*
 * Base dialog fragment that only stores a CYDismissListener; it never calls the listener itself,
 * so subclasses fetch it with getOnDismissListener and decide when to invoke it.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.support.v4.app.DialogFragment;

/**
 * 对话框基类，提供监听事件等。
 */
public class CYDialogFragment extends DialogFragment {

	/**
	 * 对话框关闭监听器
	 */
    private CYDismissListener mOnDismissListener = null;

    public CYDialogFragment() {
        super();
    }

    /**
     * 取得对话框关闭监听器，子类使用
     * @return 对话框关闭监听器
     */
    protected CYDismissListener getOnDismissListener() {
        return mOnDismissListener;
    }

    /**
     * 设置对话框关闭监听器
     * @param onDismissListener 对话框关闭监听器
     */
    public void setOnDismissListener(CYDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }
}
