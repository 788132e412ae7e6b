/*
 * Send action for the input bar. It builds a text post from the input; if the fragment's
 * first-post check passes, it clears the input and posts a TextEvent, and otherwise it shows a
 * content-too-short toast.
 */
package me.garsavio.yuerapp.askdoctor;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.Post;
import me.garsavio.yuerapp.askdoctor.event.TextEvent;

final class SendTextClickListener implements ViewClickListener {

    final InputBottomBarFragment fragment;
    final MineBaseProblemDetailActivity activity;

    SendTextClickListener(InputBottomBarFragment fragment, MineBaseProblemDetailActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View inputView, View view) {
        // The input view must be an EditText; InputClickDelegate supplies the fragment's
        // mInputView.
        EditText editText = (EditText)inputView;
        String text = editText.getText().toString();
        // Empty text does nothing, with no toast.
        if (!TextUtils.isEmpty(text)) {
            Post post = Post.createTextPost(text);
            if (fragment.checkFirstTextPost(activity, post)) {
                editText.setText("");
                fragment.mEventBus.post(new TextEvent(text));
            } else{
                fragment.showToast(R.string.myproblem_alert_content_too_short);
            }
        }
    }
}
