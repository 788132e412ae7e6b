package me.garsavio.yuerapp.services.model;

/**
 * A field-less type, standing for a record with nothing in it.
 */
public final class EmptyRecord {
}
