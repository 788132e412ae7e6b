/*
 * Click listener whose onClick is empty, so attaching it lets a view take clicks without any
 * resulting action.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class HomeNewNoopClickListener implements View.OnClickListener {
    final TabHomeNewFragment fragment;

    HomeNewNoopClickListener(TabHomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
    }
}
