package me.garsavio.GarsavioDoctor.preferences;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioDoctor.model.ClinicProblem;
import me.garsavio.model.local.FavorManager;

/**
 * The questions the user keeps as favourites. Kept on the device, and on the server while the
 * user is logged in.
 */
public final class ProblemFavorManager extends FavorManager {
    private static ProblemFavorManager sInstance = null;

    private ProblemFavorManager(Context context) {
        super(context);
    }

    public static ProblemFavorManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ProblemFavorManager(context);
        }
        return sInstance;
    }

    @Override
    protected String getDataFileName() {
        return "ProblemFavorManager40";
    }

    @Override
    protected String getFetchListUrl(int start, int count, boolean isServer) {
        return String.format("/api/problem/collect/?start_num=%d&count=%d", start, count);
    }

    @Override
    protected String[] getFetchListParams(boolean isLogin) {
        return new String[] {};
    }

    @Override
    protected Class<?> getItemClass() {
        return ClinicProblem.class;
    }

    @Override
    protected String getModRequestUrl(String id, boolean toFavorite) {
        return String.format("/api/clinic/problem/%s/favor/", id);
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
                ids.add(((ClinicProblem) item).getProblemId());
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
