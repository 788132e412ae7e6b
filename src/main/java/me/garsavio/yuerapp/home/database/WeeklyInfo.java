/*
 * Plain holder for one weekly_select row, filled by WeeklyDatabase queries; the mum column lands
 * in monInfo.
 */
package me.garsavio.yuerapp.home.database;

import java.io.Serializable;

public final class WeeklyInfo implements Serializable {
    public String babyInfo;
    public String dadInfo;
    public int end;
    public String foodInfo;
    public int id;
    public String monInfo;
    public int start;
    public String title;

    public WeeklyInfo() {
        super();
    }
}
