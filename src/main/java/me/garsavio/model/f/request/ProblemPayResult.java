package me.garsavio.model.f.request;

/**
 * Outcome of paying for a problem from balance: a flag and a message.
 */
public final class ProblemPayResult {

    /**
     * 留言扣款是否成功
     */
    public boolean succeed;

    /**
     * 留言扣款失败时的消息内容
     */
    public String message;
}
