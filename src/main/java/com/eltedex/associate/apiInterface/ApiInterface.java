/*
 * Declares the app's HTTP calls. Retrofit builds each request from the annotations, so a
 * parameter's annotation, not its position, decides whether it goes into the path, the query
 * string, a header, a form body, a JSON body or a multipart part. Most calls carry an
 * Authorization header plus a language query. Each method only creates a Call: nothing is sent
 * until execute or enqueue, and one Call runs once. A non-2xx answer reaches the caller as a
 * Response with an error body, while network errors go to onFailure.
 */
package com.eltedex.associate.apiInterface;

import com.eltedex.associate.aeps.model.AepsStatus;
import com.eltedex.associate.aeps.model.OTPResponse;
import com.eltedex.associate.aeps.model.fundSettlement.BankDetails;
import com.eltedex.associate.appFlow.model.FeedBackModel;
import com.eltedex.associate.appFlow.model.ForgetPassword;
import com.eltedex.associate.appFlow.model.login.CheckUser;
import com.eltedex.associate.appFlow.model.login.LoginModel;
import com.eltedex.associate.appFlow.model.login.UserModel;
import com.eltedex.associate.appFlow.model.version.VersionTriggerModel;
import com.eltedex.associate.associateFlow.kycview.model.Result;
import com.eltedex.associate.associateFlow.model.PrivacyPolicyModel;
import com.eltedex.associate.associateFlow.model.ads.Ads;
import com.eltedex.associate.associateFlow.model.ads.UserAction;
import com.eltedex.associate.associateFlow.model.ScreenShareModel;
import com.eltedex.associate.associateFlow.model.orders.shoppingCart.ShoppingCartListDetailsModel;
import com.eltedex.associate.associateFlow.model.orders.shoppingCart.ShoppingCartListModel;
import com.eltedex.associate.associateFlow.amazonaffli.models.AmazonInstructions;
import com.eltedex.associate.associateFlow.amazonaffli.models.Prepaid;
import com.eltedex.associate.associateFlow.model.ImageIdPostModel;
import com.eltedex.associate.associateFlow.model.SearchText;
import com.eltedex.associate.associateFlow.model.address.Address;
import com.eltedex.associate.associateFlow.model.ads.FirstTimeLogin;
import com.eltedex.associate.associateFlow.model.ads.TooltipVisibility;
import com.eltedex.associate.associateFlow.model.baseView.TargetsModel;
import com.eltedex.associate.associateFlow.model.catlog.CategoriesModel;
import com.eltedex.associate.associateFlow.model.catlog.CouponCheckModel;
import com.eltedex.associate.associateFlow.model.catlog.MakeWishEnquiryModel;
import com.eltedex.associate.associateFlow.model.catlog.ProductsDetailsModel;
import com.eltedex.associate.associateFlow.model.catlog.ProductsModel;
import com.eltedex.associate.associateFlow.model.catlog.cart.AddToCartPost;
import com.eltedex.associate.associateFlow.model.catlog.cart.CartBuyPost;
import com.eltedex.associate.associateFlow.model.catlog.cart.CartListModel;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListModel;
import com.eltedex.associate.associateFlow.model.cusdetails.CustomerDetailsModel;
import com.eltedex.associate.associateFlow.model.enquiries.Categorie;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryFollowUpListModel;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListDetailsModel;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListModel;
import com.eltedex.associate.associateFlow.model.missedcall.MissedCallListModel;
import com.eltedex.associate.associateFlow.model.notifications.NotificationsModel;
import com.eltedex.associate.associateFlow.model.orders.FlashSaleCustomerOrder;
import com.eltedex.associate.associateFlow.model.orders.OrderDetails;
import com.eltedex.associate.associateFlow.model.orders.OrderListDetailsModel;
import com.eltedex.associate.associateFlow.model.orders.OrderListModel;
import com.eltedex.associate.associateFlow.model.payout.PayOutDetailsModel;
import com.eltedex.associate.associateFlow.model.peakLoad.PeakLoad;
import com.eltedex.associate.associateFlow.model.priceBarModel.PriceBarFilterBaseModel;
import com.eltedex.associate.associateFlow.model.socialSharePackages.SocialSharePackagesList;
import com.eltedex.associate.associateFlow.model.surveys.ABHISurveyListModel;
import com.eltedex.associate.associateFlow.model.surveys.SurveysListModel;
import com.eltedex.associate.associateFlow.model.village.VillageListModel;
import com.eltedex.associate.blockchain.model.morebutton.IssueStatusDetails;
import com.eltedex.associate.blockchain.model.morebutton.MoreButtonListDetails;
import com.eltedex.associate.blockchain.model.promocodes.PromoCodesListModel;
import com.eltedex.associate.blockchain.model.state.StateListDetails;
import com.eltedex.associate.blockchain.model.subscription.SubscriptionPlansDetails;
import com.eltedex.associate.fmcg.model.FMCGChooseRetailerDetailsModel;
import com.eltedex.associate.fmcg.model.FMCGOrdersDetailsListModel;
import com.eltedex.associate.fmcg.model.FMCGOrdersListModel;
import com.eltedex.associate.fmcg.model.FMCGProductListModel;
import com.eltedex.associate.fmcg.model.FMCGRetailerDetailsModel;
import com.eltedex.associate.kyepot.model.kyepotbasedetails.KyePotBaseModel;
import com.eltedex.associate.myServices.model.MyServicesListModel;
import com.eltedex.associate.myServices.payLater.PayLaterAmountBaseDetailsModel;
import com.eltedex.associate.ngoFlow.model.NGOSurveysListModel;
import com.eltedex.associate.ngoFlow.model.SalaryForm;
import com.eltedex.associate.ngoFlow.model.SurveyDetails;
import com.eltedex.associate.ngoFlow.model.onBoardNGO.NGOOnBoardListModel;
import com.eltedex.associate.onboardingBA.model.OnBoardingOldApplicationListModel;
import com.eltedex.associate.onboardingBA.model.OnBoardingVillageListModel;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service interface of the main API (ApiClient.getClient, getClientV2, getClientTime);
 * sendFeedBack alone goes through ApiClient.getSlackClient. Paths are relative to the base URL,
 * which ends in "/". "source" is the calling platform ("Android"), "advisor_id" the signed-in
 * user's id, "limit" the page size and "next_id"/"page" the page cursor.
 */
public interface ApiInterface {

    //LOGIN: DOES THE USER EXIST, AND MUST IT VERIFY AN OTP FIRST
    @GET("auth/user-status/")
    Call<CheckUser> getUserStatus(@Query("language") String language,
                                  @Query("source") String source,
                                  @Query("user_id") String user_id);

