package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts;

import android.widget.AdapterView;

import java.net.URLEncoder;
import java.util.Locale;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.holder.AddRegExpertHolder;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.holder.ClinicExpertHolder;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.holder.PhoneExpertHolder;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.holder.TextExpertHolder;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor.holder.FamilyDoctorHolder;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

public class ExpertsListFragment extends RemoteDataList2Fragment {

    /**
     * These values index mConsultationStrings, so the order of the constants and of that array
     * must stay in step.
     */
    public static final int BY_CLINIC = 0;
    public static final int BY_TEXT = 1;
    public static final int BY_PHONE = 2;
    public static final int BY_ADD_REG = 3;
    public static final int BY_FAMILY_DOCTOR = 4;

    /**
     * Indexed by mSortType; index 0 adds no sort parameter to the URL.
     */
    public static final String[] mSortStrings = {"default",
            "user_assess", "purchase_num"
    };
    public static final String[] mConsultationStrings = {"default", "graph", "inquiry", "register", "family_doc"};

    @IntentArgs(key = "z4")
    protected int mConsultationType = 0;
    @IntentArgs(key = "hp12")
    private String mQuery = null;
    @IntentArgs(key = "f2")
    protected int mClinicId = 0;
    protected int mSortType = 0;

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());

        // Any other type leaves no holder registered for DoctorProfile.
        switch (mConsultationType) {
            case BY_CLINIC:
                adapter.setHolderForObject(DoctorProfile.class, ClinicExpertHolder.class);
                break;
            case BY_TEXT:
                adapter.setHolderForObject(DoctorProfile.class, TextExpertHolder.class);
                break;
            case BY_PHONE:
                adapter.setHolderForObject(DoctorProfile.class, PhoneExpertHolder.class);
                break;
            case BY_ADD_REG:
                adapter.setHolderForObject(DoctorProfile.class, AddRegExpertHolder.class);
                break;
            case BY_FAMILY_DOCTOR:
                adapter.setHolderForObject(DoctorProfile.class, FamilyDoctorHolder.class);
                break;
        }

        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        return new GenericRequest(
                getUrl(start, count),
                DoctorProfile.class, getWebOperationCallback(start));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ExpertItemClickListener(ExpertsListFragment.this);
    }

    /**
     * Only a search or the doctor list can be the base; sort applies only to the list. Later
     * parameters always start with '&', even straight after '?'.
     */
    protected String getUrl(int start, int count) {
        StringBuilder sb = new StringBuilder();

        // 搜索
        if (mQuery != null) {
            // Single-argument encode uses the platform default charset.
            sb.append(String.format(Locale.getDefault(), "/api/v4/doctor_search?query=%s",
                    URLEncoder.encode(mQuery)));
        } else {
            sb.append("/api/v4/doctor_list?");

            // 普通doctor_list排序方式
            if (mSortType != 0) {
                sb.append("sort=" + getSortStr());
            }
        }

        // 问诊类型
        if (mConsultationType != 0) {
            sb.append("&type=" + getTypeStr());
        }

        // 科室Id
        if (mClinicId != 0) {
            sb.append("&clinic_no=" + mClinicId);
        }
        // Pages are 1-based, and start is expected to be a multiple of count. For example, start
        // 40 and count 20 give page=3. A count of 0 throws ArithmeticException.
        sb.append("&page=" + (start / count + 1));
        return sb.toString();
    }

    protected String getSortStr() {
        // mSortType must be 0..2, or this throws ArrayIndexOutOfBoundsException.
        return mSortStrings[mSortType];
    }

    protected String getTypeStr() {
        // mConsultationType must be 0..4, or this throws ArrayIndexOutOfBoundsException.
        return mConsultationStrings[mConsultationType];
    }

    /**
     * Setters do not reload; the caller must trigger a reload afterwards.
     */
    public void setClinicId(int clinicId) {
        mClinicId = clinicId;
    }

    public void setSortType(int sortType) {
        mSortType = sortType;
    }
}
