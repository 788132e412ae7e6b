/*
 * Loads the replies to one topic under a header that shows the topic text, the reply count and an
 * optional picture. getListAdapter inflates the header and copies the event listener into the
 * adapter. This means setTopicRepliesEventListener must come before the adapter is built, and
 * setTopicDetail only works after it, because mHeaderView stays null until then. Each page arrives
 * as one TopicCommentList, handled by TopicRepliesCallback, which wraps the base callback.
 */
package me.garsavio.GarsavioDoctor.Modules.Topic;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.Topic.holder.TopicReplyViewHolder;
import me.garsavio.GarsavioDoctor.Modules.Topic.model.TopicCommentList;
import me.garsavio.GarsavioDoctor.Modules.Topic.model.TopicDetail;
import me.garsavio.GarsavioDoctor.Modules.Topic.model.TopicReply;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

public class TopicRepliesFragment extends RemoteDataList2Fragment {

    private View mHeaderView;

    @IntentArgs(key = "topic_id")
    private String mTopicId;

    TopicRepliesEventListener mTopicRepliesEventListener;

    @Override

	protected G7BaseAdapter getListAdapter() {
		TopicRepliesAdapter adapter = new TopicRepliesAdapter(this.getActivity());
		adapter.setHolderForObject(TopicReply.class, TopicReplyViewHolder.class);

        // The header is inflated with no parent. It is kept in mHeaderView so setTopicDetail can
        // fill it later.
        View header = this.getActivity().getLayoutInflater().inflate(LayoutRes.view_topic_header, null);
        adapter.addHeader(header);
        // The listener is copied into the adapter at this point, so a listener set on the fragment
        // afterwards never reaches this adapter.
        adapter.setTopicRepliesEventListener(this.mTopicRepliesEventListener);

        this.mHeaderView = header;

        return adapter;
	}

    @Override
    protected BaseOperation getLoadDataWebOperation(int startPos, int count) {

        OperationCallback callback = this.getWebOperationCallback(startPos);
        // The offset becomes a 1-based page: startPos 0 with count 20 requests page=1, and
        // startPos 20 requests page=2.
        String path = String.format("/api/v5/doctor_topic/%s/comments?page=%d", this.mTopicId, startPos / count + 1);
        return new ObjectRequest(path, TopicCommentList.class, new TopicRepliesCallback(this, callback));
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        this.getListView().setDividerHeight(0);
        this.getListView().setSelector(new ColorDrawable(this.getResources().getColor(android.R.color.transparent)));
    }

    public void setTopicRepliesEventListener(TopicRepliesEventListener eventListener) {
        this.mTopicRepliesEventListener = eventListener;
    }

    public void setTopicDetail(TopicDetail detail) {
        TextView title = (TextView) this.mHeaderView.findViewById(IdRes.topic_textview_title);
        title.setText(detail.getContent());

        TextView users = (TextView) this.mHeaderView.findViewById(IdRes.topic_textview_users);
        // The count is appended to a fixed label prefix.
        users.setText("\u7559\u8a00:" + detail.getReplyNum());

        me.garsavio.base.image.WebImageView webImageView = (me.garsavio.base.image.WebImageView) this.mHeaderView.findViewById(IdRes.topic_imageview);
        // With no image URL the picture is hidden. Otherwise the picture loads from the URL and
        // tapping it opens TopicDetailClickListener with this detail.
        if (TextUtils.isEmpty(detail.getImageUrl())) {
            webImageView.setVisibility(View.GONE);
        } else{
            webImageView.setVisibility(View.VISIBLE);
            webImageView.setImageURL(detail.getImageUrl(), this.getAppContext());
            webImageView.setOnClickListener(new TopicDetailClickListener(this, detail));
        }
    }
}
