/*
 * Immutable pair of a program id and an image string, consumed by HealthProgramInfoRequest.
 */
package me.garsavio.model.f.request;

public final class HealthProgramParams {
    public final int mProgramId;
    public final String mImage;

    public HealthProgramParams(int programId, String image) {
        mProgramId = programId;
        mImage = image;
    }
}
