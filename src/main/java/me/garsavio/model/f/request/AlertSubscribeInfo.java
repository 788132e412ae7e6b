/*
 * Groups the parsed alert categories with the city the server reports.
 */
package me.garsavio.model.f.request;

import java.util.ArrayList;

public final class AlertSubscribeInfo {
    public ArrayList<AlertCategory> categoryList;
    public String city;
}
