/*
 * Lists push type ids. DoctorReply and HealthNews share values 1 and 2 with CirclePraise and
 * CircleReply.
 */
package me.garsavio.model.push;

/**
 * 推送消息的类型
 */
public enum PushMsgType {
	// 圈子：赞
	CirclePraise(1),
	// 圈子：回复
	CircleReply(2),
	// 圈子：关注
	CircleFollow(3),
	// 圈子：通知
	CircleNotice(4),

	AppUpgrade(5),

	OrderMsg(6),

	DoctorReply(1),

	HealthNews(2);

	private PushMsgType(int id) {
		this.id = id;
	}

	public int id;
}
