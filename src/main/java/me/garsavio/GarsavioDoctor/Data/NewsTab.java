package me.garsavio.GarsavioDoctor.Data;

/**
 * A tab of the news screen: the news type code it lists ("" for hot news, "SPECIAL" for the
 * specials) and its name.
 */
public class NewsTab {
    private final String mCode;
    private final String mName;

    public NewsTab(String code, String name) {
        mCode = code;
        mName = name;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }
}
