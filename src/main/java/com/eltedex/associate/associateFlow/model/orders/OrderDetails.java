/*
 * Read-only order record: customer and village texts, a status text and key, a quantity, two
 * prices, ids, source and tracking. A nested EnquiryData carries the enquiry's extra contact
 * details. No constructor or setter assigns any field, so each keeps its Java default unless it is
 * filled reflectively.
 */
package com.eltedex.associate.associateFlow.model.orders;

/** The order detail of the delivery flow. */
public class OrderDetails {

    private EnquiryData enquiry_data;
    private String customer_name;
    private String added_at;
    private String customer_contact;
    private String village;
    private String display_title;
    private String order_status;
    private String order_status_key;
    /**
     * quantity and id default to 0 when unset, so 0 also means missing.
     */
    private int quantity;
    /**
     * price and customer_price are Strings here, while EnquiryListDetailsModel holds
     * customer_price as a double, so values moved between the two need parsing. An unset price is
     * null, not 0.
     */
    private String price;
    private String order_id;
    private String customer_price;
    private int id;
    private String product_source;
    private String tracking_id;

    public EnquiryData getEnquiry_data() {
        return enquiry_data;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getAdded_at() {
        return added_at;
    }

    public String getCustomer_contact() {
        return customer_contact;
    }

    public String getVillage() {
        return village;
    }

    public String getDisplay_title() {
        return display_title;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_status_key() {
        return order_status_key;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getCustomer_price() {
        return customer_price;
    }

    public int getId() {
        return id;
    }

    public String getProduct_source() {
        return product_source;
    }

    public String getTracking_id() {
        return tracking_id;
    }

    /**
     * This is a distinct type from OrderListDetailsModel.EnquiryData, which has only enquiry_id.
     * Its mobile key is additional_mobile_number, not additional_mobile_no.
     */
    public static class EnquiryData {

        private String enquiry_id;
        private String additional_mobile_number;
        private String additional_message;

        public String getEnquiry_id() {
            return enquiry_id;
        }

        public String getAdditional_mobile_number() {
            return additional_mobile_number;
        }

        public String getAdditional_message() {
            return additional_message;
        }
    }
}
