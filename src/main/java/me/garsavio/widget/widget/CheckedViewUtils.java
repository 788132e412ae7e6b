/*
 * Single-choice helper over a view tree. check() unchecks every Checkable below a parent, checks
 * the given one and stores it in the parent's tag, which getCheckedView() reads back.
 */
package me.garsavio.widget.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import java.util.LinkedList;

import me.garsavio.GarsavioYuer.R;

public final class CheckedViewUtils {

    // 逐层取消所有可选中子视图的选中状态, 再选中指定项并记录在 tag 中
    public static void check(ViewGroup parent, Checkable checkable) {
        LinkedList<ViewGroup> queue = new LinkedList<ViewGroup>();
        queue.add(parent);
        while (queue.size() > 0) {
            ViewGroup childGroup = queue.pollFirst();
            // Breadth-first walk over children only: the parent itself is never unchecked, and a
            // Checkable that is also a ViewGroup is not descended into.
            for (int i = 0; i < childGroup.getChildCount(); i++) {
                View childView = childGroup.getChildAt(i);
                if (childView instanceof Checkable) {
                    ((Checkable) childView).setChecked(false);
                } else if (childView instanceof ViewGroup) {
                    queue.add((ViewGroup) childView);
                }
            }
        }
        checkable.setChecked(true);
        // getCheckedView casts this tag to View, so the checkable passed in must be a View.
        parent.setTag(R.id.tag_checked_item, checkable);
    }

    public static View getCheckedView(ViewGroup parent) {
        return (View) parent.getTag(R.id.tag_checked_item);
    }
}
