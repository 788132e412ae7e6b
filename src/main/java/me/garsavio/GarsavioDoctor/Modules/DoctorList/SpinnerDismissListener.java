package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.widget.PopupWindow;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.DrawableRes;

/**
 * When the drop-down list closes, its selector loses the open marks and the dim background goes.
 */
final class SpinnerDismissListener implements PopupWindow.OnDismissListener {

    final DoctorFilterFragment fragment;
    final TextView textView;

    SpinnerDismissListener(DoctorFilterFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onDismiss() {
        textView.setTextColor(fragment.getResources().getColor(ColorRes.text_black));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.black_arrow_down, 0);
        if (fragment.mBlackBg != null) {
            fragment.mBlackBg.dismiss();
        }
    }
}
