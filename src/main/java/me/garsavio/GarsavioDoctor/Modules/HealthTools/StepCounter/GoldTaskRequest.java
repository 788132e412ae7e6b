package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter;

import android.content.Context;
import android.support.v4.app.Fragment;

import me.garsavio.model.coins.CoinTask;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;

/**
 * Reports a finished coin task of the step counter (the task and its details are in the url); the
 * coins it earns are shown as every operation's coin task is.
 */
public class GoldTaskRequest extends ObjectRequest {

    public GoldTaskRequest(Context context, String url) {
        super(url, CoinTask.class, (OperationCallback) null);
    }

    public GoldTaskRequest(Fragment fragment, String url, Class<?> resultClass, OperationCallback callback) {
        super(url, resultClass, callback);
    }
}
