/*
 * Gson reads one of these from each "results" element of EnquiryListModel, filling the nested
 * objects from the keys "tracker" and "tracking". Fields are matched by exact name, so renaming a
 * field that lacks @SerializedName changes the key it reads. The constructor and getters only copy
 * and return values; no field is checked or derived from another.
 */
package com.eltedex.associate.associateFlow.model.enquiries;

import com.google.gson.annotations.SerializedName;

/** One enquiry, make-a-wish or order row; the same shape serves lists and details. */
public class EnquiryListDetailsModel {

    /**
     * An int field such as customer_id, product_id or village_id reads 0 when its key is missing
     * or null, so 0 cannot be told apart from an absent id.
     */
    private int customer_id;
    private String customer_name;
    private String customer_contact;
    private int product_id;
    private String product_name;
    private int village_id;
    private String village_name;
    /**
     * enquiry_id and order_id are Strings, while the tracker's enquiry is a long, so comparing
     * them needs a conversion.
     */
    private String enquiry_id;
    private String enquiry_status;
    private String order_id;
    private String order_status;
    private String added_at;
    /**
     * quantity and product_quantity are separate ints. A JSON value such as 2.5 is not integral,
     * so Gson rejects it and the whole page fails to parse.
     */
    private int quantity;
    /**
     * A missing loan_required or verification_status reads false, the same as an explicit false.
     */
    private boolean loan_required;
    private String additional_message;
    private String additional_mobile_no;
    private String image;
    private boolean verification_status;
    private String wish_id;
    /**
     * The tracker is null when its key is absent or null, so
     * getEnquiryTrackerModelDetails().getUpdated_at() throws NullPointerException without a check.
     */
    @SerializedName("tracker")
    private EnquiryTrackerModelDetails enquiryTrackerModelDetails;
    private String source;
    private double delivery_fee;
    private String product_reference;
    /**
     * "tracking" follows the same null rule. Its order_id is a separate field from this row's
     * order_id, and nothing here keeps the two equal.
     */
    @SerializedName("tracking")
    private EnquiryTrackingDetailsModel enquiryTrackingDetailsModel;
    /**
     * expected_price is text, while price, customer_price, unit_price and delivery_fee are
     * doubles. Gson stores a JSON number given here as its literal text, so 1200.50 becomes
     * "1200.50".
     */
    private String expected_price;
    private String order_status_key;
    /**
     * These doubles also accept a quoted number such as "99.5"; a non-numeric string makes the
     * parse fail.
     */
    private double price;
    private double customer_price;
    /**
     * paid_from_wallet is a Boolean, so it is null when absent, and unboxing it in a condition
     * throws NullPointerException.
     */
    private Boolean paid_from_wallet;
    private String order_id_enquiry;
    private double unit_price;
    private String title;
    private int id;
    private int sku_id;
    /**
     * estimated_delivery_days and max_markup are doubles, so a day count of 3 comes back as 3.0
     * and reads 0.0 when absent.
     */
    private double estimated_delivery_days;
    private double max_markup;
    private int product_quantity;

