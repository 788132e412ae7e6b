package me.garsavio.GarsavioYuer.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.data.KnowledgeAge;
import me.garsavio.model.utils.FileUtils;

/**
 * The knowledge tab's age sections, read once from res/raw/yuer_knowledge.json, in age order.
 */
public class KnowledgeManager {
    private static KnowledgeManager sInstance;
    private final List<KnowledgeAge> mKnowledges;

    private KnowledgeManager(Context context) {
        String json = FileUtils.readFromRaw(context, R.raw.yuer_knowledge);
        mKnowledges = new Gson().fromJson(json, new TypeToken<List<KnowledgeAge>>() {}.getType());
    }

    public static synchronized KnowledgeManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new KnowledgeManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public List<KnowledgeAge> getAllKnowledges() {
        return mKnowledges;
    }
}
