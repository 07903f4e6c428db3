/*
 * One question of a two-wheeler form paired with its answer, both strings, readable but not
 * settable.
 */
package com.eltedex.associate.myServices.twoWheeler.model;

public class TwoWheelerFormDetailsList {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
