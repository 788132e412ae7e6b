package me.garsavio.model.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainTabTest {

    @Test
    public void tabsFollowTheTabBarOrder() {
        // TabBarManager: hospital (services), goods, home, circle, user centre
        assertEquals(0, MainTab.HOSPITAL.ordinal());
        assertEquals(1, MainTab.GOODS.ordinal());
        assertEquals(2, MainTab.HOME.ordinal());
        assertEquals(3, MainTab.CIRCLE.ordinal());
        assertEquals(4, MainTab.USERCENETER.ordinal());
    }

    @Test
    public void linkPathsAndTabIdsNameTheirTab() {
        assertEquals(MainTab.HOME, MainTab.path2Tab("/home"));
        assertEquals(MainTab.USERCENETER, MainTab.path2Tab("/usercenter/"));
        assertEquals(MainTab.CIRCLE, MainTab.path2Tab("circle"));
        // the tab host asks with the tab ids, which are the constants' names
        assertEquals(MainTab.GOODS, MainTab.path2Tab(MainTab.GOODS.toString()));
        assertEquals(MainTab.HOSPITAL, MainTab.path2Tab("/knowledge"));
        assertEquals(MainTab.HOSPITAL, MainTab.path2Tab(null));
    }
}
