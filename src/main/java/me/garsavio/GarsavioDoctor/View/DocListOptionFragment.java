/*
 * Shows two option bars, one for clinic and one for sort order, and opens a full-screen drop-down
 * list in a PopupWindow when either is clicked. The clinic list is loaded in onCreate from
 * DailyRequestManager, with an all-clinics entry put at the front, and the sort list is the fixed
 * SORTS array. Both popups are built by createPopupWindowView, which picks the ListView and item
 * click listener by option type and gives each listener this fragment and the popup. The listener
 * set through setOnChooseOptionListener is kept in a field on this fragment.
 */
package me.garsavio.GarsavioDoctor.View;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.ListPage.ConsultationSpinnerAdapter;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class DocListOptionFragment extends Fragment {
	
	/**
	 * Labels for the sort popup, where each index pairs with the request parameter at the same
	 * index in SORT_PARAMS, so the first entry maps to an empty parameter.
	 */
	static final String[] SORTS = new String[]{"默认排序", "用户评价最高"};
	static final String[] SORT_PARAMS = new String[]{"", "recommend_rate"};
	
	/**
	 * Option type codes passed to createPopupWindowView to choose which ListView and item click
	 * listener the popup uses.
	 */
	public static final int OPTION_CLINIC = 1;
	public static final int OPTION_SORT = 2;
	
	@ViewBinding(idStr="option_layout_clinic")
	private ViewGroup clinicLayout;
	@ViewBinding(idStr="option_layout_sort")
	private ViewGroup sortLayout;
	@ViewBinding(idStr="option_iv_clinic")
	ImageView clinicIconView;
	@ViewBinding(idStr="option_tv_clinic")
	TextView clinicNameView;
	@ViewBinding(idStr="option_iv_sort")
	private ImageView sortIconView;
	@ViewBinding(idStr="option_tv_sort")
	TextView sortTypeView;
	
	/**
	 * Rows of the clinic popup, filled in onCreate, where index 0 is the inserted all-clinics
	 * entry with id -1 and the loaded clinics follow from index 1.
	 */
	ArrayList<ClinicInfo2> clinicInfoArrayList;
	
	OnChooseOptionListener onChooseOptionListener;
	
	@ClickResponder(idStr="option_layout_clinic")
	private void onClinicLayoutClicked(View view){
		// A new adapter and popup are built on every click, so each popup shows the list as it is
		// at that moment.
		ConsultationSpinnerAdapter consultationSpinnerAdapter = new ConsultationSpinnerAdapter(getActivity(), clinicInfoArrayList);
		PopupWindow popupWindow = createPopupWindowView(consultationSpinnerAdapter, OPTION_CLINIC);
		// The offsets 0 and 1 place the popup straight under the clicked bar, one pixel down.
		popupWindow.showAsDropDown(view, 0, 1);
	}
	
	@ClickResponder(idStr="option_layout_sort")
	private void onSortLayoutClicked(View view){
		ConsultationSpinnerAdapter consultationSpinnerAdapter = new ConsultationSpinnerAdapter(getActivity(), SORTS);
		PopupWindow popupWindow = createPopupWindowView(consultationSpinnerAdapter, OPTION_SORT);
		popupWindow.showAsDropDown(view, 0, 1);
	}
	
	/**
	 * Inflates the shared drop-down layout, which holds a clinic ListView and a sort ListView, and
	 * then shows, fills and wires only the one matching optionType. optionType must be
	 * OPTION_CLINIC or OPTION_SORT, because no other value selects a list.
	 */
	private PopupWindow createPopupWindowView(ConsultationSpinnerAdapter consultationSpinnerAdapter, int optionType){
		View popup_view = LayoutInflater.from(getActivity()).inflate(LayoutRes.layout_option_drop_dow, null);
		// The final true argument makes the popup focusable, so it takes input while it is
		// showing.
		final PopupWindow popupWindow = new PopupWindow(popup_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		
		ListView listView = null;
		if(optionType == OPTION_CLINIC){
			listView = (ListView) popup_view.findViewById(IdRes.option_lv_clinics);
			listView.setOnItemClickListener(new ClinicItemClickListener(this, popupWindow));
		}else if(optionType == OPTION_SORT){
			listView = (ListView) popup_view.findViewById(IdRes.option_lv_sorts);
			listView.setOnItemClickListener(new SortItemClickListener(this, popupWindow));
		}
		
		listView.setVisibility(View.VISIBLE);
		listView.setBackgroundColor(getActivity().getResources().getColor(ColorRes.listview_gray_bkg_40));
		listView.setAdapter(consultationSpinnerAdapter);
		
		// A PopupWindow dismisses on outside touches only when it has a background, so an empty
		// BitmapDrawable is set next.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

		// The popup fills the screen, so touches on its view around the list reach this listener,
		// which is given the popup.
		popup_view.setOnTouchListener(new DismissTouchListener(this, popupWindow));
		return popupWindow;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clinicInfoArrayList = DailyRequestManager.getInstance().getClinicList();
		// A placeholder clinic with id -1 and the all-clinics label is put at index 0, so it
		// becomes the first row of the clinic popup.
		ClinicInfo2 clinicInfo = new ClinicInfo2(-1, getString(StringRes.consultation_all_clinics), null, null, null, null, null);
		clinicInfoArrayList.add(0, clinicInfo);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.fragment_doc_list_option, null);
		ViewBinder.bindView(view, this);
		ClickUtils.p(view, this);
		return view;
	}
	
	public void setOnChooseOptionListener(OnChooseOptionListener onChooseOptionListener){
		this.onChooseOptionListener = onChooseOptionListener;
	}
}
