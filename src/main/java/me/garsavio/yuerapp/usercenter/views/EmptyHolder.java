/*
 * Declares no fields or methods, so it carries no state.
 */
package me.garsavio.yuerapp.usercenter.views;

final class EmptyHolder {
}
