package me.garsavio.yuerapp.circle.views;

import android.support.v4.app.FragmentManager;

/**
 * The support FragmentPagerAdapter, with its fragment manager and page tags open to subclasses so
 * that they can look up a page's fragment, and a question the pagers ask before letting a drag go
 * to the parent.
 */
public abstract class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    protected final FragmentManager mFragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
    }

    /**
     * The tag under which the pager adds the fragment of item id to the view viewId.
     */
    protected static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * Whether the page showing now is scrolled to its top. Pages that cannot tell answer false.
     */
    public boolean isCurrentFragmentAtTop() {
        return false;
    }
}
