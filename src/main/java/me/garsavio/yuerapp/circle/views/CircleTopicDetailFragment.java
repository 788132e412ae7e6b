/*
 * Shows one circle topic as list headers above a flat list of its replies, and sends taps from the
 * header and the rows to dialogs, activities or URL handling. onViewCreated builds the topic
 * header, the service card and the stat line. setTopic later fills them, attaches a JavaScript
 * bridge to the header's web view and starts loading, after which getRequest asks for the replies
 * of mTopic.id. getItemsFromResult flattens each result before display. Tapping a reply row opens
 * a reply dialog for that reply, but only after the login check passes.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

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
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

public class CircleTopicDetailFragment extends BaseListFragment<CircleReply, ArrayList<CircleReply>> implements
        TopicItemListener {

    /**
     * For header.
     */
    CircleTopic mTopic;
    /**
     * Header holder created in onViewCreated; setTopic and the header taps dereference it, so
     * setTopic must only be called after the view exists.
     */
    CircleTopicViewHolder mHeaderViewHolder;

    /**
     * Stat header showing praise and reply counts; it is inflated in onViewCreated and filled by
     * setTopic and refreshPraiseAndReply.
     */
    private TextView mStatView;

    /**
     * Card for the topic's linked service; setTopic attaches it as a header only when the topic
     * has a service with a positive id.
     */
    private View serviceView;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // checkLogin gates replying, and the dialog is only shown when it returns true.
        if (User.getUser(getActivity().getApplicationContext()).checkLogin(getActivity())) {
            CircleReply item = (CircleReply) adapterView.getItemAtPosition(position);
            CircleTopicReplyDialog dialog = new CircleTopicReplyDialog();

            dialog.setReply(item);
            dialog.setOnOkClickListener(new CircleReplyOkListener(this, item));
            showDialog(dialog);
        }
    }

    @Override
    protected List<CircleReply> getItemsFromResult(ArrayList<CircleReply> result, boolean fromCache) {
        // Each top-level reply contributes everything from its getAllReplies, in order, to one
        // flat list; for example, two replies yielding 3 and 1 entries give 4 rows.
        List<CircleReply> allReplies = new ArrayList<>();
        for (CircleReply reply : result) {
            allReplies.addAll(reply.getAllReplies());
        }
        return allReplies;
    }

    @Override
    protected ApiRequest<ArrayList<CircleReply>> getRequest(int page) {
        // Reads mTopic.id, so mTopic must already have been set by setTopic.
        return new TopicRepliesRequest().setParams(mTopic.id);
    }

    @Override
    public boolean onCheckLogin() {
        // Returns true for a logged-in user; otherwise it starts the login activity and returns
        // false, so the caller stops.
        if (User.getUser(getActivity().getApplicationContext()).isLoggedIn()) {
            return true;
        }
        IntentEx intent = new IntentEx(getActivity(), YuerLoginActivity.class);
        intent.startActivity(getActivity());
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading is started explicitly from setTopic through loadingData(true), once mTopic is
        // set, because getRequest needs mTopic.
        setAutoLoadData(false);

        CircleReplyChildClickListener circleReplyChildClickListener = new CircleReplyChildClickListener(this);
        // Taps on child views inside reply rows go to CircleReplyChildClickListener, and rows are
        // rendered with CircleTopicReplyViewHolder.
        getAdapter().setChildViewOnClickListener(circleReplyChildClickListener);

        getAdapter().addViewHolder(CircleTopicReplyViewHolder.class);
    }

    @Override
    public void onImageClick(int position, List<CircleTopicImage> images) {
        com.g.a.g.a(getActivity(), "topic_Images_click");
        CircleTopicImages.openImageViewer(getActivity(), images, position);
    }

    @Override
    public void onTagClick(View view, TagItem tag) {
        com.g.a.g.a(getActivity(), "topic_Tag_click");
        new IntentEx(getActivity(), CircleTagIndexActivity.class).putKeyValueExtras("circle_tag_item", tag)
                .startActivity(getActivity());
    }

    @Override
    public void onUrlOpen(String url) {
        UrlHandler.handleUrl(getActivity(), url);
    }

    @Override
    public void onUserAvatarClick(CircleTopic topic) {
        com.g.a.g.a(getActivity(), "topic_UserAvatar_click");
        new IntentEx(getActivity(), ServiceProviderUserCenterActivity.class)
                .putKeyValueExtras("service_provider_id", topic.author.id)
                .putKeyValueExtras("service_provider_name", topic.author.nickname)
                .startActivity(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDividerHeight(0);
        // The header is then adjusted: JavaScript is enabled for the web content, the text becomes
        // selectable, the image grid switches to multiple rows, and the holder's own stats are
        // hidden because the separate stat header shows them.
        mHeaderViewHolder = new CircleTopicViewHolder();
        View headerView = mHeaderViewHolder.inflateView(view.getContext(), mTopic, null);
        mHeaderViewHolder.topicWebContent.getSettings().setJavaScriptEnabled(true);
        mHeaderViewHolder.mContentView.setTextIsSelectable(true);
        mHeaderViewHolder.mNameView.setTextIsSelectable(true);
        mHeaderViewHolder.mImagesGrid.mSingleLine = false;
        mHeaderViewHolder.setChildViewOnClickListener(this);
        mHeaderViewHolder.hideTopicStat();
        // Passing isSelectable false means the ListView does not treat the header as a clickable
        // item.
        getListView().addHeaderView(headerView, null, false);

        // The service card and stat line are only inflated here; setTopic decides whether and in
        // which order they are attached.
        serviceView = View.inflate(getActivity(), R.layout.view_service_collection_item, null);

        mStatView = (TextView) View.inflate(getActivity(), R.layout.circle_topic_detail_stat, null);
    }

    public void refreshPraiseAndReply(CircleTopic topic) {
        // The string resource is rendered as HTML, with the praise count and reply count
        // substituted in that order.
        String statText = getString(R.string.circle_topic_stat, topic.praiseCount, topic.replyCount);
        mStatView.setText(Html.fromHtml(statText));
    }

    public void setTopic(Context context, CircleTopic topic) {
        // Marks the topic with shownHtml and registers the bridge under GarsavioNativeBridge, so
        // that the follow action in the page reaches TopicFollowJsListener.
        mTopic = topic;
        mTopic.shownHtml = true;
        mHeaderViewHolder.setChildViewOnClickListener(this);
        AndroidJs androidJs = new AndroidJs(getActivity(), mHeaderViewHolder.topicWebContent);
        mHeaderViewHolder.topicWebContent.getSettings().setJavaScriptEnabled(true);
        androidJs.setOnJsFollow(new TopicFollowJsListener(this, topic));
        mHeaderViewHolder.topicWebContent.addJavascriptInterface(androidJs, "GarsavioNativeBridge");
        mHeaderViewHolder.setData(context, mTopic);

        loadingData(true);

        // The service card is shown only for a non-null service with an id above zero; otherwise
        // it is removed in case an earlier call added it.
        if (mTopic.service != null && mTopic.service.id > 0) {
            getListView().addHeaderView(serviceView);
            RoundedImageView potraitView = (RoundedImageView) serviceView
                    .findViewById(R.id.service_collection_potrait);
            TextView nameView = (TextView) serviceView.findViewById(R.id.service_collection_name);
            TextView typeView = (TextView) serviceView.findViewById(R.id.service_collection_type);
            TextView priceView = (TextView) serviceView.findViewById(R.id.service_collection_price);

            potraitView.setDefaultResourceId(R.drawable.default_image);
            potraitView.setImageURL(mTopic.service.firstImage, getActivity());
            nameView.setText(mTopic.service.name);
            priceView.setText(mTopic.service.price + "元");
            // The type label is made visible only when a type is present; otherwise it keeps its
            // layout default.
            if (!TextUtils.isEmpty(mTopic.service.type)) {
                typeView.setText(mTopic.service.getTypeStr());
                typeView.setVisibility(View.VISIBLE);
            }

            serviceView.setOnClickListener(new ServiceLinkClickListener(this));
        } else {
            getListView().removeHeaderView(serviceView);
        }

        // Removing the stat header before adding it keeps a single copy and places it after the
        // service card when setTopic runs again.
        getListView().removeHeaderView(mStatView);
        getListView().addHeaderView(mStatView, null, false);

        String statText = getString(R.string.circle_topic_stat, mTopic.praiseCount, mTopic.replyCount);
        mStatView.setText(Html.fromHtml(statText));
    }
}
