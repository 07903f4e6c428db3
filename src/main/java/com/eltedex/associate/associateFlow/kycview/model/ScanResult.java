package com.eltedex.associate.associateFlow.kycview.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fields of an Aadhaar QR code, read from the attributes of its XML
 * (e.g. {@code <PrintLetterBarcodeData uid="..." name="..." gender="M" yob="1990" .../>}).
 * An attribute the code lacks is "".
 */
public class ScanResult {

    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"");

    public String uid = "";
    public String name = "";
    public String gender = "";
    public String yob = "";
    public String dob = "";
    public String co = "";
    public String pc = "";

    public ScanResult(String xml) {
        if (xml == null) {
            return;
        }
        Matcher m = ATTRIBUTE.matcher(xml);
        while (m.find()) {
            String value = m.group(2).trim();
            switch (m.group(1)) {
                case "uid": uid = value; break;
                case "name": name = value; break;
                case "gender": gender = value; break;
                case "yob": yob = value; break;
                case "dob": dob = value; break;
                case "co": co = value; break;
                case "pc": pc = value; break;
                default: break;
            }
        }
    }

    /** The value of one field by its attribute name, or null for an unknown name. */
    public String field(String key) {
        switch (key) {
            case "uid": return uid;
            case "name": return name;
            case "gender": return gender;
            case "yob": return yob;
            case "dob": return dob;
            case "co": return co;
            case "pc": return pc;
            default: return null;
        }
    }
}
