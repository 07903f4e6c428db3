/*
 * Defines the string keys that other code uses to store and look up values, as static fields read
 * through the class name, plus one numeric string and two dotted package-style names. Every member
 * is a field initialised from a string literal. There are no methods, no logic and no state beyond
 * these fields. Most fields are public static but not final, so any class can reassign one at
 * runtime and every later reader gets the new string. The final fields are compile-time constants
 * that Java copies into each class that uses them. A value written under one of these keys can
 * only be found again through the same string, so writers and readers should both go through the
 * field rather than retype the literal.
 */
package com.eltedex.associate;

/**
 * Every member is static and no constructor is declared, so Java supplies a public no-argument
 * one. An instance of this class carries no state of its own.
 */
public class AppConstants {

    /**
     * The value is the text "20", not a key. A caller that needs the number has to parse it, for
     * example Integer.parseInt(GLOBAL_PAGE_LIST_SiZE) gives 20.
     */
    public static final String GLOBAL_PAGE_LIST_SiZE = "20";
    /**
     * This field is not final, so an assignment anywhere, such as MISSED_CALL_STATUS_FILTER = "x",
     * changes the key for every later reader in the process.
     */
    public static String MISSED_CALL_STATUS_FILTER = "MISSED_CALL_STATUS_FILTER";

    //todo properties from shared preference
    public static String USER_EMAIL= "user_email";
    /**
     * The value is the key name "BASE_URL", not an address. The address itself is whatever gets
     * stored under this key. Because the field is static final and set from a literal, it can
     * serve as a switch case label, which the non-final fields cannot.
     */
    public static final String BASE_URL = "BASE_URL";
    /**
     * This is a separate key from BASE_URL. Reading one never returns a value that was written
     * under the other.
     */
    public static final String BASE_FLASK_EXT_URL = "BASE_FLASK_EXT_URL";

    /**
     * These user keys have lowercase values, and string keys are case-sensitive. "user_first_name"
     * and "USER_FIRST_NAME" name two different entries.
     */
    public static String USER_FIRST_NAME= "user_first_name";
    public static String USER_PHONE= "user_phone";
    public static String USER_ID= "user_id";
    /**
     * The field holds the key "auth_token", not the token itself. Changing this value would make
     * any entry already saved under the old string unreachable through this field.
     */
    public static String AUTH_TOKEN= "auth_token";
    public static String PRIVACY_POLICY= "PRIVACY_POLICY";
    public static String USER_DESIGNATION= "user_designation";
    public static String USER_LAST_NAME= "user_last_name";
    public static String USER_IMAGE_URL= "user_image_url";
    /**
     * USER_FULL_NAME is its own key, separate from the first-name and last-name keys above.
     * Nothing in this class derives it from those two, so each is read and written on its own.
     */
    public static String USER_FULL_NAME= "user_full_name";
    public static String IS_FIRST_TIME= "IS_FIRST_TIME";
    public static String IS_FIRST_TIME_KYC= "IS_FIRST_TIME_KYC";
    public static String STATE = "STATE";
    public static String KYC_STATUS = "KYC_STATUS";
    /**
     * The visibility keys are only names. Whether a feature shows depends on the value stored
     * under each key, which this class does not hold.
     */
    public static String   BILL_PAYMENTS_VISIBILITY = "BILL_PAYMENTS_VISIBILITY";
    public static String   VIRTUAL_ACCOUNT_PAYMENT_VISIBILITY = "VIRTUAL_ACCOUNT_PAYMENT_VISIBILITY";
    public static String   SHOPPING_CART_VISIBILITY = "SHOPPING_CART_VISIBILITY";
    public static String   WITHDRAWAL_REQUEST_VISIBILITY = "WITHDRAWAL_REQUEST_VISIBILITY";
    public static String FLIPKART_CATALOG_VISIBILITY = "FLIPKART_CATALOG_VISIBILITY";
    public static String AMAZON_PRODUCTS_VISIBILITY = "AMAZON_PRODUCTS_VISIBILITY";
    public static String SOCIAL_SHARE_ICON_VISIBILITY = "SOCIAL_SHARE_ICON_VISIBILITY";
    /**
     * IS_LIVE_APP and IS_LIVE_BASE_URL are distinct final keys, so a flag and a URL can be stored
     * side by side without overwriting each other.
     */
    public static final String IS_LIVE_APP = "IS_LIVE_APP";
    public static final String IS_LIVE_BASE_URL = "IS_LIVE_BASE_URL";
    /**
     * IMAGE_LOAD_BASE_URL is final, while KEY_IMAGE_LOAD_BASE_URL on the next line is not. Their
     * strings also differ, so they name two separate entries.
     */
    public  static final String IMAGE_LOAD_BASE_URL = "IMAGE_LOAD_BASE_URL";
    public static String KEY_IMAGE_LOAD_BASE_URL = "KEY_IMAGE_LOAD_BASE_URL";
    public  static String GOOGLE_DEVELOPER_KEY_FOR_YOUTUBE = "GOOGLE_DEVELOPER_KEY_FOR_YOUTUBE";
    public  static final String BASE_FLASK_DATA_URL = "BASE_FLASK_DATA_URL";
    public  static final String CRASH_REPORT = "CRASH_REPORT";
    public  static final String BASE_URL_FOR_PRODUCT_SHARE = "BASE_URL_FOR_PRODUCT_SHARE";
    public  static final String BASE_URL_FOR_SURVEY_JS = "BASE_URL_FOR_SURVEY_JS";
    /**
     * This is the last of the final constants in the class. Every field from here to the end can
     * be reassigned at runtime.
     */
    public static final String BASE_URL_NODE_MONGO = "BASE_URL_NODE_MONGO";

