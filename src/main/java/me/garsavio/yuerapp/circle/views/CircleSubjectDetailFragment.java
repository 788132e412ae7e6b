/*
 * Shows one circle topic as a list whose header is a WebView of the topic page and whose rows are
 * the topic's replies. The fragment does not load on its own. onViewCreated builds the header
 * holder. setSubject then stores the topic, wires the JavaScript bridge, loads the page and starts
 * the reply request, which getRequest builds from the stored topic id. Each top-level reply in the
 * response is flattened into rows. The fragment also handles taps on images, tags, avatars, URLs
 * and rows, and sends the user to login before a reply.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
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

public class CircleSubjectDetailFragment extends BaseListFragment<CircleReply, ArrayList<CircleReply>> implements TopicItemListener {
    /**
     * Created in onViewCreated; setSubject dereferences it, so setSubject must be called after
     * onViewCreated.
     */
    private CircleSubjectViewHolder mHeaderViewHolder;
    /**
     * Inflated in onViewCreated but added as a list header only by setSubject.
     */
    private TextView mStatView;
    /**
     * Stays null until setSubject; getRequest reads its id.
     */
    CircleTopic mTopic;

    /**
     * Expands each top-level reply, in order, into the rows returned by its getAllReplies: replies
     * yielding 3 and 2 rows give 5 rows. isQueryFirstPage plays no part, and result must not be
     * null.
     */
    protected List<CircleReply> getItemsFromResult(ArrayList<CircleReply> result, boolean isQueryFirstPage) {
        List<CircleReply> arrayList = new ArrayList();
        for (CircleReply reply : result) {
            arrayList.addAll(reply.getAllReplies());
        }
        return arrayList;
    }

    protected ApiRequest<ArrayList<CircleReply>> getRequest(int pageStart) {
        // Dereferences mTopic, which is why onCreate turns automatic loading off until setSubject
        // has run.
        return new TopicRepliesRequest().setParams(this.mTopic.id);
    }

    /**
     * Returns true for a logged-in user; otherwise it opens the login screen and returns false so
     * the caller can stop.
     */
    public boolean onCheckLogin() {
        if (User.getUser(CircleSubjectDetailFragment.this.getActivity().getApplicationContext()).isLoggedIn()) {
            return true;
        }
        new IntentEx(CircleSubjectDetailFragment.this.getActivity(), YuerLoginActivity.class).startActivity(CircleSubjectDetailFragment.this.getActivity());
        return false;
    }

    public void onClick(View v) {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading waits for setSubject, since the request needs the topic id.
        setAutoLoadData(false);
        // Clicks on row child views go to a callback wrapping this fragment, and rows are drawn by
        // the reply view holder.
        getAdapter().setChildViewOnClickListener(new CircleSubjectFragmentCallbacks(this));
        getAdapter().addViewHolder(CircleTopicReplyViewHolder.class);
    }

    public void onImageClick(int pos, List<CircleTopicImage> images) {
        com.g.a.g.a(getActivity(), "topic_Images_click");
        CircleTopicImages.openImageViewer(getActivity(), images, pos);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // checkLogin gates the reply dialog. The row is read through parent so that header views
        // are counted in the position.
        if (User.getUser(CircleSubjectDetailFragment.this.getActivity().getApplicationContext()).checkLogin(CircleSubjectDetailFragment.this.getActivity())) {
            CircleReply reply = (CircleReply) parent.getItemAtPosition(position);
            CircleTopicReplyDialog replyDialog = new CircleTopicReplyDialog();
            replyDialog.setReply(reply);
            // The OK listener is given the reply being answered.
            replyDialog.setOnOkClickListener(new CircleSubjectFragmentReplyOkListener(this, reply));
            showDialog(replyDialog);
        }
    }

    public void onTagClick(View v, TagItem item) {
        com.g.a.g.a(getActivity(), "topic_Tag_click");
        new IntentEx(CircleSubjectDetailFragment.this.getActivity(), CircleTagIndexActivity.class).putKeyValueExtras("circle_tag_item", item).startActivity(CircleSubjectDetailFragment.this.getActivity());
    }

    public void onUrlOpen(String url) {
        UrlHandler.handleUrl(getActivity(), url);
    }

    public void onUserAvatarClick(CircleTopic topic) {
        com.g.a.g.a(getActivity(), "topic_UserAvatar_click");
        // The author's id and nickname are passed to the user center screen as extras.
        new IntentEx(CircleSubjectDetailFragment.this.getActivity(), ServiceProviderUserCenterActivity.class).putKeyValueExtras("service_provider_id", topic.author.id).putKeyValueExtras("service_provider_name", topic.author.nickname).startActivity(CircleSubjectDetailFragment.this.getActivity());
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDividerHeight(0);
        this.mHeaderViewHolder = new CircleSubjectViewHolder();
        // mTopic may still be null here; the holder receives its data later through fetchData in
        // setSubject.
        View headerView = this.mHeaderViewHolder.inflateView(view.getContext(), this.mTopic, null);
        this.mHeaderViewHolder.topicWebContent.getSettings().setJavaScriptEnabled(true);
        this.mHeaderViewHolder.setChildViewOnClickListener(this);
        // Added as non-selectable so a tap on the page does not reach onItemClick.
        getListView().addHeaderView(headerView, null, false);
        this.mStatView = (TextView) View.inflate(getActivity(), R.layout.circle_topic_detail_stat, null);
    }

    public void refreshPraiseAndReply(CircleTopic subject) {
        // Formats the praise and reply counts into an HTML string resource; mStatView must exist,
        // so onViewCreated must have run.
        this.mStatView.setText(Html.fromHtml(getString(R.string.circle_topic_stat, new Object[]{Integer.valueOf(subject.praiseCount), Integer.valueOf(subject.replyCount)})));
    }

    public void setSubject(Context context, CircleTopic subject, String id) {
        this.mTopic = subject;
        // Forces shownHtml so the holder's setData loads the page when the topic type is html.
        this.mTopic.shownHtml = true;
        this.mHeaderViewHolder.setChildViewOnClickListener(this);
        AndroidJs js = new AndroidJs(getActivity(), this.mHeaderViewHolder.topicWebContent);
        this.mHeaderViewHolder.topicWebContent.getSettings().setJavaScriptEnabled(true);
        // Exposes the bridge object to page scripts under a fixed interface name.
        this.mHeaderViewHolder.topicWebContent.addJavascriptInterface(js, "GarsavioNativeBridge");
        // fetchData stores the id before setData builds the URL from it.
        this.mHeaderViewHolder.fetchData(context, this.mTopic, id);
        loadingData(true);
        // Removing before adding means repeated calls keep a single stat header.
        getListView().removeHeaderView(this.mStatView);
        getListView().addHeaderView(this.mStatView, null, false);
        this.mStatView.setText(Html.fromHtml(getString(R.string.circle_topic_stat, new Object[]{Integer.valueOf(this.mTopic.praiseCount), Integer.valueOf(this.mTopic.replyCount)})));
    }
}
