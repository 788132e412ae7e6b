package me.garsavio.GarsavioDoctor.data;

/**
 * A disease of the disease list: its name, under the initial the list groups it by.
 */
public class DiseaseItem {
    final String mName;
    final String mInitial;

    DiseaseItem(String name, String initial) {
        mName = name;
        mInitial = initial;
    }

    public String getName() {
        return mName;
    }

    public String getInitial() {
        return mInitial;
    }
}
