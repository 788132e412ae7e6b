/*
 * Server base address and path that createHttpRequest joins into the poll URL.
 */
package me.garsavio.yuerapp.push;

public final class PushConstants {
	public static final String SERVER_ADDR = "http://push.example:12580";
	public static final String SERVER_PATH = "/push/";
}
