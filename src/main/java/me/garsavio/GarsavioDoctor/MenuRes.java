package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The menus that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class MenuRes {
    public static final int meizu_ask_menu = R.menu.meizu_ask_menu;
    public static final int meizu_empty_menu = R.menu.meizu_empty_menu;
    public static final int meizu_menu = R.menu.meizu_menu;
    public static final int meizu_news_menu = R.menu.meizu_news_menu;
    public static final int mine_problem_detail_361 = R.menu.mine_problem_detail_361;

    private MenuRes() {
    }
}
