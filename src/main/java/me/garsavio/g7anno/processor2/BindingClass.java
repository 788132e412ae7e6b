package me.garsavio.g7anno.processor2;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import javax.lang.model.element.Element;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;

import me.garsavio.g7anno.ProcessorUtils;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.FullScreen;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * Everything annotated in one class, and the source of its generated "$$Processor". The kind of
 * processor follows the class: ActivityProcessor, V4FragmentProcessor, FragmentProcessor,
 * ContextProcessor, or GeneralProcessor for any other class (view holders and the like).
 */
final class BindingClass {
    private final Element mPackage;
    private final Element mEnclosingClass;
    private final String mOutClassName;
    private BindingClass mParent;

    private ContentView mContentView;
    private FullScreen mFullScreen;
    private final List<ProcessedElement> mViewBindings = new ArrayList<ProcessedElement>();
    private final List<ProcessedElement> mClickResponders = new ArrayList<ProcessedElement>();
    private final List<ProcessedElement> mIntentArgs = new ArrayList<ProcessedElement>();
    private final List<ProcessedElement> mBroadcastResponders = new ArrayList<ProcessedElement>();

    BindingClass(Element pack, Element enclosingClass, String outClassName) {
        mPackage = pack;
        mEnclosingClass = enclosingClass;
        mOutClassName = outClassName;
    }

    /**
     * A class-level annotation (ContentView or FullScreen).
     */
    void addAttribute(Annotation annotation) {
        if (annotation instanceof ContentView) {
            mContentView = (ContentView) annotation;
        } else if (annotation instanceof FullScreen) {
            mFullScreen = (FullScreen) annotation;
        }
    }

    /**
     * A member annotation, kept with its member.
     */
    void addAttribute(Element element, Annotation annotation) {
        ProcessedElement e = new ProcessedElement(element, annotation);
        if (annotation instanceof ViewBinding) {
            mViewBindings.add(e);
        } else if (annotation instanceof ClickResponder) {
            mClickResponders.add(e);
        } else if (annotation instanceof IntentArgs) {
            mIntentArgs.add(e);
        } else if (annotation instanceof BroadcastResponder) {
            mBroadcastResponders.add(e);
        }
    }

    Element getEnclosingClass() {
        return mEnclosingClass;
    }

    String getEnclosingClassFullName() {
        return ((TypeElement) mEnclosingClass).getQualifiedName().toString();
    }

    String getOutClassName() {
        return mOutClassName;
    }

    String getPackageName() {
        return ((PackageElement) mPackage).getQualifiedName().toString();
    }

    /**
     * The nearest superclass that is annotated too; its processor becomes the super processor at
     * run time (ProcessorLoader), so this class's kind is taken from it when its own is unknown.
     */
    void setParentBindingClass(BindingClass parent) {
        mParent = parent;
    }

    private int getClassType() {
        if (ProcessorUtils.isSubtypeOfType(mEnclosingClass.asType(), "android.app.Activity")) {
            return ProcessorUtils.CLASS_TYPE_ACTIVITY;
        } else if (ProcessorUtils.isSubtypeOfType(mEnclosingClass.asType(), "android.support.v4.app.Fragment")) {
            return ProcessorUtils.CLASS_TYPE_FRAGMENT_V4;
        } else if (ProcessorUtils.isSubtypeOfType(mEnclosingClass.asType(), "android.app.Fragment")) {
            return ProcessorUtils.CLASS_TYPE_FRAGMENT;
        } else if (ProcessorUtils.isSubtypeOfType(mEnclosingClass.asType(), "android.content.Context")) {
            return ProcessorUtils.CLASS_TYPE_CONTEXT;
        } else if (mParent != null) {
            return mParent.getClassType();
        }
        return ProcessorUtils.CLASS_TYPE_GENERAL;
    }

