package me.garsavio.yuerapp.services.model;

/**
 * A type with no fields, usable where a result carries no content.
 */
public final class EmptyModel {
}
