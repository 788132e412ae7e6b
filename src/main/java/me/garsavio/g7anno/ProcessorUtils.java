/*
 * Holds constants shared by the javax.lang.model processing code, and a compile-time check of
 * whether a type is, or inherits from, a named type.
 */
package me.garsavio.g7anno;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;

public final class ProcessorUtils {

    public static final int CLASS_TYPE_ACTIVITY = 1;
    public static final int CLASS_TYPE_CONTEXT = 5;
    public static final int CLASS_TYPE_FRAGMENT = 2;
    public static final int CLASS_TYPE_FRAGMENT_V4 = 3;
    public static final int CLASS_TYPE_GENERAL = 4;

    public static final String DIVIDER = "$";
    public static final String GENERATED_PATH = "me.garsavio.g7anno.generated";
    public static final String MAP_BUILDER_CLASS = "MapBuilder";

    /**
     * This is the same suffix that ProcessorLoader appends when it loads processors at run time.
     */
    public static final String getProcessorSimpleName(String className) {
        return className + "$$Processor";
    }

    /**
     * Matches the type's toString name, then recurses depth-first through the superclass and each
     * directly declared interface. Object's superclass is not a DeclaredType, so the walk ends
     * there. A parameterized type prints its type arguments, e.g.
     * "java.util.List<java.lang.String>", so it matches only a name written the same way.
     */
    public static boolean isSubtypeOfType(TypeMirror typeMirror, String typeName) {
        if (typeName.equals(typeMirror.toString())) {
            return true;
        }
        if (!(typeMirror instanceof DeclaredType)) {
            return false;
        }
        Element element = ((DeclaredType) typeMirror).asElement();
        if (!(element instanceof TypeElement)) {
            return false;
        }
        TypeElement typeElement = (TypeElement) element;
        if (isSubtypeOfType(typeElement.getSuperclass(), typeName)) {
            return true;
        }
        for (TypeMirror interfaceMirror : typeElement.getInterfaces()) {
            if (isSubtypeOfType(interfaceMirror, typeName)) {
                return true;
            }
        }
        return false;
    }
}
