/*
 * Holds a single tag string, "qqhelper", as a compile-time constant.
 */
package me.garsavio.qqhelper;

public final class LogConstants {
   public static final String LOG_TAG = "qqhelper";
}
