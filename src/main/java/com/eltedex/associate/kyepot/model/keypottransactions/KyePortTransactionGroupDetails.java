package com.eltedex.associate.kyepot.model.keypottransactions;

/** The chit group of a membership: id, name and amount. */
public class KyePortTransactionGroupDetails {

    private String groupID;
    private String groupName;
    private Long amount;

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getAmount() {
        return amount;
    }
}
