package me.garsavio.model.f.request;

/**
 * type holds one of the FavorType constants.
 */
public final class FavorItem {
    //Favor Type
    public int type;

    //ID for the favor
    public String id;
}
