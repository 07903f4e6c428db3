/*
 * Read-only reply with a message and an issue_raised flag, which may be null as a boxed Boolean.
 */
package com.eltedex.associate.blockchain.model.morebutton;

public class IssueStatusDetails {
    private Boolean issue_raised;
    private String message;

    public Boolean getIssue_raised() {
        return issue_raised;
    }

    public String getMessage() {
        return message;
    }
}
