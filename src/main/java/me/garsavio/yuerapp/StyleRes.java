/*
 * Maps each style or theme name to a fixed int id through public static final fields, with no
 * methods, no mutable state and no required call order. Because every field is a compile-time
 * constant, Java copies its value into any class that reads it when that class is compiled, so a
 * changed value reaches a caller only after the caller is recompiled. The ids run from 2131230720
 * to 2131231326, and the runs traced below cover each value in that span once. Names that share a
 * prefix usually hold consecutive ids, but several groups interleave, so a field's position in the
 * listing tells nothing about its id.
 */
package me.garsavio.yuerapp;

// Resource ids of the app's styles and themes.
public final class StyleRes
{
  /**
   * ActivityAnimation through AnimTop2 form a run of nine consecutive ids, 2131230831 to
   * 2131230839, and Anim_style takes the next one, 2131230840. Measured from the lowest id in the
   * class, 2131230720, ActivityAnimation sits 111 places in. Each field is its own literal and
   * none is computed from another, so inserting a name here does not shift any existing value.
   */
  public static final int ActivityAnimation = 2131230831;
  public static final int AddUnionCardEditText = 2131230832;
  public static final int AlertDialog = 2131230833;
  public static final int AnimBottom = 2131230834;
  public static final int AnimFade = 2131230835;
  public static final int AnimFade2 = 2131230836;
  public static final int AnimHead = 2131230837;
  public static final int AnimTop = 2131230838;
  public static final int AnimTop2 = 2131230839;
  public static final int Anim_style = 2131230840;
  /**
   * Anim_style2 comes right after Anim_style because a name that is a prefix of another sorts
   * first. Its id, 2131230723, lies far from its neighbours at 2131230840 and 2131230842. It is
   * one of the four lowest ids in the class. The other three, 2131230720 to 2131230722, belong to
   * Base_Widget_AppCompat_DrawerArrowToggle and the two DialogWhenLarge base themes.
   */
  public static final int Anim_style2 = 2131230723;
  public static final int AnimationActivity = 2131230842;
  /**
   * AnimationActivity (2131230842) is listed before Animation_AppCompat_DropDownUp (2131230841)
   * although its id is one higher. At the tenth character, 'A' is 0x41 and '_' is 0x5F, so the
   * name decides the slot and the id does not. Animations follows at 2131230843 because 's' (0x73)
   * sorts after both.
   */
  public static final int Animation_AppCompat_DropDownUp = 2131230841;
  public static final int Animations = 2131230843;
  public static final int AppBaseTheme = 2131230844;
  /**
   * AppTheme, at 2131230845, is only an int. Java accepts it anywhere an int is expected,
   * including a parameter meant for another kind of resource id, so the compiler never checks that
   * a style id reaches a style parameter. Base_Animation_AppCompat_DropDownUp continues this run
   * at 2131230846.
   */
  public static final int AppTheme = 2131230845;
  public static final int Base_Animation_AppCompat_DropDownUp = 2131230846;
  /**
   * Base_TextAppearance_AppCompat opens a run of 32 consecutive ids, 2131230766 through
   * 2131230797, that covers most plain Base_TextAppearance names down to the Toolbar title. The
   * Inverse variants and a few widget names in this group draw from other runs, so reading one
   * field's id and adding one does not give the value of the next field.
   */
  public static final int Base_TextAppearance_AppCompat = 2131230766;
  public static final int Base_TextAppearance_AppCompat_Body1 = 2131230767;
  public static final int Base_TextAppearance_AppCompat_Body2 = 2131230768;
  /**
   * Base_TextAppearance_AppCompat_Button holds 2131230748. That is one below the Base_V14 themes,
   * which start at 2131230749, and one above zxing_CaptureTheme at 2131230747 near the end of the
   * class. Apart from the Inverse names, it is the only Base_TextAppearance field in that low
   * band.
   */
  public static final int Base_TextAppearance_AppCompat_Button = 2131230748;
  public static final int Base_TextAppearance_AppCompat_Caption = 2131230769;
  public static final int Base_TextAppearance_AppCompat_Display1 = 2131230770;
  public static final int Base_TextAppearance_AppCompat_Display2 = 2131230771;
  public static final int Base_TextAppearance_AppCompat_Display3 = 2131230772;
  public static final int Base_TextAppearance_AppCompat_Display4 = 2131230773;
  public static final int Base_TextAppearance_AppCompat_Headline = 2131230774;
  /**
   * Base_TextAppearance_AppCompat_Inverse takes 2131230724, and the Large, Medium, Small, Subhead
   * and Title Inverse forms take 2131230725 to 2131230729 in listing order. Six ids that are
   * adjacent as numbers are therefore spread through this group, each placed by its name rather
   * than beside its siblings.
   */
  public static final int Base_TextAppearance_AppCompat_Inverse = 2131230724;
  public static final int Base_TextAppearance_AppCompat_Large = 2131230775;
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131230725;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131230776;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131230777;
  public static final int Base_TextAppearance_AppCompat_Medium = 2131230778;
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131230726;
  public static final int Base_TextAppearance_AppCompat_Menu = 2131230779;
  /**
   * Base_TextAppearance_AppCompat_SearchResult has 2131230847, while the names that extend it,
   * _Subtitle and _Title, hold 2131230780 and 2131230781. A name and its longer forms have no
   * numeric link, so the shorter name can carry the larger id, here larger by 67 and 66.
   */
  public static final int Base_TextAppearance_AppCompat_SearchResult = 2131230847;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131230780;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131230781;
  public static final int Base_TextAppearance_AppCompat_Small = 2131230782;
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131230727;
  public static final int Base_TextAppearance_AppCompat_Subhead = 2131230783;
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131230728;
  public static final int Base_TextAppearance_AppCompat_Title = 2131230784;
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131230729;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131230785;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131230786;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131230787;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131230788;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131230789;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131230790;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131230791;
  /**
   * Base_TextAppearance_AppCompat_Widget_DropDownItem (2131230848) and
   * Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item (2131230849) follow straight after
   * SearchResult's 2131230847. Three names in different spots of this group thus share one short
   * run.
   */
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131230848;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131230792;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131230793;
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131230794;
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131230795;
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131230849;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131230796;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131230797;
  /**
   * The five Base_ThemeOverlay names take 2131230798 to 2131230802, the ids just after
   * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 2131230797. The Base_V21 themes further
   * down resume at 2131230803.
   */
  public static final int Base_ThemeOverlay_AppCompat = 2131230798;
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131230799;
  public static final int Base_ThemeOverlay_AppCompat_Dark = 2131230800;
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131230801;
  public static final int Base_ThemeOverlay_AppCompat_Light = 2131230802;
  /**
   * Base_Theme_AppCompat and its Dialog, Light and Light_Dialog forms hold 2131230730 to
   * 2131230733, and the Base_V11 names continue that run at 2131230734 to 2131230737. The
   * CompactMenu, Light_DarkActionBar and two FixedSize forms sit at 2131230850 to 2131230853
   * instead, and the two DialogWhenLarge forms at 2131230721 and 2131230722. This block therefore
   * draws on three separate id bands.
   */
  public static final int Base_Theme_AppCompat = 2131230730;
  public static final int Base_Theme_AppCompat_CompactMenu = 2131230850;
  public static final int Base_Theme_AppCompat_Dialog = 2131230731;
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131230721;
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131230851;
  public static final int Base_Theme_AppCompat_Light = 2131230732;
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131230852;
  public static final int Base_Theme_AppCompat_Light_Dialog = 2131230733;
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131230722;
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131230853;
  public static final int Base_V11_Theme_AppCompat = 2131230734;
  public static final int Base_V11_Theme_AppCompat_Dialog = 2131230735;
  public static final int Base_V11_Theme_AppCompat_Light = 2131230736;
  public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131230737;
  /**
   * The four Base_V14 themes are consecutive at 2131230749 to 2131230752. MeizuTheme, further
   * down, takes the next value, 2131230753, so these two distant places in the listing form one
   * run of five ids.
   */
  public static final int Base_V14_Theme_AppCompat = 2131230749;
  public static final int Base_V14_Theme_AppCompat_Dialog = 2131230750;
  public static final int Base_V14_Theme_AppCompat_Light = 2131230751;
  public static final int Base_V14_Theme_AppCompat_Light_Dialog = 2131230752;
  /**
   * The Base_V21 themes hold 2131230803 to 2131230806. The Base_V7 themes below take 2131230854 to
   * 2131230856, right after Base_Theme_AppCompat_Light_Dialog_FixedSize at 2131230853. Each
   * version prefix (V11, V14, V21, V7) has its own contiguous run, and no two of those runs touch.
   */
  public static final int Base_V21_Theme_AppCompat = 2131230803;
  public static final int Base_V21_Theme_AppCompat_Dialog = 2131230804;
  public static final int Base_V21_Theme_AppCompat_Light = 2131230805;
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131230806;
  public static final int Base_V7_Theme_AppCompat = 2131230854;
  public static final int Base_V7_Theme_AppCompat_Dialog = 2131230855;
  public static final int Base_V7_Theme_AppCompat_Light = 2131230856;
  /**
   * Base_Widget_AppCompat_ActionBar and its Solid and TabBar forms take 2131230857 to 2131230859,
   * while TabText and TabView just after them take 2131230807 and 2131230808. Within
   * Base_Widget_AppCompat the ids fall into two bands, 2131230807 to 2131230830 and 2131230857 to
   * 2131230870. The exceptions are DrawerArrowToggle, ProgressBar, ProgressBar_Horizontal and
   * Spinner, which take low values.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 2131230857;
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131230858;
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131230859;
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131230807;
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131230808;
  public static final int Base_Widget_AppCompat_ActionButton = 2131230809;
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131230810;
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131230811;
  public static final int Base_Widget_AppCompat_ActionMode = 2131230860;
  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131230861;
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131230812;
  public static final int Base_Widget_AppCompat_Button = 2131230813;
  public static final int Base_Widget_AppCompat_Button_Small = 2131230814;
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131230862;
  /**
   * Base_Widget_AppCompat_DrawerArrowToggle holds 2131230720, the smallest id in the class, while
   * its _Common form holds 2131230863. The lowest value can't be found by scanning the top of the
   * listing, since it sits deep inside the Base_Widget names.
   */
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131230720;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131230863;
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131230815;
  public static final int Base_Widget_AppCompat_EditText = 2131230864;
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131230865;
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131230866;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131230867;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131230816;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131230817;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131230818;
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131230819;
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131230820;
  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131230821;
  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131230822;
  public static final int Base_Widget_AppCompat_ListView_Menu = 2131230823;
  public static final int Base_Widget_AppCompat_PopupMenu = 2131230824;
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131230825;
  public static final int Base_Widget_AppCompat_PopupWindow = 2131230868;
  /**
   * Base_Widget_AppCompat_ProgressBar and _Horizontal take 2131230738 and 2131230739, and
   * Base_Widget_AppCompat_Spinner takes 2131230740. The same band continues with the four
   * Platform_AppCompat names at 2131230741 to 2131230744. It ends with horizontal_slide,
   * nornal_style and zxing_CaptureTheme at 2131230745 to 2131230747, the last three fields of the
   * class.
   */
  public static final int Base_Widget_AppCompat_ProgressBar = 2131230738;
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131230739;
  public static final int Base_Widget_AppCompat_RatingBar = 2131230826;
  public static final int Base_Widget_AppCompat_SearchView = 2131230869;
  public static final int Base_Widget_AppCompat_Spinner = 2131230740;
  public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 2131230827;
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131230828;
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131230829;
  /**
   * Base_Widget_AppCompat_Toolbar closes the upper Base_Widget band at 2131230870, and CYActionBar
   * takes the next value, 2131230871. Base_Widget_AppCompat_Toolbar_Button_Navigation, listed
   * right after, holds 2131230830 instead. ActivityAnimation, at the top of the class, continues
   * from it with 2131230831.
   */
  public static final int Base_Widget_AppCompat_Toolbar = 2131230870;
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131230830;
  /**
   * The fields keep strict character-code order: uppercase before lowercase, and '_' (0x5F)
   * between them. For example, CYActionBar comes before Garsavio because 'Y' is 0x59 and 'h' is
   * 0x68. A field added out of place still compiles, but it breaks this order for the next reader.
   */
  public static final int CYActionBar = 2131230871;
  /**
   * CYActionBar, CYActionButton and CYAppTheme hold 2131230871 to 2131230873, and Garsavio
   * continues with 2131230874. Uppercase 'Y' (0x59) sorts before every lowercase letter, so these
   * names stay apart from cyDialogTheme and its forms, which are listed among the lowercase names
   * at the end.
   */
  public static final int CYActionButton = 2131230872;
  public static final int CYAppTheme = 2131230873;
  /**
   * Garsavio40 is listed before Garsavio_Activity because '4' (0x34) sorts before '_' (0x5F). Even so,
   * Garsavio_Activity has the lower id, 2131230875 against 2131230884.
   */
  public static final int Garsavio = 2131230874;
  /**
   * Garsavio40 starts a run that reaches Garsavio40_VoiceRatingBar_Left at 2131231010: 127 ids
   * held by the Garsavio40 names of this block. It begins one past Garsavio_NaviBar_Background at
   * 2131230883.
   */
  public static final int Garsavio40 = 2131230884;
  public static final int Garsavio40_ActionBar = 2131230885;
  public static final int Garsavio40_ActionBarBackButton = 2131230886;
  public static final int Garsavio40_ActionBarButton = 2131230887;
  /**
   * The listing here differs from the id order. Garsavio40_ActionBarButtonGreenBg (2131230889) comes
   * before Garsavio40_ActionBarButton_Share (2131230888) because 'G' sorts before '_'.
   */
  public static final int Garsavio40_ActionBarButtonGreenBg = 2131230889;
  public static final int Garsavio40_ActionBarButton_Share = 2131230888;
  /**
   * Garsavio40_ActionBarTitle resumes at 2131230890, one after Garsavio40_ActionBarButtonGreenBg.
   * Activity, Activity_Background and the five BadgeStyle names follow at 2131230891 to
   * 2131230897, in listing order.
   */
  public static final int Garsavio40_ActionBarTitle = 2131230890;
  public static final int Garsavio40_Activity = 2131230891;
  public static final int Garsavio40_Activity_Background = 2131230892;
  public static final int Garsavio40_BadgeStyle = 2131230893;
  public static final int Garsavio40_BadgeStyle_BottomTabBar = 2131230894;
  public static final int Garsavio40_BadgeStyle_RoundPoint = 2131230895;
  public static final int Garsavio40_BadgeStyle_RoundPoint_TabBar = 2131230896;
  public static final int Garsavio40_BadgeStyle_UserCenter = 2131230897;
  public static final int Garsavio40_BottomTabBar = 2131230898;
  public static final int Garsavio40_Button = 2131230899;
  public static final int Garsavio40_Button_Blue = 2131230900;
  /**
   * Many suffixes in this Button group come as a base name plus _H40 and _H48 forms with three
   * consecutive ids; for Blue these are 2131230900, 2131230901 and 2131230902. Not every suffix
   * has all three. Red has only the base name and _H48, at 2131230931 and 2131230932, and
   * LightBlue likewise at 2131230917 and 2131230918.
   */
  public static final int Garsavio40_Button_Blue_H40 = 2131230901;
  public static final int Garsavio40_Button_Blue_H48 = 2131230902;
  public static final int Garsavio40_Button_Brown = 2131230903;
  public static final int Garsavio40_Button_Brown_H40 = 2131230904;
  public static final int Garsavio40_Button_Brown_H48 = 2131230905;
  public static final int Garsavio40_Button_CheckedTextGreen = 2131230906;
  public static final int Garsavio40_Button_DarkGray = 2131230907;
  public static final int Garsavio40_Button_DarkGray50 = 2131230908;
  public static final int Garsavio40_Button_Gray = 2131230909;
  public static final int Garsavio40_Button_Gray_H40 = 2131230910;
  public static final int Garsavio40_Button_Gray_H48 = 2131230911;
  public static final int Garsavio40_Button_Green = 2131230912;
  /**
   * Garsavio40_Button_Green_CYAN (2131230913) and its _H48 form (2131230914) sit between the base
   * Green at 2131230912 and Green_H40 at 2131230915, because 'C' (0x43) sorts before 'H' (0x48). A
   * new Green variant whose suffix starts before 'H' would also land here in the listing, while
   * its id is set on its own.
   */
  public static final int Garsavio40_Button_Green_CYAN = 2131230913;
  public static final int Garsavio40_Button_Green_CYAN_H48 = 2131230914;
  public static final int Garsavio40_Button_Green_H40 = 2131230915;
  public static final int Garsavio40_Button_Green_H48 = 2131230916;
  public static final int Garsavio40_Button_LightBlue = 2131230917;
  public static final int Garsavio40_Button_LightBlue_H48 = 2131230918;
  public static final int Garsavio40_Button_LightGreen = 2131230919;
  public static final int Garsavio40_Button_LightGreen_H40 = 2131230920;
  public static final int Garsavio40_Button_LightGreen_H48 = 2131230921;
  public static final int Garsavio40_Button_Orange = 2131230922;
  public static final int Garsavio40_Button_Orange_H40 = 2131230923;
  public static final int Garsavio40_Button_Orange_H48 = 2131230924;
  /**
   * The RadioBlue, RadioGreen and RadioRed names each pair a base name with an _H48 form, and the
   * three pairs take 2131230925 through 2131230930. The plain Red, Red_H48 and Share buttons then
   * continue at 2131230931 to 2131230933.
   */
  public static final int Garsavio40_Button_RadioBlue = 2131230925;
  public static final int Garsavio40_Button_RadioBlue_H48 = 2131230926;
  public static final int Garsavio40_Button_RadioGreen = 2131230927;
  public static final int Garsavio40_Button_RadioGreen_H48 = 2131230928;
  public static final int Garsavio40_Button_RadioRed = 2131230929;
  public static final int Garsavio40_Button_RadioRed_H48 = 2131230930;
  public static final int Garsavio40_Button_Red = 2131230931;
  public static final int Garsavio40_Button_Red_H48 = 2131230932;
  public static final int Garsavio40_Button_Share = 2131230933;
  public static final int Garsavio40_Button_White = 2131230934;
  /**
   * The same ordering rule applies here. Garsavio40_Button_WhiteGray and its H48 form (2131230937,
   * 2131230938) come before Garsavio40_Button_White_H48 (2131230935) and Garsavio40_Button_White_Plain
   * (2131230936).
   */
  public static final int Garsavio40_Button_WhiteGray = 2131230937;
  public static final int Garsavio40_Button_WhiteGray_H48 = 2131230938;
  public static final int Garsavio40_Button_White_H48 = 2131230935;
  public static final int Garsavio40_Button_White_Plain = 2131230936;
  /**
   * Garsavio40_Dialog picks up at 2131230939, one past Garsavio40_Button_WhiteGray_H48, so listing
   * and id order agree again after the WhiteGray swap. The Dialog, Divider and Editbox names then
   * run through 2131230949 without a break.
   */
  public static final int Garsavio40_Dialog = 2131230939;
  public static final int Garsavio40_Dialog_Transparent = 2131230940;
  public static final int Garsavio40_Divider = 2131230941;
  public static final int Garsavio40_Divider_Darker = 2131230942;
  public static final int Garsavio40_Divider_DarkerGray = 2131230943;
  public static final int Garsavio40_Divider_ListItem = 2131230944;
  public static final int Garsavio40_Editbox = 2131230945;
  public static final int Garsavio40_Editbox_DcotorQuickSearch = 2131230946;
  public static final int Garsavio40_Editbox_Large = 2131230947;
  public static final int Garsavio40_Editbox_QuickSearch = 2131230948;
  public static final int Garsavio40_Editbox_Search = 2131230949;
  public static final int Garsavio40_GroupedList = 2131230950;
  /**
   * The six Garsavio40_GroupedListHorizontal names, 2131230966 to 2131230971, are listed ahead of
   * the fifteen Garsavio40_GroupedList_ names at 2131230951 to 2131230965, since 'H' (0x48) sorts
   * before '_'. By id, the Horizontal names come after all fifteen of those names.
   */
  public static final int Garsavio40_GroupedListHorizontal = 2131230966;
  public static final int Garsavio40_GroupedListHorizontal_FirstElement = 2131230967;
  public static final int Garsavio40_GroupedListHorizontal_LastElement = 2131230968;
  public static final int Garsavio40_GroupedListHorizontal_ListDivider = 2131230969;
  public static final int Garsavio40_GroupedListHorizontal_ListView = 2131230970;
  public static final int Garsavio40_GroupedListHorizontal_MiddleElement = 2131230971;
  public static final int Garsavio40_GroupedList_ListCell = 2131230951;
  public static final int Garsavio40_GroupedList_ListCell_Lower = 2131230952;
  public static final int Garsavio40_GroupedList_ListCell_Middle = 2131230953;
  public static final int Garsavio40_GroupedList_ListCell_SectionFooter = 2131230954;
  public static final int Garsavio40_GroupedList_ListCell_SectionTitle = 2131230955;
  public static final int Garsavio40_GroupedList_ListCell_Single = 2131230956;
  public static final int Garsavio40_GroupedList_ListCell_Upper = 2131230957;
  public static final int Garsavio40_GroupedList_ListCell_Upper_Gray = 2131230958;
  public static final int Garsavio40_GroupedList_ListDivider = 2131230959;
  public static final int Garsavio40_GroupedList_ListDivider_SectionTitleDivider = 2131230960;
  public static final int Garsavio40_GroupedList_ListView = 2131230961;
  public static final int Garsavio40_GroupedList_ListView_Footer = 2131230962;
  public static final int Garsavio40_GroupedList_ListView_Text = 2131230963;
  public static final int Garsavio40_GroupedList_ListView_Title = 2131230964;
  /**
   * Garsavio40_GroupedList_SectionTitleDivider, at 2131230965, is a separate field from
   * Garsavio40_GroupedList_ListDivider_SectionTitleDivider at 2131230960. Each has its own id, and
   * only the full name tells them apart.
   */
  public static final int Garsavio40_GroupedList_SectionTitleDivider = 2131230965;
  /**
   * Garsavio40_ImageView resumes at 2131230972, right after the Horizontal block ends at
   * 2131230971. The Portrait forms take 2131230973 to 2131230977 and the RoundAvatar forms take
   * 2131230978 to 2131230983. Within each group the size suffixes are listed alphabetically, so
   * their ids follow that alphabetical order.
   */
  public static final int Garsavio40_ImageView = 2131230972;
  public static final int Garsavio40_ImageView_Portrait = 2131230973;
  public static final int Garsavio40_ImageView_Portrait_Huge = 2131230974;
  public static final int Garsavio40_ImageView_Portrait_Large = 2131230975;
  public static final int Garsavio40_ImageView_Portrait_Normal = 2131230976;
  public static final int Garsavio40_ImageView_Portrait_Small = 2131230977;
  public static final int Garsavio40_ImageView_RoundAvatar = 2131230978;
  public static final int Garsavio40_ImageView_RoundAvatar_Huge = 2131230979;
  public static final int Garsavio40_ImageView_RoundAvatar_Large = 2131230980;
  public static final int Garsavio40_ImageView_RoundAvatar_Larger = 2131230981;
  public static final int Garsavio40_ImageView_RoundAvatar_Normal = 2131230982;
  public static final int Garsavio40_ImageView_RoundAvatar_Small = 2131230983;
  public static final int Garsavio40_Knowledge = 2131230984;
  public static final int Garsavio40_Knowledge_TabBar = 2131230985;
  public static final int Garsavio40_ListView = 2131230986;
  public static final int Garsavio40_ListView_Cell = 2131230987;
  public static final int Garsavio40_ListView_Cell_SectionHeader = 2131230988;
  /**
   * Garsavio40_MainActivity (2131230989) through Garsavio40_SettingsSection_RightArrow
   * (2131231005) form one unbroken stretch of seventeen ids, in listing order.
   */
  public static final int Garsavio40_MainActivity = 2131230989;
  public static final int Garsavio40_Menu = 2131230990;
  public static final int Garsavio40_Menu_Divider = 2131230991;
  public static final int Garsavio40_Menu_Item = 2131230992;
  public static final int Garsavio40_ModifyPassword = 2131230993;
  public static final int Garsavio40_ModifyPassword_EditText = 2131230994;
  public static final int Garsavio40_News = 2131230995;
  public static final int Garsavio40_News_TabBar = 2131230996;
  public static final int Garsavio40_News_Text = 2131230997;
  public static final int Garsavio40_News_Text_Content = 2131230998;
  public static final int Garsavio40_News_Text_Content_Black = 2131230999;
  public static final int Garsavio40_News_Text_Title = 2131231000;
  public static final int Garsavio40_News_Text_Title_Black = 2131231001;
  public static final int Garsavio40_RatingBar = 2131231002;
  public static final int Garsavio40_RatingBar_Small = 2131231003;
  public static final int Garsavio40_SettingsSection = 2131231004;
  public static final int Garsavio40_SettingsSection_RightArrow = 2131231005;
  public static final int Garsavio40_TabBar = 2131231006;
  /**
   * Garsavio40_TabBarButton holds 2131231008 yet appears above Garsavio40_TabBar_Purple at
   * 2131231007, because 'B' (0x42) sorts before '_'. Garsavio40_TabBar itself, at 2131231006,
   * comes before both by id and in the listing.
   */
  public static final int Garsavio40_TabBarButton = 2131231008;
  public static final int Garsavio40_TabBar_Purple = 2131231007;
  /**
   * Garsavio40_VoiceRatingBar and its _Left form close the Garsavio40 run at 2131231009 and
   * 2131231010. The next value, 2131231011, belongs to CoinDialogAnim, which is listed after the
   * Garsavio_ names below.
   */
  public static final int Garsavio40_VoiceRatingBar = 2131231009;
  public static final int Garsavio40_VoiceRatingBar_Left = 2131231010;
  /**
   * Garsavio_Activity through Garsavio_NaviBar_Background hold nine consecutive ids, 2131230875 to
   * 2131230883. By value they fill exactly the gap between Garsavio at 2131230874 and Garsavio40
   * at 2131230884.
   */
  public static final int Garsavio_Activity = 2131230875;
  public static final int Garsavio_Activity_Background = 2131230876;
  public static final int Garsavio_CommonBackground = 2131230877;
  public static final int Garsavio_ListCell = 2131230878;
  public static final int Garsavio_ListCell_Bkg1 = 2131230879;
  public static final int Garsavio_ListCell_Bkg2 = 2131230880;
  public static final int Garsavio_ListCell_Bkg3 = 2131230881;
  public static final int Garsavio_NaviBar = 2131230882;
  public static final int Garsavio_NaviBar_Background = 2131230883;
  /**
   * CoinDialogAnim, at 2131231011, starts a run that continues through StatusRightArrowTextView60
   * at 2131231065. The only names in that stretch that take low ids instead are MeizuTheme, the
   * four Platform_AppCompat names and the twelve RtlOverlay names.
   */
  public static final int CoinDialogAnim = 2131231011;
  public static final int CustomCheckboxTheme = 2131231012;
  public static final int DefaultCoinDialog = 2131231013;
  public static final int DialogAnimation = 2131231014;
  public static final int DialogAnimation_Slide = 2131231015;
  public static final int Dialog_Fullscreen = 2131231016;
  public static final int Divider = 2131231017;
  public static final int Divider_Horizontal = 2131231018;
  public static final int Divider_Horizontal_Margin15 = 2131231019;
  public static final int Divider_Vertical = 2131231020;
  public static final int DocServiceShadow = 2131231021;
  public static final int FullScreenDialog = 2131231022;
  public static final int HeadScale = 2131231023;
  public static final int HospitalTagItem = 2131231024;
  public static final int HosptialIndexSectionName = 2131231025;
  public static final int InnerDivider = 2131231026;
  public static final int InnerDivider_Horizontal = 2131231027;
  public static final int InnerDivider_Vertical = 2131231028;
  public static final int Labratory = 2131231029;
  public static final int Labratory_SelectionText = 2131231030;
  public static final int LeftTextView60 = 2131231031;
  public static final int Line = 2131231032;
  public static final int ListBackContent = 2131231033;
  public static final int ListButtonAction = 2131231034;
  public static final int ListDescription = 2131231035;
  public static final int ListFrontContent = 2131231036;
  public static final int ListImage = 2131231037;
  public static final int ListTitle = 2131231038;
  public static final int MasaBackTheme = 2131231039;
  /**
   * MeizuTheme holds 2131230753, between Base_V14_Theme_AppCompat_Light_Dialog at 2131230752 and
   * the first RtlOverlay name at 2131230754. Its neighbours by id are therefore far from it in the
   * listing.
   */
  public static final int MeizuTheme = 2131230753;
  public static final int MyAlertDialog = 2131231040;
  public static final int MyDialogStyle = 2131231041;
  public static final int MyDialogStyleBottom = 2131231042;
  public static final int MyDialogStyleTop = 2131231043;
  public static final int New = 2131231044;
  public static final int NoActionBarActivity = 2131231045;
  public static final int NotificationText = 2131231046;
  public static final int NotificationTitle = 2131231047;
  public static final int NumberPickerDownButton = 2131231048;
  public static final int NumberPickerInputText = 2131231049;
  public static final int NumberPickerInputTextAppearance = 2131231050;
  public static final int NumberPickerUpButton = 2131231051;
  /**
   * The four Platform_AppCompat names take 2131230741 to 2131230744, between
   * Base_Widget_AppCompat_Spinner at 2131230740 and horizontal_slide at 2131230745 by id. Their
   * neighbours in the listing, NumberPickerUpButton and PupTopScreenDialog, hold 2131231051 and
   * 2131231052.
   */
  public static final int Platform_AppCompat = 2131230741;
  public static final int Platform_AppCompat_Dialog = 2131230742;
  public static final int Platform_AppCompat_Light = 2131230743;
  public static final int Platform_AppCompat_Light_Dialog = 2131230744;
  public static final int PupTopScreenDialog = 2131231052;
  public static final int QQNoActionBarActivity = 2131231053;
  public static final int RatingBar = 2131231054;
  public static final int RatingBarDefinition = 2131231055;
  public static final int RatingBarGrayStar = 2131231056;
  public static final int RightArrowTextView60 = 2131231057;
  public static final int RightArrowTextView60_SettingItem = 2131231058;
  public static final int RightArrowTextView60_SettingItem_NoArrow = 2131231059;
  /**
   * The twelve RtlOverlay names use 2131230754 to 2131230765.
   * RtlOverlay_Widget_AppCompat_SearchView_MagIcon carries the highest of these, 2131230765, yet
   * sits above the five Search_DropDown names at 2131230760 to 2131230764. After 'Search', the
   * letter 'V' (0x56) sorts before '_'.
   */
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131230754;
  public static final int RtlOverlay_Widget_AppCompat_ActionButton_CloseMode = 2131230755;
  public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 2131230756;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131230757;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131230758;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131230759;
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131230765;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131230760;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131230761;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131230762;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131230763;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131230764;
  /**
   * SelectScreenDialog returns to the main run at 2131231060. The four Setting names follow at
   * 2131231061 to 2131231064, and StatusRightArrowTextView60 at 2131231065.
   */
  public static final int SelectScreenDialog = 2131231060;
  public static final int SettingContent = 2131231061;
  public static final int SettingHelpDivider = 2131231062;
  public static final int SettingText = 2131231063;
  public static final int SettingTitle = 2131231064;
  public static final int StatusRightArrowTextView60 = 2131231065;
  /**
   * TextAppearance, at 2131231066, begins 99 consecutive ids that end with
   * TextAppearance_Widget_AppCompat_Toolbar_Title at 2131231164. In that stretch each field is
   * exactly one higher than the one above it. For example, TextAppearance_AppCompat_Title_Inverse
   * is 2131231066 plus 28, or 2131231094.
   */
  public static final int TextAppearance = 2131231066;
  public static final int TextAppearance_AppCompat = 2131231067;
  public static final int TextAppearance_AppCompat_Body1 = 2131231068;
  public static final int TextAppearance_AppCompat_Body2 = 2131231069;
  public static final int TextAppearance_AppCompat_Button = 2131231070;
  public static final int TextAppearance_AppCompat_Caption = 2131231071;
  public static final int TextAppearance_AppCompat_Display1 = 2131231072;
  public static final int TextAppearance_AppCompat_Display2 = 2131231073;
  public static final int TextAppearance_AppCompat_Display3 = 2131231074;
  public static final int TextAppearance_AppCompat_Display4 = 2131231075;
  public static final int TextAppearance_AppCompat_Headline = 2131231076;
  public static final int TextAppearance_AppCompat_Inverse = 2131231077;
  public static final int TextAppearance_AppCompat_Large = 2131231078;
  public static final int TextAppearance_AppCompat_Large_Inverse = 2131231079;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131231080;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131231081;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131231082;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131231083;
  public static final int TextAppearance_AppCompat_Medium = 2131231084;
  public static final int TextAppearance_AppCompat_Medium_Inverse = 2131231085;
  public static final int TextAppearance_AppCompat_Menu = 2131231086;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131231087;
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131231088;
  public static final int TextAppearance_AppCompat_Small = 2131231089;
  public static final int TextAppearance_AppCompat_Small_Inverse = 2131231090;
  public static final int TextAppearance_AppCompat_Subhead = 2131231091;
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131231092;
  public static final int TextAppearance_AppCompat_Title = 2131231093;
  public static final int TextAppearance_AppCompat_Title_Inverse = 2131231094;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131231095;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131231096;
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
  public static final int TextAppearance_AppCompat_Widget_Switch = 2131231107;
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131231108;
  public static final int TextAppearance_HistoryList = 2131231109;
  public static final int TextAppearance_HistoryList_Status = 2131231110;
  public static final int TextAppearance_HistoryList_Time = 2131231111;
  public static final int TextAppearance_Huge = 2131231112;
  public static final int TextAppearance_Huge_Gray = 2131231113;
  public static final int TextAppearance_Huge_Green = 2131231114;
  public static final int TextAppearance_Huge_White = 2131231115;
  /**
   * The HistoryList, Huge, Large, Larger, Largest, Navigator, Normal, Small and Tiny groups follow
   * one another without gaps. Large spans 2131231116 to 2131231126 with eleven names, and Larger
   * spans 2131231127 to 2131231137 with eleven more. The suffix sets differ between sizes:
   * Larger_Linked_Blue, for instance, has no Large or Largest counterpart.
   */
  public static final int TextAppearance_Large = 2131231116;
  public static final int TextAppearance_Large_Black = 2131231117;
  public static final int TextAppearance_Large_Blue = 2131231118;
  public static final int TextAppearance_Large_Bold = 2131231119;
  public static final int TextAppearance_Large_Bold_Black = 2131231120;
  public static final int TextAppearance_Large_Bold_White = 2131231121;
  public static final int TextAppearance_Large_Gray = 2131231122;
  public static final int TextAppearance_Large_Green = 2131231123;
  public static final int TextAppearance_Large_Linked = 2131231124;
  public static final int TextAppearance_Large_Pink = 2131231125;
  public static final int TextAppearance_Large_White = 2131231126;
  public static final int TextAppearance_Larger = 2131231127;
  public static final int TextAppearance_Larger_Black = 2131231128;
  public static final int TextAppearance_Larger_Blue = 2131231129;
  public static final int TextAppearance_Larger_Bold = 2131231130;
  public static final int TextAppearance_Larger_Bold_Black = 2131231131;
  public static final int TextAppearance_Larger_Gray = 2131231132;
  public static final int TextAppearance_Larger_Green = 2131231133;
  public static final int TextAppearance_Larger_Linked = 2131231134;
  public static final int TextAppearance_Larger_Linked_Blue = 2131231135;
  public static final int TextAppearance_Larger_Pink = 2131231136;
  public static final int TextAppearance_Larger_White = 2131231137;
  public static final int TextAppearance_Largest = 2131231138;
  public static final int TextAppearance_Largest_Bold = 2131231139;
  public static final int TextAppearance_Largest_Bold_Black = 2131231140;
  public static final int TextAppearance_Largest_Green = 2131231141;
  public static final int TextAppearance_Largest_Linked = 2131231142;
  public static final int TextAppearance_Largest_White = 2131231143;
  public static final int TextAppearance_Navigator = 2131231144;
  public static final int TextAppearance_Navigator_Button = 2131231145;
  public static final int TextAppearance_Navigator_Title = 2131231146;
  public static final int TextAppearance_Normal = 2131231147;
  public static final int TextAppearance_Normal_Black = 2131231148;
  public static final int TextAppearance_Normal_Bold = 2131231149;
  public static final int TextAppearance_Normal_Dark = 2131231150;
  public static final int TextAppearance_Normal_Gray = 2131231151;
  public static final int TextAppearance_Normal_Gray1 = 2131231152;
  public static final int TextAppearance_Normal_GrayLarge = 2131231153;
  public static final int TextAppearance_Normal_Linked = 2131231154;
  public static final int TextAppearance_Normal_White = 2131231155;
  public static final int TextAppearance_Small = 2131231156;
  public static final int TextAppearance_Small_Black = 2131231157;
  public static final int TextAppearance_Small_Gray = 2131231158;
  public static final int TextAppearance_Small_White = 2131231159;
  public static final int TextAppearance_Tiny = 2131231160;
  public static final int TextAppearance_Tiny_Gray = 2131231161;
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131231162;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131231163;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131231164;
  /**
   * ThemeActivity (2131231177) and the five ThemeOverlay_AppCompat names (2131231178 to
   * 2131231182) are listed before the Theme_ names at 2131231165 to 2131231176, because 'A' and
   * 'O' both sort before '_'. By id, the Theme_ names come first and continue directly from
   * 2131231164.
   */
  public static final int ThemeActivity = 2131231177;
  public static final int ThemeOverlay_AppCompat = 2131231178;
  public static final int ThemeOverlay_AppCompat_ActionBar = 2131231179;
  public static final int ThemeOverlay_AppCompat_Dark = 2131231180;
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131231181;
  public static final int ThemeOverlay_AppCompat_Light = 2131231182;
  public static final int Theme_AppCompat = 2131231165;
  public static final int Theme_AppCompat_CompactMenu = 2131231166;
  public static final int Theme_AppCompat_Dialog = 2131231167;
  public static final int Theme_AppCompat_DialogWhenLarge = 2131231168;
  public static final int Theme_AppCompat_Light = 2131231169;
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131231170;
  public static final int Theme_AppCompat_Light_Dialog = 2131231171;
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131231172;
  public static final int Theme_AppCompat_Light_NoActionBar = 2131231173;
  public static final int Theme_AppCompat_NoActionBar = 2131231174;
  public static final int Theme_DialogActivity = 2131231175;
  public static final int Theme_SwipeListView = 2131231176;
  /**
   * ToolBoxDivider continues from ThemeOverlay_AppCompat_Light with 2131231183. From here to
   * dialogWindowTopAnim, 144 consecutive ids run in listing order, ending at 2131231326.
   */
  public static final int ToolBoxDivider = 2131231183;
  public static final int ToolBoxDivider_Vertical = 2131231184;
  public static final int TopicDetailTag = 2131231185;
  public static final int WeeklySelectSection = 2131231186;
  public static final int WeeklySelectSectionBody = 2131231187;
  public static final int WeeklySelectSectionHeader = 2131231188;
  public static final int WeeklySelectSectionHeaderName = 2131231189;
  public static final int WelcomeTheme = 2131231190;
  public static final int Widget = 2131231191;
  /**
   * Widget_AppCompat_ActionBar through Widget_AppCompat_Toolbar_Button_Navigation hold 56
   * consecutive ids, 2131231192 to 2131231247. Many share a suffix with a Base_Widget_AppCompat
   * field above; Widget_AppCompat_Toolbar here, for instance, pairs with
   * Base_Widget_AppCompat_Toolbar at 2131230870. Each of the two is a separate field with its own
   * id.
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
  public static final int Widget_AppCompat_Button = 2131231203;
  public static final int Widget_AppCompat_Button_Small = 2131231204;
  public static final int Widget_AppCompat_CompoundButton_Switch = 2131231205;
  public static final int Widget_AppCompat_DrawerArrowToggle = 2131231206;
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131231207;
  public static final int Widget_AppCompat_EditText = 2131231208;
  public static final int Widget_AppCompat_Light_ActionBar = 2131231209;
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131231210;
  /**
   * Widget_AppCompat_Light_ActionBar_Solid_Inverse, TabBar_Inverse and TabView_Inverse
   * (2131231211, 2131231213, 2131231217) have no Base_Widget_AppCompat counterpart above.
   * TabText_Inverse does have one, at 2131230817.
   */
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
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131231228;
  public static final int Widget_AppCompat_Light_SearchView = 2131231229;
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131231230;
  public static final int Widget_AppCompat_ListPopupWindow = 2131231231;
  public static final int Widget_AppCompat_ListView_DropDown = 2131231232;
  public static final int Widget_AppCompat_ListView_Menu = 2131231233;
  public static final int Widget_AppCompat_PopupMenu = 2131231234;
  public static final int Widget_AppCompat_PopupMenu_Overflow = 2131231235;
  public static final int Widget_AppCompat_PopupWindow = 2131231236;
  public static final int Widget_AppCompat_ProgressBar = 2131231237;
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131231238;
  public static final int Widget_AppCompat_RatingBar = 2131231239;
  public static final int Widget_AppCompat_SearchView = 2131231240;
  public static final int Widget_AppCompat_Spinner = 2131231241;
  public static final int Widget_AppCompat_Spinner_DropDown = 2131231242;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131231243;
  public static final int Widget_AppCompat_Spinner_Underlined = 2131231244;
  public static final int Widget_AppCompat_TextView_SpinnerItem = 2131231245;
  public static final int Widget_AppCompat_Toolbar = 2131231246;
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131231247;
  /**
   * Widget_CYProgressBar, at 2131231248, follows straight after the Widget_AppCompat run. The
   * twelve Widget_Dialog names then take 2131231249 to 2131231260.
   */
  public static final int Widget_CYProgressBar = 2131231248;
  public static final int Widget_Dialog = 2131231249;
  public static final int Widget_Dialog_Animation = 2131231250;
  public static final int Widget_Dialog_Animation_Slide = 2131231251;
  public static final int Widget_Dialog_Button = 2131231252;
  public static final int Widget_Dialog_Button_Negative = 2131231253;
  public static final int Widget_Dialog_Button_Positive = 2131231254;
  public static final int Widget_Dialog_Button_Text = 2131231255;
  public static final int Widget_Dialog_Content = 2131231256;
  public static final int Widget_Dialog_Theme = 2131231257;
  public static final int Widget_Dialog_Theme_Floating = 2131231258;
  public static final int Widget_Dialog_Theme_FullScreen = 2131231259;
  public static final int Widget_Dialog_Title = 2131231260;
  public static final int Widget_ListView = 2131231261;
  public static final int Widget_ProgressBar_ListViewHeader = 2131231262;
  public static final int Widget_TextView_ListFooter = 2131231263;
  public static final int Widget_TextView_ListTitle = 2131231264;
  public static final int Widget_Textview_DrugListAdTitle = 2131231265;
  /**
   * YuerEdit_size_14 and YuerEdit_size_15 take 2131231266 and 2131231267. The digits in these
   * names, and in the YuerText names below, are part of the identifiers only; each id is written
   * as its own literal.
   */
  public static final int YuerEdit_size_14 = 2131231266;
  public static final int YuerEdit_size_15 = 2131231267;
  public static final int YuerErrorBtn = 2131231268;
  public static final int YuerErrorTextView = 2131231269;
  public static final int YuerHomeDayView = 2131231270;
  public static final int YuerHomeDayView_Center = 2131231271;
  public static final int YuerHomeWeekView = 2131231272;
  public static final int YuerHomeWeekView_Center = 2131231273;
  public static final int YuerIndexTabNavibar = 2131231274;
  public static final int YuerIndexTabNavibarTitle = 2131231275;
  public static final int YuerIndexTabNavibarTitleBlack = 2131231276;
  public static final int YuerIndexTabNavibarTitleNotBold = 2131231277;
  public static final int YuerIndexTabRoot = 2131231278;
  public static final int YuerListItem = 2131231279;
  public static final int YuerListItemKey = 2131231280;
  public static final int YuerListItemValue = 2131231281;
  public static final int YuerListItemValue_Black = 2131231282;
  public static final int YuerListItemValue_Pink = 2131231283;
  public static final int YuerLoadingText = 2131231284;
  /**
   * The 26 YuerText names run from 2131231285 to 2131231310, in listing order. Segments where a
   * digit follows 'color' come before colorBlack and colorPink, because digits (0x30 to 0x39) sort
   * before uppercase letters. Within one segment the size suffix sets the order, so
   * YuerText_colorPink_size19, at 2131231309, follows size17 at 2131231308.
   */
  public static final int YuerText_color333333_size12 = 2131231285;
  public static final int YuerText_color333333_size14 = 2131231286;
  public static final int YuerText_color333333_size15 = 2131231287;
  public static final int YuerText_color333333_size16 = 2131231288;
  public static final int YuerText_color333333_size17 = 2131231289;
  public static final int YuerText_color444444_size14 = 2131231290;
  public static final int YuerText_color444444_size15 = 2131231291;
  public static final int YuerText_color666666_size12 = 2131231292;
  public static final int YuerText_color666666_size13 = 2131231293;
  public static final int YuerText_color666666_size14 = 2131231294;
  public static final int YuerText_color666666_size15 = 2131231295;
  public static final int YuerText_color666666_size16 = 2131231296;
  public static final int YuerText_color999999_size12 = 2131231297;
  public static final int YuerText_color999999_size13 = 2131231298;
  public static final int YuerText_color999999_size14 = 2131231299;
  public static final int YuerText_colorBlack_size12 = 2131231300;
  public static final int YuerText_colorBlack_size14 = 2131231301;
  public static final int YuerText_colorBlack_size15 = 2131231302;
  public static final int YuerText_colorPink_size12 = 2131231303;
  public static final int YuerText_colorPink_size13 = 2131231304;
  public static final int YuerText_colorPink_size14 = 2131231305;
  public static final int YuerText_colorPink_size15 = 2131231306;
  public static final int YuerText_colorPink_size16 = 2131231307;
  public static final int YuerText_colorPink_size17 = 2131231308;
  public static final int YuerText_colorPink_size19 = 2131231309;
  public static final int YuerText_white_size12 = 2131231310;
  public static final int YuerWeeklySelBabyTitle = 2131231311;
  public static final int YuerWeeklySelBabyValue = 2131231312;
  /**
   * bottom_line_edit_text_style, at 2131231313, starts the lowercase names. They come after the
   * YuerWeekly names because lowercase 'b' (0x62) sorts after uppercase 'Y' (0x59), and their ids
   * keep counting up from YuerWeeklySelBabyValue at 2131231312.
   */
  public static final int bottom_line_edit_text_style = 2131231313;
  public static final int button_dialog_style = 2131231314;
  public static final int chat_content_date_style = 2131231315;
  public static final int chat_text_date_style = 2131231316;
  public static final int chat_text_name_style = 2131231317;
  public static final int ctestore_title_style = 2131231318;
  /**
   * cyDialogTheme, at 2131231319, and its three longer forms hold 2131231320 to 2131231322.
   * cyDialogTheme_Fix_NotDim extends cyDialogTheme_Fix by one segment and takes the id right after
   * it.
   */
  public static final int cyDialogTheme = 2131231319;
  public static final int cyDialogTheme_Fix = 2131231320;
  public static final int cyDialogTheme_Fix_NotDim = 2131231321;
  public static final int cyDialogTheme_FullScreenWidth = 2131231322;
  public static final int devide_line_eee = 2131231323;
  public static final int dialog = 2131231324;
  public static final int dialogWindowBottomAnim = 2131231325;
  /**
   * dialogWindowTopAnim holds 2131231326, the largest id in the class. Its offset from the lowest
   * id, 2131230720, is 606, so the class spans 607 values in all.
   */
  public static final int dialogWindowTopAnim = 2131231326;
  /**
   * horizontal_slide, nornal_style and zxing_CaptureTheme hold 2131230745 to 2131230747. These low
   * values sit at the end of the listing only because lowercase 'h', 'n' and 'z' sort after every
   * uppercase letter. By id they fall between Platform_AppCompat_Light_Dialog at 2131230744 and
   * Base_TextAppearance_AppCompat_Button at 2131230748.
   */
  public static final int horizontal_slide = 2131230745;
  public static final int nornal_style = 2131230746;
  public static final int zxing_CaptureTheme = 2131230747;
}
