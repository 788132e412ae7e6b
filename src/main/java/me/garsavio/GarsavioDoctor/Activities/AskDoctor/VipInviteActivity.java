/*
 * Shows a VIP invitation page with a title; its "more" button opens VipIntroActivity.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import android.os.Bundle;
import android.view.View;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip.VipIntroActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "activity_vip_invite")
public class VipInviteActivity extends CYSupportActivity
{
    @Override
    protected void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.vipinvite_title);
    }

    /**
     * Bound by the click annotation even though the method is private, so the binding does not
     * depend on visibility.
     */
    @ClickResponder(idStr = "vipinvite_more")
    private void onSubmite(View v)
    {
        NV.o(this, VipIntroActivity.class);
    }
}
