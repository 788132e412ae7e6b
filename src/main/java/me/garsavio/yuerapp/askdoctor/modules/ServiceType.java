/*
 * Consult service kinds; TextGraph is ProblemActionEvent's default, and HospGuide changes the
 * phone request.
 */
package me.garsavio.yuerapp.askdoctor.modules;

public enum ServiceType {
    TextGraph,
    Phone,
    Video,
    AddReg,
    HospGuide
}
