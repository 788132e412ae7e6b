/*
 * Binds FAQsDetailActivity to its layout: it attaches the two click listeners, fills the view and
 * fragment fields by resource id, and copies intent extras into the annotated fields. The same
 * praise-count view gets both a listener and a field binding.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.circle.model.CircleTopic;

public class FAQsDetailActivity$$Processor<T extends FAQsDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(final T t) {
        View $;
        $ = getView(t, R.id.circle_topic_detail_tv_reply, null);
        // A listener is attached only when the view is found, so a missing id is skipped instead
        // of failing.
        if ($ != null) {
            $.setOnClickListener(new ReplyClickListener(this, t));
        }
        $ = getView(t, R.id.circle_topic_detail_tv_praise_count, null);
        if ($ != null) {
            $.setOnClickListener(new PraiseCountClickListener(this, t));
        }
        t.replyContainer = getView(t, R.id.circle_topic_detail_reply_container, t.replyContainer);
        t.mDetailFragment = getV4Fragment(t, R.id.circle_topic_detail_fragment_detail, t.mDetailFragment);
        t.mPraiseCountView = getView(t, R.id.circle_topic_detail_tv_praise_count, t.mPraiseCountView);
    }

    @Override
    protected int layoutResource(final T t, final Context context) {
        return R.layout.activity_faqs;
    }

    @Override
    protected void parseExtrasInternal(final T t, final Bundle bundle) {
        // A null bundle leaves every field at its default. Each absent key keeps the field's
        // current value, so topic_type stays "text" when it is not supplied.
        if (bundle != null) {
            if (bundle.containsKey("topic_detail")) {
                // The stored extra must be a CircleTopic, or the cast throws.
                t.mTopic = (CircleTopic) bundle.get("topic_detail");
            }
            t.mTopicPosition = bundle.getInt("position", t.mTopicPosition);
            t.mParentHashCode = bundle.getInt("hash_code", t.mParentHashCode);
            t.topic_type = bundle.getString("topic_type", t.topic_type);
        }
    }

}
