/*
 * An OperationCallback that shows a short Toast when an operation fails and does nothing when it
 * succeeds.
 */
package me.garsavio.model.network;

import android.content.Context;
import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;

public class ToastErrorListener implements OperationCallback {
    private Context context;

    public ToastErrorListener(Context ctx) {
        context = ctx;
    }

    @Override
    public void operationExecutedFailed(BaseOperation operation, Exception e) {
        // With no exception, the default network error string is shown. Otherwise the exception's
        // toString is shown, which includes its class name. Toast.makeText needs a thread that has
        // a Looper.
        if (e == null) {
            Toast.makeText(context, context.getString(R.string.default_network_error), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
    }
}
