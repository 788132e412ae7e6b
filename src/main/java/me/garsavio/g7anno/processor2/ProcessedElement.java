package me.garsavio.g7anno.processor2;

import java.lang.annotation.Annotation;

import javax.lang.model.element.Element;
import javax.lang.model.type.TypeMirror;

/**
 * One annotated member of a class (field or method) with the annotation found on it, as
 * CodeGenerator reads them.
 */
final class ProcessedElement {
    private final Element mElement;
    private final Annotation mAnnotation;

    ProcessedElement(Element element, Annotation annotation) {
        mElement = element;
        mAnnotation = annotation;
    }

    /**
     * The annotation, typed as the caller expects.
     */
    @SuppressWarnings("unchecked")
    <A extends Annotation> A getAnnotation() {
        return (A) mAnnotation;
    }

    Element getElement() {
        return mElement;
    }

    /**
     * The declared type of a field; for a method, its type.
     */
    TypeMirror getElementType() {
        return mElement.asType();
    }

    String getSimpleName() {
        return mElement.getSimpleName().toString();
    }
}
