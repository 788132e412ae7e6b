package me.garsavio.cyutil.os;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Hands work over to other apps: market, camera, gallery, dialer, installer and viewers.
 */
public final class MarketUtils {
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    /**
     * Request code of the SMS app started for a result.
     */
    public static final int SMS_REQUEST = 0x534d;

    private MarketUtils() {
    }

    public static void choosePhoto(Activity activity, int requestCode) {
        activity.startActivityForResult(pickImageIntent(), requestCode);
    }

    public static void choosePhoto(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(pickImageIntent(), requestCode);
    }

    public static void installApp(Context context, String apkPath) {
        installApp(context, Uri.fromFile(new File(apkPath)));
    }

    public static void installApp(Context context, Uri apkUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the dialer with the number.
     */
    public static void makeCall(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the messaging app with the recipient and the message body filled in.
     */
    public static void sendSms(Context context, String phoneNumber, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", body);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens this app's page in the market app.
     */
    public static void openAppInMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openVideo(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        context.startActivity(intent);
    }

    /**
     * Opens the camera, which saves the photo to output.
     */
    public static void takePhoto(Activity activity, int requestCode, Uri output) {
        activity.startActivityForResult(takePhotoIntent(output), requestCode);
    }

    public static void takePhoto(Fragment fragment, int requestCode, Uri output) {
        fragment.startActivityForResult(takePhotoIntent(output), requestCode);
    }

    public static void viewUri(Context context, String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    private static Intent pickImageIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    private static Intent takePhotoIntent(Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return intent;
    }
}
