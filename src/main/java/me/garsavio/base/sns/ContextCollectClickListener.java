/*
 * Handles the collect button when the dialog has only a CYSupportActivity host. After a login
 * check against that host, it sends a CollectRequest with the current collected state, id and
 * type, using the context listeners for the result. It then closes the share dialog; no loading
 * dialog is shown.
 */
package me.garsavio.base.sns;

import android.view.View;

import me.garsavio.model.account.User;
import me.garsavio.yuerapp.circle.api.CollectRequest;

final class ContextCollectClickListener implements View.OnClickListener {
    final GarsavioShareDialog dialog;

    ContextCollectClickListener(GarsavioShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (User.getUser(this.dialog.context.getApplicationContext()).checkLogin(this.dialog.context)) {
            new CollectRequest(this.dialog.hasCollected).setParams(this.dialog.mId, this.dialog.collectionType).setListener(new ContextCollectResponseListener(this)).setErrorListener(new ContextCollectErrorListener(this)).send(this.dialog.context, this.dialog.context);
            this.dialog.dismiss();
        }
    }
}
