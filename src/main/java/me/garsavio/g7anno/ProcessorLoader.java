/*
 * Finds, builds and caches a BaseProcessor for a runtime class. It loads a class named after the
 * given class plus "$$Processor", and tries each superclass in turn when that class does not
 * exist. Each processor found gets, through setSuperProcessor, the processor resolved for its own
 * class's superclass, so the processors form a chain up the hierarchy. One static TreeMap holds
 * the results for all callers.
 */
package me.garsavio.g7anno;

import java.util.Map;
import java.util.TreeMap;

import me.garsavio.g7anno.processor.BaseProcessor;

public final class ProcessorLoader {
    private static Map<String, BaseProcessor> mProcessorMap = null;

    static {
        mProcessorMap = new TreeMap<>();
    }

    /**
     * Rebuilds nested names from the outermost class, e.g. class Inner inside com.a.Outer gives
     * "com.a.Outer$Inner".
     */
    private static String getClassNameAsKey(Class<?> cls) {
        Class<?> enclosingClass = cls.getEnclosingClass();
        if (enclosingClass == null) {
            return cls.getName();
        }
        return getClassNameAsKey(enclosingClass) + ProcessorUtils.DIVIDER + cls.getSimpleName();
    }

    // Walks up the class hierarchy until a generated "$$Processor" class can be instantiated.
    private static BaseProcessor findProperProcessor(Class<?> cls) {
        BaseProcessor baseProcessor = null;
        while (cls != null) {
            String name = cls.getName();
            // Probing stops at java.* and android.* classes, so those classes never get
            // processors.
            if (name.startsWith("java.") || name.startsWith("android.")) {
                break;
            }
            try {
                BaseProcessor adaptProcessor = (BaseProcessor) Class.forName(getClassNameAsKey(cls) + "$$Processor").newInstance();
                if (baseProcessor == null) {
                    // The super chain recurses through adaptProcessor, so each link is also cached
                    // under its own key.
                    adaptProcessor.setSuperProcessor(adaptProcessor(cls.getSuperclass()));
                    return adaptProcessor;
                }
            } catch (ClassNotFoundException e) {
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            cls = cls.getSuperclass();
        }
        return baseProcessor;
    }

    public static BaseProcessor adaptProcessor(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        String key = getClassNameAsKey(cls);
        BaseProcessor processor = mProcessorMap.get(key);
        // A miss is not cached, so a class with no processor is probed by reflection again on
        // every call.
        if (processor == null) {
            processor = findProperProcessor(cls);
            if (processor != null) {
                mProcessorMap.put(key, processor);
            }
        }
        return processor;
    }
}
