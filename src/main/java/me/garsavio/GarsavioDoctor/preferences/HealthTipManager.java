package me.garsavio.GarsavioDoctor.preferences;

import android.content.Context;
import android.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Date;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.GarsavioDoctor.data.healthtip.HealthProgram2;
import me.garsavio.GarsavioDoctor.data.healthtip.HealthTip;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.local.LocalDataCache;
import me.garsavio.model.local.RemoteDataListener;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The health plans the user subscribed to, with their tips, kept as the server's JSON list in the
 * local file "HealthTipManager". The list is fetched again while the user has plans or after a
 * change was marked.
 */
public final class HealthTipManager extends LocalDataCache<String> {
    private static final String KEY_HAS_CHANGE = "health_tip_has_change";
    private static final String KEY_HAS_SUBSCRIBED = "health_tip_has_subscribed";
    private static HealthTipManager sInstance;

    public static synchronized HealthTipManager getInstance() {
        if (sInstance == null) {
            sInstance = new HealthTipManager();
        }
        return sInstance;
    }

    @Override
    protected String getDataFileName() {
        return "HealthTipManager";
    }

    @Override
    protected String localDataToString(String data) {
        return data;
    }

    @Override
    protected String localDataFromString(String dataString) {
        return dataString;
    }

    private static ArrayList<HealthProgram2> parse(String dataString) {
        ArrayList<HealthProgram2> programs = new ArrayList<HealthProgram2>();
        try {
            JSONArray array = new JSONArray(dataString == null ? "[]" : dataString);
            for (int i = 0; i < array.length(); i++) {
                programs.add((HealthProgram2) new HealthProgram2().fromJSONObject(array.optJSONObject(i)));
            }
        } catch (JSONException e) {
            // no plans
        }
        return programs;
    }

    public void setHasChange(Context context, boolean hasChange) {
        PreferenceUtils.set(context, KEY_HAS_CHANGE, hasChange);
    }

    public void setHasSubcribed(Context context, boolean hasSubscribed) {
        PreferenceUtils.set(context, KEY_HAS_SUBSCRIBED, hasSubscribed);
    }

    @Override
    public void getRemoteData(final Context context, final RemoteDataListener listener) {
        if (!PreferenceUtils.get(context, KEY_HAS_CHANGE, false) && !PreferenceUtils.get(context, KEY_HAS_SUBSCRIBED, false)) {
            if (listener != null) {
                listener.onGetRemoteDataFinish(getPrograms(), null);
            }
            return;
        }
        getScheduler(context).sendOperation(new AbstractGetRequest(new OperationCallback() {
            @Override
            public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
                String programs = (String) result.getData();
                setLocalData(programs);
                setHasChange(context, false);
                setHasSubcribed(context, !parse(programs).isEmpty());
                if (listener != null) {
                    listener.onGetRemoteDataFinish(getPrograms(), null);
                }
            }

            @Override
            public void operationExecutedFailed(BaseOperation op, Exception exception) {
                if (listener != null) {
                    listener.onGetRemoteDataFinish(null, exception);
                }
            }
        }) {
            @Override
            public String buildUrlQuery() {
                return "/api/v4/health_program/subscribed_tips/";
            }

            @Override
            protected OperationResult parseResponseString(Context ctx, String responseString) {
                return new OperationResult(responseString);
            }
        });
    }

    private ArrayList<HealthProgram2> getPrograms() {
        return parse(getLocalData());
    }

    /** The program that holds a tip; null when no subscribed plan does. */
    public HealthProgram2 getProgram(int tipId) {
        for (HealthProgram2 program : getPrograms()) {
            for (HealthTip tip : program.getTips()) {
                if (tip.getTipId() == tipId) {
                    return program;
                }
            }
        }
        return null;
    }

    public HealthProgram2 getProgramByPlanId(String planId) {
        for (HealthProgram2 program : getPrograms()) {
            if (String.valueOf(program.getPlanId()).equals(planId)) {
                return program;
            }
        }
        return null;
    }

    public HealthTip getPlanTip(int tipId) {
        HealthProgram2 program = getProgram(tipId);
        if (program != null) {
            for (HealthTip tip : program.getTips()) {
                if (tip.getTipId() == tipId) {
                    return tip;
                }
            }
        }
        return null;
    }

    /**
     * The tip due next after the tip tipId (by due time), or, when that tip is unknown, the first tip
     * still to come; (null, null) when there is none.
     */
    public Pair<HealthTip, Date> getNextHealthTipById(int tipId) {
        Date after = new Date();
        HealthTip last = getPlanTip(tipId);
        if (last != null) {
            after = last.getPushDate(getProgram(tipId).getSubscribedDate());
        }
        HealthTip next = null;
        Date nextDate = null;
        for (HealthProgram2 program : getPrograms()) {
            for (HealthTip tip : program.getTips()) {
                Date date = tip.getPushDate(program.getSubscribedDate());
                if (date != null && after != null && date.after(after) && (nextDate == null || date.before(nextDate))) {
                    next = tip;
                    nextDate = date;
                }
            }
        }
        return new Pair<HealthTip, Date>(next, nextDate);
    }
}
