/*
 * Detail of one two-wheeler application: its identifier, the applicant's name and phone, the
 * vehicle number, the id of the form it belongs to, and the insurances assigned to it.
 */
package com.eltedex.associate.myServices.twoWheeler.model.detailView;

import java.util.List;

public class application {

    private String _id;
    private String name;
    private String phoneNumber;
    private String vehicleNumber;
    private String formId;
    /**
     * Has no initialiser, so this stays null until filled, and the getter hands back this same
     * list.
     */
    private List<assignedInsurances> assignedInsurances;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getFormId() {
        return formId;
    }

    public List<assignedInsurances> getAssignedInsurances() {
        return assignedInsurances;
    }
}
