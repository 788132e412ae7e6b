package me.garsavio.GarsavioDoctor.Modules.Vip;

import android.content.Context;

import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentInfo;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.OperationScheduler;

/**
 * Shows the one-yuan VIP notice with the offer's price, and ends the scheduler made for the query.
 */
final class PriceCallback implements OperationCallback {

    final OneYuanVipAlarmReceiver receiver;
    final Context context;
    final OperationScheduler scheduler;

    PriceCallback(OneYuanVipAlarmReceiver receiver, Context context, OperationScheduler scheduler) {
        this.receiver = receiver;
        this.context = context;
        this.scheduler = scheduler;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        receiver.push(context, ((PaymentInfo) result.getData()).price);
        scheduler.destroy();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        scheduler.destroy();
    }
}
