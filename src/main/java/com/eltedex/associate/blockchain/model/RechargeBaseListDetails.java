/*
 * Read-only description of one provider entry: identity, image, code, allowed amount and
 * number-length bounds, and two flags. It is Serializable, and every field is a String, Long,
 * Boolean or int, so Java serialization can write the whole object without extra work.
 */
package com.eltedex.associate.blockchain.model;

import java.io.Serializable;

public class RechargeBaseListDetails implements Serializable {
    private String id;
    private String name;
    private String img_url;
    private String provider_code;
    /**
     * The four bounds are boxed Longs that may be null, so compare them only after a null check;
     * unboxing a null throws NullPointerException.
     */
    private Long min_recharge_amount;
    private Long max_recharge_amount;
    private Long min_number_length;
    private Long max_number_length;
    private Boolean delay_status;
    private Boolean showPlans;
    private int local_generated_id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getProvider_code() {
        return provider_code;
    }

    public Long getMin_recharge_amount() {
        return min_recharge_amount;
    }

    public Long getMax_recharge_amount() {
        return max_recharge_amount;
    }

    public Long getMin_number_length() {
        return min_number_length;
    }

    public Long getMax_number_length() {
        return max_number_length;
    }

    public Boolean getDelay_status() {
        return delay_status;
    }

    public Boolean getShowPlans() {
        return showPlans;
    }

    public int getLocal_generated_id() {
        return local_generated_id;
    }
}
