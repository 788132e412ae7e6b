/*
 * Lists doctors filtered by an expertise and a sort order, and can be opened through the
 * registered URL as well as by intent. The base list fragment asks this class for an adapter, a
 * paging web operation and an item click handler. Each load builds a DocListWebOperation from the
 * text currently shown in expertiseView and the tag on sortTextView. Tapping the expertise bar or
 * the sort bar opens a dropdown popup anchored under that bar, and the action bar gets a search
 * button.
 */
package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.GarsavioDoctor.Modules.DoctorList.DoctorItemViewHolder;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://clinic/experts/list/")
@ContentView(idStr = "fragment_doc_service_list")
public class DocListByExpertiseFragment extends RemoteDataList2Fragment {

    public static final String TYPE_EXPERTISE = "good_at";

    /**
     * Holds the starting expertise from the intent. It is only copied into expertiseView, and
     * loads read the view, so the text the view shows at load time is the filter that gets sent.
     */
    @IntentArgs(key = "expertise_7")
    private String expertise;

    @ViewBinding(idStr = "docservice_layout_expertise")
    private View expertiseLayout;
    @ViewBinding(idStr = "docservice_iv_expertise")
    private ImageView expertiseIcon;
    @ViewBinding(idStr = "docservice_tv_expertise")
    TextView expertiseView;

    @ViewBinding(idStr = "docservice_layout_sort")
    private View sortLayout;
    @ViewBinding(idStr = "docservice_tv_sort")
    TextView sortTextView;

    @ViewBinding(idStr = "docservice_layout_content")
    private ViewGroup contentLayout;

    @ViewBinding(idStr = "divider")
    private View dividerView;

    @ClickResponder(idStr = "docservice_layout_expertise")
    private void onKindLayoutClicked(View v) {
        Context ctx = getActivity();
        KindPopupWindow kindPopupWindow = new KindPopupWindow(this, ctx);
        // Anchored at the left edge of the bar, one pixel below it.
        kindPopupWindow.showAsDropDown(expertiseLayout, 0, 1);
    }

    @ClickResponder(idStr = "docservice_layout_sort")
    private void onSortLayoutClicked(View v) {
        Context ctx = getActivity();
        SortPopupWindow sortPopupWindow = new SortPopupWindow(this, ctx);
        sortPopupWindow.showAsDropDown(sortLayout, 0, 1);
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        // Each DoctorProfile item in the list is drawn by a DoctorItemViewHolder row.
        adapter.setHolderForObject(DoctorProfile.class, DoctorItemViewHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        // Converts an item offset into a 1-based page number: start 0 with count 20 gives page 1,
        // and start 40 with count 20 gives page 3. count must not be zero, and a start that is not
        // a multiple of count rounds down to its page.
        int page = start / count + 1;
        String text = "";
        try {
            // Encodes the expertise text as UTF-8 for the URL; if encoding fails, text keeps the
            // value set just above.
            text = URLEncoder.encode(expertiseView.getText().toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Takes the sort type from the view's tag, not its visible text, and may be null if no tag
        // was set.
        String sortType = (String) sortTextView.getTag();
        return new DocListWebOperation(page, text, sortType,
                getWebOperationCallback(start));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new DocListItemClickListener(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        getGarsavioActionBar().setNaviImgBtn(DrawableRes.problemhistory_icon_search,
                new SearchClickListener(this));

        // An empty or missing expertise leaves the layout's own text in the view.
        if (!TextUtils.isEmpty(expertise)) {
            expertiseView.setText(expertise);
        }
    }

}
