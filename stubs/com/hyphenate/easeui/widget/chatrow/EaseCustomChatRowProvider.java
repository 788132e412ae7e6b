// Stand-in for the EaseUI kit of the Hyphenate chat SDK: provider of custom chat rows (the app
// names the type only).
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