    //params: username, password, source
    @FormUrlEncoded
    @POST("auth/login/")
    Call<LoginModel> postLogin(@Query("language") String language,
                               @FieldMap Map<String, String> params);

    /**
     * Authenticated, unlike getUserStatus and postLogin. A null user_id is dropped from the query
     * string rather than sent as the text "null", so the server sees no user_id at all.
     */
    @GET("auth/user-details/")
    Call<UserModel> getUserDetails(@Header("Authorization") String authorization,
                                   @Query("language") String language,
                                   @Query("source") String source,
                                   @Query("user_id") String user_id);

    /**
     * Form-encoded POST: user_id and otp_type travel in the request body while language stays in
     * the URL, so language "en" gives auth/otp/send/?language=en. No Authorization header is sent,
     * and a null otp_type is left out of the form.
     */
    @FormUrlEncoded
    @POST("auth/otp/send/")
    Call<ForgetPassword> sendOTP(@Query("language") String language,
                                 @Field("user_id") String user_id,
                                 @Field("otp_type") String otp_type);

    /**
     * Same shape and fields as sendOTP, differing only in path. It returns the same ForgetPassword
     * model, so one parser serves both answers.
     */
    @FormUrlEncoded
    @POST("auth/otp/send-first-login/")
    Call<ForgetPassword> sendOTPFirstLogin(@Query("language") String language,
                                           @Field("user_id") String user_id,
                                           @Field("otp_type") String otp_type);

    /**
     * Returns the raw ResponseBody, so nothing is parsed. The caller judges the result from the
     * HTTP status or by reading the body itself. Here user_id is a form field, whereas
     * getUserStatus sends it as a query.
     */
    @FormUrlEncoded
    @POST("auth/otp/verify/")
    Call<ResponseBody> checkOTP(@Query("language") String language,
                                @Field("user_id") String user_id,
                                @Field("otp") String otp);

    /**
     * PUT with a JSON body serialized by Gson. user_id fills the {user_id} segment and is
     * URL-encoded, so "ab 1" becomes "ab%201". Retrofit rejects a null path value or a null body
     * with IllegalArgumentException.
     */
    @PUT("auth/first-time-login/{user_id}/")
    Call<ResponseBody> updateUserFirstTimeLogin(@Path("user_id") String user_id,
                                                @Query("language") String language,
                                                @Body FirstTimeLogin firstTimeLogin);

    /**
     * Same fields as sendOTP but under auth/device/. No Authorization header, and the answer
     * parses into ForgetPassword.
     */
    @FormUrlEncoded
    @POST("auth/device/send-otp/")
    Call<ForgetPassword> sendRegisterDeviceOTP(@Query("language") String language,
                                               @Field("user_id") String user_id,
                                               @Field("otp_type") String otp_type);

    /**
     * The form body carries user_id, otp, otp_type and device_id in declaration order. A null
     * among them is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("auth/device/verify-otp/")
    Call<ResponseBody> checkRegisterDeviceOTP(@Query("language") String language,
                                              @Field("user_id") String user_id,
                                              @Field("otp") String otp,
                                              @Field("otp_type") String otp_type,
                                              @Field("device_id") String device_id);

    //params: latitude, longitude, device_id, user_id
    @FormUrlEncoded
    @POST("auth/device/register/")
    Call<ResponseBody> postRegisterDevice(@Header("Authorization") String authorization,
                                          @Query("language") String language,
                                          @Query("latitude") String latitude,
                                          @Query("longitude") String longitude,
                                          @FieldMap Map<String, String> params);

    /**
     * The Authorization header comes after language in the signature. Retrofit places each value
     * by its annotation, so this order has no effect. The request has no body fields.
     */
    @POST("auth/logout/")
    Call<ResponseBody> postLogOut(@Query("language") String language,
                                  @Header("Authorization") String authorization);

    /**
     * Unauthenticated: source stays in the query, while user_id and the new password travel in the
     * form-encoded body, not in the URL.
     */
    @FormUrlEncoded
    @POST("auth/password/reset/")
    Call<ResponseBody> changeForgetPassword(@Query("language") String language,
                                            @Query("source") String source,
                                            @Field("user_id") String user_id,
                                            @Field("password") String password);

    /**
     * Same query and form fields as changeForgetPassword, plus the Authorization header, and
     * posted to password/change instead of password/reset.
     */
    @FormUrlEncoded
    @POST("auth/password/change/")
    Call<ResponseBody> changePassword(@Header("Authorization") String authorization,
                                      @Query("language") String language,
                                      @Query("source") String source,
                                      @Field("user_id") String user_id,
                                      @Field("password") String password);

    //FEEDBACK (ApiClient.getSlackClient)
    @POST("feedback/")
    Call<ResponseBody> sendFeedBack(@Query("language") String language,
                                    @Body FeedBackModel feedBackModel);

    /**
     * PUT whose JSON body is the serialized TooltipVisibility. user_id is a path segment here, so
     * a null value fails before any request is sent.
     */
    @PUT("auth/tooltip/{user_id}/")
    Call<ResponseBody> updateToolTipVisibility(@Header("Authorization") String authorization,
                                               @Path("user_id") String user_id,
                                               @Query("language") String language,
                                               @Query("source") String source,
                                               @Body TooltipVisibility tooltipVisibility);

    //CUSTOMERS
    @GET("customers/")
    Call<CustListModel> customerList(@Header("Authorization") String authorization,
                                     @Query("language") String language,
                                     @Query("source") String source,
                                     @Query("advisor_id") String advisor_id,
                                     @Query("limit") String limit,
                                     @Query("next_id") String next_id);

    /**
     * Takes search in place of customerList's next_id, with the same limit. The search text is
     * URL-encoded into the query by Retrofit.
     */
    @GET("customers/search/")
    Call<CustListModel> customerSearchList(@Header("Authorization") String authorization,
                                           @Query("language") String language,
                                           @Query("source") String source,
                                           @Query("advisor_id") String advisor_id,
                                           @Query("limit") String limit,
                                           @Query("search") String search);

    //CUSTOMER LOOKUP BY PHONE NUMBER
    @GET("customers/lookup/")
    Call<CustListModel> searchCustomer(@Header("Authorization") String authorization,
                                       @Query("language") String language,
                                       @Query("source") String source,
                                       @Query("phone") String phone);

    /**
     * customer_id fills the path and is URL-encoded; a null value makes Retrofit throw instead of
     * calling customers/details//.
     */
    @GET("customers/details/{customer_id}/")
    Call<CustomerDetailsModel> customerDetails(@Header("Authorization") String authorization,
                                               @Path("customer_id") String customer_id,
                                               @Query("language") String language,
                                               @Query("source") String source);

