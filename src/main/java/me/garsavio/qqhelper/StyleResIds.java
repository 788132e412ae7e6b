/*
 * Holds int IDs for style entries named after a QQ activity without an action bar and a set of
 * AppCompat text appearances, themes and widgets. Each field is a static final int with a literal
 * initializer, so Java treats it as a compile-time constant and copies its value into every class
 * that reads it. A changed value reaches such classes only when they are recompiled. Values rise
 * strictly down the file, from 2131231053 to 2131231243, and no two are equal.
 */
package me.garsavio.qqhelper;

public final class StyleResIds {
   /**
    * The only entry with the QQ prefix; every other name starts with TextAppearance, Theme or
    * Widget.
    */
   public static final int QQNoActionBarActivity = 2131231053;
   /**
    * The TextAppearance names start here and run from 2131231080 to 2131231162. Several come in a
    * plain and a Light form with different values, so the two forms are separate constants.
    */
   public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131231080;
   public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131231081;
   public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131231082;
   public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131231083;
   public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131231087;
   public static final int TextAppearance_AppCompat_SearchResult_Title = 2131231088;
   public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131231095;
   public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131231096;
   /**
    * An Inverse entry sits right after its base entry and takes the next value. For example,
    * ActionBar_Subtitle is 2131231096 and its Inverse is 2131231097.
    */
   public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131231097;
   public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131231098;
   public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131231099;
   public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131231100;
   public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131231101;
   public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131231102;
   public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131231103;
   public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131231104;
   public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131231105;
   public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131231106;
   public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131231162;
   /**
    * The Theme names take values from 2131231165 to 2131231172 with gaps, so a value can't be
    * worked out from its position in the file.
    */
   public static final int Theme_AppCompat = 2131231165;
   public static final int Theme_AppCompat_CompactMenu = 2131231166;
   public static final int Theme_AppCompat_DialogWhenLarge = 2131231168;
   public static final int Theme_AppCompat_Light = 2131231169;
   public static final int Theme_AppCompat_Light_DarkActionBar = 2131231170;
   public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131231172;
   /**
    * The Widget names run from 2131231192 to 2131231243, with the Light set, 2131231209 to
    * 2131231230, splitting the plain Widget_AppCompat set in two.
    */
   public static final int Widget_AppCompat_ActionBar = 2131231192;
   public static final int Widget_AppCompat_ActionBar_Solid = 2131231193;
   public static final int Widget_AppCompat_ActionBar_TabBar = 2131231194;
   public static final int Widget_AppCompat_ActionBar_TabText = 2131231195;
   public static final int Widget_AppCompat_ActionBar_TabView = 2131231196;
   public static final int Widget_AppCompat_ActionButton = 2131231197;
   public static final int Widget_AppCompat_ActionButton_CloseMode = 2131231198;
   public static final int Widget_AppCompat_ActionButton_Overflow = 2131231199;
   public static final int Widget_AppCompat_ActionMode = 2131231200;
   public static final int Widget_AppCompat_ActivityChooserView = 2131231201;
   public static final int Widget_AppCompat_AutoCompleteTextView = 2131231202;
   public static final int Widget_AppCompat_DropDownItem_Spinner = 2131231207;
   /**
    * Light widgets pair with plain ones by name, for example Light_ActionButton at 2131231218
    * against ActionButton at 2131231197, so mixing up a Light and a plain name changes the ID.
    */
   public static final int Widget_AppCompat_Light_ActionBar = 2131231209;
   public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131231210;
   public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131231211;
   public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131231212;
   public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131231213;
   public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131231214;
   public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131231215;
   public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131231216;
   public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131231217;
   public static final int Widget_AppCompat_Light_ActionButton = 2131231218;
   public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131231219;
   public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131231220;
   public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131231221;
   public static final int Widget_AppCompat_Light_ActivityChooserView = 2131231222;
   public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131231223;
   public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131231224;
   public static final int Widget_AppCompat_Light_ListPopupWindow = 2131231225;
   public static final int Widget_AppCompat_Light_ListView_DropDown = 2131231226;
   public static final int Widget_AppCompat_Light_PopupMenu = 2131231227;
   public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131231230;
   public static final int Widget_AppCompat_ListPopupWindow = 2131231231;
   public static final int Widget_AppCompat_ListView_DropDown = 2131231232;
   public static final int Widget_AppCompat_ListView_Menu = 2131231233;
   public static final int Widget_AppCompat_PopupMenu = 2131231234;
   public static final int Widget_AppCompat_ProgressBar = 2131231237;
   public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131231238;
   /**
    * The largest value here; Spinner_DropDown_ActionBar exists in both a plain and a Light form,
    * at 2131231243 and 2131231230.
    */
   public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131231243;
}
