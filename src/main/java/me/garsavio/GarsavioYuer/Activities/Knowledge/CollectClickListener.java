package me.garsavio.GarsavioYuer.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.UserCenter.UserFavorsActivity40;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "我的收藏": opens the user's favourites.
 */
final class CollectClickListener implements View.OnClickListener {
    final YuerDiseaseDetailActivity activity;

    CollectClickListener(YuerDiseaseDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NV.o(activity, UserFavorsActivity40.class);
    }
}
