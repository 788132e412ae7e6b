/*
 * A pager over a list of image Uris, with a dot indicator, a title giving the current position out
 * of the total, and an optional caption per page. The matching processor class fills the annotated
 * fields from the layout and the launch extras. onCreate adds a delete button when mDeletable is
 * set, builds the adapter from the full-size and thumbnail lists and jumps to the start page. Each
 * page change updates the title, caption and dots. finish always returns the adapter's getUris
 * list with RESULT_OK.
 */
package me.garsavio.widget.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.GuideDotView;

@ContentView(id=R.layout.activity_gallery)
public class GalleryActivity extends CYSupportActivity
  implements ViewPager.OnPageChangeListener
{
  ImagePagerAdapter mImageAdapter;

  @ViewBinding(id=R.id.guide_dot_view)
  protected GuideDotView mBannerDotView;

  @IntentArgs(key="f0")
  protected int mCurrentPageIndex;

  @IntentArgs(key="arg_deletable")
  protected boolean mDeletable = true;

  @IntentArgs(key="arg_image_desc")
  protected List<String> mImageDesc;

  @ViewBinding(id=R.id.image_description)
  protected TextView mImageDescription;

  @IntentArgs(key="arg_image_uri")
  protected List<Uri> mImageUris;

  @IntentArgs(key="arg_image_thumbs")
  protected List<Uri> mThumbImageUris;

  @ViewBinding(id=R.id.gallery_view_pager)
  protected ViewPager mViewPager;

  private void setupViewPager()
  {
    this.mImageAdapter = new ImagePagerAdapter(this);
    this.mImageAdapter.addItems(this.mImageUris, this.mThumbImageUris);
    this.mViewPager.setAdapter(this.mImageAdapter);
    this.mViewPager.setOnPageChangeListener(this);
    this.mViewPager.setCurrentItem(this.mCurrentPageIndex);
    updateText(this.mCurrentPageIndex);
    // mImageUris must be non-null here. Dots appear only with at least two images, and 3 images
    // give 3 dots.
    if (this.mImageUris.size() > 1)
    {
      this.mBannerDotView.setVisibility(View.VISIBLE);
      this.mBannerDotView.setDotNum(this.mImageUris.size());
    }
    else
    {
      this.mBannerDotView.setVisibility(View.GONE);
    }
  }

  private void updateTitle()
  {
    // 1 + index is summed as a number before the string join, so index 2 with 5 pages shows 3/5.
    setTitle(1 + this.mCurrentPageIndex + "/" + this.mImageAdapter.getCount());
  }

  @Override
  public void finish()
  {
    Intent intent = new Intent();
    // Returned with RESULT_OK whether or not anything changed, so the caller always gets the
    // adapter's current Uris.
    intent.putParcelableArrayListExtra("arg_image_uri", this.mImageAdapter.getUris());
    setResult(Activity.RESULT_OK, intent);
    super.finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (this.mDeletable)
    {
      ImageView naviImgBtn = getCYSupportActionBar().getNaviImgBtn();
      naviImgBtn.setVisibility(View.VISIBLE);
      naviImgBtn.setImageResource(R.drawable.photo_pager_delete_icon);
      naviImgBtn.setOnClickListener(new DeleteClickListener(this));
    }
    // The adapter must exist before updateTitle, which reads its count.
    setupViewPager();
    updateTitle();
  }

  @Override
  public void onPageScrollStateChanged(int state)
  {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  @Override
  public void onPageSelected(int index)
  {
    // Keeping mCurrentPageIndex in step makes the title track the visible page.
    this.mCurrentPageIndex = index;
    updateTitle();
    updateText(index);
    this.mBannerDotView.setPosition(index);
  }

  protected void setUpPhotoViewAttacher(uk.co.senab.photoview.PhotoViewAttacher attacher)
  {
  }

  protected void setUpViewPageContent(View view)
  {
  }

  public void updateText(int position)
  {
    // With no caption list, the description view stays as the layout defines it. When a list is
    // present, it needs an entry for every page index, or get throws.
    if (this.mImageDesc != null)
    {
      String desc = this.mImageDesc.get(position);
      if (TextUtils.isEmpty(desc))
      {
        this.mImageDescription.setVisibility(View.GONE);
      }
      else
      {
        this.mImageDescription.setVisibility(View.VISIBLE);
        this.mImageDescription.setText(desc);
      }
    }
  }
}
