/*
 * Shows the user's invite code and offers Weibo and SMS sharing of a message built from it. When
 * QuickPassStore is not yet initialized, onCreate shows a progress dialog with a cancel listener
 * and sends an InviteInfoOperation; otherwise it fills the code view at once through setViews.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.SNSUtils.SNSDialogFragment;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.GarsavioDoctor.account.QuickPassStore;
import me.garsavio.GarsavioDoctor.net.operations.InviteInfoOperation;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@LoginRequired
@Deprecated
public class InviteActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "invite_code")
    private TextView mInviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_invite);
        setTitle(getString(StringRes.invite_title));
        getCYSupportActionBar().showBackBtn(true);
        if(!QuickPassStore.initialized()) {
            loadData();
        } else {
            setViews();
        }
    }
    
    /**
     * The dialog shown here is also handed to InviteInfoCallback, so both refer to the same
     * instance.
     */
    private void loadData() {
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        dialog.setTitle(getString(StringRes.loading));
        dialog.setOnCancelListener(new SoftwaresClickListener(this));
        showDialog(dialog, "");
        InviteInfoOperation r = new InviteInfoOperation(new InviteInfoCallback(this, dialog));
        getScheduler().sendOperation(r);
    }
    
    /**
     * Reads the code from QuickPassStore on each call, so it shows whatever the store holds at
     * that moment.
     */
    final void setViews() {
        mInviteCode.setText(QuickPassStore.getInviteCode());
    }

    /**
     * The message is invite_recommend formatted with the invite code as its only argument, which
     * is the same text the SMS action sends.
     */
    @ClickResponder(idStr = {"invite_button_weibo"})
    public void onWeiboInviteClick(View v) {
        // share via Sina Weibo
        String msg = String.format(getString(StringRes.invite_recommend), QuickPassStore.getInviteCode());
        // The cast requires invite_weibo to be a bitmap drawable; any other drawable type fails
        // here with a ClassCastException.
        Bitmap bitmap = ((BitmapDrawable)getResources().getDrawable(DrawableRes.invite_weibo)).getBitmap();
        SNSDialogFragment snsDialog = new SNSDialogFragment(this);
        snsDialog.addSinaWeiboPlatformWithBitmap(msg, bitmap, null);
        showDialog(snsDialog, "");
    }

    @ClickResponder(idStr = {"invite_button_contact"})
    public void onContactInviteClick(View v) {
        MarketUtils
                .sendSms(this, "",
                        String.format(getString(StringRes.invite_recommend), QuickPassStore.getInviteCode()));
    }
}
