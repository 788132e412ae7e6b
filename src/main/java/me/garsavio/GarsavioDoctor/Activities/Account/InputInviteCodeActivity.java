/*
 * Lets the user enter an invitation code. A tap on submit, through SubmitClickListener, calls
 * submitCode. A non-empty code is sent as InvitationCodeRequest with SubmitInviteCodeCallback
 * while the progress dialog built in onCreateDialog is shown. The layout is set in
 * onContinueCreate, and skip has its own listener.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.date.DialogHelper;
import me.garsavio.model.f.request.InvitationCodeRequest;

public class InputInviteCodeActivity extends CYSupportNetworkActivity {
    /**
     * Id passed to showDialog(int), which onCreateDialog maps to the progress dialog.
     */
    private static final int LOADING_DIALOG = 298;

    final void submitCode() {
        String code = ((EditText) findViewById(IdRes.invite_code)).getText().toString();
        // An empty code only shows a toast, and nothing is sent.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, StringRes.invite_code_empty, Toast.LENGTH_SHORT).show();
        } else {
            // On first use, showDialog(int) calls onCreateDialog with this id.
            showDialog(LOADING_DIALOG);
            InvitationCodeRequest req = new InvitationCodeRequest(code, new SubmitInviteCodeCallback(this));
            getScheduler().sendOperation(req);
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Must run before the findViewById calls below, or they find no views.
        setContentView(LayoutRes.input_invite_code_view);
        setTitle("输入邀请码");
        findViewById(IdRes.skip).setOnClickListener(new SkipClickListener(this));
        findViewById(IdRes.submit).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case LOADING_DIALOG:
                return DialogHelper.createProgressDialog(this, getString(StringRes.committing),
                        null);
        }
        // Ids other than LOADING_DIALOG fall through to the superclass.
        return super.onCreateDialog(id);
    }
}
