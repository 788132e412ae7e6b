/*
 * Hosts the PIN setup or removal dialog: the title reads delete when a PIN is enabled and set
 * otherwise, and a PinCodeDialogFragment is placed in the content container.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.Dialog.PinCodeDialogFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.account.SessionManager;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://usercenter/pincode/")
@ContentView(idStr = "activity_pin_code")
public class PinCodeActivity extends CYSupportActivity {

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        if (SessionManager.isPinCodeEnabled(this)) {
            setTitle(StringRes.del_my_pin_code);
        } else {
            setTitle(StringRes.set_my_pin_code);
        }

        // add fragment
        FragmentManager fm = getSupportFragmentManager();
        String tag = getClass().getName();
        // The fragment is tagged with this class's name and added only when that tag is absent,
        // because after recreation the fragment manager restores the earlier one, and a second add
        // would show two dialogs.
        if (fm.findFragmentByTag(tag) == null) {
            PinCodeDialogFragment pardDialog = new PinCodeDialogFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(IdRes.content, pardDialog, tag);
            transaction.commit();
        }
    }
}
