/*
 * Gives each survey priority constant a string value, read by getValue; LOOSE carries "AVULSA".
 */
package br.gov.ba.sacdigital.API.satisfactionsurvey;

public enum SatisfactionSurveyPriorityType {
    LOOSE("AVULSA"),
    FINAL("FINAL");

    private final String value;

    SatisfactionSurveyPriorityType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
