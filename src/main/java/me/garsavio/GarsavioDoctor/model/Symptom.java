package me.garsavio.GarsavioDoctor.model;

import java.io.Serializable;

/**
 * A symptom the self check offers: its id, its name, and whether the user chose it.
 */
public class Symptom implements Serializable {

    private static final long serialVersionUID = 1L;

    private int mId;
    private String mName;
    private boolean mChosen;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean isChosen() {
        return mChosen;
    }

    public void setChosen(boolean chosen) {
        mChosen = chosen;
    }
}
