/*
 * Tab callback that moves the comment fragment's ViewPager to the tapped index n; the no-argument
 * a() is left empty.
 */
package me.garsavio.yuerapp.services.views;

final class CommentTabListener implements com.flyco.tablayout.a.b_2 {
    final ServiceCommentFragment fragment;

    CommentTabListener(ServiceCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(int n) {
        this.fragment.mViewPager.setCurrentItem(n);
    }
}
