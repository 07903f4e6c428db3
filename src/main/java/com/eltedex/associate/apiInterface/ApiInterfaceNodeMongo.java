/*
 * Defines the HTTP contract the app uses to reach one backend for PAN applications, recharges and
 * bill payments, wallet top-ups and balances, AEPS settlements, gold buy and sell, money
 * transfers, chits, insurance, training and surveys. Retrofit turns the interface into a proxy.
 * Each method builds one request from its annotations and returns an unexecuted Call, which the
 * caller runs with execute or enqueue. Nearly every method sends the Authorization header first,
 * and most send a language or lang query. Model return types rely on a body converter registered
 * on the Retrofit instance. Several flows span calls linked only by identifiers: a store or
 * initiate request is followed by OTP or status requests that carry a trans_id or transaction_id
 * in their path or query.
 */
package com.eltedex.associate.apiInterface;

import com.eltedex.associate.aeps.model.AepsTransactions;
import com.eltedex.associate.aeps.model.Docs;
import com.eltedex.associate.aeps.model.FundSettlement;
import com.eltedex.associate.aeps.model.FundSettlementTransaction;
import com.eltedex.associate.aeps.model.FundTransactionResults;
import com.eltedex.associate.aeps.model.Withdraw;
import com.eltedex.associate.aeps.model.aepsBanks.BankResults;
import com.eltedex.associate.appFlow.model.StoreNetworkDataModel;
import com.eltedex.associate.appFlow.model.version.CrashReport;
import com.eltedex.associate.associateFlow.amazonaffli.models.CartCreation;
import com.eltedex.associate.associateFlow.amazonaffli.models.ItemSearchResponse;
import com.eltedex.associate.associateFlow.model.CustomerCare;
import com.eltedex.associate.associateFlow.model.orders.pendingTransactions.PendingTranscations;
import com.eltedex.associate.associateFlow.model.orders.surveyCheck.SurveyCheckModel;
import com.eltedex.associate.blockchain.model.CheckWithDrawlRequest;
import com.eltedex.associate.blockchain.model.ConsumerIDStatus;
import com.eltedex.associate.blockchain.model.RechargeBaseList;
import com.eltedex.associate.blockchain.model.RechargeStoreDetails;
import com.eltedex.associate.blockchain.model.RechargeTransactionInitiateReturn;
import com.eltedex.associate.blockchain.model.RechargeTransactionReturn;
import com.eltedex.associate.blockchain.model.RechargeTransactionStatus;
import com.eltedex.associate.blockchain.model.RechargeTutoModel;
import com.eltedex.associate.blockchain.model.VirtualPaymentDetailsModel;
import com.eltedex.associate.blockchain.model.billingUnits.BillingUnitsList;
import com.eltedex.associate.blockchain.model.channels.Channels;
import com.eltedex.associate.blockchain.model.electricity.BillStoreDetails;
import com.eltedex.associate.blockchain.model.electricity.BillTransaction;
import com.eltedex.associate.blockchain.model.electricity.BillTransactionStatus;
import com.eltedex.associate.blockchain.model.electricity.CheckTransaction;
import com.eltedex.associate.blockchain.model.electricity.ElectricityChannels;
import com.eltedex.associate.blockchain.model.lastTransaction.LastTransactionBaseModel;
import com.eltedex.associate.blockchain.model.providerPlans.ProviderPlanBaseList;
import com.eltedex.associate.blockchain.model.providerPlans.ProviderUserDTHDetailsProvider;
import com.eltedex.associate.blockchain.model.providerPlans.ProviderUserDetails;
import com.eltedex.associate.blockchain.model.rechargeHistory.HistoryRechargeData;
import com.eltedex.associate.blockchain.model.upiDirect.paymentLinkPostData;
import com.eltedex.associate.blockchain.model.upiDirect.upiPaymentLinkReturn;
import com.eltedex.associate.blockchain.model.upiModes.UPIModesModel;
import com.eltedex.associate.blockchain.model.upiModes.VPASendModel;
import com.eltedex.associate.blockchain.model.upiModes.VPASendReturnModel;
import com.eltedex.associate.blockchain.model.upiModes.VPAVerifyModel;
import com.eltedex.associate.blockchain.model.wallet.AddWalletBalanceModel;
import com.eltedex.associate.blockchain.model.wallet.AdvisorWalletBalanceModel;
import com.eltedex.associate.blockchain.model.wallet.RazoPayOrderID;
import com.eltedex.associate.blockchain.model.wallet.RazoPayorderIdGenerateModel;
import com.eltedex.associate.blockchain.model.wallet.WalletAmountAddedStatus;
import com.eltedex.associate.blockchain.model.wallet.WalletBaseModel;
import com.eltedex.associate.blockchain.model.wallet.WalletDetailDataModel;
import com.eltedex.associate.blockchain.model.wallet.WithdrawalRequest;
import com.eltedex.associate.kyepot.model.keypottransactions.KyePortTransaction;
import com.eltedex.associate.kyepot.model.kyepotInstallments.KyePortInstallments;
import com.eltedex.associate.kyepot.model.kyepotbasedetails.KyePotBaseCheckModel;
import com.eltedex.associate.kyepot.model.kyepotchitdetails.KyePortChitDetails;
import com.eltedex.associate.mobilization.model.Facebook;
import com.eltedex.associate.mobilization.model.PreMobilizationModel;
import com.eltedex.associate.myServices.aggrement.model.MyServicesAgreementCopy;
import com.eltedex.associate.myServices.aggrement.model.MyServicesApplicationPDFCopy;
import com.eltedex.associate.myServices.digitalAds.model.DigitalAdsBaseModel;
import com.eltedex.associate.myServices.digitalAds.model.DigitalAdsShareLinkPostModel;
import com.eltedex.associate.myServices.digitalAds.model.DigitalAdsShareLinkPostReturnModel;
import com.eltedex.associate.myServices.digitalAds.model.submittedData.DigiAdsDataBaseModel;
import com.eltedex.associate.myServices.dmt.model.DMTRegisterRemitterBody;
import com.eltedex.associate.myServices.dmt.model.DMTRegisterRemitterReturn;
import com.eltedex.associate.myServices.dmt.model.DMTRemittersDataList;
import com.eltedex.associate.myServices.dmt.model.DMTRemittersRegisterOTP;
import com.eltedex.associate.myServices.dmt.model.benefeciary.BeneficiaryDataList;
import com.eltedex.associate.myServices.dmt.model.benefeciary.BeneficiaryTransactionBody;
import com.eltedex.associate.myServices.dmt.model.benefeciary.DMTRegisterBeneficiaryBody;
import com.eltedex.associate.myServices.dmt.model.benefeciary.processingFee.BeneficiaryProcessingFeeData;
import com.eltedex.associate.myServices.dmt.model.benefeciary.processingFee.BeneficiaryVerificationData;
import com.eltedex.associate.myServices.dmt.model.transaction.DMTRemittersTransactionList;
import com.eltedex.associate.myServices.dmt.model.transaction.DMTRemittersTransactionReturn;
import com.eltedex.associate.myServices.goldInvestment.model.GoldCustomerBalance;
import com.eltedex.associate.myServices.goldInvestment.model.GoldDataList;
import com.eltedex.associate.myServices.goldInvestment.model.buysellModel.buySellModel;
import com.eltedex.associate.myServices.goldInvestment.model.customerPassbook.GoldCustomerPassbookModel;
import com.eltedex.associate.myServices.goldInvestment.model.postBuyGold.GoldPostDataBuyGold;
import com.eltedex.associate.myServices.goldInvestment.model.postBuyGold.GoldReturnDataBuyGold;
import com.eltedex.associate.myServices.goldInvestment.model.postBuyGold.GoldReturnDataSellGold;
import com.eltedex.associate.myServices.loan2wheeler.model.LoanTwoWheelerDataModel;
import com.eltedex.associate.myServices.payLater.PayLaterAmountDetailsPost;
import com.eltedex.associate.myServices.payLater.PayLaterAmountDetailsReturn;
import com.eltedex.associate.myServices.payLater.PayLaterConfigDetailsReturn;
import com.eltedex.associate.myServices.payLater.PayLaterRemainingLimitReturn;
import com.eltedex.associate.myServices.twoWheeler.model.TwoWheelerDataList;
import com.eltedex.associate.myServices.twoWheeler.model.TwoWheelerFormDataList;
import com.eltedex.associate.myServices.twoWheeler.model.detailView.detailModel;
import com.eltedex.associate.myServices.twoWheeler.model.detailView.submitInsuraseDataBody;
import com.eltedex.associate.onboardingBA.model.OnBoardingRevenueTotalModel;
import com.eltedex.associate.panApplication.model.PanApplicationBaseModel;
import com.eltedex.associate.panApplication.model.PanApplicationReturnDataModel;
import com.eltedex.associate.panApplication.model.PanApplicationSubmitPaymentDataModel;
import com.eltedex.associate.panApplication.model.PanDetailsListDetailsModel;
import com.eltedex.associate.panApplication.model.panGetModel.PanApplicationListModel;
import com.eltedex.associate.trainingFlow.models.BaseTrainingListModel;
import com.eltedex.associate.trainingFlow.models.TrainingBaseListModel;
import com.eltedex.associate.trainingFlow.models.academy.AcademyBaseModel;
import com.eltedex.associate.trainingFlow.models.academy.AcademyDetailsModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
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

