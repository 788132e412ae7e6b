/*
 * Fills the name dialog's edit field and its save and cancel views from the inflated root, looking
 * up each view under the id string in its field's ViewBinding annotation.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class SetNameDialogFragment$$Processor<T extends SetNameDialogFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View root) {
        target.editText = getView(root, "modifyname_et", target.editText);
        target.saveBtn = getView(root, "modifyname_tv_save", target.saveBtn);
        target.cancelBtn = getView(root, "modifyname_btn_cancel", target.cancelBtn);
    }
}
