/*
 * Encyclopedia detail page built on the inherited screen; it hides the favourite button and the
 * share image button and adds a navigation button labelled my_collect, handled by a
 * PediaCollectClickListener.
 */
package me.garsavio.GarsavioYuer.Activities.Knowledge;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.KnowledgePediaWapActivity;
import me.garsavio.GarsavioYuer.R;

/**
 * 育儿百科详情Activity.
 */

public class YuerKnowledgePediaWapActivity extends
        KnowledgePediaWapActivity {
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mFavorButton.setVisibility(View.GONE);
        getCYSupportActionBar().showImageNaviBtn(R.id.action_bar_imagebutton_share, false);
        getCYSupportActionBar().setNaviBtn(getString(R.string.my_collect), new PediaCollectClickListener(this));
    }
}
