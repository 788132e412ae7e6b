/*
 * Ranking screen subclass that turns off the splash and adds two buttons: one opens the program
 * tip page directly, the other opens the weight record screen first. An OK result from the record
 * screen continues to the same tip page. gotoTipDetail looks the program up in HealthTipManager by
 * mTipId. If none is stored, it opens MainActivity2 as a new, cleared task. Otherwise it builds a
 * HealthProgram and opens HealthProgramTipActivity with a URL made from the configured host,
 * mProgramId and mTipId.
 */
package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.MainActivity2;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.HealthProgramTipActivity;
import me.garsavio.GarsavioDoctor.Activities.MediaCenter.LoseWeight.LoseWeightRecordActivity;
import me.garsavio.GarsavioDoctor.preferences.HealthTipManager;
import me.garsavio.GarsavioDoctor.data.program.HealthProgram;
import me.garsavio.GarsavioDoctor.data.healthtip.HealthProgram2;
import me.garsavio.GarsavioDoctor.data.program.ProgramTip;
import me.garsavio.model.app.AppConfig;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(idStr = "fragment_lose_weight_push_ranking")
public class LoseWeightPushRankingFragment extends LoseWeightRankingFragment {
    /**
     * Request code passed to NV.or for the record screen; onActivityResult matches it to tell that
     * result apart from others, which go to the superclass.
     */
    private static final int REQ_CODE_RECORD = 32834;

    public void gotoTipDetail() {
        HealthProgram2 hp = HealthTipManager.getInstance().getProgram(mTipId);
        // A null program means there is no plan id or title to build the tip page from, so the
        // main screen is opened instead.
        if (hp == null) {
            NV.of(getAppContext(), Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, MainActivity2.class);
        } else {
            HealthProgram healthProgram = new HealthProgram();
            healthProgram.setId(hp.getPlanId());
            healthProgram.setType("jianfei");
            healthProgram.setTitle(hp.getTitle());

            ProgramTip pt = new ProgramTip();
            pt.setId(mTipId);
            healthProgram.setTip(pt);

            // The hosting activity is finished before the tip page starts, so the ranking screen
            // is not left behind it on the back stack.
            getActivity().finish();
            // Example: with host H, mProgramId 5 and mTipId 12, the URL is
            // H/webapp/health_program/5/tip/12/.
            String url = String.format("%s/webapp/health_program/%d/tip/%d/",
                    AppConfig.getInstance(getAppContext()).mainHost(), mProgramId, mTipId);
            Intent intent = NV.buildIntent(getActivity(), HealthProgramTipActivity.class,
                    "hp7", healthProgram, "z6", healthProgram.getTitle(), "z5", url);
            intent.setAction("me.garsavio.GarsavioApp.ACTION_FROM_PULL");
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for this request code counts; a cancel, or any other request code, is
        // passed to the superclass unchanged.
        if (requestCode == REQ_CODE_RECORD && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
            onClickLater(null);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @ClickResponder(idStr = "loseweightranking_btn_later")
    protected void onClickLater(View v) {
        gotoTipDetail();
    }

    @ClickResponder(idStr = "loseweightranking_btn_record")
    protected void onClickRecord(View v) {
        // Opens the record screen for a result, passing program and tip ids under hp5 and hp6 and
        // return_immediately as true; its result comes back to onActivityResult.
        NV.or(this, REQ_CODE_RECORD, LoseWeightRecordActivity.class, "hp5",
                this.mProgramId, "hp6", this.mTipId, "return_immediately", true);
    }

    @Override
    protected boolean shouldShowSplash() {
        // Overrides the base default of true.
        return false;
    }
}
