/*
 * Tab entry that carries only a title; both icon getters return 0, so no icon resource is
 * supplied.
 */
package me.garsavio.widget.widget;

public final class TabItem implements com.flyco.tablayout.a.a_2 {

    private String title;

    public TabItem(String title) {
        this.title = title;
    }

    @Override
    public final int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public final String getTabTitle() {
        return title;
    }

    @Override
    public final int getTabUnselectedIcon() {
        return 0;
    }
}
