/*
 * Opens a tapped mall tag entry: the adapter item at the tapped position is cast to ShareInfo, and
 * its url is handed to UrlHandler along with display options.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.mall.model.ShareInfo;

class MallTagItemClickListener implements AdapterView.OnItemClickListener {
    final MallTagFragment fragment;

    MallTagItemClickListener(MallTagFragment mallTagFragment) {
        this.fragment = mallTagFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.g.a.g.a(this.fragment.getActivity(), "app_ShopDetail_click");
        ShareInfo shareInfo = (ShareInfo) parent.getItemAtPosition(position);
        HashMap<String, Object> argsMap = new HashMap<>();
        // The title goes under the key z6; the close control is turned off and the share and
        // collect options are turned on, as boolean values.
        argsMap.put("z6", shareInfo.title);
        argsMap.put("show_close", Boolean.valueOf(false));
        argsMap.put("arg_show_share", Boolean.valueOf(true));
        argsMap.put("arg_show_collect", Boolean.valueOf(true));
        UrlHandler.handleUrl(this.fragment.getActivity(), shareInfo.url, argsMap);
    }
}
