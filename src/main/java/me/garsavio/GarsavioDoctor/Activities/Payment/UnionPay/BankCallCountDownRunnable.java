package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyutil.garsavio.HtmlSpanUtils;

/**
 * One second of the wait for the bank's call; at zero the user may say the payment is done.
 */
final class BankCallCountDownRunnable implements Runnable {
    final UnionPayWaittingActivity activity;

    BankCallCountDownRunnable(UnionPayWaittingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mCountSecs--;
        if (activity.mCountSecs > 0) {
            activity.mSeconds.setText(HtmlSpanUtils.fromHtmlWithLocalCSS(activity,
                    activity.getString(StringRes.unionwaitting4call_waitting_seconds, activity.mCountSecs)));
            activity.countDown();
        } else {
            activity.mSubmit.setEnabled(true);
        }
    }
}
