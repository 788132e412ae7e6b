package me.garsavio.weibohelper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Returns the edited text under ARG_CONTENT.
 */
final class OkClickListener implements View.OnClickListener {
    final WeiboTextInputActivity activity;

    OkClickListener(WeiboTextInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent data = new Intent();
        data.putExtra(WeiboTextInputActivity.ARG_CONTENT, activity.inputText.getText().toString());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
