/*
 * One news category from the subscription list: its id, description and whether it is subscribed.
 */
package me.garsavio.yuerapp.news.subscription;

public final class NewsType {
    //typeid
    public String id;
    //类型描述
    public String name;
    //是否被订阅
    public boolean subscribed;
}
