/*
 * A broadcast receiver that, when triggered, posts a notification opening OneYuanVipActivity with
 * the one_yuan_vip title and push message, but only for users who are not VIP, and then clears the
 * local push state through LocalPushHelper.
 */
package me.garsavio.GarsavioDoctor.Modules.Vip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentOperation;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.model.account.User;

public class OneYuanVipAlarmReceiver extends BroadcastReceiver {
    private static final int NOTIFICATION_ID = 10102123;

    private void getPriceAndPush(Context context) {
        OperationScheduler scheduler = new OperationScheduler(context);
        scheduler.sendOperation(new PaymentOperation(new PromoteGoods("new_ask_user_vip"), new PriceCallback(this, context, scheduler)));
    }

    final void push(Context context, int price) {
        SystemUtils.displayNotification(context, 10102123, new Intent(context, OneYuanVipActivity.class), context.getString(StringRes.one_yuan_vip_title), context.getString(StringRes.one_yuan_vip_push_msg));
        // The clearing runs after the notification has been posted and only on the non-VIP path.
        LocalPushHelper.clearLocalPush(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A user who already holds VIP gets nothing, and the local push is not cleared for them.
        if (!User.getUser(context).isVip()) {
            push(context, 1);
        }
    }
}
