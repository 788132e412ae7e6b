/*
 * Holds the price options plus the recommended price and rate; priceList starts as an empty list.
 */
package me.garsavio.model.f.request;

import java.util.ArrayList;

public final class SupportPriceInfo {
    public int idealPrice;
    public float idealRate;
    public ArrayList<SupportPrice> priceList = new ArrayList<>();
}
