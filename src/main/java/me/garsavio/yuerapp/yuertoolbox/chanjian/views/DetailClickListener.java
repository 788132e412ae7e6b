/*
 * Handles a click on a row body. The record is fetched at click time, and its id completes a web
 * page address passed under key z5. examineCount goes under key z6, and the share and collect
 * flags are true, all handed to NV.o with CommonWebViewActivity as key/value pairs.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

final class DetailClickListener implements View.OnClickListener {
    final ChanjianTimeListAdapter adapter;
    final int position;

    DetailClickListener(ChanjianTimeListAdapter chanjianTimeListAdapter, int position) {
        this.adapter = chanjianTimeListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ChanjianData data = this.adapter.activity.mDatas.get(this.position);
        NV.o(this.adapter.activity, CommonWebViewActivity.class, new Object[]{"z5", "https://toolbox.example/yuer/webapp/tool/chanjian/" + data.id + "/", "z6", data.examineCount, "arg_show_share", true, "arg_show_collect", true});
    }
}