public interface ApiInterfaceNodeMongo {

    @Multipart
    @POST("pan-application/pan-create/")
    Call<PanApplicationReturnDataModel> storePanDetails(
            @Header("Authorization") String authtorization,
            @Query("language") String language,
            @Part MultipartBody.Part aadhar_Front,
            @Part MultipartBody.Part aadhar_Back,
            @Part("advisor_id") RequestBody advisor_ID,
            @Part("title") RequestBody title,
            @Part("first_name") RequestBody first_name,
            @Part("middle_name") RequestBody middle_name,
            @Part("last_name") RequestBody last_name,
            @Part("gender") RequestBody gender,
            @Part("is_name_edited") RequestBody is_name_edited,
            @Part("relation") RequestBody relation,
            @Part("father_first_name") RequestBody father_first_name,
            @Part("father_middle_name") RequestBody father_middle_name,
            @Part("father_last_name") RequestBody father_last_name,
            @Part("is_father_name_edited") RequestBody is_father_name_edited,
            @Part("aadhar_number") RequestBody aadhar_number,
            @Part("is_aadhar_edited") RequestBody is_aadhar_edited,
            @Part("date") RequestBody date,
            @Part("month") RequestBody month,
            @Part("year") RequestBody year,
            @Part("is_dob_edited") RequestBody is_dob_edited,
            @Part("customer_number") RequestBody customer_number,
            @Part("is_customer_number_edited") RequestBody is_customer_number_edited,
            @Part("line1") RequestBody line1,
            @Part("line2") RequestBody line2,
            @Part("line3") RequestBody line3,
            @Part("pincode") RequestBody pincode,
            @Part("is_address_edited") RequestBody is_address_edited,
            @Part("latitude") RequestBody latitude,
            @Part("longitude") RequestBody longitude,
            @Part("extras") RequestBody extras
    );



    //PAN APPLICATION STATUS LIST
    @GET("pan-application/")
    Call<PanApplicationListModel> getPanApplicationList(@Header("Authorization") String authorization,
                                                        @Query("language") String language,
                                                        @Query("advisorID") String advisor_id,
                                                        @Query("status") String status,
                                                        @Query("page") String page,
                                                        @Query("limit") String limit);

    //PAN APPLICATION STATUS LIST DETAILS
    @GET("pan-application/details/{pan_id}/")
    Call<PanDetailsListDetailsModel> getPanApplication(@Header("Authorization") String authorization,
                                                       @Path("pan_id") String pan_id,
                                                       @Query("language") String language);

    //STORE PAN APPLICATION PAYMENT DETAILS
    @POST("transfer/payment/")
    Call<ResponseBody> storePaymentDetails(@Header("Authorization") String authorization,
                                           @Query("language") String language,
                                           @Body PanApplicationSubmitPaymentDataModel panApplicationSubmitPaymentDataModel);

    /**
     * Fetches the PAN base data by putting the advisor id in the path. For example, advisor a7
     * with language en gives GET pan-application/base/a7/?language=en. getPanApplicationList
     * differs: it sends the advisor under the query key advisorID rather than the advisor_id
     * spelling most other endpoints use. getPanApplication addresses one record under
     * details/{pan_id}/. A path value is URL-encoded, so a slash inside the id becomes %2F and
     * stays one segment. A null id makes the call fail when it is executed.
     */
    @GET("pan-application/base/{advisor_id}/")
    Call<PanApplicationBaseModel> getPanApplicationBase(@Header("Authorization") String authorization,
                                                        @Path("advisor_id") String advisor_id,
                                                        @Query("language") String language);

    //PAN STATUS SUBMIT
    @FormUrlEncoded
    @PUT("pan-application/status-update/")
    Call<ResponseBody> submitPanStatus(@Header("Authorization") String authorization,
                                       @Query("language") String language,
                                       @FieldMap Map<String, Object> jsonParams);

    /**
     * Polls a bill transaction by id and decodes BillTransactionStatus. It builds exactly the same
     * request and expects the same response type as getBillTransactionStatus below, so both names
     * reach one endpoint, and a change to one does not change the other. Unlike the recharge
     * status path under transfer/trans-status, this path has no trailing slash. For example,
     * trans_id 55 and language en give GET transfer/bills-trans-status/55?language=en.
     */
    @GET("transfer/bills-trans-status/{trans_id}")
    Call<BillTransactionStatus> getCheckBillStatus(@Header("Authorization") String authorization,
                                                   @Path("trans_id") String transaction_id,
                                                   @Query("language") String language);

    /**
     * Uses the same GET and return type as getCheckBillStatus. The placeholder trans_id is filled
     * from the transaction_id argument, because only the annotation name has to match the braces
     * in the path. Path values are encoded, so an id such as A B is sent as A%20B. Callers that
     * poll should check Response.isSuccessful first. For a non-2xx reply, Retrofit leaves body()
     * null and puts the server's content in errorBody().
     */
    @GET("transfer/bills-trans-status/{trans_id}")
    Call<BillTransactionStatus> getBillTransactionStatus(@Header("Authorization") String authorization,
                                                         @Path("trans_id") String transaction_id,
                                                         @Query("language") String language);

    /**
     * Queries a recharge transaction's status at transfer/trans-status/{id}, building the same URL
     * and RechargeTransactionStatus type as getTransactionStatus further down. The placeholder
     * names differ, trans_id here and transaction_id there, but they are local to each method and
     * change nothing on the wire. The trans_id value fills one path segment, and a value
     * containing a slash is encoded as %2F rather than adding a segment. Bill transactions are
     * polled under bills-trans-status instead.
     */
    @GET("transfer/trans-status/{trans_id}")
    Call<RechargeTransactionStatus> checkStatus(@Header("Authorization") String authorization,
                                                @Path("trans_id") String transaction_id,
                                                @Query("language") String language);

