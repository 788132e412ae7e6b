/*
 * Forwards each click on the portrait view to IndexBabyStatusFragment.changeBabyPortrait and
 * passes the clicked view unchanged, so all handling of the click happens in the fragment.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class IndexBabyPortraitClickListener implements View.OnClickListener {
    final IndexBabyStatusFragment$$Processor processor;
    final IndexBabyStatusFragment fragment;

    IndexBabyPortraitClickListener(IndexBabyStatusFragment$$Processor processor, IndexBabyStatusFragment fragment) {
        super();
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.fragment.changeBabyPortrait(view);
    }
}