    /**
     * Keys ending in NEXT_ID name the entry that holds the id where the next page of a list
     * begins. The id itself is stored under the key, not in the field.
     */
    public static String   NOTIFICATIONS_LIST_NEXT_ID = "NOTIFICATIONS_LIST_NEXT_ID";
    /**
     * The value is lowercase, unlike its field name, so a lookup that retypes
     * "FIRST_CALL_AFTER_LOGIN" would miss this entry.
     */
    public static String   FIRST_CALL_AFTER_LOGIN = "first_call_after_login";
    public static String ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    public static String SOCIAL_SHARE_PACKAGE_LIST = "SOCIAL_SHARE_PACKAGE_LIST";
    public static String SOURCE= "source";
    public static String SOURCE_EXTRA= "source_extra";
    public static String CUSTOMER_SEARCH_TOKEN_ID = "CUSTOMER_SEARCH_TOKEN_ID";
    /**
     * The value starts with a space, " APP_FLOW_LOG". Only a string with that leading space
     * matches it, so lookups should use this field rather than a retyped literal.
     */
    public  static String APP_FLOW_LOG= " APP_FLOW_LOG";
    public  static String APP_FLOW_LOG_DATE= "APP_FLOW_LOG_DATE";
    public  static String USER_CODE= "USER_CODE";
    public static String ON_BOARDING_TUTO_VIEWED = "ON_BOARDING_TUTO_VIEWED";
    /**
     * This field and the next hold dotted package-style names rather than key names, so they are
     * compared against identifiers, not used to look up stored values.
     */
    public static String OLD_APP_PACKAGE_LINK = "org.mahiti.eltedex";
    public static String VR_PACKAGE_LINK = "com.myinnos.pawankalyan";

    /**
     * VR_APP_STATUS is a key name distinct from VR_PACKAGE_LINK. The package name above is not
     * itself a key.
     */
    public static String VR_APP_STATUS = "VR_APP_STATUS";

    public static String RECHARGE_TYPE = "RECHARGE_TYPE";

    /**
     * PICK_CUSTOMER and NOT_PICK_CUSTOMER hold different strings, so code that tells them apart
     * can compare with equals against either field.
     */
    public static String PICK_CUSTOMER = "PICK_CUSTOMER";
    public static String NOT_PICK_CUSTOMER = "NOT_PICK_CUSTOMER";

    public static String CUSTOMER_PHONE_EXTRA = "customer_phone_extra";

    /**
     * The field is declared with two spaces before static, which has no effect; it is an ordinary
     * non-final public static String like its neighbours.
     */
    public  static String DIGI_ADS_CUSTOMER_LIST = "DIGI_ADS_CUSTOMER_LIST";

    public static String RECHARGE_TUTO_VIEWED = "RECHARGE_TUTO_VIEWED";

    public static String RECHARGE_TUTO_POPUP_TITLE = "RECHARGE_TUTO_POPUP_TITLE";
    public static String RECHARGE_TUTO_POPUP_MESSAGE = "RECHARGE_TUTO_POPUP_MESSAGE";
    public static String RECHARGE_TUTO_INSTRUCTIONS_TITLE = "RECHARGE_TUTO_INSTRUCTIONS_TITLE";
    public static String RECHARGE_TUTO_COMMISION_TITLE = "RECHARGE_TUTO_COMMISION_TITLE";
    public static String RECHARGE_TUTO_COMMISION_LINK = "RECHARGE_TUTO_COMMISION_LINK";
    public static String RECHARGE_TUTO_INSTRUCTIONS_LINK = "RECHARGE_TUTO_INSTRUCTIONS_LINK";
    /**
     * The recharge tutorial keys above each name one separate entry, such as a title or a link, so
     * a screen that needs all of them reads each key on its own.
     */
    public static String RECHARGE_SHOW_CUST_REG = "RECHARGE_SHOW_CUST_REG";




    public static String CUSTOMER_SOURCE = "CUSTOMER_SOURCE";
    /**
     * The keys ending in PAGINATION each name a different list's paging entry. Two lists sharing
     * one key would overwrite each other's position.
     */
    public static String RECHARGE_NOTIFY_DETAILS_PAGINATION = "RECHARGE_NOTIFY_DETAILS_PAGINATION";

    public static String FLIPKART_AGGREEMTN_ACCEPTS = "FLIPKART_AGGREEMTN_ACCEPTS";

