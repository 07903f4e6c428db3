package com.eltedex.associate.ngoFlow.model;

/** One question of a filled village survey and its answer. */
public class Details {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