    /**
     * Copies every argument into its same-named field in declaration order, with no checks or
     * defaults. Same-typed neighbours, such as customer_name and customer_contact or the doubles
     * price and customer_price, mean a swapped pair compiles and silently mislabels data. Gson's
     * default reflection does not call this constructor.
     */
    public EnquiryListDetailsModel(int customer_id, String customer_name, String customer_contact, int product_id, String product_name, int village_id, String village_name, String enquiry_id, String enquiry_status, String order_id, String order_status, String added_at, int quantity, boolean loan_required, String additional_message, String additional_mobile_no, String image, boolean verification_status, String wish_id, EnquiryTrackerModelDetails enquiryTrackerModelDetails, String source, double delivery_fee, String product_reference, EnquiryTrackingDetailsModel enquiryTrackingDetailsModel, String expected_price, String order_status_key, double price, double customer_price, Boolean paid_from_wallet, String order_id_enquiry, double unit_price, String title, int id, int sku_id, double estimated_delivery_days, double max_markup, int product_quantity) {
        this.customer_id = customer_id;
        this.customer_name = customer_name;
        this.customer_contact = customer_contact;
        this.product_id = product_id;
        this.product_name = product_name;
        this.village_id = village_id;
        this.village_name = village_name;
        this.enquiry_id = enquiry_id;
        this.enquiry_status = enquiry_status;
        this.order_id = order_id;
        this.order_status = order_status;
        this.added_at = added_at;
        this.quantity = quantity;
        this.loan_required = loan_required;
        this.additional_message = additional_message;
        this.additional_mobile_no = additional_mobile_no;
        this.image = image;
        this.verification_status = verification_status;
        this.wish_id = wish_id;
        this.enquiryTrackerModelDetails = enquiryTrackerModelDetails;
        this.source = source;
        this.delivery_fee = delivery_fee;
        this.product_reference = product_reference;
        this.enquiryTrackingDetailsModel = enquiryTrackingDetailsModel;
        this.expected_price = expected_price;
        this.order_status_key = order_status_key;
        this.price = price;
        this.customer_price = customer_price;
        this.paid_from_wallet = paid_from_wallet;
        this.order_id_enquiry = order_id_enquiry;
        this.unit_price = unit_price;
        this.title = title;
        this.id = id;
        this.sku_id = sku_id;
        this.estimated_delivery_days = estimated_delivery_days;
        this.max_markup = max_markup;
        this.product_quantity = product_quantity;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_contact() {
        return customer_contact;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getVillage_id() {
        return village_id;
    }

    public String getVillage_name() {
        return village_name;
    }

    public String getEnquiry_id() {
        return enquiry_id;
    }

    public String getEnquiry_status() {
        return enquiry_status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getAdded_at() {
        return added_at;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean getLoan_required() {
        return loan_required;
    }

    public String getAdditional_message() {
        return additional_message;
    }

    public String getAdditional_mobile_no() {
        return additional_mobile_no;
    }

    public String getImage() {
        return image;
    }

    public boolean getVerification_status() {
        return verification_status;
    }

    public String getWish_id() {
        return wish_id;
    }

    public EnquiryTrackerModelDetails getEnquiryTrackerModelDetails() {
        return enquiryTrackerModelDetails;
    }

    public String getSource() {
        return source;
    }

    public double getDelivery_fee() {
        return delivery_fee;
    }

    public String getProduct_reference() {
        return product_reference;
    }

    public EnquiryTrackingDetailsModel getEnquiryTrackingDetailsModel() {
        return enquiryTrackingDetailsModel;
    }

    public String getExpected_price() {
        return expected_price;
    }

    public String getOrder_status_key() {
        return order_status_key;
    }

    public double getPrice() {
        return price;
    }

    public double getCustomer_price() {
        return customer_price;
    }

    public Boolean getPaid_from_wallet() {
        return paid_from_wallet;
    }

    public String getOrder_id_enquiry() {
        return order_id_enquiry;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public double getEstimated_delivery_days() {
        return estimated_delivery_days;
    }

    public double getMax_markup() {
        return max_markup;
    }

    public int getProduct_quantity() {
        return product_quantity;
    }

    /** The latest follow-up record: its time and the enquiry it belongs to. */
    public static class EnquiryTrackerModelDetails {

        /**
         * updated_at stays unparsed text. enquiry is a long, so an id above the int range, such as
         * 3000000000, still fits.
         */
        private String updated_at;
        private long enquiry;

        public String getUpdated_at() {
            return updated_at;
        }

        public long getEnquiry() {
            return enquiry;
        }
    }

    /** The courier tracking of the order made from a wish. */
    public static class EnquiryTrackingDetailsModel {

        private String order_id;
        /**
         * Both ids are text; either one is null when its key is missing.
         */
        private String tracking_id;

        public String getOrder_id() {
            return order_id;
        }

        public String getTracking_id() {
            return tracking_id;
        }
    }
}
