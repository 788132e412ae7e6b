/*
 * One diagnosis row from the symptom lookup: id, name, description and probability.
 */
package me.garsavio.model.f.request;

public final class DiseaseItem {
    public String diseaseId;
    public String diseaseName;
    public String diseaseDiscrip;
    public double possiblity;
}
