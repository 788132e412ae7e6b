/*
 * Base for bottom-anchored dialog fragments whose layout, view binding, argument parsing and
 * broadcast receiver come from an annotation processor found for the concrete class. Without a
 * processor, the default DialogFragment view is used. It adds helpers that show or dismiss dialogs
 * by tag through the activity's support fragment manager, a progress dialog under the shared tag
 * progress_dialog, and short toasts.
 */
package me.garsavio.libs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public abstract class CYBaseDialogFragment extends DialogFragment {

    private V4FragmentProcessor mFragmentProcessor = null;
    private Context mContext = null;
    private BroadcastReceiver mBroadcastReceiver = null;

    public CYBaseDialogFragment() {
        // Loaded here as well as in onCreate so that setArguments, which can run before onCreate,
        // already has a processor to parse extras with.
        mFragmentProcessor = (V4FragmentProcessor) ProcessorLoader.adaptProcessor(getClass());
    }

    protected void add(FragmentManager fragmentManager, int containerViewId) {
        if (!isAdded()) {
            // Skipped when already added, with the class name as the tag; commitAllowingStateLoss
            // lets the add run even after state is saved.
            fragmentManager.beginTransaction().add(containerViewId, this, this.getClass().getName()).commitAllowingStateLoss();
        }
    }

    public void dismissDialog(String tag) {
        DialogFragment df = (DialogFragment) this.getActivity().getSupportFragmentManager().findFragmentByTag(tag);
        if (df != null) {
            // dismiss can throw IllegalStateException once state is saved; the exception is
            // printed instead of crashing.
            try {
                df.dismiss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissProgressDialog() {
        String tag = "progress_dialog";
        this.dismissDialog(tag);
    }

    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    public Context getAppContext() {
        return getActivity().getApplicationContext();
    }

    /**
     * Returns the application context rather than the activity and caches it on the first call, so
     * the activity must be attached then.
     */
    public Context getContext() {
        if (mContext == null) {
            mContext = this.getActivity().getApplicationContext();
        }
        return mContext;
    }

    protected void initView(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFragmentProcessor = (V4FragmentProcessor) ProcessorLoader.adaptProcessor(getClass());
        if (mFragmentProcessor != null) {
            // Extras are parsed again here from the current arguments, and the receiver is kept so
            // onDestroy can unregister it.
            mFragmentProcessor.parseExtras(this,this.getArguments());
            mBroadcastReceiver = mFragmentProcessor.createBroadcastReceiver(this);
        }
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog's window is placed at the bottom, full width, and as tall as its content.
        Window window = this.getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        View view;
        if (mFragmentProcessor != null) {
            view = mFragmentProcessor.createView(this, inflater, container);
            mFragmentProcessor.bindViews(this, view);
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }

        // initView runs after binding, so subclass code can use the bound fields.
        initView(view);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBroadcastReceiver != null) {
            // Unregistered through the activity, so the activity must still be attached at
            // onDestroy.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    protected void remove() {
        if (isAdded()) {
            // Skipped when not added; state loss is allowed here as in add.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (mFragmentProcessor != null) {
            mFragmentProcessor.parseExtras(this,args);
        }
    }

    public void showDialog(int title, String tag) {
        // A string resource title shows a ProgressDialogFragment under the given tag.
        this.showDialog(this.getString(title), tag);
    }

    public void showDialog(DialogFragment df) {
        this.showDialog(df, df.getClass().getName());
    }

    public void showDialog(DialogFragment df, String tag) {
        try {
            // show throws IllegalStateException after state is saved; the exception is printed and
            // the call is skipped.
            df.show(this.getActivity().getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void showDialog(String title, String tag) {
        this.showDialog(new ProgressDialogFragment().setTitle(title), tag);
    }

    /**
     * Unlike showDialog, this commits even after state is saved, at the risk of the add being lost
     * on restore.
     */
    public void showDialogAllowingStateLoss(DialogFragment df, String tag) {
        FragmentTransaction transaction = this.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(df, tag);
        transaction.commitAllowingStateLoss();
    }

    public void showProgressDialog() {
        this.showProgressDialog(null);
    }

    public void showProgressDialog(String title) {
        this.showProgressDialog(title, true);
    }

    public void showProgressDialog(String title, boolean bCancelable) {
        ProgressDialogFragment pdf = new ProgressDialogFragment();
        pdf.setTitle(title);
        pdf.setCancelable(bCancelable);
        // Uses the tag that dismissProgressDialog looks up.
        String tag = "progress_dialog";
        this.showDialog(pdf, tag);
    }


    public void showToast(int resString) {
        this.showToast(resString, Toast.LENGTH_SHORT);
    }

    public void showToast(int resString, int duration) {
        Toast toast = Toast.makeText(this.getActivity(), resString, duration);
        toast.show();
    }

    public void showToast(String string) {
        this.showToast(string, Toast.LENGTH_SHORT);
    }

    public void showToast(String string, int duration) {
        Toast toast = Toast.makeText(this.getActivity(), string, duration);
        toast.show();
    }
}
