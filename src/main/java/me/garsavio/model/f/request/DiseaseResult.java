/*
 * Parse output of SymptomConditionRequest: the matched diseases plus integer codes of other
 * symptoms, both starting empty.
 */
package me.garsavio.model.f.request;

import java.util.ArrayList;

public final class DiseaseResult {
    public ArrayList<DiseaseItem> diseaseList = new ArrayList<DiseaseItem>();
    public ArrayList<Integer> otherSymptomList = new ArrayList<Integer>();
}
