package me.garsavio.yuerapp.huanxin;

import android.view.View;

/**
 * Told which item of the chat's extend menu was tapped.
 */
public interface ExtendMenuItemClickListener {
    void onClick(int itemId, View view);
}
