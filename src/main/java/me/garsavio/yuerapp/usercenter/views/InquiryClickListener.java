/*
 * Click handler that passes the clicked view to the user-center fragment's inquiry handler.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class InquiryClickListener implements View.OnClickListener{
    final TabUserCenterFragment$$Processor processor;
    final TabUserCenterFragment fragment;

    InquiryClickListener(TabUserCenterFragment$$Processor processor, TabUserCenterFragment fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the fragment is called; the processor reference is just stored.
        this.fragment.onClickInquiry(view);
    }
}
