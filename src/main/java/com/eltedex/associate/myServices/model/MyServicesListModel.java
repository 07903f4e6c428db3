/*
 * Wraps a list of MyServiceDetails; the getter returns null if the list was never set.
 */
package com.eltedex.associate.myServices.model;

import java.util.List;

public class MyServicesListModel {

    private List<MyServiceDetails> services;

    public List<MyServiceDetails> getServices() {
        return services;
    }
}