    public static String ORDERS_PAGINATION = "ORDERS_PAGINATION";
    public static String ORDERS_SHOPPING_CART_DETAILS_PAGINATION = "ORDERS_SHOPPING_CART_DETAILS_PAGINATION";
    public static String FMCG_PRODUCTS_PAGINATION = "FMCG_PRODUCTS_PAGINATION";
    public static String PENDING_TRANSACTIONS_DETAILS_PAGINATION = "PENDING_TRANSACTIONS_DETAILS_PAGINATION";
    public static String KYEPOT_CHIT_DETAILS_PAGINATION = "KYEPOT_CHIT_DETAILS_PAGINATION";
    public static String KYEPOT_CHIT_DETAILS_LIST_PAGINATION = "KYEPOT_CHIT_DETAILS_LIST_PAGINATION";
    public static String FACEBOOK_MOBILIZATION_PAGINATION = "FACEBOOK_MOBILIZATION_PAGINATION";
    /**
     * NEXT_PAGE_TOKEN is a single key, so only one token can be stored under it at a time. A
     * second writer replaces the first.
     */
    public static String NEXT_PAGE_TOKEN = "NEXT_PAGE_TOKEN";

    public static String ENQUIRY_PAGINATION = "ENQUIRY_PAGINATION";
    public static String CATEGORY_ID = "CATEGORY_ID";
    public static String CATEGORY_NAME = "CATEGORY_NAME";
    public static String AMAZON_PRODUCTS_PAGINATION = "AMAZON_PRODUCTS_PAGINATION";
    /**
     * Each Amazon product detail has its own key. A receiver must read every key it needs, because
     * none of them bundles the others.
     */
    public static String AMAZON_PRODUCT_ID = "AMAZON_PRODUCT_ID";
    public static String AMAZON_PRODUCT_NAME = "AMAZON_PRODUCT_NAME";
    public static String AMAZON_PRODUCT_PRICE = "AMAZON_PRODUCT_PRICE";
    public static String AMAZON_PRODUCT_OFFER_PRICE = "AMAZON_PRODUCT_OFFER_PRICE";
    public static String AMAZON_PRODUCT_IMAGE = "AMAZON_PRODUCT_IMAGE";
    public static String AMAZON_PRODUCT_DESC = "AMAZON_PRODUCT_DESC";
    public static String AMAZON_PRODUCT_CATEGORY = "AMAZON_PRODUCT_CATEGORY";
    /**
     * The ASIN key ends this group. Its value has no space before the equals sign, but it is
     * declared the same way as the fields around it.
     */
    public static String AMAZON_PRODUCT_ASIN= "AMAZON_PRODUCT_ASIN";

    public static String FEEDBACK_SURVEY_LINK = "FEEDBACK_SURVEY_LINK";

    public static String TWO_WHEELER_FORM_PAGINATION_LIST = "TWO_WHEELER_FORM_PAGINATION_LIST";
    public static String TWO_WHEELER_INSURAINSE_PAGINATION_LIST = "TWO_WHEELER_INSURAINSE_PAGINATION_LIST";
    public static String TWO_WHEELER_INSURANSE_DETAILS_PAGINATION_LIST = "TWO_WHEELER_INSURANSE_DETAILS_PAGINATION_LIST";
    public static String PAN_DETAILS_PAGINATION = "PAN_DETAILS_PAGINATION";
    public static String WALLET_DETAILS_PAGINATION = "WALLET_DETAILS_PAGINATION";
    public static String PAN_DETAILS = "PAN_DETAILS";
    public static String GOLD_CUSTOMER_LIST = "GOLD_CUSTOMER_LIST";
    public static String GOLD_CUSTOMER_NUMBER = "GOLD_CUSTOMER_NUMBER";
    public static String GOLD_CUSTOMER_NAME = "GOLD_CUSTOMER_NAME";
    /**
     * The ENQUIRY and ORDER status filters use different strings, so a filter saved for one list
     * is not seen by the other.
     */
    public static String ENQUIRY_STATUS_FILTER = "ENQUIRY_STATUS_FILTER";
    public static String ORDER_STATUS_FILTER = "ORDER_STATUS_FILTER";
    public static String VILLAGE_SEARCH_ID = "VILLAGE_SEARCH_ID";
    public static String VILLAGE_SEARCH_NAME = "VILLAGE_SEARCH_NAME";
    public static String TOKEN_ID_VILLAGE_ID = "TOKEN_ID_VILLAGE_ID";
    /**
     * The customer search keys are separate from CUSTOMER_ID further down. A selection stored
     * under the search id is not visible through CUSTOMER_ID.
     */
    public static String CUSTOMER_SEARCH_ID= "CUSTOMER_SEARCH_ID";
    public static String CUSTOMER_SEARCH_NUMBER= "CUSTOMER_SEARCH_NUMBER";
    public static String CUSTOMER_SEARCH_NAME= "CUSTOMER_SEARCH_NAME";
    public static String DMT_BENEFICIARY_PAGINATION= "DMT_BENEFICIARY_PAGINATION";
    public static String DMT_REMITTER_PAGINATION= "DMT_REMITTER_PAGINATION";
    public static String DMT_REMITTER_TRASANCTION_PAGINATION= "DMT_REMITTER_TRASANCTION_PAGINATION";
    /**
     * ON_BOARD_OLD_APPLICATION_LIST is a single key. A list stored under it is kept as whatever
     * single value the writer chose.
     */
    public static String ON_BOARD_OLD_APPLICATION_LIST = "ON_BOARD_OLD_APPLICATION_LIST";

