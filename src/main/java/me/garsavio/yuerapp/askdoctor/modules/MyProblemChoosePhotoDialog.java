/*
 * Offers a two-button photo picker, camera first and album second. Its results flow through
 * onActivityResult: a taken or chosen photo goes to ConfirmPhotoActivity, and a confirmed URI is
 * posted on the shared EventBus as an ImageUriHolder before the dialog closes. The dialog is shown
 * from the bus as well, when an InputState event with Picture mode arrives on the main thread.
 * Build it through init, because only init supplies the fragment manager and the bus that both
 * paths depend on.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.ConfirmPhotoActivity;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.widget.dialog.ChoiceDialogFragment;
import me.garsavio.yuerapp.askdoctor.event.InputMode;
import me.garsavio.yuerapp.askdoctor.event.InputState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProblemChoosePhotoDialog extends ChoiceDialogFragment
{
	private static final int TAKE_PHOTO_REQUEST_CODE = 80;
	private static final int CHOOSE_PHOTO_REQUEST_CODE = 85;
	private static final int CONFIRM_PHOTO_REQUEST_CODE = 256;

	private EventBus mEventBus;
	private FragmentManager mFragmentManager;
	boolean mFromVideoFlag;

	public MyProblemChoosePhotoDialog()
	{
		setTitle("上传照片");
		addButton(R.drawable.myproblem_dialog_icon_camera, "拍照");
		addButton(R.drawable.myproblem_dialog_icon_album, "从相册中选取");
		// Keeps the dialog open after a button tap, so this fragment is still present to receive
		// the camera, album and confirm results. It is dismissed only after a confirmed photo.
		setDismissOnItemClick(false);
		setOnButtonClickListener(new ChoosePhotoClickListener(this));

		mFromVideoFlag = false;
	}

	public static String getTagName()
	{
		return MyProblemChoosePhotoDialog.class.getName();
	}

	/**
	 * The constructor leaves mFragmentManager and mEventBus null, so init must be used. It also
	 * registers the dialog, so later InputState events can show it.
	 */
	public static MyProblemChoosePhotoDialog init(FragmentActivity activity, EventBus eventBus, boolean isVideo)
	{
		MyProblemChoosePhotoDialog dialog = new MyProblemChoosePhotoDialog();
		dialog.mFragmentManager = activity.getSupportFragmentManager();
		dialog.mEventBus = eventBus;
		dialog.mFromVideoFlag = isVideo;
		eventBus.register(dialog);
		return dialog;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Cancelled or failed results are ignored, and the dialog stays open for another try.
		if (getActivity() != null && resultCode == Activity.RESULT_OK)
		{
			// response from taking photo
			if (requestCode == TAKE_PHOTO_REQUEST_CODE)
			{
				Uri uri = null;
				if (data != null)
				{
					uri = data.getData();
				}
				// The camera app may return no data when it wrote to the URI given in takePhoto.
				// In that case that URI is used, and it is null if the temp file could not be
				// made.
				if (uri == null)
				{
					// if the camera wrote out to our custom URI, use that.
					uri = mPhotoUri;
				}

				// start to confirm the photo
				Intent intent = NV.buildIntent(getActivity(), ConfirmPhotoActivity.class);
				intent.setData(uri);
				startActivityForResult(intent, CONFIRM_PHOTO_REQUEST_CODE);
			}
			// response from choosing photo
			else if (requestCode == CHOOSE_PHOTO_REQUEST_CODE)
			{
				Uri uri = data.getData();
				// start to confirm the photo
				Intent intent = NV.buildIntent(getActivity(), ConfirmPhotoActivity.class);
				intent.setData(uri);
				startActivityForResult(intent, CONFIRM_PHOTO_REQUEST_CODE);
			}
			// photo confirmed
			else if (requestCode == CONFIRM_PHOTO_REQUEST_CODE)
			{
				Uri selectedUri = data.getData();
				// A null or Uri.EMPTY result means the confirm screen produced no image, so a
				// toast is shown and the dialog stays open.
				if (selectedUri == null || selectedUri.equals(Uri.EMPTY))
				{
					Toast.makeText(getActivity(), R.string.save_image_fail, Toast.LENGTH_SHORT).show();
				}
				else
				{
					mEventBus.post(new ImageUriHolder(selectedUri));
					// This runs inside a result callback, possibly after the activity saved its
					// state. Allowing state loss avoids the exception a plain dismiss could throw.
					dismissAllowingStateLoss();
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(InputState inputState)
	{
		if (inputState.type == InputMode.Picture)
		{
			show(mFragmentManager, MyProblemChoosePhotoDialog.getTagName());
		}
	}

	/**
	 * File URI handed to the camera by takePhoto and read back on TAKE_PHOTO_REQUEST_CODE results.
	 */
	private Uri mPhotoUri = null;

	protected void selectPhoto()
	{
		MarketUtils.choosePhoto(this, CHOOSE_PHOTO_REQUEST_CODE);
	}

	protected void takePhoto()
	{
		// Cleared first so that a failed temp-file creation passes null to the camera instead of
		// the previous attempt's URI.
		mPhotoUri = null;
		try
		{
			mPhotoUri = Uri.fromFile(FileUtils.getTempImageFile());
		}
		catch (Exception e)
		{
			// ignore
		}

		MarketUtils.takePhoto(this, TAKE_PHOTO_REQUEST_CODE, mPhotoUri);
	}

}
