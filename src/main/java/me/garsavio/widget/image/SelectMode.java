/*
 * Selection modes; single select makes PhotoSelectParams report a pick limit of one.
 */
package me.garsavio.widget.image;

/**
 * 选中模式，有单选，多选两个模式,默认是多选
 */
public enum SelectMode {
    MODE_MULTIP_SELECT, MODE_SINGLE_SELECT
}
