/*
 * Public entry points for QQ login, sharing, logout, install checks and cached user info. Login
 * and share each start QQLoginAndShareAct with an OPTION_TYPE extra. They then register a receiver
 * for the matching local result broadcast and keep it in a static field; that receiver unregisters
 * itself on its first matching broadcast. One Tencent instance is created lazily, kept in sTencent
 * and shared by the receivers and logout.
 */
package me.garsavio.qqhelper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.tencent.tauth.Tencent;

import java.util.ArrayList;

import org.json.JSONObject;

public final class QQHelper {
   public static final String QQ_AUTH_OK = "me.garsavio.qqhelper.QQHelper.QQ_AUTH_OK";
   /**
    * Each login or share call overwrites the matching field with a new receiver.
    */
   static BroadcastReceiver sQQLoginReceiver;
   static BroadcastReceiver sQQShareReceiver;
   static Tencent sTencent;

   protected static Tencent getTencentInstance(Context context) {
      // Lazy creation: the first caller's context supplies the QQ_KEY string, and the application
      // context is passed instead of the given one.
      if(sTencent == null) {
         sTencent = Tencent.a(context.getString(QQHelperStrings.QQ_KEY), context.getApplicationContext());
      }

      return sTencent;
   }

   public static JSONObject getUserInfoByOpenId(Context context, String openId) {
      return QQUserInfoStore.getUserInfo(context, openId);
   }

   private static boolean isPkgInstalled(Context context, String packageName) {
      PackageInfo missing = null;

      PackageInfo packageInfo;
      // getPackageInfo throws NameNotFoundException for an absent package, which becomes null here
      // and so false.
      try {
         packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         packageInfo = missing;
      }

      boolean installed;
      if(packageInfo != null) {
         installed = true;
      } else {
         installed = false;
      }

      return installed;
   }

   public static boolean isQQInstalled(Context context) {
      boolean installed;
      // True if either QQ package is installed; the second name is checked only when the first is
      // absent.
      if(!isPkgInstalled(context, "com.tencent.mobileqq") && !isPkgInstalled(context, "com.tencent.minihd.qq")) {
         installed = false;
      } else {
         installed = true;
      }

      return installed;
   }

   public static void login(@android.support.annotation.NonNull Activity activity, @android.support.annotation.NonNull QQLoginCallback callback) {
      Intent intent = new Intent(activity, QQLoginAndShareAct.class);
      intent.putExtra("me.garsavio.qqhelper.QQConstant.Key.OPTION_TYPE", "me.garsavio.qqhelper.QQConstant.OptionType.QQ_LOGIN");
      activity.startActivity(intent);
      // The receiver keeps the activity for runOnUiThread and for reaching the shared Tencent
      // instance.
      sQQLoginReceiver = new LoginReceiver(activity, callback);
      IntentFilter filter = new IntentFilter("me.garsavio.qqhelper.QQConstant.Action.ACTION_QQ_LOGIN");
      LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(sQQLoginReceiver, filter);
   }

   public static void logout(Context context) {
      // Does nothing if no Tencent instance was ever created.
      if(sTencent != null) {
         sTencent.a();
      }

   }

   private static void share(@android.support.annotation.NonNull Activity activity, String title, String summary, String imageUrl, @android.support.annotation.NonNull String targetUrl, @android.support.annotation.NonNull QQShareCallback callback, String shareTo) {
      // With no QQ app installed, the failure callback runs at once, and no activity or receiver
      // is set up.
      if(!isQQInstalled(activity)) {
         callback.onQQShareFailed(activity.getString(QQHelperStrings.qq_not_installed));
      } else {
         Bundle params = new Bundle();
         // A null or empty imageUrl adds no image key, and a shareTo value other than the two
         // known targets drops the image as well.
         if(!TextUtils.isEmpty(imageUrl)) {
            // Qzone expects a list of image URLs, QQ a single one
            if("me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QZONE".equals(shareTo)) {
               ArrayList imageUrls = new ArrayList();
               imageUrls.add(imageUrl);
               params.putStringArrayList("imageUrl", imageUrls);
            } else if("me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QQ".equals(shareTo)) {
               params.putString("imageUrl", imageUrl);
            }
         }

         String shareTitle;
         if(TextUtils.isEmpty(title)) {
            // Example: with app_name "Foo", an empty title becomes "来自Foo的分享".
            shareTitle = String.format("来自%s的分享", new Object[]{activity.getString(QQHelperStrings.app_name)});
         } else {
            shareTitle = title;
         }

         params.putString("title", shareTitle);
         params.putString("summary", summary);
         String shareUrl;
         // Although targetUrl is marked NonNull, an empty value still falls back to the
         // default_qq_share_url resource.
         if(TextUtils.isEmpty(targetUrl)) {
            shareUrl = activity.getString(QQHelperStrings.default_qq_share_url);
         } else {
            shareUrl = targetUrl;
         }

         params.putString("targetUrl", shareUrl);
         // req_type is fixed at 1 for every share.
         params.putInt("req_type", 1);
         Intent intent = new Intent(activity, QQLoginAndShareAct.class);
         intent.putExtra("me.garsavio.qqhelper.QQConstant.Key.OPTION_TYPE", "me.garsavio.qqhelper.QQConstant.OptionType.QQ_SHARE");
         intent.putExtra("me.garsavio.qqhelper.QQConstant.Key.SHARE_PARAMS", params);
         intent.putExtra("me.garsavio.qqhelper.QQConstant.Key.SHARE_TO", shareTo);
         activity.startActivity(intent);
         // Unlike the login receiver, the share receiver needs no activity, because it calls the
         // callback directly from onReceive.
         sQQShareReceiver = new ShareReceiver(callback);
         IntentFilter filter = new IntentFilter("me.garsavio.qqhelper.QQConstant.Action.ACTION_QQ_SHARE");
         LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(sQQShareReceiver, filter);
      }

   }

   /**
    * Delegates with the QQ target, so imageUrl goes in as a single string.
    */
   public static void shareToQQFriends(@android.support.annotation.NonNull Activity activity, String title, String summary, String imageUrl, @android.support.annotation.NonNull String targetUrl, @android.support.annotation.NonNull QQShareCallback callback) {
      share(activity, title, summary, imageUrl, targetUrl, callback, "me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QQ");
   }

   /**
    * Delegates with the Qzone target, so imageUrl goes in as a one-item list.
    */
   public static void shareToQzone(@android.support.annotation.NonNull Activity activity, String title, String summary, String imageUrl, @android.support.annotation.NonNull String targetUrl, @android.support.annotation.NonNull QQShareCallback callback) {
      share(activity, title, summary, imageUrl, targetUrl, callback, "me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QZONE");
   }
}
