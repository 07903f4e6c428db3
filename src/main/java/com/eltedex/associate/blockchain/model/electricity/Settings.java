/*
 * Read-only limits for an electricity provider: minimum and maximum amount and number length as
 * boxed Longs, any of which may be null. It is Serializable, so it travels inside
 * ElectricityProviders.
 */
package com.eltedex.associate.blockchain.model.electricity;

import java.io.Serializable;

public class Settings implements Serializable {
    private Long minRechargeAmt;
    private Long maxRechargeAmt;
    private Long minNumberLength;
    private Long maxNumberLength;

    public Long getMinRechargeAmt() {
        return minRechargeAmt;
    }

    public Long getMaxRechargeAmt() {
        return maxRechargeAmt;
    }

    public Long getMinNumberLength() {
        return minNumberLength;
    }

    public Long getMaxNumberLength() {
        return maxNumberLength;
    }
}
