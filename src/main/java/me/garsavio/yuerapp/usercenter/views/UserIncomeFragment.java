/*
 * Lists Income rows fetched by UserIncomeRequest and puts a header above them showing the sum of
 * the incomes in the result it was built from.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.usercenter.model.Income;
import me.garsavio.yuerapp.usercenter.request.UserIncomeRequest;

public class UserIncomeFragment extends BaseListFragment<Income, List<Income>> {
    /**
     * Running sum; it is never reset, so each pass of the summing loop adds onto earlier totals.
     */
    public float totalIncome = 0.0F;

    @Override
    protected List<Income> getItemsFromResult(List<Income> items, boolean isRefresh) {
        // Add the total header only once
        if (getListView().getHeaderViewsCount() < 2) {
            // The header is built only while the list has fewer than two headers; adding it raises
            // the count, so once it reaches two, later results pass through without summing. For a
            // first result with incomes 10 and 5.5 the header reads "15.5".
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Income income = (Income) iterator.next();
                this.totalIncome = (income.income + this.totalIncome);
            }
            View headerView = View.inflate(getActivity(), R.layout.view_income_header, null);
            ((TextView)headerView.findViewById(R.id.income_header_num)).setText(this.totalIncome+"");
            getListView().addHeaderView(headerView);
        }
        return super.getItemsFromResult(items, isRefresh);
    }

    @Override
    protected ApiRequest<List<Income>> getRequest(int pageIndex, int pageSize) {
        // The paging arguments are ignored.
        return new UserIncomeRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAdapter().addViewHolder(UserIncomeViewHolder.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setDividerHeight(0);
        loadingData(true);
    }
}
