/*
 * Empty final class that declares no fields or methods.
 */
package me.garsavio.yuerapp.mall.model;

public final class MallNamespace {
}
