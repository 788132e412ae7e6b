/*
 * Holds animation identifiers as int constants, one per name; names run in alphabetical order and
 * values rise by one each step, from 2130968576 to 2130968621, 46 in all.
 */
package me.garsavio.yuerapp;

public final class AnimRes {
  /**
   * The eight abc_ entries take the first values, 2130968576 through 2130968583.
   */
  public static final int abc_fade_in = 2130968576;
  public static final int abc_fade_out = 2130968577;
  public static final int abc_grow_fade_in_from_bottom = 2130968578;
  public static final int abc_shrink_fade_out_from_bottom = 2130968579;
  public static final int abc_slide_in_bottom = 2130968580;
  public static final int abc_slide_in_top = 2130968581;
  public static final int abc_slide_out_bottom = 2130968582;
  public static final int abc_slide_out_top = 2130968583;
  /**
   * Six activity_ entries follow, 2130968584 through 2130968589, covering open, exit and bottom
   * transitions.
   */
  public static final int activity_exit_in = 2130968584;
  public static final int activity_exit_out = 2130968585;
  public static final int activity_in_bottom = 2130968586;
  public static final int activity_open_in = 2130968587;
  public static final int activity_open_out = 2130968588;
  public static final int activity_out_bottom = 2130968589;
  public static final int bg_alpha_anim = 2130968590;
  /**
   * Dialog entries cover entering from and leaving to both top and bottom, 2130968591 through
   * 2130968594.
   */
  public static final int dialog_in_from_bottom = 2130968591;
  public static final int dialog_in_from_top = 2130968592;
  public static final int dialog_out_to_bottom = 2130968593;
  public static final int dialog_out_to_top = 2130968594;
  /**
   * fade_in and fade_out are 2130968595 and 2130968596, apart from the abc_ fades.
   */
  public static final int fade_in = 2130968595;
  public static final int fade_out = 2130968596;
  public static final int head_in = 2130968597;
  public static final int head_out = 2130968598;
  public static final int hold = 2130968599;
  /**
   * Push entries run 2130968600 through 2130968605; the top set has a second in and out variant.
   */
  public static final int push_bottom_in = 2130968600;
  public static final int push_bottom_out = 2130968601;
  public static final int push_top_in = 2130968602;
  public static final int push_top_in2 = 2130968603;
  public static final int push_top_out = 2130968604;
  public static final int push_top_out2 = 2130968605;
  /**
   * Ten slide_ entries, 2130968606 through 2130968615, cover bottom, left, right and top.
   */
  public static final int slide_in_bottom = 2130968606;
  public static final int slide_in_from_bottom = 2130968607;
  public static final int slide_in_from_left = 2130968608;
  public static final int slide_in_from_right = 2130968609;
  public static final int slide_in_from_top = 2130968610;
  public static final int slide_out_bottom = 2130968611;
  public static final int slide_out_to_bottom = 2130968612;
  public static final int slide_out_to_left = 2130968613;
  public static final int slide_out_to_right = 2130968614;
  public static final int slide_out_to_top = 2130968615;
  /**
   * Four voice_ entries precede the two zoom_ entries that close the sequence.
   */
  public static final int voice_from_icon = 2130968616;
  public static final int voice_from_white_icon = 2130968617;
  public static final int voice_to_gray_icon = 2130968618;
  public static final int voice_to_icon = 2130968619;
  public static final int zoom_enter = 2130968620;
  public static final int zoom_exit = 2130968621;
}
