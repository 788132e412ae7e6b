package me.garsavio.GarsavioDoctor.preferences;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.data.DoctorFavor;
import me.garsavio.model.local.FavorManager;

/**
 * The doctors the user keeps as favourites. Kept on the device, and on the server while the user is logged in.
 */
public final class DoctorFavorManager extends FavorManager {
    private static DoctorFavorManager sInstance = null;

    private DoctorFavorManager(Context context) {
        super(context);
    }

    public static DoctorFavorManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DoctorFavorManager(context);
        }
        return sInstance;
    }

    @Override
    protected String getDataFileName() {
        return "DoctorFavorManager40";
    }

    @Override
    protected String getFetchListUrl(int start, int count, boolean isServer) {
        return String.format("/api/favor/doctor/?start_num=%d&count=%d", start, count);
    }

    @Override
    protected String[] getFetchListParams(boolean isLogin) {
        return new String[] {};
    }

    @Override
    protected Class<?> getItemClass() {
        return DoctorFavor.class;
    }

    @Override
    protected String getModRequestUrl(String id, boolean toFavorite) {
        return String.format("/api/favor/doctor/%s", id);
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
                ids.add(((DoctorFavor) item).getDoctorId());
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
