/*
 * Maps a short status string to one of three int codes.
 */
package me.garsavio.model.consult;

public final class InteractStatus {
    public static final int INTERACT_STATUS_HF = 2;
    public static final int INTERACT_STATUS_NA = 0;
    public static final int INTERACT_STATUS_NR = 1;

    /**
     * Any string other than "nr" or "hf", including "na" and unknown values, gives
     * INTERACT_STATUS_NA (0); a null argument throws NullPointerException at the first equals
     * call.
     */
    public static int fromString(final String typeString) {
        int type = INTERACT_STATUS_NA;
        if (typeString.equals("na")) {
            // not answered.
            type = INTERACT_STATUS_NA;
        } else if (typeString.equals("nr")) {
            // not reviewed.
            type = INTERACT_STATUS_NR;
        } else if (typeString.equals("hf")) {
            // has interacted.
            type = INTERACT_STATUS_HF;
        }
        return type;
    }
}
