// Stand-in for the old Sina Weibo SDK 2.x (obfuscated names; used by another version's sign-in
// screen): the Weibo app handle.
package com.weibo.sdk.android;

public class b_2 {
}
