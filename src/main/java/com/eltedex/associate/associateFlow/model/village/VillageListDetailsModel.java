/*
 * One village entry with its numeric id, name and district name, set through the constructor or by
 * deserialization and read through getters.
 */
package com.eltedex.associate.associateFlow.model.village;

public class VillageListDetailsModel {

    private int id;
    private String name;
    private String district_name;

    public VillageListDetailsModel(int id, String name, String district_name) {
        this.id = id;
        this.name = name;
        this.district_name = district_name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDistrict_name() {
        return district_name;
    }
}
