/*
 * Shows one consultation problem as a list of posts grouped into batches with optional time
 * headers, loaded by a ProblemDetailRequest whose callback is this activity. On success, posts
 * with status 119 (from getFailedPosts) are kept aside and the adapter is cleared.
 * parseProblemDetail then copies the problem's fields, rebuilds the groups and statuses, and a
 * ProblemPageState is posted on a private EventBus that the adapter and AudioPlayer share. Audio
 * posts are downloaded when no local file exists, and otherwise played through one reused
 * MediaPlayer that closeAudio releases on pause and when playback setup throws. The status setters
 * record whether the problem status or the assess flag changed after the first load.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.RefreshableNLoadMoreListActivity40;
import me.garsavio.base.activity.ViewPhotoActivity;
import me.garsavio.base.date.DialogHelper;
import me.garsavio.cyutil.garsavio.LinkTagClickListener;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.consult.Post;
import me.garsavio.model.consult.PostBatch;
import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.model.network.AudioLoader;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.ProblemDetailRequest;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.yuerapp.askdoctor.event.ProblemPageState;
import me.garsavio.yuerapp.askdoctor.modules.AudioPlayer;
import me.garsavio.yuerapp.askdoctor.modules.AudioDownloadEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class ProblemDetailActivity361 extends RefreshableNLoadMoreListActivity40<Post> implements OperationCallback
{
    /**
     * Dialog ids handled by onCreateDialog; any other id goes to the superclass.
     */
    private static final int LOADING_LINK_DIALOG = 71;
    private static final int COPY_DIALOG = 77;
    public static final int RESULT_STATUS_CHANGED_FLAG = 32768;
    private static final String QUERY_PARAM_PROBLEM_ID = "problem_id";
    /**
     * Single player reused across audio posts; it is null before the first playback and again
     * after closeAudio, which tells getMediaPlayer to build a new one with listeners.
     */
    private MediaPlayer mPlayer;
    private LinkTagClickListener mOnTelRecommendTagListener;
    /**
     * The post whose playing flag is set; playAudio compares against it by reference to choose
     * between stopping and switching.
     */
    private Post mCurPlayingAudioPost;
    private String mDoctorName;
    protected View mGiveInsuranceView;
    /**
     * Starts as an empty detail, so getProblemDetail has a value before the first response;
     * createProblemUpdateEvent reads it before parseProblemDetail replaces it.
     */
    protected ProblemDetail mProblemDetail = new ProblemDetail();
    /**
     * -1 means no status yet; setProblemStatus relies on it so that the first assignment does not
     * count as a change.
     */
    private int mProblemStatus = -1;
    private String mProblemId;
    private String mDoctorId;
    private String mDoctorPortrait;
    /**
     * Starts true, so a first detail that reports false already marks the status as changed in
     * setIsNeedAssess.
     */
    private boolean mIsNeedAssess = true;
    private boolean mIsProblemMine;
    private boolean mProblemStatusChanged = false;
    /**
     * -1 until set from the f2 extra or from the parsed detail.
     */
    private int mClinicId = -1;
    /**
     * A separate bus instance rather than the default one; it is shared with the adapter and
     * AudioPlayer and set to null in onDestroy.
     */
    private EventBus mEventBus = new EventBus();
    
    protected boolean mIsUserAsked = false;
    /**
     * -1 before any parse; parseProblemDetail resets it to 0 and raises it to the newest batch
     * time of user type 49.
     */
    protected long mLastUserAskTime = -1;
    protected String mExceedFreeLimitStr = null;
    private AdapterView.OnItemLongClickListener mLongClickListener = new CopyItemLongClickListener(this);

    /**
     * Both halves are guarded, so it can be called when nothing is playing, as onPause does.
     */
    final void closeAudio()
    {
        if (mPlayer != null)
        {
            try
            {
                mPlayer.reset();
                mPlayer.release();
                // Nulling the field makes getMediaPlayer create a fresh player, because a released
                // player cannot be used again.
                mPlayer = null;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        if (mCurPlayingAudioPost != null)
        {
            stopAudioAnim(mCurPlayingAudioPost);
            mCurPlayingAudioPost = null;
        }
    }


    private void downloadAudioFile(String mediaURI, Post post)
    {
        // Uses the same local name that viewProblemPost checks with File.exists, so once this file
        // exists the next tap plays it instead of downloading it.
        final String mp3FileName = AudioPlayer.getAudioFileName(mediaURI);
        AudioLoader.sharedInstance(this).loadAudio(AppConfig.getMediaImageUrl(mediaURI), mp3FileName,
                new AudioDownloadListener(this, mp3FileName, post));
    }

    private MediaPlayer getMediaPlayer()
    {
        // An existing player is reset to idle so that setDataSource can be called again; the
        // listeners attached at creation stay in place.
        if (mPlayer != null)
        {
            mPlayer.reset();
        } else
        {
            mPlayer = new MediaPlayer();
            mPlayer.setOnCompletionListener(new AudioCompletionListener(this));
            mPlayer.setOnErrorListener(new AudioErrorListener(this));
        }
        return mPlayer;
    }


    /**
     * Toggles playback: tapping the post that is playing stops it, and tapping another post stops
     * the old animation and starts the new file. prepare runs synchronously before start; any of
     * the three caught failures releases the player and clears the animation through closeAudio.
     */
    final void playAudio(String fileName, Post targetPost)
    {
        if (mCurPlayingAudioPost != null)
        {
            stopAudioAnim(mCurPlayingAudioPost);
        }
        // Reference comparison: the same Post object means a second tap on the playing item.
        if (targetPost == mCurPlayingAudioPost)
        {
            closeAudio();
            mCurPlayingAudioPost = null;
        } else
        {
            mCurPlayingAudioPost = targetPost;

            playingAudioAnim(mCurPlayingAudioPost);
            mPlayer = getMediaPlayer();
            try
            {
                mPlayer.setDataSource(fileName);
                mPlayer.prepare();
                mPlayer.start();
            } catch (IllegalArgumentException e)
            {
                e.printStackTrace();
                closeAudio();
            } catch (IllegalStateException e)
            {
                e.printStackTrace();
                closeAudio();
            } catch (IOException e)
            {
                e.printStackTrace();
                closeAudio();
            }
        }
    }

    protected ProblemPageState createProblemUpdateEvent()
    {
        ProblemPageState event = new ProblemPageState();
        event.activity = this;
        // Computed before parseProblemDetail swaps in the new detail, so it describes the detail
        // held before this response.
        event.isFirstFetched = getProblemDetail().isNoneProblemDetail();
        return event;
    }

    protected int getClinicId()
    {
        return mClinicId;
    }

    protected String getDoctorId()
    {
        return mDoctorId;
    }

    protected String getDoctorName()
    {
        return mDoctorName;
    }

    protected String getDoctorPortrait()
    {
        return mDoctorPortrait;
    }

    /**
     * Scans every adapter item, skips anything that is not a Post, and keeps posts with status
     * 119; the result is empty when none match.
     */
    protected List<Post> getFailedPosts()
    {
        ArrayList<Post> failedPosts = new ArrayList<Post>();
        for (int i = 0; i < mAdapter.getCount(); i++)
        {
            if (mAdapter.getItem(i) instanceof Post)
            {
                Post post = (Post) mAdapter.getItem(i);
                if (post.getStatus() == 119)
                {
                    failedPosts.add(post);
                }
            }
        }
        return failedPosts;
    }

    @Override
    protected GroupedAdapter<Post> getListAdapter()
    {
        ProblemDetailAdapter adapter = new ProblemDetailAdapter(this, getProblemEventBus());
        adapter.setOnLinkedTagClickListener(mTagClickListener);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count)
    {
        // start and count are ignored: the request always asks for the whole problem, and
        // load-more is switched off in onContinueCreate.
        return new ProblemDetailRequest(mProblemId, getWebOperationCallback());
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener()
    {
        return new ViewPostItemClickListener(this);
    }

    public ProblemDetail getProblemDetail()
    {
        return mProblemDetail;
    }

    public EventBus getProblemEventBus()
    {
        return mEventBus;
    }

    protected String getProblemId()
    {
        return mProblemId;
    }

    public int getProblemStatus()
    {
        return mProblemStatus;
    }

    protected OperationCallback getWebOperationCallback()
    {
        return this;
    }

    protected void initSubModules()
    {
        // Registers AudioPlayer on this activity's bus, where parseProblemDetail posts
        // AudioDownloadEvent.
        AudioPlayer.addToEventBus(getProblemEventBus());
    }

    public boolean isNeedAssess()
    {
        return mIsNeedAssess;
    }

    protected boolean isProblemMine()
    {
        return mIsProblemMine;
    }

    public boolean isProblemStatusChanged()
    {
        return mProblemStatusChanged;
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);
        initSubModules();
        getListView().setLoadMoreEnabled(false);
        getListView().setOnItemLongClickListener(mLongClickListener);
        // A transparent selector keeps list rows from showing a pressed highlight.
        getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        if (id == LOADING_LINK_DIALOG)
        {
            return DialogHelper.createProgressDialog(this, getString(R.string.loading), new NoOpCancelListener(this));
        } else if (id == COPY_DIALOG)
        {
            return new AlertDialog.Builder(this).setItems(R.array.copy, new CopyTextClickListener(this))
                    .setTitle(getString(R.string.copy_hint)).create();
        }
        return super.onCreateDialog(id);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // After this, getProblemEventBus returns null.
        mEventBus = null;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Playback stops whenever the activity is paused.
        closeAudio();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception)
    {
        // Also reached from operationExecutedSuccess with a null exception when the result carries
        // no data.
        mCommonListView.setStatus(LoadState.STATE_ERROR,
                R.string.listview_load_data_failed_and_retry);
        getListView().onRefreshComplete();
    }

    @Override
    public void operationExecutedSuccess(BaseOperation operation, OperationResult result)
    {
        ProblemDetail detail = (ProblemDetail) result.getData();
        if (detail == null)
        {
            operationExecutedFailed(operation, null);
        } else
        {
            // Captured before the clear so these posts survive the refresh; they are appended
            // after the server content as one group with an empty header.
            List<Post> failedPosts = getFailedPosts();
            mAdapter.clear();

            // Created before parsing so that isFirstFetched reflects the previous state; the new
            // detail and reply flag are filled in afterwards.
            ProblemPageState event = createProblemUpdateEvent();
            parseProblemDetail(detail);
            event.problemDetail = mProblemDetail;
            event.hasDoctorReply = mProblemDetail.isHasAnswer();
            getProblemEventBus().post(event);

            if (failedPosts.size() > 0)
            {
                mAdapter.addGroup("", failedPosts);
            }
            updateContentList();
            mCommonListView.setStatus(LoadState.STATE_IDLE);
            getListView().onRefreshComplete();
        }
    }

    @Override
    protected void parseExtras()
    {
        super.parseExtras();
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            if (extras.containsKey("f1"))
            {
                // A missing f1 key gives an empty id rather than null.
                mProblemId = extras.getString("f1");
            } else
            {
                mProblemId = "";
            }
            mClinicId = extras.getInt("f2", -1);
        }
        Uri intentUri = getIntent().getData();
        if (intentUri != null)
        {
            String query = intentUri.getQuery();
            if (query != null)
            {
                // A URI with any query overrides the id from the extras; if that query lacks
                // problem_id, getQueryParameter returns null and mProblemId becomes null.
                mProblemId = intentUri.getQueryParameter(QUERY_PARAM_PROBLEM_ID);
            }
        }
    }

    private LinkTagClickListener mTagClickListener = new NoOpUrlClickListener(this);

    /**
     * Replaces the cached problem fields, adds one adapter group per non-empty batch, then sets
     * audio statuses and the adapter's header fields. The caller clears the adapter first, because
     * groups are only added here.
     */
    protected void parseProblemDetail(ProblemDetail detail)
    {
        ProblemDetailAdapter adapter = (ProblemDetailAdapter) mAdapter;
        mProblemDetail = detail;
        mProblemId = detail.getProblemId();
        setProblemStatus(detail.getProblemStatus());
        setIsNeedAssess(detail.isNeedAssess());
        mIsProblemMine = detail.isMine();
        mDoctorPortrait = detail.getDoctorImageUrl();
        mClinicId = detail.getClinicId();
        mDoctorId = detail.getDoctorId();
        mDoctorName = detail.getDoctorName();
        mExceedFreeLimitStr = detail.getExceedLimitStr();

        List<PostBatch> postBatches = detail.getPostList();
        mIsUserAsked = false;
        // Reset on every parse, so values from an earlier response do not carry over.
        mLastUserAskTime = 0;
        // Time of the last shown batch of any user type, used for the gap check; since it starts
        // at 0, the first gap equals the batch's full epoch time.
        long lastPostTime = 0;
        for (int i = 0; i < postBatches.size(); i++)
        {
            PostBatch postBatch = postBatches.get(i);
            List<Post> posts = postBatch.getPostList();
            if (posts.isEmpty())
            {
                continue;
            }
            Post firstPost = posts.get(0);
            long postTime = postBatch.getCreatedTime().getTime();
            String dateString = DateTimeUtil.getRelativeTimeRepresentation(this, postBatch.getCreatedTime());
            // For user type 67 the relative time is kept unless non-empty fast-answer text
            // replaces it.
            if (firstPost.getUserType() == 67)
            {
                String preference = postBatch.getFastAnswerInfo();
                if (!TextUtils.isEmpty(preference))
                {
                    dateString = preference;
                }
            } else if (firstPost.getUserType() == 49)
            {
                // the time header is shown for the first batch, or when more than five minutes passed since the previous one
                if (!(isProblemMine() && postTime - lastPostTime > 300000L || i == 0))
                {
                    // The gap rule applies only when isProblemMine(); otherwise only index 0 keeps
                    // its header. Example: previous batch at 400000 ms and this one at 600000 ms
                    // give a gap of 200000, which is not above 300000, so the header is dropped.
                    // Index 0 is the list position, so if batch 0 is empty, no later batch keeps
                    // its header by index.
                    dateString = null;
                }
                mIsUserAsked = true;
                mLastUserAskTime = Math.max(mLastUserAskTime, postTime);
            } else
            {
                // Batches of any other user type never get a time header.
                dateString = null;
            }
            for (int j = 0; j < posts.size(); j++)
            {
                // Every post of a shown batch starts with status 65; the audio pass below may
                // change it.
                posts.get(j).setStatus(65);
            }
            if (posts.size() != 0)
            {
                adapter.addGroup(dateString, (String) null, posts);
                // Updated for every shown batch, so the next gap is measured from the previous
                // shown batch whatever its user type.
                lastPostTime = postTime;
            }
        }

        // Runs after the loop above, so the statuses set here win. Audio with a local file gets
        // its duration and 65. Otherwise it gets 0 seconds and 49, and its URI joins one
        // AudioDownloadEvent keyed by String.valueOf(this).
        List<String> uploadAudios = new ArrayList<String>();
        for (PostBatch postBatch : detail.getPostList())
        {
            for (Post post : postBatch.getPostList())
            {
                if (post.getContentType() == 119)
                {
                    String fileName = AudioPlayer.getAudioFileName(post.getMediaURI());
                    if (new File(fileName).exists())
                    {
                        post.setAudioSeconds(AudioPlayer.getAudioSeconds(fileName));
                        post.setStatus(65);
                    } else
                    {
                        post.setAudioSeconds(0);
                        post.setStatus(49);
                        uploadAudios.add(post.getMediaURI());
                    }
                }
            }
        }
        if (!uploadAudios.isEmpty())
        {
            mEventBus.post(new AudioDownloadEvent(String.valueOf(this), uploadAudios));
        }

        // The header fields are set after the groups; the portrait comes from the field copied
        // above and the rest comes straight from the detail.
        adapter.setPortraitImageUrl(mDoctorPortrait);
        adapter.setDoctorName(detail.getDoctorName());
        adapter.setDoctorTitle(detail.getDoctorTitle());
        adapter.setDoctorId(detail.getDoctorId());
        adapter.setSummary(detail.getSummary());
        adapter.setReaskTime(detail.getReaskTimes());
        adapter.setReaskTimeLimit(detail.getReaskLimit());
        adapter.setProblemId(mProblemId);
    }

    public void playingAudioAnim(Post post)
    {
        post.setAudioPlaying(true);
        mAdapter.notifyDataSetChanged();
    }

    public void setIsNeedAssess(boolean isNeedAssess)
    {
        // Any flip marks a change, including a first load that moves away from the default true;
        // nothing here clears the flag again.
        if (mIsNeedAssess != isNeedAssess)
        {
            mProblemStatusChanged = true;
        }
        mIsNeedAssess = isNeedAssess;
    }

    protected void setIsProblemMine(boolean isMine)
    {
        mIsProblemMine = isMine;
    }

    protected void setProblemId(String problemId)
    {
        mProblemId = problemId;
    }

    protected void setProblemStatus(int status)
    {
        // Example: going from -1 to 2 is the first load and is not a change; a later move from 2
        // to 3 sets the flag, and setting 3 again does not.
        if (mProblemStatus != -1 && mProblemStatus != status)
        {
            mProblemStatusChanged = true;
        }

        mProblemStatus = status;
    }

    public void stopAudioAnim(Post post)
    {
        post.setAudioPlaying(false);
        mAdapter.notifyDataSetChanged();
    }

    protected void updateContentList()
    {
        // Nothing happens on an empty adapter; otherwise the adapter is reattached and the
        // selection is set to getCount(), one past the last adapter index.
        if (mAdapter.getCount() > 0)
        {
            getListView().setAdapter(mAdapter);
            getListView().setSelection(mAdapter.getCount());
        }
    }

    /**
     * Ignores posts with user type 119 or content type 49. Content type 67 opens
     * ViewPhotoActivity: with status 65 the full media URL goes under j5, otherwise the raw URI
     * goes under j4. Content type 119 downloads the audio when no local file exists, and otherwise
     * plays or toggles it.
     */
    protected void viewProblemPost(Post post)
    {
        if (post.getUserType() == 119 ||
                post.getContentType() == 49)
        {
            return;
        }

        if (post.getContentType() == 67)
        {
            if (post.getStatus() == 65)
            {
                NV.o(this, ViewPhotoActivity.class, "j5",
                        AppConfig.getMediaImageUrl(post.getMediaURI()));
            } else
            {
                NV.o(this, ViewPhotoActivity.class, "j4", post.getMediaURI());
            }
        } else if (post.getContentType() == 119)
        {
            // The same name derivation as downloadAudioFile, so a finished download is found here
            // on the next tap.
            String audioFileName = AudioPlayer.getAudioFileName(post.getMediaURI());
            if (!new File(audioFileName).exists())
            {
                downloadAudioFile(post.getMediaURI(), post);
            } else
            {
                playAudio(audioFileName, post);
            }
        }
    }

    String mToCopyText = null;

}