    //numbers is a bracketed list, e.g. "[9876543210]"
    @FormUrlEncoded
    @POST("customers/send-sms/")
    Call<ResponseBody> sendContactsToSendSMS(@Header("Authorization") String authorization,
                                             @Query("source") String source,
                                             @Field("advisor_id") String advisor_id,
                                             @Field("price") String price,
                                             @Field("sku") String sku,
                                             @Field("numbers") String numbers);

    //HOME, AVAILABILITY, PAYOUTS, NOTIFICATIONS
    @GET("home/targets/")
    Call<TargetsModel> targetsBaseView(@Header("Authorization") String authorization,
                                       @Query("language") String language,
                                       @Query("source") String source,
                                       @Query("advisor_id") String advisor_id);

    /**
     * GET on the same path that setFullTimeAvailability POSTs to; only the HTTP method tells the
     * two apart.
     */
    @GET("peak-load/availability/")
    Call<PeakLoad> getAvailability(@Header("Authorization") String authorization,
                                   @Query("language") String language,
                                   @Query("source") String source,
                                   @Query("advisor_id") String advisor_id);

    //dates: comma-separated days, "" for full time
    @FormUrlEncoded
    @POST("peak-load/availability/")
    Call<ResponseBody> setFullTimeAvailability(@Header("Authorization") String authorization,
                                               @Query("language") String language,
                                               @Query("source") String source,
                                               @Field("advisor_id") String advisor_id,
                                               @Field("part_time") Boolean part_time,
                                               @Field("dates") String dates);

    /**
     * month and year are passed through as given, with no formatting here. A null value drops that
     * parameter from the query.
     */
    @GET("payouts/")
    Call<PayOutDetailsModel> getPayoutDetails(@Header("Authorization") String authorization,
                                              @Query("language") String language,
                                              @Query("source") String source,
                                              @Query("advisor_id") String advisor_id,
                                              @Query("month") String month,
                                              @Query("year") String year);

    /**
     * Query parameters are appended in parameter order, so advisor_id comes before source in this
     * URL. A null next_id is simply left off.
     */
    @GET("notifications/")
    Call<NotificationsModel> notificationList(@Header("Authorization") String authorization,
                                              @Query("language") String language,
                                              @Query("advisor_id") String advisor_id,
                                              @Query("source") String source,
                                              @Query("limit") String limit,
                                              @Query("next_id") String next_id);

    //params: is_notification_open
    @FormUrlEncoded
    @PUT("notifications/opened/{advisor_id}/")
    Call<ResponseBody> setNotificationCheck(@Header("Authorization") String authorization,
                                            @Path("advisor_id") String advisor_id,
                                            @Query("language") String language,
                                            @FieldMap Map<String, Object> params);

    /**
     * Takes no language parameter, unlike its neighbours, and pages with limit and next_id.
     */
    @GET("social-share/packages/")
    Call<SocialSharePackagesList> getSocialSharedProductList(@Header("Authorization") String authorization,
                                                             @Query("source") String source,
                                                             @Query("advisor_id") String advisor_id,
                                                             @Query("limit") String limit,
                                                             @Query("next_id") String next_id);

    //MISSED CALLS, VILLAGES, SURVEYS
    @GET("missed-calls/")
    Call<MissedCallListModel> missedCallList(@Header("Authorization") String authorization,
                                             @Query("language") String language,
                                             @Query("source") String source,
                                             @Query("village_id") String village_id,
                                             @Query("status") String status,
                                             @Query("type") String type);

    /**
     * Same parameters and result model as villageListMBA. Only the path segment, rba or mba,
     * differs.
     */
    @GET("villages/rba/")
    Call<VillageListModel> villageListRBA(@Header("Authorization") String authorization,
                                          @Query("language") String language,
                                          @Query("source") String source,
                                          @Query("advisor_id") String advisor_id);

    /**
     * Mirror of villageListRBA on the mba path, parsed into the same VillageListModel.
     */
    @GET("villages/mba/")
    Call<VillageListModel> villageListMBA(@Header("Authorization") String authorization,
                                          @Query("language") String language,
                                          @Query("source") String source,
                                          @Query("advisor_id") String advisor_id);

    /**
     * designation and advisor_id are both sent as queries; a null designation is left off the URL.
     */
    @GET("surveys/categories/")
    Call<SurveysListModel> surveysCategoryList(@Header("Authorization") String authorization,
                                               @Query("language") String language,
                                               @Query("source") String source,
                                               @Query("designation") String designation,
                                               @Query("advisor_id") String advisor_id);

    /**
     * Same as surveysCategoryList with task_id added, and it shares its result model
     * SurveysListModel.
     */
    @GET("surveys/forms/")
    Call<SurveysListModel> surveysFormsList(@Header("Authorization") String authorization,
                                            @Query("language") String language,
                                            @Query("source") String source,
                                            @Query("designation") String designation,
                                            @Query("task_id") String task_id,
                                            @Query("advisor_id") String advisor_id);

    /**
     * Takes no designation or task_id and parses into ABHISurveyListModel rather than
     * SurveysListModel.
     */
    @GET("surveys/abhi/")
    Call<ABHISurveyListModel> abhiSurveysFormsList(@Header("Authorization") String authorization,
                                                   @Query("language") String language,
                                                   @Query("source") String source,
                                                   @Query("advisor_id") String advisor_id);

    //params: money_collected_ba
    @FormUrlEncoded
    @PUT("surveys/abhi/{survey_id}/")
    Call<ResponseBody> updateInsuranceAmount(@Header("Authorization") String authorization,
                                             @Path("survey_id") String survey_id,
                                             @Query("language") String language,
                                             @FieldMap Map<String, Object> params);

    //SURVEY FORMS (Helper): url is the form's address, relative to the base URL or absolute
    @GET
    Call<ResponseBody> getSurveyForm(@Header("Authorization") String authorization,
                                     @Url String url,
                                     @Query("language") String language);

    //path: "survey-form/submit/", "ngo/survey-submit/" or the form's own submit path
    @POST
    Call<ResponseBody> submitSurveyForm(@Header("Authorization") String authorization,
                                        @Url String path,
                                        @Query("language") String language,
                                        @Body JsonObject body);

    //CATALOG (catalog_id is a fixed catalogue number)
    @GET("catalog/categories/")
    Call<CategoriesModel> categoryList(@Header("Authorization") String authorization,
                                       @Query("language") String language,
                                       @Query("source") String source,
                                       @Query("advisor_id") String advisor_id,
                                       @Query("catalog_id") String catalog_id,
                                       @Query("active") String active);

