/*
 * Holds only constants: the four string codes for an apply, cancel, agree or refuse action.
 */
package me.garsavio.yuerapp.services.model;

public final class ApplyAction {
    public static final String APPLY = "apply";
    public static final String CANCEL = "cancel";
    public static final String AGREE = "agree";
    public static final String REFUSE = "refuse";
}
