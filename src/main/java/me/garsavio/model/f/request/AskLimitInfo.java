/*
 * Plain data holder: the ints start at -1, the string starts empty and the flag starts false.
 */
package me.garsavio.model.f.request;

public final class AskLimitInfo {

    public int contentId = -1;
    public String exceed_limit_string = "";
    public int userBalance = -1;

    public boolean mTriggerAskMore = false;

}
