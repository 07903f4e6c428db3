package com.eltedex.associate.mobilization.model;

/** One answer of a pre-mobilization survey: the question and what the customer answered. */
public class Items {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
