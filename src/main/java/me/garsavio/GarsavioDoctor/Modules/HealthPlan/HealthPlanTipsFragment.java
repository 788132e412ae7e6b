/*
 * Lists the tips of one health plan below a header view supplied by the host, which must call
 * setPlanId, setHeaderView and setFirstEnter before the list is built. Data comes from
 * TipsLoadOperation, which gets the last update date kept in preferences. The base class saves and
 * restores it as a list of HealthPlanItem. On restore the entry for mPlanId supplies the tips;
 * with no entry the date is reset to 1970-01-01. Before display, tips are kept only if their day
 * number has been reached since the user subscribed, and then sorted.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthPlan;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.preferences.HealthTipManager;
import me.garsavio.GarsavioDoctor.data.healthtip.HealthProgram2;
import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanItem;
import me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data.HealthPlanTip;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

public class HealthPlanTipsFragment extends RemoteDataList2Fragment {
	/**
	 * Preference key for the date of the last non-empty save, stored as yyyy-MM-dd.
	 */
	private static final String KEY_UPDATE = "health_plan_tips_update_time";

	ArrayList<HealthPlanItem> mPlansList;
	String mPlanId;
	String mPlanType;
	private View mHeaderView;

	protected boolean mIsFirstEnter;

	@Override
	protected boolean silenceLoad() {
		return true;
	}

	public void setHeaderView(View headerView) {
		mHeaderView = headerView;
	}

	public void setPlanId(String planId) {
		mPlanId = planId;
	}

	public void setFirstEnter(boolean isFirstEnter) {
		mIsFirstEnter = isFirstEnter;
	}

	/**
	 * Falls back to 1970-01-01 when nothing is stored; resetLastUpdateTime writes the same value
	 * back.
	 */
	protected String getLastUpdateTime() {
		return PreferenceUtils.get(getAppContext(), KEY_UPDATE,
				"1970-01-01");
	}

	@Override
	protected G7BaseAdapter getListAdapter() {
		G7BaseAdapter mAdapter = new G7BaseAdapter(getAppContext());
		mAdapter.setHolderForObject(HealthPlanTip.class, TipViewHolder.class);
		mAdapter.addHeader(mHeaderView);
		return mAdapter;
	}

	@Override
	protected BaseOperation getLoadDataWebOperation(int start, int count) {
		// The operation is built from the last update date; TipsLoadCallback wraps the base
		// class's callback for start.
		OperationCallback callback = getWebOperationCallback(start);
		return new TipsLoadOperation(getLastUpdateTime(),
				new TipsLoadCallback(this, callback));
	}

	@Override
	protected AdapterView.OnItemClickListener getOnItemClickListener() {
		return new TipItemClickListener(this);
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		getListView().setDividerHeight(0);
		getListView().setSelector(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	protected boolean isLoadMoreEnabled() {
		return false;
	}

	@Override
	protected boolean isPullRefreshEnabled() {
		return false;
	}

	@Override
	protected void preProcessData(List<?> lst) {
		super.preProcessData(lst);

		// The local subscription record for this plan, needed for its subscription date.
		HealthProgram2 local = HealthTipManager.getInstance().getProgramByPlanId(mPlanId);

		// Except on first entry, a missing record means local data is out of date: it is flagged
		// as changed, a remote fetch is started, the list is emptied and an error toast is shown.
		if (!mIsFirstEnter && local == null) {
			HealthTipManager.getInstance().setHasChange(getActivity(), true);
			HealthTipManager.getInstance().getRemoteData(getActivity(), null);
			lst.clear();
			showToast(StringRes.health_plan_error_msg);
			return;
		}

		// On first entry the offset stays 1, so only tips dated day 1 or earlier are kept.
		int dayOffset = 1;
		if (!mIsFirstEnter) {
			String subscribeDate = local.getSubscribedDate();
			Log.e("PROG", subscribeDate);
			try {
				SimpleDateFormat sdf1 = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				Date d1 = sdf1.parse(subscribeDate);
				Date curDate = new Date();
				// Whole days since subscribing, rounded down, plus one: 36 hours gives 1.5 → 1 →
				// 2. If parsing fails the offset stays 1.
				dayOffset = (int) ((curDate.getTime() / 1000 - d1.getTime() / 1000) / (double) (24 * 3600)) + 1;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Log.e("PROG", "offset " + dayOffset);

		ArrayList<HealthPlanTip> newList = new ArrayList<HealthPlanTip>();
		// Keeps only HealthPlanTip items dated on or before the offset; adding at index 0 reverses
		// them, but TipOrderComparator sets the final order.
		for (Object item : lst) {
			if ((item instanceof HealthPlanTip)
					&& ((HealthPlanTip) item).getDate() <= dayOffset) {
				newList.add(0, (HealthPlanTip) item);
			}
		}
		Collections.sort(newList, new TipOrderComparator(this));
		// The method returns nothing, so the result goes back into lst in place; the raw List cast
		// allows adding to a List<?>.
		lst.clear();
		((List) lst).addAll(newList);
	}

	protected void resetLastUpdateTime() {
		PreferenceUtils.set(getAppContext(), KEY_UPDATE,
				"1970-01-01");
	}

	@Override
	protected List<?> restoreListData() {
		// The cache is a list of HealthPlanItem; the entry whose plan id, as a string, equals
		// mPlanId gives mPlanType and its tip list. With no cache or no match the date is reset
		// and null returned.
		List<?> result = super.restoreListData();
		if (result != null) {
			for (int index = 0; index < result.size(); index++) {
				if (String.valueOf(
						((HealthPlanItem) result.get(index)).getPlanId())
						.equals(mPlanId)) {
					mPlanType = ((HealthPlanItem) result.get(index))
							.getPlanType();
					return ((HealthPlanItem) result.get(index)).getTipList();
				}
			}
			resetLastUpdateTime();
			return null;
		}
		resetLastUpdateTime();
		return null;
	}

	@Override
	protected void saveListData(List<?> lst) {
		// Empty results are not saved and leave the date unchanged; a non-empty one saves
		// mPlansList, not lst, and then records today.
		if (lst.size() > 0) {
			super.saveListData(mPlansList);
			updateLastUpdateTime();
		}
	}

	protected void updateLastUpdateTime() {
		// Today's date in the same yyyy-MM-dd form as the 1970-01-01 default.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		PreferenceUtils.set(getAppContext(), KEY_UPDATE, df.format(new Date()));
	}

}
