package me.garsavio.yuerapp.news.views;

final class NewsTabListener implements com.flyco.tablayout.a.b_2 {

    final NewsIndexActivity activity;

    NewsTabListener(final NewsIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void a(final int n) {
        // Tab index n is used unchanged as the activity's pager page.
        this.activity.mViewPager.setCurrentItem(n);
    }

}
