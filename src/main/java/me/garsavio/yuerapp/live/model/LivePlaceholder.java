/*
 * Empty final class with no fields or methods.
 */
package me.garsavio.yuerapp.live.model;

public final class LivePlaceholder
{
}
