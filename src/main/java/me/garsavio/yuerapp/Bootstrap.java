/*
 * Provides a static init(Context) entry point whose body is empty, so calling it has no effect.
 */
package me.garsavio.yuerapp;

import android.content.Context;

public final class Bootstrap {

    public static void init(final Context context) {
    }
}
