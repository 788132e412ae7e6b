/*
 * Turns annotation attributes read from a ProcessedElement into Java source fragments, returned as
 * strings for callers to splice into generated classes. Each static method reads one annotation
 * and usually prefers a nonzero integer resource id over a resource name. The emitted text calls
 * getView, getFragment and getV4Fragment, and assigns tmpview without declaring it, so the code it
 * is spliced into must supply all of these. No state is shared between methods, so they can be
 * called in any order, and an empty string means there is nothing to emit.
 */
package me.garsavio.g7anno.processor2;

import java.util.Locale;

import javax.lang.model.element.Element;
import javax.lang.model.type.TypeKind;

import me.garsavio.g7anno.ProcessorUtils;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.FullScreen;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * 代码生成器<br>
 * 
 * 用于根据元素的注解属性生成代码片段<br>
 * 
 */
public final class CodeGenerator {
	/**
	 * 根据指定元素的 {@link ClickResponder} 注解属性生成源码
	 * 
	 * @param e
	 *            需要生成源码的元素
	 * @param targetReference
	 *            表示调用方法的对象
	 */
	public static final String generateClickResponderCommand(ProcessedElement e, String targetReference, String sourceViewReference, String sourceReference) {
		ClickResponder annotation = e.getAnnotation();
		
		StringBuilder builder = new StringBuilder();
		
		int[] ids = annotation.id();
		String[] idstr = annotation.idStr();

		// The integer form wins unless id is exactly the single value 0, which counts as unset.
		// For example, id = {0} falls through to idStr, while id = {0, 5} emits listeners for both
		// 0 and 5.
		if (ids != null && (ids.length != 1 || ids[0] != 0)) { //使用整型值作为参数注解
			for (int id : ids) {
				// One block per id: the view is looked up with a null fallback, and the null check
				// skips the listener when the view is missing. The listener forwards to
				// targetReference.methodName(view). Locale.ROOT keeps %d in plain ASCII digits
				// whatever the default locale is.
				builder.append(String.format(Locale.ROOT, "tmpview = getView(%s, %d, null);\n"
						+ "if (tmpview != null) tmpview.setOnClickListener(new android.view.View.OnClickListener() {\n"
						+ "                    @Override\n"
						+ "                    public void onClick(android.view.View view) {\n"
						+ "                        %s.%s(view);\n"
						+ "                    }\n"
						+ "                });\r\n", sourceViewReference, id, targetReference, e.getSimpleName()));
			}
		} else if (idstr != null && (idstr.length != 1 || !idstr[0].equals(""))) { //使用资源名称作为参数注解
			// Reached only when id is unset. A lone empty string in idStr also counts as unset, so
			// with both attributes unset the method returns "".
			for (String r : idstr) {
				// The resource name is quoted as a string literal, which makes the generated call
				// use the name-based getView overload.
				builder.append(String.format(Locale.getDefault(), "tmpview = getView(%s, \"%s\", null);\n"
						+ "if (tmpview != null) tmpview.setOnClickListener(new android.view.View.OnClickListener() {\n"
						+ "                    @Override\n"
						+ "                    public void onClick(android.view.View view) {\n"
						+ "                        %s.%s(view);\n"
						+ "                    }\n"
						+ "                });\r\n", sourceViewReference, r, targetReference, e.getSimpleName()));
			}
		}

		return builder.toString();
	}

	/**
	 * 根据指定元素的 {@link ContentView} 注解属性生成源码
	 * 
	 * @param e
	 *            需要生成源码的元素
	 */
	public static final String generateContentViewMethod(ProcessedElement e) {
		ContentView annotation = e.getAnnotation();
		// A nonzero id takes precedence, and the generated layoutResource returns it as a literal
		// constant.
		if (annotation.id() != 0) {
			return String.format(Locale.ROOT, "@Override\r\nprotected int layoutResource(T t, android.content.Context context) {\r\n\treturn %d;\r\n}\r\n", annotation.id());
		} else if (!annotation.idStr().equals("")) {
			// With only a name, the layout is resolved at runtime through getIdentifier with type
			// "layout" in the context's package. An unknown name makes getIdentifier return 0.
			return String.format(Locale.getDefault(), "@Override\r\nprotected int layoutResource(T t, android.content.Context context) {\r\n"
					+ "\treturn t.getResources().getIdentifier(\"%s\", \"layout\", context.getPackageName());\r\n}\r\n", annotation.idStr());
		}
		// With neither attribute set, only a line break is returned, so no layoutResource override
		// is generated.
		return "\r\n";
	}

	/**
	 * 根据指定元素的 {@link FullScreen} 注解属性生成源码
	 * 
	 * @param e
	 *            需要生成源码的元素
	 */
	public static final String generateFullScreenMethod(ProcessedElement e) {
		FullScreen annotation = e.getAnnotation();

		// An isFullScreen override is emitted in both cases; value only decides whether it returns
		// true or false.
		if (annotation.value()) {
			return "@Override\r\nprotected boolean isFullScreen() {\r\n\treturn true;\r\n}\r\n";
		}
		return "@Override\r\nprotected boolean isFullScreen() {\r\n\treturn false;\r\n}\r\n";
	}

