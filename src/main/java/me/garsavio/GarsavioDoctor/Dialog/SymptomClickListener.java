package me.garsavio.GarsavioDoctor.Dialog;

import android.view.View;

import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.model.Symptom;

/**
 * Chooses or unchooses the tapped symptom chip (its Symptom sits under tag_1), green when chosen
 * and gray otherwise.
 */
final class SymptomClickListener implements View.OnClickListener {
    final SelfCheckConditionDialog dialog;

    SymptomClickListener(SelfCheckConditionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Symptom symptom = (Symptom) view.getTag(IdRes.tag_1);
        symptom.setChosen(!symptom.isChosen());
        view.setBackgroundResource(symptom.isChosen() ? DrawableRes.button_bkg_green_40 : DrawableRes.button_bkg_gray_40);
    }
}