    //MOBILE TUTORIALS VIDEO
    @GET("mobile/mobile-training/")
    Call<RechargeTutoModel> getMobileTraining(@Header("Authorization") String authorization,
                                              @Query("language") String language,
                                              @Query("type") String type);


    //DYNAMIC BANKS LIST IN KYC FLOW
    @GET("bank/list")
    Call<BankResults> getBankLists(@Header("Authorization") String authorization,
                                   @Query("language") String language,
                                   @Query("source") String source,
                                   @Query("search") String search,
                                   @Query("page") int page);



    //HISTORY RECHARGE OFFERS LISTS
    @GET("notification/list/")
    Call<HistoryRechargeData> getHistoryRechargeDetails(@Header("Authorization") String authorization,
                                                        @Query("language") String language,
                                                        @Query("type") String type,
                                                        @Query("search") String search,
                                                        @Query("page") String page,
                                                        @Query("limit") String limit);



    /**
     * RECHARGE API's LIST FOR INTERFACE METHOD
     *
     * 1. GETDTHCHANNELS WITH IN PROVIDERS:  APARTED PROVIDER ID WILL AVAILABLE WITH CHANNELS INFORMATION (PROCESS -> DTHCHANNELS)
     * 2. PLAN SCHEMES WITH OPERATIONS BASED ON MODIFICATION IN END POINT (METHOD NAME -> GETPROVIDERPLANS)
     * 3. CHECK THE TRANSACTION STATUS (METHOD NAME -> CHECKSTATUS)
     * 4. HISTORY RECHARGE
     * */

    //ADVISOR BY RECHARGE LIST OF PROVIDERS
    @GET("provider/")
    Call<RechargeBaseList> getProvidersList(@Header("Authorization") String authorization,
                                            @Query("language") String language,
                                            @Query("advisor_id") String advisor);

    //PROVIDER INFORMATION BASED ON MOBILE NUMBER
    @GET("provider/get-network-info")
    Call<ProviderUserDetails> getProviderNetworkInfo(@Header("Authorization") String authorization,
                                                     @Query("number") String mobile_number,
                                                     @Query("type") String provider_Type,
                                                     @Query("language") String language);

    //PROVIDER INFORMATION BASED ON MOBILE NUMBER
    @GET("provider/get-network-info")
    Call<ProviderUserDTHDetailsProvider> getProviderUserInfo(@Header("Authorization") String authorization,
                                                             @Query("number") String mobile_number,
                                                             @Query("type") String provider_Type,
                                                             @Query("provider_id") String provider_id);


    //STORE RECHARGE DETAILS TRANSACTION
    @POST("transfer/")
    Call<RechargeTransactionReturn> storeTransactionDetails(@Header("Authorization") String authorization,
                                                            @Query("language") String language,
                                                            @Body RechargeStoreDetails rechargeStoreDetails);

    //CHECK TRANSACTION STATUS BY TRANSACTION_ID
    @GET("transfer/trans-status/{transaction_id}")
    Call<RechargeTransactionStatus> getTransactionStatus(@Header("Authorization") String authorization,
                                                         @Path("transaction_id") String transaction_id,
                                                         @Query("language") String language);

    //USER RECHARGE DETAILS TRANSACTION
    @GET("transfer/")
    Call<KyePortChitDetails> getChitProvidersDetails(@Header("Authorization") String authorization,
                                                     @Query("advisor_id") String advisor_id,
                                                     @Query("language") String language,
                                                     @Query("reference_id") String chit_id,
                                                     @Query("type") String type,
                                                     @Query("page") String page,
                                                     @Query("limit") String limit);

    //PENDING TRANSACTIONS LIST
    @GET("transfer")
    Call<PendingTranscations> getPendingTransactions(@Header("Authorization") String authorization,
                                                     @Query("language") String language,
                                                     @Query("advisor_id") String advisor_id,
                                                     @Query("limit") int limit,
                                                     @Query("page") int page,
                                                     @Query("search") String search,
                                                     @Query("status") String status,
                                                     @Query("customer_paid") String customer_paid,
                                                     @Query("type") String type,
                                                     @Query("startDate") String startDate,
                                                     @Query("endDate") String endDate);

    //STORE RECHARGE DETAILS TRANSACTION
    @POST("transfer/initiate-recharge")
    Call<RechargeTransactionInitiateReturn> storeTransactionInitiateDetails(@Header("Authorization") String authorization,
                                                                            @Query("language") String language,
                                                                            @Body RechargeStoreDetails rechargeStoreDetails);

    //CHECK TRANSACTION STATUS BY TRANSACTION_ID
    @GET("transfer/initiate-payment")
    Call<RechargeTransactionReturn> getTransactionInitiateStatus(@Header("Authorization") String authorization,
                                                                 @Query("language") String language,
                                                                 @Query("trans_id") String transaction_id,
                                                                 @Query("otp") String otp);

    //DISTRICT WISE REVENUE TOTALS
    @GET("transfer/district-wise-revenue/")
    Call<OnBoardingRevenueTotalModel> getRevenueTotalDetails(@Query("language") String language,
                                                             @Query("source") String source,
                                                             @Query("user_id") String user_id,
                                                             @Query("user_type") String user_type,
                                                             @Query("type") String type,
                                                             @Query("district") String district);


    /**
     * ELECTRICITY FEATURE
     *
     *
     *
     * 1. GETELECTRICITYCHANNELS WITH IN PROVIDERS:  APARTED PROVIDER ID WILL AVAILABLE WITH CHANNELS INFORMATION (PROCESS -> ELECTRICITY CHANNELS)
     * 2. CHANNELS ARE STATE WISE, WE NEED TO PASS STATE NAME
     * 3. CHECKING CONSUMER_ID IS VALID OR NOT
     * */

    //AUTHENTICATOR & BILLING UNITS GETS THI INFEORMATION
    @GET("provider/billing-units/{provider_id}/")
    Call<BillingUnitsList> getBillingUnits(@Header("Authorization") String authorization,
                                           @Path("provider_id") String provider_id,
                                           @Query("language") String language,
                                           @Query("advisor_id") String advisor_id,
                                           @Query("search") String search,
                                           @Query("page") String page,
                                           @Query("limit") String limit);

    //ELECTRICITY PROVIDER LISTS
    @GET("provider/electricity-providers/{advisor_id}")
    Call<ElectricityChannels> getElectricityChannels(@Header("Authorization") String authorization,
                                                     @Path("advisor_id") String advisor_id,
                                                     @Query("language") String language);


    //CHECK CONSUMER ID DETAILS
    @GET("transfer/bill-consumer/check/")
    Call<ConsumerIDStatus> getConsumerIdStatus(@Header("Authorization") String authorization,
                                               @Query("language") String language,
                                               @Query("advisor_id") String advisor_id,
                                               @Query("consumer_id") String consumer_id,
                                               @Query("provider_id") String provider_id,
                                               @Query("billing_unit") String billing_unit,
                                               @Query("authenticator") String authenticator,
                                               @Query("provider_name") String provider_name);



    //LAST TRANSACTION ID API
    @GET("transfer/recommendation/prepaid/{consumer_id}")
    Call<LastTransactionBaseModel> lastTransactionID(@Header("Authorization") String authorization,
                                                     @Path("consumer_id") String consumer_id,
                                                     @Query("language") String language,
                                                     @Query("source") String source);


