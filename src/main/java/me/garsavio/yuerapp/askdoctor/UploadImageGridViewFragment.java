/*
 * Fragment that shows a grid of question images the user can pick, upload and delete before
 * asking. The photo dialog is wired to ImageUriDialogCallback. addAndUploadImage adds a picked
 * path to ImageGridAdapter and, when mService is set, marks the image UPLOADING and passes it to
 * the upload service. Deletions return under REQCODE_DELETE as a "g8" string array, the same key
 * the photo pager sends back on back. The adapter's list and the tips and only-show flags survive
 * recreation through the saved state, and callers read the remote URLs to go on to choosing or
 * creating a patient.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.Activity;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.dialog.ChoosePhotoDialogFragment;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.widget.image.ImageUploader;
import me.garsavio.yuerapp.askdoctor.doctor.ImageObject2;
import me.garsavio.yuerapp.askdoctor.doctor.ImageState;

@ContentView(id = R.layout.fragment_upload_image_gridview)
public class UploadImageGridViewFragment extends CYDoctorFragment implements Serializable {

	private static final String CHOOSE_PHOTO_DIALOG_TAG = "choose_photo_dialog";

	private final static String KEY_IMAGE_LIST = "KEY_IMAGE_LIST";
	private final static String KEY_ONLY_SHOW = "KEY_ONLY_SHOW";
	private final static String KEY_SHOW_TIPS = "KEY_SHOW_TIPS";
	/**
	 * Request code that onActivityResult checks to find results holding deleted paths.
	 */
	public static final int REQCODE_DELETE = 296;

	private static final int TAG_IMAGE_STATE = (0 & 0xFF);

	private static final String tag = "UploadImageFragment";

	@ViewBinding(idStr = "start_ask_gridview_image")
	protected GridView mImageGridView;
	ImageGridAdapter mImageGridViewAdapter;
	ImageUploader mImageUploader;
	DialogInterface.OnCancelListener mOnCancelListener;
	/**
	 * Not assigned in this class; while it is null, addAndUploadImage adds images without
	 * uploading them.
	 */
	UploadImageForStartAskService mService;

	@ViewBinding(idStr = "upload_image_tv_tips")
	protected TextView mTVTips;

	private boolean mShowTips = false;
	/**
	 * Read-only mode: initImageGridView shows tips only when this is false, and onlyShow forces it
	 * to true.
	 */
	boolean mOnlyShow = false;

	protected ServiceConnection conn = new UploadServiceConnection(this);

	Handler mHandler = new UploadResultHandler(this);

	private void initChoosePhotoDialog(ChoosePhotoDialogFragment dialog) {
		dialog.setPhotoCompletedCallback(new ImageUriDialogCallback(this));
		dialog.setOnCancelListener(new ImageDialogCancelListener(this));
		// The message says uploaded photos are seen only by the doctor who answers, and shows a
		// safety icon on its left.
		dialog.setMessage("您上传的照片只有解答您问题的医生可见").setMessageDrawableLeft(getResources().getDrawable(R.drawable.myproblem_icon_safe));
	}

	private void initImageGridView() {
		// The adapter may already exist from onCreate's state restore, and reusing it keeps the
		// restored list. For example, mShowTips true with mOnlyShow true gives no tips.
		if (mImageGridViewAdapter == null) {
			mImageGridViewAdapter = new ImageGridAdapter(getActivity());
			mImageGridViewAdapter.setShowTips(mShowTips && !mOnlyShow);
			mImageGridViewAdapter.setOnlyShow(mOnlyShow);
		}
		mImageGridView.setAdapter(mImageGridViewAdapter);
		// A transparent selector, so tapped tiles show no highlight.
		mImageGridView.setSelector(new ColorDrawable(0));
		mImageGridView.setOnItemClickListener(new ImageItemClickListener(this));
	}

	public void addAndUploadImage(String localPath) {
		//添加一张图片，并且上传该图片。 - 上传图片的地方
		if (!mImageGridViewAdapter.containsLocalPath(localPath)) {
			// Duplicate local paths are skipped, so picking the same photo twice adds only one
			// tile.
			ImageObject2 io = new ImageObject2(localPath, true);
			mImageGridViewAdapter.addImagePath(io);
			mTVTips.setVisibility(View.GONE);
			if (mService != null) {
				// The state is set before the hand-off. Without a service the image keeps its
				// initial state, and isAllImageUploaded stays false until its URL is set.
				io.mState = ImageState.UPLOADING;
				mService.uploadImage(io);
			}
		}
	}

	/**
	 * Adds without uploading; pass false for an image that is already remote. The tips are hidden
	 * because the grid now has an image.
	 */
	public void addImagePath(String tempImagePath, boolean bLocal) {
		mImageGridViewAdapter.addImagePath(new ImageObject2(tempImagePath, bLocal));
		mTVTips.setVisibility(View.GONE);
	}

	public void addImagePath(ImageObject2 io) {
		mImageGridViewAdapter.addImagePath(io);
		mTVTips.setVisibility(View.GONE);
	}

	/**
	 * Binds by implicit action, limited to this app's package so the intent resolves to its own
	 * service. BIND_AUTO_CREATE creates the service if needed. The unbindService call in onDestroy
	 * matches this bind.
	 */
	protected void bindUploadImageService() {
		Intent startIntent = new Intent();
		startIntent.setAction("upload_image_service");
		startIntent.setPackage(getActivity().getPackageName());
		getActivity().bindService(startIntent, conn, Service.BIND_AUTO_CREATE);
	}

	public ArrayList<String> getImagePathList() {
		//给的是本地图片的路径
		return mImageGridViewAdapter.getImageLocalPathList();
	}

	public ArrayList<String> getRemoteUrlList() {
		//给的是网络图片的路径。
		return mImageGridViewAdapter.getImageUrlList();
	}

	public boolean isAllImageUploaded() {
		//判断所有的图片是否被上传。
		if (mImageGridViewAdapter.getImageList() != null && mImageGridViewAdapter.getImageList().size() > 0) {
			// A null or empty list counts as all uploaded, so a question with no images passes.
			// Any image with an empty mUrl makes the result false.
			for (ImageObject2 image : mImageGridViewAdapter.getImageList()) {
				if (TextUtils.isEmpty(image.mUrl)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Built with the application context, so the uploader holds no activity.
		mImageUploader = new ImageUploader(this.getActivity().getApplicationContext());
		mImageUploader.setCallback(new GridUploadProgressCallback(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		//activity result - 删除图片会回调一次
		if (requestCode == REQCODE_DELETE && resultCode == Activity.RESULT_OK) {
			// Each deleted entry is removed from the adapter by its local path, and then the grid
			// is refreshed once.
			String[] deleted = data.getStringArrayExtra("g8");
			for (int i = 0; i < deleted.length; ++i) {
				String path = deleted[i];
				mImageGridViewAdapter.removeLocalPath(path);
			}

			mImageGridViewAdapter.notifyDataSetChanged();
			// Tips reappear only when tips are enabled and the last image has been deleted.
			if (mShowTips && mImageGridViewAdapter.getImageList().size() <= 0)
				mTVTips.setVisibility(View.VISIBLE);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The upload setup runs on each create, before the service is bound.
		GarsavioApp.getInstance().initUploadImageWithQiniu();

		if (savedInstanceState != null) {
			// No view exists yet, so the adapter is made here to take the restored state, and
			// initImageGridView later reuses it.
			if (mImageGridViewAdapter == null) {
				mImageGridViewAdapter = new ImageGridAdapter(getActivity());
			}
			if (savedInstanceState.containsKey(KEY_SHOW_TIPS)) {
				mShowTips = savedInstanceState.getBoolean(KEY_SHOW_TIPS, false);
				mImageGridViewAdapter.setShowTips(mShowTips);
			}
			if (savedInstanceState.containsKey(KEY_ONLY_SHOW)) {
				mOnlyShow = savedInstanceState.getBoolean(KEY_ONLY_SHOW, false);
				mImageGridViewAdapter.setOnlyShow(mOnlyShow);
			}
			if (savedInstanceState.containsKey(KEY_IMAGE_LIST)) {
				try {
					// Unchecked cast; on any failure the error is printed and the adapter keeps
					// its current list.
					ArrayList<ImageObject2> imgList = (ArrayList<ImageObject2>) savedInstanceState.getSerializable(KEY_IMAGE_LIST);
					mImageGridViewAdapter.setImageList(imgList);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mImageGridViewAdapter.notifyDataSetChanged();
		}

		new StringBuilder("uploadIGVFragment onCreate savedInstanceState: ").append(savedInstanceState);

		// Bound on every onCreate and unbound in onDestroy.
		bindUploadImageService();
	}

	@Override
	public void onDestroy() {

		// Unbinds before super.onDestroy, while getActivity still returns the host.
		this.getActivity().unbindService(conn);
		super.onDestroy();

	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The image list and both flags are saved so that onCreate can rebuild the adapter from
		// them.
		outState.putSerializable(KEY_IMAGE_LIST, mImageGridViewAdapter.getImageList());
		outState.putBoolean(KEY_SHOW_TIPS, mShowTips);
		outState.putBoolean(KEY_ONLY_SHOW, mOnlyShow);

		new StringBuilder("uploadIGVFragment onSaveInstanceState outState: ").append(outState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		new StringBuilder("uploadIGVFragment onViewCreated savedInstanceState: ").append(savedInstanceState);

		initImageGridView();

		// show tips
		int vi = mShowTips && (mImageGridViewAdapter == null || mImageGridViewAdapter.getImageList() == null || mImageGridViewAdapter.getImageList().isEmpty()) ? View.VISIBLE : View.GONE;
		// Tips show only when enabled and the grid has no images; a null adapter or list counts as
		// empty.
		mTVTips.setVisibility(vi);

	}

	/**
	 * Switches to read-only display: it hides the tips view and updates the adapter only if each
	 * already exists.
	 */
	public void onlyShow() {
		mOnlyShow = true;
		if (mTVTips != null) {
			mTVTips.setVisibility(View.GONE);
		}

		if (mImageGridViewAdapter != null) {
			mImageGridViewAdapter.setShowTips(false);
			mImageGridViewAdapter.setOnlyShow(true);
			mImageGridViewAdapter.notifyDataSetChanged();
		}
	}

	public void setImageList(List<ImageObject2> list) {
		//新图列表赋给ImageGridView - 给图片列表
		if (list != null && list.size() > 0) {
			// A null or empty list is ignored, so this cannot clear the grid.
			mImageGridViewAdapter.setImageList(list);
			mTVTips.setVisibility(View.GONE);
		}
	}

	public void setImagePathList(List<String> imageUriStringList) {
		// 图片列表，默认为本地图片
		setImagePathList(imageUriStringList, true);
	}

	public void setImagePathList(List<String> imageUriStringList, boolean bLocal) {
		if (imageUriStringList != null && imageUriStringList.size() > 0) {
			// Each path becomes an ImageObject2 with the same local flag, and the new list
			// replaces the adapter's.
			ArrayList<ImageObject2> list = new ArrayList<ImageObject2>(imageUriStringList.size());
			for (String path : imageUriStringList) {
				ImageObject2 io = new ImageObject2(path, bLocal);
				list.add(io);
			}
			mImageGridViewAdapter.setImageList(list);
			mTVTips.setVisibility(View.GONE);
		}
	}

	public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
		mOnCancelListener = listener;
	}

	/**
	 * Safe to call before the view exists: the tips view and adapter are updated only if already
	 * created, and onViewCreated applies mShowTips later.
	 */
	public void setShowTips(boolean showTips) {
		mShowTips = showTips;
		if (mTVTips != null) {
			int vi = mShowTips && (mImageGridViewAdapter == null || mImageGridViewAdapter.getImageList() == null || mImageGridViewAdapter.getImageList().isEmpty()) ? View.VISIBLE : View.GONE;
			mTVTips.setVisibility(vi);
		}

		if (mImageGridViewAdapter != null) {
			mImageGridViewAdapter.setShowTips(mShowTips);
			mImageGridViewAdapter.notifyDataSetChanged();
		}
	}

	public void setTips(String tips) {
		if (!TextUtils.isEmpty(tips)) {
			// Empty text is ignored, so the current tip stays.
			mTVTips.setText(tips);
		}
	}

	/**
	 * Opens PatientProfileEditActivity with the question data as NV key/value pairs. The host must
	 * be a StartAskActivity, because its problem id and source are read through a cast.
	 */
	public void toAddPatientActivity(String[] arrayRemoteImagePath, String content, boolean isCheckedF6, String monitorText, String f3Text, boolean addComment, String followNoticeId) {
		//添加一名新的患者
		NV.o(getActivity(), PatientProfileEditActivity.class, "ask_image_urls", arrayRemoteImagePath, 
				"ask_content", content, 
				"f6", isCheckedF6, "f4", monitorText, 
				"ask_activity_type", f3Text, 
				"follow_problem_notice_id", followNoticeId, 
				"f1", ((StartAskActivity) getActivity()).mPreProblemId,
				"k1", ((StartAskActivity) getActivity()).mFrom,
				"ask_add_comment", addComment); 
	}

	/**
	 * Same extras as toAddPatientActivity plus the patient list, but it opens
	 * PatientManageActivity.
	 */
	public void toSelectPatientActivity(String[] arrayRemoteImagePath, String content, ArrayList<PatientInfo> patients, boolean isCheckedF6, String monitorText, String f3Text, boolean addComment, String followNoticeId) {
		//直接去选择患者
		NV.o(getActivity(), PatientManageActivity.class, "ask_image_urls", arrayRemoteImagePath,
				"ask_content", content,
				"f1", ((StartAskActivity) getActivity()).mPreProblemId, 
				"ask_patient_list", patients,
				"f6", isCheckedF6, "f4", monitorText, 
				"ask_activity_type", f3Text, 
				"follow_problem_notice_id", followNoticeId,
				"k1", ((StartAskActivity) getActivity()).mFrom, 
				"ask_add_comment", addComment);
	}

	public void uploadImage() { 
		
		// At the adapter's limit a toast shows the maximum count instead of the photo picker.
		if (mImageGridViewAdapter.isMaxCount()) { 
			this.showToast(String.format("最多添加%d张图片", mImageGridViewAdapter.getMaxCount()));
		} else {
			ChoosePhotoDialogFragment dialog = ChoosePhotoDialogFragment.getNewInstance();
			this.initChoosePhotoDialog(dialog); 
			this.showDialog(dialog, CHOOSE_PHOTO_DIALOG_TAG);
		} 
	}

	public void uploadImageAndToSelectPatientActivity(String content, ArrayList<PatientInfo> patients, boolean isCheckedF6, String monitorText, String f3Text, boolean addComment, String followNoticeId) {
		//带上已上传图片的地址，去选择或添加患者
		if (patients != null && patients.size() > 0) {
			// If patients exist the user chooses one; otherwise a new patient is made. Both paths
			// pass the adapter's URL list as an array.
			toSelectPatientActivity(getRemoteUrlList().toArray(new String[getRemoteUrlList().size()]), content, patients, isCheckedF6, monitorText, f3Text, addComment, followNoticeId);
		} else {
			toAddPatientActivity(getRemoteUrlList().toArray(new String[getRemoteUrlList().size()]), content, isCheckedF6, monitorText, f3Text, addComment, followNoticeId);
		}
	}
}
