/*
 * Shows a full-screen dialog with a success or failure icon and message chosen by mSucceed.
 * Callers set the result and an optional delay with chained setters before showing. On attach, a
 * positive delay posts a PaymentDelayRunnable that holds this fragment onto a SafeHandler. Each
 * dismissal is forwarded to the dismiss listener stored in the base class, which is the widget
 * package's CYDialogFragment, because the single-type import shadows the same-package class of
 * that name.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import me.garsavio.widget.dialog.CYDialogFragment;




import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.StyleRes;

/**
 * Shows whether the payment succeeded or failed.
 */
public class PaymentResultDialogFragment extends CYDialogFragment {
	
    /**
     * A delay in milliseconds for postDelayed; -1 or any other value of 0 or below means no
     * delayed task is posted.
     */
    private long mDuration = -1;
    /**
     * Neither field is saved in instance state, so a recreated dialog shows the failure state and
     * cannot be cancelled.
     */
    private boolean mSucceed;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The delay counts from attach, so setDuration has to be called before show to take
        // effect.
        if(mDuration > 0) {
            new SafeHandler(activity).postDelayed(new PaymentDelayRunnable(this), mDuration);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.FullScreenDialog);
        // Read in onCreate: a success result can be closed with back or an outside touch, while a
        // failure result cannot.
        setCancelable(mSucceed);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = layoutInflater.inflate(LayoutRes.dialog_payment_finished, container);
		

        if(mSucceed) {
            ((ImageView)rootView.findViewById(IdRes.dialog_payfinish_imageview_icon)).setImageResource(
                    DrawableRes.payment_finish_icon_ok);
            ((TextView)rootView.findViewById(IdRes.dialog_payfinish_textview_hint)).setText(
                    StringRes.payment_finished_ok);
        } else {
            ((ImageView)rootView.findViewById(IdRes.dialog_payfinish_imageview_icon)).setImageResource(
                    DrawableRes.payment_finish_icon_fail);
            ((TextView)rootView.findViewById(IdRes.dialog_payfinish_textview_hint)).setText(
                    StringRes.payment_finished_failed);
        }
		
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        
        // Calls the listener only when one is set, after the base class has handled the dismissal.
        if(this.getOnDismissListener() != null) {
            this.getOnDismissListener().onDismiss(dialog);
        }
    }

    /**
     * Set the delay after attaching at which the delayed task is run;
     * values not greater than 0 post nothing.
     */
    public PaymentResultDialogFragment setDuration(long duration) {
        mDuration = duration;

        return this;
    }

    public PaymentResultDialogFragment setResult(boolean succeed) {
        mSucceed = succeed;
        return this;
    }
}
