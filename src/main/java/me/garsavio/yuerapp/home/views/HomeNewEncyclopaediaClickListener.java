/*
 * Starts EncyclopaediaActivity when its view is clicked, building the intent from the fragment's
 * activity; no analytics event is logged on this path and the clicked view is not used.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.encyclopaedia.views.EncyclopaediaActivity;

final class HomeNewEncyclopaediaClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewEncyclopaediaClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        (new IntentEx(this.fragment.getActivity(), EncyclopaediaActivity.class)).startActivity(this.fragment.getActivity());
    }
}
