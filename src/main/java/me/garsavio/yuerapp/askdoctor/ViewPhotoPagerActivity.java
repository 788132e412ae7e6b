/*
 * Deprecated pager that shows images one page at a time, with an optional delete button. Each
 * start overload launches it for result with the images under "g8", the start index under "f0" and
 * "arg_deletable"; the processor copies these into fields. On back it returns RESULT_OK with the
 * deleted entries under "g8", which is the key the upload grid reads.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@Deprecated
public class ViewPhotoPagerActivity extends CYSupportActivity implements OnPageChangeListener {

	PhotoPagerAdapter mImageAdapter;
	@IntentArgs(key = "g8")
	protected String[] mImageUrls;
	@IntentArgs(key = "f0")
	protected int mCurrentPageIndex;
	@ViewBinding(idStr = "view_photo_vp_content")
	protected ViewPager mVPContent;

	ArrayList<String> mDeletedImageUrls;

	@IntentArgs(key = "arg_deletable")
	protected boolean mCanDelete = true;

	private void setupViewPager() {
		// The adapter is filled from mImageUrls before it is attached, so pages exist when the
		// start index is selected.
		mImageAdapter = new PhotoPagerAdapter(this, (byte) 0);
		mImageAdapter.addUrls(mImageUrls);
		mVPContent.setAdapter(mImageAdapter);
		mVPContent.setOnPageChangeListener(this);
		mVPContent.setCurrentItem(mCurrentPageIndex);
	}


	/**
	 * Each string is parsed to a Uri, so all the overloads send the same Uri list.
	 */
	public static void start(Activity activity, int reqcode, String[] imagesUrls, int index, Boolean deletable) {
		ArrayList<Uri> uris = new ArrayList<Uri>();
		for (String s : imagesUrls) {
			uris.add(Uri.parse(s));
		}
		start(activity, reqcode, uris, index, deletable);
	}

	public static void start(Fragment fragment, int reqcode, String[] imagesUrls, int index, Boolean deletable) {
		ArrayList<Uri> uris = new ArrayList<Uri>();
		for (String s : imagesUrls) {
			uris.add(Uri.parse(s));
		}
		start(fragment, reqcode, uris, index, deletable);
	}

	public static void start(Activity activity, int reqcode, ArrayList<Uri> imagesUrls, int index, Boolean deletable) {
		activity.startActivityForResult(NV.buildIntent(activity, ViewPhotoPagerActivity.class, "g8", imagesUrls, "f0", index, "arg_deletable",
				deletable), reqcode);
	}

	public static void start(Fragment fragment, int reqcode, ArrayList<Uri> imagesUrls, int index, Boolean deletable) {
		fragment.startActivityForResult(
				NV.buildIntent(fragment.getActivity(), ViewPhotoPagerActivity.class, "g8", imagesUrls, "f0", index, "arg_deletable", deletable), reqcode);
	}

	private void updateTitle() {
		// A 1-based position: index 0 of 3 images reads "1/3".
		setTitle(mCurrentPageIndex + 1 + "/" + mImageAdapter.getCount());
	}

	/**
	 * 退出时回调
	 */
	@Override
	public void onBackPressed() {
		Intent data = new Intent();
		// Sent even when nothing was deleted, as an empty array, so the caller always gets
		// RESULT_OK on back.
		data.putExtra("g8", mDeletedImageUrls.toArray(new String[mDeletedImageUrls.size()]));
		setResult(RESULT_OK, data);
		super.onBackPressed();
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		// Made before the delete button and the pager are set up, so deletions and onBackPressed
		// have a list to use.
		mDeletedImageUrls = new ArrayList<String>();
		this.getCYSupportActionBar().showBackBtn(true);

		if (mCanDelete) {
			this.getCYSupportActionBar().setNaviImgBtn(R.drawable.photo_pager_delete_icon, new DeletePhotoClickListener(this));
		}
		setupViewPager();
		updateTitle();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Keeps the index current so that the title follows the page shown.
		mCurrentPageIndex = position;
		updateTitle();
	}
}
