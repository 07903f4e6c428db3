/*
 * Maps a month's payout response: header and total texts, the joining date, month and year, the
 * labels and states of the next and previous month buttons, one data block of text rows and two
 * payout structure blocks. Gson fills the renamed members from the keys "data", "structure" and
 * "structure_sales". The two structure fields share one nested type, so both are read the same
 * way. Nested lists are null when their key is missing.
 */
package com.eltedex.associate.associateFlow.model.payout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A month's earnings: texts, total, result rows, two payout structures and the month buttons. */
public class PayOutDetailsModel {

    private String header_text;
    private String total_amount;
    private String joining_date;
    private String next_button_text;
    private String previous_button_text;
    private Boolean next_button_status;
    private Boolean previous_button_status;
    /**
     * Plain ints, so a missing month or year reads as 0 rather than null.
     */
    private int month;
    private int year;
    /**
     * The annotation fixes the JSON key, so this field can be renamed without changing the
     * response format.
     */
    @SerializedName("data")
    private PayOutDetailsDataModel payOutDetailsDataModel;
    @SerializedName("structure")
    private PayOutStructureDetailsDataModel payOutStructureDetailsDataModel;
    /**
     * Same shape as the "structure" block but filled from "structure_sales".
     */
    @SerializedName("structure_sales")
    private PayOutStructureDetailsDataModel payOutStructureDetailsDataModelSales;

    public String getHeader_text() {
        return header_text;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getJoining_date() {
        return joining_date;
    }

    public String getNext_button_text() {
        return next_button_text;
    }

    public String getPrevious_button_text() {
        return previous_button_text;
    }

    public Boolean getNext_button_status() {
        return next_button_status;
    }

    public Boolean getPrevious_button_status() {
        return previous_button_status;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public PayOutDetailsDataModel getPayOutDetailsDataModel() {
        return payOutDetailsDataModel;
    }

    public PayOutStructureDetailsDataModel getPayOutStructureDetailsDataModel() {
        return payOutStructureDetailsDataModel;
    }

    public PayOutStructureDetailsDataModel getPayOutStructureDetailsDataModelSales() {
        return payOutStructureDetailsDataModelSales;
    }

    /**
     * A status flag plus the single-text rows read from "results".
     */
    public static class PayOutDetailsDataModel {

        private Boolean status;
        @SerializedName("results")
        private List<PayOutDetailsDataResultsModel> payOutDetailsDataResultsModels;

        public Boolean getStatus() {
            return status;
        }

        public List<PayOutDetailsDataResultsModel> getPayOutDetailsDataResultsModels() {
            return payOutDetailsDataResultsModels;
        }
    }

    /**
     * A titled list of category, sub-category and money rows, used for both structure blocks.
     */
    public static class PayOutStructureDetailsDataModel {

        private String title;
        @SerializedName("results")
        private List<PayOutStructureDetailsDataResultsModel> payOutStructureDetailsDataResultsModels;

        public String getTitle() {
            return title;
        }

        public List<PayOutStructureDetailsDataResultsModel> getPayOutStructureDetailsDataResultsModels() {
            return payOutStructureDetailsDataResultsModels;
        }
    }
}
