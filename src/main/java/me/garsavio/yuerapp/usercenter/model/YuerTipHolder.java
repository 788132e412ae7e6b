/*
 * Wraps one YuerTip in an object whose public field can be swapped in place.
 */
package me.garsavio.yuerapp.usercenter.model;

public final class YuerTipHolder {

    public YuerTip yuerTip;

    public YuerTipHolder(YuerTip yuerTip) {
        this.yuerTip = yuerTip;
    }

}
