/*
 * Base Application that looks up a ContextProcessor for its concrete subclass at startup and keeps
 * the broadcast receiver it creates. onTerminate unregisters that receiver from
 * LocalBroadcastManager, and onUserLaunchApp is an empty hook tied to the "g7_user_launch" action.
 */
package me.garsavio.G7Annotation.Application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.processor.ContextProcessor;

public abstract class G7Application extends Application {

    private BroadcastReceiver mBroadcastReceiver = null;
    private ContextProcessor mContextProcessor = null;

    @Override
    public void onCreate() {
        super.onCreate();

        // getClass() gives the runtime subclass, so each subclass gets its own processor; when
        // none is found, no receiver is created and onTerminate skips unregistering.
        mContextProcessor = (ContextProcessor) ProcessorLoader.adaptProcessor(getClass());
        if (mContextProcessor != null) {
            mBroadcastReceiver = mContextProcessor.createBroadcastReceiver(this);
        }
    }

    @BroadcastResponder (action = "g7_user_launch")
    protected void onUserLaunchApp(Context context, Intent intent){
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }
}
