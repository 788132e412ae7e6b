/*
 * Result for phone binding, parsed exactly as BasicResult with no added fields.
 */
package me.garsavio.c.result;

public final class BindPhoneResult extends BasicResult {
}
