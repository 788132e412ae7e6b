package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The more-services menu's entry: the menu closes and the doctor's clinic booking opens.
 */
final class AddRegMenuListener implements View.OnClickListener {
    final FamilyDocMsgListFragment fragment;
    final PopupWindow popup;

    AddRegMenuListener(FamilyDocMsgListFragment fragment, PopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        fragment.gotoAddReg();
    }
}
