/*
 * Callback that receives a chosen day, hour and minute as integers.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

public interface OnDateTimeSetListener {
    void onDateTimechanged(int day, int hour, int minute);
}
