package me.garsavio.yuerapp.mall.views;

import com.android.volley.Response;
import org.greenrobot.eventbus.EventBus;
import me.garsavio.yuerapp.services.model.UpdateOrderEvent;

/**
 * On success it shows the dialog's toast and passes a new UpdateOrderEvent to
 * EventBus.getDefault().c. It then closes the progress dialog. The response body is not read.
 */
final class OrderOperationResponseListener implements Response.Listener {
    final OrderOperationDialogListener dialogListener;
    
    OrderOperationResponseListener(OrderOperationDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
    
    /**
     * Same steps as onResponse.
     */
    private void onOperationSuccess() {
        this.dialogListener.activity.showToast(this.dialogListener.toastMessage);
        EventBus.getDefault().post(new UpdateOrderEvent());
        this.dialogListener.activity.dismissProgressDialog();
    }

    public final void onResponse(Object response) {
        this.dialogListener.activity.showToast(this.dialogListener.toastMessage);
        EventBus.getDefault().post(new UpdateOrderEvent());
        this.dialogListener.activity.dismissProgressDialog();
    }
}
