/*
 * Carries one flag from have_new_messages telling whether unread messages exist.
 */
package me.garsavio.model.payment;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class UnreadStatus extends JsonModel {
	@PrefBinding(key = "have_new_messages")
	public boolean hasNew;
}
