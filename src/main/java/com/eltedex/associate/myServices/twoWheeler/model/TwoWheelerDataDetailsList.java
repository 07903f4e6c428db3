/*
 * Read-only record of one two-wheeler entry: identifier, person's name and phone number, vehicle
 * number, status and creation time, all as strings exposed through getters with no setters.
 */
package com.eltedex.associate.myServices.twoWheeler.model;

public class TwoWheelerDataDetailsList {

    private String _id;
    private String name;
    private String phoneNumber;
    private String vehicleNumber;
    private String status;
    private String createdAt;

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

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
