package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.pedometer;

/**
 * Low-pass filter of the accelerometer axes; getNorm is the norm of the last filtered sample.
 */
public class AccelerometerFilter {
    private static final double ALPHA = 0.25;

    private double mX;
    private double mY;
    private double mZ;
    private boolean mFirst = true;

    public void filter(long time, float x, float y, float z) {
        if (mFirst) {
            mX = x;
            mY = y;
            mZ = z;
            mFirst = false;
        } else {
            mX += ALPHA * (x - mX);
            mY += ALPHA * (y - mY);
            mZ += ALPHA * (z - mZ);
        }
    }

    public double getNorm() {
        return Math.sqrt(mX * mX + mY * mY + mZ * mZ);
    }
}
