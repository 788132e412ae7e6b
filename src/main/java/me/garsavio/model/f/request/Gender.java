/*
 * Holds the one-letter sex codes sent for a boy and for a girl.
 */
package me.garsavio.model.f.request;

public final class Gender {
    public static final String BOY = "m";
    public static final String GIRL = "f";
}
