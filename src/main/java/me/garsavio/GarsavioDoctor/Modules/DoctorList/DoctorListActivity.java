/*
 * Hosts a filter fragment declared in the layout and a list fragment that is rebuilt in
 * fragment_container. On creation it seeds the filter with the clinic id from the intent. For the
 * register type it also shows the province bar with the saved province. It then installs a filter
 * listener, builds the first list with a null sort, and sets a title chosen by the "z4" type
 * extra.
 */
package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

/**
 * 医生列表
 * 
 */
@ContentView(idStr = "activity_doctor_list")
public class DoctorListActivity extends CYSupportActivity {

	/**
	 * These type keys are compared against the "z4" extra in type2Title and onContinueCreate.
	 */
	public static final String TYPE_TEXT_ASK = "graph";
    public static final String TYPE_ADD_REG = "register";
    public static final String TYPE_PHONE_ASK = "inquiry";
	/**
	 * 家庭医生入口类型
	 */
    public static final String TYPE_FAMILY_DOC = "family_doc";

	DoctorFilterFragment mFilterFragment;
	DoctorListFragment mListFragment;
	@IntentArgs(key = "f2")
	private int mEnterdClinicId = -1;
	@IntentArgs(key = "z4")
	String mType;
	
	/*
	 * 包含了筛选，排序的RefreshableListView的InnerFragment
	 */
	final void refreshListFragment(int clinicId, String province, String sort) {
		// 存在一个fragment_container，在这里添加list
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		final String tag = DoctorListFragment.class.getName();
		// Any list fragment under the class-name tag is removed in the same transaction that adds
		// its replacement. The container therefore holds one list, and the new list starts paging
		// from scratch with the new filters.
		mListFragment = (DoctorListFragment) fm.findFragmentByTag(tag);
		if (mListFragment != null) {
			ft.remove(mListFragment);
		}
		
		mListFragment = new DoctorListFragmentImpl();
		mListFragment.setClinicId(clinicId);
		mListFragment.setProvince(province);
		mListFragment.setSort(sort);
		// The intent extras become the fragment arguments so its @IntentArgs fields, such as the
		// type and view holder class, come from the same extras.
		mListFragment.setArguments(getIntent().getExtras());
		
		ft.add(IdRes.fragment_container, mListFragment, tag);
		ft.commit();
	}
	
	/**
	 * 根据业务类型生成标题 必须加载完fragment之后再调用这个函数
	 * @param type ：问诊业务类型
	 * @return
	 */
	private String type2Title(String type) {
		String title = "";
		if (TYPE_TEXT_ASK.equals(type)) {
			title = getString(StringRes.text_ask_doc_list_title);
		} else if (TYPE_PHONE_ASK.equals(type)) {
			title = getString(StringRes.phone_ask_doc_list_title);
		} else if (TYPE_ADD_REG.equals(type)) {
			title = getString(StringRes.add_reg_doc_list_title);
		} else if (TYPE_FAMILY_DOC.equals(type)) {
			title = getString(StringRes.family_doc_title);
		} else if (TextUtils.isEmpty(type)) {
			title = getString(StringRes.doctor_format,
					mFilterFragment.getClinicName() + "");
		} else {
			title = getString(StringRes.app_name);
		}
		return title;
	}

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getCYSupportActionBar().setNaviImgBtn(
                DrawableRes.problemhistory_icon_search, new NavSearchClickListener(this));
        // The filter fragment comes from the layout, so it exists here and only needs to be found
        // by id.
        mFilterFragment = (DoctorFilterFragment) getSupportFragmentManager().findFragmentById(IdRes.doctorlist_fragment_filter);
        mFilterFragment.setClinicView(mEnterdClinicId);
        if (TYPE_ADD_REG.equals(mType)) {
            mFilterFragment.enableProvinceOption();
            mFilterFragment.setProvinceView(PreferenceUtils.get(this, "province", ""));
        }
        mFilterFragment.setListener(new FilterListenerImpl(this));
        // The province is read back from the filter view, which holds PROVINCE[0] or the saved
        // value. The sort is null on first load.
        refreshListFragment(mEnterdClinicId, mFilterFragment.getProvince(), null);
        setTitle(type2Title(mType));

    }

}
