/*
 * Lists the device's image folders for picking photos. On creation it queries the external
 * MediaStore for jpeg, png and gif rows, keeps the paths whose file still exists, and groups them
 * into mDatas by parent folder before attaching the FolderListAdapter. Tapping a row looks up that
 * folder's paths and hands them to NV.or, together with the received PhotoSelectParams and
 * REQ_SELECT_FROM_GALLERY. Any RESULT_OK that comes back is passed straight to this activity's own
 * caller, and the activity finishes.
 */
package me.garsavio.widget.image;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id=R.layout.activity_image_gallery_folder)
public class ImageGalleryActivity extends CYSupportActivity
  implements AdapterView.OnItemClickListener
{
  private static final int REQ_CONFIRM_IMAGE = 14;
  private static final int REQ_CROP_IMAGE = 13;
  private static final int REQ_SELECT_FROM_GALLERY = 12;
  private static final int REQ_TAKE_PHOTO = 11;
  private FolderListAdapter mAdapter;

  @IntentArgs(key="j4")
  protected ArrayList<String> mImageFolderUrls;

  @IntentArgs(key="z13")
  protected PhotoSelectParams mPhotoSelectParams;

  @ViewBinding(id=R.id.image_gallery_gridview)
  ListView mListView;
  List<String> keys;
  /**
   * Maps a folder path to the image paths found in it; stays null if the MediaStore query returned
   * no cursor.
   */
  HashMap<String, ArrayList<String>> mDatas;

  // Groups the paths of existing jpeg/png/gif images by their parent folder.
  private void loadImage()
  {
    String[] projection = { "_data", "mime_type", "_id", "date_modified" };
    Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "mime_type=? or mime_type=? or mime_type=?", new String[] { "image/jpeg", "image/png", "image/gif" }, null);
    if (cursor != null)
    {
      cursor.getCount();
      int dataIndex = cursor.getColumnIndex("_data");
      this.mDatas = new HashMap<>();
      String currentFolder = null;
      ArrayList<String> folderImages = null;
      while (cursor.moveToNext())
      {
        String path = cursor.getString(dataIndex);
        // Rows whose file no longer exists on disk are skipped.
        if ((!TextUtils.isEmpty(path)) && (new File(path).exists()))
        {
          String folder = path.substring(0, path.lastIndexOf(File.separator));
          // folderImages is reused while consecutive rows share a folder and looked up again when
          // the folder changes. For example, /a/1.jpg, /a/2.jpg, /b/3.jpg, /a/4.jpg creates a list
          // for /a, appends 2.jpg, creates one for /b, then finds the /a list again, leaving three
          // paths under /a.
          if ((!TextUtils.isEmpty(folder)) && (!folder.equals(currentFolder)))
          {
            folderImages = this.mDatas.get(folder);
            currentFolder = folder;
          }
          if (folderImages == null)
          {
            folderImages = new ArrayList<>();
            this.mDatas.put(currentFolder, folderImages);
          }
          folderImages.add(path);
        }
      }
      cursor.close();
      // keys is a fixed-size snapshot in HashMap order, which is unspecified, so folders are not
      // sorted.
      this.keys = Arrays.asList(this.mDatas.keySet().toArray(new String[0]));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (resultCode == Activity.RESULT_OK)
    {
      // Every request code is handled the same way: a successful result is forwarded unchanged and
      // this screen closes, while any other result leaves it open.
      setResult(Activity.RESULT_OK, data);
      finish();
    }
  }

  @Override
  protected void onContinueCreate(Bundle savedInstanceData)
  {
    super.onContinueCreate(savedInstanceData);
    setTitle("照片");
    TextView naviButton = getCYSupportActionBar().getNaviButton();
    naviButton.setVisibility(View.VISIBLE);
    naviButton.setText("取消");
    naviButton.setOnClickListener(new BackClickListener(this));
    loadImage();
    this.mAdapter = new FolderListAdapter(this);
    this.mListView.setAdapter(this.mAdapter);
    this.mListView.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
  {
    // Relies on each row view's tag being a FolderViewHolder whose nameView tag holds the folder
    // path used as the mDatas key.
    String folderPath = (String)((FolderViewHolder)view.getTag()).nameView.getTag();
    this.mImageFolderUrls = (ArrayList)this.mDatas.get(folderPath);
    NV.or(this, REQ_SELECT_FROM_GALLERY, MultiPhotoSelectActivity.class, "z13", this.mPhotoSelectParams, "arg_gallery_urls", this.mImageFolderUrls);
  }
}
