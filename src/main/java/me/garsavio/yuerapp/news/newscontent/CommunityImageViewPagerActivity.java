/*
 * Full-screen pager over a list of picture URIs whose title shows the current position as
 * "n/total". When enabled, a delete button removes the current picture and finishes, returning the
 * shortened list under "pic_uri_list". Pressing back returns the list as well. Both results carry
 * RESULT_OK, so the caller can replace its picture list.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.yuerapp.news.CommunityImageViewpagerFragment;

public class CommunityImageViewPagerActivity extends CYSupportNetworkActivity {
    @IntentArgs(key = "pic_uri_list")
    protected ArrayList<Uri> mUris = new ArrayList<Uri>();
    @IntentArgs(key = "pic_uri")
    protected Uri mCurrentUri = null;

    CommunityImageViewpagerFragment mFragment;

    @IntentArgs(key = "is_show_delete_pic")
    protected boolean mIsShowDeletePic = true;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mFragment = CommunityImageViewpagerFragment.getInstance();
        // The fragment needs its URIs, start page and page listener before the transaction adds
        // it.
        mFragment.setUris(mUris);
        mFragment.setCurrentUri(mCurrentUri);
        mFragment.setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //empty
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //empty
            }
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment fills the activity's content area; no layout resource is used.
        ft.add(android.R.id.content, mFragment);
        ft.commit();

        // The delete button exists only when "is_show_delete_pic" was true or absent.
        if(mIsShowDeletePic)
            getCYSupportActionBar().setNaviImgBtn(R.drawable.photo_pager_delete_icon,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With a null or empty list the screen just finishes, without setting
                            // a result here.
                            if(mUris != null && mUris.size() > 0) {
                                // getIndexByUri gives an int, so this removes by position, not by
                                // object.
                                mUris.remove(mFragment.getIndexByUri(mFragment.getCurrentUri()));
                                setResult(RESULT_OK, new Intent().putExtra("pic_uri_list",
                                        mUris));
                            }
                            finish();
                        }
                    });
    }

    @Override
    public void onBackPressed() {
        // Back always returns the list with RESULT_OK, even when nothing was deleted.
        setResult(RESULT_OK, new Intent().putExtra("pic_uri_list", mUris));
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTitle();
    }

    public void updateTitle() {
        // These defaults give "1/1" when the fragment does not exist yet.
        int currentIndex = 1;
        int pageNum = 1;
        if (mFragment != null) {
            // The index is zero-based, so the third of five pages shows "3/5".
            currentIndex = mFragment.getIndexByUri(mFragment.getCurrentUri()) + 1;
            pageNum = mFragment.getPageNum();
        }

        setTitle(currentIndex + "/" + pageNum);
    }

}
