package me.garsavio.G7Annotation.Annotation;

/**
 * Marker for "no entry class" in the annotations that name a class to open.
 */
public final class NullEntry {
    private NullEntry() {
    }
}
