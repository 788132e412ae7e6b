/*
 * Holder for one share item's icon and title views, tied to the dialog that owns them.
 */
package me.garsavio.base.sns;

import android.widget.ImageView;
import android.widget.TextView;

final class ShareViewHolder {
    ImageView iconView;
    TextView titleView;
    final GarsavioShareDialog dialog;

    ShareViewHolder(GarsavioShareDialog garsavioShareDialog) {
        this.dialog = garsavioShareDialog;
    }
}
