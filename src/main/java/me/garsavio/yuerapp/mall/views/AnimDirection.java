package me.garsavio.yuerapp.mall.views;

/**
 * Which size of a view a HeightAnimation changes: its height (vertical) or its width.
 */
enum AnimDirection {
    vertical,
    horizontal
}
