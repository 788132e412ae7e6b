/*
 * Shows three filter bars (clinic, province, sort). Tapping one opens a dropdown PopupWindow of
 * choices over a dimmed backdrop. Each chosen value is kept in the text and tag of its TextView,
 * and the public getters read it back from there: the clinic id as an Integer tag, the province as
 * a String tag, and the sort key as a tag. Item clicks reach the per-filter listeners through
 * SpinnerItemClickWrapper. The clinic list is loaded in onCreate, and initView and setClinicView
 * depend on it.
 */
package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.G7Annotation.OS.Arrays;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@ContentView(idStr = "fragment_filter")
public class DoctorFilterFragment extends G7Fragment {

    /**
     * SORT_NAME and SORT_TYPE are parallel arrays, so the label at index i pairs with the key at
     * index i. For example, setSortView(1) shows the second label and tags the view with
     * "grade_3a". Both arrays must keep the same length.
     */
    public static final String[] SORT_NAME = new String[]{"默认排序", "三甲医院", "评价最高"};
    public static final String[] SORT_TYPE = new String[]{"default", "grade_3a",
            "user_assess"};

	/**
	 * PROVINCE[0] is the default used when no province is given. getShortProvinceName scans this
	 * array in order, so earlier entries win.
	 */
	static final String[] PROVINCE = new String[] { "全国专家", "北京", "广西", "山东",
			"贵州", "河南", "江西", "湖北", "海南", "西藏", "新疆", "四川", "湖南", "内蒙古", "浙江",
			"重庆", "青海", "河北", "吉林", "陕西", "江苏", "台湾", "黑龙江", "山西", "福建", "甘肃",
			"辽宁", "香港", "天津", "宁夏", "上海", "澳门", "安徽", "云南", "广东" };

    @ViewBinding(idStr = "filter_layout_clinic")
    private ViewGroup mClinicLayout;
    @ViewBinding(idStr = "filter_layout_province")
    private ViewGroup mProvinceLayout;
    @ViewBinding(idStr = "filter_layout_sort")
    private ViewGroup mSortLayout;
    @ViewBinding(idStr = "filter_tv_clinic")
    TextView mClinicNameView;
    @ViewBinding(idStr = "filter_tv_province")
    TextView mProvincNameView;
    @ViewBinding(idStr = "filter_tv_sort")
    TextView mSortNameView;

    /**
     * Set in onCreate with an "all clinics" entry at index 0. Every lookup by getClinicInfo needs
     * it to be filled first.
     */
    private ArrayList<ClinicInfo2> mClinicInfoList;

    PopupWindow mSpinner;
    PopupWindow mBlackBg;
    FilterListener mListener;

    /**
     * Linear search that returns the first entry with a matching id, or null. setClinicView treats
     * null as "leave the view unchanged".
     */
    private ClinicInfo2 getClinicInfo(int id) {
        for (ClinicInfo2 info : mClinicInfoList) {
            if (info.getClinicId() == id) {
                return info;
            }
        }
        return null;
    }

    @ClickResponder(idStr = "filter_layout_clinic")
    private void onClinicLayoutClicked(View v) {
        ClinicItemClickListener listener = new ClinicItemClickListener(this);
        onFilterLayoutClicked(mClinicNameView, mClinicInfoList, ClinicInfo2.class, ClinicViewHolder.class, listener);
    }

    /**
     * Shared by all three bars. It binds valueClass to holderClass, adds the values as one group
     * with an empty title, and wraps the listener. The popup is as wide as the fragment root and
     * is focusable.
     */
    private <T> void onFilterLayoutClicked(TextView textView, List values,
            Class<T> valueClass, Class<? extends G7ViewHolder<T>> holderClass,
            AdapterView.OnItemClickListener listener) {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(valueClass, holderClass);
        adapter.addGroup(values, "");

        View spinnerView = getActivity().getLayoutInflater().inflate(
                LayoutRes.filter_spinner, null);
        ListView listView = (ListView) spinnerView
                .findViewById(IdRes.filter_spinner_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SpinnerItemClickWrapper(this, listener));

        mSpinner = new PopupWindow(spinnerView, getView().getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mSpinner.setOutsideTouchable(true);
        // A background drawable is set because on older Android versions PopupWindow needs one to
        // react to outside touches.
        mSpinner.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mSpinner.setOnDismissListener(new SpinnerDismissListener(this, textView));

        // While the dropdown is open, the bar is highlighted green with an up arrow. The dismiss
        // listener receives the same textView.
        textView.setTextColor(getResources().getColor(ColorRes.text_green_4));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.green_arrow_up, 0);
        // The backdrop is shown before the spinner so the spinner window sits above it. Both are
        // anchored one pixel below the fragment root.
        showBlackBg();
        mSpinner.showAsDropDown(getView(), 0, 1);
    }