    //STORE ELECTRICITY BILL DETAILS TRANSACTION ID
    @POST("transfer/bill-payment/")
    Call<BillTransaction> storeBillTransactionDetails(@Header("Authorization") String authorization,
                                                      @Query("language") String language,
                                                      @Body BillStoreDetails billStoreDetails);

    //CHECK TRANSACTION STATUS FOR ELECTRICITY BILL
    @GET("transfer/bill-payment/initiate-bill-payment")
    Call<BillTransaction> getBillInitiateStatus(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @Query("trans_id") String transaction_id,
                                                @Query("otp") String otp);

    //CREATING INITIATE BILL  TRANSACTION STATUS
    @GET("transfer/bill-payment/initiate-bill-payment")
    Call<RechargeTransactionReturn> getTransactionInitiateBillStatus(@Header("Authorization") String authorization,
                                                                     @Query("language") String language,
                                                                     @Query("trans_id") String transaction_id,
                                                                     @Query("otp") String otp);

    //INITIATE ELECTRICITY BILL DETAILS TRANSACTION
    @POST("transfer/bill-payment/initiate-bill")
    Call<RechargeTransactionInitiateReturn> storeBillPaymentInitiateDetails(@Header("Authorization") String authorization,
                                                                            @Query("language") String language,
                                                                            @Body BillStoreDetails billStoreDetails);

    //CHECK TRANSACTION STATUS FOR ELECTRICITY BILL
    @GET("transfer/bill-payment/check/")
    Call<CheckTransaction> checkTransactionDetails(@Header("Authorization") String authorization,
                                                   @Query("language") String language,
                                                   @Query("advisor_id") String advisor_id,
                                                   @Query("consumer_id") String consumer_id);

    //GET CUSTOMER SUPPORT MOBILE NUMBER BY ADVISOR
    @GET("mobile/customer-care-number/{advisor_id}")
    Call<CustomerCare> getCustomerSupportNumber(@Header("Authorization") String authorization,
                                                @Path("advisor_id") String advisor_id,
                                                @Query("language") String language,
                                                @Query("source") String source);

    //NEXT ANANYA DOCUMENT STORE
    @Multipart
    @PUT("agreements/save-agreement/{type}/{advisor_id}")
    Call<ResponseBody> storeAnanyaDetails(@Header("Authorization") String authorization,
                                          @Path("type") String type,
                                          @Path("advisor_id") String advisor_id,
                                          @Part MultipartBody.Part old_pan_card);


    /**
     *
     * TRAINING FLOW API.S
     *
     * */

    @GET("training/get-categories")
    Call<BaseTrainingListModel> baseTrainingList(@Header("Authorization") String authorization,
                                                 @Query("language") String language,
                                                 @Query("source") String source,
                                                 @Query("type") String type,
                                                 @Query("user_id") String user_id);

    //ACADEMY SERVICE TYPES
    @GET("academy/service-types/{language}")
    Call<AcademyBaseModel> academyTrainingList(@Header("Authorization") String authorization,
                                               @Path("language") String language,
                                               @Query("advisor_id") String advisor_id);

    //ACADEMY DETAILS FOR A SERVICE TYPE
    @GET("academy/{service_type}/{language}")
    Call<AcademyDetailsModel> academyDetailsTrainingList(@Header("Authorization") String authorization,
                                                         @Path("language") String language,
                                                         @Path("service_type") String service_type);

    //STORE NETWORK INFORMATION
    @POST("bandwidth/")
    Call<ResponseBody> storeNetworkData(@Header("Authorization") String authorization,
                                        @Query("language") String language,
                                        @Body StoreNetworkDataModel storeNetworkDataModel);


    /**
     * PAY LATER FEATURE API's
     *
     * */

    //PAY LATER CONDITION CHECKING
    @GET("pay-later/configurations")
    Call<PayLaterConfigDetailsReturn> getPayLaterConfigDetails(@Header("Authorization") String authorization,
                                                               @Query("amount") String amount,
                                                               @Query("source") String source,
                                                               @Query("language") String language);

    //CHECK VALIDATION FOR FEATURE
    @GET("pay-later/ba-remaining-limit")
    Call<PayLaterRemainingLimitReturn> getPayLaterRemainingLimit(@Header("Authorization") String authorization,
                                                                 @Query("advisor_id") String advisor_id,
                                                                 @Query("source") String source,
                                                                 @Query("language") String language);

    //STORE ONLINE ORDER PAY LATER
    @POST("pay-later/initiate-pay-later")
    Call<PayLaterAmountDetailsReturn> storeMyServicesPayLater(@Header("Authorization") String authorization,
                                                              @Query("lang") String lang,
                                                              @Body PayLaterAmountDetailsPost payLaterAmountDetailsPost);



    /**
     *
     * NEW KYE POT(CHITS) STARTS HERE
     *
     * */

    //STORE TWO WHEELER DATA
    @POST("insurance/insurance-payment")
    Call<ResponseBody> storeTwoWhellerInsuranseData(@Header("Authorization") String authorization,
                                                    @Query("language") String language,
                                                    @Body submitInsuraseDataBody submitInsuraseDataBody);

    //KYEPOT STATUS CHECK
    @GET("chits/get-payment-details/")
    Call<KyePotBaseCheckModel> getKyepotStatusCheck(@Header("Authorization") String authorization,
                                                    @Query("advisor_id") String advisor_id,
                                                    @Query("language") String language);

    //STORE MY SERVBICES ONLINE ORDERS UPDATE CUSTOMER FLAG AS PAID
    @FormUrlEncoded
    @PUT("transfer/customer-paid-update/")
    Call<ResponseBody> updateCustomerPaidStatus(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @FieldMap Map<String, Object> paramsForCustomerPaid);

    /**
     * DIGITAL ADS API STORE
     * */

    //DIGITAL ADS CATEGORIES MY SERVICES
    @GET("digital-social-share/enabled-social-shares/{service_id}")
    Call<DigitalAdsBaseModel> getDigitalAds(@Header("Authorization") String authorization,
                                            @Path("service_id") String service_id,
                                            @Query("language") String language);

    //DIGITAL ADS CUSTOMER SUPPORT
    @GET("digital-social-share/get-social-shares")
    Call<DigiAdsDataBaseModel> getDigitalAdsCustomerData(@Header("Authorization") String authorization,
                                                         @Query("advisor_id") String advisor_id,
                                                         @Query("language") String language,
                                                         @Query("page") String page,
                                                         @Query("limit") String limit);

    //SENDING DIGITAL ADS SHARE LINK TO SERVER
    @POST("digital-social-share/save-social-share")
    Call<DigitalAdsShareLinkPostReturnModel> getDigitalAdsShareLink(@Header("Authorization") String authorization,
                                                                    @Query("language") String language,
                                                                    @Body DigitalAdsShareLinkPostModel digitalAdsShareLinkPostModel);


    /**
     * AEPS STATEMENT
     * */
    //STATEMENT API
    @GET("aeps/transactions")
    Call<AepsTransactions> getAepsTransactions(@Header("Authorization") String authorization,
                                               @Query("language") String language,
                                               @Query("advisor_id") String advisor_id,
                                               @Query("search") String search,
                                               @Query("type") String type,
                                               @Query("page") int page);

    //GET KEY HERE
    @GET("aeps/secret-key")
    Call<Withdraw> getKey(@Header("Authorization") String authorization,
                                  @Query("language") String language,
                                  @Query("advisor_id") String advisor_id);
    //GET TRANSACTION DETAILS
    @GET("aeps/transaction-details/{trans_id}")
    Call<Docs> getTransactionDetails(@Header("Authorization") String authorization,
                                          @Path("trans_id") String trans_id,
                                          @Query("language") String language);


