/*
 * One remembered problem id in NewReplyTracker's list.
 */
package me.garsavio.model.local;

public final class ReplyRecord {
	public int problemId;
}
