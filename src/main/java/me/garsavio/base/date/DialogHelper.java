/*
 * Shows app-update prompts, and builds, shows and dismisses progress and fragment dialogs. The
 * three askForUpdate overloads differ only in host type. Each asks AppPreferences whether a newer
 * version exists; if so, it shows a two-button prompt naming that version, wired to a click
 * listener that holds the same host. Otherwise, when alert is set, it shows a one-button notice.
 * showDialog and dismissDialog pair up through the tag a DialogFragment is added under.
 */
package me.garsavio.base.date;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.base.activity.CYDoctorActivity40;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.model.local.AppPreferences;
import me.garsavio.widget.dialog.AlertEditDialog;

public final class DialogHelper {
    public static void askForUpdate(G7Fragment activity, boolean force, boolean alert) {
        // force is passed through to hasNewVersion; the fragment supplies its app context for
        // preferences and its activity for the dialog window.
        boolean hasNewV = AppPreferences.getInstance(activity.getAppContext()).hasNewVersion(force);
        if (hasNewV) {
            String version = AppPreferences.getInstance(activity.getAppContext()).getNewVersion();
            AlertEditDialog aed = new AlertEditDialog(activity.getActivity()).setTitle("升级提示").setMessage("我们推出了"
                    + version + "新版本，进行了多处更新优化，快升级体验吧。").setButtons("马上升级", "以后再说")
                    .setOnButtonClickListener(new FragmentUpdateClickListener(activity));

            aed.show();
        } else if (alert) {
            AlertEditDialog aed = new AlertEditDialog(activity.getActivity()).setTitle("当前已是最新版").setButtons("确定");
            aed.show();
        }
    }

    public static void askForUpdate(CYDoctorActivity40 activity, boolean force, boolean alert) {
        boolean hasNewV = AppPreferences.getInstance(activity.getApplicationContext()).hasNewVersion(force);
        if (hasNewV) {
            String version = AppPreferences.getInstance(activity.getApplicationContext()).getNewVersion();
            AlertEditDialog aed = new AlertEditDialog(activity)
                    .setTitle("升级提示")
                    .setMessage("我们推出了" + version + "新版本，进行了多处更新优化，快升级体验吧。")
                    .setButtons("马上升级", "以后再说")
                    .setOnButtonClickListener(
                            new DoctorUpdateClickListener(activity));

            aed.show();
        } else if (alert) {
            // This notice's title text differs from the fragment overload's.
            AlertEditDialog aed = new AlertEditDialog(activity).setTitle("暂时没有更新").setButtons("确定");
            aed.show();
        }
    }

    public static void askForUpdate(CYSupportActivity activity, boolean force, boolean alert) {
        boolean hasNewV = AppPreferences.getInstance(activity.getApplicationContext()).hasNewVersion(force);
        if (hasNewV) {
            String version = AppPreferences.getInstance(activity.getApplicationContext()).getNewVersion();
            AlertEditDialog aed = new AlertEditDialog(activity)
                    .setTitle("升级提示")
                    .setMessage("我们推出了" + version + "新版本，进行了多处更新优化，快升级体验吧。")
                    .setButtons("马上升级", "以后再说")
                    .setOnButtonClickListener(
                            new SupportUpdateClickListener(activity));

            aed.show();
        } else if (alert) {
            AlertEditDialog aed = new AlertEditDialog(activity).setTitle("暂时没有更新").setButtons("确定");
            aed.show();
        }
    }

    public static ProgressDialog createProgressDialog(Context context, String hint,
            DialogInterface.OnCancelListener cancelListener) {
        // The dialog is returned unshown; callers must call show() themselves.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(hint);
        dialog.setIndeterminate(true);
        // The dialog is cancelable only when a listener is given: passing null means neither
        // back-press nor an outside touch can cancel it.
        if (cancelListener != null) {
            dialog.setCancelable(true);
            dialog.setOnCancelListener(cancelListener);
        } else {
            dialog.setCancelable(false);
        }
        return dialog;
    }

    public static ProgressDialog createProgressDialogV40(Context context, String hint,
            DialogInterface.OnCancelListener cancelListener) {
        // Behaves exactly like createProgressDialog.
        return createProgressDialog(context, hint, cancelListener);
    }

    public static void dismissDialog(FragmentActivity activity, String tag) {
        // The fragment registered under tag must be a DialogFragment, since it is cast; an unknown
        // tag yields null and nothing happens.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            try {
                fragment.dismiss();
            } catch (IllegalStateException e) {
                // An IllegalStateException from dismiss is printed rather than propagated, so the
                // caller continues.
                e.printStackTrace();
            }
        }
    }

    public static void showDialog(FragmentActivity activity, DialogFragment fragment, String tag) {
        FragmentManager ft = activity.getSupportFragmentManager();
        FragmentTransaction ftt = ft.beginTransaction();

        // The fragment is added without a container view; the tag is what dismissDialog later
        // looks up.
        ftt.add(fragment, tag);
        // commitAllowingStateLoss avoids an IllegalStateException when called after the activity
        // saved its state, but the add may then be lost if that state is restored.
        ftt.commitAllowingStateLoss();
    }
}
