/*
 * Outcome of a channel subscribe call; success defaults to false.
 */
package me.garsavio.model.f.request;

public final class CourseChannelSubscribeResult {

    /**
     * 关注操作是否成功
     */
    public boolean success;
}
