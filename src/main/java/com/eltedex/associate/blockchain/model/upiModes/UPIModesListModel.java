/*
 * Describes one UPI payment mode as read from JSON: display name, short name, VPA, record id, a
 * Settings object and a PDF link. Instances arrive as the elements of UPIModesModel's list.
 */
package com.eltedex.associate.blockchain.model.upiModes;

import com.google.gson.annotations.SerializedName;
import com.eltedex.associate.blockchain.model.electricity.Settings;

public class UPIModesListModel {
    @SerializedName("name")
    String name;

    @SerializedName("shortName")
    String shortName;

    @SerializedName("vpa")
    String vpa;

    /**
     * The JSON key "_id" is kept as the Java field name, so its accessors are get_id and set_id.
     */
    @SerializedName("_id")
    String _id;

    @SerializedName("settings")
    Settings settings;

    @SerializedName("pdfLink")
    String pdfLink;

    /**
     * Takes every field except name, which stays null here and is filled only from the "name" key
     * or by setName.
     */
    public UPIModesListModel(String shortName, String vpa, String _id, Settings settings, String pdfLink) {
        this.shortName = shortName;
        this.vpa = vpa;
        this._id = _id;
        this.settings = settings;
        this.pdfLink = pdfLink;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getVpa() {
        return vpa;
    }

    public void setVpa(String vpa) {
        this.vpa = vpa;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }
}
