package me.garsavio.push;

/**
 * Strings
 * 
 */
public final class PushStrings {

	/**
	 * App的名字
	 */
	public static final int app_name = R.string.app_name;

}
