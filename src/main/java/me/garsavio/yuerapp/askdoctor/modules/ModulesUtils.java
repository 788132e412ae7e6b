/*
 * Package-private class that declares no members, so it offers nothing to call.
 */
package me.garsavio.yuerapp.askdoctor.modules;

final class ModulesUtils {
}
