package me.garsavio.pref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.pref.bind.PrefBinding;

/**
 * Base of the JSON models. Every field marked with {@link PrefBinding} (in the class and its
 * superclasses) is read from the first of its keys that the JSON object holds, and written back
 * under its first key. A key that is missing (or null) leaves the field as it is, or sets the
 * binding's defValue when one is given.
 *
 * Supported field types: String, the primitives and their boxes, JSONObject, JSONArray, other
 * JsonModels, and Lists or arrays of those.
 */
public abstract class JsonModel {

    /**
     * Fills the bound fields from the object and returns this model.
     */
    public Object fromJSONObject(JSONObject json) {
        if (json == null) {
            return this;
        }
        for (Field field : boundFields(getClass())) {
            PrefBinding binding = field.getAnnotation(PrefBinding.class);
            Object value = null;
            for (String key : binding.key()) {
                if (key.length() > 0 && json.has(key) && !json.isNull(key)) {
                    value = json.opt(key);
                    break;
                }
            }
            if (value == null) {
                if (binding.defValue().length() == 0) {
                    continue;
                }
                value = binding.defValue();
            }
            try {
                Object converted = convert(value, field.getType(), field.getGenericType());
                if (converted != null || !field.getType().isPrimitive()) {
                    field.set(this, converted);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * Parses the text as a JSON object into this model. Text that is not a JSON object leaves
     * the model unchanged.
     */
    public JsonModel fromJSONString(String json) {
        try {
            fromJSONObject(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Writes the bound fields that are not null, each under its first key.
     */
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        for (Field field : boundFields(getClass())) {
            String[] keys = field.getAnnotation(PrefBinding.class).key();
            if (keys.length == 0 || keys[0].length() == 0) {
                continue;
            }
            try {
                Object value = toJSONValue(field.get(this));
                if (value != null) {
                    json.put(keys[0], value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * The model as JSON text, as fromJSONString reads it back (e.g. CoinTask in an intent extra).
     */
    @Override
    public String toString() {
        return toJSONObject().toString();
    }

    public static JSONArray toJSONArray(List<? extends JsonModel> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (JsonModel model : list) {
                array.put(model == null ? JSONObject.NULL : model.toJSONObject());
            }
        }
        return array;
    }

    /**
     * Parses a JSON array of objects into models of the given class. Text that is not a JSON
     * array gives an empty list.
     */
    public static <T extends JsonModel> ArrayList<T> listFromJSONString(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<T>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(clazz.cast(convert(array.get(i), clazz, clazz)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return list;
    }

    private static List<Field> boundFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = clazz; c != null && c != JsonModel.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrefBinding.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        return Object.class;
    }

    /**
     * Converts a JSON value (or a defValue text) to the given field type; null when it does not
     * fit.
     */
    private static Object convert(Object value, Class<?> type, Type genericType) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        try {
            if (type == String.class || type == CharSequence.class) {
                return value.toString();
            }
            if (type == int.class || type == Integer.class) {
                return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(value.toString());
            }
            if (type == long.class || type == Long.class) {
                return value instanceof Number ? ((Number) value).longValue() : (long) Double.parseDouble(value.toString());
            }
            if (type == double.class || type == Double.class) {
                return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
            }
            if (type == float.class || type == Float.class) {
                return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString());
            }
            if (type == short.class || type == Short.class) {
                return value instanceof Number ? ((Number) value).shortValue() : Short.parseShort(value.toString());
            }
            if (type == boolean.class || type == Boolean.class) {
                if (value instanceof Boolean) {
                    return value;
                }
                if (value instanceof Number) {
                    return ((Number) value).intValue() != 0;
                }
                return "true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString());
            }
            if (type == JSONObject.class) {
                return value instanceof JSONObject ? value : new JSONObject(value.toString());
            }
            if (type == JSONArray.class) {
                return value instanceof JSONArray ? value : new JSONArray(value.toString());
            }
            if (JsonModel.class.isAssignableFrom(type)) {
                JSONObject json = value instanceof JSONObject ? (JSONObject) value : new JSONObject(value.toString());
                JsonModel model = (JsonModel) newInstance(type);
                model.fromJSONObject(json);
                return model;
            }
            if (List.class.isAssignableFrom(type)) {
                JSONArray array = value instanceof JSONArray ? (JSONArray) value : new JSONArray(value.toString());
                Type elementType = Object.class;
                if (genericType instanceof ParameterizedType) {
                    elementType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
                }
                List<Object> list = new ArrayList<Object>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(convert(array.opt(i), rawClass(elementType), elementType));
                }
                return list;
            }
            if (type.isArray()) {
                JSONArray array = value instanceof JSONArray ? (JSONArray) value : new JSONArray(value.toString());
                Class<?> componentType = type.getComponentType();
                Object result = Array.newInstance(componentType, array.length());
                for (int i = 0; i < array.length(); i++) {
                    Object element = convert(array.opt(i), componentType, componentType);
                    if (element != null || !componentType.isPrimitive()) {
                        Array.set(result, i, element);
                    }
                }
                return result;
            }
            if (type.isInstance(value)) {
                return value;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    private static Object toJSONValue(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof JsonModel) {
            return ((JsonModel) value).toJSONObject();
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object element : (List<?>) value) {
                Object json = toJSONValue(element);
                array.put(json == null ? JSONObject.NULL : json);
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                Object json = toJSONValue(Array.get(value, i));
                array.put(json == null ? JSONObject.NULL : json);
            }
            return array;
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }
}
