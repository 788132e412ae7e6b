/*
 * Follows or unfollows a doctor with a GET whose follow query flag is 1 or 0.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.network.OperationCallback;

public final class FollowDoctorRequest  extends AbstractGetRequest{
    private boolean mFollow;
    private String mDocId;

    public FollowDoctorRequest(String docId, boolean follow, OperationCallback callback){
        super(callback);
        this.mDocId = docId;
        this.mFollow = follow;
    }
    @Override
    public final String buildUrlQuery() {
        // For example, docId "d1" with follow false gives /api/v5/doctor/d1/follow?follow=0.
        return String.format("/api/v5/doctor/%s/follow?follow=%s",mDocId, mFollow ? "1" : "0");
    }
}
