/*
 * Exposes string resource ids from R.string as static int fields, covering QQ login settings,
 * action bar and search view descriptions, the app name and share defaults. Fields hold ids only,
 * and text comes from Context.getString, as QQLoginAndShareAct does with QQ_SCOPE when starting
 * login.
 */
package me.garsavio.qqhelper;

/**
 * Strings for QQHelperLib
 * 
 */
public final class QQHelperStrings {

    /**
     * QQ授权范围
     */
    public static final int QQ_SCOPE=R.string.QQ_SCOPE;

    /**
     * QQ_KEY, QQ_SECRET and QQ_CALLBACK are resource ids as well; their text lives in the string
     * resources, not in this class.
     */
    public static final int QQ_KEY = R.string.QQ_KEY;

    // 腾讯QQ的AppSecret
    public static final int QQ_SECRET = R.string.QQ_SECRET;

    public static final int QQ_CALLBACK = R.string.QQ_CALLBACK;

	public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
	public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
	public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
	public static final int abc_action_mode_done = R.string.abc_action_mode_done;
	public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
	public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
	public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
	public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
	public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
	public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
	public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
	public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
	public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

	/**
	 * App的名字
	 */
	public static final int app_name = R.string.app_name;

    public static final int default_qq_share_url = R.string.default_qq_share_url;

    public static final int qq_not_installed = R.string.qq_not_installed;

    /**
     * Declared as a string resource, so it yields text through getString rather than a drawable
     * id.
     */
    public static final int default_app_share_image=R.string.default_app_share_image;

}
