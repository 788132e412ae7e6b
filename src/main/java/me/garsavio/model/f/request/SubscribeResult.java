/*
 * Carries a health subscribe call's success flag and its originating request.
 */
package me.garsavio.model.f.request;

public final class SubscribeResult {
    public boolean successed;
    final HealthSubscribeRequest owner;
    
    public SubscribeResult(HealthSubscribeRequest owner) {
        this.owner = owner;
    }
}
