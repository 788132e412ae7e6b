/*
 * Holds task type names as string constants, each equal to its own name.
 */
package me.garsavio.model.consult;

public final class TaskTypes {
    public static final String INSTALL_APP = "INSTALL_APP";

    public static final String INVITE_VIP = "INVITE_VIP";

    public static final String SUBSCRIBE_HEALTH_PROGRAM = "SUBSCRIBE_HEALTH_PROGRAM";
}
