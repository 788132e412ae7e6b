/*
 * Pairs a message with the requested action, the reply or delete code, and is set as a view tag
 * for click listeners to read.
 */
package me.garsavio.yuerapp.news.composer;

import me.garsavio.yuerapp.news.newscontent.model.PostDetail;

public final class MessageOperation {
	public PostDetail messageEntry;
	public int operation;

	public static int OPERATION_REPLY = 1;
	public static int OPERATION_DELETE = 2;

	public MessageOperation(PostDetail entry, int operation) {
		this.messageEntry = entry;
		this.operation = operation;
	}
}
