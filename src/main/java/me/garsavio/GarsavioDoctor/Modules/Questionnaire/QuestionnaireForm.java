package me.garsavio.GarsavioDoctor.Modules.Questionnaire;

/**
 * The answers of the health questionnaire: gender ("m" or "f"), age bracket 0-3, the ten health
 * issues and an optional other issue.
 */
final class QuestionnaireForm {
    private static final int ISSUE_COUNT = 10;

    private String gender;
    private int age = -1;
    private final boolean[] healthIssues = new boolean[ISSUE_COUNT];
    private String otherHealthIssue = "";

    void setGender(String gender) {
        this.gender = gender;
    }

    String getGender() {
        return gender;
    }

    boolean genderHasSet() {
        return gender != null;
    }

    void setAge(int age) {
        this.age = age;
    }

    int getAge() {
        return age;
    }

    boolean ageHasSet() {
        return age >= 0;
    }

    void setHealthIssues(int index, boolean checked) {
        healthIssues[index] = checked;
    }

    /**
     * One digit per issue in the order of the check boxes, 1 when checked: "0100000001".
     */
    String getHealthIssues() {
        StringBuilder builder = new StringBuilder();
        for (boolean checked : healthIssues) {
            builder.append(checked ? '1' : '0');
        }
        return builder.toString();
    }

    boolean healthIssuesHasSet() {
        for (boolean checked : healthIssues) {
            if (checked) {
                return true;
            }
        }
        return false;
    }

    void setOtherHealthIssue(String otherHealthIssue) {
        this.otherHealthIssue = otherHealthIssue;
    }

    String getOtherHealthIssue() {
        return otherHealthIssue;
    }
}
