/*
 * Events raised by the topic replies screen: a tap on a reply, carrying the reply's integer id,
 * and the return of a replies load.
 */
package me.garsavio.yuerapp.askdoctor.topic;

public interface TopicRepliesEventListener {
    void onClickReply(int i);

    void onGetRepliesReturn();
}