    //todo payment mode
    public static String TYPE_PROCESS= "TYPE_PROCESS";

    //todo customer
    public static String CUSTOMER_REGISTER_TASK_ID= "CUSTOMER_REGISTER_TASK_ID";
    /**
     * CUSTOMER_ID, CUSTOMER_LIST_NEXT_ID and GOLD_CUSTOMER_ID are three separate keys, so a
     * customer id saved in one place is not picked up by the others.
     */
    public static String CUSTOMER_ID= "CUSTOMER_ID";

    public static String CUSTOMER_LIST_NEXT_ID= "CUSTOMER_LIST_NEXT_ID";

    public static String GOLD_CUSTOMER_ID= "GOLD_CUSTOMER_ID";

    //todo for view survey in video
    public static String SURVEY_URL= "SURVEY_URL";

    //todo order
    public static String ORDER_ID= "ORDER_ID";
    /**
     * ORDER_DJANGO_ID is a key separate from ORDER_ID, so the two ids can be held at the same
     * time.
     */
    public static String ORDER_DJANGO_ID= "ORDER_DJANGO_ID";

    //todo Enquiry
    public static String ENQUIRY_ID= "ENQUIRY_ID";

    //todo bill payments
    public static String PROVIDER_ID= "PROVIDER_ID";

    //todo surveys
    public static String SURVEY_TASK_ID= "SURVEY_TASK_ID";
    public static String SURVEY_TASK_NAME= "SURVEY_TASK_NAME";
    /**
     * SURVEYS_TASK_ID differs from SURVEY_TASK_ID above by one letter. They are two separate keys,
     * so reader and writer must use the same one.
     */
    public static String SURVEYS_TASK_ID= "SURVEYS_TASK_ID";
    public static String SURVEY_TASK_IS_FEE= "SURVEY_TASK_IS_FEE";
    public static String SURVEY_TASK_IS_CUSTOMER_SMS= "SURVEY_TASK_IS_CUSTOMER_SMS";
    public static String SURVEY_TASK_IS_VERIFICATION_SMS= "SURVEY_TASK_IS_VERIFICATION_SMS";
    public static String SURVEY_TASK_TRANSACTION_ID= "SURVEY_TASK_TRANSACTION_ID";
    public static String SURVEY_TASK_TRANSACTION_ID_FROM= "SURVEY_TASK_TRANSACTION_ID_FROM";
    public static String SURVEY_TASK_TRANSACTION_ID_CUST_NUMBER= "SURVEY_TASK_TRANSACTION_ID_CUST_NUMBER";
    /**
     * The SURVEY_FROM_NODE key and the two REQUIRED keys further down are each separate flags,
     * read independently.
     */
    public static String SURVEY_FROM_NODE= "SURVEY_FROM_NODE";

    /**
     * LINK_ONE and LINK_TWO are two separate keys, so the two survey submit links are stored and
     * read apart.
     */
    public static  String SURVEY_SUBMIT_URL_LINK_ONE = "SURVEY_SUBMIT_URL_LINK_ONE";
    public static  String SURVEY_SUBMIT_URL_LINK_TWO = "SURVEY_SUBMIT_URL_LINK_TWO";
    public static String SURVEY_LIST_IS_FIRST_TIME= "SURVEY_LIST_IS_FIRST_TIME";

    /**
     * These required-field keys and NODE_FORM_KEY below are plain key names. Nothing in this class
     * ties them to a particular form.
     */
    public static String SURVEY_FROM_NODE_REQUIRED_VILLAGE= "SURVEY_FROM_NODE_REQUIRED_VILLAGE";
    public static String SURVEY_FROM_NODE_REQUIRED_CUSTOMER = "SURVEY_FROM_NODE_REQUIRED_CUSTOMER";
    public static String NODE_FORM_KEY = "NODE_FORM_KEY";

    //todo VILLAGE_SURVEY
    public static String VILLAGE_SURVEY_LIST_VILLAGE_ID = "VILLAGE_SURVEY_LIST_VILLAGE_ID";
    public static String VILLAGE_SURVEY_LIST_LINK = "VILLAGE_SURVEY_LIST_LINK";

    public static String NGO_FROM = "NGO_FROM";

    //todo Product
    public static String PRODUCT_ID= "PRODUCT_ID";
    /**
     * IS_THIS_DEVICE_REGISTERED sits among the product keys but is an independent key. Its
     * placement adds no link to them.
     */
    public static String IS_THIS_DEVICE_REGISTERED= "IS_THIS_DEVICE_REGISTERED";
    public static String PRODUCT_STOCK= "PRODUCT_STOCK";
    public  static String PRODUCT_SKU_ID= "PRODUCT_SKU_ID";

