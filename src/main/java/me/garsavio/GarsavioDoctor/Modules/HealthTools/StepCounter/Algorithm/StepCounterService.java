/*
 * Runs the accelerometer step counter as a started Android service. Each start command asks
 * StepCounterManager whether counting is wanted. If it is, the pedometer, filter and handler are
 * built once, the accelerometer is restarted and a StepChangeChecker is posted; if not, the sensor
 * and the service are stopped. Samples pass from the accelerometer through AccelerometerFilter
 * into Pedometer, and each step it reports goes to StepCounterManager.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.Calendar;

import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.Sensors.AccelerometerListener;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.Sensors.AccelerometerSensor;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.pedometer.AccelerometerFilter;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.pedometer.StepData;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.pedometer.StepListener;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.pedometer.Pedometer;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;
import me.garsavio.G7Annotation.Service.ServiceRegister;

@ServiceRegister(id = "step_counter")
public class StepCounterService extends Service implements AccelerometerListener, StepListener {
    public static final String STEP_COUNTER_STOP_ACTION = "STEP_COUNTER_STOP_ACTION";

    final Object mLock = new Object();
    Handler mHadler;
    /**
     * Set when a StepChangeChecker is posted; while it is true, later start commands post no
     * second checker.
     */
    boolean mIsDetectingStepChange = false;

    private AccelerometerFilter mFilter;
    protected AccelerometerSensor mAccelerometer;
    protected Pedometer mPedometer;

    protected AccelerometerSensor getAccelerometer() {
        if (mAccelerometer == null) {
            mAccelerometer = AccelerometerSensor.create(this);
        }
        return mAccelerometer;
    }

    protected int getLongestUnchangeTime() {
        // Five seconds, used as the delay before the first StepChangeChecker runs.
        return 1000 * 5;
    }

    protected int getRestartDetectionTimeLength() {
        int current_time = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 9 through 20 give 60000 ms and any other hour gives 120000 ms. For example, 08:30
        // reads hour 8, fails the strict > 8 test and gets two minutes.
        if (current_time > 8 && current_time < 21) {
            return 60 * 1000;
        } else {
            return 2 * 60 * 1000;
        }
    }

    @Override
    public synchronized void onAccelerometerChanged(long time, float lDx, float lDy, float lDz, float norm) {
        mFilter.filter(time, lDx, lDy, lDz);
        // 传0给mPedometer，只用滤波后的模来计步
        mPedometer.onAccelerometerChanged(time, 0, 0, 0, (float) mFilter.getNorm());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (mAccelerometer != null) {
            mAccelerometer.stop();
            mAccelerometer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRecordStatusChanged(boolean recordStart) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (StepCounterManager.sharedInstance().needStart(this)) {
            Log.v("CYStep", "Begin to START service");
            // A null pedometer marks that setup has not run yet, so repeated start commands reuse
            // the same filter, handler and listener wiring.
            if (mPedometer == null) {
                mPedometer = new Pedometer();
                mPedometer.setUseWalkingMode(true);
                mFilter = new AccelerometerFilter();
                mPedometer.setStepListener(this);
                mHadler = new Handler();
                getAccelerometer().setOnChangedListener(this);
            }
            getAccelerometer().stop();
            getAccelerometer().start();
            Log.v("CYStep", "START service");
            startDetectStepChangeListener();
        } else {
            Log.v("CYStep", "Begin to STOP service");
            getAccelerometer().stop();
            stopSelf();
        }
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public synchronized void onStep(StepData stepData, int existStep) {
        Log.v("STEP", String.format("NEW Steps, %d", existStep));
        // Each onStep callback is handed to the manager; existStep is only logged and not passed
        // on.
        StepCounterManager.sharedInstance().addRecordStep(this);
    }

    protected void startDetectStepChangeListener() {
        if (!mIsDetectingStepChange) {
            mIsDetectingStepChange = true;
            mHadler.postDelayed(new StepChangeChecker(this), getLongestUnchangeTime());
        }
    }
}
