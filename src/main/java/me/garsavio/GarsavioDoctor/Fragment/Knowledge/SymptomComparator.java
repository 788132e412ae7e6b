package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import java.util.Comparator;

import me.garsavio.GarsavioDoctor.model.Symptom;

/**
 * Orders the symptoms of a part by name.
 */
final class SymptomComparator implements Comparator<Symptom> {
    final SymptomsFragment fragment;

    SymptomComparator(SymptomsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Symptom lhs, Symptom rhs) {
        return lhs.getName().compareTo(rhs.getName());
    }
}
