/*
 * Disease detail screen built on the inherited page; it hides the inherited favourite button and
 * adds a navigation button labelled with my_collect, handled by a CollectClickListener.
 */
package me.garsavio.GarsavioYuer.Activities.Knowledge;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.DiseaseDetailActivity40;
import me.garsavio.GarsavioYuer.R;

/**
 * 育儿疾病详情页。
 */
public class YuerDiseaseDetailActivity extends DiseaseDetailActivity40 {

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mFavorButton.setVisibility(View.GONE);
        getCYSupportActionBar().setNaviBtn(getString(R.string.my_collect), new CollectClickListener(this));
    }
}