    /**
     * UPI TRANSFERS OPERATIONS FOR BANK ACCOUNT TRANSFER
     * */
    //UPI MODES LIST API
    @GET("provider/upi-providers")
    Call<UPIModesModel> upiModes(@Header("Authorization") String authorization,
                                 @Query("language") String language,
                                 @Query("source") String source,
                                 @Query("advisor_id") String advisor_id,
                                 @Query("type") String type,
                                 @Query("status") String status
    );


    //VERIFY VPA
    @GET("wallet-top-up/verify-vpa")
    Call<VPAVerifyModel> vpaVerify(@Header("Authorization") String authorization,
                                 @Query("language") String language,
                                 @Query("source") String source,
                                 @Query("advisor_id") String advisor_id,
                                 @Query("vpa") String vpa,
                                 @Query("amount") String amount,
                                 @Query("provider") String provider
    );


    //UPI SEND VPA DETAILS
    @POST("wallet-top-up/upi-payment")
    Call<VPASendReturnModel> sendVPADetails(@Header("Authorization") String authorization,
                                            @Query("language") String language,
                                            @Body VPASendModel vpaSendModel);



    /**
     * AMAZON AFFLI
     * */

    //GET AMAZON PRODUCTS LIST FROM SERVER
    @GET("amazon/item-search/")
    Call<ItemSearchResponse> getAmazonProducts(@Header("Authorization") String authorization,
                                               @Query("language") String language,
                                               @Query("advisor_id") String advisor_id,
                                               @Query("page") String page,
                                               @Query("keyword") String keyword);
    //CREATE CART FOR SELECTED PRODUCT
    @GET("amazon/cart-create/")
    Call<CartCreation> createCartAmazonProducts(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @Query("asin") String asin,
                                                @Query("quantity") String quantity);



    //CHECK WITHDRAW REQUEST PENDING
    @GET("withdrawl-request/check-withdrawal")
    Call<CheckWithDrawlRequest> checkWithdrawalRequest(@Header("Authorization") String authorization,
                                                       @Query("language") String language,
                                                       @Query("advisor_id") String advisor_id);

    //SEND WITHDRAWAL REQUEST
    @POST("withdrawl-request")
    Call<ResponseBody> sendWithdrawalRequest(@Header("Authorization") String authorization,
                                             @Query("language") String language,
                                             @Body WithdrawalRequest withdrawalRequest);


    /**
     * @PREMOBILIZATION
     * */
    //FACEBOOK PREMOBILIZATION DETAILS
    @GET("survey-form/data/")
    Call<PreMobilizationModel> getFacebookPreMobilizationdetalis(@Header("Authorization") String authorization,
                                                                 @Query("language") String language,
                                                                 @Query("name") String name,
                                                                 @Query("search") String search,
                                                                 @Query("page") String page,
                                                                 @Query("limit") String limit);


    //SEND CRASH REPORTS TO SERVER
    @POST("crash-report/")
    Call<ResponseBody> postCrashReports(@Header("Authorization") String authorization,
                                        @Query("language") String language,
                                        @Body CrashReport crashReport);


    /**
     * TRANSFERS & WALLET AMOUNT ADDED
     * */
    @GET("wallet-top-up/status/{trans_id}")
    Call<ResponseBody> checkDepositStatus(@Header("Authorization") String authorization,
                                         @Path("trans_id") String trans_id,
                                         @Query("language") String language);

    //WALLET TOP UP PAYMENT STATUS
    @POST("wallet-top-up/payment-status/")
    Call<WalletAmountAddedStatus> addMoneyToWallet(@Header("Authorization") String authorization,
                                                   @Query("language") String language,
                                                   @Body AddWalletBalanceModel addWalletBalanceModel);

    //GET VIRTUAL ACCOUNT DETAILS
    @GET("v-accounts/get-vAccount-details")
    Call<VirtualPaymentDetailsModel> getVirtualAccountDetails(@Header("Authorization") String authorization,
                                                              @Query("language") String language,
                                                              @Query("source") String source,
                                                              @Query("advisor_id") String advisor_id);

    //SETU UPI PAYMENT LINK
    @POST("wallet-top-up/generate-payment-link")
    Call<upiPaymentLinkReturn> storeGenerateUPILink(@Header("Authorization") String authorization,
                                                    @Query("lang") String lang,
                                                    @Body paymentLinkPostData paymentLinkPostData);


    //TRANSACTION STATUS UPI
    @GET("wallet-top-up/upi-transaction-status")
    Call<ResponseBody> getWalletTransactionStatus(@Header("Authorization") String authorization,
                                                  @Query("id") String id,
                                                  @Query("type") String type,
                                                  @Query("source") String source,
                                                  @Query("language") String language);
    //TRANSACTION STATUS SETU UPI
    @GET("wallet-top-up/check-payment-status")
    Call<ResponseBody> getWalletSetuUPITransactionStatus(@Header("Authorization") String authorization,
                                                         @Query("trans_id") String trans_id,
                                                         @Query("source") String source,
                                                         @Query("language") String language);

    /*******
     * RAZOPAY INTEGRATION
     * ********/
    @POST("wallet-top-up/payment/")
    Call<RazoPayOrderID> getRazoOrderID(@Header("Authorization") String authorization,
                                        @Query("language") String language,
                                        @Body RazoPayorderIdGenerateModel razoPayorderIdGenerateModel);


    //   UPI TRANSACTION DETAILS STATUS GETTING
    @GET("wallet-top-up/topups")
    Call<WalletDetailDataModel> getAdvisorPassbookDetailsForUPIRefund(@Header("Authorization") String authorization,
                                                                      @Query("type") String type,
                                                                      @Query("search") String search,
                                                                      @Query("status") String status,
                                                                      @Query("language") String language,
                                                                      @Query("page") String page,
                                                                      @Query("limit") String limit);


    /******
     * Wallet Amount
     *******/

    //GET ADVISOR PASSBOOK DATA
    @GET("balance/passbook/{advisor_id}")
    Call<WalletBaseModel> getAdvisorPassbook(@Header("Authorization") String authorization,
                                             @Path("advisor_id") String advisor_id,
                                             @Query("language") String language,
                                             @Query("time") String time);
    //GET ADVISOR WALLET BALANCE
    @GET("balance/{advisor_id}")
    Call<AdvisorWalletBalanceModel> getAdvisorWalletBalance(@Header("Authorization") String authorization,
                                                            @Path("advisor_id") String advisor_id,
                                                            @Query("language") String language);


    /**
     * Loads the plan list for one provider and one state, both as path segments. For example,
     * provider 12, state KA, language en and advisor a7 give GET
     * provider/12/KA?language=en&advisor_id=a7. getChannelsList extends the same path with a
     * plan_id segment. getProviderOfferPlans returns the same ProviderPlanBaseList type but is
     * keyed by a number instead of a state, so one parser reads both lists. A state name
     * containing a space is percent-encoded as %20 inside its segment. A null provider or state
     * fails the call.
     */
    @GET("provider/{provider_id}/{state}")
    Call<ProviderPlanBaseList> getProviderPlans(@Header("Authorization") String authorization,
                                                @Path("provider_id") String provider_id,
                                                @Path("state") String state,
                                                @Query("language") String language,
                                                @Query("advisor_id") String advisor_id);
    //GET CHANNELS LIST
    @GET("provider/{provider_id}/{state}/{plan_id}")
    Call<Channels> getChannelsList(@Header("Authorization") String authorization,
                                   @Path("provider_id") String provider_id,
                                   @Path("state") String state,
                                   @Path("plan_id") String plan_id,
                                   @Query("language") String language);



