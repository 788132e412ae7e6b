package me.garsavio.yuerapp.circle.api;

/**
 * 赞的目标类型
 *
 */
public enum PraiseTargetType {
    /**
     * 话题
     */
    topic,

    /**
     *  回复
     */
    reply
}
