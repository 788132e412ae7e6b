package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.view.View;
import android.widget.CheckedTextView;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.widget.widget.CheckedViewUtils;

/**
 * A VIP package row: its price is checked, and the balance hint follows the new price.
 */
final class CellClickListener implements View.OnClickListener {
    final VipPayFragment44 fragment;

    CellClickListener(VipPayFragment44 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CheckedTextView price = (CheckedTextView) v.findViewById(IdRes.vip_pay_checked_text_view_price);
        CheckedViewUtils.check(fragment.mRoot, price);
        fragment.updateBalanceView();
        fragment.mPayment.refreshView();
    }
}
