// Stand-in for the old Sina Weibo SDK 2.x: a Weibo access token.
package com.weibo.sdk.android;

public class a_2 {
}
