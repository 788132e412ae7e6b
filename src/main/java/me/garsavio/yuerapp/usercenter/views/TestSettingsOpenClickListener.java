/*
 * Opens TestSettingsActivity from the user-center fragment when the bound view is clicked.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class TestSettingsOpenClickListener
        implements View.OnClickListener {
    final TabUserCenterFragment fragment;

    TestSettingsOpenClickListener(TabUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Hands the fragment's activity, which is null when detached, and the target class to
        // NV.o.
        NV.o(this.fragment.getActivity(), me.garsavio.yuerapp.usercenter.views.TestSettingsActivity.class);
    }
}
