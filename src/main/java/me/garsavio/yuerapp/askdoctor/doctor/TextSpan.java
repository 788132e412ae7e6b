/*
 * One styled run of text: its string, a font size held as a double, and a colour string.
 * DoctorInfo builds these from each display element.
 */
package me.garsavio.yuerapp.askdoctor.doctor;

import me.garsavio.pref.bind.PrefBinding;

public final class TextSpan extends me.garsavio.pref.JsonModel {
    @PrefBinding(key = "text")
    public String mText;

    @PrefBinding(key = "font_size")
    public double mFontSize;

    @PrefBinding(key = "text_color")
    public String mFontColor;
}
