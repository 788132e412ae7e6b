package me.garsavio.GarsavioDoctor.Activities;

import android.content.Context;
import android.content.DialogInterface;

import me.garsavio.GarsavioDoctor.Modules.CYAct.CYActDialogFragment;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.model.consult.LinkItem2;

/**
 * The main screen's act dialog: once closed, the act's id is kept under "t11", so the same act
 * is not shown again.
 */
public final class CYActDialog extends CYActDialogFragment {
    final MainActivity2 activity;
    final LinkItem2 shownAct;

    public CYActDialog() {
        this.activity = null;
        this.shownAct = null;
    }

    CYActDialog(MainActivity2 activity, Context context, LinkItem2 act, LinkItem2 shownAct) {
        super(context, act);
        this.activity = activity;
        this.shownAct = shownAct;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (activity != null) {
            PreferenceUtils.set(activity, "t11", shownAct.id);
        }
    }
}