    /**
     * Price bounds are strings. A null min_price or max_price drops that bound from the query,
     * leaving only the other filters.
     */
    @GET("catalog/products/")
    Call<ProductsModel> productList(@Header("Authorization") String authorization,
                                    @Query("language") String language,
                                    @Query("source") String source,
                                    @Query("advisor_id") String advisor_id,
                                    @Query("catalog_id") String catalog_id,
                                    @Query("category_id") String category_id,
                                    @Query("min_price") String min_price,
                                    @Query("max_price") String max_price);

    /**
     * Searches within one catalog_id but sends no advisor_id, unlike productList.
     */
    @GET("catalog/products/search/")
    Call<ProductsModel> productSearchList(@Header("Authorization") String authorization,
                                          @Query("language") String language,
                                          @Query("source") String source,
                                          @Query("search") String search,
                                          @Query("catalog_id") String catalog_id);

    /**
     * product_id is a URL-encoded path segment. Retrofit rejects a null value with
     * IllegalArgumentException.
     */
    @GET("catalog/products/details/{product_id}/")
    Call<ProductsDetailsModel> productDetails(@Header("Authorization") String authorization,
                                              @Path("product_id") String product_id,
                                              @Query("language") String language,
                                              @Query("source") String source);

    /**
     * Takes the same category_id as productList. A null category_id is omitted from the query.
     */
    @GET("catalog/price-range/")
    Call<PriceBarFilterBaseModel> priceSeekFilter(@Header("Authorization") String authorization,
                                                  @Query("language") String language,
                                                  @Query("source") String source,
                                                  @Query("advisor_id") String advisor_id,
                                                  @Query("category_id") String category_id);

    /**
     * SearchText is sent as a JSON body by Gson, while language and source stay in the query.
     */
    @POST("catalog/search-log/")
    Call<ResponseBody> postUserSearchResults(@Header("Authorization") String authorization,
                                             @Query("language") String language,
                                             @Query("source") String source,
                                             @Body SearchText searchText);

    //params: created_by, price, sku; answers {"product_url": ...}
    @FormUrlEncoded
    @POST("catalog/products/share/")
    Call<ResponseBody> postProductShareData(@Header("Authorization") String authorization,
                                            @Query("language") String language,
                                            @Query("source") String source,
                                            @FieldMap Map<String, String> params);

    /**
     * Needs only language: no Authorization header, advisor or source is sent.
     */
    @GET("catalog/enquiry-categories/")
    Call<Categorie> getCatList(@Query("language") String language);

    //type: "product_order", "PAN", "electricity", a recharge type...
    @GET("coupons/check/")
    Call<CouponCheckModel> checkCouponDetails(@Header("Authorization") String authorization,
                                              @Query("language") String language,
                                              @Query("coupon_code") String coupon_code,
                                              @Query("phone") String phone,
                                              @Query("type") String type,
                                              @Query("advisor_id") String advisor_id,
                                              @Query("customer_id") String customer_id,
                                              @Query("amount") String amount);

    //CART (ApiClient.getClientV2)
    @GET("cart/")
    Call<CartListModel> getCartDetailsList(@Header("Authorization") String authorization,
                                           @Query("language") String language,
                                           @Query("advisor_id") String advisor_id);

    /**
     * No language or source query. The whole item travels as the JSON body, and the answer stays
     * raw.
     */
    @POST("cart/items/")
    Call<ResponseBody> addToCartItem(@Header("Authorization") String authorization,
                                     @Body AddToCartPost addToCartPost);

    //params: status "False" (remove) or qty
    @FormUrlEncoded
    @PUT("cart/items/{item_id}/")
    Call<ResponseBody> deleteOrEditCartItem(@Header("Authorization") String authorization,
                                            @Path("item_id") String item_id,
                                            @FieldMap Map<String, Object> params);

    /**
     * CartBuyPost is serialized by Gson into the JSON body. The raw answer is left for the caller
     * to read.
     */
    @POST("cart/buy/")
    Call<ResponseBody> BuyCartItem(@Header("Authorization") String authorization,
                                   @Body CartBuyPost cartBuyPost);

    //ENQUIRIES
    @GET("enquiries/")
    Call<EnquiryListModel> enquiriesList(@Header("Authorization") String authorization,
                                         @Query("language") String language,
                                         @Query("source") String source,
                                         @Query("advisor_id") String advisor_id,
                                         @Query("status") String status);

    /**
     * Paginated with limit and next_id, whereas enquiriesList filters by status and takes no page
     * cursor.
     */
    @GET("enquiries/all/")
    Call<EnquiryListModel> enquiriesListNoStatus(@Header("Authorization") String authorization,
                                                 @Query("language") String language,
                                                 @Query("source") String source,
                                                 @Query("advisor_id") String advisor_id,
                                                 @Query("limit") String limit,
                                                 @Query("next_id") String next_id);

    /**
     * enquiry_id fills the path. source comes before language, which changes only the order of the
     * two in the URL.
     */
    @GET("enquiries/details/{enquiry_id}/")
    Call<EnquiryListDetailsModel> enquiryDetails(@Header("Authorization") String authorization,
                                                 @Path("enquiry_id") String enquiry_id,
                                                 @Query("source") String source,
                                                 @Query("language") String language);

    /**
     * enquiry_id is a query parameter here, not a path segment, so a null value drops it instead
     * of throwing.
     */
    @GET("enquiries/follow-ups/")
    Call<EnquiryFollowUpListModel> getEnquiryFollowUpDetails(@Header("Authorization") String authorization,
                                                             @Query("language") String language,
                                                             @Query("source") String source,
                                                             @Query("enquiry_id") String enquiry_id);

    //params: call_back_status, insterest_status, cancel_reason, notes, call_back_date, enquiry, employee_id
    @FormUrlEncoded
    @POST("enquiries/follow-ups/")
    Call<ResponseBody> postEnquiryFollowUp(@Header("Authorization") String authorization,
                                           @Query("language") String language,
                                           @Query("source") String source,
                                           @FieldMap Map<String, Object> params);

    //params: enquiry_id, advisor_id
    @FormUrlEncoded
    @POST("enquiries/create-order/")
    Call<ResponseBody> createEnquiryOrder(@Header("Authorization") String authorization,
                                          @Query("language") String language,
                                          @FieldMap Map<String, String> params);

    //params: enquiry_id, advisor_id
    @FormUrlEncoded
    @POST("enquiries/order-from-enquiry/")
    Call<ResponseBody> createOrderFromEnquiries(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @FieldMap Map<String, String> params);

