/*
 * List adapter for the replies screen. On each row it builds, it attaches a ReplyClickListener for
 * that row's TopicReply to the row's reply button. It also holds the TopicRepliesEventListener it
 * is given.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public final class TopicRepliesAdapter extends G7BaseAdapter {

	public TopicRepliesAdapter(Context context) {
		super(context);
	}

	/**
	 * Set by TopicRepliesFragment.getListAdapter to the activity's ReplyBarEventListener.
	 */
	TopicRepliesEventListener mTopicRepliesEventListener;

	public final void setTopicRepliesEventListener(TopicRepliesEventListener listener) {
		mTopicRepliesEventListener = listener;
	}

	@Override
	public final View viewForObject(Object o, View v, ViewGroup parent) {

		// The listener is attached again on every call, so a recycled row always refers to the
		// reply it currently shows.
		View convertView = super.viewForObject(o, v, parent);

		if (convertView != null) {
			View replyButton = convertView.findViewById(R.id.topic_replies_button_reply);
			if (replyButton != null) {
				// A row that has the reply button is assumed to hold a TopicReply; any other
				// object type throws ClassCastException here.
				TopicReply reply = (TopicReply) o;
				replyButton.setOnClickListener(new ReplyClickListener(this, reply));
			}
		}

		return convertView;
	}

}
