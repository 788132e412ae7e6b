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
    public final void a(final int index) {
        // The tab index is used unchanged as the activity's pager page.
        this.activity.mViewPager.setCurrentItem(index);
    }

}
