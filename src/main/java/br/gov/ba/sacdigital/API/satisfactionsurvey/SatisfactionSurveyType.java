/*
 * Pairs each survey outcome with a fixed integer score: POSITIVE gives 5, NEGATIVE gives 0.
 */
package br.gov.ba.sacdigital.API.satisfactionsurvey;

public enum SatisfactionSurveyType {
    POSITIVE(5),
    NEGATIVE(0);

    private final Integer value;

    SatisfactionSurveyType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