    /**
     * Sends and receives the same MakeWishEnquiryModel type. advisor_id goes in the query, and the
     * model is the JSON body.
     */
    @POST("enquiries/make-a-wish/")
    Call<MakeWishEnquiryModel> makeWishEnquiry(@Header("Authorization") String authorization,
                                               @Query("language") String language,
                                               @Query("advisor_id") String advisor_id,
                                               @Body MakeWishEnquiryModel makeWishEnquiryModel);

    //MAKE A WISH
    @GET("wishes/")
    Call<EnquiryListModel> makeAWishList(@Header("Authorization") String authorization,
                                         @Query("language") String language,
                                         @Query("source") String source,
                                         @Query("advisor_id") String advisor_id,
                                         @Query("limit") String limit,
                                         @Query("next_id") String next_id);

    /**
     * Parsed into EnquiryListDetailsModel, the same model enquiryDetails uses, with wish_id as the
     * path segment.
     */
    @GET("wishes/details/{wish_id}/")
    Call<EnquiryListDetailsModel> makeAWishDetails(@Header("Authorization") String authorization,
                                                   @Path("wish_id") String wish_id,
                                                   @Query("source") String source,
                                                   @Query("language") String language);

    /**
     * Mirror of getEnquiryFollowUpDetails, keyed by a wish_id query and parsed into the same
     * follow-up model.
     */
    @GET("wishes/follow-ups/")
    Call<EnquiryFollowUpListModel> getMakeAWishFollowUpDetails(@Header("Authorization") String authorization,
                                                               @Query("language") String language,
                                                               @Query("source") String source,
                                                               @Query("wish_id") String wish_id);

    //params: as postEnquiryFollowUp, enquiry = the wish tracker id
    @FormUrlEncoded
    @POST("wishes/follow-ups/")
    Call<ResponseBody> postMakeAWishFollowUp(@Header("Authorization") String authorization,
                                             @Query("language") String language,
                                             @Query("source") String source,
                                             @FieldMap Map<String, Object> params);

    //params: wish_id, advisor_id
    @FormUrlEncoded
    @POST("wishes/create-order/")
    Call<ResponseBody> createWishOrder(@Query("language") String language,
                                       @FieldMap Map<String, String> params);

    //params: tracking_id, coupon_code, coupon_value
    @FormUrlEncoded
    @PUT("wishes/tracking/{order_id}/")
    Call<ResponseBody> putTrackingId(@Path("order_id") String order_id,
                                     @Query("language") String language,
                                     @FieldMap Map<String, Object> params);

    /**
     * Sends no Authorization header. advisor_id and language are both query values, so a null
     * either way is just omitted.
     */
    @GET("wishes/prepaid-check/")
    Call<Prepaid> checkpreaid(@Query("advisor_id") String advisor_id,
                              @Query("language") String language);

    /**
     * Unauthenticated GET with two query values, parsed into Address.
     */
    @GET("wishes/address/")
    Call<Address> getAddress(@Query("language") String language,
                             @Query("advisor_id") String advisor_id);

    /**
     * Same two query values as getAddress, parsed into AmazonInstructions.
     */
    @GET("wishes/instructions/")
    Call<AmazonInstructions> getInstruction(@Query("language") String language,
                                            @Query("advisor_id") String advisor_id);

    //ORDERS
    @GET("orders/")
    Call<OrderListModel> ordersList(@Header("Authorization") String authorization,
                                    @Query("language") String language,
                                    @Query("advisor_id") String advisor_id,
                                    @Query("status") String status);

    /**
     * Paginated with limit and next_id, unlike ordersList, which filters by status.
     */
    @GET("orders/all/")
    Call<OrderListModel> ordersLists(@Header("Authorization") String authorization,
                                     @Query("language") String language,
                                     @Query("advisor_id") String advisor_id,
                                     @Query("limit") String limit,
                                     @Query("next_id") String next_id);

    /**
     * order_id fills the path, and the answer parses into OrderListDetailsModel.
     */
    @GET("orders/details/{order_id}/")
    Call<OrderListDetailsModel> orderDetails(@Header("Authorization") String authorization,
                                             @Path("order_id") String order_id,
                                             @Query("language") String language,
                                             @Query("source") String source);

    /**
     * A POST with no body fields. coupon_code rides in the query, and a null coupon_code is left
     * off the URL.
     */
    @POST("orders/payment/{order_id}/")
    Call<ResponseBody> orderPayment(@Header("Authorization") String authorization,
                                    @Path("order_id") String order_id,
                                    @Query("coupon_code") String coupon_code,
                                    @Query("language") String language);

    /**
     * Unlike orderDetails, it sends no Authorization header, uses orders/delivery/, and parses
     * into OrderDetails.
     */
    @GET("orders/delivery/{order_id}/")
    Call<OrderDetails> getOrderDetails(@Path("order_id") String order_id,
                                       @Query("language") String language);

    //The caller declares Call<POST> (the annotation type): only an empty answer (204) parses
    @POST("orders/delivery/{order_id}/delivered/")
    Call<POST> deliveredConfirmBA(@Header("Authorization") String authorization,
                                  @Path("order_id") String order_id,
                                  @Query("language") String language,
                                  @Body ImageIdPostModel imageIdPostModel);

    /**
     * Same header, path and body shape as deliveredConfirmBA, posting to the received segment
     * instead of delivered.
     */
    @POST("orders/delivery/{order_id}/received/")
    Call<POST> receivedConfirmBA(@Header("Authorization") String authorization,
                                 @Path("order_id") String order_id,
                                 @Query("language") String language,
                                 @Body ImageIdPostModel imageIdPostModel);

    //params: employee_id, order_status, notes, order
    @FormUrlEncoded
    @POST("orders/status-update/")
    Call<ResponseBody> postOrderStatusUpdate(@Header("Authorization") String authorization,
                                             @Query("language") String language,
                                             @Query("source") String source,
                                             @FieldMap Map<String, Object> params);

    //params: selling_price, qty, customer_phone, customer_id, order_id
    @FormUrlEncoded
    @POST("orders/flash-sale/")
    Call<FlashSaleCustomerOrder> flashSaleCustomerOrder(@Header("Authorization") String authorization,
                                                        @Query("language") String language,
                                                        @Query("source") String source,
                                                        @FieldMap Map<String, Object> params);

