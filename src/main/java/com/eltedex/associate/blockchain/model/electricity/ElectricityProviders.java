/*
 * Read-only description of one electricity provider: names, logo, type, sample text, limits in
 * Settings, a nested CyberPlat id, flags and its billing units. It is Serializable, and so are
 * Settings, CyberPlat and BillingUnits, which lets Java serialization write the whole tree; a
 * non-Serializable field type would make writing fail with NotSerializableException.
 */
package com.eltedex.associate.blockchain.model.electricity;

import java.io.Serializable;
import java.util.List;

public class ElectricityProviders implements Serializable {
    private String _id;
    private String name;
    private String shortName;
    private String logo;
    private String type;
    private String sample;
    private String preferredProvider;
    private Settings settings;
    private CyberPlat cyberPlat;
    private Boolean delay_status;
    /**
     * bToC, delay_status and showBillingUnits are boxed Booleans that may be null.
     */
    private Boolean bToC;
    private Boolean showBillingUnits;
    /**
     * The list is Serializable only if its runtime class is, as ArrayList is.
     */
    private List<BillingUnits> billingUnitsList;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLogo() {
        return logo;
    }

    public String getType() {
        return type;
    }

    public String getSample() {
        return sample;
    }

    public String getPreferredProvider() {
        return preferredProvider;
    }

    public Settings getSettings() {
        return settings;
    }

    public CyberPlat getCyberPlat() {
        return cyberPlat;
    }

    public Boolean getDelay_status() {
        return delay_status;
    }

    public Boolean getbToC() {
        return bToC;
    }

    public Boolean getShowBillingUnits() {
        return showBillingUnits;
    }

    public List<BillingUnits> getBillingUnitsList() {
        return billingUnitsList;
    }

    public static class CyberPlat implements Serializable {
        private String cyberPlatID;

        public String getCyberPlatID() {
            return cyberPlatID;
        }
    }
}
