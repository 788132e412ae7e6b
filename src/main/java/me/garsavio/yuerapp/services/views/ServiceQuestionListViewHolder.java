/*
 * Fills one question row from a CircleTopic: the creator's avatar and name, the created time, the
 * text, up to three images, the first reply, and the view, praise and reply counts. The view
 * fields are assigned by ServiceQuestionListViewHolder$$Processor using the same ids as the
 * annotations. Avatar and name clicks are wired only when setChildViewOnClickListener has stored a
 * TopicItemListener, while the praise button gets a new PraiseClickListener on every bind.
 * setPraiseView can be called again to redraw the praise count and icon.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.circle.model.CircleUserBrief;
import me.garsavio.yuerapp.circle.views.TopicItemListener;

public class ServiceQuestionListViewHolder extends G7ViewHolder<CircleTopic> {

    @ViewBinding(id = R.id.question_creator_image)
    RoundedImageView mCreatorPortrait;

    @ViewBinding(id = R.id.question_creator_name)
    TextView mCreatorName;

    @ViewBinding(id = R.id.question_created_time)
    TextView mCreatedTime;

    @ViewBinding(id = R.id.service_question_content)
    TextView mQuestionContent;

    @ViewBinding(id = R.id.image_1)
    RoundedImageView mQuestionImage1;

    @ViewBinding(id = R.id.image_2)
    RoundedImageView mQuestionImage2;

    @ViewBinding(id = R.id.image_3)
    RoundedImageView mQuestionImage3;

    @ViewBinding(id = R.id.question_answerer_image)
    RoundedImageView mAnswererPortrait;

    @ViewBinding(id = R.id.question_answerer_name)
    TextView mAnswererName;

    @ViewBinding(id = R.id.question_answer_content)
    TextView mAnswerContent;

    @ViewBinding(id = R.id.question_view_count)
    TextView mViewCount;

    @ViewBinding(id = R.id.question_praise)
    TextView mPraise;

    @ViewBinding(id = R.id.question_reply)
    TextView mReply;

    /**
     * Stays null unless the listener handed to setChildViewOnClickListener is a TopicItemListener.
     * While it is null, setData leaves the creator avatar and name without click listeners.
     */
    protected TopicItemListener mTopicItemListener;

    private int originPraiseCount;

    /**
     * The topic most recently passed to setData.
     */
    CircleTopic mTopic;

    /**
     * Shows topic.praiseCount as a plain decimal, so 12 becomes "12". It puts the on or off praise
     * icon at the left edge depending on isPraised(context), and the three zeros clear the top,
     * right and bottom drawables. The method is final, so subclasses share this exact rendering.
     */
    final void setPraiseView(Context context, CircleTopic topic) {
        mPraise.setText(String.format("%d", topic.praiseCount));
        if (topic.isPraised(context)) {
            mPraise.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_topic_praise_on,
                    0, 0, 0);
        } else {
            mPraise.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_topic_praise_off,
                    0, 0, 0);
        }
    }

    @Override
    public int getViewLayout(CircleTopic circleTopic) {
        // Every topic uses the same row layout, whatever its content.
        return R.layout.view_service_question_item;
    }

    @Override
    public void setChildViewOnClickListener(View.OnClickListener onClickListener) {
        super.setChildViewOnClickListener(onClickListener);
        // The base class receives every listener; only a TopicItemListener is also kept here for
        // the avatar and name clicks.
        if (onClickListener instanceof TopicItemListener) {
            mTopicItemListener = (TopicItemListener) onClickListener;
        }
    }

    @Override
    protected void setData(Context context, CircleTopic topic) {

        mTopic = topic;

        CircleUser author = topic.author;

        // With no author, this bind does not touch the creator avatar or name at all.
        if (author != null) {
            mCreatorPortrait.setImageURL(author.portrait, context);

            String nickname = "";
            if (!TextUtils.isEmpty(author.nickname)) {
                nickname = author.nickname;
            }
            mCreatorName.setText(nickname);
            // The avatar and the name get different listener classes, both built from this holder
            // and the topic.
            if ( mTopicItemListener != null) {
                mCreatorPortrait.setOnClickListener(new TopicAvatarClickListener(this, topic));
                mCreatorName.setOnClickListener(new TopicItemAvatarClickListener(this, topic));
            }
       }


        String displayTime = "";

        // The time is computed only when createdTimeText is non-empty. ensureCreatedTime runs
        // first so that getTopicTimeStr has a created time to format; otherwise the field is
        // blanked.
        if (!TextUtils.isEmpty(topic.createdTimeText)) {
            topic.ensureCreatedTime();
            displayTime = topic.getTopicTimeStr();
            mCreatedTime.setText(displayTime);
        } else {
            mCreatedTime.setText("");
        }

        String content = "";
        if (!TextUtils.isEmpty(topic.content)) {
            content = topic.content;
        }
        mQuestionContent.setText(content);

        if ( topic.images != null ) {
            // The image views follow the list size. With 2 URLs, images 1 and 2 are shown and
            // loaded and image 3 is hidden. An empty list, or one with 4 or more URLs, falls to
            // the default case and hides all three.
            switch (topic.images.size()) {
                case 1:
                    mQuestionImage1.setVisibility(View.VISIBLE);
                    mQuestionImage1.setImageURL(topic.images.get(0), context);
                    mQuestionImage2.setVisibility(View.GONE);
                    mQuestionImage3.setVisibility(View.GONE);
                    break;
                case 2:
                    mQuestionImage1.setVisibility(View.VISIBLE);
                    mQuestionImage1.setImageURL(topic.images.get(0), context);
                    mQuestionImage2.setVisibility(View.VISIBLE);
                    mQuestionImage2.setImageURL(topic.images.get(1), context);
                    mQuestionImage3.setVisibility(View.GONE);
                    break;
                case 3:
                    mQuestionImage1.setVisibility(View.VISIBLE);
                    mQuestionImage1.setImageURL(topic.images.get(0), context);
                    mQuestionImage2.setVisibility(View.VISIBLE);
                    mQuestionImage2.setImageURL(topic.images.get(1), context);
                    mQuestionImage3.setVisibility(View.VISIBLE);
                    mQuestionImage3.setImageURL(topic.images.get(2), context);
                    break;
                default:
                    mQuestionImage1.setVisibility(View.GONE);
                    mQuestionImage2.setVisibility(View.GONE);
                    mQuestionImage3.setVisibility(View.GONE);
                    break;
            }
        } else {
            mQuestionImage1.setVisibility(View.GONE);
            mQuestionImage2.setVisibility(View.GONE);
            mQuestionImage3.setVisibility(View.GONE);
        }

        // The answer views are made visible before the answerer is checked, so a reply without
        // createdBy still shows its content.
        if (topic.firstReply != null) {

            mAnswererPortrait.setVisibility(View.VISIBLE);
            mAnswererName.setVisibility(View.VISIBLE);
            mAnswerContent.setVisibility(View.VISIBLE);
            CircleUserBrief answerer = topic.firstReply.createdBy;
            // When createdBy is null, the answerer avatar and name stay visible but are not
            // updated by this bind.
            if ( answerer != null ) {
                mAnswererPortrait.setImageURL(answerer.portrait, context);

                String answererName = "";
                if (!TextUtils.isEmpty(answerer.nickname)) {
                    answererName = answerer.nickname;
                }
                mAnswererName.setText(answererName);
            }
            mAnswerContent.setText(topic.firstReply.content);

        } else {
            mAnswererPortrait.setVisibility(View.GONE);
            mAnswererName.setVisibility(View.GONE);
            mAnswerContent.setVisibility(View.GONE);
        }

        // A negative count shows as empty text: a clickCount of 12 shows "12" and -1 shows "". The
        // same rule holds for replyCount below.
        mViewCount.setText(topic.clickCount >= 0 ? "" + topic.clickCount : "");

        setPraiseView(context, topic);

        mReply.setText(topic.replyCount >= 0 ? "" + topic.replyCount : "");

        // A fresh PraiseClickListener, bound to this topic and context, replaces any listener left
        // from a previous bind.
        mPraise.setOnClickListener(new PraiseClickListener(this, topic, context));
    }

}