    //KYC DOCUMENTS (ApiClient.getClientTime)
    @Multipart
    @POST("kyc/aadhaar/")
    Call<ResponseBody> setAadharData(@Header("Authorization") String authorization,
                                     @Part("user_id") RequestBody user_id,
                                     @Part MultipartBody.Part image,
                                     @Part MultipartBody.Part image_two,
                                     @Part("doc_type") RequestBody doc_type,
                                     @Part("doc_number") RequestBody doc_number,
                                     @Part("name") RequestBody name,
                                     @Part("dob") RequestBody dob,
                                     @Query("language") String language);

    /**
     * Multipart PUT with the same parts as setAadharData plus doc_status, and doc_id in the path.
     * Retrofit skips a null part, so an update can leave out an image.
     */
    @Multipart
    @PUT("kyc/aadhaar/{doc_id}/")
    Call<ResponseBody> setUpdateAadharData(@Header("Authorization") String authorization,
                                           @Part("user_id") RequestBody user_id,
                                           @Part MultipartBody.Part image,
                                           @Part MultipartBody.Part image_two,
                                           @Part("doc_type") RequestBody doc_type,
                                           @Part("doc_number") RequestBody doc_number,
                                           @Part("name") RequestBody name,
                                           @Part("dob") RequestBody dob,
                                           @Part("doc_status") RequestBody doc_status,
                                           @Path("doc_id") String doc_id,
                                           @Query("language") String language);

    //The DL screen sends its number, address and name parts in ref_id's and doc_master_id's places
    @Multipart
    @POST("kyc/documents/")
    Call<ResponseBody> uploadUserData(@Header("Authorization") String authorization,
                                      @Part("user_id") RequestBody user_id,
                                      @Part MultipartBody.Part image,
                                      @Part("doc_type") RequestBody doc_type,
                                      @Part("doc_number") RequestBody doc_number,
                                      @Part("ref_id") RequestBody ref_id,
                                      @Part("doc_master_id") RequestBody doc_master_id,
                                      @Query("language") String language);

    /**
     * Same parts as uploadUserData plus image_two. A MultipartBody.Part carries its own name and
     * file name, so its annotation has none.
     */
    @Multipart
    @POST("kyc/documents/two-images/")
    Call<ResponseBody> uploadUserDLWithInsuranceData(@Header("Authorization") String authorization,
                                                     @Part("user_id") RequestBody user_id,
                                                     @Part MultipartBody.Part image,
                                                     @Part MultipartBody.Part image_two,
                                                     @Part("doc_type") RequestBody doc_type,
                                                     @Part("doc_number") RequestBody doc_number,
                                                     @Part("ref_id") RequestBody ref_id,
                                                     @Part("doc_master_id") RequestBody doc_master_id,
                                                     @Query("language") String language);

    /**
     * PUT counterpart of uploadUserData. It adds doc_status and takes doc_id as a path segment,
     * which must not be null.
     */
    @Multipart
    @PUT("kyc/documents/{doc_id}/")
    Call<ResponseBody> setDocumentsUpdate(@Header("Authorization") String authorization,
                                          @Part("user_id") RequestBody user_id,
                                          @Part MultipartBody.Part image,
                                          @Part("doc_type") RequestBody doc_type,
                                          @Part("doc_number") RequestBody doc_number,
                                          @Part("ref_id") RequestBody ref_id,
                                          @Part("doc_master_id") RequestBody doc_master_id,
                                          @Part("doc_status") RequestBody doc_status,
                                          @Path("doc_id") String doc_id,
                                          @Query("language") String language);

    //TRANSACTION MORE-BUTTON AND ISSUES (recharge, bills, AePS, DMT)
    //service_type: "prepaid" or "electricity"
    @GET("transactions/more-options/")
    Call<MoreButtonListDetails> getMoreButtonDetails(@Header("Authorization") String authorization,
                                                     @Query("language") String language,
                                                     @Query("source") String source,
                                                     @Query("advisor_id") String advisor_id,
                                                     @Query("customer_number") String customer_number,
                                                     @Query("service_type") String service_type,
                                                     @Query("transaction_id") String transaction_id);

    /**
     * transaction_id is a query value. Passing null omits it rather than failing.
     */
    @GET("issues/status/")
    Call<IssueStatusDetails> getIssueStatus(@Header("Authorization") String authorization,
                                            @Query("language") String language,
                                            @Query("source") String source,
                                            @Query("advisor_id") String advisor_id,
                                            @Query("transaction_id") String transaction_id);

    //params: user_id, issue_type, title, task_status, description, transaction_id, version, kind, reason
    @FormUrlEncoded
    @POST("issues/")
    Call<ResponseBody> postIssues(@Header("Authorization") String authorization,
                                  @Query("language") String language,
                                  @Query("source") String source,
                                  @FieldMap Map<String, String> params);

    //RECHARGE AND BILLS
    //from: the screen asking (recharge type or service)
    @GET("promo-codes/")
    Call<PromoCodesListModel> promoCodesList(@Header("Authorization") String authorization,
                                             @Query("language") String language,
                                             @Query("source") String source,
                                             @Query("advisor_id") String advisor_id,
                                             @Query("from") String from,
                                             @Query("customer_id") String customer_id,
                                             @Query("phone") String phone,
                                             @Query("limit") String limit,
                                             @Query("page") String page);

    /**
     * Authenticated GET with three queries, parsed into StateListDetails.
     */
    @GET("states/")
    Call<StateListDetails> getStateDetails(@Header("Authorization") String authorization,
                                           @Query("language") String language,
                                           @Query("source") String source,
                                           @Query("advisor_id") String advisor_id);

    //AEPS
    //action: "GET_BANKS"
    @GET("aeps/banks/")
    Call<BankDetails> getBankdetails(@Header("Authorization") String authorization,
                                     @Query("language") String language,
                                     @Query("source") String source,
                                     @Query("advisor_id") String advisor_id,
                                     @Query("action") String action);

    /**
     * Authenticated GET with three queries, parsed into AepsStatus.
     */
    @GET("aeps/status/")
    Call<AepsStatus> getAepsStatus(@Header("Authorization") String authorization,
                                   @Query("language") String language,
                                   @Query("source") String source,
                                   @Query("advisor_id") String advisor_id);

    /**
     * A one-field form, advisor_id, whose answer parses into OTPResponse.
     */
    @FormUrlEncoded
    @POST("aeps/otp/send/")
    Call<OTPResponse> getAepsOTP(@Header("Authorization") String authorization,
                                 @Query("language") String language,
                                 @Query("source") String source,
                                 @Field("advisor_id") String advisor_id);

