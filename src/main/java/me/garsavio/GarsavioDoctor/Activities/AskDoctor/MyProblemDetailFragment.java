/*
 * Screen for the user's own problem: it composes text, audio and image posts, sends them, and
 * appends them as two tagged groups after the groups built by ProblemDetailFragment. New posts go
 * into mLocalPosts, and postContent either hands media to MediaUploader or calls commitProblems.
 * commitProblems sends a create operation when there is no problem id yet and an append operation
 * otherwise. The commit callbacks move the posts into mSyncedPosts, and saveUnpostProblem keeps
 * any unsynchronized ones as a JSON array in SharedPreferences keyed by problem id, which
 * loadUnpostProblem reads back. mProblemStatus, taken from the arguments or the loaded detail,
 * picks the bottom panel and decides whether loadDataList runs.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.Payment.ClinicAskAppendPayActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.ProblemAssessActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.Profile.PatientProfileEditActivity40;
import me.garsavio.base.debug.DebugMineProblemDetailActivity;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.GarsavioDoctor.Dialog.ChoiceDialogFragment;
import me.garsavio.yuerapp.askdoctor.RecordButton;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.MenuRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.GarsavioDoctor.adapter.ProblemContentAdapter;
import me.garsavio.GarsavioDoctor.manager.LocalDataManager2;
import me.garsavio.GarsavioDoctor.model.LocalPost;
import me.garsavio.GarsavioDoctor.model.PatientProfile;
import me.garsavio.GarsavioDoctor.model.Post;
import me.garsavio.GarsavioDoctor.model.ProblemDetail;
import me.garsavio.GarsavioDoctor.model.RemotePost;
import me.garsavio.GarsavioDoctor.network.MediaUploadItem;
import me.garsavio.GarsavioDoctor.network.MediaUploader;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.GarsavioDoctor.network.operations.AppendProblemOperation;
import me.garsavio.GarsavioDoctor.network.operations.CreateProblemOperation;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ContentView(idStr = "fragment_my_problem_detail")
@LoginRequired(entry = RegisterSelectionActivity.class)
@URLRegister(url = "garsavio://problem/mine/")
public class MyProblemDetailFragment extends ProblemDetailFragment
{
  private static final int CONTENT_LENGTH_THRESHOLD = 10;
  private static final String DIALOG_TAG_CHOOSE_PHOTO = "choose_photo";
  /**
   * Tags 1 and 2 mark the local and synced groups that updateContentList appends and later finds
   * again by tag; both groups use the same title text.
   */
  private static final int LOCAL_GROUP_ID = 1;
  private static final String LOCAL_POST_TITLE = "刚刚";
  private static final int SYNCED_GROUP_ID = 2;
  private static final String SYNC_POST_TITLE = "刚刚";
  private static final String SHARE_PREF_PREFIX = MyProblemDetailFragment.class.getSimpleName();
  /**
   * SharedPreferences file for unsent posts, named from the simple class name; each problem id is
   * one key whose value is a JSON array string.
   */
  private static final String SHARE_PREF_UNPOST_PROBLEMS = SHARE_PREF_PREFIX + "_unpost_problems";

  @ViewBinding(idStr="myproblem_textview_alert")
  TextView mAlertTextView;
  @ViewBinding(idStr="myproblem_button_assess")
  private Button mAssessBtn;
  AudioManager mAudioManager;

  @IntentArgs(key="f2")
  private int mClinicId;
  @ViewBinding(idStr="myproblem_layout_bottom_bar")
  private FrameLayout mBottomFrame;
  @ViewBinding(idStr="myproblem_textview_problem_closed")
  private TextView mClosedText;
  Drawable mDrawableMark;
  Drawable mDrawableWarning;
  @ViewBinding(idStr="myproblem_layout_edit")
  private LinearLayout mEditLayout;
  @ViewBinding(idStr="myproblem_edittext_content")
  EditText mEditText;
  private String mImageTitle;
  int mInteractiveCount;
  String mInteractiveString;
  @ViewBinding(idStr="myproblem_button_keyboard")
  private ImageButton mKeyboardBtn;
  /**
   * Posts added on this screen and not yet resolved by a commit; postContent sends all of them
   * together, and the commit callbacks empty the list.
   */
  protected ArrayList<Post> mLocalPosts = new ArrayList<>();
  /**
   * Id counter for new local posts: it starts at 0 and is raised after each post is built. It is
   * not saved, so ids restart whenever a new fragment instance is created.
   */
  private int mLocalPostId;
  @ViewBinding(idStr="myproblem_button_microphone")
  private ImageButton mMicrophoneBtn;
  private AdapterView.OnItemLongClickListener mOnItemLongClickListener = new PostLongClickListener(this);
  @ViewBinding(idStr="myproblem_button_ask_to_pay")
  private Button mPayBtn;
  @ViewBinding(idStr="myproblem_layout_post_bar")
  private View mPostBar;
  @IntentArgs(key="f1")
  private String mProblemId;
  Sensor mProximitySensor;
  @ViewBinding(idStr="myproblem_button_record")
  private RecordButton mRecordBtn;
  private String mSearchKey;
  private PatientProfile mSelectedPatient;
  @ViewBinding(idStr="myproblem_button_send")
  private ImageButton mSendBtn;
  private SensorEventListener mSensorEventListener;
  private SensorManager mSensorManager;
  @ViewBinding(idStr="myproblem_button_patient_profile_ok")
  private Button mSubmitProfileBtn;
  /**
   * Posts that went through a commit attempt, plus restored unsent posts; a LocalPost here with
   * isSynchronized false failed and can be resent through Repost.
   */
  protected ArrayList<Post> mSyncedPosts = new ArrayList<>();
  private View mAssessView = null;
  private View mReferenceView = null;
  /**
   * A non-empty value makes setBottomPanel show the pay button instead of the post bar; it is
   * cleared when the 288 result returns -1.
   */
  private String mExceedFreeLimitStr = null;
  /**
   * Stays -1 until parseExtras or parseProblemDetail sets it. Statuses 0 and 8 stop loadDataList
   * and open in compose mode, and 5 and 7 select the assess button and the closed text.
   */
  int mProblemStatus = -1;
  /**
   * URI handed over by takePhoto, used when the camera result carries no data URI.
   */
  private Uri mPhotoUri = null;
  @ViewBinding(idStr="myproblem_layout_patient_profile")
  private View mProfileLayout = null;

  /**
   * Resends one post: moving it from the synced list back to mLocalPosts makes postContent send it
   * again together with any other pending posts.
   */
  final void Repost(Post post)
  {
    this.mSyncedPosts.remove(post);
    this.mLocalPosts.add(post);
    updateContentList();
    postContent();
  }

  /**
   * Returns true when the text may be sent. Only for a new problem whose detail status is 0 or 8
   * must the text reach 10 characters: a 9-character text returns false, a 10-character one true.
   */
  private boolean checkFirstTextPost(Post post)
  {
    return (!isNewProblem()) || ((this.mProblemDetail.getProblemStatus() != 0) && (this.mProblemDetail.getProblemStatus() != 8)) || (post.getContent().length() >= 10);
  }

  /**
   * Removes the saved unsent posts for the given problem id; commit writes the change
   * synchronously.
   */
  final void clearUnpostProblem(String problemId)
  {
    getActivity().getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, 0).edit().remove(problemId).commit();
  }

  /**
   * An empty or null id means the problem does not exist yet, so all of mLocalPosts and the chosen
   * patient go into a create operation. Otherwise they are appended to the existing problem. The
   * callback chosen here decides how the response is handled.
   */
  final void commitProblems()
  {
    BaseOperation operation;
    if (TextUtils.isEmpty(getProblemId()))
      operation = new CreateProblemOperation("", getClinicId(), this.mSelectedPatient, "n", this.mLocalPosts, new MyProblemDetailFragment$CreateNewProblemCallback(this));
    else
      operation = new AppendProblemOperation(getProblemId(), this.mLocalPosts, this.mSelectedPatient, new MyProblemDetailFragment$AppendProblemCallback(this));
    getScheduler().sendOperation(operation);
  }

  /**
   * The duration is stored as the post's decimal text. The post starts flagged synchronized and is
   * sent at once with any other pending posts.
   */
  final void finishAddAudio(String audioPath, int duration)
  {
    LocalPost post = LocalPost.LocalProblemAudioPost(String.format(Locale.CHINA, "%d", new Object[] { Integer.valueOf(duration) }), audioPath, this.mLocalPostId);
    post.setSynchronized(true);
    this.mLocalPostId = (1 + this.mLocalPostId);
    this.mLocalPosts.add(post);
    updateContentList();
    postContent();
  }

  /**
   * The stored path comes from ImageUtils.imageUri2Path applied to the confirmed image URI.
   */
  private void finishAddImage(Uri imageUri)
  {
    LocalPost post = LocalPost.LocalProblemImagePost(this.mImageTitle, ImageUtils.imageUri2Path(getActivity(), imageUri), this.mLocalPostId);
    post.setSynchronized(true);
    this.mLocalPostId = (1 + this.mLocalPostId);
    this.mLocalPosts.add(post);
    updateContentList();
    // For a new problem or status 8, the image is held in mLocalPosts with an alert asking for a
    // description. It goes out with the next text, because postContent sends every pending post.
    if ((isNewProblem()) || (this.mProblemStatus == 8))
    {
      setAlertText(StringRes.myproblem_desc_for_image, this.mDrawableWarning);
      this.mAlertTextView.setVisibility(0);
      return;
    }
    postContent();
  }

  /**
   * With status 0, pending posts count as valid when their text totals more than 10 characters or
   * any post has content type 119 or 67. E.g. texts of 6 and 5 characters pass, while 10
   * characters alone fail. Any other status is valid.
   */
  @Deprecated
  private boolean isContentValid()
  {
    if (this.mProblemStatus == 0)
    {
      int hasMedia = 0;
      int textLength = 0;
      for (int k = 0; k < this.mLocalPosts.size(); ++k)
      {
        LocalPost post = (LocalPost)this.mLocalPosts.get(k);
        if ((post.getContentType() != 119) && (post.getContentType() != 67))
          textLength += post.getContent().length();
        else
          hasMedia = 1;
      }
      if ((textLength > 10) || (hasMedia != 0))
        return true;
      return false;
    }
    return true;
  }

  final boolean isNewProblem()
  {
    return TextUtils.isEmpty(getProblemId());
  }

  /**
   * Reverse of localPost2JSONObject. The get calls for user_type, content_type, post_id and
   * is_synchronized throw JSONException when the key is missing. The other fields use opt calls
   * and fall back to an empty string or 0.
   */
  private LocalPost jsonObject2LocalPost(JSONObject json)
    throws JSONException
  {
    LocalPost post = new LocalPost();
    post.setContent(json.optString("content"));
    post.setUserType(json.getInt("user_type"));
    post.setContentType(json.getInt("content_type"));
    post.setMediaURI(json.optString("media_uri"));
    post.setFormattedContent(json.optString("formatted_content"));
    post.setStatus(json.optInt("status"));
    post.setPostId(json.getInt("post_id"));
    post.setRemoteURI(json.optString("remote_uri"));
    post.setSynchronized(json.getBoolean("is_synchronized"));
    return post;
  }

  /**
   * Reads the JSON array saved for the current problem id. A malformed array gives an empty list,
   * and a malformed element is skipped while the others still load. No saved value also gives an
   * empty list.
   */
  private ArrayList<Post> loadUnpostProblem()
  {
    ArrayList<Post> posts = new ArrayList<>();
    SharedPreferences preferences = getActivity().getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, 0);
    String saved = preferences.getString(getProblemId(), null);
    if (saved != null)
    {
      preferences.edit().remove(getProblemId());
      try
      {
        JSONArray array = new JSONArray(saved);
        int i = 0;
        while (i < array.length())
        {
          try
          {
            posts.add(jsonObject2LocalPost(array.getJSONObject(i)));
          }
          catch (JSONException e)
          {
            e.printStackTrace();
          }
          ++i;
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
    return posts;
  }

  /**
   * Writes each field under the key jsonObject2LocalPost reads back, so a post keeps its content,
   * types, status, ids, URIs and sync flag across a save and reload.
   */
  private JSONObject localPost2JSONObject(LocalPost post)
    throws JSONException
  {
    JSONObject json = new JSONObject();
    json.put("content", post.getContent());
    json.put("user_type", post.getUserType());
    json.put("content_type", post.getContentType());
    json.put("media_uri", post.getMediaURI());
    json.put("formatted_content", post.getFormattedContent());
    json.put("status", post.getStatus());
    json.put("post_id", post.getPostId());
    json.put("remote_uri", post.getRemoteURI());
    json.put("is_synchronized", post.isSynchronized());
    return json;
  }

  /**
   * Marks every pending post with status 49 before sending. The list is rebuilt at the end so the
   * new status shows.
   */
  private void postContent()
  {
    ArrayList<MediaUploadItem> uploadItems = new ArrayList<>();
    for (int i = 0; i < this.mLocalPosts.size(); ++i)
    {
      LocalPost post = (LocalPost)this.mLocalPosts.get(i);
      post.setStatus(49);
      // audio and image posts need their media uploaded before the problem is committed
      if (((post.getContentType() == 119) || (post.getContentType() == 67)) && (TextUtils.isEmpty(post.getRemoteURI())))
        uploadItems.add(new MediaUploadItem(post.getMediaURI(), post.getContentType()));
    }
    // Media posts without a remote URI go to the uploader, and commitProblems is not called here
    // in that case; e.g. a text plus an image that is not yet uploaded gives one upload item. With
    // no such items, the posts are committed at once.
    if (uploadItems.size() > 0)
      uploadMedia(uploadItems);
    else
      commitProblems();
    updateContentList();
  }

  /**
   * Overwrites the entry for the current problem id with every unsynchronized LocalPost from
   * mSyncedPosts, followed by all of mLocalPosts. With neither, an empty array is saved, which
   * loads back as an empty list.
   */
  final void saveUnpostProblem()
  {
    JSONArray array = new JSONArray();
    for (Post syncedPost : this.mSyncedPosts)
    {
      if ((syncedPost instanceof LocalPost))
      {
        LocalPost post = (LocalPost)syncedPost;
        if (!post.isSynchronized())
        {
          try
          {
            array.put(localPost2JSONObject(post));
          }
          catch (JSONException e)
          {
            e.printStackTrace();
          }
        }
      }
    }
    for (Post localPost : this.mLocalPosts)
    {
      LocalPost post = (LocalPost)localPost;
      try
      {
        array.put(localPost2JSONObject(post));
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
    getActivity().getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, 0).edit().putString(getProblemId(), array.toString()).commit();
  }

  private void setAlertText(int textRes, Drawable drawable)
  {
    setAlertText(getString(textRes), drawable);
  }

  private void setAlertText(String text, Drawable drawable)
  {
    setAlertText(text, drawable, null);
  }

  /**
   * A listener makes the alert clickable and puts the next arrow on the right; the given drawable
   * goes on the left.
   */
  private void setAlertText(String text, Drawable drawable, View.OnClickListener listener)
  {
    this.mAlertTextView.setText(text);
    Drawable rightDrawable = null;
    if (listener != null)
    {
      rightDrawable = getResources().getDrawable(DrawableRes.next);
      this.mAlertTextView.setOnClickListener(listener);
    }
    this.mAlertTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, rightDrawable, null);
  }

  /**
   * With no cached profiles, the profile row is hidden while PatientProfileLoadListener fetches
   * them. With an empty cached list, the row shows the add-patient prompt.
   */
  final void setPatientProfile()
  {
    ArrayList<PatientProfile> profiles = (ArrayList)LocalDataManager2.getInstance().getLocalData();
    if (profiles == null)
    {
      this.mProfileLayout.setVisibility(8);
      LocalDataManager2.getInstance().getRemoteData(getActivity(), new PatientProfileLoadListener(this));
    }
    else
    {
      this.mProfileLayout.setVisibility(0);
      if (profiles.size() == 0)
        ((TextView)this.mProfileLayout.findViewById(IdRes.myproblem_textview_patient_profile)).setText(StringRes.add_patient);
    }
  }

  private void showPatientInfo()
  {
    if (this.mSelectedPatient != null)
      ((TextView)this.mProfileLayout.findViewById(IdRes.myproblem_textview_patient_profile)).setText(this.mSelectedPatient.getPatientName() + ",  " + this.mSelectedPatient.getGender() + ",  " + this.mSelectedPatient.getPatientAge());
  }

  /**
   * getReferenceView inflates and caches the footer, so a second show call finds the field set and
   * adds nothing. Hiding removes the footer and clears the field, so the next show inflates a
   * fresh one.
   */
  private void showReferenceView(boolean show)
  {
    if (show)
    {
      if (this.mReferenceView == null)
        getListView().addFooterView(getReferenceView());
      return;
    }
    if (this.mReferenceView != null)
    {
      getListView().removeFooterView(this.mReferenceView);
      this.mReferenceView = null;
    }
  }

  /**
   * Local posts ask for confirmation before they are resent; remote posts are opened instead, and
   * any other post type does nothing.
   */
  final void showRepostDialog(Post post)
  {
    if ((post instanceof LocalPost))
    {
      AlertDialogFragment dialog = new AlertDialogFragment();
      dialog.setTitle(getString(StringRes.myproblem_resend)).setMessage(getString(StringRes.myproblem_confirm_resend)).setButtons(getString(StringRes.myproblem_resend), getString(StringRes.cancel)).setOnButtonClickListener(new RepostDialogListener(this, post, dialog)).show(getActivity().getSupportFragmentManager(), "");
    }
    else if ((post instanceof RemotePost))
    {
      viewProblemPost(post);
    }
  }

  private void uploadMedia(List<MediaUploadItem> uploadItems)
  {
    MediaUploader.uploadMedia(uploadItems, new MediaUploadListener(this), getActivity());
  }

  /**
   * Returns true and shows the stay-or-drop dialog only when some pending post has content type
   * 67. Otherwise, including when there are no pending posts, it returns false without a dialog.
   */
  public boolean alertUnpostProblem()
  {
    if (this.mLocalPosts.size() > 0)
    {
      Iterator<Post> iterator = this.mLocalPosts.iterator();
      do
      {
        if (!iterator.hasNext())
          return false;
      }
      while (iterator.next().getContentType() != 67);
      AlertDialogFragment dialog = new AlertDialogFragment();
      dialog.setTitle(getString(StringRes.myproblem_has_unsent_post_title)).setMessage(getString(StringRes.myproblem_has_unsent_post_msg)).setButtons(getString(StringRes.myproblem_stay_here), getString(StringRes.myproblem_drop_post)).setOnButtonClickListener(new UnpostDialogListener(this, dialog));
      showDialog(dialog, "");
      return true;
    }
    return false;
  }

  /**
   * Builds a text post with the next local id and sends it at once with all other pending posts.
   */
  public void finishAddText(String text)
  {
    LocalPost post = LocalPost.LocaltProblemTextPost(text, this.mLocalPostId);
    post.setSynchronized(true);
    this.mLocalPostId = (1 + this.mLocalPostId);
    this.mLocalPosts.add(post);
    updateContentList();
    postContent();
  }

  /**
   * Inflated once and cached; showAssessView clears the cache when it removes the footer, so the
   * next call inflates again.
   */
  protected View getAssessView()
  {
    if (this.mAssessView == null)
    {
      this.mAssessView = getActivity().getLayoutInflater().inflate(LayoutRes.view_my_problem_assess_footer, null);
      this.mAssessView.setOnClickListener(new AssessViewClickListener(this));
    }
    return this.mAssessView;
  }

  protected int getClinicId()
  {
    return this.mClinicId;
  }

  @Override
  protected String getProblemId()
  {
    return this.mProblemId;
  }

  protected View getReferenceView()
  {
    if (this.mReferenceView == null)
      this.mReferenceView = getActivity().getLayoutInflater().inflate(LayoutRes.view_my_problem_reference_footer, null);
    return this.mReferenceView;
  }

  @ClickResponder(idStr="myproblem_button_assess")
  protected void gotoComment(View view)
  {
    // The 261 here matches the onActivityResult branch that sets status 7 when the result is -1.
    NV.or(this, 261, ProblemAssessActivity.class, new Object[] { "f1", this.mProblemDetail.getProblemId(), "hp14", this.mProblemDetail.getProblemTitle(), "f4", this.mProblemDetail.getDoctorId(), "f5", this.mProblemDetail.getDoctorName() });
  }

  @Override
  protected void initView(View view)
  {
    super.initView(view);
    this.mDrawableWarning = getResources().getDrawable(DrawableRes.myproblem_icon_bubble_warning);
    this.mDrawableMark = getResources().getDrawable(DrawableRes.myproblem_icon_bubble_mark);
    this.mProfileLayout.setVisibility(8);
    this.mRecordBtn.setIndicatior((ViewGroup)view.findViewById(IdRes.myproblem_layout_indicator));
    this.mRecordBtn.setRecordListener(new AudioRecordListener(this));
    getListView().setOnItemLongClickListener(this.mOnItemLongClickListener);
    getListView().setOnTouchListener(new ListTouchListener(this));
    this.mEditText.setOnFocusChangeListener(new EditFocusListener(this));
    this.mEditText.addTextChangedListener(new EditTextWatcher(this));
    // A search key prefills the text box and drops any saved unsent posts for this problem id.
    if (this.mSearchKey != null)
    {
      this.mEditText.setText(this.mSearchKey);
      clearUnpostProblem(getProblemId());
    }
    else
    {
      this.mEditText.setText("");
    }
    // Statuses 0 and 8 open in compose mode: list refresh is off, the bottom panel is drawn, the
    // text box is focused and the profile row is set up.
    if ((this.mProblemStatus != 0) && (this.mProblemStatus != 8))
    {
      this.mEditText.clearFocus();
    }
    else
    {
      getListView().setRefreshEnabled(false);
      setBottomPanel();
      this.mEditText.requestFocus();
      updateContentList();
      setPatientProfile();
    }
    getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    ((ProblemContentAdapter)this.mAdapter).setOnWariningButtonClickListener(new WarningButtonClickListener(this));
    this.mActionBar.setNaviBtn("相关内容", null, new RelatedContentClickListener(this));
    if (isNewProblem())
      getCYDoctorActivity().setTitle("提出问题");
    else
      getCYDoctorActivity().setTitle("提问详情");
    this.mAudioManager = ((AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE));
    this.mSensorManager = ((SensorManager)getActivity().getSystemService(Context.SENSOR_SERVICE));
    // Type 8 is Sensor.TYPE_PROXIMITY; its listener is registered in onResume and removed in
    // onPause.
    this.mProximitySensor = this.mSensorManager.getDefaultSensor(8);
    this.mSensorEventListener = new ProximitySensorListener(this, (byte)0);
    // For a new problem, saved unsent posts are restored into mSyncedPosts, where they can be
    // resent, and an alert tells the user about them.
    if ((isNewProblem()) && (!loadUnpostProblem().isEmpty()))
    {
      setAlertText("上次问题未成功，可以进行重发或删除", this.mDrawableWarning);
      this.mAlertTextView.setVisibility(0);
      this.mSyncedPosts.addAll(loadUnpostProblem());
      updateContentList();
    }
  }

  /**
   * Statuses 0 and 8 skip loading, so a problem still being composed shows only its local groups.
   * CreateNewProblemCallback sets status 1 before it calls this.
   */
  @Override
  protected void loadDataList(boolean paramBoolean1, boolean paramBoolean2)
  {
    if ((this.mProblemStatus == 0) || (this.mProblemStatus == 8))
      return;
    super.loadDataList(paramBoolean1, paramBoolean2);
  }

  /**
   * Photo flow: a picked (85) or taken (80) photo goes to ConfirmPhotoActivity, and that screen's
   * result (256) adds the image. A result code of -1 is Activity.RESULT_OK.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if ((resultCode == -1) && (requestCode == 85))
    {
      Uri pickedUri = data.getData();
      Intent confirmIntent = new Intent(getActivity(), ConfirmPhotoActivity.class);
      confirmIntent.setData(pickedUri);
      startActivityForResult(confirmIntent, 256);
      return;
    }
    if ((resultCode == -1) && (requestCode == 80))
    {
      // The camera result may carry no data, so the URI saved by takePhoto is used instead.
      Uri photoUri = null;
      if (data != null)
        photoUri = data.getData();
      if (photoUri == null)
        photoUri = this.mPhotoUri;
      Intent confirmIntent = new Intent(getActivity(), ConfirmPhotoActivity.class);
      confirmIntent.setData(photoUri);
      startActivityForResult(confirmIntent, 256);
      return;
    }
    if ((resultCode == -1) && (requestCode == 256))
    {
      Uri imageUri = data.getData();
      // A null or empty URI from the confirm screen shows a long toast and adds nothing.
      if ((imageUri == null) || (imageUri.equals(Uri.EMPTY)))
      {
        Toast.makeText(getActivity(), StringRes.save_image_fail, 1).show();
        return;
      }
      finishAddImage(imageUri);
      return;
    }
    if ((resultCode == -1) && (requestCode == 144))
    {
      // The chosen patient arrives as the Serializable extra m8. It is later passed into the
      // create or append operation.
      this.mSelectedPatient = ((PatientProfile)data.getSerializableExtra("m8"));
      showPatientInfo();
      this.mSubmitProfileBtn.setVisibility(0);
      setPatientProfile();
      return;
    }
    // 288 matches onPayBtnClicked. On success the exceed-limit text is cleared, so setBottomPanel
    // falls back from the pay button to the post bar.
    if (requestCode == 288)
    {
      if (resultCode == -1)
      {
        this.mExceedFreeLimitStr = null;
        setBottomPanel();
      }
      return;
    }
    // 261 matches gotoComment. A -1 result sets status 7, which shows the closed text and drops
    // the assess footer.
    if (requestCode == 261)
    {
      if (resultCode == -1)
      {
        this.mProblemStatus = 7;
        setBottomPanel();
      }
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @ClickResponder(idStr="myproblem_button_camara")
  protected void onCaramaClicked(View view)
  {
    startAddImage();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
  {
    getActivity().getMenuInflater().inflate(MenuRes.mine_problem_detail_361, menu);
  }

  /**
   * Switches to text input; visibility 4 (INVISIBLE) keeps the hidden views' space in the layout.
   */
  @ClickResponder(idStr="myproblem_button_keyboard")
  protected void onKeyboardBtnClicked(View view)
  {
    this.mKeyboardBtn.setVisibility(4);
    this.mMicrophoneBtn.setVisibility(0);
    this.mEditLayout.setVisibility(0);
    this.mRecordBtn.setVisibility(4);
  }

  /**
   * Switches to voice input, clearing focus and hiding the soft keyboard before the text row is
   * hidden.
   */
  @ClickResponder(idStr="myproblem_button_microphone")
  protected void onMicrophoneClicked(View view)
  {
    this.mEditText.clearFocus();
    SystemUtils.hideSoftInput(getActivity());
    this.mMicrophoneBtn.setVisibility(4);
    this.mKeyboardBtn.setVisibility(0);
    this.mRecordBtn.setVisibility(0);
    this.mEditLayout.setVisibility(4);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem)
  {
    if (menuItem.getItemId() == IdRes.action_test)
      NV.o(this, DebugMineProblemDetailActivity.class, new Object[] { "f1", getProblemId() });
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public void onPause()
  {
    super.onPause();
    this.mSensorManager.unregisterListener(this.mSensorEventListener);
  }

  @ClickResponder(idStr="myproblem_button_ask_to_pay")
  protected void onPayBtnClicked(View view)
  {
    // Sends the detail's clinic id and this problem id under 288, the code onActivityResult checks
    // for the payment result.
    NV.or(this, 288, ClinicAskAppendPayActivity.class, new Object[] { "f2", Integer.valueOf(this.mProblemDetail.getClinicId()), "f1", getProblemId(), "g9", Integer.valueOf(6) });
  }

  @ClickResponder(idStr="myproblem_layout_patient_profile")
  protected void onProfileLayoutClick(View view)
  {
    // Opens the profile editor only when profiles are cached and the list is empty; while they are
    // still unloaded (null), the tap does nothing.
    if ((LocalDataManager2.getInstance().getLocalData() != null) && (LocalDataManager2.getInstance().getLocalData().size() <= 0))
      NV.or(this, 144, PatientProfileEditActivity40.class, new Object[0]);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Delay 3 is SENSOR_DELAY_NORMAL. Paired with onPause, this keeps the proximity listener
    // active only while the fragment is resumed.
    this.mSensorManager.registerListener(this.mSensorEventListener, this.mProximitySensor, 3);
  }

  @ClickResponder(idStr="myproblem_button_send")
  protected void onSendButtonClicked(View view)
  {
    String text = this.mEditText.getText().toString();
    // Empty text is ignored without any alert.
    if (!text.isEmpty())
    {
      // The probe post only feeds the length check and does not use up a local id. On failure the
      // text stays in the box and the too-short alert is shown.
      if (checkFirstTextPost(LocalPost.LocaltProblemTextPost(text, this.mLocalPostId)))
      {
        finishAddText(text);
        SystemUtils.hideSoftInput(getActivity());
        this.mAlertTextView.setVisibility(8);
        this.mEditText.setText("");
        this.mEditText.clearFocus();
        return;
      }
      setAlertText(StringRes.myproblem_alert_content_too_short, this.mDrawableWarning);
      this.mAlertTextView.setVisibility(0);
      FlurryLogger.logFlurry("AskUsageAlert", "type", "text_short");
    }
  }

  @ClickResponder(idStr="myproblem_button_patient_profile_ok")
  protected void onSubmitProfile(View view)
  {
    this.mSubmitProfileBtn.setVisibility(8);
    // For a new problem, status 0 or 8, or an empty list, the patient is only kept for the next
    // create or append, and no post is sent. Otherwise gender and age go out as a text post and
    // the row is hidden.
    if ((isNewProblem()) || (this.mProblemDetail.getProblemStatus() == 8) || (this.mProblemDetail.getProblemStatus() == 0) || (this.mAdapter.getCount() == 0))
      return;
    finishAddText(this.mSelectedPatient.getGender() + ",  " + this.mSelectedPatient.getPatientAge());
    this.mProfileLayout.setVisibility(8);
  }

  @Override
  protected void parseExtras()
  {
    super.parseExtras();
    Bundle arguments = getArguments();
    if (arguments != null)
    {
      // With an h0 argument the status comes from it; without one, the screen starts as a new
      // problem with status 0. With no arguments at all, the status stays -1.
      if (arguments.containsKey("h0"))
      {
        this.mProblemStatus = arguments.getInt("h0");
        this.mSearchKey = arguments.getString("z7");
        return;
      }
      this.mProblemStatus = 0;
      this.mSearchKey = arguments.getString("z7");
      return;
    }
  }

  @Override
  protected void parseProblemDetail(ProblemDetail detail)
  {
    super.parseProblemDetail(detail);
    this.mExceedFreeLimitStr = detail.getExceedLimitStr();
    // Replaces, rather than merges, the synced list with the posts saved for this problem id.
    this.mSyncedPosts = loadUnpostProblem();
    this.mInteractiveCount = detail.getInteractiveCount();
    this.mInteractiveString = detail.getInteractiveString();
    this.mProblemStatus = detail.getProblemStatus();
    // The profile row shows only while the problem has no patient data and no doctor reply.
    if ((!detail.hasPatientMeta()) && (!hasDoctorReply()))
      this.mProfileLayout.setVisibility(0);
    else
      this.mProfileLayout.setVisibility(8);
    this.mEditText.clearFocus();
  }

  protected void selectPhoto()
  {
    MarketUtils.choosePhoto(getActivity(), 85);
  }

  @Override
  protected void setBottomPanel()
  {
    if (this.mBottomFrame.getVisibility() != 0)
    {
      this.mBottomFrame.setVisibility(0);
      this.mBottomFrame.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
    }
    // Default footers: the assess footer needs a doctor reply and a status other than 7, and the
    // reference footer needs a reply and no exceed-limit text. The default case below may override
    // both.
    if ((hasDoctorReply()) && (this.mProblemStatus != 7))
      showAssessView(true);
    else
      showAssessView(false);
    if ((hasDoctorReply()) && (TextUtils.isEmpty(this.mExceedFreeLimitStr)))
      showReferenceView(true);
    else
      showReferenceView(false);
    View panelView;
    switch (this.mProblemStatus)
    {
    case 0:
      panelView = this.mPostBar;
      break;
    case 5:
      panelView = this.mAssessBtn;
      break;
    case 7:
      panelView = this.mClosedText;
      break;
    // Other statuses: an exceed-limit text shows the pay button with the assess footer and no
    // reference footer; e.g. status 2 with that text gives the pay button even after a doctor
    // reply. Without it, the post bar shows and both footers follow hasDoctorReply.
    default:
      if (!TextUtils.isEmpty(this.mExceedFreeLimitStr))
      {
        panelView = this.mPayBtn;
        showAssessView(true);
        showReferenceView(false);
        break;
      }
      panelView = this.mPostBar;
      showAssessView(hasDoctorReply());
      showReferenceView(hasDoctorReply());
      break;
    }
    panelView.setVisibility(0);
    // Clearing the frame first leaves the chosen panel as its only child.
    this.mBottomFrame.removeAllViews();
    this.mBottomFrame.addView(panelView);
    this.mBottomFrame.invalidate();
  }

  protected void setProblemId(String problemId)
  {
    this.mProblemId = problemId;
  }

  /**
   * Same add-once, remove-and-forget pattern as showReferenceView, using the cached view from
   * getAssessView.
   */
  protected void showAssessView(boolean show)
  {
    if (show)
    {
      if (this.mAssessView == null)
        getListView().addFooterView(getAssessView());
      return;
    }
    if (this.mAssessView != null)
    {
      getListView().removeFooterView(this.mAssessView);
      this.mAssessView = null;
    }
  }

  public void startAddImage()
  {
    ChoiceDialogFragment dialog = new ChoiceDialogFragment();
    // The camera and album buttons are handled by ChoosePhotoDialogListener; the tag choose_photo
    // equals DIALOG_TAG_CHOOSE_PHOTO.
    dialog.setTitle("上传照片").addButton(DrawableRes.myproblem_dialog_icon_camera, "拍照").addButton(DrawableRes.myproblem_dialog_icon_album, "从相册中选取").setOnButtonClickListener(new ChoosePhotoDialogListener(this));
    showDialog(dialog, "choose_photo");
  }

  protected void takePhoto()
  {
    // Reset first, so if the temp file cannot be made the URI is null rather than the previous
    // photo's. The 80 is the code onActivityResult checks for a taken photo.
    this.mPhotoUri = null;
    try
    {
      this.mPhotoUri = Uri.fromFile(FileUtils.getTempImageFile());
    }
    catch (Exception e)
    {
    }
    MarketUtils.takePhoto(getActivity(), 80, this.mPhotoUri);
  }

  @Override
  protected void updateContentList()
  {
    super.updateContentList();
    ProblemContentAdapter adapter = (ProblemContentAdapter)this.mAdapter;
    // drop the trailing synced/local groups added by an earlier call before adding them again
    for (int i = 0; i < 2; ++i)
    {
      // Each pass inspects only the current last group, so at most two trailing groups tagged 1 or
      // 2 are removed. A last group with any other tag is left, and nothing is removed.
      int groupCount = adapter.getGroupCount();
      if (groupCount > 0)
      {
        Object groupTag = adapter.getGroupTag(groupCount - 1);
        if ((groupTag != null) && ((groupTag instanceof Integer)))
        {
          Integer tag = (Integer)groupTag;
          if ((tag.intValue() == 2) || (tag.intValue() == 1))
            adapter.removeGroupAt(groupCount - 1);
        }
      }
    }
    // Synced posts (tag 2) are added before pending ones (tag 1), so unsent posts sit at the
    // bottom; an empty list adds no group.
    if (this.mSyncedPosts.size() > 0)
      adapter.addGroup("刚刚", "", this.mSyncedPosts, Integer.valueOf(2));
    if (this.mLocalPosts.size() > 0)
      adapter.addGroup("刚刚", "", this.mLocalPosts, Integer.valueOf(1));
    // Setting the adapter again and selecting index count minus 1 scrolls to the newest post. The
    // navigation button shows only when there is content.
    if (adapter.getCount() > 0)
    {
      getListView().setAdapter(this.mAdapter);
      getListView().setSelection(-1 + adapter.getCount());
      this.mActionBar.showNaviBtn(true);
      return;
    }
    this.mActionBar.showNaviBtn(false);
  }
}
