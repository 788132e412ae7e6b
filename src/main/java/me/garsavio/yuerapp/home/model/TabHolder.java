/*
 * Mutable holder that wraps one MainTab reference passed at construction.
 */
package me.garsavio.yuerapp.home.model;

import me.garsavio.model.app.MainTab;

public final class TabHolder {

    public MainTab mTab;

    public TabHolder(MainTab tab) {
        this.mTab = tab;
    }
}