	/**
	 * 根据指定元素的 {@link IntentArgs} 注解属性生成源码
	 * 
	 * @param e
	 *            需要生成源码的元素
	 * @param targetReference
	 *            表示字段所属对象
	 * @param bundleReference
	 *            表示读取参数值所用的对象
	 */
	public static final String generateIntentArgsCommand(ProcessedElement e, String targetReference, String bundleReference) {
		IntentArgs annotation = e.getAnnotation();
		String key = annotation.key();
		
		if (key == null) {
			return "";
		}

		String generatedCommand = "";
		// The type kind of the field selects the typed Bundle getter. Each primitive branch passes
		// the field's current value as the default, so an absent key leaves the field unchanged.
		// For example, an int field count with key "n" gives t.count = b.getInt("n", t.count);
		TypeKind kind = e.getElementType().getKind();

		if (kind == TypeKind.BOOLEAN) {
			generatedCommand = String.format(Locale.getDefault(), "%s.%s = %s.getBoolean(\"%s\", %s.%s);", targetReference, e.getSimpleName(), bundleReference, key, targetReference, e.getSimpleName());
		} else if (kind == TypeKind.SHORT) {
			generatedCommand = String.format(Locale.getDefault(), "%s.%s = %s.getShort(\"%s\", %s.%s);", targetReference, e.getSimpleName(), bundleReference, key, targetReference, e.getSimpleName());
		} else if (kind == TypeKind.BYTE) {
			generatedCommand = String.format(Locale.getDefault(), "%s.%s = %s.getByte(\"%s\", %s.%s);", targetReference, e.getSimpleName(), bundleReference, key, targetReference, e.getSimpleName());
		} else if (kind == TypeKind.INT) {
			generatedCommand = String.format(Locale.getDefault(), "%s.%s = %s.getInt(\"%s\", %s.%s);", targetReference, e.getSimpleName(), bundleReference, key, targetReference, e.getSimpleName());
		} else if (kind == TypeKind.LONG) {
			generatedCommand = String.format(Locale.getDefault(), "%s.%s = %s.getLong(\"%s\", %s.%s);", targetReference, e.getSimpleName(), bundleReference, key, targetReference, e.getSimpleName());
		} else if (kind == TypeKind.CHAR) {
			generatedCommand = String.format(Locale.getDefault(), "%s.%s = %s.getChar(\"%s\", %s.%s);", targetReference, e.getSimpleName(), bundleReference, key, targetReference, e.getSimpleName());
		} else if (kind == TypeKind.FLOAT) {
			generatedCommand = String.format(Locale.getDefault(), "%s.%s = %s.getFloat(\"%s\", %s.%s);", targetReference, e.getSimpleName(), bundleReference, key, targetReference, e.getSimpleName());
		} else if (kind == TypeKind.DOUBLE) {
			generatedCommand = String.format(Locale.getDefault(), "%s.%s = %s.getDouble(\"%s\", %s.%s);", targetReference, e.getSimpleName(), bundleReference, key, targetReference, e.getSimpleName());
		} else {
			// Every non-primitive kind lands here, including boxed types such as
			// java.lang.Integer. String is recognised by comparing the full type name as text.
			if (e.getElementType().toString().equals("java.lang.String")) {
				generatedCommand = String.format(Locale.getDefault(), "%s.%s = %s.getString(\"%s\", %s.%s);", targetReference, e.getSimpleName(), bundleReference, key, targetReference, e.getSimpleName());
			} else {
				// Any other type uses the untyped get with a cast to the field's declared type.
				// The containsKey guard keeps the field's value when the key is absent.
				generatedCommand = String.format(Locale.getDefault(), "if(%s.containsKey(\"%s\"))%s.%s = (%s) %s.get(\"%s\");", bundleReference, key, targetReference, e.getSimpleName(), e.getElementType().toString(), bundleReference, key);
			}
		}

		return generatedCommand;
	}

	/**
	 * 根据指定元素的 {@link BroadcastResponder} 注解属性生成源码
	 * 
	 * @param e
	 *            需要生成源码的元素
	 */
	public static final String generateIntentFilterCommand(ProcessedElement e) {
		BroadcastResponder annotation = e.getAnnotation();

		String[] actions = annotation.action();

		// A lone empty string counts as no actions, the same rule used for the id attributes.
		if (actions != null && (actions.length != 1 || !actions[0].equals(""))) {
			StringBuilder builder = new StringBuilder();
			if (actions != null) {
				for (String action : actions) {
					// Empty entries are dropped, and a comma is added only once something has
					// already been written. For example, {"A", "", "B"} yields "A","B" as quoted
					// literals.
					if (!action.equals("")) {
						if (builder.length() > 0) {
							builder.append(",");
						}
						builder.append("\"").append(action).append("\"");
					}
				}
			}
			return builder.toString();
		} else {
			return "";
		}
	}

