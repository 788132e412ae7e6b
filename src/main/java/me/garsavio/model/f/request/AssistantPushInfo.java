/*
 * Carries a push request's success flag, error message and assistant-push flag; toString labels
 * success as isSucceed.
 */
package me.garsavio.model.f.request;

public final class AssistantPushInfo {
    public String errMsg;
    public boolean success;
    public boolean isAssistantPush;

    @Override
    public final String toString() {
        return "AssistantPushInfo{" +
                "errMsg='" + errMsg + '\'' +
                ", isSucceed=" + success +
                ", isAssistantPush=" + isAssistantPush +
                '}';
    }
}
