/*
 * Builds the rows of a problem detail conversation. Each Post becomes a doctor bubble, a user
 * bubble or a placeholder row according to its user type, and one extra row after the posts shows
 * a problem summary. Row views are reused through a holder stored as the view tag, and
 * setViewContent fills text, image or audio content plus the sending status. Doctor details,
 * badges and re-ask counters come from setters the owning screen calls before drawing. The
 * EventBus registered in the constructor triggers a refresh when an audio download result arrives.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.base.image.WebImageView;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.cyutil.garsavio.HtmlSpanUtils;
import me.garsavio.cyutil.garsavio.LinkTagClickListener;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.pref.JsonModel;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.consult.CheckupItem;
import me.garsavio.model.consult.DiseaseItem;
import me.garsavio.model.consult.DiseaseResultList;
import me.garsavio.model.consult.MixedResult;
import me.garsavio.model.consult.NormalItem;
import me.garsavio.model.consult.Post;
import me.garsavio.yuerapp.askdoctor.modules.AudioPlayer;
import me.garsavio.yuerapp.askdoctor.modules.AudioDownloadResult;

public final class ProblemDetailAdapter extends GroupedAdapter<Post> {
    /**
     * Package-visible so DoctorHomeClickListener can read it. It is null until setDoctorId, and
     * the value -1 disables the portrait link.
     */
    String mDoctorId;
    String mDoctorName;
    private String mDoctorTitle;
    /**
     * Shared with RetryClickListener, which posts retry events on it; the adapter also subscribes
     * to it in the constructor.
     */
    EventBus mEventBus;
    private boolean mIsGood;
    private boolean mIsQuick;
    private String mPortraitUrl;
    private String mProblemId;
    /**
     * Re-ask counters are shown as count/limit on the last user post. Both are -1 until set, and
     * the label only appears while mReaskTime is above zero.
     */
    private int mReaskTime;
    private int mReaskTimeLimit;
    private LinkTagClickListener mTagClickListener;
    private LinkTagClickListener mTelRecommendTagListener;
    /**
     * Cached summary row. When it is still the placeholder inflated before a summary existed,
     * getView rebuilds it so a summary set later shows up.
     */
    private View mSummaryView = null;
    private View mSummaryViewPlaceHolder;
    private DiseaseResultList mSummary = null;

    public ProblemDetailAdapter(Context context, EventBus eventBus) {
        super(context);
        this.mPortraitUrl = null;
        this.mDoctorName = null;
        this.mDoctorTitle = null;
        this.mDoctorId = null;
        this.mIsQuick = false;
        this.mIsGood = false;
        this.mReaskTime = -1;
        this.mReaskTimeLimit = -1;
        this.mEventBus = eventBus;
        // From here on onEventMainThread receives AudioDownloadResult events posted on this bus.
        this.mEventBus.register(this);
    }

    /**
     * Reuses the recycled view only when its id is empty_view and the post's user type is 119.
     * Every other case inflates a fresh empty_view row.
     */
    private View getAssessItemView(Post post, View view, ViewGroup viewGroup) {
        return (view == null || view.getId() != R.id.empty_view || post.getUserType() != 119) ? getInflater().inflate(R.layout.empty_view, viewGroup, false) : view;
    }

    /**
     * Returns the duration of the locally cached audio for the post, or -1 when no cached file
     * exists. The player is released right after measuring. A file whose measured length is
     * negative is deleted, so the next bind finds no file and returns -1.
     */
    private int getAudioSeconds(Post post) {
        int audioSeconds = -1;
        String audioFileName = AudioPlayer.getAudioFileName(post.getMediaURI());
        File file = new File(audioFileName);
        if (file.exists()) {
            audioSeconds = AudioPlayer.getAudioSeconds(audioFileName);
            AudioPlayer.releaseMediaPlayer();
            if (audioSeconds < 0) {
                file.delete();
            }
        }
        return audioSeconds;
    }

    /**
     * Inflates the doctor layout and caches its widgets unless the recycled view already has the
     * doctor root id and the post is user type 67. It then fills content, portrait and welcome
     * area, in that order.
     */
    private View getDoctorItemView(Post post, View view, ViewGroup viewGroup) {
        if (view == null || view.getId() != R.id.problem_item_doc_post || post.getUserType() != 67) {
            view = getInflater().inflate(R.layout.problem_doc_post_list_view, viewGroup, false);
            DoctorPostHolder docPostViewHolder = new DoctorPostHolder();
            docPostViewHolder.imageLayout = (FrameLayout) view.findViewById(R.id.problem_item_layout_image);
            docPostViewHolder.imageContent = (WebImageView) view.findViewById(R.id.problem_item_iv_image_content);
            docPostViewHolder.bubbleLayout = (ProblemBubbleLayout) view.findViewById(R.id.problem_item_layout_content);
            docPostViewHolder.contentText = (TextView) view.findViewById(R.id.problem_item_tv_content);
            docPostViewHolder.secondText = (TextView) view.findViewById(R.id.problem_item_tv_second);
            docPostViewHolder.voiceIcon = (ImageView) view.findViewById(R.id.problem_item_iv_voice);
            docPostViewHolder.loadingBar = (ProgressBar) view.findViewById(R.id.problem_item_pb_loading);
            docPostViewHolder.warningIcon = (ImageView) view.findViewById(R.id.problem_item_iv_warning);
            docPostViewHolder.bottomIcon = (ImageView) view.findViewById(R.id.problem_item_doc_icon_bottom);
            docPostViewHolder.topIcon = (ImageView) view.findViewById(R.id.problem_item_doc_icon_top);
            docPostViewHolder.portrait = (RoundedImageView) view.findViewById(R.id.problem_item_portrait);
            docPostViewHolder.portraitArea = view.findViewById(R.id.problem_item_portrait_area);
            docPostViewHolder.contentLayout = (LinearLayout) view.findViewById(R.id.problem_item_tv_content_layout);
            // Later binds read the holder back from this tag, and setDoctorInfo casts it to
            // DoctorPostHolder, so this layout must carry that holder type.
            view.setTag(docPostViewHolder);
        }

        setViewContent(view, post);
        setDoctorInfo(view, post);
        setWelcome(post, view);
        return view;
    }

    /**
     * Builds the summary row. With no summary set, it returns and remembers an empty placeholder
     * so getView knows to rebuild it once setSummary has run. Otherwise the content area is shown
     * only for a non-empty result array. The summary's element class then picks the section
     * builder, and a class matching none of the four leaves the area empty.
     */
    private View getSummaryView() {
        if (this.mSummary == null) {
            this.mSummaryViewPlaceHolder = getInflater().inflate(R.layout.empty_view, null, false);
            return this.mSummaryViewPlaceHolder;
        }
        View inflate = getInflater().inflate(R.layout.view_problem_summary, null, false);
        ViewGroup findViewById = (ViewGroup) inflate.findViewById(R.id.problemsummary_layout_content);
        JsonModel[] result = this.mSummary.getResult();
        // updateContentSummaryView reads mSummary, which is non-null past the check above.
        updateContentSummaryView(inflate);
        if (result == null || result.length <= 0) {
            return inflate;
        }
        findViewById.setVisibility(View.VISIBLE);
        if (this.mSummary.getTypeClass() == DiseaseItem.class) {
            setDiseaseSummaryView((DiseaseItem[]) result.clone(), findViewById);
            return inflate;
        } else if (this.mSummary.getTypeClass() == NormalItem.class) {
            setNormalSummaryView((NormalItem[]) result, findViewById);
            return inflate;
        } else if (this.mSummary.getTypeClass() == MixedResult.class) {
            setOtherSummaryView((MixedResult[]) result, findViewById);
            return inflate;
        } else if (this.mSummary.getTypeClass() != CheckupItem.class) {
            return inflate;
        } else {
            setCheckupSummaryView((CheckupItem[]) result, findViewById);
            return inflate;
        }
    }

    /**
     * Number of rows held by the base adapter, before the summary row is added.
     */
    private int getUnfoldedSize() {
        return super.getCount();
    }

    /**
     * Same reuse rule as getDoctorItemView, but with the user layout and user type 49. User rows
     * also look up the re-ask label.
     */
    private View getUserItemView(Post post, View view, ViewGroup viewGroup) {
        if (view == null || view.getId() != R.id.problem_item_user_post || post.getUserType() != 49) {
            view = getInflater().inflate(R.layout.problem_user_post_list_view, viewGroup, false);
            PostViewHolder userPostViewHolder = new UserPostHolder();
            userPostViewHolder.imageLayout = (FrameLayout) view.findViewById(R.id.problem_item_layout_image);
            userPostViewHolder.imageContent = (WebImageView) view.findViewById(R.id.problem_item_iv_image_content);
            userPostViewHolder.bubbleLayout = (ProblemBubbleLayout) view.findViewById(R.id.problem_item_layout_content);
            userPostViewHolder.contentText = (TextView) view.findViewById(R.id.problem_item_tv_content);
            userPostViewHolder.secondText = (TextView) view.findViewById(R.id.problem_item_tv_second);
            userPostViewHolder.voiceIcon = (ImageView) view.findViewById(R.id.problem_item_iv_voice);
            userPostViewHolder.loadingBar = (ProgressBar) view.findViewById(R.id.problem_item_pb_loading);
            userPostViewHolder.warningIcon = (ImageView) view.findViewById(R.id.problem_item_iv_warning);
            userPostViewHolder.reaskTimeText = (TextView) view.findViewById(R.id.problem_user_item_tv_reask_time);
            view.setTag(userPostViewHolder);
        }
        setViewContent(view, post);
        return view;
    }

    final void gotoEHR(Context context) {
    }

    private void setCheckupSummaryView(CheckupItem[] checkupItemArr, ViewGroup viewGroup) {
    }

    private void setDiseaseSummaryView(DiseaseItem[] diseaseResultListArr, ViewGroup viewGroup) {
    }

    /**
     * Sets up the portrait area of a doctor row. System posts show it with no click handler, and
     * rows with no doctor name hide it. Otherwise the badges follow mIsGood and mIsQuick, and a
     * click opens the doctor home through DoctorHomeClickListener.
     */
    private void setDoctorInfo(View view, Post post) {
        DoctorPostHolder docPostViewHolder = (DoctorPostHolder) view.getTag();
        WebImageView portrait = docPostViewHolder.portrait;
        View portraitArea = docPostViewHolder.portraitArea;
        ImageView topIcon = docPostViewHolder.topIcon;
        ImageView bottomIcon = docPostViewHolder.bottomIcon;
        if (post.isSystemPost()) {
            docPostViewHolder.portraitArea.setVisibility(View.VISIBLE);
            portrait.setImageURL("", getContext().getApplicationContext());
            portraitArea.setOnClickListener(null);
        } else if (TextUtils.isEmpty(this.mDoctorName) || post.isSystemPost()) {
            docPostViewHolder.portraitArea.setVisibility(View.GONE);
        } else {
            docPostViewHolder.portraitArea.setVisibility(View.VISIBLE);
            // With both flags set, the good badge goes on top and the quick badge below. With only
            // one set, that badge takes the bottom slot and the top slot is cleared. With neither
            // set, no icon call is made.
            if (!this.mIsGood || !this.mIsQuick) {
                if (this.mIsQuick && !this.mIsGood) {
                    bottomIcon.setVisibility(View.VISIBLE);
                    bottomIcon.setImageResource(R.drawable.is_quick);
                    topIcon.setVisibility(View.INVISIBLE);
                    topIcon.setImageDrawable(null);
                } else if (this.mIsGood && !this.mIsQuick) {
                    bottomIcon.setImageResource(R.drawable.is_good);
                    bottomIcon.setVisibility(View.VISIBLE);
                    topIcon.setImageDrawable(null);
                    topIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                topIcon.setVisibility(View.VISIBLE);
                bottomIcon.setVisibility(View.VISIBLE);
                bottomIcon.setImageResource(R.drawable.is_quick);
                topIcon.setImageResource(R.drawable.is_good);
            }
            portrait.setDefaultResourceId(R.drawable.doctor_pic);
            portrait.setImageURL(this.mPortraitUrl, getContext().getApplicationContext());
            portraitArea.setOnClickListener(new DoctorHomeClickListener(this));
        }
    }

    private void setNormalSummaryView(NormalItem[] normalItemArr, ViewGroup viewGroup) {
    }

    private void setOtherSummaryView(MixedResult[] mixedResultArr, ViewGroup viewGroup) {
        for (int i = 0; i < mixedResultArr.length; i++) {
            mixedResultArr[i].getTypeClass();
        }
    }

    /**
     * First resets the widgets, because rows are recycled. It then dispatches on content type: 49
     * and 311 go to text, 67 to image and 119 to audio, while any other type leaves bubble and
     * image hidden. isUserPost is true only for user type 49 and picks the left or right
     * drawables. Status indicators are applied last for every row.
     */
    private void setViewContent(View view, Post post) {
        boolean isUserPost = true;
        PostViewHolder docPostViewHolder = (PostViewHolder) view.getTag();
        docPostViewHolder.imageLayout.setVisibility(View.GONE);
        docPostViewHolder.bubbleLayout.setVisibility(View.GONE);
        // A zero bubble length clears any width set by an audio post that used this row before.
        docPostViewHolder.bubbleLayout.setBubbleLen(0);
        if (post.getContentType() == 49 || post.getContentType() == 311) {
            if (post.getUserType() != 49) {
                isUserPost = false;
            }
            updateContentView(docPostViewHolder, post, isUserPost);
        } else if (post.getContentType() == 67) {
            if (post.getUserType() != 49) {
                isUserPost = false;
            }
            updateImageView(docPostViewHolder, post, isUserPost);
        } else if (post.getContentType() == 119) {
            if (post.getUserType() != 49) {
                isUserPost = false;
            }
            updateAudioView(docPostViewHolder, post, isUserPost);
        }
        // Only user rows that have a re-ask label take part, and only while a positive re-ask
        // count is set.
        if (this.mReaskTime > 0 && docPostViewHolder.reaskTimeText != null && post.getUserType() == 49) {
            docPostViewHolder.reaskTimeText.setVisibility(View.GONE);
            int count = getCount();
            int lastUserIndex = -1;
            // Scans every position for the highest index holding a user-type post. For example,
            // with [doctor, user, doctor, user] plus the summary row, lastUserIndex ends at 3.
            // Only that post shows the label, such as 2/3 for count 2 and limit 3.
            for (int index = 0; index < count; index++) {
                Object item = getItem(index);
                if ((item instanceof Post) && ((Post) item).getUserType() == 49) {
                    lastUserIndex = index;
                }
            }
            if (lastUserIndex != -1) {
                Object lastUserItem = getItem(lastUserIndex);
                if (lastUserItem != null && lastUserItem.equals(post)) {
                    docPostViewHolder.reaskTimeText.setVisibility(View.VISIBLE);
                    docPostViewHolder.reaskTimeText.setText(String.format("%d/%d", new Object[]{Integer.valueOf(this.mReaskTime), Integer.valueOf(this.mReaskTimeLimit)}));
                }
            }
        }
        updateStatus(docPostViewHolder, post);
    }

    /**
     * Shows the clickable welcome area only for content type 311. Other posts hide it and drop the
     * listener, so a recycled row does not keep an old handler.
     */
    private void setWelcome(Post post, View view) {
        View findViewById = view.findViewById(R.id.problem_doc_post_list_welcome);
        if (post.getContentType() == 311) {
            findViewById.setOnClickListener(new GotoEhrClickListener(this));
            findViewById.setVisibility(View.VISIBLE);
            return;
        }
        findViewById.setVisibility(View.GONE);
        findViewById.setOnClickListener(null);
    }

    /**
     * Audio rows hide the text and show the voice icon. A playing post with a known duration shows
     * as pressed with the animated icon; any other post shows the static icon. A status 49 post
     * whose cached file gives a positive duration is moved to status 65 here. As a result, the
     * duration label appears on this same bind and updateStatus sees the new status.
     */
    private void updateAudioView(PostViewHolder postViewHolder, Post post, boolean isUserPost) {
        postViewHolder.bubbleLayout.setVisibility(View.VISIBLE);
        postViewHolder.contentText.setVisibility(View.GONE);
        postViewHolder.voiceIcon.setVisibility(View.VISIBLE);
        postViewHolder.secondText.setVisibility(View.GONE);
        if (post.isAudioPlaying() && post.getAudioSeconds() > 0) {
            postViewHolder.bubbleLayout.setPressed(true);
            postViewHolder.voiceIcon.setImageResource(isUserPost ? R.drawable.voice_anim_right : R.drawable.voice_anim_left);
            ((AnimationDrawable) postViewHolder.voiceIcon.getDrawable()).start();
        } else {
            postViewHolder.bubbleLayout.setPressed(false);
            postViewHolder.voiceIcon.setImageResource(isUserPost ? R.drawable.voice_right_3 : R.drawable.voice_left_3);
        }
        if (post.getStatus() == 49) {
            int audioSeconds = getAudioSeconds(post);
            if (audioSeconds > 0) {
                post.setAudioSeconds(audioSeconds);
                post.setStatus(65);
            }
        }
        if (post.getStatus() == 65) {
            int audioSeconds = post.getAudioSeconds();
            postViewHolder.secondText.setVisibility(View.VISIBLE);
            postViewHolder.secondText.setText(audioSeconds + "''");
            try {
                // The bubble grows 5 dp per second from a 70 dp base, converted to pixels; a
                // 10-second clip gives 5*10+70 = 120 dp.
                postViewHolder.bubbleLayout.setBubbleLen(DeviceInfo.dip2px(getContext(), (audioSeconds * 5) + 70));
                ViewGroup.LayoutParams layoutParams = postViewHolder.bubbleLayout.getLayoutParams();
                // This object is the bubble's own params, also handed to contentText.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                postViewHolder.contentText.setLayoutParams(layoutParams);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the summary header. The description is always set. Only when a doctor name is set does
     * it also fill the portrait area, using setDoctorInfo's badge rules, the portrait image and a
     * SummaryPortraitClickListener.
     */
    private void updateContentSummaryView(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.problemsummary_icon_bottom);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.problemsummary_icon_top);
        RoundedImageView RoundedImageView = (RoundedImageView) view.findViewById(R.id.problemsummary_iv_portrait);
        View findViewById = view.findViewById(R.id.problemsummary_portrait_area);
        ((TextView) view.findViewById(R.id.problemsummary_tv_title)).setText(this.mSummary.getDesc());
        if (TextUtils.isEmpty(this.mDoctorName)) {
            return;
        }
        findViewById.setVisibility(View.VISIBLE);
        if (!this.mIsGood || !this.mIsQuick) {
            if (this.mIsQuick && !this.mIsGood) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.is_quick);
                imageView2.setVisibility(View.INVISIBLE);
                imageView2.setImageDrawable(null);
            } else if (this.mIsGood && !this.mIsQuick) {
                imageView.setImageResource(R.drawable.is_good);
                imageView.setVisibility(View.VISIBLE);
                imageView2.setImageDrawable(null);
                imageView2.setVisibility(View.INVISIBLE);
            }
        } else {
            imageView2.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.is_quick);
            imageView2.setImageResource(R.drawable.is_good);
        }
        RoundedImageView.setImageURL(this.mPortraitUrl, getContext().getApplicationContext());
        findViewById.setOnClickListener(new SummaryPortraitClickListener(this));
    }

    /**
     * Builds the formatted text once per post: newlines become <br/> before HTML parsing, and URLs
     * get spans that call mTagClickListener. The result is cached on the post so later binds skip
     * the parsing. LinkMovementMethod lets those spans receive clicks.
     */
    private void updateContentView(PostViewHolder postViewHolder, Post post, boolean isUserPost) {
        postViewHolder.bubbleLayout.setVisibility(View.VISIBLE);
        postViewHolder.contentText.setVisibility(View.VISIBLE);
        postViewHolder.voiceIcon.setVisibility(View.GONE);
        postViewHolder.secondText.setVisibility(View.GONE);
        if (TextUtils.isEmpty(post.getFormattedContent())) {
            post.setFormattedContent(HtmlSpanUtils.setURLSpan(Html.fromHtml(post.getContent().replaceAll("\n", "<br/>")), this.mTagClickListener));
        }
        ViewGroup.LayoutParams layoutParams = postViewHolder.bubbleLayout.getLayoutParams();
        // Text bubbles size to their text.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        postViewHolder.contentText.setLayoutParams(layoutParams);
        postViewHolder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        postViewHolder.contentText.setText(post.getFormattedContent());
    }

    /**
     * With status 65 the image loads from the URL AppConfig builds from the media URI, with a
     * default thumbnail. Any other status takes its bitmap from ImageUtils.getThumb on the media
     * URI, with 300 and 400 as size arguments.
     */
    private void updateImageView(PostViewHolder postViewHolder, Post post, boolean isUserPost) {
        postViewHolder.imageLayout.setVisibility(View.VISIBLE);
        if (postViewHolder.imageContent != null) {
            postViewHolder.imageContent.setVisibility(View.VISIBLE);
            postViewHolder.imageContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (post.getStatus() == 65) {
                postViewHolder.imageContent.setDefaultResourceId(R.drawable.default_thumb);
                postViewHolder.imageContent.setImageURL(AppConfig.getMediaImageUrl(post.getMediaURI()), getContext().getApplicationContext());
                return;
            }
            postViewHolder.imageContent.setImageBitmap(ImageUtils.getThumb(post.getMediaURI(), 300, 400));
        }
    }

    /**
     * Both indicators are hidden first so recycled rows lose stale state. Status 49 shows the
     * loading bar. Status 119 shows the warning icon, tagged with the post, which resends it
     * through RetryClickListener. Other statuses show neither.
     */
    private void updateStatus(PostViewHolder postViewHolder, Post post) {
        postViewHolder.loadingBar.setVisibility(View.GONE);
        postViewHolder.warningIcon.setVisibility(View.GONE);
        switch (post.getStatus()) {
            case 49:
                postViewHolder.loadingBar.setVisibility(View.VISIBLE);
                return;
            case 119:
                postViewHolder.warningIcon.setVisibility(View.VISIBLE);
                postViewHolder.warningIcon.setTag(post);
                postViewHolder.warningIcon.setOnClickListener(new RetryClickListener(this, post));
                return;
            default:
                return;
        }
    }

    // One extra row at the end holds the summary view.
    @Override
    public final int getCount() {
        int size = getUnfoldedSize();
        // With no posts there is no summary row either, so an empty list stays at 0; 5 posts give
        // 6 rows.
        return size > 0 ? size + 1 : size;
    }

    @Override
    public final View getItemView(Post post, View view, ViewGroup viewGroup) {
        // Dispatches by user type: 67 goes to the doctor row, 49 to the user row, and anything
        // else to the placeholder row.
        if (post.getUserType() == 67) {
            return getDoctorItemView(post, view, viewGroup);
        }
        return post.getUserType() == 49 ? getUserItemView(post, view, viewGroup) : getAssessItemView(post, view, viewGroup);
    }

    @Override
    protected final View getTitleView(String title, View view, ViewGroup viewGroup) {
        // Groups with a null or empty title get no title view.
        if (title == null || title.length() == 0) {
            return null;
        }
        if (view == null) {
            view = getInflater().inflate(R.layout.problem_detail_post_group_title, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.group_title)).setText(title);
        return view;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        new StringBuilder().append(position);
        // The last position is the summary row. It returns the same cached view each time rather
        // than a recycled one, and rebuilds it only while it is missing or still the placeholder.
        if (position == getCount() - 1) {
            if (this.mSummaryView == null || this.mSummaryView == this.mSummaryViewPlaceHolder) {
                this.mSummaryView = getSummaryView();
            }
            return this.mSummaryView;
        }
        return super.getView(position, view, viewGroup);
    }

    /**
     * Redraws the list when an audio download result arrives on the bus, so audio rows re-read
     * their cached files and durations.
     */
    @Subscribe
    public final void onEventMainThread(AudioDownloadResult audioDownloadResult) {
        notifyDataSetChanged();
    }

    public final void setDoctorId(String doctorId) {
        this.mDoctorId = doctorId;
    }

    public final void setDoctorName(String doctorName) {
        this.mDoctorName = doctorName;
    }

    public final void setDoctorTitle(String doctorTitle) {
        this.mDoctorTitle = doctorTitle;
    }

    @Deprecated
    public final void setIsFolded(boolean folded) {
        // Discards the cached summary row so the next getView builds it again; the argument is
        // ignored.
        this.mSummaryView = null;
    }

    public final void setIsGood(boolean isGood) {
        this.mIsGood = isGood;
    }

    public final void setIsQuick(boolean isQuick) {
        this.mIsQuick = isQuick;
    }

    public final void setOnLinkedTagClickListener(LinkTagClickListener linkTagClickListener) {
        this.mTagClickListener = linkTagClickListener;
    }

    public final void setPortraitImageUrl(String portraitUrl) {
        this.mPortraitUrl = portraitUrl;
    }

    public final void setProblemId(String problemId) {
        this.mProblemId = problemId;
    }

    public final void setReaskTime(int reaskTime) {
        this.mReaskTime = reaskTime;
    }

    public final void setReaskTimeLimit(int reaskTimeLimit) {
        this.mReaskTimeLimit = reaskTimeLimit;
    }

    /**
     * Takes effect on the next summary-row bind only if the cached row is still the placeholder or
     * was cleared by setIsFolded.
     */
    public final void setSummary(DiseaseResultList diseaseResultList) {
        this.mSummary = diseaseResultList;
    }

    public final void setTelRecommendTagListener(LinkTagClickListener linkTagClickListener) {
        this.mTelRecommendTagListener = linkTagClickListener;
    }
}
