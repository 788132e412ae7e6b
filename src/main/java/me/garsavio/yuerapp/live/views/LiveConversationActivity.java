/*
 * Shows a live session's chat room. On creation it sets the title, adds a navigation button that
 * opens an evaluation dialog, adds a ChatFragment configured from the argument fields, and then
 * decides whether chat input is enabled. liveId, speak, liveTitle, presenterId and ownerId are the
 * shared state: the fragment arguments and the input check both read them.
 */
package me.garsavio.yuerapp.live.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.widget.dialog.ChoiceDialogFragment;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.huanxin.ChatFragment;

@ContentView(id = R.layout.activity_live_conversation)
public class LiveConversationActivity extends CYSupportNetworkActivity
{
    ChatFragment chatFragment;

    @IntentArgs(key = "arg_live_id")
    public String liveId;

    @IntentArgs(key = "arg_speak")
    public boolean speak = false;

    @IntentArgs(key = "arg_live_title")
    public String liveTitle;

    @IntentArgs(key = "arg_live_presenter_id")
    public int presenterId;

    @IntentArgs(key = "arg_live_owner")
    public int ownerId;

    /**
     * If the current user is the presenter or the owner, input is enabled regardless of enable.
     * Anyone else gets enable, which onContinueCreate passes as speak.
     */
    private void enableInput(boolean enable)
    {
        if (UserSession.getInstance(this).userId == presenterId
                || UserSession.getInstance(this).userId == ownerId) {
            chatFragment.enableInputMenw(true);
        } else if (chatFragment != null) {
            chatFragment.enableInputMenw(enable);
        }
    }

    private void initActionBar()
    {
        TextView navi_btn = getCYSupportActionBar().getNaviButton();
        navi_btn.setVisibility(View.VISIBLE);
        navi_btn.setText(getString(R.string.live_evaluate));
        navi_btn.setOnClickListener(new EvaluateClickListener(this));
    }

    /**
     * enableInput calls into chatFragment, so onContinueCreate runs this first.
     */
    private void initConversation()
    {
        chatFragment = new ChatFragment();

        Bundle bundle = new Bundle();
        // chat room conversation
        bundle.putInt("chatType", 3);
        // the presenter may speak (0), everyone else gets the restricted input (1)
        bundle.putInt("arg_chat_input_type", (presenterId == UserSession.getInstance(this).userId) ? 0 : 1);
        // The fragment gets the live id under its userId key, and the presenter and owner ids
        // under the same keys the activity uses.
        bundle.putString("userId", liveId);
        bundle.putInt("arg_live_presenter_id", presenterId);
        bundle.putInt("arg_live_owner", ownerId);
        chatFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, chatFragment)
                .commit();
    }

    /**
     * The buttons are added in the order good, so-so, bad. The choice goes to
     * EvaluateDialogClickListener, with a cancel button shown and no title.
     */
    final void showEvaluateDlg()
    {
        ChoiceDialogFragment label = new ChoiceDialogFragment();
        label.addButton(getString(R.string.live_evaluate_good))
                .addButton(getString(R.string.live_evaluate_soso))
                .addButton(getString(R.string.live_evaluate_bad))
                .setShowCancel(true)
                .setShowTitle(false)
                .setOnButtonClickListener(new EvaluateDialogClickListener(this));
        showDialog(label);
    }

    @Override
    protected void onContinueCreate(final Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);

        // Falls back to the literal word for "live" when no title was passed or the title is
        // empty.
        setTitle(TextUtils.isEmpty(liveTitle) ? "直播" : liveTitle);

        // The order matters: the fragment must exist before enableInput decides the input state.
        initActionBar();
        initConversation();
        enableInput(speak);
    }
}
