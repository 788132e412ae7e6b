/*
 * One price option: price, wait time as a number and as text, and reply rate.
 */
package me.garsavio.model.f.request;

public final class SupportPrice {
    public int price;
    public float replyRate;
    public int time;
    public String wait_time_str;
}