    /**
     * Fetches offer plans for a specific number under the fixed path provider/get-offers-info/,
     * with number, provider_id, language and advisor_id all as query parameters. The trailing
     * slash is part of the request, for example GET
     * provider/get-offers-info/?number=n1&provider_id=12&language=en&advisor_id=a7. A null
     * argument is omitted from the query rather than sent as an empty value, so a missing advisor
     * id drops the advisor_id key entirely. The response decodes into the same
     * ProviderPlanBaseList model as getProviderPlans.
     */
    @GET("provider/get-offers-info/")
    Call<ProviderPlanBaseList> getProviderOfferPlans(@Header("Authorization") String authorization,
                                                     @Query("number") String number,
                                                     @Query("provider_id") String provider_id,
                                                     @Query("language") String language,
                                                     @Query("advisor_id") String advisor_id);


    /**
     * AEPS PROJECT
     * required:
     *          1. ADVISOR STATE
     *          2. ADVISOR DETAILS
     *          3. BANKING DETAILSPAN, GSTIN
     *
     * SETTLEMENT DETAILS: FUND TRANSFER
     *
     *
     * */


    @POST("aeps-settlement/save")
    Call<FundSettlementTransaction> setAePSFundSettlement(@Header("Authorization") String authorization,
                                                          @Query("language") String language,
                                                          @Body FundSettlement fundSettlement);

    /**
     * Polls one AEPS settlement by id. It decodes the same FundSettlementTransaction type that
     * setAePSFundSettlement returns from its save POST, so a single model covers the submit reply
     * and each later status read. The id goes in the path: id 9 with language en gives GET
     * aeps-settlement/trans-status/9?language=en. A null id fails the call when it is executed or
     * enqueued. With enqueue, that failure reaches the callback's onFailure instead of being
     * thrown.
     */
    @GET("aeps-settlement/trans-status/{id}")
    Call<FundSettlementTransaction> getAePSFundSettlementStatus(@Header("Authorization") String authorization,
                                                                @Path("id") String id,
                                                                @Query("language") String language);

    /**
     * Lists AEPS settlement transactions with paging and filters. limit and page are primitive
     * ints, so they are always sent, including 0; limit 10 and page 1 put limit=10&page=1 in the
     * query. The String filters search, status, type, startDate and endDate are dropped when null.
     * Query keys come from the annotations, so the Java parameter startdate still sends startDate.
     * Keys appear in the query string in declaration order. getPendingTransactions uses the same
     * int paging and the same date keys under transfer.
     */
    @GET("aeps-settlement/transactions")
    Call<FundTransactionResults> getAePSFundSettlemetTransactionList(@Header("Authorization") String authorization,
                                                                     @Query("language") String language,
                                                                     @Query("advisor_id") String advisor_id,
                                                                     @Query("limit") int limit,
                                                                     @Query("page") int page,
                                                                     @Query("search") String search,
                                                                     @Query("status") String status,
                                                                     @Query("type") String type,
                                                                     @Query("startDate") String startdate,
                                                                     @Query("endDate") String endDate
    );


    /**
     * ADVISOR WALLET DETAILS
     * */
    @GET("balance/{type}/{advisor_id}")
    Call<WalletDetailDataModel> getAdvisorPassbookDetails(@Header("Authorization") String authorization,
                                                          @Path("type") String type,
                                                          @Path("advisor_id") String advisor_id,
                                                          @Query("language") String language,
                                                          @Query("page") String page,
                                                          @Query("limit") String limit);


    /**
     *  GOLD INVESTMENT SERVER INTERACTION
     *  1) GOLD BUY & SELL PRICE FOR BA
     *  2) BUY GOLD ORDER
     *  3) SELL GOLD ORDER
     *  4) OTP FOR BUY GOLD ID
     *
     *
     * */

    @GET("gold-transaction/get-gold-price")
    Call<buySellModel> getGoldBuySelDetails(@Header("Authorization") String authorization,
                                                  @Query("lang") String lang);


    /**
     * Places a gold buy order by serializing GoldPostDataBuyGold as the request body through the
     * registered converter. storeSellGoldDetails posts the same body type to initiate-redeem-gold.
     * The reply type, GoldReturnDataBuyGold, is also what getBuyGoldTransactionStatus and
     * getSellGoldOTPStatus decode, so code that reads this result can read theirs too. Every
     * gold-transaction endpoint sends the locale under the query key lang, not language, so these
     * calls carry ?lang=en where others carry ?language=en. A null body fails the call with
     * IllegalArgumentException when it runs.
     */
    @POST("gold-transaction/buy-gold")
    Call<GoldReturnDataBuyGold> storeBuyGoldDetails(@Header("Authorization") String authorization,
                                                    @Query("lang") String lang,
                                                    @Body GoldPostDataBuyGold goldPostDataBuyGold);

    /**
     * Checks an order's status using query parameters only. The Java parameter transactionID is
     * sent under the key transaction_id. For example, id 77, source app and lang en give GET
     * gold-transaction/check-order-status?transaction_id=77&source=app&lang=en. A null transaction
     * id is simply left out of the query rather than failing, so the server would receive a
     * request with no id at all. Callers must check for a missing id before building the call.
     */
    @GET("gold-transaction/check-order-status")
    Call<GoldReturnDataBuyGold> getBuyGoldTransactionStatus(@Header("Authorization") String authorization,
                                                       @Query("transaction_id") String transactionID,
                                                       @Query("source") String source,
                                                       @Query("lang") String lang);


    //SELL GOLD POST
    @POST("gold-transaction/initiate-redeem-gold")
    Call<GoldReturnDataSellGold> storeSellGoldDetails(@Header("Authorization") String authorization,
                                                      @Query("lang") String lang,
                                                      @Body GoldPostDataBuyGold goldPostDataBuyGold);



    /**
     * Reads the gold passbook for one customer, who is identified by the customer_service_id query
     * rather than a path segment. A null id therefore sends a request without that key instead of
     * failing. The result decodes into GoldCustomerPassbookModel. getGoldBalance identifies the
     * customer differently, by customer_number, so the two calls need different identifiers from
     * the caller.
     */
    @GET("gold-transaction/get-customer-passbook")
    Call<GoldCustomerPassbookModel> getGoldCustomerPassbook(@Header("Authorization") String authorization,
                                                            @Query("customer_service_id") String customer_service_id,
                                                            @Query("lang") String lang);


    //CHECK GOLD CUSTOMER REGISTERED OR NOT FROM SERVER
    @GET("gold-transaction/get-customer-gold-balance")
    Call<GoldCustomerBalance> getGoldBalance(@Header("Authorization") String authorization,
                                             @Query("lang") String lang,
                                             @Query("customer_number") String customer_number);


    //SELL GOLD POST ADDING ORDER LOCATION FILE
    @Multipart
    @POST("gold-transaction/initiate-redeem-gold/")
    Call<GoldReturnDataSellGold> storeSellGoldDetailsWithImage(@Header("Authorization") String authorization,
                                                               @Query("lang") String lang,
                                                               @Part MultipartBody.Part order_location,
                                                               @Part("advisor_id") RequestBody advisor_id,
                                                               @Part("phone_number") RequestBody phone_number,
                                                               @Part("customer_id") RequestBody customer_id,
                                                               @Part("customer_name") RequestBody customer_name,
                                                               @Part("customer_phone_number") RequestBody customer_phone_number,
                                                               @Part("amount") RequestBody amount,
                                                               @Part("is_authorized") RequestBody is_authorized,
                                                               @Part("paid_by") RequestBody paid_by,
                                                               @Part("advisor_first_name") RequestBody advisor_first_name,
                                                               @Part("advisor_last_name") RequestBody advisor_last_name,
                                                               @Part("price_id") RequestBody price_id,
                                                               @Part("buy_type") RequestBody buy_type,
                                                               @Part("grams") RequestBody grams,
                                                               @Part("ifsc") RequestBody ifsc,
                                                               @Part("account_number") RequestBody account_number);

