package me.garsavio.GarsavioDoctor.Activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * OK button of TextInputActivity: hands the typed text back under "hp12", the key it came in
 * under.
 */
final class TextInputOkClickListener implements View.OnClickListener {
    final TextInputActivity activity;

    TextInputOkClickListener(TextInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        data.putExtra("hp12", activity.inputText.getText().toString());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
