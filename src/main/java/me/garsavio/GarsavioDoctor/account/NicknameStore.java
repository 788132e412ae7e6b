package me.garsavio.GarsavioDoctor.account;

import android.content.Context;

import me.garsavio.model.local.LocalDataCache;
import me.garsavio.model.local.RemoteDataListener;

/**
 * The nickname the user comments under, kept on the device.
 */
public class NicknameStore extends LocalDataCache<String> {
    private static NicknameStore sInstance = null;

    public static NicknameStore getInstance() {
        if (sInstance == null) {
            sInstance = new NicknameStore();
        }
        return sInstance;
    }

    @Override
    protected String localDataToString(String data) {
        return data == null ? "" : data;
    }

    @Override
    protected String localDataFromString(String dataString) {
        return dataString == null ? "" : dataString;
    }

    @Override
    protected String getDataFileName() {
        return "NicknameStore";
    }

    @Override
    public void getRemoteData(Context context, RemoteDataListener listener) {
    }
}
