/*
 * Moves the activity's mViewPager to the position passed to a(int), while the no-argument a() does
 * nothing. SettingPageChangeListener passes positions in the other direction, from the pager to
 * mSettingTabs.
 */
package me.garsavio.yuerapp.usercenter.views;

final class SettingTabSelectListener implements com.flyco.tablayout.a.b_2 {
    final YuchanqiSettingActivity activity;

    SettingTabSelectListener(YuchanqiSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // com.flyco.tablayout.a.b_2
    public void a() {
    }

    @Override  // com.flyco.tablayout.a.b_2
    public void a(int position) {
        this.activity.mViewPager.setCurrentItem(position);
    }
}
