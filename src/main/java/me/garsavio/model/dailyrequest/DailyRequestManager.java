package me.garsavio.model.dailyrequest;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import me.garsavio.cyutil.os.DateTimeUtil;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.model.consult.Survey;
import me.garsavio.model.consult.DoctorCategory;
import me.garsavio.model.local.LocalDataCache;
import me.garsavio.model.local.RemoteDataListener;
import me.garsavio.model.f.request.UploadConfigRequest;

import org.json.JSONObject;

public final class DailyRequestManager extends LocalDataCache<DailyRequestData> {
    public static final int MAX_REFRESH_TIME = 5;
    /**
     * A soft reference can be cleared under memory pressure. getInstance then builds a new
     * manager, so two calls can return different objects.
     */
    private static SoftReference<DailyRequestManager> sManager = null;

    public static DailyRequestManager getInstance() {
        DailyRequestManager manager = DailyRequestManager.sManager == null ? null : DailyRequestManager.sManager.get();
        if (manager == null) {
            manager = new DailyRequestManager();
            DailyRequestManager.sManager = new SoftReference<DailyRequestManager>(manager);
        }
        return manager;
    }

    /**
     * Retries after 300000 ms, which is 5 minutes, on the main looper. Each failure posts one
     * task.
     */
    void scheduleRetry(Context context) {
        Handler handler = new Handler(context.getMainLooper());
        Runnable runnable = new RefreshRetryTask(this, context);
        handler.postDelayed(runnable, 300000L);
    }

    // Always refreshes; the stored date and retry count are read but not used.
    private boolean shouldUpdate(Context context) {
        DailyRequestData data = getLocalData();
        if (data != null) {
            int refreshedDate = data.getRefreshedDate();
            if (refreshedDate < DateTimeUtil.getTodayInt()) {
                int refreshTimes = data.getRefreshTimes();
            }
        }
        return true;
    }

    /**
     * Skips the shouldUpdate check and still sends both requests.
     */
    public final void forceUpdate(Context context) {
        getRemoteData(context, null, true);
    }

    public final String getAskWelcomeInfo() {
        return getLocalData().getAskWelcomeInfo();
    }

    public final String getClinicDisclaimerInfo() {
        return getLocalData().getClinicDisclaimerInfo();
    }

    /**
     * The default list is built from DefaultLists.clinicNames, which holds no entries, so this can
     * still return an empty list.
     */
    public final ArrayList<ClinicInfo2> getClinicList() {
        ArrayList<ClinicInfo2> clinicList = getLocalData().getClinicList();
        if (clinicList == null || clinicList.size() == 0) {
            clinicList = DefaultLists.getDefaultClinic();
        }
        return clinicList;
    }

    public final String getContactNumber() {
        return getLocalData().getContactNumber();
    }

    @Override
    protected final String getDataFileName() {
        return "DailyRequestManager";
    }

    public final ArrayList<DoctorCategory> getDocGoodAtList() {
        return getLocalData().getDocGoodAtList();
    }

    public final String getHealthInfoNoDiseaseInfo() {
        return getLocalData().getHealthInfoNoDiseaseInfo();
    }

    /**
     * Fixed fallback text, used when the stored value is null or empty.
     */
    public final String getIdeaPrice() {
        String ideaPrice = getLocalData().getIdeaPrice();
        if (TextUtils.isEmpty(ideaPrice)) {
            ideaPrice = "82.5%用户选择";
        }
        return ideaPrice;
    }

    public final String getNewUpdates() {
        return getLocalData().getNewUpdates();
    }

    public final String getNewVersion() {
        return getLocalData().getNewVersion();
    }

    public final int getProblemPrice() {
        return getLocalData().getProblemPrice();
    }

    public final String getRefundHint() {
        return getLocalData().getRefundHint();
    }

    @Override
    public final void getRemoteData(Context context, RemoteDataListener listener) {
        getRemoteData(context, listener, false);
    }

    /**
     * Sends two independent operations, the daily request and the upload config. Each has its own
     * callback, and one can fail without the other.
     */
    public final void getRemoteData(Context context, RemoteDataListener listener, boolean force) {
        if (force || shouldUpdate(context)) {
            getScheduler(context).sendOperation(
                    new DailyRequestOperation(new RefreshCallback(this, context)));
            getScheduler(context).sendOperation(
                  new UploadConfigRequest(new UploadHostCallback(this, context)));
        }
    }

    public final String getSimilarProblemHint() {
        return getLocalData().getSimilarProblemHint();
    }

    public final Survey getSurvey() {
        return getLocalData().getSurvey();
    }

    public final String getSymptomDescInfo() {
        return getLocalData().getSymptomDescInfo();
    }

    /**
     * Any failure, including null content, gives a blank DailyRequestData instead of an exception
     * or null.
     */
    @Override
    protected final DailyRequestData localDataFromString(String content) {
        DailyRequestData data;
        try {
            JSONObject jsonObject = new JSONObject(content);
            data = (DailyRequestData) new DailyRequestData().fromJSONObject(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            data = new DailyRequestData();
        }
        return data;
    }

    @Override
    protected final String localDataToString(DailyRequestData dailyRequest) {
        return dailyRequest.toString();
    }
}
