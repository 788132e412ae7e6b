package me.garsavio.G7Annotation.Json;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.pref.JsonModel;

/**
 * Base of the results parsed from JSON. Each field marked with {@link JSONDict} (in the class and
 * its superclasses) gets the value of the first of its keys that the object holds. Fields whose
 * keys are all missing keep their value. It is a JsonModel, so the program's requests parse into it.
 */
public abstract class JSONableObject extends JsonModel {

    public Object fromJSONObject(JSONObject object) {
        if (object == null) {
            return this;
        }
        for (Class<?> c = getClass(); c != null && c != JSONableObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                JSONDict dict = field.getAnnotation(JSONDict.class);
                if (dict == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                for (String key : dict.key()) {
                    if (object.has(key) && !object.isNull(key)) {
                        setField(field, object, key);
                        break;
                    }
                }
            }
        }
        return this;
    }

    private void setField(Field field, JSONObject object, String key) {
        field.setAccessible(true);
        Class<?> type = field.getType();
        try {
            if (type == String.class) {
                field.set(this, object.optString(key));
            } else if (type == int.class || type == Integer.class) {
                field.set(this, object.optInt(key));
            } else if (type == long.class || type == Long.class) {
                field.set(this, object.optLong(key));
            } else if (type == double.class || type == Double.class) {
                field.set(this, object.optDouble(key));
            } else if (type == float.class || type == Float.class) {
                field.set(this, (float) object.optDouble(key));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(this, object.optBoolean(key));
            } else if (JSONableObject.class.isAssignableFrom(type) && object.optJSONObject(key) != null) {
                JSONableObject child = (JSONableObject) type.newInstance();
                child.fromJSONObject(object.optJSONObject(key));
                field.set(this, child);
            } else if (type.isInstance(object.opt(key))) {
                field.set(this, object.opt(key));
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }
}
