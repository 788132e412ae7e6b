/*
 * Paged remote doctor list. The adapter renders DoctorProfile items with a view holder class that
 * the intent can override. Each page load builds a DoctorListRequest from the clinic, province,
 * sort and type plus a page number, and its callback is wrapped by DoctorListWebCallback. The
 * filter setters must be called before the first load, as DoctorListActivity does before adding
 * the fragment.
 */
package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.content.Context;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

public class DoctorListFragment extends RemoteDataList2Fragment {
	
	/**
	 * 业务类型
	 */
	@IntentArgs(key = "z4")
	private String mType;
	
	/**
	 * -1 until setClinicId is called.
	 */
	private int mClinicId = -1; // 科室筛选
	private String mSort; // 排序类型
	private String mProvince; // 地区筛选（挂号专用）
	
	@IntentArgs(key = "view_holder_class")
	private Class<? extends DoctorItemViewHolder> mViewHolderClass = DoctorItemViewHolder.class;
	
	/**
	 * 设置排序方式
	 * @param sort
	 */
	public void setSort(String sort) {
		mSort = sort;
	}
	
	/**
	 * 设置科室标识
	 * @param clinicId
	 */
	public void setClinicId(int clinicId) {
		mClinicId = clinicId;
	}

	/**
	 * 设置地区
	 * @param province
	 */
	public void setProvince(String province) {
		mProvince = province;
	}
	
	public void setType(String type) {
		mType = type;
	}
	
	public static AdapterView.OnItemClickListener getOnItemClickListener(Context context, String argType) {
		return new DoctorItemClickListener(argType, context);
	}
	
	@Override
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
		adapter.setHolderForObject(DoctorProfile.class, mViewHolderClass);
		return adapter;
	}
	
	@Override
	protected BaseOperation getLoadDataWebOperation(int start, int limit) {
		// Converts the row offset to a 1-based page number. With limit 20, start 0 gives page 1
		// and start 40 gives page 3. Offsets that are not multiples of limit round down to a page.
		final int page = start / limit + 1;
		return new DoctorListRequest(mClinicId, mProvince, mSort, mType, page, getWebOperationCallback(start));
	}
	
	@Override
	protected AdapterView.OnItemClickListener getOnItemClickListener() {
		return getOnItemClickListener(getActivity(), mType);
	}
	
	public Class<? extends DoctorItemViewHolder> getViewHolderClass() {
		return mViewHolderClass;
	}

	@Override
	protected OperationCallback getWebOperationCallback(int start) {
		// Wraps the base callback so DoctorListWebCallback can act on results around the default
		// handling.
		return new DoctorListWebCallback(this, getActivity(),
				super.getWebOperationCallback(start));
	}
	/**
	 * Does nothing here; subclasses may override it.
	 */
	protected void onOperationExecutedSuccess(DoctorListResult result){};
	
}
