/*
 * Moves the home fragment's ViewPager to the given position when a(int) is called; the no-argument
 * a() does nothing.
 */
package me.garsavio.yuerapp.circle.views;

/**
 * 广场Tab的选择监听，切换ViewPager的页面。
 */
final class HomeTabSelectListener implements com.flyco.tablayout.a.b_2 {

    final CircleHomeFragment fragment;

    HomeTabSelectListener(CircleHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(int position) {
        this.fragment.mViewPager.setCurrentItem(position);
    }
}