    /**
     * Form body with advisor_id and otp. The raw answer is left for the caller to read.
     */
    @FormUrlEncoded
    @POST("aeps/otp/verify/")
    Call<ResponseBody> setAepsOTP(@Header("Authorization") String authorization,
                                  @Query("language") String language,
                                  @Query("source") String source,
                                  @Field("advisor_id") String advisor_id,
                                  @Field("otp") String otp);

    /**
     * No Authorization header and no source. advisor_id is the only form field.
     */
    @FormUrlEncoded
    @POST("aeps/resubmit/")
    Call<ResponseBody> resubmitAePSACtivation(@Query("language") String language,
                                              @Field("advisor_id") String advisor_id);

    //adds the bank account settlements are paid into
    @FormUrlEncoded
    @POST("aeps/banks/")
    Call<ResponseBody> addAepsBank(@Header("Authorization") String authorization,
                                   @Query("language") String language,
                                   @Query("source") String source,
                                   @Field("advisor_id") String advisor_id,
                                   @Field("name") String name,
                                   @Field("account") String account,
                                   @Field("ifsc") String ifsc,
                                   @Field("bank_name") String bank_name);

    //WALLET SUBSCRIPTIONS
    @GET("subscriptions/")
    Call<List<SubscriptionPlansDetails>> getSubscriptionPlans(@Header("Authorization") String authorization,
                                                              @Query("language") String language,
                                                              @Query("advisor_id") String advisor_id);

    /**
     * Returns one plan object, whereas getSubscriptionPlans expects a JSON array and yields a List
     * of the same type.
     */
    @GET("subscriptions/{plan_id}/")
    Call<SubscriptionPlansDetails> getSubscriptionPlanDetails(@Header("Authorization") String authorization,
                                                              @Path("plan_id") String plan_id,
                                                              @Query("language") String language,
                                                              @Query("advisor_id") String advisor_id);

    /**
     * plan_id fills the path. advisor_id is the only form field.
     */
    @FormUrlEncoded
    @POST("subscriptions/{plan_id}/activate/")
    Call<ResponseBody> activateSubscription(@Header("Authorization") String authorization,
                                            @Path("plan_id") String plan_id,
                                            @Query("language") String language,
                                            @Field("advisor_id") String advisor_id);

    //KYEPOT
    @GET("kyepot/base/")
    Call<KyePotBaseModel> getKyepotBaseDetails(@Header("Authorization") String authorization,
                                               @Query("language") String language,
                                               @Query("source") String source,
                                               @Query("advisor_id") String advisor_id);

    /**
     * POST on the same path that getKyepotBaseDetails reads with GET. device_id and advisor_id go
     * in the form body.
     */
    @FormUrlEncoded
    @POST("kyepot/base/")
    Call<ResponseBody> sendKyepotBaseDetails(@Header("Authorization") String authorization,
                                             @Query("language") String language,
                                             @Query("source") String source,
                                             @Field("device_id") String device_id,
                                             @Field("advisor_id") String advisor_id);

    //FMCG
    @GET("fmcg/retailers/")
    Call<FMCGChooseRetailerDetailsModel> fmcgRetailerDetails(@Header("Authorization") String authorization,
                                                             @Query("language") String language,
                                                             @Query("source") String source,
                                                             @Query("advisor_id") String advisor_id);

    //retailer: retailer id or phone number
    @GET("fmcg/retailers/lookup/")
    Call<FMCGRetailerDetailsModel> fmcgGetRetailerDetails(@Header("Authorization") String authorization,
                                                          @Query("language") String language,
                                                          @Query("source") String source,
                                                          @Query("retailer") String retailer);

    //params: user_id, retailer_id, p_ids, p_quantities
    @FormUrlEncoded
    @POST("fmcg/orders/")
    Call<ResponseBody> fmcgPostOrders(@Header("Authorization") String authorization,
                                      @Query("language") String language,
                                      @Query("source") String source,
                                      @FieldMap Map<String, String> params);

    /**
     * Pages with limit and page instead of next_id. search narrows the results and is omitted when
     * null.
     */
    @GET("fmcg/products/")
    Call<FMCGProductListModel> fmcgProducts(@Header("Authorization") String authorization,
                                            @Query("language") String language,
                                            @Query("source") String source,
                                            @Query("advisor_id") String advisor_id,
                                            @Query("search") String search,
                                            @Query("limit") String limit,
                                            @Query("page") String page);

    /**
     * Same paging as fmcgProducts, with status as an extra filter query.
     */
    @GET("fmcg/orders/")
    Call<FMCGOrdersListModel> fmcgOrders(@Header("Authorization") String authorization,
                                         @Query("language") String language,
                                         @Query("source") String source,
                                         @Query("advisor_id") String advisor_id,
                                         @Query("search") String search,
                                         @Query("status") String status,
                                         @Query("limit") String limit,
                                         @Query("page") String page);

    /**
     * order_id is a query parameter, so a null value is dropped rather than rejected, and the
     * answer is paged.
     */
    @GET("fmcg/orders/details/")
    Call<FMCGOrdersDetailsListModel> fmcgOrderDetails(@Header("Authorization") String authorization,
                                                      @Query("language") String language,
                                                      @Query("order_id") String order_id,
                                                      @Query("source") String source,
                                                      @Query("advisor_id") String advisor_id,
                                                      @Query("search") String search,
                                                      @Query("limit") String limit,
                                                      @Query("page") String page);

    //paid_by: "Advisor"
    @POST("fmcg/orders/pay-now/")
    Call<ResponseBody> postPayNowStatus(@Header("Authorization") String authorization,
                                        @Query("language") String language,
                                        @Query("paid_by") String paid_by,
                                        @Query("order_id") String order_id);

    //MY SERVICES (the advisor's services, each with its agreement state)
    @GET("my-services/")
    Call<MyServicesListModel> getMyServicesList(@Header("Authorization") String authorization,
                                                @Query("language") String language);

    /**
     * A PUT with no body: service_id in the path and language in the query are all that is sent.
     */
    @PUT("my-services/agreement/{service_id}/")
    Call<ResponseBody> updateMyServicesPolicy(@Header("Authorization") String authorization,
                                              @Path("service_id") String service_id,
                                              @Query("language") String language);

    /**
     * service_name is URL-encoded into the path, so a name with a space, such as "a b", becomes
     * "a%20b".
     */
    @GET("my-services/pay-later/{service_name}/")
    Call<PayLaterAmountBaseDetailsModel> getMyServicesPayLaterInfo(@Header("Authorization") String authorization,
                                                                   @Path("service_name") String service_name,
                                                                   @Query("language") String language,
                                                                   @Query("source") String source);

