package me.garsavio.GarsavioDoctor.Dialog;

import java.util.List;

import me.garsavio.GarsavioDoctor.model.Symptom;

/**
 * Told the age, gender (1 male, 2 female) and symptoms of a submitted self check.
 */
public interface OnSubmitQueryListener {
    void onSubmitQuery(int age, int gender, List<Symptom> symptoms);
}
