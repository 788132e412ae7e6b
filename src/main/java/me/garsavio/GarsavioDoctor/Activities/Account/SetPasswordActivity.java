/*
 * Declares an activity for entering a password, whose layout, navigation URL, password field and
 * submit handler are all bound through annotations rather than by explicit setup code.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;
import android.widget.EditText;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_set_password")
@URLRegister(url = "garsavio://register/setpass/")
public class SetPasswordActivity extends CYSupportNetworkActivity {

    /**
     * Bound by the id name to the field where the password is typed.
     */
    @ViewBinding(idStr = "setpassword_textedit_pass")
    protected EditText mPasswordEdit;

    /**
     * Responds to clicks on the submit button named by this id.
     */
    @ClickResponder(idStr = "setpassword_button_submit")
    protected void onSubmitPassword(View v) {
    }
}
