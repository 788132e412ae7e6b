/*
 * Declares a package-private class with no fields and an empty constructor.
 */
package me.garsavio.yuerapp.askdoctor.modules;

final class EmptyModuleHolder {
    EmptyModuleHolder() {
    }
}