    /**
     * Sends an OTP for a gold transaction to gold-transaction/redeem-gold. This is a different
     * path from initiate-redeem-gold, which both sell-submit methods post to. Of those two, the
     * plain submit has no trailing slash while the multipart one has one. The transactionID and
     * OTP parameters go out under the keys transaction_id and otp, for example GET
     * gold-transaction/redeem-gold?lang=en&transaction_id=77&otp=1234. The reply decodes into
     * GoldReturnDataBuyGold, not GoldReturnDataSellGold.
     */
    @GET("gold-transaction/redeem-gold")
    Call<GoldReturnDataBuyGold> getSellGoldOTPStatus(@Header("Authorization") String authorization,
                                                           @Query("lang") String lang,
                                                           @Query("transaction_id") String transactionID,
                                                           @Query("otp") String OTP);


    /**
     * ALL TWO WHEELERS SAVING API
     * */
    @GET("survey-form/answers/{form_id}")
    Call<TwoWheelerFormDataList> getTwoWheelerFormList(@Header("Authorization") String authorization,
                                                       @Path("form_id") String form_id,
                                                       @Query("language") String language,
                                                       @Query("search") String search,
                                                       @Query("page") String page,
                                                       @Query("limit") String limit);

    /**
     * GOLD INVESTMENT BA SIDE
     * */

    @GET("customer-service-registration/assigned-customer-list")
    Call<GoldDataList> getGoldCustomerList(@Header("Authorization") String authorization,
                                           @Query("language") String language,
                                           @Query("customer_phone_number") String customer_phone_number,
                                           @Query("advisor_id") String advisor_id,
                                           @Query("status") String status,
                                           @Query("page") String page,
                                           @Query("limit") String limit);

    /**
     * ALL TWO WHEELERS SAVING API
     * */
    @GET("insurance/get-insurances")
    Call<TwoWheelerDataList> getTwoWheelerCustomerList(@Header("Authorization") String authorization,
                                                       @Query("language") String language,
                                                       @Query("advisor_id") String advisor_id,
                                                       @Query("page") String page,
                                                       @Query("limit") String limit);


    /**
     * Fetches one insurance application by its application_id path segment, sending only the
     * Authorization header. Unlike the list call getTwoWheelerCustomerList, it sends no language
     * or paging query: GET insurance/get-insurance-details/A1. The response is the detailModel
     * type. Because the id is a path value, a null fails the call when it runs, and reserved
     * characters are percent-encoded rather than splitting the path.
     */
    @GET("insurance/get-insurance-details/{application_id}")
    Call<detailModel> getTwoWheelerInsuranceDetail(@Header("Authorization") String authorization,
                                                   @Path("application_id") String application_id);

    /**
     * LOAN2WHEELER BA CUSTOMER LISTS
     * */
    @GET("loans/get-loan-applications?provider=Loan2Wheels")
    Call<LoanTwoWheelerDataModel> getLoanTwoWheelerList(@Header("Authorization") String authorization,
                                                        @Query("language") String language,
                                                        @Query("advisor_id") String advisor_id,
                                                        @Query("search") String search,
                                                        @Query("page") String page,
                                                        @Query("limit") String limit);


    /**
     * Lists chit providers for an advisor whose id sits in the path before a trailing slash, with
     * language, page and limit as queries. For example, advisor a7, en, page 1 and limit 20 give
     * GET chits/chit-providers/a7/?language=en&page=1&limit=20. page and limit are Strings here,
     * unlike the int paging in getPendingTransactions, so a null page or limit leaves that key out
     * instead of sending a number. The reply decodes into KyePortTransaction.
     */
    @GET("chits/chit-providers/{advisor_id}/")
    Call<KyePortTransaction> getChitProviders(@Header("Authorization") String authorization,
                                              @Path("advisor_id") String advisor_id,
                                              @Query("language") String language,
                                              @Query("page") String page,
                                              @Query("limit") String limit);

    /**
     * Fetches the monthly cycle for one group, sending advisor_id, language and group_id as query
     * keys under chits/group-monthly-cycle/, for example ?advisor_id=a7&language=en&group_id=g3.
     * Since the group id is a query value, a null group id is omitted rather than rejected. The
     * reply decodes into KyePortInstallments, a different type from the provider list above.
     */
    @GET("chits/group-monthly-cycle/")
    Call<KyePortInstallments> getChitInstallments(@Header("Authorization") String authorization,
                                                  @Query("advisor_id") String advisor_id,
                                                  @Query("language") String language,
                                                  @Query("group_id") String group_id);


    /**
     * IO OPERATION FOR AEPS SURVEY CHECK
     * */

    @GET("survey-form/check-coupon-survey")
    Call<SurveyCheckModel> getSurveyStatusCheck(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @Query("customer_number") String customer_number,
                                                @Query("name") String name,
                                                @Query("advisor_id") String advisor_id,
                                                @Query("transactionID") String transactionID);

    /**
     * This path starts with a slash, so Retrofit resolves it against the host root and discards
     * any path the base URL carries. Every other endpoint here is relative and keeps that base
     * path. If the base URL already ends in api/v1/, both kinds reach the same prefix; with any
     * other base path, this call goes elsewhere. The form_id value fills one segment before the
     * trailing slash: form 5 and language en give /api/v1/survey-form/5/?language=en.
     */
    @GET("/api/v1/survey-form/{form_id}/")
    Call<Facebook> getFacebookSurveyDetails(@Header("Authorization") String authorization,
                                            @Path("form_id") String form_id,
                                            @Query("language") String language);


    /**
     * TRAINING SECTION FOR BA'S
     * */
    @GET("training/status/")
    Call<TrainingBaseListModel> getTrainingData(@Header("Authorization") String authorization,
                                                @Query("language") String language,
                                                @Query("user_id") String user_id,
                                                @Query("name") String name,
                                                @Query("number") String number);

    /**
     * Fetches training entries under training/ with six query filters: user_id, type, status,
     * training_type, search and language. Any of them is dropped when null. It decodes the same
     * TrainingBaseListModel as getTrainingData, which targets training/status/ and filters by name
     * and number instead, so one model reads both replies. For example, language en, user u1, type
     * faq and the other filters null give GET training/?language=en&user_id=u1&type=faq.
     */
    @GET("training/")
    Call<TrainingBaseListModel> getTrainingFaqData(@Header("Authorization") String authorization,
                                                   @Query("language") String language,
                                                   @Query("user_id") String user_id,
                                                   @Query("type") String type,
                                                   @Query("status") String status,
                                                   @Query("training_type") String training_type,
                                                   @Query("search") String search);


    /**
     * Fetches a service agreement with both the service code and the language in the path, the
     * language under the placeholder lan rather than as the language query most methods use. For
     * example, code S1 and lan en give GET service-agreements/S1/en. Because both are path values,
     * neither may be null. academyTrainingList and academyDetailsTrainingList likewise carry
     * language in the path.
     */
    @GET("service-agreements/{service_code}/{lan}")
    Call<MyServicesAgreementCopy> getServiceAgreement(@Header("Authorization") String authorization,
                                                      @Path("service_code") String service_code,
                                                      @Path("lan") String lan);

