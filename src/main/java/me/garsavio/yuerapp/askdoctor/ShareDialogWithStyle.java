/*
 * Share dialog whose setCustomStyle keeps the base styling, then gives the dialog layout a white
 * background and the title black text.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.sns.GarsavioShareDialog;

final class ShareDialogWithStyle extends GarsavioShareDialog {
    final ShareClickListener owner;

    ShareDialogWithStyle(ShareClickListener owner) { this.owner = owner; }

    protected final void setCustomStyle(View view) {
        // super runs first so that these two colours override what the base style sets.
        super.setCustomStyle(view);
        view.findViewById(R.id.dialog_dau_layout).setBackgroundResource(R.color.text_white);
        ((TextView)view.findViewById(R.id.dialog_dau_title)).setTextColor(this.getResources().getColor(R.color.text_black));
    }
}
