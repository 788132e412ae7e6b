/*
 * Loads a topic's replies page by page and shows them under a header. The header holds the topic's
 * content, time, doctor name, image and support count, plus a share button in the action bar.
 * getListAdapter inflates the header and keeps it in mHeaderView, so setTopicDetail and
 * updateSupportDetail need the adapter to exist first. topicSupport posts the support state, and
 * SupportDetailCallback receives the result. Each comment request goes through a
 * TopicDetailCallback that is given both this fragment and the list's own callback.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.base.image.WebImageView;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;
import me.garsavio.g7anno.annotation.IntentArgs;

public class TopicRepliesFragment extends RemoteDataList2Fragment {

    /**
     * Handed to the adapter in getListAdapter, so it must be set before the adapter is built.
     * TopicRepliesActivity sets it right after creating the fragment.
     */
    TopicRepliesEventListener mTopicRepliesEventListener;

    SupportDetail mSupportDetail = new SupportDetail();

    @IntentArgs(key = "topic_id")
    protected String mTopicId;

    /**
     * Null until getListAdapter runs.
     */
    private View mHeaderView;

    /**
     * Fills the header from a topic. A null or empty image URL hides the image view, so no stale
     * image stays visible; otherwise the image view is shown and loaded.
     */
    public void setTopicDetail(TopicDetail detail) {

        ((TextView) mHeaderView.findViewById(R.id.topic_textview_content)).setText(detail.getContent());
        ((TextView) mHeaderView.findViewById(R.id.topic_tv_time_and_name)).setText(
                detail.getCreatedDate() + " " + detail.getClinicDoctor().mDoctorName);

        ((LinearLayout) mHeaderView.findViewById(R.id.topic_layout_support)).setOnClickListener(new SupportClickListener(this));

        WebImageView imageView = (WebImageView) mHeaderView.findViewById(R.id.topic_imageview);
        if (TextUtils.isEmpty(detail.getImageUrl())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageURL(detail.getImageUrl(), getAppContext());
        }

        // Puts a share icon on the action bar's navigation button, tied to this topic.
        getGarsavioActionBar().setNaviImgBtnWithoutBackground(R.drawable.share_icon_white, new ShareClickListener(this, detail));
    }

    public void setTopicRepliesEventListener(TopicRepliesEventListener listener) {
        mTopicRepliesEventListener = listener;
    }

    /**
     * Posts support=1 or support=0. For topic 42 and true, the request is
     * /api/v5/doctor_topic/42/support with support=1, and a SupportDetail is parsed from the
     * response.
     */
    final void topicSupport(String topicId, boolean isSupported) {
        getScheduler().sendBlockOperation(getActivity(),
                new ObjectRequest(String.format("/api/v5/doctor_topic/%s/support", topicId),
                        SupportDetail.class, new String[] { "support", isSupported ? "1" : "0" }, HttpMethod.POST,
                        new SupportDetailCallback(this)), getString(R.string.submitting));
    }

    /**
     * Shows the count with an icon on its left that switches between the supported and unsupported
     * drawables.
     */
    final void updateSupportDetail(SupportDetail detail) {
        TextView view = (TextView) mHeaderView.findViewById(R.id.topic_tv_support_detail);

        view.setText(Integer.toString(detail.mSupportNum));

        Drawable drawable;

        if (detail.mIsSupported) {
            drawable = getResources().getDrawable(R.drawable.topic_detial_support);
        } else {
            drawable = getResources().getDrawable(R.drawable.topic_detial_unsupport);
        }

        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        TopicRepliesAdapter adapter = new TopicRepliesAdapter(getActivity());
        adapter.setHolderForObject(TopicReply.class, TopicRepliesViewHolder.class);

        View headerView = getActivity().getLayoutInflater().inflate(R.layout.view_topic_header, null);
        adapter.addHeader(headerView);

        // Copies the field's value at this moment; a listener set on the fragment later does not
        // reach the adapter.
        adapter.setTopicRepliesEventListener(mTopicRepliesEventListener);

        mHeaderView = headerView;

        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        OperationCallback callback = getWebOperationCallback(start);
        // Uses the same 1-based page mapping as the topic list: start 0 with count 20 gives
        // page=1.
        int page = (start / count) + 1;
        String url = String.format("/api/v5/doctor_topic/%s/comments?page=%d", mTopicId, page);

        return new ObjectRequest(url, TopicRepliesResult.class, new TopicDetailCallback(this, callback));
    }
}