    /**
     * Requests the prefilled application for an advisor, addressed only by the advisor_id path
     * segment with no query parameters: GET agreements/get-prefilled-application-link/a7. The
     * reply decodes into MyServicesApplicationPDFCopy. A null advisor id fails the call when it
     * runs, and an id containing a slash is encoded as %2F rather than forming a deeper path.
     */
    @GET("agreements/get-prefilled-application-link/{advisor_id}")
    Call<MyServicesApplicationPDFCopy> getServiceApplication(@Header("Authorization") String authorization,
                                                             @Path("advisor_id") String advisor_id);


    /**
     * DMT START HERE
     * */
    @GET("dmt/remitters/{advisor_id}")
    Call<DMTRemittersDataList> getDMTRemitterList(@Header("Authorization") String authorization,
                                                  @Path("advisor_id") String advisor_id,
                                                  @Query("language") String language,
                                                  @Query("search") String search,
                                                  @Query("page") String page,
                                                  @Query("limit") String limit);

    /**
     * Registers a remitter by posting DMTRegisterRemitterBody as the converted request body, with
     * language as a query, and decodes DMTRegisterRemitterReturn. The related call
     * checkRemitterVerifyOTP differs on several points: it PUTs DMTRemittersRegisterOTP to
     * dmt/validate-remitter-registration without any language query and returns a raw
     * ResponseBody. The trailing slash in dmt/register-remitter/ is sent as written, and a null
     * body fails the call.
     */
    @POST("dmt/register-remitter/")
    Call<DMTRegisterRemitterReturn> storeRemitterDetails(@Header("Authorization") String authorization,
                                                         @Query("language") String language,
                                                         @Body DMTRegisterRemitterBody dmtRegisterRemitterBody);

    //DMT REMITTERS TRANSACTION REGISTERED HISTORY
    @GET("dmt-transfer")
    Call<DMTRemittersTransactionList> getDMTRemitterTransactionList(@Header("Authorization") String authorization,
                                                                    @Query("advisor") String advisor_id,
                                                                    @Query("remitter") String remitter_number,
                                                                    @Query("language") String language,
                                                                    @Query("search") String search,
                                                                    @Query("page") String page,
                                                                    @Query("limit") String limit);

    //SPLITED CATOGORY FOR VALIDATE THE REMITTERS OTP
    @PUT("dmt/validate-remitter-registration")
    Call<ResponseBody> checkRemitterVerifyOTP(@Header("Authorization") String authorization,
                                              @Body DMTRemittersRegisterOTP dmtRemittersRegisterOTP);

    //CHECKING VALIDATION OF TRANSACTION FOR REMITTER
    @GET("dmt/verify-beneficiary/{advisor_id}/{remitter_number}/{beneficiary_number}")
    Call<BeneficiaryVerificationData> getBeneficiaryVerifyDetails(@Header("Authorization") String authorization,
                                                                  @Path("advisor_id") String advisor_id,
                                                                  @Path("remitter_number") String remitter_number,
                                                                  @Path("beneficiary_number") String beneficiary_number);

    /**
     * Asks for the processing fee with all four values as path segments: advisor, remitter number,
     * beneficiary number and amount. For example, a7, r1, b2 and 500 give GET
     * dmt/beneficiary/a7/r1/b2/500. The amount travels as text, so a decimal such as 500.50 keeps
     * its dot, which a segment allows, while a space or slash would be percent-encoded. No
     * language query or body is sent. Verification of the same three ids uses
     * dmt/verify-beneficiary, and cancelBeneficiaryTransaction uses them without the amount.
     */
    @GET("dmt/beneficiary/{advisor_id}/{remitter_number}/{beneficiary_number}/{amount}")
    Call<BeneficiaryProcessingFeeData> getProcessingFeeDetails(@Header("Authorization") String authorization,
                                                               @Path("advisor_id") String advisor_id,
                                                               @Path("remitter_number") String remitter_number,
                                                               @Path("beneficiary_number") String beneficiary_number,
                                                               @Path("amount") String amount);


    /**
     * This PUT has no body parameter, but Retrofit still sends an empty request body because PUT
     * requires one, so the server receives zero bytes. The three ids match the first three
     * segments of getProcessingFeeDetails, for example PUT
     * dmt-transfer/validate-fee-duduction/a7/r1/b2. The reply is a raw ResponseBody, so the caller
     * reads the outcome itself. For a non-2xx status, body() is null and the content sits in
     * errorBody().
     */
    @PUT("dmt-transfer/validate-fee-duduction/{advisor_id}/{remitter_number}/{beneficiary_number}")
    Call<ResponseBody> cancelBeneficiaryTransaction(@Header("Authorization") String authorization,
                                                    @Path("advisor_id") String advisor_id,
                                                    @Path("remitter_number") String remitter_number,
                                                    @Path("beneficiary_number") String beneficiary_number);

    @POST("dmt/register-beneficiary/")
    Call<ResponseBody> storeBeneficiaryDetails(@Header("Authorization") String authorization,
                                               @Query("language") String language,
                                               @Body DMTRegisterBeneficiaryBody dmtRegisterBeneficiaryBody);

    /**
     * Posts a transfer to dmt-transfer, the same path that getDMTRemitterTransactionList reads
     * with GET; only the HTTP method tells the two apart. The registered converter serializes the
     * BeneficiaryTransactionBody, and the reply decodes into DMTRemittersTransactionReturn. The
     * list call filters with the query keys advisor and remitter, not advisor_id, which its Java
     * parameter names do not reveal. getDMTTransactionStatus polls by id under
     * dmt-transfer/check-status.
     */
    @POST("dmt-transfer")
    Call<DMTRemittersTransactionReturn> storeBeneficiaryTransactionDetails(@Header("Authorization") String authorization,
                                                                           @Query("language") String language,
                                                                           @Body BeneficiaryTransactionBody beneficiaryTransactionBody);

    /**
     * Lists the beneficiaries of one remitter, with advisor_id and remitter_number as path
     * segments and language, search, page and limit as queries. For example, with search null the
     * call is GET dmt/beneficiaries/a7/r1?language=en&page=1&limit=20. The path uses the plural
     * beneficiaries, distinct from the dmt/beneficiary prefix of the fee lookup. page and limit
     * are Strings, so a null value drops that key instead of failing.
     */
    @GET("dmt/beneficiaries/{advisor_id}/{remitter_number}")
    Call<BeneficiaryDataList> getBeneficiaryList(@Header("Authorization") String authorization,
                                                 @Path("advisor_id") String advisor_id,
                                                 @Path("remitter_number") String remitter_number,
                                                 @Query("language") String language,
                                                 @Query("search") String search,
                                                 @Query("page") String page,
                                                 @Query("limit") String limit);

    /**
     * Polls a transfer by the transaction id in its path, sending only the Authorization header:
     * GET dmt-transfer/check-status/T9. It returns a raw ResponseBody, so nothing is decoded into
     * a model and the caller parses the buffered text. As with the other raw replies, a non-2xx
     * status leaves body() null with the server's content in errorBody(), so a polling loop has to
     * check isSuccessful before reading. A null id fails the call when it runs.
     */
    @GET("dmt-transfer/check-status/{transaction_id}")
    Call<ResponseBody> getDMTTransactionStatus(@Header("Authorization") String authorization,
                                               @Path("transaction_id") String transaction_id);




}