    public  static String PRODUCT_NAME= "PRODUCT_NAME";
    public  static String PRODUCT_MAX_MARKUP = "PRODUCT_MAX_MARKUP";
    public  static String PRODUCT_MIN_MARKUP = "PRODUCT_MIN_MARKUP";
    public  static String PRODUCT_ENQUIRY_BUTTON_VIEW = "PRODUCT_ENQUIRY_BUTTON_VIEW";
    public  static String PRODUCT_PRICE = "PRODUCT_PRICE";
    public static String PRODUCT_ESTIMATED_DELIVERY_DATE = "PRODUCT_ESTIMATED_DELIVERY_DATE";
    public static String PRODUCT_MRP_PRICE = "PRODUCT_MRP_PRICE";
    public static String PRODUCT_QUANTITY = "PRODUCT_QUANTITY";

    public static String AI_IMAGE_SEARCH = "AI_IMAGE_SEARCH";

    //todo KYEPOT
    public static String KYEPOT_CHIT_GROUP_ID = "KYEPOT_CHIT_GROUP_ID";
    /**
     * KYEPOT_CHIT_DURATION_COUNT names where a count is stored. The count itself, and its type,
     * are whatever the writer stores.
     */
    public static String KYEPOT_CHIT_DURATION_COUNT = "KYEPOT_CHIT_DURATION_COUNT";

    public static String ORDER_CARD_ID = "ORDER_CARD_ID";

    //todo my services details
    public static String MY_SERVICES_KEY= "MY_SERVICES_KEY";
    /**
     * MY_SERVICES_KEY and MY_SERVICES_ID are separate entries, even though both describe a
     * selected service.
     */
    public static String MY_SERVICES_ID= "MY_SERVICES_ID";
    public static String MY_SERVICE_SHARE_ID= "MY_SERVICE_SHARE_ID";
    public static String MY_SERVICES_AGREEMENT_URL= "MY_SERVICES_AGREEMENT_URL";
    public static String MY_SERVICES_AGREEMENT_TITLE= "MY_SERVICES_AGREEMENT_TITLE";
    public static String MY_SERVICES_DARVA_GOLD_VISIBILITY= "MY_SERVICES_DARVA_GOLD_VISIBILITY";
    public static String MY_SERVICES_DMT_VISIBILITY= "MY_SERVICES_DMT_VISIBILITY";
    public static String MY_SERVICES_PAY_LATER_VISIBILITY= "MY_SERVICES_PAY_LATER_VISIBILITY";
    /**
     * The remaining-limit, maximum and minimum pay-later values live under three separate keys.
     * Any comparison between them happens in the code that reads them.
     */
    public static String MY_SERVICES_PAY_LATER_REMAINING_LIMIT= "MY_SERVICES_PAY_LATER_REMAINING_LIMIT";
    public static String MY_SERVICES_PAY_LATER_MAX_VALUE= "MY_SERVICES_PAY_LATER_MAX_VALUE";
    public static String MY_SERVICES_PAY_LATER_MIN_VALUE= "MY_SERVICES_PAY_LATER_MIN_VALUE";
    public static String USER_KYC_TRIGGER = "USER_KYC_TRIGGER";
    public static String USER_KYC_DAILY_TRIGGER = "USER_KYC_DAILY_TRIGGER";
    /**
     * USER_KYC_TRIGGER, USER_KYC_DAILY_TRIGGER and this key are three separate entries, so
     * updating one leaves the others unchanged.
     */
    public static String USER_KYC_TRIGGER_NEW_KEY_LOCAL_STORING = "USER_KYC_TRIGGER_NEW_KEY_LOCAL_STORING";

    //todo PAN
    public static String PAN_PRICE = "PAN_PRICE";

    //todo make a wish
    public static String MAKE_WISH_ID = "MAKE_WISH_ID";
    /**
     * The value is just "ID", not a string built from the field name. It therefore matches any
     * other code that uses the literal "ID" as a key in the same place.
     */
    public static String ORDER_ID_ON_TIME = "ID";

    /**
     * MAKEAWISH_PAGINATION is separate from MAKE_WISH_ID, so the paging position and the selected
     * wish id do not overwrite each other.
     */
    public static String MAKEAWISH_PAGINATION = "MAKEAWISH_PAGINATION";

    //todo customer_register SharedPreferences
    public static String CUSTOMER_PRICE= "CUSTOMER_PRICE";

    //todo gold SharedPreferences
    public static String GOLD_BUY_TRANSACTION_ID= "GOLD_BUY_TRANSACTION_ID";
    /**
     * Grams and amount for a gold purchase are stored under separate keys. The buy keys here and
     * the sell keys below do not overlap.
     */
    public static String GOLD_BUY_TRANSACTION_GRAMS= "GOLD_BUY_TRANSACTION_GRAMS";
    public static String GOLD_BUY_TRANSACTION_AMOUNT= "GOLD_BUY_TRANSACTION_AMOUNT";


