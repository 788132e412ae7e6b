/*
 * Numeric codes for who sent a post; PostBatch picks one from its sender letter.
 */
package me.garsavio.model.consult;

public final class PostUserType {
    public static final int ASSESS = 119;
    public static final int DOCTOR = 67;
    public static final int SYSTERM = 309;
    public static final int USER = 49;

    public PostUserType() {
        super();
    }
}
