/*
 * Shows a PIN entry screen: onCreate builds a PinCodeInputView whose input goes to
 * CheckPinInputListener and wires the forget-PIN link, and back presses are swallowed. A result
 * for request 21 is handled here; results for all other requests go to the base class.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.content.Intent;
import android.os.Bundle;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.Activities.MainActivity2;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.View.PinCodeInputView;
import me.garsavio.GarsavioDoctor.account.SessionManager;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://account/checkpin/")
public class CheckPinActivity extends CYSupportActivity {
    PinCodeInputView inputView;

    protected boolean needCheckPinCode() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request 21 acts: the session is marked as having passed the check and
        // the stored PIN is cleared, then this screen finishes and MainActivity2 opens with
        // clear-top and f0 set to 0. Any other result for 21 leaves the user on this screen.
        if (requestCode == 21) {
            if (resultCode == RESULT_OK) {
                SessionManager.checkedPinCode();
                SessionManager.setPinCode(this, null);
                finish();
                NV.of(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, MainActivity2.class, "f0", 0);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.check_pin_view);

        inputView = new PinCodeInputView(this, new CheckPinInputListener(this));
        inputView.setHint(StringRes.input_pin_code);

        findViewById(IdRes.forget_pin).setOnClickListener(new ForgetPinClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // back is ignored while the pin code is being checked
    }
}