    public static String GOLD_SELL_TRANSACTION_ID= "GOLD_SELL_TRANSACTION_ID";
    public static String GOLD_SELL_TRANSACTION_ACC_NO= "GOLD_SELL_TRANSACTION_ACC_NO";
    public static String GOLD_SELL_TRANSACTION_IFSC= "GOLD_SELL_TRANSACTION_IFSC";
    /**
     * GOLD_SELL_TRANSACTION_OTP names where the code is stored, not the code itself.
     */
    public static String GOLD_SELL_TRANSACTION_OTP= "GOLD_SELL_TRANSACTION_OTP";
    public static String GOLD_SELL_TRANSACTION_GRAMS= "GOLD_SELL_TRANSACTION_GRAMS";
    public static String GOLD_SELL_TRANSACTION_AMOUNT= "GOLD_SELL_TRANSACTION_AMOUNT";
    public static String USER_STATE_CODE= "USER_STATE_CODE";

    //todo DMT sellect beneficiary
    public static String DMT_BENEFICIARY_NUMBER= "DMT_BENEFICIARY_NUMBER";
    /**
     * Each beneficiary detail has its own key. The VERIFIED keys are distinct from the unverified
     * ones, such as DMT_BENEFICIARY_AC_NO against DMT_BENEFICIARY_VERIFIED_AC_NUMBER.
     */
    public static String DMT_BENEFICIARY_NAME= "DMT_BENEFICIARY_NAME";
    public static String DMT_BENEFICIARY_AC_NO= "DMT_BENEFICIARY_AC_NO";
    public static String DMT_BENEFICIARY_LIMIT_AMOUNT= "DMT_BENEFICIARY_LIMIT_AMOUNT";
    public static String DMT_BENEFICIARY_LAST_TRANSACTION_DATE= "DMT_BENEFICIARY_LAST_TRANSACTION_DATE";
    public static String DMT_BENEFICIARY_LAST_TRANSACTION_VALUE= "DMT_BENEFICIARY_LAST_TRANSACTION_VALUE";
    public static String DMT_BENEFICIARY_VERIFIED_NAME= "DMT_BENEFICIARY_VERIFIED_NAME";
    public static String DMT_BENEFICIARY_VERIFIED_IFSC= "DMT_BENEFICIARY_VERIFIED_IFSC";
    public static String DMT_BENEFICIARY_VERIFIED_NUMBER= "DMT_BENEFICIARY_VERIFIED_NUMBER";
    public static String DMT_BENEFICIARY_VERIFIED_STATUS= "DMT_BENEFICIARY_VERIFIED_STATUS";
    public static String DMT_REMITTER_PHONE_NAME_FOR_BENEFICIARY= "DMT_REMITTER_PHONE_NAME_FOR_BENEFICIARY";
    public static String DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY= "DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY";
    /**
     * The remitter's name, number and OTP purpose are stored as three separate entries.
     */
    public static String DMT_REMITTER_PHONE_NUMBER_OTP_PURPOSE= "DMT_REMITTER_PHONE_NUMBER_OTP_PURPOSE";

    public static String DMT_BENEFICIARY_VERIFIED_AMOUNT= "DMT_BENEFICIARY_VERIFIED_AMOUNT";
    public static String DMT_BENEFICIARY_VERIFIED_AC_NUMBER= "DMT_BENEFICIARY_VERIFIED_AC_NUMBER";
    public static String DMT_TRANSACTION_ID= "DMT_TRANSACTION_ID";
    public static String DMT_TRAINING_FLOW= "DMT_TRAINING_FLOW";
    /**
     * OTP_TRANSACTION_ID is separate from DMT_TRANSACTION_ID above, so both ids can be held at
     * once.
     */
    public static String OTP_TRANSACTION_ID= "OTP_TRANSACTION_ID";
    public static String OTP_FOR_TRANSACTION_FLOW= "OTP_FOR_TRANSACTION_FLOW";


    /**
     * Balance, shortage and can-recharge are separate keys. This class computes none of these
     * values from the others.
     */
    public static String USER_WALLET_BALANCE= "USER_WALLET_BALANCE";
    public static String USER_WALLET_SHORTAGE= "USER_WALLET_SHORTAGE";
    public static String USER_WALLET_CAN_RECHARGE= "USER_WALLET_CAN_RECHARGE";

    //todo app_privacy_policy
    public static String APP_PRIVACY_POLICY_TRIGGER= "APP_PRIVACY_POLICY_TRIGGER";

    //todo app_notify flow
    public static String APP_NOTIFY_TRIGGER= "APP_NOTIFY_TRIGGER";
    /**
     * APP_NOTIFY_TRIGGER_EXTRA is a separate key from APP_NOTIFY_TRIGGER, so extra data sits
     * beside the trigger rather than replacing it.
     */
    public static String APP_NOTIFY_TRIGGER_EXTRA= "APP_NOTIFY_TRIGGER_EXTRA";

    //todo app activity summary planning
    public static String APP_ACTIVITY_PLANNING_TRIGGER= "APP_ACTIVITY_PLANNING_TRIGGER";
    /**
     * The open and close planning triggers use different strings, so both can be set at the same
     * time.
     */
    public static String APP_ACTIVITY_PLANNING_CLOSE_TRIGGER= "APP_ACTIVITY_PLANNING_CLOSE_TRIGGER";

