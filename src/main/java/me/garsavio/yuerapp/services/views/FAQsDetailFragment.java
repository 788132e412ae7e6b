/*
 * List fragment that shows a topic's replies beneath header views: the topic body with its web
 * content and JS bridge, an optional service card, and a stats line. Automatic loading is off. The
 * host must call setTopic after the view exists; setTopic stores the topic, fills the headers and
 * starts the first load, and getRequest builds its request from mTopic.id. Each reply in the
 * response is flattened with its nested replies into list rows, and clicks on images, tags,
 * avatars, links and rows open other screens or a reply dialog.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.analytics.agent.StatsAgent;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.base.jsbridge.AndroidJs;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.yuerapp.circle.api.TopicRepliesRequest;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.circle.views.CircleTagIndexActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicImages;
import me.garsavio.yuerapp.circle.views.CircleTopicReplyDialog;
import me.garsavio.yuerapp.circle.views.CircleTopicReplyViewHolder;
import me.garsavio.yuerapp.circle.views.TopicItemListener;
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.global.UrlHandler;

/**
 * Implements TopicItemListener so the header view holder can report its clicks here.
 */
public class FAQsDetailFragment extends BaseListFragment<CircleReply, ArrayList<CircleReply>>
        implements
        TopicItemListener {

    CircleTopic mTopic;
    FAQsDetailViewHolder mHeaderViewHolder;

    private TextView mStatView;

    /**
     * Returns true when logged in; otherwise it opens the login screen and returns false.
     */
    @Override
    public boolean onCheckLogin() {
        if (User.getUser(getActivity().getApplicationContext()).isLoggedIn()) {
            return true;
        }
        IntentEx intentEx = new IntentEx(getActivity(), YuerLoginActivity.class);
        intentEx.startActivity(getActivity());
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected List<CircleReply> getItemsFromResult(ArrayList<CircleReply> result, boolean isFirshLoad) {
        ArrayList<CircleReply> adapterData = new ArrayList<CircleReply>();
        for (CircleReply reply : result) {
            List<CircleReply> replies = reply.getAllReplies();
            adapterData.addAll(replies);
        }
        return adapterData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading waits for setTopic, because getRequest needs mTopic.
        setAutoLoadData(false);

        getAdapter().setChildViewOnClickListener(new ReplyActionListener(this));

        getAdapter().addViewHolder(CircleTopicReplyViewHolder.class);
    }

    private View serviceView;

    @Override
    protected ApiRequest<ArrayList<CircleReply>> getRequest(int pageIndex) {
        TopicRepliesRequest request = new TopicRepliesRequest();
        request.setParams(mTopic.id);
        return request;
    }

    @Override
    public void onImageClick(int selectedPosition, List<CircleTopicImage> images) {
        StatsAgent.onEvent(getActivity(), "topic_Images_click");
        CircleTopicImages.openImageViewer(getActivity(), images, selectedPosition);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only logged-in users get the dialog, and the tapped reply becomes its target.
        if (User.getUser(getActivity().getApplicationContext()).checkLogin(getActivity())) {
            CircleReply reply = (CircleReply) parent.getItemAtPosition(position);
            CircleTopicReplyDialog dialog = new CircleTopicReplyDialog();
            dialog.setReply(reply);
            dialog.setOnOkClickListener(new FaqReplySubmitListener(this, reply));
            showDialog(dialog);
        }
    }

    @Override
    public void onTagClick(View view, TagItem item) {
        StatsAgent.onEvent(getActivity(), "topic_Tag_click");
        IntentEx intent = new IntentEx(getActivity(), CircleTagIndexActivity.class)
                .putKeyValueExtras("circle_tag_item", item);
        intent.startActivity(getActivity());
    }

    @Override
    public void onUrlOpen(String url) {
        UrlHandler.handleUrl(getActivity(), url);
    }

    @Override
    public void onUserAvatarClick(CircleTopic topic) {
        StatsAgent.onEvent(getActivity(), "topic_UserAvatar_click");
        // The author's id and nickname become the provider screen's extras, so topic.author must
        // not be null.
        IntentEx intent = new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", topic.author.id)
                .putKeyValueExtras("service_provider_name",
                        topic.author.nickname);
        intent.startActivity(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dividers are removed so the header cards and reply rows sit flush.
        this.getListView().setFooterDividersEnabled(false);
        this.getListView().setHeaderDividersEnabled(false);
        this.getListView().setDividerHeight(0);

        mHeaderViewHolder = new FAQsDetailViewHolder();
        View contentView = mHeaderViewHolder.inflateView(view.getContext(), mTopic, null);

        mHeaderViewHolder.topicWebContent.getSettings().setJavaScriptEnabled(true);
        mHeaderViewHolder.mContentView.setTextIsSelectable(true);
        mHeaderViewHolder.mNameView.setTextIsSelectable(true);
        mHeaderViewHolder.mImagesGrid.mSingleLine = false;

        mHeaderViewHolder.setChildViewOnClickListener(this);
        mHeaderViewHolder.hideTopicStat();

        // Added as non-selectable so that tapping the topic body does not reach onItemClick.
        getListView().addHeaderView(contentView, null, false);

        // Both views are inflated once here and attached as headers in setTopic, which therefore
        // must run after onViewCreated.
        serviceView = View.inflate(getActivity(), R.layout.view_service_collection_item, null);
        mStatView = (TextView)View.inflate(getActivity(),R.layout.circle_topic_detail_stat, null);
    }

    public void setTopic(Context context, CircleTopic topic) {
        mTopic = topic;
        // The flag is set on the same object the caller passed in.
        mTopic.shownHtml = true;
        mHeaderViewHolder.setChildViewOnClickListener(this);
        AndroidJs js = new AndroidJs(getActivity(), mHeaderViewHolder.topicWebContent);

        mHeaderViewHolder.topicWebContent.getSettings().setJavaScriptEnabled(true);
        js.setOnJsFollow(new FaqFollowJsListener(this, topic));
        // Page scripts reach the bridge under this name; its follow action is handled by
        // FaqFollowJsListener.
        mHeaderViewHolder.topicWebContent.addJavascriptInterface(js,
                "GarsavioNativeBridge");
        mHeaderViewHolder.setData(context, mTopic);

        // The first reply load runs here, now that mTopic.id is available.
        this.loadingData(true);

        if (mTopic.service != null && mTopic.service.id > 0) {
            // setTopic may run more than once; avoid adding the service header twice
            this.getListView().removeHeaderView(serviceView);
            this.getListView().addHeaderView(serviceView);

            RoundedImageView serviceIcon = (RoundedImageView) serviceView
                    .findViewById(R.id.service_collection_potrait);
            TextView serviceName = (TextView) serviceView.findViewById(R.id.service_collection_name);
            TextView serviceType = (TextView) serviceView.findViewById(R.id.service_collection_type);
            TextView servicePrice = (TextView) serviceView.findViewById(R.id.service_collection_price);

            serviceIcon.setDefaultResourceId(R.drawable.default_image);
            serviceIcon.setImageURL(mTopic.service.firstImage, getActivity());
            serviceName.setText(mTopic.service.name);
            // The price is shown with the yuan suffix appended.
            servicePrice.setText(mTopic.service.price + "元");
            // The type label is shown only when a type exists; otherwise the layout's own
            // visibility stands.
            if (!TextUtils.isEmpty(mTopic.service.type)) {
                serviceType.setText(mTopic.service.getTypeStr());
                serviceType.setVisibility(View.VISIBLE);
            }

            serviceView.setOnClickListener(new ServiceDetailClickListener2(this));
        } else {
            // A service header left over from an earlier call is removed when the topic has no
            // valid service.
            this.getListView().removeHeaderView(serviceView);
        }

        // Removing and then re-adding keeps a single stats header placed last. Its text is the
        // string resource filled with the praise and reply counts, then parsed as HTML.
        getListView().removeHeaderView(mStatView);
        getListView().addHeaderView(mStatView,null,false);
        String text = this.getString(R.string.circle_topic_stat, this.mTopic.praiseCount,this.mTopic.replyCount);
        mStatView.setText(Html.fromHtml(text));
    }
}
