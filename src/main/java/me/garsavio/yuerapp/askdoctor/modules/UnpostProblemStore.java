/*
 * Keeps lists of Post objects, per key, as JSON array strings in one private SharedPreferences
 * file. saveUnpostProblem turns each post into a JSON object with localPost2JSONObject and stores
 * the array. loadUnpostProblem parses the string back with jsonObject2LocalPost.
 * clearUnpostProblem deletes a key. The two converters must use the same field names for a saved
 * list to load back.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.garsavio.model.consult.Post;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UnpostProblemStore {
    private static final String SHARE_PREF_PREFIX = MineProblemDetailActivity.class.getSimpleName();
    /**
     * The file name is the activity's simple name plus a suffix:
     * "MineProblemDetailActivity_unpost_problems".
     */
    private static final String SHARE_PREF_UNPOST_PROBLEMS = SHARE_PREF_PREFIX + "_unpost_problems";

    public static void clearUnpostProblem(Context context, String key) {
        // commit writes synchronously, so the key is gone when this returns.
        context.getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    private static Post jsonObject2LocalPost(JSONObject json) throws JSONException {
        Post post = new Post();
        post.setContent(json.optString("content"));
        // user_type and content_type use getInt, so an entry without them throws and load skips
        // it. The other fields fall back to "" or 0.
        post.setUserType(json.getInt("user_type"));
        post.setContentType(json.getInt("content_type"));
        post.setMediaURI(json.optString("media_uri"));
        post.setFormattedContent(json.optString("formatted_content"));
        post.setStatus(json.optInt("status"));
        post.setRemoteURI(json.optString("remote_uri"));
        return post;
    }

    /**
     * Never returns null: a missing key or an unparsable string gives an empty list.
     */
    public static ArrayList<Post> loadUnpostProblem(Context context, String key) {
        JSONArray array;
        int i = 0;
        ArrayList<Post> posts = new ArrayList<>();
        String saved = context.getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, Context.MODE_PRIVATE).getString(key, null);
        if (saved == null) {
            return posts;
        }
        context.getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, Context.MODE_PRIVATE).edit().remove(key);
        try {
            // A string that is not a JSON array is logged and treated as empty.
            array = new JSONArray(saved);
        } catch (JSONException e) {
            e.printStackTrace();
            array = null;
        }
        // A bad entry is skipped rather than ending the load. Example: with three entries where
        // the middle one has no user_type, two posts come back in their saved order.
        if (array != null) {
            while (true) {
                int index = i;
                if (index >= array.length()) {
                    break;
                }
                try {
                    posts.add(jsonObject2LocalPost(array.getJSONObject(index)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                i = index + 1;
            }
        }
        return posts;
    }

    private static JSONObject localPost2JSONObject(Post post) throws JSONException {
        JSONObject json = new JSONObject();
        // With org.json, putting a null value leaves the key out, so a null content loads back as
        // "" via optString.
        json.put("content", post.getContent());
        json.put("user_type", post.getUserType());
        json.put("content_type", post.getContentType());
        json.put("media_uri", post.getMediaURI());
        json.put("formatted_content", post.getFormattedContent());
        json.put("status", post.getStatus());
        json.put("remote_uri", post.getRemoteURI());
        return json;
    }

    /**
     * Replaces the whole stored list under key. An empty list stores "[]" and does not remove
     * the key, and a Post that fails to serialize is left out.
     */
    public static void saveUnpostProblem(Context context, String key, List<Post> list) {
        JSONArray array = new JSONArray();
        Iterator<Post> it = list.iterator();
        while (true) {
            Iterator<Post> it2 = it;
            if (!it2.hasNext()) {
                // The whole array is written in one commit once every element has been handled.
                context.getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, Context.MODE_PRIVATE).edit().putString(key, array.toString()).commit();
                return;
            }
            Post next = it2.next();
            // instanceof is false for null, so null list elements are dropped instead of
            // serialized.
            if (next instanceof Post) {
                try {
                    array.put(localPost2JSONObject(next));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            it = it2;
        }
    }
}
