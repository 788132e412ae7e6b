/*
 * Turns a grid tap into a share. It fetches the item at the tapped position from the grid and
 * passes it to the dialog's share method when it is a ShareEntry.
 */
package me.garsavio.base.sns;

import android.view.View;
import android.widget.AdapterView;

final class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final GarsavioShareDialog dialog;

    ShareItemClickListener(GarsavioShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> av, View view, int position, long id) {
        Object obj = this.dialog.mGridView.getItemAtPosition(position);
        if (obj != null && obj instanceof ShareEntry) {
            this.dialog.share(((ShareEntry)obj));
        }
    }
}
