package me.garsavio.GarsavioDoctor.Data.Search;

import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.model.search.Problem;

/**
 * The self check's answer: the likely conditions, questions about the symptoms, and the ids of
 * other symptoms worth asking about.
 */
public class SearchResult {
    private final ArrayList<Disease> mDiseases = new ArrayList<Disease>();
    private final ArrayList<Problem> mProblems = new ArrayList<Problem>();
    private final ArrayList<Integer> mOtherSymptoms = new ArrayList<Integer>();

    public ArrayList<Disease> getDiseases() {
        return mDiseases;
    }

    public ArrayList<Problem> getProblemsList() {
        return mProblems;
    }

    public ArrayList<Integer> getOtherSymptoms() {
        return mOtherSymptoms;
    }
}
