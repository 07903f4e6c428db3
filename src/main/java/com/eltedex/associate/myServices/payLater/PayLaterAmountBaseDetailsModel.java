/*
 * Groups three parts of a pay-later payload as Gson maps them by key: a service block, the agent
 * id under "agent_id", and a data block. The data block uses the ICICIDataDetailsModel type from
 * the icici package.
 */
package com.eltedex.associate.myServices.payLater;

import com.google.gson.annotations.SerializedName;
import com.eltedex.associate.myServices.icici.ICICIDataDetailsModel;

public class PayLaterAmountBaseDetailsModel {

    @SerializedName("service")
    PayLaterAmountBaseDetailsServicesModel service;

    @SerializedName("agent_id")
    String agent_id;

    /**
     * Reuses the ICICI data type, so any change to ICICIDataDetailsModel changes what this payload
     * reads and writes under "data".
     */
    @SerializedName("data")
    ICICIDataDetailsModel data;

    public PayLaterAmountBaseDetailsModel(PayLaterAmountBaseDetailsServicesModel service, String agent_id, ICICIDataDetailsModel data) {
        this.service = service;
        this.agent_id = agent_id;
        this.data = data;
    }

    public PayLaterAmountBaseDetailsServicesModel getService() {
        return service;
    }

    public void setService(PayLaterAmountBaseDetailsServicesModel service) {
        this.service = service;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public ICICIDataDetailsModel getData() {
        return data;
    }

    public void setData(ICICIDataDetailsModel data) {
        this.data = data;
    }
}
