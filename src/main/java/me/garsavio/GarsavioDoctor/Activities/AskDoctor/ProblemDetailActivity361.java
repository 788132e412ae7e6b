/*
 * Abstract screen that shows one problem's thread of posts as a grouped list, fetched in a single
 * web operation keyed by the problem id read from the intent extras. parseProblemDetail copies the
 * response into fields and builds adapter groups with optional time headers. It then marks
 * content-type-119 posts as ready or pending and starts downloading the pending ones one at a
 * time. Taps go through viewProblemPost to the photo viewer or to playAudio, which shares one
 * MediaPlayer and the current playing post with closeAudio; onPause closes it. updateContentList
 * refreshes the ad footer and the share button.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

public abstract class ProblemDetailActivity361 extends me.garsavio.GarsavioDoctor.Activities.Base.RefreshableNLoadMoreListActivity40<me.garsavio.GarsavioDoctor.data.Post>
{
	private static final int LOADING_LINK_DIALOG = 71;
	private static final int COPY_DIALOG = 77;
	public static final int RESULT_STATUS_CHANGED_FLAG = 32768;
	private String mDoctorName;
	private String mDoctorPortrait;
	protected android.view.View mGiveInsuranceView;
	private boolean mIsProblemMine;
	private String mProblemId;
	protected me.garsavio.GarsavioDoctor.data.ProblemDetail mProblemDetail;
	/**
	 * Post whose playback animation is running; playAudio and closeAudio keep it in step with
	 * mPlayer.
	 */
	private me.garsavio.GarsavioDoctor.data.Post mCurPlayingAudioPost;
	private android.media.MediaPlayer mPlayer;
	/**
	 * Stays -1 until the first status arrives; setProblemStatus uses that to tell a first load
	 * from a change.
	 */
	private int mProblemStatus;
	private boolean mProblemStatusChanged;
	private boolean mHasDoctorReply;
	private int mClinicId;
	private String mDoctorId;
	private android.widget.AdapterView.OnItemLongClickListener mLongClickListener;
	protected me.garsavio.GarsavioDoctor.text.LinkedTagClickListener mTagClickListener;
	String mToCopyText;
	
	public ProblemDetailActivity361() {
		
		super();
		this.mProblemStatus = -1;
		this.mProblemStatusChanged = false;
		this.mHasDoctorReply = false;
		this.mClinicId = -1;
		this.mLongClickListener = new ItemLongClickListener(this);
		this.mToCopyText = null;
		this.mTagClickListener = new TagClickListener(this);
	}
	
	// Starts loading the first audio post still waiting for download.
	final void batchDownloadAudioFile(java.util.List<me.garsavio.GarsavioDoctor.data.PostContent> posts) {
		for(me.garsavio.GarsavioDoctor.data.PostContent post : posts) {
			// Only content type 119 with status 49, the state parseProblemDetail gives to posts
			// whose file is not on disk, starts a download; the whole list goes to the callback
			// along with the post.
			if(post.getContentType() == 119 && post.getStatus() == 49) {
				String mediaUrl = me.garsavio.model.app.AppConfig.getMediaImageUrl(post.getMediaURI());
				String audioFileName = this.getAudioFileName(post.getMediaURI());
				me.garsavio.GarsavioDoctor.net.AudioDownloader.sharedInstance(this).loadAudio(mediaUrl, audioFileName, new BatchAudioDownloadCallback(this, audioFileName, post, posts));
				// Returning after the first match starts at most one download per call.
				return;
			}
		}
		
		// Reached when nothing is pending, including an empty list, so the list redraws at once.
		this.mAdapter.notifyDataSetChanged();
	}
	
	final void closeAudio() {
		if(this.mPlayer != null) {
			// Nulling the field after release makes playAudio build a new player with fresh
			// listeners next time.
			this.mPlayer.reset();
			this.mPlayer.release();
			this.mPlayer = null;
		}
		
		if(this.mCurPlayingAudioPost != null) {
			((me.garsavio.GarsavioDoctor.adapter.ProblemContentAdapter)this.mAdapter).stopAudioAnim(this.mCurPlayingAudioPost);
			this.mCurPlayingAudioPost = null;
		}
	}
	
	private void downloadAudioFile(String mediaUri, me.garsavio.GarsavioDoctor.data.Post post) {
		String audioFileName = this.getAudioFileName(mediaUri);
		me.garsavio.GarsavioDoctor.net.AudioDownloader.sharedInstance(this).loadAudio(me.garsavio.model.app.AppConfig.getMediaImageUrl(mediaUri), audioFileName, new AudioDownloadCallback(this, audioFileName, post));
	}
	
	private String getAudioFileName(String mediaUri) {
		String localMediaFileName = me.garsavio.model.app.AppConfig.getLocalMediaFileName(mediaUri);
		// The same media URI always maps to the same file, which is how parseProblemDetail and
		// viewProblemPost detect an earlier download.
		return me.garsavio.model.utils.FileUtils.getTempAudioPath() + localMediaFileName;
	}
	
	final int getAudioSeconds(String path) {
		android.media.MediaPlayer player = new android.media.MediaPlayer();
		try {
			player.setDataSource(path);
			player.prepare();
			// Milliseconds are rounded up to whole seconds: 2500 ms gives 3, exactly 2000 ms gives
			// 2.
			return (int)Math.ceil(player.getDuration() / 1000.0);
		}
		catch(IllegalArgumentException e) {
			e.printStackTrace();
		}
		catch(IllegalStateException e) {
			e.printStackTrace();
		}
		catch(java.io.IOException e) {
			e.printStackTrace();
		}
		finally {
			// Runs on the success return too, so the probe player is released in every case.
			player.release();
		}
		
		// -1 signals that the file could not be read.
		return -1;
	}
	
	// Tapping the post that is already playing stops it.
	final void playAudio(String path, me.garsavio.GarsavioDoctor.data.Post post) {
		if(this.mCurPlayingAudioPost != null) {
			((me.garsavio.GarsavioDoctor.adapter.ProblemContentAdapter)this.mAdapter).stopAudioAnim(this.mCurPlayingAudioPost);
		}
		
		// The same object as the playing one means a second tap toggles playback off.
		if(post == this.mCurPlayingAudioPost) {
			this.closeAudio();
			this.mCurPlayingAudioPost = null;
		}
		else {
			this.mCurPlayingAudioPost = post;
			((me.garsavio.GarsavioDoctor.adapter.ProblemContentAdapter)this.mAdapter).playingAudioAnim(this.mCurPlayingAudioPost);
			if(this.mPlayer != null) {
				// reset returns the existing player to idle so setDataSource can be called again
				// without rebuilding listeners.
				this.mPlayer.reset();
			}
			else {
				this.mPlayer = new android.media.MediaPlayer();
				this.mPlayer.setOnCompletionListener(new AudioCompletionListener(this));
				this.mPlayer.setOnErrorListener(new AudioErrorListener(this));
			}
			
			try {
				this.mPlayer.setDataSource(path);
				this.mPlayer.prepare();
				this.mPlayer.start();
				return;
			}
			catch(IllegalArgumentException e) {
				e.printStackTrace();
			}
			catch(IllegalStateException e) {
				e.printStackTrace();
			}
			catch(java.io.IOException e) {
				e.printStackTrace();
			}
			
			// Any failure to set up or start clears the player and the playing post, stopping its
			// animation.
			this.closeAudio();
		}
	}
	
	private void setAdInfo() {
		if(this.mGiveInsuranceView != null) {
			// The old footer is removed first so repeated calls never stack footers.
			this.mCommonListView.getListView().removeFooterView(this.mGiveInsuranceView);
		}
		
		// mProblemDetail is read without a null check, so parseProblemDetail must run first. A
		// footer is added only when the ad message is non-empty; otherwise the field is cleared.
		if(this.mProblemDetail.getAdInfo() != null && !android.text.TextUtils.isEmpty(this.mProblemDetail.getAdInfo().msg)) {
			this.mGiveInsuranceView = android.view.LayoutInflater.from(this).inflate(me.garsavio.GarsavioDoctor.LayoutRes.layout_give_insurance, null);
			// 10 dp converted to pixels for the screen density, e.g. 20 px at density 2.0.
			int padding = (int)android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 10f, this.getResources().getDisplayMetrics());
			this.mGiveInsuranceView.setPadding(padding, padding, padding, padding);
			this.mCommonListView.getListView().addFooterView(this.mGiveInsuranceView);
			this.mProblemDetail.getAdInfo().renderView(this, this.mGiveInsuranceView);
		}
		else {
			this.mGiveInsuranceView = null;
		}
	}
	
	protected int getClinicId() {
		return this.mClinicId;
	}
	
	protected String getDoctorName() {
		return this.mDoctorName;
	}
	
	protected String getDoctorPortrait() {
		return this.mDoctorPortrait;
	}
	
	@Override
	protected me.garsavio.G7Annotation.Adapter.GroupedAdapter<me.garsavio.GarsavioDoctor.data.Post> getListAdapter() {
		me.garsavio.GarsavioDoctor.adapter.ProblemContentAdapter adapter = new me.garsavio.GarsavioDoctor.adapter.ProblemContentAdapter(this);
		adapter.setOnLinkedTagClickListener(this.mTagClickListener);
		return adapter;
	}
	
	@Override
	protected me.garsavio.model.network.BaseOperation getLoadDataWebOperation(int start, int count) {
		// start and count are ignored: the whole problem comes in one operation, which matches
		// load-more being turned off in onContinueCreate.
		return new me.garsavio.GarsavioDoctor.net.operations.GetProblemDetailOperation(this.mProblemId, this.getWebOperationCallback());
	}
	
	@Override
	protected android.widget.AdapterView.OnItemClickListener getOnItemClickListener() {
		return new ItemClickListener(this);
	}
	
	// Strips the anchor tags from the content, keeping their link text.
	protected String getPlainContent(me.garsavio.GarsavioDoctor.data.Post post) {
		String content = post.getContent();
		StringBuilder builder = new StringBuilder();
		// For "see <a href=x>here</a> now" the loop appends "see ", then "here", and leaves " now"
		// for the final append, giving "see here now".
		while(content.contains("<a href=")) {
			builder.append(content.substring(0, content.indexOf("<a href=")));
			content = content.substring(content.indexOf("<a href="));
			if(content.contains(">")) {
				content = content.substring(content.indexOf(">") + 1);
				if(content.contains("</a>")) {
					builder.append(content.substring(0, content.indexOf("</a>")));
					content = content.substring(content.indexOf("</a>") + 4);
				}
				else {
					// With no closing tag, the opening tag is already dropped and the rest is
					// appended as it is.
					break;
				}
			}
			else {
				// With no '>' after the tag start, the remainder, tag included, is appended
				// unchanged.
				break;
			}
		}
		
		if(content.length() != 0) {
			builder.append(content);
		}
		
		return builder.toString();
	}
	
	public String getProblemId() {
		return this.mProblemId;
	}
	
	protected int getProblemStatus() {
		return this.mProblemStatus;
	}
	
	protected String getShareTextPrefix() {
		return this.getString(me.garsavio.GarsavioDoctor.StringRes.problem_share_prefix);
	}
	
	protected me.garsavio.model.network.OperationCallback getWebOperationCallback() {
		return new WebCallback(this);
	}
	
	protected boolean hasDoctorReply() {
		return this.mHasDoctorReply;
	}
	
	protected boolean isProblemMine() {
		return this.mIsProblemMine;
	}
	
	public boolean isProblemStatusChanged() {
		return this.mProblemStatusChanged;
	}
	
	@Override
	public void onContinueCreate(android.os.Bundle bundle) {
		super.onContinueCreate(bundle);
		// Load-more is off because one operation returns the full thread.
		this.mCommonListView.getListView().setLoadMoreEnabled(false);
		this.mCommonListView.getListView().setOnItemLongClickListener(this.mLongClickListener);
		this.getCYSupportActionBar().setNaviImgBtn(me.garsavio.GarsavioDoctor.DrawableRes.knowledge_pedia_wap_share, new NaviImgBtnClickListener(this));
		// The share button stays hidden until updateContentList finds items in the adapter.
		this.getCYSupportActionBar().showNaviImgBtn(false);
	}
	
	@Override
	protected android.app.Dialog onCreateDialog(int id) {
		android.app.Dialog dialog;
		if(id == LOADING_LINK_DIALOG) {
			dialog = me.garsavio.base.date.DialogHelper.createProgressDialog(this, this.getString(me.garsavio.GarsavioDoctor.StringRes.loading), new LoadingCancelListener(this));
		}
		else if(id == COPY_DIALOG) {
			dialog = new android.app.AlertDialog.Builder(this).setItems(me.garsavio.GarsavioDoctor.ArrayResIds.copy, new CopyItemClickListener(this)).setTitle(this.getString(me.garsavio.GarsavioDoctor.StringRes.copy_hint)).create();
		}
		else {
			dialog = super.onCreateDialog(id);
		}
		
		return dialog;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Releasing the player here stops playback once the screen leaves the foreground.
		this.closeAudio();
	}
	
	@Override
	protected void parseExtras() {
		super.parseExtras();
		android.os.Bundle extras = this.getIntent().getExtras();
		// With no extras, mProblemId stays null and mClinicId keeps its -1 from the constructor.
		if(extras != null) {
			if(extras.containsKey("f1")) {
				this.mProblemId = extras.getString("f1");
			}
			else {
				// A missing f1 key gives an empty id rather than null.
				this.mProblemId = "";
			}
			
			this.mClinicId = extras.getInt("f2", -1);
		}
	}
	
	protected void parseProblemDetail(me.garsavio.GarsavioDoctor.data.ProblemDetail problemDetail) {
		me.garsavio.GarsavioDoctor.adapter.ProblemContentAdapter adapter = ((me.garsavio.GarsavioDoctor.adapter.ProblemContentAdapter)this.mAdapter);
		this.mProblemDetail = problemDetail;
		this.mProblemId = problemDetail.getProblemId();
		this.setProblemStatus(problemDetail.getProblemStatus());
		this.mIsProblemMine = problemDetail.isMine();
		this.mDoctorPortrait = problemDetail.getDoctorImageUrl();
		this.mClinicId = problemDetail.getClinicId();
		this.mDoctorId = problemDetail.getDoctorId();
		this.mDoctorName = problemDetail.getDoctorName();
		java.util.List<me.garsavio.GarsavioDoctor.data.PostGroup> groups = problemDetail.getPostList();
		// lastTime holds the creation time of the previous non-empty group; empty groups are
		// skipped and do not move it.
		long lastTime = 0;
		int i;
		for(i = 0; i < groups.size(); ++i) {
			me.garsavio.GarsavioDoctor.data.PostGroup group = groups.get(i);
			java.util.List posts = group.getPostList();
			if(!posts.isEmpty()) {
				me.garsavio.GarsavioDoctor.data.Post firstPost = ((me.garsavio.GarsavioDoctor.data.Post)posts.get(0));
				long time = group.getCreatedTime().getTime();
				String fastAnswerInfo = null;
				String relativeTime = me.garsavio.GarsavioDoctor.Utility.RelativeTimeUtil.getRelativeTimeRepresentation(((android.content.Context)this), group.getCreatedTime());
				// A group whose first post has user type 67 sets mHasDoctorReply and always gets a
				// header: its fast answer info, or the relative time when that is empty. User
				// types other than 67 and 49 get a null header.
				if(firstPost.getUserType() == 67) {
					this.mHasDoctorReply = true;
					fastAnswerInfo = group.getFastAnswerInfo();
					if(android.text.TextUtils.isEmpty(((CharSequence)fastAnswerInfo))) {
						fastAnswerInfo = relativeTime;
					}
				}
				else if(firstPost.getUserType() == 49) {
					// Show the time on the first group and on own posts after a gap of more than five minutes.
					if((this.isProblemMine()) && time - lastTime > 300000 || i == 0) {
						fastAnswerInfo = relativeTime;
					}
				}
				
				adapter.addGroup(fastAnswerInfo, ((String)null), posts);
				lastTime = time;
			}
		}
		
		// In the second pass, content type 119 posts whose file exists get their length in seconds
		// as content and status 65. The rest get null content and status 49 and join
		// pendingAudios.
		java.util.List<me.garsavio.GarsavioDoctor.data.PostContent> pendingAudios = new java.util.ArrayList<>();
		java.util.Iterator<me.garsavio.GarsavioDoctor.data.PostGroup> groupIterator = problemDetail.getPostList().iterator();
		while(groupIterator.hasNext()) {
			java.util.Iterator<me.garsavio.GarsavioDoctor.data.PostContent> postIterator = groupIterator.next().getPostList().iterator();
			while(true) {
				if(postIterator.hasNext()) {
					me.garsavio.GarsavioDoctor.data.PostContent post = postIterator.next();
					if(post.getContentType() != 119) {
						continue;
					}
					
					String audioFileName = this.getAudioFileName(post.getMediaURI());
					if(new java.io.File(audioFileName).exists()) {
						// A file that cannot be read stores "-1" as the content.
						post.setContent(String.valueOf(this.getAudioSeconds(audioFileName)));
						post.setStatus(65);
						continue;
					}
					
					post.setContent(((String)null));
					post.setStatus(49);
					pendingAudios.add(post);
					continue;
				}
				
				break;
			}
		}
		
		// Downloads start only after every post's status is set, since batchDownloadAudioFile
		// looks for status 49.
		this.batchDownloadAudioFile(pendingAudios);
		adapter.setPortraitImageUrl(this.mDoctorPortrait);
		adapter.setDoctorName(this.mProblemDetail.getDoctorName());
		adapter.setDoctorTitle(this.mProblemDetail.getDoctorTitle());
		adapter.setDoctorId(this.mProblemDetail.getDoctorId());
		adapter.setSummary(this.mProblemDetail.getSummary());
		adapter.setProblemId(this.mProblemId);
	}
	
	protected void setBottomPanel() {
	}
	
	protected void setIsProblemMine(boolean isProblemMine) {
		this.mIsProblemMine = isProblemMine;
	}
	
	protected void setProblemId(String problemId) {
		this.mProblemId = problemId;
	}
	
	protected void setProblemStatus(int problemStatus) {
		// The first status after -1 never counts as a change: -1 to 2 sets nothing, while 2 to 3
		// sets the flag. Nothing here clears it again.
		if(this.mProblemStatus != -1 && this.mProblemStatus != problemStatus) {
			this.mProblemStatusChanged = true;
		}
		
		this.mProblemStatus = problemStatus;
	}
	
	protected void updateContentList() {
		this.setAdInfo();
		// The share button is shown only when the adapter holds at least one item.
		if(this.mAdapter.getCount() <= 0) {
			this.getCYSupportActionBar().showNaviImgBtn(false);
		}
		else {
			this.getCYSupportActionBar().showNaviImgBtn(true);
		}
	}
	
	protected void viewProblemPost(me.garsavio.GarsavioDoctor.data.Post post) {
		this.viewProblemPost(post, ((android.view.View)null));
	}
	
	protected void viewProblemPost(me.garsavio.GarsavioDoctor.data.Post post, android.view.View view) {
		// Only posts whose user type is not 119 and content type is not 49 are handled. Content
		// type 67 opens the photo viewer, 119 plays audio, and anything else does nothing.
		if(post.getUserType() != 119) {
			if(post.getContentType() != 49) {
				if(post.getContentType() == 67) {
					if(post.isMediaRemote()) {
						// Remote media goes to the viewer as a full URL under the j5 extra, local
						// media as its URI under j4.
						me.garsavio.G7Annotation.Navigator.NV.o(this, me.garsavio.GarsavioDoctor.Activities.Base.ViewPhotoActivity.class, "j5", 
						me.garsavio.model.app.AppConfig.getMediaImageUrl(post.getMediaURI()));
					}
					else {
						me.garsavio.G7Annotation.Navigator.NV.o(this, me.garsavio.GarsavioDoctor.Activities.Base.ViewPhotoActivity.class, "j4", 
						post.getMediaURI());
					}
				}
				else if(post.getContentType() == 119) {
					String path = post.getMediaURI();
					if(post.isMediaRemote()) {
						// A remote post is played from its temp copy; if that file is absent, this
						// tap only starts a download and nothing plays.
						path = this.getAudioFileName(path);
						if(!new java.io.File(path).exists()) {
							this.downloadAudioFile(post.getMediaURI(), post);
							return;
						}
					}
					
					// A local media URI is passed straight through as the playback path.
					this.playAudio(path, post);
				}
			}
		}
	}
}
