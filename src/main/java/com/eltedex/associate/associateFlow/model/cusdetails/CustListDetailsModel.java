/*
 * One customer row of the paged list that CustListModel reads: identity, contact, village, two
 * boolean flags and two linked ids kept as text. Gson's default reflection fills these fields by
 * name from each "results" element without calling the constructor.
 */
package com.eltedex.associate.associateFlow.model.cusdetails;

public class CustListDetailsModel {

    private int id;
    private String name;
    /**
     * An absent key leaves these booleans false. A JSON string such as "yes" also reads false,
     * because Gson parses a string as true only when it is "true" in any letter case.
     */
    private boolean status;
    private String phone_number;
    private String image;
    private String gender;
    /**
     * verified is a String, while status and is_your_customer are booleans; Gson stores a JSON
     * true given here as the text "true".
     */
    private String verified;
    private String village_name;
    private boolean is_your_customer;
    private String advisor_id;
    private String customer_id;

    /**
     * Assigns each argument to its same-named field with no checks. Eight parameters are Strings,
     * so passing phone_number and image in swapped order compiles and silently mislabels the row.
     */
    public CustListDetailsModel(int id, String name, boolean status, String phone_number, String image, String gender, String verified, String village_name, boolean is_your_customer, String advisor_id, String customer_id) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.phone_number = phone_number;
        this.image = image;
        this.gender = gender;
        this.verified = verified;
        this.village_name = village_name;
        this.is_your_customer = is_your_customer;
        this.advisor_id = advisor_id;
        this.customer_id = customer_id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getStatus() {
        return status;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getImage() {
        return image;
    }

    public String getGender() {
        return gender;
    }

    public String getVerified() {
        return verified;
    }

    public String getVillage_name() {
        return village_name;
    }

    public boolean getIs_your_customer() {
        return is_your_customer;
    }

    public String getAdvisor_id() {
        return advisor_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
