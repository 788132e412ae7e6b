package me.garsavio.GarsavioDoctor.Data.Search;

/**
 * A condition the self check finds likely: its id, its name and its possibility (0 to 1).
 */
public class Disease {
    private final String mDiseaseId;
    private final String mDiseaseName;
    private final double mPossibility;

    public Disease(String diseaseId, String diseaseName, double possibility) {
        mDiseaseId = diseaseId;
        mDiseaseName = diseaseName;
        mPossibility = possibility;
    }

    public String getDiseaseId() {
        return mDiseaseId;
    }

    public String getDiseaseName() {
        return mDiseaseName;
    }

    public double getPossibility() {
        return mPossibility;
    }
}
