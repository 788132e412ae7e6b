package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.pedometer;

/**
 * Counts steps from the acceleration norm: a step is a peak above gravity by a threshold, at least
 * a minimum interval after the previous one. In walking mode a walk starts after a few steps in a
 * row and stops after a pause; steps are reported only while a walk goes on.
 */
public class Pedometer {
    private static final float GRAVITY = 9.81f;
    private static final float PEAK_THRESHOLD = 1.2f;
    private static final long MIN_STEP_INTERVAL = 250;
    private static final long MAX_STEP_INTERVAL = 2000;
    private static final int WALK_START_STEPS = 4;

    private StepListener mListener;
    private boolean mUseWalkingMode;
    private boolean mRising;
    private float mPeak;
    private long mLastStepTime;
    private int mPendingSteps;
    private boolean mRecording;
    private int mStepCount;

    public void setUseWalkingMode(boolean useWalkingMode) {
        mUseWalkingMode = useWalkingMode;
    }

    public void setStepListener(StepListener listener) {
        mListener = listener;
    }

    public void onAccelerometerChanged(long time, float x, float y, float z, float norm) {
        float delta = norm - GRAVITY;
        if (delta > PEAK_THRESHOLD) {
            mRising = true;
            mPeak = Math.max(mPeak, delta);
            return;
        }
        if (mRising && delta < 0) {
            mRising = false;
            float peak = mPeak;
            mPeak = 0;
            if (time - mLastStepTime >= MIN_STEP_INTERVAL) {
                onPeak(time, peak);
            }
        }
        if (mRecording && time - mLastStepTime > MAX_STEP_INTERVAL) {
            mRecording = false;
            mPendingSteps = 0;
            if (mListener != null) mListener.onRecordStatusChanged(false);
        }
    }

    private void onPeak(long time, float peak) {
        boolean inRow = time - mLastStepTime <= MAX_STEP_INTERVAL;
        mLastStepTime = time;
        if (!mUseWalkingMode || mRecording) {
            step(time, peak);
            return;
        }
        mPendingSteps = inRow ? mPendingSteps + 1 : 1;
        if (mPendingSteps >= WALK_START_STEPS) {
            mRecording = true;
            if (mListener != null) mListener.onRecordStatusChanged(true);
            // The steps that started the walk count too.
            for (int i = 0; i < mPendingSteps; i++) {
                step(time, peak);
            }
            mPendingSteps = 0;
        }
    }

    private void step(long time, float peak) {
        mStepCount++;
        if (mListener != null) mListener.onStep(new StepData(time, peak), mStepCount);
    }
}
