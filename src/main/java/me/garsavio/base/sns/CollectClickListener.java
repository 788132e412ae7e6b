/*
 * Handles the collect button when the dialog was built with a BaseActivity. If the user is logged
 * in, it sends a CollectRequest built from hasCollected, mId and collectionType, closes the share
 * dialog and shows a loading dialog.
 */
package me.garsavio.base.sns;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.circle.api.CollectRequest;

final class CollectClickListener implements View.OnClickListener {
    final GarsavioShareDialog dialog;

    CollectClickListener(GarsavioShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (User.getUser(this.dialog.activity.getApplicationContext()).checkLogin(this.dialog.activity)) {
            new CollectRequest(this.dialog.hasCollected).setParams(this.dialog.mId, this.dialog.collectionType).setListener(new CollectResponseListener(this)).setErrorListener(new CollectErrorListener(this)).send(this.dialog.activity, this.dialog.activity);
            this.dialog.dismiss();
            // The tag circle_topic_collection_dlg is how the response and error listeners find
            // this loading dialog to dismiss it.
            this.dialog.activity.showDialog(R.string.loading, "circle_topic_collection_dlg");
        }
    }
}
