package me.garsavio.GarsavioYuer.Activities.AskDoc;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.UserCenter.UserFavorsActivity40;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "我的收藏": opens the user's favourites.
 */
final class OthersProblemNaviClickListener implements View.OnClickListener {
    final OthersProblemDetailActivityYuer activity;

    OthersProblemNaviClickListener(OthersProblemDetailActivityYuer activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NV.o(activity, UserFavorsActivity40.class);
    }
}
