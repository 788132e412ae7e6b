/*
 * Click handler that forwards each tap on its view to the login activity's onBackClick with the
 * tapped view.
 */
package me.garsavio.yuerapp.account;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final YuerLoginActivity$$Processor processor;
    final YuerLoginActivity activity;

    BackClickListener(YuerLoginActivity$$Processor loginActivity__Processor, YuerLoginActivity login2) {
        this.processor = loginActivity__Processor;
        this.activity = login2;
    }

    @Override
    public final void onClick(View view) {
        // Any back handling lives in the activity; this listener adds no logic of its own.
        this.activity.onBackClick(view);
    }
}
