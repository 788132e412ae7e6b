package me.garsavio.G7Annotation.OS;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Array helpers.
 */
public final class Arrays {
    private Arrays() {
    }

    /**
     * A new, modifiable list with the elements of the array.
     */
    public static <T> ArrayList<T> asList(T[] array) {
        ArrayList<T> list = new ArrayList<T>(array.length);
        Collections.addAll(list, array);
        return list;
    }
}
