/*
 * Declares an empty final class that has no members.
 */
package me.garsavio.push;

public final class PushConfig {

}
