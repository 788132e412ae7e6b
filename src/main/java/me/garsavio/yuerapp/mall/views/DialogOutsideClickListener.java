/*
 * Sends each click on its view to BaseDialogActivity.onClickOutside with the clicked view;
 * whatever that handler does happens there.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class DialogOutsideClickListener implements View.OnClickListener {
    final BaseDialogActivity$$Processor processor;
    final BaseDialogActivity object;

    DialogOutsideClickListener(BaseDialogActivity$$Processor baseDialogActivity$$Processor, BaseDialogActivity baseDialogActivity) {
        this.processor = baseDialogActivity$$Processor;
        this.object = baseDialogActivity;
    }

    @Override
    public void onClick(View v) {
        this.object.onClickOutside(v);
    }
}
