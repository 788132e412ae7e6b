package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.view.View;
import android.widget.CheckedTextView;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.widget.widget.CheckedViewUtils;

/**
 * A tapped period row is the one bought: its price is checked and the goods take its type (0 a
 * week, 1 a month, the row's tag).
 */
final class PayOptionClickListener implements View.OnClickListener {
    final FamilyDocPayActivity activity;

    PayOptionClickListener(FamilyDocPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckedTextView price = (CheckedTextView) v.findViewById(IdRes.family_doc_pay_checked_text_view_vip_price);
        CheckedViewUtils.check(activity.mRootLayout, price);
        activity.mGoods.type = (Integer) price.getTag();
    }
}
