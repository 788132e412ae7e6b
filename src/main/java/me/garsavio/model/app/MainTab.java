package me.garsavio.model.app;

/**
 * The tabs of the main screen, in the order of the tab bar (TabBarManager): the tab index is the
 * ordinal. Each tab also answers to its path in "garsavio://launch/&lt;path&gt;" links.
 */
public enum MainTab {
    HOSPITAL("hospital"),
    GOODS("goods"),
    HOME("home"),
    CIRCLE("circle"),
    USERCENETER("usercenter");

    private final String mPath;

    MainTab(String path) {
        this.mPath = path;
    }

    /**
     * Takes a link path ("/home", "/usercenter/") or a tab id (the constant's name). Anything else,
     * null included, is the first tab.
     */
    public static MainTab path2Tab(String path) {
        if (path != null) {
            String name = path;
            while (name.startsWith("/")) {
                name = name.substring(1);
            }
            while (name.endsWith("/")) {
                name = name.substring(0, name.length() - 1);
            }
            for (MainTab tab : values()) {
                if (tab.mPath.equalsIgnoreCase(name) || tab.name().equals(name)) {
                    return tab;
                }
            }
        }
        return HOSPITAL;
    }
}
