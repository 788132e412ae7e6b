package me.garsavio.GarsavioDoctor.data;

import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.model.Symptom;

/**
 * A part of the body of the self check, with the symptoms found there; a symptom's gender is 0 when
 * it is found in both.
 */
public class BodyPart {
    public int bodyId;
    public String bodyName;
    final ArrayList<Symptom> symptoms = new ArrayList<Symptom>();
    final ArrayList<Integer> genders = new ArrayList<Integer>();
}