	@ClickResponder(idStr = "filter_layout_province")
	private void onProvinceLayoutClicked(View v) {
		ProvinceItemClickListener listener = new ProvinceItemClickListener(
				this);
        onFilterLayoutClicked(
				mProvincNameView,
				Arrays.asList(PROVINCE),
				String.class,
				ProvinceViewHolder.class,
                listener);
    }

    @ClickResponder(idStr = "filter_layout_sort")
    private void onSortLayoutClicked(View v) {
        SortItemClickListener listener = new SortItemClickListener(this);
        // Arrays here is the G7Annotation helper, not java.util.Arrays, and it returns an
        // ArrayList.
        ArrayList<String> objects = Arrays.asList(SORT_NAME);
        onFilterLayoutClicked(mSortNameView, objects, String.class, SortViewHolder.class,
                listener);
    }

    /**
     * index must be 0 to 2, or an ArrayIndexOutOfBoundsException is thrown. The text shows the
     * label while the tag carries the request key.
     */
    final void setSortView(int index) {
    	mSortNameView.setText(SORT_NAME[index]);
        mSortNameView.setTag(SORT_TYPE[index]);
    }

    /**
     * 显示半透明带弹出窗的背景
     */
    private void showBlackBg() {
        // A plain View filled with a translucent dark colour inside a MATCH_PARENT popup dims
        // everything below the filter bar. mBlackBg is replaced on each call.
        View bgLayout = new View(getActivity());
        bgLayout.setBackgroundColor(getResources().getColor(
                ColorRes.transparent_dark_bg));
        mBlackBg = new PopupWindow(bgLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mBlackBg.showAsDropDown(getView(), 0, 1);
    }

    public void enableProvinceOption() {
        mProvinceLayout.setVisibility(View.VISIBLE);
    }

    public int getClinicId() {
        // Returns -1 while no clinic has been set (the tag is null) or when the tag is not an
        // Integer.
        Object tag = mClinicNameView.getTag();
        return tag instanceof Integer ? (Integer) tag : -1;
    }

    public String getClinicName() {
        return mClinicNameView.getText().toString();
    }

    public String getProvince() {
        // setProvinceView always stores a String tag, so this cast holds once initView has run.
        return (String) mProvincNameView.getTag();
    }

	/**
	 * Returns the first PROVINCE entry contained in fname, so "北京市" gives "北京". When nothing
	 * matches, fname is returned unchanged.
	 */
	public String getShortProvinceName(String fname) {
		String name = fname;
		for (int i = 0; i < PROVINCE.length; i++) {
			if (fname.contains(PROVINCE[i])) {
				name = PROVINCE[i];
				break;
			}
		}
		return name;
	}

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Defaults to clinic id 111. If that id is not in the list, the clinic view stays blank.
        // Province and sort take their first entries.
        setClinicView(111);
        setProvinceView(PROVINCE[0]);
        setSortView(0);
        // The province bar stays hidden until enableProvinceOption is called, which
        // DoctorListActivity does for the register type.
        mProvinceLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClinicInfoList = DailyRequestManager.getInstance().getClinicList();
        // The "all clinics" entry is inserted at index 0 of the list returned by the manager, so
        // it appears first in the dropdown.
        mClinicInfoList.add(0, ClinicInfo2.getAllClinicInfo(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the current province under "province". DoctorListActivity reads this key back for
        // the register type.
        PreferenceUtils.set(getActivity(), "province", getProvince());
    }

	public void setClinicView(int clinicid) {
		ClinicInfo2 info = getClinicInfo(clinicid);
		if (info != null) {
			mClinicNameView.setText(info.getClinicName());
			mClinicNameView.setTag(info.getClinicId());
		}
	}

    public void setListener(FilterListener listener) {
        mListener = listener;
    }

    public void setProvinceView(String province) {
        // Null or empty falls back to PROVINCE[0]. Text and tag are always set to the same string.
        if (TextUtils.isEmpty(province)) {
            province = PROVINCE[0];
        }
        mProvincNameView.setText(province);
        mProvincNameView.setTag(province);
    }
}
