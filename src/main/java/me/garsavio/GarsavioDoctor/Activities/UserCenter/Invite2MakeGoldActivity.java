/*
 * Shows the invite-for-gold screen behind a login requirement whose entry is
 * RegisterSelectionActivity, and passes the two finished flags read from the intent to the
 * fragment declared in the layout.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.os.Bundle;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.Fragment.UserCenter.Invite2MakeGoldFragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;

@ContentView(idStr = "activity_invite_to_make_gold")
@LoginRequired(entry = RegisterSelectionActivity.class)
public class Invite2MakeGoldActivity extends CYSupportActivity {


    @IntentArgs(key = "arg_3")
    private boolean isFinishedSMS;

    @IntentArgs(key = "arg_4")
    private boolean isFinishedWX;


    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(StringRes.invite_gold_title);

        // The fragment comes from the layout, so it exists once the content view is set; if the
        // layout lacks this id, the lookup returns null and the next line fails.
        Invite2MakeGoldFragment fragment = (Invite2MakeGoldFragment) getSupportFragmentManager()
                .findFragmentById(IdRes.fragment_invite_to_make_gold);

        fragment.setFinishedSMS(isFinishedSMS);
        fragment.setFinishedWX(isFinishedWX);
    }
}
