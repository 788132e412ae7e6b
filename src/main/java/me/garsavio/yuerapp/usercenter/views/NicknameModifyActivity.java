/*
 * Lets a logged-in user change their nickname. The field starts with the current nickname. save
 * trims the input, rejects empty text, then sends a profile update with the new nickname and null
 * for the portrait. Success and failure are handled by NicknameResponseListener and
 * NicknameErrorListener, which receive this activity and, on success, the nickname that was sent.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.usercenter.request.UserProfileUpdateRequest;

@LoginRequired
@ContentView(id=R.layout.activity_modify_comment_nickname)
public class NicknameModifyActivity extends CYSupportNetworkActivity {

	@ViewBinding(id = R.id.modnick_edittext_nick)
    protected TextView mNickname;

	@ViewBinding(id = R.id.modnick_button_save)
	protected Button mSave;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle(R.string.modnickname_title);

		User user = User.getUser(getApplication());
        // Focus is requested before the text is set, so the field is active as soon as the screen
        // opens.
        mNickname.requestFocus();
        mNickname.setText(user.getNickname());
	}

	@ClickResponder(id = R.id.modnick_button_save)
	public void save(final View view) {
		String nick = mNickname.getText().toString().trim();
        // An empty or whitespace-only nickname shows a hint and sends nothing.
        if (TextUtils.isEmpty(nick)) {
            this.showToast(R.string.modnickname_nick_empty_hint);
            return;
        }

        // The button is disabled before the request goes out, so a second tap cannot send another
        // update while the progress dialog shows.
        mSave.setEnabled(false);
        this.showProgressDialog(this.getString(R.string.msg_modifying_settings));
        this.showProgressDialog(this.getString(R.string.msg_modifying_name));

        UserProfileUpdateRequest request = new UserProfileUpdateRequest();
        request.setNicknamePortrait(nick, null)
                .setListener(new NicknameResponseListener(this, nick))
                .setErrorListener(new NicknameErrorListener(this)).send(this, this);
	}

}
