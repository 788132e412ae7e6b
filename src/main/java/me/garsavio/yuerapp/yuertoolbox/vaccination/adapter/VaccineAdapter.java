/*
 * Builds a list in which each row is one age-stage group of vaccines, with a header taken from the
 * group's first vaccine and one inflated child view per vaccine. getView fills the header, then
 * addChildView adds the children. Each child's body gets a DetailClickListener and each finish
 * icon a FinishClickListener. Both listeners read the public context and vaccineDatasList fields,
 * so replacing either field changes what later clicks open or save.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineGroup;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineItem;

public final class VaccineAdapter extends BaseAdapter {
    /**
     * Base of the detail page address; DetailClickListener appends the vaccine id to it.
     */
    static String detailUrl = "https://toolbox.example/webapp/tool/yimiao/";
    public Context context;
    /**
     * FinishClickListener serializes this whole list on each toggle, so whatever groups it holds
     * are exactly what gets saved.
     */
    public List<VaccineGroup> vaccineDatasList;

    public VaccineAdapter(Context context, List<VaccineGroup> list) {
        this.context = context;
        this.vaccineDatasList = list;
    }

    /**
     * Inflates one child view per vaccine and appends it to container. Nothing is removed first,
     * so calling this twice on the same container duplicates the items.
     */
    private void addChildView(LinearLayout container, VaccineGroup vaccineGroup) {
        for (int i = 0; i < vaccineGroup.vaccineList.size(); i++) {
            VaccineItem vaccineItem = vaccineGroup.vaccineList.get(i);
            boolean isPassed = vaccineItem.isPassedTime;
            View itemView = View.inflate(this.context, R.layout.view_vaccine_item, null);
            TextView nameText = (TextView) itemView.findViewById(R.id.vaccine_item_name);
            TextView needTag = (TextView) itemView.findViewById(R.id.vaccine_item_isNeeded);
            TextView contentText = (TextView) itemView.findViewById(R.id.vaccine_item_content);
            View divider = itemView.findViewById(R.id.divider);
            ImageView finishIcon = (ImageView) itemView.findViewById(R.id.vaccine_item_finish);
            LinearLayout itemContainer = (LinearLayout) itemView.findViewById(R.id.vaccine_item_container);
            nameText.setText(vaccineItem.vaccineName);
            // Passed items use round_green_5 with the toolbox_tag_green colour; others use
            // round_solid_green_5 with white text.
            needTag.setBackgroundResource(isPassed ? R.drawable.round_green_5 : R.drawable.round_solid_green_5);
            needTag.setTextColor(isPassed ? this.context.getResources().getColor(R.color.toolbox_tag_green) : Color.WHITE);
            needTag.setVisibility(vaccineItem.isNeed ? View.VISIBLE : View.GONE);
            contentText.setText(vaccineItem.remark);
            finishIcon.setImageResource(vaccineItem.isFinished ? R.drawable.icon_toolbox_finished : R.drawable.icon_toolbox_unfinished);
            // Only the last vaccine in the group hides its divider; for example, with three
            // vaccines only i == 2 hides it.
            if (i == vaccineGroup.vaccineList.size() - 1) {
                divider.setVisibility(View.GONE);
            }
            itemContainer.setOnClickListener(new DetailClickListener(this, vaccineItem));
            finishIcon.setOnClickListener(new FinishClickListener(this, vaccineItem, finishIcon));
            container.addView(itemView);
        }
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // A null list reports zero rows, so getView, which has no null check, is never reached in
        // that case.
        return this.vaccineDatasList == null ? 0 : this.vaccineDatasList.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.vaccineDatasList == null ? null : this.vaccineDatasList.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup parent) {
        // A fresh row is inflated on every call and the passed-in view is not reused; the holder
        // is filled but never stored on the row.
        ViewHolder viewHolder = new ViewHolder(this);
        View row = View.inflate(this.context, R.layout.view_vaccine_list_item, null);
        viewHolder.tv_timeStadge = (TextView) row.findViewById(R.id.vaccine_list_item_time);
        viewHolder.tv_passtime = (TextView) row.findViewById(R.id.vaccine_list_item_passtime);
        viewHolder.ll_container = (LinearLayout) row.findViewById(R.id.vaccine_list_item_vaccine_container);
        viewHolder.iv_clock = (ImageView) row.findViewById(R.id.iv_clock);
        // The header comes from the group's first vaccine, so every group needs at least one item
        // or get(0) throws.
        VaccineItem vaccineItem = this.vaccineDatasList.get(position).vaccineList.get(0);
        viewHolder.tv_timeStadge.setText(vaccineItem.ageStage);
        if (vaccineItem.isBegining) {
            viewHolder.tv_timeStadge.setTextColor(this.context.getResources().getColor(R.color.text_color_pink_ff6c85));
            viewHolder.iv_clock.setBackgroundResource(R.drawable.icon_toolbox_time);
        } else {
            viewHolder.tv_timeStadge.setTextColor(this.context.getResources().getColor(R.color.color_999999));
            viewHolder.iv_clock.setBackgroundResource(R.drawable.icon_toolbox_time_disable);
        }
        // The passed-time label shows only when that first vaccine is marked passed.
        viewHolder.tv_passtime.setVisibility(vaccineItem.isPassedTime ? View.VISIBLE : View.GONE);
        addChildView(viewHolder.ll_container, this.vaccineDatasList.get(position));
        return row;
    }
}