    /**
     * APP_ACTIVITY_PLANNING_WEEK and APP_ACTIVITY_PLANNING_WEEK_TRIGGER are separate keys for the
     * week value and its trigger.
     */
    public static String APP_ACTIVITY_PLANNING_WEEK= "APP_ACTIVITY_PLANNING_WEEK";
    public static String APP_ACTIVITY_PLANNING_WEEK_TRIGGER= "APP_ACTIVITY_PLANNING_WEEK_TRIGGER";

    //todo lat long
    public static String LOCATION_LATITUDE= "LOCATION_LATITUDE";
    /**
     * Latitude and longitude use two separate keys. A reader must fetch both to get a full
     * position.
     */
    public static String LOCATION_LONGITUDE= "LOCATION_LONGITUDE";

    //todo PLANNING ACTIVITY STATUS
    public static String PLANNING_ACTIVITY_STATUS= "PLANNING_ACTIVITY_STATUS";

    //todo PAN application
    public static String PAN_APPLICATION_ID= "PAN_APPLICATION_ID";
    /**
     * Each PAN form field, title and message has its own key. None of them is derived from another
     * in this class.
     */
    public static String PAN_TITLE= "PAN_TITLE";
    public static String PAN_CUSTOMER_TILE= "PAN_CUSTOMER_TILE";
    public static String PAN_PHONE_NUMBER= "PAN_PHONE_NUMBER";
    /**
     * PAN_MUST_AGE_LIMIT names where the limit is stored. The limit itself is not set here.
     */
    public static String PAN_MUST_AGE_LIMIT= "PAN_MUST_AGE_LIMIT";
    public static String PAN_FIRST_NAME= "PAN_FIRST_NAME";
    public static String PAN_MIDDLE_NAME= "PAN_MIDDLE_NAME";
    public static String PAN_LAST_NAME= "PAN_LAST_NAME";
    public static String PAN_DOB= "PAN_DOB";
    public static String PAN_GENDER= "PAN_GENDER";
    public static String PAN_FATHER_FIRST_NAME= "PAN_FATHER_FIRST_NAME";
    public static String PAN_FATHER_MIDDLE_NAME= "PAN_FATHER_MIDDLE_NAME";
    public static String PAN_FATHER_LAST_NAME= "PAN_FATHER_LAST_NAME";
    public static String PAN_RELATIONSHIP= "PAN_RELATIONSHIP";
    public static String PAN_ADDREES_LINE_ONE= "PAN_ADDREES_LINE_ONE";
    public static String PAN_ADDREES_LINE_TWO= "PAN_ADDREES_LINE_TWO";
    public static String PAN_ADDREES_LINE_THREE= "PAN_ADDREES_LINE_THREE";
    public static String PAN_ADDREES_LINE_PINCODE= "PAN_ADDREES_LINE_PINCODE";
    public static String PAN_TERMS= "PAN_TERMS";
    public static String PAN_PAYMENT_MESSAGE= "PAN_PAYMENT_MESSAGE";
    public static String PAN_SUCCESS_MESSAGE= "PAN_SUCCESS_MESSAGE";
    public static String PAN_CONFIRMATION_MESSAGE= "PAN_CONFIRMATION_MESSAGE";
    public static String PAN_SUBMIT_BUTTON_NAME= "PAN_SUBMIT_BUTTON_NAME";
    public static String PAN_REQUIRED_TEXT= "PAN_REQUIRED_TEXT";
    public static String PAN_REQUIRED_LENGTH_TEXT= "PAN_REQUIRED_LENGTH_TEXT";
    public static String PAN_AADHARA_SCAN_NAME= "PAN_AADHARA_SCAN_NAME";
    public static String PAN_AADHAR_TITLE= "PAN_AADHAR_TITLE";
    public static String PAN_AADHAR_FRONT_IMAGE_TITLE= "PAN_AADHAR_FRONT_IMAGE_TITLE";
    public static String PAN_AADHAR_BACK_IMAGE_TITLE= "PAN_AADHAR_BACK_IMAGE_TITLE";
    public static String PAN_AADHAR_UNABLE_TO_SCAN= "PAN_AADHAR_UNABLE_TO_SCAN";
    /**
     * The raw data and its status are kept under separate keys, so the status can be read without
     * loading the data.
     */
    public static String PAN_AADHAR_RAW_DATA= "PAN_AADHAR_RAW_DATA";
    public static String PAN_AADHAR_RAW_DATA_STATUS= "PAN_AADHAR_RAW_DATA_STATUS";

    //todo UPI PAYMENT
    public static String UPI_MODE_ID= "UPI_MODE_ID";
    /**
     * The mode id, the selection flag and the VPA value each have their own key.
     */
    public static String UPI_MODE_SELECTED= "UPI_MODE_SELECTED";
    public static String UPI_VPA_VALUE= "UPI_VPA_VALUE";

    /**
     * The minimum and maximum amounts are separate keys. Any range check happens wherever both are
     * read.
     */
    public static String UPI_MIN_AMOUNT_VALUE= "UPI_MIN_AMOUNT_VALUE";
    public static String UPI_MAX_AMOUNT_VALUE= "UPI_MAX_AMOUNT_VALUE";

    public static String UPI_PDF_LINK= "UPI_PDF_LINK";

