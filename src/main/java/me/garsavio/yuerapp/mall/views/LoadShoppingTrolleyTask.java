package me.garsavio.yuerapp.mall.views;

import android.os.AsyncTask;

import java.util.ArrayList;

import me.garsavio.yuerapp.mall.model.CartShopGroup;

/**
 * Reads the user's trolley from the database off the main thread, then shows it (every goods
 * selected) or the empty view.
 */
final class LoadShoppingTrolleyTask extends AsyncTask<Void, Void, ArrayList<CartShopGroup>> {
    final ShoppingTrolleyActivity activity;

    LoadShoppingTrolleyTask(ShoppingTrolleyActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        this.activity.onLoading();
    }

    @Override
    protected final ArrayList<CartShopGroup> doInBackground(Void... params) {
        return this.activity.mDBManager.getShoppingTrolleyList(this.activity.mUserId);
    }

    @Override
    protected final void onPostExecute(ArrayList<CartShopGroup> result) {
        this.activity.mDatas = result;
        if (result == null || result.isEmpty()) {
            this.activity.onNoData();
        } else {
            this.activity.initSelectedStatus();
            this.activity.onLoadingEnd();
        }
    }
}
