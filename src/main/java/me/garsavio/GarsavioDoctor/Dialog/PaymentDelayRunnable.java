package me.garsavio.GarsavioDoctor.Dialog;

/**
 * Closes the payment result dialog once its time is up, if it is still shown.
 */
final class PaymentDelayRunnable implements Runnable {
    final PaymentResultDialogFragment dialog;

    PaymentDelayRunnable(PaymentResultDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
