package me.garsavio.GarsavioDoctor.preferences;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.data.PediaFavor;
import me.garsavio.model.local.FavorManager;

/**
 * The encyclopaedia pages the user keeps as favourites. Kept on the device, and on the server while the user is logged in.
 */
public final class PediaFavorManager extends FavorManager {
    private static PediaFavorManager sInstance = null;

    private PediaFavorManager(Context context) {
        super(context);
    }

    public static PediaFavorManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PediaFavorManager(context);
        }
        return sInstance;
    }

    @Override
    protected String getDataFileName() {
        return "PediaFavorManager40";
    }

    @Override
    protected String getFetchListUrl(int start, int count, boolean isServer) {
        return String.format("/api/favor/pedia/?start_num=%d&count=%d", start, count);
    }

    @Override
    protected String[] getFetchListParams(boolean isLogin) {
        return new String[] {};
    }

    @Override
    protected Class<?> getItemClass() {
        return PediaFavor.class;
    }

    @Override
    protected String getModRequestUrl(String id, boolean toFavorite) {
        return String.format("/api/favor/pedia/%s", id);
    }

    @Override
    protected String[] getModRequestParams() {
        return new String[] {};
    }

    @Override
    protected void processRemoteList(List list) {
        if (list != null) {
            List<String> ids = new ArrayList<String>();
            for (Object item : list) {
                ids.add(((PediaFavor) item).getPediaId());
            }
            addFavord(ids);
        }
    }

    @Override
    protected boolean needForceLoad() {
        return false;
    }

    @Override
    protected int getCacheDuration() {
        return 30;
    }
}
