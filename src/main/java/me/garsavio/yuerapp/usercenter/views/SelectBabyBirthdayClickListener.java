/*
 * Forwards each click on the view it is registered on to
 * YuchanqiSelectFragment.onClickSettingsBabyBirthday and passes the clicked view unchanged, so all
 * handling of the click happens in the fragment.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class SelectBabyBirthdayClickListener implements View.OnClickListener {
    final YuchanqiSelectFragment$$Processor processor;
    final YuchanqiSelectFragment fragment;

    SelectBabyBirthdayClickListener(YuchanqiSelectFragment$$Processor processor, YuchanqiSelectFragment fragment) {
        super();
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.fragment.onClickSettingsBabyBirthday(view);
    }
}
