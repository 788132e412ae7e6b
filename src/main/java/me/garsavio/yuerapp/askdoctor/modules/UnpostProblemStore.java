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

/**
 * Stores a JSON array string of Posts per key, all in one SharedPreferences file.
 */
public final class UnpostProblemStore {
    private static final String SHARE_PREF_PREFIX = MineProblemDetailActivity.class.getSimpleName();
    /**
     * Gives the file name "MineProblemDetailActivity_unpost_problems".
     */
    private static final String SHARE_PREF_UNPOST_PROBLEMS = SHARE_PREF_PREFIX + "_unpost_problems";

    public static void clearUnpostProblem(Context context, String str) {
        // commit writes synchronously on the calling thread.
        context.getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, Context.MODE_PRIVATE).edit().remove(str).commit();
    }

    /**
     * user_type and content_type are required, and getInt throws if either is missing. The other
     * fields fall back to "" or 0.
     */
    private static Post jsonObject2LocalPost(JSONObject jSONObject) throws JSONException {
        Post post = new Post();
        post.setContent(jSONObject.optString("content"));
        post.setUserType(jSONObject.getInt("user_type"));
        post.setContentType(jSONObject.getInt("content_type"));
        post.setMediaURI(jSONObject.optString("media_uri"));
        post.setFormattedContent(jSONObject.optString("formatted_content"));
        post.setStatus(jSONObject.optInt("status"));
        post.setRemoteURI(jSONObject.optString("remote_uri"));
        return post;
    }

    /**
     * Never returns null. A missing entry or an unparseable array yields an empty list.
     */
    public static ArrayList<Post> loadUnpostProblem(Context context, String str) {
        JSONArray jSONArray;
        int i = 0;
        ArrayList<Post> arrayList = new ArrayList<>();
        String string = context.getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, Context.MODE_PRIVATE).getString(str, null);
        if (string == null) {
            return arrayList;
        }
        context.getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, Context.MODE_PRIVATE).edit().remove(str);
        try {
            jSONArray = new JSONArray(string);
        } catch (JSONException e) {
            e.printStackTrace();
            jSONArray = null;
        }
        if (jSONArray != null) {
            while (true) {
                int i2 = i;
                if (i2 >= jSONArray.length()) {
                    break;
                }
                try {
                    // Each element is parsed on its own, so one malformed entry is skipped and the
                    // rest still load.
                    arrayList.add(jsonObject2LocalPost(jSONArray.getJSONObject(i2)));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                i = i2 + 1;
            }
        }
        return arrayList;
    }

    private static JSONObject localPost2JSONObject(Post post) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // org.json's put drops a key whose value is null, so a null field loads back as "" through
        // optString.
        jSONObject.put("content", post.getContent());
        jSONObject.put("user_type", post.getUserType());
        jSONObject.put("content_type", post.getContentType());
        jSONObject.put("media_uri", post.getMediaURI());
        jSONObject.put("formatted_content", post.getFormattedContent());
        jSONObject.put("status", post.getStatus());
        jSONObject.put("remote_uri", post.getRemoteURI());
        return jSONObject;
    }

    /**
     * Replaces the whole stored list for key str. An empty list stores "[]" and does not remove
     * the key, and a Post that fails to serialize is left out.
     */
    public static void saveUnpostProblem(Context context, String str, List<Post> list) {
        JSONArray jSONArray = new JSONArray();
        Iterator<Post> it = list.iterator();
        while (true) {
            Iterator<Post> it2 = it;
            if (!it2.hasNext()) {
                context.getSharedPreferences(SHARE_PREF_UNPOST_PROBLEMS, Context.MODE_PRIVATE).edit().putString(str, jSONArray.toString()).commit();
                return;
            }
            Post next = it2.next();
            if (next instanceof Post) {
                try {
                    jSONArray.put(localPost2JSONObject(next));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            it = it2;
        }
    }
}
