/*
 * Click handler that forwards the tapped view to BasePostEditActivity.addImage; it holds only the
 * references it was built with and adds no logic of its own.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

/**
 * 点击选择图片
 */
final class AddImageClickListener implements View.OnClickListener {
    final BasePostEditActivity$$Processor processor;
    final BasePostEditActivity activity;

    AddImageClickListener(final BasePostEditActivity$$Processor processor, final BasePostEditActivity act) {
        this.processor = processor;
        this.activity = act;
    }

    @Override
    public final void onClick(View v) {
        this.activity.addImage(v);
    }
}
