/*
 * Holds one village entry: its own id, a name and a village name, a pincode, a pick status and a
 * separate village number, all set by the all-fields constructor.
 */
package com.eltedex.associate.onboardingBA.model;

/** A village offered for BA on-boarding; status false means it cannot be picked. */
public class OnBoardingVillageListDetailsModel {

    private int id;
    private String name;
    private String village_name;
    private String pincode;
    /**
     * Boxed, so status can be null as well as true or false; unboxing a null status throws.
     */
    private Boolean status;
    private int village;

    public OnBoardingVillageListDetailsModel(int id, String name, String village_name, String pincode, Boolean status, int village) {
        this.id = id;
        this.name = name;
        this.village_name = village_name;
        this.pincode = pincode;
        this.status = status;
        this.village = village;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVillage_name() {
        return village_name;
    }

    public String getPincode() {
        return pincode;
    }

    public Boolean getStatus() {
        return status;
    }

    public int getVillage() {
        return village;
    }
}
