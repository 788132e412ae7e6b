/*
 * Shows a list of image Uris as swipeable pages and tracks which Uri is on screen. The owner sets
 * the Uris, and optionally the current Uri, before the view is built. initView picks the first Uri
 * if none was given and attaches the adapter, and onStart resets the adapter and jumps to the
 * current Uri's page. onPageSelected keeps mCurrentUri in step with swiping and forwards the event
 * to an outside listener. removeCurrentItem deletes the shown Uri and either returns the emptied
 * list to the calling activity or redraws on a neighbouring page.
 */
package me.garsavio.yuerapp.news;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(idStr = "fragment_community_image_viewpager")
public class CommunityImageViewpagerFragment extends CYDoctorFragment implements OnPageChangeListener {
    @ViewBinding(idStr = "community_image_viewpager")
    protected ViewPager mViewPager;
    /**
     * Package-visible so ImageAdapter reads it directly; setUris stores the caller's list by
     * reference, so removals made here change that same list.
     */
    ArrayList<Uri> mUris;
    private ImageAdapter mImageAdapter;
    private Uri mCurrentUri;
    private OnPageChangeListener mOnPageChangeListener;
    /**
     * Shared instance handed out by getInstance; the constructor is still public, so other
     * instances can also exist.
     */
    private static CommunityImageViewpagerFragment sCommunityImageViewpagerFragment;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards, along
     * with whatever Uris, current Uri and listener it already holds.
     */
    public static CommunityImageViewpagerFragment getInstance() {
        if (sCommunityImageViewpagerFragment == null) {
            sCommunityImageViewpagerFragment = new CommunityImageViewpagerFragment();
        }
        return sCommunityImageViewpagerFragment;
    }

    public CommunityImageViewpagerFragment() {
        mUris = new ArrayList<Uri>();
    }

    public Uri getCurrentUri() {
        return this.mCurrentUri;
    }

    /**
     * Linear search using equals. A Uri not in the list, or null, gives 0, so the pager falls back
     * to the first page. Example: with the list [a, b, c], the Uri c gives 2.
     */
    public int getIndexByUri(Uri uri) {
        for (int i = 0; i < mUris.size(); i++) {
            if (mUris.get(i).equals(uri))
                return i;
        }
        return 0;
    }

    public int getPageNum() {
        // Returns 0 when setUris was given null.
        return mUris != null ? mUris.size() : 0;
    }

    public ArrayList<Uri> getUris() {
        return this.mUris;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        // Defaults to the first Uri only when setCurrentUri was not called beforehand; with an
        // empty or null list, mCurrentUri stays null.
        if (mCurrentUri == null) {
            if (mUris != null && mUris.size() > 0)
                this.mCurrentUri = mUris.get(0);
        }
        mImageAdapter = new ImageAdapter(this);
        mViewPager.setAdapter(mImageAdapter);
        // Keeps two pages on each side alive, so neighbouring images are already loaded while
        // swiping.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position indexes mUris directly because the adapter's page count is mUris.size().
        mCurrentUri = mUris.get(position);
        if (mOnPageChangeListener != null)
            mOnPageChangeListener.onPageSelected(position);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Detaching and reattaching the adapter makes the pager drop and rebuild its pages, so
        // changes to the list made while stopped are shown; it then returns to the page of
        // mCurrentUri.
        mViewPager.setAdapter(null);
        mViewPager.setAdapter(mImageAdapter);
        mViewPager.setCurrentItem(getIndexByUri(mCurrentUri));
    }

    public void removeCurrentItem() {
        // ArrayList.remove(Object) deletes only the first element equal to the current Uri.
        mUris.remove(mCurrentUri);
        if (mUris.size() == 0) {
            // With no images left, returns the empty list to the calling activity under
            // ARG_PIC_URI_LIST and closes it.
            getActivity().setResult(Activity.RESULT_OK, new Intent()
                    .putExtra(NewsArgs.ARG_PIC_URI_LIST, mUris));
            this.getActivity().finish();
        } else {
            int curIndex = mViewPager.getCurrentItem();
            // Clamps the index, which may now point past the end. Example: 3 Uris with page 2
            // shown; after removal the size is 2, so curIndex 2 becomes 1, the new last page.
            // Otherwise the same index now shows the item that followed.
            if (curIndex >= mUris.size() - 1)
                curIndex = mUris.size() - 1;
            mCurrentUri = mUris.get(curIndex);
            // Resets the adapter as onStart does, so the pager drops the removed page before it
            // moves to curIndex.
            mViewPager.setAdapter(null);
            mViewPager.setAdapter(mImageAdapter);
            mViewPager.setCurrentItem(curIndex);
        }
    }

    public void setCurrentUri(Uri mCurrentUri) {
        this.mCurrentUri = mCurrentUri;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    public void setUris(ArrayList<Uri> uris) {
        this.mUris = uris;
    }

    /**
     * Static nested class that keeps an explicit reference to the fragment and reads its mUris on
     * every call, so the pages follow setUris.
     */
    static class ImageAdapter extends PagerAdapter {
        final CommunityImageViewpagerFragment fragment;

        ImageAdapter(CommunityImageViewpagerFragment communityImageViewpagerFragment) {
            fragment = communityImageViewpagerFragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Also clears the ImageView's bitmap, so the removed page no longer holds the image.
            View view = (View) object;
            container.removeView(view);
            ((ImageView) view.findViewById(R.id.community_viewpager_imageview)).setImageBitmap(null);
        }

        @Override
        public int getCount() {
            int count = 0;
            // A null list yields zero pages.
            if (fragment.mUris != null)
                count = fragment.mUris.size();
            return count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_community_viewpager,
                    container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.community_viewpager_imageview);
            Uri uri = fragment.mUris.get(position);
            // Picasso loads the image asynchronously and scales it to fit inside the view without
            // cropping, showing a placeholder until the image arrives.
            Picasso.with(fragment.getAppContext()).load(uri).fit().centerInside().placeholder(R.drawable.community_default_image).into(imageView);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the inflated view itself, so an identity comparison is enough.
            return view == object;
        }
    }
}
