package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.Sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The device accelerometer, handing each sample to one AccelerometerListener between start and stop.
 */
public class AccelerometerSensor implements SensorEventListener {

    private final SensorManager mSensorManager;
    private AccelerometerListener mListener;
    private boolean mStarted;

    protected AccelerometerSensor(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static AccelerometerSensor create(Context context) {
        return new AccelerometerSensor(context.getApplicationContext());
    }

    public void setOnChangedListener(AccelerometerListener listener) {
        mListener = listener;
    }

    public void start() {
        Sensor sensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null && !mStarted) {
            mStarted = mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (mStarted) {
            mSensorManager.unregisterListener(this);
            mStarted = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (mListener != null) {
            mListener.onAccelerometerChanged(System.currentTimeMillis(), x, y, z,
                    (float) Math.sqrt(x * x + y * y + z * z));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
