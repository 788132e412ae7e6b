/*
 * Toggles a vaccine's finished state when its icon is tapped, swaps the icon and writes the
 * adapter's whole group list back as JSON through BaseConfig.saveToFile. The toggled VaccineItem
 * is the same object held inside adapter.vaccineDatasList, so the new state is part of the JSON
 * that gets saved.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.global.BaseConfig;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineGroup;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineItem;

final class FinishClickListener implements View.OnClickListener {

    final VaccineAdapter adapter;
    final VaccineItem vaccine;
    final ImageView finishIcon;

    FinishClickListener(VaccineAdapter vaccineAdapter, VaccineItem vaccineItem, ImageView imageView) {
        this.adapter = vaccineAdapter;
        this.vaccine = vaccineItem;
        this.finishIcon = imageView;
    }

    @Override
    public final void onClick(View view) {
        // Items whose time has passed ignore the tap entirely: nothing is toggled, redrawn or
        // saved.
        if (!vaccine.isPassedTime) {
            vaccine.isFinished = !this.vaccine.isFinished;
            this.finishIcon.setImageResource(this.vaccine.isFinished ? R.drawable.icon_toolbox_finished : R.drawable.icon_toolbox_unfinished);
            // The whole list of every group is serialized on each toggle, not just this item.
            String saveJson = new Gson().toJson(adapter.vaccineDatasList, new VaccineListTypeToken(this).getType());
            BaseConfig.saveToFile(adapter.context, saveJson, VaccineGroup.class);
            // The toast shows only when an item is marked done, not when it is undone.
            if (this.vaccine.isFinished) {
                Toast.makeText(adapter.context, "完成一次疫苗，棒棒哒！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
