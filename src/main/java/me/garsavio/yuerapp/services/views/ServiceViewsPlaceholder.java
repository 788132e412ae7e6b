/*
 * Empty final class with no members and only a package-private constructor.
 */
package me.garsavio.yuerapp.services.views;

final class ServiceViewsPlaceholder {
    ServiceViewsPlaceholder() {
    }
}
