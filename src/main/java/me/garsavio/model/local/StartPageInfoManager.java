/*
 * Caches the start page ad list through LocalDataCache under "StartPageInfo", stored as the list's
 * JSON string. getRemoteData sends StartPageAdsRequest, whose reply goes to StartPageAdCallback
 * with this manager and the context. downloadImages queues a file download for each ad image not
 * yet on disk. The manager is a lazily created single instance.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import me.garsavio.model.utils.FileUtils;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.c.ad.AdPeriod;
import me.garsavio.model.c.ad.StartPageAdList;
import me.garsavio.model.f.request.FileDownloadRequest;
import me.garsavio.model.f.request.StartPageAdsRequest;

import org.json.JSONObject;

public final class StartPageInfoManager extends LocalDataCache<StartPageAdList> {
   private static StartPageInfoManager sStartPageInfoManager = null;

   public static StartPageInfoManager getInstance() {
      if (sStartPageInfoManager == null) {
         sStartPageInfoManager = new StartPageInfoManager();
      }
      return sStartPageInfoManager;
   }

   /**
    * Skips a null list, ads with an empty image URL and images already on disk. The file name
    * comes from the URL through AppConfig.getLocalMediaFileName, so a URL maps to the same file
    * each time and is fetched only once it is missing.
    */
   public final void downloadImages(Context context, ArrayList<AdPeriod> startAdList) {
      if(startAdList != null) {
         for (AdPeriod adInfo : startAdList) {
            if (!TextUtils.isEmpty(adInfo.image)) {
               File imageFile = FileUtils.getImageFile(AppConfig.getLocalMediaFileName(adInfo.image));
               if(!imageFile.exists()) {
                  FileDownloadRequest fileRequest = new FileDownloadRequest(adInfo.image, imageFile.getAbsolutePath(), -1, null);
                  this.getScheduler(context).sendOperation(fileRequest);
               }
            }
         }
      }
   }

   @Override
   protected final String getDataFileName() {
      return "StartPageInfo";
   }

   @Override
   public final void getRemoteData(Context context, RemoteDataListener callback) {
      // The response is handled by StartPageAdCallback, which gets this manager and the context.
      StartPageAdsRequest startAdRequest = new StartPageAdsRequest(new StartPageAdCallback(this, context));
      this.getScheduler(context).sendOperation(startAdRequest);
   }

   @Override
   protected final StartPageAdList localDataFromString(String data) {
      // fromJSONString's result is cast back to StartPageAdList.
      return (StartPageAdList) new StartPageAdList().fromJSONString(data);
   }

   @Override
   protected final String localDataToString(StartPageAdList localData) {
      JSONObject startPageJSONObject = localData.toJSONObject();
      return startPageJSONObject.toString();
   }
}
