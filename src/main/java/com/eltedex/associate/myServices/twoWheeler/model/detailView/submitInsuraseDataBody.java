/*
 * Gson model pairing an application id with an insurance id, written to JSON under the keys
 * application_id and insurance_id.
 */
package com.eltedex.associate.myServices.twoWheeler.model.detailView;

import com.google.gson.annotations.SerializedName;

public class submitInsuraseDataBody {
    @SerializedName("application_id")
    String application_id;
    @SerializedName("insurance_id")
   String insurance_id;


    /**
     * Both ids are stored as given; with Gson's default settings a null id is left out of the JSON
     * instead of being written as null.
     */
    public submitInsuraseDataBody(String application_id, String insurance_id) {
        this.application_id = application_id;
        this.insurance_id = insurance_id;
    }

    public String getApplication_id() {
        return application_id;
    }

    public void setApplication_id(String application_id) {
        this.application_id = application_id;
    }

    public String getInsurance_id() {
        return insurance_id;
    }

    public void setInsurance_id(String insurance_id) {
        this.insurance_id = insurance_id;
    }
}
