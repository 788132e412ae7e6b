package me.garsavio.yuerapp.mall.views;

/**
 * Selecting a mall tab shows its page.
 */
final class MallTabSelectListener implements com.flyco.tablayout.a.b_2 {
    final TabMallHomeFragment fragment;

    MallTabSelectListener(TabMallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(int position) {
        // Tabs and pages are built from the same list, so the tab position is the page index.
        this.fragment.mViewPager.setCurrentItem(position);
    }
}
