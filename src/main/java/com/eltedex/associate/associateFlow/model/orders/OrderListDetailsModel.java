/*
 * Gson builds one of these from each "results" element of OrderListModel, matching fields by name
 * and filling the nested enquiry_data and flash_sale objects the same way. Getters hand back
 * stored values unchanged, and the constructor copies its arguments without checks. A null, 0 or
 * false read here therefore means the key was absent, null or held that value.
 */
package com.eltedex.associate.associateFlow.model.orders;

/** One order row; also the order detail answer. */
public class OrderListDetailsModel {

    /**
     * id and the other ints read 0 when their key is missing or null. A non-integral JSON value
     * such as 3.5 makes Gson reject the whole page.
     */
    private int id;
    private int customer_id;
    private String customer_name;
    private String customer_contact;
    private int product_id;
    private String product_name;
    private int village_id;
    private String village_name;
    private String enquiry_id;
    private String enquiry_status;
    private String order_id;
    private String order_status;
    private String added_at;
    private int quantity;
    /**
     * loan_required is false when absent. A JSON string such as "yes" also reads false, because
     * only "true" in any letter case parses as true.
     */
    private boolean loan_required;
    private String additional_message;
    private String additional_mobile_no;
    private String image;
    /**
     * shipping_charge is a double but price is a String, so adding them needs price parsed first.
     * An unset price is null, whereas an unset shipping_charge is 0.0.
     */
    private double shipping_charge;
    /**
     * tracking_id sits at the top level here, unlike EnquiryListDetailsModel, where it lives in
     * the nested "tracking" object.
     */
    private String tracking_id;
    /**
     * enquiry_data is null when its key is absent or null, so getEnquiry_data().getEnquiry_id()
     * needs a null check.
     */
    private EnquiryData enquiry_data;
    private String source;
    /**
     * Gson keeps a JSON number given for price as its literal text, so 499 becomes "499".
     */
    private String price;
    private String order_status_key;
    private String order_type;
    /**
     * flash_sale follows the same null rule, and each of its Boolean members can be null too.
     */
    private FlashSale flash_sale;
    private String display_title;

    /**
     * Takes every field in declaration order. Same-typed runs such as order_id, order_status and
     * added_at, or order_status_key and order_type, let a swapped pair compile and mislabel data.
     * Gson's default reflection does not call this constructor.
     */
    public OrderListDetailsModel(int id, int customer_id, String customer_name, String customer_contact, int product_id, String product_name, int village_id, String village_name, String enquiry_id, String enquiry_status, String order_id, String order_status, String added_at, int quantity, boolean loan_required, String additional_message, String additional_mobile_no, String image, double shipping_charge, String tracking_id, EnquiryData enquiry_data, String source, String price, String order_status_key, String order_type, FlashSale flash_sale, String display_title) {
        this.id = id;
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
        this.shipping_charge = shipping_charge;
        this.tracking_id = tracking_id;
        this.enquiry_data = enquiry_data;
        this.source = source;
        this.price = price;
        this.order_status_key = order_status_key;
        this.order_type = order_type;
        this.flash_sale = flash_sale;
        this.display_title = display_title;
    }

    public int getId() {
        return id;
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

    public double getShipping_charge() {
        return shipping_charge;
    }

    public String getTracking_id() {
        return tracking_id;
    }

    public EnquiryData getEnquiry_data() {
        return enquiry_data;
    }

    public String getSource() {
        return source;
    }

    public String getPrice() {
        return price;
    }

    public String getOrder_status_key() {
        return order_status_key;
    }

    public String getOrder_type() {
        return order_type;
    }

    public FlashSale getFlash_sale() {
        return flash_sale;
    }

    public String getDisplay_title() {
        return display_title;
    }

    /**
     * This is a separate type from OrderDetails.EnquiryData, which carries the extra contact
     * fields. Because it is static, Gson can create it without an enclosing order.
     */
    public static class EnquiryData {

        private String enquiry_id;

        public String getEnquiry_id() {
            return enquiry_id;
        }
    }

    /** The flash-sale offer on an order: its note and whether its button shows. */
    public static class FlashSale {

        /**
         * status and show_button are Boolean objects. Boolean.TRUE.equals(getShow_button()) reads
         * null as false, while unboxing null throws NullPointerException.
         */
        private Boolean status;
        private String message;
        private String text;
        private Boolean show_button;
        private String button_text;

        public Boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getText() {
            return text;
        }

        public Boolean getShow_button() {
            return show_button;
        }

        public String getButton_text() {
            return button_text;
        }
    }
}
