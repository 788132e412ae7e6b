/*
 * Handles a click on the act image: it dismisses the dialog, then passes the dialog's activity,
 * CommonWebViewActivity, and the act's title and url, paired with the keys z6 and z5, to NV.o.
 */
package me.garsavio.yuerapp.modules.showact;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity;

final class ShowActOpenListener implements View.OnClickListener {
    final ShowActDialog dialog;

    ShowActOpenListener(ShowActDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The title and url are read from the dialog's act, which setArgs stored.
        NV.o(this.dialog.mContext, CommonWebViewActivity.class, "z6", this.dialog.act.title, "z5", this.dialog.act.url);
    }
}