    //NGO
    @GET("ngo/villages/")
    Call<NGOSurveysListModel> ngoVillageList(@Header("Authorization") String authorization,
                                             @Query("language") String language,
                                             @Query("source") String source,
                                             @Query("advisor_id") String advisor_id,
                                             @Query("process_type") String process_type);

    /**
     * Filters by village_id alone, without advisor_id.
     */
    @GET("ngo/villages/one-ba/")
    Call<NGOSurveysListModel> ngoVillageOneBaList(@Header("Authorization") String authorization,
                                                  @Query("language") String language,
                                                  @Query("source") String source,
                                                  @Query("village_id") String village_id);

    //from: "salaryFrom"
    @GET("ngo/villages/one-ba/salary/")
    Call<NGOSurveysListModel> ngoSalaryVillageOneBaList(@Header("Authorization") String authorization,
                                                        @Query("language") String language,
                                                        @Query("source") String source,
                                                        @Query("village_id") String village_id,
                                                        @Query("from") String from);

    /**
     * Like ngoVillageOneBaList with advisor_id added, parsed into NGOOnBoardListModel.
     */
    @GET("ngo/villages/one-ba/on-board/")
    Call<NGOOnBoardListModel> ngoOnBoardVillageOneBaList(@Header("Authorization") String authorization,
                                                         @Query("language") String language,
                                                         @Query("source") String source,
                                                         @Query("village_id") String village_id,
                                                         @Query("advisor_id") String advisor_id);

    /**
     * Authenticated GET with three queries, parsed into NGOSurveysListModel.
     */
    @GET("ngo/surveys/categories/")
    Call<NGOSurveysListModel> ngoSurveysCategoryList(@Header("Authorization") String authorization,
                                                     @Query("language") String language,
                                                     @Query("source") String source,
                                                     @Query("advisor_id") String advisor_id);

    /**
     * village_id is an int, so it can never be null. 17 becomes the path
     * ngo/villages/filled-surveys/17/.
     */
    @GET("ngo/villages/filled-surveys/{village_id}/")
    Call<SurveyDetails> getFilledVillageFrom(@Header("Authorization") String authorization,
                                             @Path("village_id") int village_id,
                                             @Query("language") String language,
                                             @Query("source") String source);

    //1BA SALARY CAPTURE FORM
    @GET("ngo/one-ba/salary/")
    Call<SalaryForm> ngoSalaryForm(@Header("Authorization") String authorization,
                                   @Query("language") String language,
                                   @Query("source") String source,
                                   @Query("advisor_id") String advisor_id);

    //params: user_id, advisor_id, task_id, village_id, categories, agent_type, salary, variable_salary
    @FormUrlEncoded
    @POST("ngo/one-ba/salary/")
    Call<ResponseBody> ngoSalarySubmit(@Header("Authorization") String authorization,
                                       @Query("language") String language,
                                       @Query("source") String source,
                                       @FieldMap Map<String, String> params);

    //ON-BOARDING BA
    @GET("on-boarding/villages/")
    Call<OnBoardingVillageListModel> onBoardingVillageListRBA(@Header("Authorization") String authorization,
                                                              @Query("language") String language,
                                                              @Query("source") String source,
                                                              @Query("advisor_id") String advisor_id);

    //params: user_id, name, pincode
    @FormUrlEncoded
    @POST("on-boarding/villages/")
    Call<ResponseBody> onBoardingNewVillage(@Header("Authorization") String authorization,
                                            @Query("language") String language,
                                            @Query("source") String source,
                                            @FieldMap Map<String, String> params);

    /**
     * search is optional: a null value is left off the query.
     */
    @GET("on-boarding/old-applications/")
    Call<OnBoardingOldApplicationListModel> onBoardingOldAppsList(@Header("Authorization") String authorization,
                                                                  @Query("language") String language,
                                                                  @Query("source") String source,
                                                                  @Query("advisor_id") String advisor_id,
                                                                  @Query("search") String search);

    //HOME SHELL: START-UP CONFIGURATION, CONSENT, HELP SCREENS, KYC LIST, SHOPPING-CART ORDERS (associateFlow)
    @GET("app/config/")
    Call<VersionTriggerModel> getVersionDetails(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @Query("source") String source,
                                                @Query("advisor_id") String advisor_id,
                                                @Query("version_no") int version_no);

    /**
     * PUT whose JSON body is the serialized PrivacyPolicyModel, with user_id as the path segment.
     */
    @PUT("auth/privacy-policy/{user_id}/")
    Call<ResponseBody> updatePrivacyPolicy(@Header("Authorization") String authorization,
                                           @Path("user_id") String user_id,
                                           @Query("language") String language,
                                           @Body PrivacyPolicyModel privacyPolicyModel);

    /**
     * Authenticated GET with three queries, parsed into Ads.
     */
    @GET("ads/")
    Call<Ads> getAds(@Header("Authorization") String authorization,
                     @Query("language") String language,
                     @Query("source") String source,
                     @Query("advisor_id") String advisor_id);

    //type: "seen" or "click"
    @POST("ads/action/")
    Call<ResponseBody> postAdAction(@Header("Authorization") String authorization,
                                    @Query("language") String language,
                                    @Body UserAction userAction);

    /**
     * Needs only the Authorization header and language.
     */
    @GET("screen-share/")
    Call<ScreenShareModel> getScreenShareSteps(@Header("Authorization") String authorization,
                                               @Query("language") String language);

    /**
     * Parsed into Result from the kycview model package.
     */
    @GET("kyc/")
    Call<Result> getKycDocuments(@Header("Authorization") String authorization,
                                 @Query("language") String language,
                                 @Query("advisor_id") String advisor_id);

    /**
     * advisor_id is the only form field. The raw answer is returned.
     */
    @FormUrlEncoded
    @POST("kyc/submit/")
    Call<ResponseBody> submitKyc(@Header("Authorization") String authorization,
                                 @Query("language") String language,
                                 @Field("advisor_id") String advisor_id);

    /**
     * Pages with limit and next_id and parses into ShoppingCartListModel.
     */
    @GET("cart/orders/")
    Call<ShoppingCartListModel> shoppingCartOrders(@Header("Authorization") String authorization,
                                                   @Query("language") String language,
                                                   @Query("advisor_id") String advisor_id,
                                                   @Query("limit") String limit,
                                                   @Query("next_id") String next_id);

    /**
     * order_id fills the path, so a null value is rejected before any request is made.
     */
    @GET("cart/orders/{order_id}/")
    Call<ShoppingCartListDetailsModel> shoppingCartOrderDetails(@Header("Authorization") String authorization,
                                                                @Path("order_id") String order_id,
                                                                @Query("language") String language);
}
