/*
 * Exposes R.integer.abc_max_action_buttons as a static field holding the resource id, not its
 * value.
 */
package me.garsavio.qqhelper;

/**
 * Integers in QQHelperLib
 * 
 */
public final class QQHelperIntegers {

	public static final int abc_max_action_buttons = R.integer.abc_max_action_buttons;

}
