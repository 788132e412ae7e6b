/*
 * Relays each click on the view it is attached to into the activity's onClickClear, passing the
 * clicked view along; the processor field is kept but not called here.
 */
package me.garsavio.yuerapp.global;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
    final PickTagsActivity$$Processor processor;
    final PickTagsActivity activity;

    ClearClickListener(PickTagsActivity$$Processor processor, PickTagsActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onClickClear(view);
    }
}