    /**
     * The Java source of the processor class.
     */
    String brewSource() {
        int type = getClassType();
        String base;
        switch (type) {
            case ProcessorUtils.CLASS_TYPE_ACTIVITY:
                base = "me.garsavio.g7anno.processor.ActivityProcessor";
                break;
            case ProcessorUtils.CLASS_TYPE_FRAGMENT_V4:
                base = "me.garsavio.g7anno.processor.V4FragmentProcessor";
                break;
            case ProcessorUtils.CLASS_TYPE_FRAGMENT:
                base = "me.garsavio.g7anno.processor.FragmentProcessor";
                break;
            case ProcessorUtils.CLASS_TYPE_CONTEXT:
                base = "me.garsavio.g7anno.processor.ContextProcessor";
                break;
            default:
                base = "me.garsavio.g7anno.processor.GeneralProcessor";
                break;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("/***** Auto-generated by G7Anno. DO NOT modify! *****/\r\n\r\n");
        sb.append("package ").append(getPackageName()).append(";\r\n\r\n");
        sb.append("public class ").append(ProcessorUtils.getProcessorSimpleName(mOutClassName))
                .append("<T extends ").append(getEnclosingClassFullName()).append("> extends ")
                .append(base).append("<T> {\r\n");

        boolean hasLayout = type == ProcessorUtils.CLASS_TYPE_ACTIVITY || type == ProcessorUtils.CLASS_TYPE_FRAGMENT
                || type == ProcessorUtils.CLASS_TYPE_FRAGMENT_V4;
        if (hasLayout && mContentView != null) {
            sb.append(CodeGenerator.generateContentViewMethod(new ProcessedElement(mEnclosingClass, mContentView)));
        }
        if (type == ProcessorUtils.CLASS_TYPE_ACTIVITY && mFullScreen != null) {
            sb.append(CodeGenerator.generateFullScreenMethod(new ProcessedElement(mEnclosingClass, mFullScreen)));
        }

        if (type != ProcessorUtils.CLASS_TYPE_CONTEXT && (!mViewBindings.isEmpty() || !mClickResponders.isEmpty())) {
            // An activity finds its views itself; the others in the view they are given.
            String source = type == ProcessorUtils.CLASS_TYPE_ACTIVITY ? "t" : "view";
            if (type == ProcessorUtils.CLASS_TYPE_ACTIVITY) {
                sb.append("@Override\r\nprotected void bindViewsInternal(final T t) {\r\n");
            } else {
                sb.append("@Override\r\nprotected void bindViewsInternal(final T t, android.view.View view) {\r\n");
            }
            sb.append("android.view.View tmpview;\r\n");
            for (ProcessedElement e : mViewBindings) {
                sb.append(CodeGenerator.generateViewBindingCommand(e, "t", source, source));
            }
            for (ProcessedElement e : mClickResponders) {
                sb.append(CodeGenerator.generateClickResponderCommand(e, "t", source, source));
            }
            sb.append("}\r\n");
        }

        if (type != ProcessorUtils.CLASS_TYPE_CONTEXT && !mIntentArgs.isEmpty()) {
            sb.append("@Override\r\nprotected void parseExtrasInternal(final T t, android.os.Bundle args) {\r\n");
            sb.append("if (args == null) {\r\nreturn;\r\n}\r\n");
            for (ProcessedElement e : mIntentArgs) {
                sb.append(CodeGenerator.generateIntentArgsCommand(e, "t", "args")).append("\r\n");
            }
            sb.append("}\r\n");
        }

        if (type != ProcessorUtils.CLASS_TYPE_GENERAL && !mBroadcastResponders.isEmpty()) {
            StringBuilder actions = new StringBuilder();
            StringBuilder cases = new StringBuilder();
            for (ProcessedElement e : mBroadcastResponders) {
                String list = CodeGenerator.generateIntentFilterCommand(e);
                if (list.length() > 0) {
                    if (actions.length() > 0) {
                        actions.append(",");
                    }
                    actions.append(list);
                }
                cases.append(CodeGenerator.generateReceiveBroadcastCommand(e, "t"));
            }
            sb.append("@Override\r\nprotected String[] getBroadcastActions(T t) {\r\n");
            sb.append("return new String[] {").append(actions).append("};\r\n}\r\n");
            sb.append("@Override\r\nprotected void onReceiveBroadcastInternal(final T t, android.content.Intent intent) {\r\n");
            sb.append("String action = intent.getAction();\r\nif (action == null) {\r\nreturn;\r\n}\r\n");
            sb.append("switch (action) {\r\n").append(cases).append("default:\r\nbreak;\r\n}\r\n}\r\n");
        }

        sb.append("}\r\n");
        return sb.toString();
    }
}
