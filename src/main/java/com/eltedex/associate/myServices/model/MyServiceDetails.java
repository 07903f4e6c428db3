/*
 * Read-only holder for one service record: six private fields with getters only and no setters or
 * constructor, so values can arrive only by means outside the class, such as reflection.
 */
package com.eltedex.associate.myServices.model;

public class MyServiceDetails {

    private String _id;
    private String key;
    private String name;
    private String description;
    /**
     * Boxed Boolean, so the getter returns null when the value was never set, and unboxing that
     * null would throw.
     */
    private Boolean agreement_accepted;
    private String share_id;

    public String get_id() {
        return _id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getAgreement_accepted() {
        return agreement_accepted;
    }

    public String getShare_id() {
        return share_id;
    }
}