    /**
     * The generated URL and its transaction id are stored apart under two keys.
     */
    public static String UPI_GENERATED_URL= "UPI_GENERATED_URL";
    public static String UPI_GENERATED_URL_TRANS_ID= "UPI_GENERATED_URL_TRANS_ID";

    //todo KYC_DETAILS
    public static String DAYS_LEFT_KYC_SUBMIT= "DAYS_LEFT_KYC_SUBMIT";
    /**
     * The trailing underscore is part of both the field name and the key, so only
     * "IS_KYC_APPROVED_TRUE_" matches it.
     */
    public static String IS_KYC_APPROVED_TRUE_= "IS_KYC_APPROVED_TRUE_";
    public static String USER_STATUS= "USER_STATUS";
    public static String UPDATE_PASSWORD_REQUIRED= "UPDATE_PASSWORD_REQUIRED";
    /**
     * PRICE_MAY_VARY is listed with the KYC keys but is independent of them.
     */
    public static String PRICE_MAY_VARY= "PRICE_MAY_VARY";

    //todo flipkart catalog shared preference
    public static String FLIPKART_CATALOG_WEB_LINK= "FLIPKART_CATALOG_WEB_LINK";

    //todo tutorial tooltip
    public static String TOOL_TIP_SHOW_CASE= "TOOL_TIP_SHOW_CASE";

    //todo FMCG
    public static String FMCG_TOOLBAR_TITLE = "FMCG_TOOLBAR_TITLE";
    /**
     * The FMCG title keys each hold a single piece of text, stored under its own name.
     */
    public static String FMCG_ORDER_MY_ORDERS_TITLE = "FMCG_ORDER_MY_ORDERS_TITLE";
    public static String FMCG_ADD_ITEM_TITLE = "FMCG_ADD_ITEM_TITLE";
    /**
     * FMCG_IS_VISIBLE and FMCG_IS_VISIBLE_NEXT are two separate flags.
     */
    public static String FMCG_IS_VISIBLE = "FMCG_IS_VISIBLE";
    public static String FMCG_IS_VISIBLE_NEXT = "FMCG_IS_VISIBLE_NEXT";
    public static String FMCG_ORDERS_PAGINATION = "FMCG_ORDERS_PAGINATION";
    public static String FMCG_ORDER_PAID_STATUS = "FMCG_ORDER_PAID_STATUS";
    public static String FMCG_ORDERS_DETAILS_PAGINATION = "FMCG_ORDERS_DETAILS_PAGINATION";
    public static String FMCG_ORDER_ID = "FMCG_ORDER_ID";
    public static String FMCG_RETAILER_ID = "FMCG_RETAILER_ID";
    public static String FMCG_ORDER_RETAILER_ORDERS_TEXT = "FMCG_ORDER_RETAILER_ORDERS_TEXT";
    public static String SALES_AD_VISIBLE = "SALES_AD_VISIBLE";
    public static String IDEA_WITHDRAW = "IDEA_WITHDRAW";
    /**
     * FMCG_CAN_ORDER_FOR_BA is its own key, separate from the visibility flags above.
     */
    public static String FMCG_CAN_ORDER_FOR_BA = "FMCG_CAN_ORDER_FOR_BA";

    public static String COUPON_AD_CAN_VISIBLE = "COUPON_AD_CAN_VISIBLE";

    //todo two wheeler
    public static String TWO_WHEELER_FORM_ID = "TWO_WHEELER_FORM_ID";
    /**
     * The two-wheeler form id and application id are separate keys, like the two-wheeler
     * pagination keys further up.
     */
    public static String TWO_WHEELER_APPICATION_ID = "TWO_WHEELER_APPICATION_ID";

    //todo catelog place an order
    public static String CATALOG_PLACE_ORDER= "CATALOG_PLACE_ORDER";

    /**
     * CUSTOMER_APP_LANGUAGE is a single key, so one stored language value applies wherever this
     * key is read.
     */
    public static String CUSTOMER_APP_LANGUAGE = "CUSTOMER_APP_LANGUAGE";

    //todo PROMO_CODES_LIST_NEXT_ID
    public static String PROMO_CODES_LIST_NEXT_ID = "PROMO_CODES_LIST_NEXT_ID";

    public static String AMAZON_SALES_PRICE = "AMAZON_SALES_PRICE";

    /**
     * The plan id and plan title are stored under separate keys.
     */
    public static String SUBSCRIPTION_PLAN_ID = "SUBSCRIPTION_PLAN_ID";
    public static String SUBSCRIPTION_PLAN_TITLE = "SUBSCRIPTION_PLAN_TITLE";

    /**
     * CUSTOMER_FORM_EXTRA_LOCAL is a distinct key from CUSTOMER_PHONE_EXTRA and SOURCE_EXTRA.
     */
    public static String CUSTOMER_FORM_EXTRA_LOCAL = "CUSTOMER_FORM_EXTRA_LOCAL";

    /**
     * ADVISOR_ID is the last field and, like most of the fields here, is non-final and
     * reassignable at runtime.
     */
    public static String ADVISOR_ID = "ADVISOR_ID";
}
