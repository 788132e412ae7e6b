/*
 * Implements the screen where users compose and follow their own questions to a doctor, extending
 * the shared problem-detail screen. Text, photo and audio input each become a LocalPost in
 * mLocalPosts, followed by postContent, which queues a runnable on the main looper. commitProblems
 * sends one of three operations depending on state, and the commit callbacks empty mLocalPosts
 * into mSyncedPosts. Undelivered posts are saved as JSON in shared preferences under the problem
 * id and come back as a resend group. setBottomPanel chooses the bottom bar and list footers from
 * the problem status, any doctor reply and the exceed-limit text.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import me.garsavio.GarsavioApp.GarsavioApp;
import me.garsavio.GarsavioDoctor.ArrayResIds;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.MenuRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.Payment.ClinicAskAppendPayActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.ProblemAssessActivity;
import me.garsavio.GarsavioDoctor.Activities.UserCenter.Profile.PatientProfileEditActivity40;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.GarsavioDoctor.Dialog.ChoiceDialogFragment;
import me.garsavio.GarsavioDoctor.Dialog.PatientSelectDialog;
import me.garsavio.GarsavioDoctor.Dialog.PhotoTypeDialog;
import me.garsavio.GarsavioDoctor.Dialog.PreCommitDialog;
import me.garsavio.yuerapp.askdoctor.RecordButton;
import me.garsavio.GarsavioDoctor.account.LocalDataManager2;
import me.garsavio.GarsavioDoctor.Data.LocalPost;
import me.garsavio.GarsavioDoctor.Data.PatientProfile;
import me.garsavio.GarsavioDoctor.Data.Post;
import me.garsavio.GarsavioDoctor.Data.PostContent;
import me.garsavio.GarsavioDoctor.Data.ProblemDetail;
import me.garsavio.GarsavioDoctor.Adapter.ProblemContentAdapter;
import me.garsavio.model.network.UploadTask;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioDoctor.net.request.AppendProblemOperation;
import me.garsavio.GarsavioDoctor.net.request.CreateProblemOperation;
import me.garsavio.GarsavioDoctor.net.problem.ChangeDocTypeOperation;
import me.garsavio.model.account.User;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ContentView(idStr="activity_my_problem_detail_361")
@LoginRequired(entry=RegisterSelectionActivity.class)
@URLRegister(url="garsavio://problem/mine/")
public class MineProblemDetailActivity361 extends ProblemDetailActivity361
{
    /**
     * Same value as the 10-character limit compared in checkFirstTextPost and isContentValid.
     */
    public static final int CONTENT_LENGTH_THRESHOLD = 10;

    /**
     * Ids handled by onCreateDialog and onPrepareDialog through the managed-dialog calls.
     */
    private static final int DIALOG_CHOOSE_PATIENT = 823;
    private static final int DIALOG_CHOOSE_IMAGE_SOURCE = 824;
    private static final int DIALOG_SELECT_PHOTO_TYPE = 826;

    private static final String DIALOG_TAG_CHOOSE_PHOTO = "choose_photo";
    private static final String DIALOG_UPLOADING = "uploading";

    /**
     * Group tags that updateContentList gives its own groups and later looks for, so it can tell
     * them apart from the groups the parent adds.
     */
    private static final int LOCAL_GROUP_ID = 1;
    private static final String LOCAL_POST_TITLE = "刚刚";
    private static final int SYNCED_GROUP_ID = 2;
    private static final String SYNC_POST_TITLE = "刚刚";

    /**
     * The preferences file name comes from the class's simple name, so renaming the class would
     * leave earlier drafts unread.
     */
    private static final String SHARE_PREF_PREFIX = MineProblemDetailActivity361.class.getSimpleName();
    private static final String SHARE_PREF_UNPOST_PROBLEMS = (SHARE_PREF_PREFIX + "_unpost_problems");
    /**
     * Posts added on this screen and not yet sent. Every commit sends this whole list, and both
     * callback paths clear it.
     */
    protected ArrayList<Post> mLocalPosts = new ArrayList<Post>();
    /**
     * The recent group: posts from finished commit attempts, delivered or not, plus drafts
     * reloaded from preferences. Only its unsynchronized LocalPost entries are written back by
     * saveUnpostProblem.
     */
    protected ArrayList<Post> mSyncedPosts = new ArrayList<Post>();
    private AdapterView.OnItemLongClickListener mOnItemLongClickListener;
    boolean mIsNewProblem;
    String mImageTitle;
    private boolean mIsPhoneProblem;
    /**
     * Next id for a new local post. It goes up by one after each post is created, so posts made on
     * this screen get distinct ids.
     */
    private int mLocalPostId;
    @ViewBinding(idStr="myproblem_layout_bottom_bar")
    protected FrameLayout mBottomFrame;
    @ViewBinding(idStr="myproblem_layout_post_bar")
    protected View mPostBar;
    @ViewBinding(idStr="myproblem_button_assess")
    private Button mAssessBtn;
    @ViewBinding(idStr="myproblem_button_ask_to_pay")
    private Button mPayBtn;
    @ViewBinding(idStr="myproblem_textview_problem_closed")
    private TextView mClosedText;
    @ViewBinding(idStr="myproblem_button_keyboard")
    private ImageButton mKeyboardBtn;
    @ViewBinding(idStr="myproblem_button_microphone")
    private ImageButton mMicrophoneBtn;
    @ViewBinding(idStr="myproblem_button_record")
    private RecordButton mRecordBtn;
    @ViewBinding(idStr="myproblem_textview_alert")
    TextView mAlertTextView;
    @ViewBinding(idStr="myproblem_edittext_content")
    EditText mEditText;
    @ViewBinding(idStr="myproblem_button_send")
    private ImageButton mSendBtn;
    @ViewBinding(idStr="myproblem_layout_edit")
    private LinearLayout mEditLayout;
    int mInteractiveCount;
    String mInteractiveString;
    Drawable mDrawableMark;
    Drawable mDrawableWarning;
    @ViewBinding(idStr="myproblem_layout_patient_profile")
    protected View mProfileLayout = null;
    @ViewBinding(idStr="myproblem_button_patient_profile_ok")
    Button mSubmitProfileBtn;
    PatientProfile mSelectedPatient;
    protected String mDoctorType = "";
    private View mAssessView = null;
    private View mReferenceView = null;
    /**
     * Exceed-limit text taken from the problem detail. When it is non-empty, the default bottom
     * bar is the pay button and the reference footer is hidden.
     */
    private String mExceedFreeLimitStr = null;
    boolean mNeedToPay = false;
    /**
     * The last commit result is kept so a successful request-288 result can replay
     * showCommitProblemResult with the same values.
     */
    private String mCommitResponse;
    private String mCommitError;
    private int mCommitChannelId;
    private String mCommitChannelName;
    private String mCommitChannelType;
    private Uri mPhotoUri = null;
    private String mSearchKey;

    public MineProblemDetailActivity361()
    {
        this.mOnItemLongClickListener = new PostLongClickListener(this);
    }

    /**
     * Moves a failed post from the synced list back to the pending list and sends it again. If
     * this attempt also fails, the failure callback puts it back in mSyncedPosts.
     */
    final void Repost(Post post)
    {
        this.mSyncedPosts.remove(post);
        this.mLocalPosts.add(post);
        updateContentList();
        postContent();
    }

    /**
     * Returns false only for a new problem in status 0 or 8 when the text is shorter than 10
     * characters. For example, a 6-character first message is refused, while the same text on an
     * existing problem passes.
     */
    private boolean checkFirstTextPost(Post post)
    {
        boolean isFree = true;
        if ((isNewProblem()) && ((getProblemStatus() == 0) || (getProblemStatus() == 8)) && (post.getContent().length() < 10))
            isFree = false;

        return isFree;
    }

    /**
     * Mode 0 is the private preferences mode. commit writes the removal synchronously.
     */
    final void clearUnpostProblem(String problemId)
    {
        getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, 0).edit().remove(problemId).commit();
    }

    final void finishAddAudio(String absolutePath, int duration)
    {
        // The duration is formatted with a fixed locale, so the digits do not depend on the
        // device's locale setting.
        LocalPost post = LocalPost.LocalProblemAudioPost(String.format(Locale.CHINA,"%d", duration), absolutePath, this.mLocalPostId);
        // The commit callbacks overwrite this flag: true on success, false on failure.
        post.setSynchronized(true);
        this.mLocalPostId += 1;
        this.mLocalPosts.add(post);
        updateContentList();
        postContent();
    }

    private void finishAddImage(Uri uri)
    {
        LocalPost post = LocalPost.LocalProblemImagePost(this.mImageTitle, ImageUtils.imageUri2Path(this, uri), this.mLocalPostId);
        post.setSynchronized(true);
        this.mLocalPostId += 1;
        this.mLocalPosts.add(post);
        updateContentList();
        // On a new problem or in status 8, the image waits in mLocalPosts behind a hint instead of
        // being sent. It goes out with the next postContent, for example when the user sends text.
        // In other states it is sent right away.
        if ((isNewProblem()) || (getProblemStatus() == 8))
            setAlertText(StringRes.myproblem_desc_for_image, this.mDrawableWarning);
        else
            postContent();
    }

    @Deprecated
    private void gotoPayForBetterDoctor(String problemId)
    {
        NV.or(this, 293, ClinicAskAppendPayActivity.class, "f1", getProblemId(), "g9", Integer.valueOf(6), "z4", problemId);
    }

    @Deprecated
    private boolean isContentValid()
    {
        boolean isValid = true;
        String content = null;
        if (getProblemStatus() == 0)
        {
            int len = 0;
            boolean hasImage = false;
            for (int i = 0; i < this.mLocalPosts.size(); i++)
            {
                LocalPost post = (LocalPost)this.mLocalPosts.get(i);
                if ((post.getContentType() == 119) || (post.getContentType() == 67))
                {
                    hasImage = true;
                }
                else
                {
                    content = post.getContent();
                    len += content.length();
                }
            }
            
            if ((len <= 10) && (!hasImage))
                isValid = false;
        }
        
        return isValid;
    }

    /**
     * Reverses localPost2JSONObject. user_type, content_type, post_id and is_synchronized are
     * required and throw JSONException when missing, while the other fields fall back to the
     * defaults of the opt getters.
     */
    private LocalPost jsonObject2LocalPost(JSONObject j)
    throws JSONException
    {
        LocalPost post = new LocalPost();
        post.setContent(j.optString("content"));
        post.setUserType(j.getInt("user_type"));
        post.setContentType(j.getInt("content_type"));
        post.setMediaURI(j.optString("media_uri"));
        post.setFormattedContent(j.optString("formatted_content"));
        post.setStatus(j.optInt("status"));
        post.setPostId(j.getInt("post_id"));
        post.setRemoteURI(j.optString("remote_uri"));
        post.setSynchronized(j.getBoolean("is_synchronized"));
        return post;
    }

    private ArrayList<Post> loadUnpostProblem()
    {
        // Returns an empty list when nothing is stored under the current problem id or the stored
        // text is not a JSON array. An entry that fails to parse is skipped and the others are
        // kept.
        ArrayList<Post> problems = new ArrayList<Post>();
        SharedPreferences preferences = getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, 0);
        String json = preferences.getString(getProblemId(), null);
        if (json != null)
        {
            preferences.edit().remove(getProblemId());
            JSONArray jsonList = null;
            try
            {
                jsonList = new JSONArray(json);
            }
            catch (JSONException e2)
            {
                e2.printStackTrace();
                return problems;
            }
            for (int i = 0; i < jsonList.length(); i++)
            {
                LocalPost post = null;
                try
                {
                    post = jsonObject2LocalPost(jsonList.getJSONObject(i));
                    problems.add(post);
                }
                catch (JSONException e1)
                {
                    e1.printStackTrace();
                }
            }
        }
        
        return problems;
    }

    /**
     * Writes exactly the keys that jsonObject2LocalPost reads back, so any field added to one must
     * be added to the other.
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

    private void postContent()
    {
        // Queues the runnable on the main looper with a 20 ms delay instead of running it inline,
        // so the caller's list update completes first.
        new Handler(getMainLooper()).postDelayed(new SoftwaresClickListener(this), 20L);
    }

    /**
     * Rebuilds the whole draft on every call. It takes unsynchronized LocalPosts from mSyncedPosts
     * first, then every pending post, and replaces any earlier value under the problem id. A post
     * that fails to serialize is left out and the rest are kept.
     */
    final void saveUnpostProblem()
    {
        JSONArray jsonList = new JSONArray();
        Iterator iterator = this.mSyncedPosts.iterator();
        LocalPost post;
        while(iterator.hasNext())
        {
            Post tempPost = (Post)iterator.next();
            if (tempPost instanceof LocalPost)
            {
                post = (LocalPost)tempPost;
                if (!post.isSynchronized())
                {
                    try
                    {
                        jsonList.put(localPost2JSONObject(post));
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }

        iterator = mLocalPosts.iterator();
        while(iterator.hasNext())
        {
            post = (LocalPost)iterator.next();
            try
            {
                jsonList.put(localPost2JSONObject(post));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        // An empty array is still stored when every post is synced, which overwrites the older
        // draft.
        getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, 0).edit().putString(getProblemId(), jsonList.toString()).commit();
    }

    private void setAlertText(int res, Drawable drawable)
    {
        setAlertText(getString(res), drawable);
    }

    private void setAlertText(String text, Drawable drawable)
    {
        setAlertText(text, drawable, null);
    }

    final void setPatientProfile()
    {
        // A null local list means patient profiles have not been fetched yet, so the layout stays
        // hidden while they are requested. An empty list shows the layout with the add-patient
        // text.
        ArrayList<PatientProfile> patientedArrayList = (ArrayList<PatientProfile>)((List)LocalDataManager2.getInstance().getLocalData());
        if (patientedArrayList == null)
        {
            mProfileLayout.setVisibility(8);
            LocalDataManager2.getInstance().getRemoteData(this, new VipHowClickListener(this));
        }
        else
        {
            mProfileLayout.setVisibility(0);
            if (patientedArrayList.size() == 0)
                ((TextView)mProfileLayout.findViewById(IdRes.myproblem_textview_patient_profile)).setText(StringRes.add_patient);
        }
    }

    /**
     * Error-only form used by the append callback. A channel id of -1 and null fields mean there
     * is no channel info.
     */
    final void showCommitProblemResult(String error)
    {
        showCommitProblemResult(null, error, -1, null, null);
    }

    @Deprecated
    final void showCommitProblemResult(String response, String error, int channelInfoId, String channelInfoName, String channelInfoType)
    {
        // The result is stored only when the problem is not a phone problem, and only then is the
        // panel rebuilt.
        if (!mIsPhoneProblem)
        {
            mCommitResponse = response;
            mCommitError = error;
            mCommitChannelId = channelInfoId;
            mCommitChannelName = channelInfoName;
            mCommitChannelType = channelInfoType;
            setBottomPanel();
        }
    }

    /**
     * Shows the patient's name, gender and age joined by commas. Nothing changes when no patient
     * is selected.
     */
    final void showPatientInfo()
    {
        if (mSelectedPatient != null)
            ((TextView)mProfileLayout.findViewById(IdRes.myproblem_textview_patient_profile)).setText(mSelectedPatient.getPatientName() + ",  " + mSelectedPatient.getGender() + ",  " + mSelectedPatient.getPatientAge());
    }

    @Deprecated
    private void showPreCommitDialog()
    {
        new PreCommitDialog(this, new MyPrivilegesClickListener(this)).show();
    }

    /**
     * mReferenceView doubles as the "attached" flag, so non-null means the footer is in the list.
     * Removal therefore sets it to null, and the next show inflates a new view.
     */
    private void showReferenceView(boolean needToShow)
    {
        if (needToShow)
        {
            if (this.mReferenceView == null)
                mCommonListView.getListView().addFooterView(getReferenceView());
        }
        else if (this.mReferenceView != null)
        {
            mCommonListView.getListView().removeFooterView(this.mReferenceView);
            this.mReferenceView = null;
        }
    }

    /**
     * A local post gets a resend confirmation. A server post opens the post viewer instead. Any
     * other post type is ignored.
     */
    final void showRepostDialog(Post post)
    {
        if ((post instanceof LocalPost))
        {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setTitle(getString(StringRes.myproblem_resend)).setMessage(getString(StringRes.myproblem_confirm_resend)).setButtons(getString(StringRes.myproblem_resend), getString(StringRes.cancel)).setOnButtonClickListener(new RepostClickListener(this, post, alertDialogFragment)).show(getSupportFragmentManager(), "");
        }
        else if ((post instanceof PostContent))
            viewProblemPost(post);
    }

    final void uploadMedia(List<UploadTask> mediaUploadList)
    {
        // The uploading dialog is tagged with the DIALOG_UPLOADING constant, so code elsewhere can
        // find it by that tag.
        showDialog(StringRes.uploading_hint, DIALOG_UPLOADING);
        me.garsavio.model.network.MediaUploader.uploadMedia(mediaUploadList, new VipInfoCallback(this), this);
    }

    /**
     * Chooses the operation from state. A new problem with no id is created, a new problem that
     * already has an id gets a doctor-type change, and any other problem gets the pending posts
     * appended. A new problem with an empty mDoctorType sends nothing.
     */
    protected void commitProblems()
    {
        if (mIsNewProblem)
        {
            if (!TextUtils.isEmpty(mDoctorType))
            {
                OperationCallback operationCallback;
                if (TextUtils.isEmpty(getProblemId()))
                {
                    operationCallback = new MineProblemDetailActivity361$CreateNewProblemCallback(this);
                    getScheduler().sendOperation(new CreateProblemOperation("", getClinicId(), this.mSelectedPatient, "n", this.mLocalPosts, operationCallback));
                }
                else
                {
                    operationCallback = new MineProblemDetailActivity361$ChangeDocTypeCallback(this);
                    getScheduler().sendOperation(new ChangeDocTypeOperation(getProblemId(), this.mDoctorType, operationCallback));
                }
            }
        }
        else
        {
            MineProblemDetailActivity361$AppendProblemCallback appendProblemCallback = new MineProblemDetailActivity361$AppendProblemCallback(this);
            getScheduler().sendOperation(new AppendProblemOperation(getProblemId(), this.mLocalPosts, this.mSelectedPatient, appendProblemCallback));
        }
    }

    public void finishAddText(String s)
    {
        // The new post is given the current id before the counter is incremented, so the next post
        // gets the following id.
        LocalPost post = LocalPost.LocaltProblemTextPost(s, this.mLocalPostId);
        post.setSynchronized(true);
        this.mLocalPostId += 1;
        this.mLocalPosts.add(post);
        updateContentList();
        postContent();
    }

    /**
     * Inflated once and reused until showAssessView removes it from the list and sets it to null.
     */
    protected View getAssessView()
    {
        if (this.mAssessView == null)
        {
            this.mAssessView = getLayoutInflater().inflate(LayoutRes.view_my_problem_assess_footer, null);
            this.mAssessView.setOnClickListener(new AssessClickListener(this));
        }
        
        return this.mAssessView;
    }

    protected View getReferenceView()
    {
        if (mReferenceView == null)
            mReferenceView = getLayoutInflater().inflate(LayoutRes.view_my_problem_reference_footer, null);
        
        return this.mReferenceView;
    }

    protected String getShareTextPrefix()
    {
        return getString(StringRes.myproblem_share_prefix);
    }

    @ClickResponder(idStr="myproblem_button_assess")
    protected void gotoComment(View v)
    {
        NV.or(this, 261, ProblemAssessActivity.class, "f1", this.mProblemDetail.getProblemId(), "hp14", this.mProblemDetail.getProblemTitle(), "f4", this.mProblemDetail.getDoctorId(), "f5", this.mProblemDetail.getDoctorName());
    }

    /**
     * Counts the user as a member when they are VIP, still have a free question, or the problem is
     * past status 0 with no exceed-limit text. Status 0 first re-reads the extras, which may set
     * the status again from the intent.
     */
    protected boolean isMember()
    {
        if (getProblemStatus() == 0)
            parseExtras();
        User userManager = User.getUser(this);
        if ((userManager.isVip()) || (userManager.isHasFree()) || ((getProblemStatus() != 0) && (TextUtils.isEmpty(this.mExceedFreeLimitStr))))
            return true;
        else
            return false;
    }

    protected boolean isNewProblem()
    {
        // An empty problem id marks a problem the server has not created yet.
        return (TextUtils.isEmpty(getProblemId()));
    }

    /**
     * Skips the parent's load while the status is 0 or 8, so callbacks that ask for a reload at
     * that point have no effect.
     */
    protected void loadDataList(boolean ignoreToken, boolean needToWaitResponse)
    {
        if ((getProblemStatus() != 0) && (getProblemStatus() != 8))
            super.loadDataList(ignoreToken, needToWaitResponse);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        
        // Result code -1 is RESULT_OK. Album (85) and camera (80) results both go to
        // ConfirmPhotoActivity, and its result (256) becomes an image post.
        if ((resultCode == -1) && (requestCode == 85))
        {
            Uri uri= data.getData();
            Intent intent = NV.buildIntent(this, ConfirmPhotoActivity.class);
            intent.setData(uri);
            startActivityForResult(intent, 256);
        }
        else if ((resultCode == -1) && (requestCode == 80))
        {
            // When no Uri comes back, the file Uri prepared in takePhoto is used instead.
            Uri uri = data != null ? data.getData() : null;
            if (uri == null)
                uri = this.mPhotoUri;
            
            Intent intent = NV.buildIntent(this, ConfirmPhotoActivity.class);
            intent.setData(uri);
            startActivityForResult(intent, 256);
        }
        else if ((resultCode == -1) && (requestCode == 256))
        {
            
            Uri uri = data.getData();
            // A null Uri and Uri.EMPTY both count as a failed save.
            if ((uri != null) && (!uri.equals(Uri.EMPTY)))
                finishAddImage(uri);
            else
                showToast(StringRes.save_image_fail);
        }
        else if ((resultCode == -1) && (requestCode == 144))
        {
            // The chosen patient is shown and the confirm button made visible, and
            // setPatientProfile then decides whether the profile layout stays visible.
            mSelectedPatient = ((PatientProfile)data.getSerializableExtra("m8"));
            showPatientInfo();
            mSubmitProfileBtn.setVisibility(0);
            setPatientProfile();
        }
        else if (requestCode == 288)
        {
            if (resultCode == -1)
            {
                this.mExceedFreeLimitStr = null;
                this.mNeedToPay = false;
                showCommitProblemResult(this.mCommitResponse, this.mCommitError, this.mCommitChannelId, this.mCommitChannelName, this.mCommitChannelType);
            }
            else if (resultCode == 1)
            {
                this.mDoctorType = "n";
                commitProblems();
            }
        }
        else if (requestCode == 288)
        {
            if (resultCode == -1)
                loadDataList(false, false);
        }
        else if (requestCode == 261)
        {
            if (resultCode == -1)
            {
                setProblemStatus(7);
                setBottomPanel();
            }
        }
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackPressed()
    {
        // The status is encoded in the result code with bit 32768 set. For example, status 5 gives
        // 32773.
        if (isProblemStatusChanged())
            setResult(32768 | getProblemStatus());

        // Only a pending post of content type 67 stops the user from leaving, by showing a
        // stay-or-drop dialog. Pending text or audio alone lets the screen close.
        if (this.mLocalPosts.size() > 0)
        {
            Iterator iterator = this.mLocalPosts.iterator();
            while (iterator.hasNext())
            {
                if (((Post)iterator.next()).getContentType() == 67)
                {
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment.setTitle(getString(StringRes.myproblem_has_unsent_post_title)).setMessage(getString(StringRes.myproblem_has_unsent_post_msg)).setButtons(getString(StringRes.myproblem_stay_here), getString(StringRes.myproblem_drop_post)).setOnButtonClickListener(new DropPostClickListener(this, alertDialogFragment));
                    showDialog(alertDialogFragment, "");
                    return;
                }
            }
            super.onBackPressed();
        }
        else
            super.onBackPressed();
    }

    @ClickResponder(idStr="myproblem_button_camara")
    protected void onCaramaClicked(View v)
    {
        startAddImage();
    }

    public void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);
        // Views and click responders must be bound before any bound field is used below.
        ViewBinder.bindView(this, this);
        ClickUtils.bindClickResponders(this, this);
        mDoctorType = "n";
        mDrawableWarning = getResources().getDrawable(DrawableRes.myproblem_icon_bubble_warning);
        mDrawableMark = getResources().getDrawable(DrawableRes.myproblem_icon_bubble_mark);
        mProfileLayout.setVisibility(8);
        this.mRecordBtn.setIndicatior((ViewGroup)findViewById(IdRes.myproblem_layout_indicator));
        this.mRecordBtn.setRecordListener(new RecordListener(this));
        mCommonListView.getListView().setOnItemLongClickListener(this.mOnItemLongClickListener);
        mCommonListView.getListView().setOnTouchListener(new TouchListener(this));
        mEditText.setOnFocusChangeListener(new FocusChangeListener(this));
        mEditText.addTextChangedListener(new ContentTextWatcher(this));
        // A search key from the extras fills the input and discards any saved draft for this
        // problem.
        if (mSearchKey != null)
        {
            mEditText.setText(mSearchKey);
            clearUnpostProblem(getProblemId());
        }
        else
        {
            mEditText.setText("");
        }
        
        // Statuses 0 and 8 start in compose mode with pull-to-refresh turned off. Only status 8 is
        // treated as an existing problem.
        if ((getProblemStatus() == 0) || (getProblemStatus() == 8))
        {
            mCommonListView.getListView().setRefreshEnabled(false);
            setBottomPanel();
            mEditText.requestFocus();
            updateContentList();
            if (getProblemStatus() == 8)
                mIsNewProblem = false;
            else
                mIsNewProblem = true;
            
            setPatientProfile();
        }
        else
        {
            mEditText.clearFocus();
            mIsNewProblem = false;
        }
        mCommonListView.getListView().setSelector(new ColorDrawable(getResources().getColor(17170445)));
        ((ProblemContentAdapter)mAdapter).setOnWariningButtonClickListener(new WarningClickListener(this));
        getCYSupportActionBar().setNaviBtn("相关问题", null, new NaviClickListener(this));
        if (isNewProblem())
            setTitle("提出问题");
        else
            setTitle("提问详情");

        // loadUnpostProblem is called twice: once to test for saved posts and once to add them to
        // the synced group.
        if ((isNewProblem()) && (!loadUnpostProblem().isEmpty()))
        {
            setAlertText("上次问题未成功，可以进行重发或删除", this.mDrawableWarning);
            this.mSyncedPosts.addAll(loadUnpostProblem());
            updateContentList();
        }
    }

    protected Dialog onCreateDialog(int id)
    {
        switch (id)
        {
            case DIALOG_CHOOSE_PATIENT:
                // The patient dialog is pinned with Gravity.TOP (48), and its y offset is the
                // vertical centre of the profile layout in window coordinates. For example, a
                // layout at y 400 that is 100 high gives 450.
                PatientSelectDialog patientSelectDialog = new PatientSelectDialog(this, StyleRes.cyDialogTheme);
                patientSelectDialog.setPatientProfileInfoList((Collection)LocalDataManager2.getInstance().getLocalData());
                patientSelectDialog.setCancelable(true);
                patientSelectDialog.setOnSelectPatientListener(new CardFetchCallback(this));
                Window window = patientSelectDialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                window.setGravity(48);
                int[] ints = new int[2];
                mProfileLayout.getLocationInWindow(ints);
                params.y = (ints[1] + mProfileLayout.getHeight() / 2);
                window.setAttributes(params);
                return patientSelectDialog;
                
            case DIALOG_CHOOSE_IMAGE_SOURCE:
                return new AlertDialog.Builder(this).setTitle(StringRes.choose_image).setItems(getResources().getStringArray(ArrayResIds.image_select_items),
                        new TestSettingsClickListener(this)).setCancelable(true).create();

            case DIALOG_SELECT_PHOTO_TYPE:
                return new PhotoTypeDialog(this, StyleRes.cyDialogTheme, new PhotoTypeSelectListener(this));
        }

        return super.onCreateDialog(id);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The debug menu is added only in debug builds.
        if (GarsavioApp.DEBUG)
        {
            MenuInflater inflater = this.getMenuInflater();
            inflater.inflate(MenuRes.mine_problem_detail_361, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @ClickResponder(idStr="myproblem_button_keyboard")
    protected void onKeyboardBtnClicked(View v)
    {
        // Keyboard mode: the edit row and microphone button are shown, while the keyboard button
        // and record button are hidden (4) but still take up their space.
        this.mKeyboardBtn.setVisibility(4);
        this.mMicrophoneBtn.setVisibility(0);
        this.mEditLayout.setVisibility(0);
        this.mRecordBtn.setVisibility(4);
    }

    @ClickResponder(idStr="myproblem_button_microphone")
    protected void onMicrophoneClicked(View v)
    {
        // Audio mode: focus and the soft keyboard are dropped before the record button replaces
        // the edit row.
        this.mEditText.clearFocus();
        SystemUtils.hideSoftInput(this);
        this.mMicrophoneBtn.setVisibility(4);
        this.mKeyboardBtn.setVisibility(0);
        this.mRecordBtn.setVisibility(0);
        this.mEditLayout.setVisibility(4);
    }

    @ClickResponder(idStr="myproblem_button_ask_to_pay")
    protected void onPayBtnClicked(View v)
    {
        // With VIP enabled, the problem id goes into the intent extras for checkPrerequisite.
        // Otherwise NV.or is called with request code 288, which onActivityResult handles.
        if (GarsavioApp.getInstance().isVipEnabled())
        {
            getIntent().putExtra("f1", getProblemId());
            checkPrerequisite();
        }
        else
        {
            NV.or(this, 288, ClinicAskAppendPayActivity.class, "f2", Integer.valueOf(getClinicId()), "f1", getProblemId(), "g9", Integer.valueOf(6));
        }
    }

    public void onPrepareDialog(int id, Dialog dialog)
    {
        // Managed dialogs are created once per id, so the patient list is refreshed here each time
        // the dialog is shown.
        if (id == DIALOG_CHOOSE_PATIENT)
            ((PatientSelectDialog)dialog).setPatientProfileInfoList((Collection)LocalDataManager2.getInstance().getLocalData());
        else
            super.onPrepareDialog(id, dialog);
    }

    @ClickResponder(idStr="myproblem_layout_patient_profile")
    protected void onProfileLayoutClick(View v)
    {
        // With known patients the chooser dialog opens. With none, NV.or is called with
        // PatientProfileEditActivity40 and code 144, and that result sets mSelectedPatient.
        if ((LocalDataManager2.getInstance().getLocalData() != null) && (LocalDataManager2.getInstance().getLocalData().size() > 0))
            showDialog(DIALOG_CHOOSE_PATIENT);
        else
            NV.or(this, 144, PatientProfileEditActivity40.class);
    }

    public void onResume()
    {
        super.onResume();
        this.mPayBtn.setText(GarsavioApp.getInstance().isVipEnabled() ? StringRes.problemdetail_vip_to_append : StringRes.pay_to_ask);
    }

    @ClickResponder(idStr="myproblem_button_send")
    protected void onSendButtonClicked(View v)
    {
        
        String content = this.mEditText.getText().toString();
        if (!TextUtils.isEmpty(content))
        {
            // A temporary post with the current id is built only for the length check.
            // finishAddText then builds the real post and increments the id.
            if (checkFirstTextPost(LocalPost.LocaltProblemTextPost(content, this.mLocalPostId)))
            {
                finishAddText(content);
                SystemUtils.hideSoftInput(this);
                this.mAlertTextView.setVisibility(8);
                this.mEditText.setText("");
                this.mEditText.clearFocus();
            }
            else
            {
                // A text that is too short stays in the input, with a warning shown and logged.
                setAlertText(StringRes.myproblem_alert_content_too_short, this.mDrawableWarning);
                FlurryLogger.logFlurry("AskUsageAlert", "type", "text_short");
            }
        }
    }

    @ClickResponder(idStr="myproblem_button_patient_profile_ok")
    protected void onSubmitProfile(View v)
    {
        // Gender and age are sent as a text post only on an existing problem past status 0 and 8
        // whose list has content. In other cases the button is just hidden.
        mSubmitProfileBtn.setVisibility(8);
        if ((!isNewProblem()) && (getProblemStatus() != 8) && (getProblemStatus() != 0) && (this.mAdapter.getCount() != 0))
        {
            finishAddText(mSelectedPatient.getGender() + ",  " + mSelectedPatient.getPatientAge());
            mProfileLayout.setVisibility(8);
        }
    }

    protected void parseExtras()
    {
        super.parseExtras();
        // A missing "h0" extra means status 0. With no extras at all, the status is left as the
        // parent set it.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            if (extras.containsKey("h0"))
                setProblemStatus(extras.getInt("h0"));
            else
                setProblemStatus(0);
            this.mSearchKey = extras.getString("z7");
        }
    }

    protected void parseProblemDetail(ProblemDetail problemDetail)
    {
        super.parseProblemDetail(problemDetail);
        this.mExceedFreeLimitStr = problemDetail.getExceedLimitStr();
        // Each detail load replaces mSyncedPosts with the saved draft, so the recent group shows
        // only posts not yet delivered.
        this.mSyncedPosts = loadUnpostProblem();
        this.mInteractiveCount = problemDetail.getInteractiveCount();
        this.mInteractiveString = problemDetail.getInteractiveString();
        // The profile entry is hidden once the problem has patient data or a doctor reply.
        if ((problemDetail.hasPatientMeta()) || (hasDoctorReply()))
            mProfileLayout.setVisibility(8);
        else
            mProfileLayout.setVisibility(0);
        
        mEditText.clearFocus();
    }

    protected void selectPhoto()
    {
        MarketUtils.choosePhoto(this, 85);
    }

    protected void setAlertText(String text, Drawable drawable, final View.OnClickListener listener)
    {
        this.mAlertTextView.setVisibility(0);
        this.mAlertTextView.setText(text);
        Drawable rightDrawable = null;
        // A click listener also adds the next arrow on the right. Without one, the right drawable
        // is cleared.
        if (listener != null)
        {
            rightDrawable = getResources().getDrawable(DrawableRes.next);
            this.mAlertTextView.setOnClickListener(listener);
        }
        this.mAlertTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, rightDrawable, null);
    }

    /**
     * Fades the frame in only when it is not already visible, then sets the footers and swaps in
     * one bar chosen by status: 0 shows the post bar, 5 the assess button, 7 the closed text. Any
     * other status shows the pay button when exceed-limit text is set, otherwise the post bar.
     */
    protected void setBottomPanel()
    {
        if (this.mBottomFrame.getVisibility() != 0)
        {
            this.mBottomFrame.setVisibility(0);
            this.mBottomFrame.startAnimation(AnimationUtils.loadAnimation(this, 17432576));
        }
        // The default branch below can override these footer choices. For example, status 2 with
        // limit text forces the assess footer on and the reference footer off.
        if ((hasDoctorReply()) && (getProblemStatus() != 7))
            showAssessView(true);
        else
            showAssessView(false);
        
        if ((hasDoctorReply()) && (TextUtils.isEmpty(this.mExceedFreeLimitStr)))
            showReferenceView(true);
        else
            showReferenceView(false);

        View bottomView = null;
        switch (getProblemStatus())
        {
            case 0:
                bottomView = this.mPostBar;
                break;
            case 5:
                bottomView = this.mAssessBtn;
                break;
            case 7:
                bottomView = this.mClosedText;
                break;
            default:
                if (!TextUtils.isEmpty(this.mExceedFreeLimitStr))
                {
                    bottomView = this.mPayBtn;
                    showAssessView(true);
                    showReferenceView(false);
                }
                else
                {
                    bottomView = this.mPostBar;
                    showAssessView(hasDoctorReply());
                    showReferenceView(hasDoctorReply());
                }
                break;
        }
        
        // Every branch sets bottomView, so it is never null here. After the swap, the frame holds
        // exactly one child.
        bottomView.setVisibility(0);
        this.mBottomFrame.removeAllViews();
        this.mBottomFrame.addView(bottomView);
        this.mBottomFrame.invalidate();
        super.setBottomPanel();
    }

    /**
     * mAssessView acts as the attached flag, the same way mReferenceView does in
     * showReferenceView.
     */
    protected void showAssessView(boolean isOk)
    {
        if (isOk)
        {
            if (this.mAssessView == null)
                mCommonListView.getListView().addFooterView(getAssessView());
        }
        else if (this.mAssessView != null)
        {
            mCommonListView.getListView().removeFooterView(this.mAssessView);
            this.mAssessView = null;
        }
    }

    public void startAddImage()
    {
        ChoiceDialogFragment choiceDialogFragment = new ChoiceDialogFragment();
        // The dialog's buttons are added in order, camera first and album second, and the listener
        // receives the chosen button.
        choiceDialogFragment.setTitle("上传照片").setMessage("您上传的照片只有解答您问题的医生可见").setMessageDrawableLeft(getResources().getDrawable(DrawableRes.myproblem_icon_safe));
        choiceDialogFragment.addButton(DrawableRes.myproblem_dialog_icon_camera, "拍照").addButton(DrawableRes.myproblem_dialog_icon_album, "从相册中选取");
        choiceDialogFragment.setOnButtonClickListener(new AppHostnameVerifier(this));
        showDialog(choiceDialogFragment, DIALOG_TAG_CHOOSE_PHOTO);
    }

    protected void takePhoto()
    {
        // If the temporary file cannot be created, mPhotoUri stays null and the camera is still
        // launched with it.
        this.mPhotoUri = null;
        try
        {
            mPhotoUri = Uri.fromFile(FileUtils.getTempImageFile());
        }
        catch (Exception e)
        {   }

        MarketUtils.takePhoto(this, 80, mPhotoUri);
    }

    protected void updateContentList()
    {
        // The parent rebuilds its own groups first. Then up to two trailing groups tagged 1 or 2
        // are stripped and added again from the current lists.
        super.updateContentList();
        ProblemContentAdapter adapter = (ProblemContentAdapter)this.mAdapter;
        // Drop the trailing synced/local groups added by a previous call before re-adding them
        for (int i = 0; i < 2; i++)
        {
            int count = adapter.getGroupCount();
            if (count > 0)
            {
                // Only the last group is checked on each pass, so a trailing group with another
                // tag ends the removal.
                Object tag = adapter.getGroupTag(count - 1);
                if ((tag != null) && ((tag instanceof Integer)))
                {
                    Integer group_id = (Integer)tag;
                    if ((group_id == 2) || (group_id == 1))
                        adapter.removeGroupAt(count - 1);
                }
            }
        }

        // The synced group is added before the pending one, so pending posts always appear last.
        if (this.mSyncedPosts.size() > 0)
            adapter.addGroup("刚刚", "", this.mSyncedPosts, Integer.valueOf(2));

        if (this.mLocalPosts.size() > 0)
            adapter.addGroup("刚刚", "", this.mLocalPosts, Integer.valueOf(1));

        // Scrolls to the last item and shows the navigation button only when the list has content.
        if (adapter.getCount() > 0)
        {
            mCommonListView.getListView().setAdapter(this.mAdapter);
            mCommonListView.getListView().setSelection(adapter.getCount() - 1);
            getCYSupportActionBar().showNaviBtn(true);
        }
        else
        {
            getCYSupportActionBar().showNaviBtn(false);
        }
    }
}
