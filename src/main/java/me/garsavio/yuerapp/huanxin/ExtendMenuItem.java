package me.garsavio.yuerapp.huanxin;

/**
 * One item of the chat's extend menu: its name, icon, id and what a tap does.
 */
final class ExtendMenuItem {
    final ChatExtendMenu menu;
    String name;
    int icon;
    int id;
    ExtendMenuItemClickListener clickListener;

    ExtendMenuItem(ChatExtendMenu menu) {
        this.menu = menu;
    }
}
