/*
 * Wraps a single MainTab in a public, reassignable field.
 */
package me.garsavio.yuerapp.global.config;

import me.garsavio.model.app.MainTab;

public final class TabHolder {
    public MainTab tab;

    public TabHolder(MainTab tab) {
        this.tab = tab;
    }
}
