package me.garsavio.yuerapp.circle.api;

/**
 * 关注的类型
 *
 */
public enum FolloweeType {
    /**
     * 用户
     */
    user,

    /**
     * 话题
     */
    tag
}