	/**
	 * 根据指定元素的 {@link BroadcastResponder} 注解属性生成源码
	 * 
	 * @param e
	 *            需要生成源码的元素
	 */
	public static final String generateReceiveBroadcastCommand(ProcessedElement e, String targetReference) {
		BroadcastResponder annotation = e.getAnnotation();

		String[] actions = annotation.action();

		if (actions != null && (actions.length != 1 || !actions[0].equals(""))) {
			StringBuilder builder = new StringBuilder();
			if (actions != null && actions.length > 0) {
				for (String action : actions) {
					if (!action.equals("")) {
						// Each action becomes a case label, and all the labels fall through to the
						// single call emitted below. For example, {"A", "B"} gives case "A": case
						// "B": t.m(target, intent); break;
						builder.append(String.format(Locale.getDefault(), "case \"%s\":\r\n", action));
					}
				}
				
				builder.append("t.").append(e.getSimpleName()).append("(").append(targetReference).append(", intent);\r\n");
				builder.append("break;\r\n");
			}
			return builder.toString();
		} else {
			return "";
		}
	}

	/**
	 * 根据指定元素的 {@link ViewBinding} 注解属性生成源码
	 * 
	 * @param e
	 *            需要生成源码的元素
	 * @param targetReference
	 *            表示字段所属对象
	 * @param contextReference
	 *            表示字段所在上下文的对象
	 * @param viewReference
	 *            表示字段所在的上下文视图对象
	 */
	public static final String generateViewBindingCommand(ProcessedElement e, String targetReference, String contextReference, String viewReference) {
		ViewBinding annotation = e.getAnnotation();
		
		StringBuilder builder = new StringBuilder();
		
		Element element = e.getElement(); 
		// The field's type picks the lookup helper, checked in this order: View, then Fragment,
		// then the support-library Fragment. A field matching none of them produces no code.
		boolean isview = ProcessorUtils.isSubtypeOfType(element.asType(), "android.view.View");
		boolean isfragment = ProcessorUtils.isSubtypeOfType(element.asType(), "android.app.Fragment");
		boolean isV4fragment = ProcessorUtils.isSubtypeOfType(element.asType(), "android.support.v4.app.Fragment");
		if (annotation.id() != 0) { //使用整型值作为参数注解
			if (isview) {
				// Views are looked up from contextReference, while the fragment branches pass
				// targetReference. The field's current value is the third argument, which the
				// helper receives as the fallback.
				builder.append(String.format(Locale.ROOT, "%s.%s = (%s) getView(%s, %d, %s.%s);\r\n", targetReference, e.getSimpleName(), e.getElementType().toString(), contextReference, annotation.id(), targetReference, e.getSimpleName()));
			} else if (isfragment) {
				builder.append(String.format(Locale.ROOT, "%s.%s = (%s) getFragment(%s, %d, %s.%s);\r\n", targetReference, e.getSimpleName(), e.getElementType().toString(), targetReference, annotation.id(), targetReference, e.getSimpleName()));
			} else if (isV4fragment) {
				builder.append(String.format(Locale.ROOT, "%s.%s = (%s) getV4Fragment(%s, %d, %s.%s);\r\n", targetReference, e.getSimpleName(), e.getElementType().toString(), targetReference, annotation.id(), targetReference, e.getSimpleName()));
			}
		} else if (!annotation.idStr().equals("")) { //使用资源名称作为参数注解
			String idstr = annotation.idStr();
			if (isview) {
				// This is the same three-way choice as the integer form, but the quoted resource
				// name selects the string-keyed helper overloads.
				builder.append(String.format(Locale.getDefault(), "%s.%s = (%s) getView(%s, \"%s\", %s.%s);\r\n", targetReference, e.getSimpleName(), e.getElementType().toString(), contextReference, annotation.idStr(), targetReference, e.getSimpleName()));
			} else if (isfragment) {
				builder.append(String.format(Locale.getDefault(), "%s.%s = (%s) getFragment(%s, \"%s\", %s.%s);\r\n", targetReference, e.getSimpleName(), e.getElementType().toString(), targetReference, annotation.idStr(), targetReference, e.getSimpleName()));
			} else if (isV4fragment) {
				builder.append(String.format(Locale.getDefault(), "%s.%s = (%s) getV4Fragment(%s, \"%s\", %s.%s);\r\n", targetReference, e.getSimpleName(), e.getElementType().toString(), targetReference, annotation.idStr(), targetReference, e.getSimpleName()));
			}
		}

		// The result is empty when neither attribute is set or the field's type matches no branch.
		return builder.toString();
	}
}
