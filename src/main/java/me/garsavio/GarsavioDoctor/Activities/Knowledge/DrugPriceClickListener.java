package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.text.TextUtils;
import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.GarsavioDoctor.data.DrugInfo;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on a drug's price opens its product page, when it has one; the drug is the view's tag.
 */
final class DrugPriceClickListener implements View.OnClickListener {
    final DrugDetailActivity40 activity;

    DrugPriceClickListener(DrugDetailActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DrugInfo item = (DrugInfo) v.getTag();
        if (!TextUtils.isEmpty(item.getProductUrl())) {
            NV.o(activity, CommonWebViewActivity40.class, "z5", item.getProductUrl(), "z6", item.getChineseName());
        }
    }
}
