/*
 * Declares a public serializable class with no fields or methods.
 */
package me.garsavio.widget.image;

import java.io.Serializable;

public final class EmptySerializableHolder implements Serializable {
}
