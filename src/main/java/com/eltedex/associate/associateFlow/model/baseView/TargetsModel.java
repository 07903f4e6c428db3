/*
 * Gson fills the dashboard response through the SerializedName keys, which differ from the field
 * names, and each section is a nested static class. Pay and enquiry share the Amount type for
 * their today, week and month figures, each a title with an amount kept as text. Every field has
 * only a getter, and a section absent from the JSON stays null.
 */
package com.eltedex.associate.associateFlow.model.baseView;

import com.google.gson.annotations.SerializedName;

import com.eltedex.associate.associateFlow.model.baseView.newTargets.NewTargetsDetailsModel;

import java.util.List;

/** The dashboard: targets, pay and enquiry summaries, target grids and the ad image. */
public class TargetsModel {

    /**
     * JSON key "targets"; one entry per dashboard target.
     */
    @SerializedName("targets")
    private List<TargetsDetailsModel> targetsDetailsModels;
    private String header_hint;
    /**
     * The pay and enquiry summaries come from the keys "pay" and "enquiry".
     */
    @SerializedName("pay")
    private PayObjModel payObjModel;
    @SerializedName("enquiry")
    private EnquiryObjModel enquiryObjModel;
    @SerializedName("new_targets")
    private NewTargetsModel newTargetsModel;
    @SerializedName("ad")
    private DataObjectModel dataObjectModel;

    public List<TargetsDetailsModel> getTargetsDetailsModels() {
        return targetsDetailsModels;
    }

    public String getHeader_hint() {
        return header_hint;
    }

    public PayObjModel getPayObjModel() {
        return payObjModel;
    }

    public EnquiryObjModel getEnquiryObjModel() {
        return enquiryObjModel;
    }

    public NewTargetsModel getNewTargetsModel() {
        return newTargetsModel;
    }

    public DataObjectModel getDataObjectModel() {
        return dataObjectModel;
    }

    /**
     * A title plus today, week and month pay, each a titled Amount.
     */
    public static class PayObjModel {

        private String title;
        private Amount pay_today;
        private Amount pay_week;
        private Amount pay_month;

        public String getTitle() {
            return title;
        }

        public Amount getPay_today() {
            return pay_today;
        }

        public Amount getPay_week() {
            return pay_week;
        }

        public Amount getPay_month() {
            return pay_month;
        }
    }

    /**
     * Same shape as PayObjModel, with enquiry figures for today, week and month.
     */
    public static class EnquiryObjModel {

        private String title;
        private Amount enquiry_today;
        private Amount enquiry_week;
        private Amount enquiry_month;

        public String getTitle() {
            return title;
        }

        public Amount getEnquiry_today() {
            return enquiry_today;
        }

        public Amount getEnquiry_week() {
            return enquiry_week;
        }

        public Amount getEnquiry_month() {
            return enquiry_month;
        }
    }

    /**
     * The amount is text, not a number, so whatever formatting the server sends is kept as is; a
     * reader that needs arithmetic must parse it.
     */
    public static class Amount {

        private String title;
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * Five lists of new targets keyed enquiry, sales, tasks, cr and activity; each is null when
     * its key is missing.
     */
    public static class NewTargetsModel {

        @SerializedName("enquiry")
        private List<NewTargetsDetailsModel> newTargetsDetailsModelEnquiry;
        @SerializedName("sales")
        private List<NewTargetsDetailsModel> newTargetsDetailsModelSales;
        @SerializedName("tasks")
        private List<NewTargetsDetailsModel> newTargetsDetailsModelTasks;
        @SerializedName("cr")
        private List<NewTargetsDetailsModel> newTargetsDetailsModelCR;
        @SerializedName("activity")
        private List<NewTargetsDetailsModel> newTargetsDetailsModelActivity;

        public List<NewTargetsDetailsModel> getNewTargetsDetailsModelEnquiry() {
            return newTargetsDetailsModelEnquiry;
        }

        public List<NewTargetsDetailsModel> getNewTargetsDetailsModelSales() {
            return newTargetsDetailsModelSales;
        }

        public List<NewTargetsDetailsModel> getNewTargetsDetailsModelTasks() {
            return newTargetsDetailsModelTasks;
        }

        public List<NewTargetsDetailsModel> getNewTargetsDetailsModelCR() {
            return newTargetsDetailsModelCR;
        }

        public List<NewTargetsDetailsModel> getNewTargetsDetailsModelActivity() {
            return newTargetsDetailsModelActivity;
        }
    }

    /**
     * Reads only the ad image; Gson skips any other key in the "ad" object.
     */
    public static class DataObjectModel {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
