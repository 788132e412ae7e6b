package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;

import me.garsavio.libs.ApiResult;
import me.garsavio.yuerapp.services.model.UpdateOrderEvent;

/**
 * Shows the server's message and posts UpdateOrderEvent; this listener does not dismiss the
 * progress dialog itself.
 */
final class EvaluateSubmitSuccessListener implements Response.Listener {
    final EvaluateSubmitClickListener parent;

    EvaluateSubmitSuccessListener(EvaluateSubmitClickListener parent) {
        this.parent = parent;
    }

    private void showMessage(ApiResult result) {
        this.parent.activity.showToast(result.msg);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateOrderEvent());
        this.parent.activity.handler.sendEmptyMessageDelayed(0, 600L);
    }

    @Override
    public final void onResponse(Object response) {
        // The reply must be an ApiResult; its msg is passed to showToast as is.
        ApiResult apiResult = (ApiResult) response;
        this.parent.activity.showToast(apiResult.msg);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateOrderEvent());
        // closes the screen shortly after the toast is shown
        this.parent.activity.handler.sendEmptyMessageDelayed(0, 600L);
    }
}
