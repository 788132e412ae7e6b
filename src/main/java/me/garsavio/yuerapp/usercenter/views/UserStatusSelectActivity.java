/*
 * Lets the user pick a status, pregnancy or baby born, each opening a settings screen for a
 * result, or switch accounts through onSwitchUser. A successful result closes this screen and
 * posts GoMainTabRunnable; switching closes it and opens the login screen.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.model.utils.CountlyTracker;
import me.garsavio.yuerapp.account.YuerLoginActivity;

@ContentView(id = R.layout.activity_user_status)
public class UserStatusSelectActivity extends CYSupportActivity {
    /**
     * Finishes first, then starts the login screen with arg_is_from_welcome set to true.
     */
    final void onSwitchUser() {
        finish();
        new IntentEx(this, YuerLoginActivity.class).putKeyValueExtras("arg_is_from_welcome", true).startActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both status screens are started with request code 0. The runnable
        // is posted, so it runs after this call has returned.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
            new Handler().post(new GoMainTabRunnable(this));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @ClickResponder(id = {R.id.baby_born})
    protected void onClickBabyBorn(View v) {
        // Request code 0 is what onActivityResult checks, so any other code would skip its finish
        // and the main-tab runnable.
        new IntentEx(this, BabyStatusSelectActivity.class).startActivityForResult(this, 0);
    }

    @ClickResponder(id = {R.id.women_pregnancy})
    protected void onClickWomenPregnancy(View v) {
        // Uses the same request code 0 as the baby-born screen, so both results are handled alike.
        new IntentEx(this, YuchanqiSettingActivity.class).startActivityForResult(this, 0);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Records an analytics event, then fills the custom action bar with a title and a visible
        // right button that gets SwitchUserClickListener.
        CountlyTracker.getInstance(this).addEvent("我的状态");
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(R.layout.actionbar_user_status);
        TextView titleText = (TextView) actionBar.getCustomView().findViewById(R.id.action_bar_textview_title);
        TextView rightButton = (TextView) actionBar.getCustomView().findViewById(R.id.action_bar_button_navi);
        titleText.setText("我的状态");
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText("切换账号");
        rightButton.setOnClickListener(new SwitchUserClickListener(this));
    }
}
