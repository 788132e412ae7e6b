/*
 * Fills one received-reply row with the author's portrait and nickname, the formatted creation
 * time, the reply text, the text it answers and a reply button. The bound reply is kept in
 * mComment so later taps can report which row was hit, and a child listener that is also a
 * CommentActionListener is kept in mListener to receive them.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.usercenter.model.CircleReply;

public class UserCommentReceiveViewHolder extends G7ViewHolder<CircleReply> {
    @ViewBinding(id=R.id.comment_content)
    public TextView tv_content = null;
    @ViewBinding(id=R.id.circle_topic_iv_avatar)
    public RoundedImageView avatar = null;
    @ViewBinding(id=R.id.comment_username)
    public TextView tv_nickname = null;
    @ViewBinding(id=R.id.comment_time)
    public TextView tv_time = null;
    @ViewBinding(id=R.id.comment_reply)
    public TextView tv_reply = null;
    @ViewBinding(id=R.id.topic_comment_receive_reply)
    public View btn_reply = null;
	
	CircleReply mComment;
	CommentActionListener mListener;

	@Override
	public int getViewLayout(CircleReply model) {
		return R.layout.view_usercenter_topic_comment_receive_item;
	}
	
	@ClickResponder(id=R.id.circle_topic_iv_avatar)
	public void onUserAvtarClicked(View v){
		// mListener is null until setChildViewOnClickListener receives a CommentActionListener;
		// until then avatar taps are ignored.
		if(this.mListener != null){
			this.mListener.onAvatorClick(mComment);
		}
	}
	
	@Override
	public void setChildViewOnClickListener(View.OnClickListener chilkViewClickListener){
		super.setChildViewOnClickListener(chilkViewClickListener);
		
		if(chilkViewClickListener instanceof CommentActionListener)
			mListener = (CommentActionListener)chilkViewClickListener;
	}

	@Override
	protected void setData(Context context, CircleReply comment) {
		mComment = comment;
		// Runs before createdTime.getTime() below, which dereferences createdTime.
		mComment.ensureCreatedTime();
		avatar.setDefaultResourceId(R.drawable.portrait_default);
		avatar.setImageURL(comment.author.portrait, context);

		tv_nickname.setText(comment.author.nickname);
		
		tv_time.setText(DateTimeUtil.getDisplayedTimestamp3(comment.createdTime.getTime()));
		
		tv_content.setText(comment.content);
		
		tv_reply.setText(comment.reply_to_content);
			
		// A new ReplyClickListener wrapping this holder is set on every bind.
		btn_reply.setOnClickListener(new ReplyClickListener(this));
	}	
}
