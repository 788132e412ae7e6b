/*
 * Click handler that passes the clicked view to the user-center fragment's sold-orders handler.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class SoldOrdersClickListener implements View.OnClickListener{
    final TabUserCenterFragment$$Processor processor;
    final TabUserCenterFragment fragment;

    SoldOrdersClickListener(TabUserCenterFragment$$Processor processor, TabUserCenterFragment fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the fragment is called; the processor reference is just stored.
        this.fragment.onSoldOrdersClicked(view);
    }
}
