/*
 * Callbacks for the comment list: row clicks, plus avatar and reply taps that each receive the
 * tapped comment.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.usercenter.model.CircleReply;

/**
 * 我的评论列表的响应监听
 * 
 */
public interface CommentActionListener extends View.OnClickListener {

	public void onAvatorClick(CircleReply comment);

	public void onReplyClick(CircleReply comment);

}
