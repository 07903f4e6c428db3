package com.eltedex.associate.apiInterface;

import com.eltedex.associate.onboardingBA.model.OnBoardingRevenueModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service interface of the data service (ApiClient.getFlaskDataClient). Paths are
 * relative to its base URL, which ends in "/".
 */
public interface ApiInterfaceFlask {

    //REVENUE OF ONE ON-BOARDED BA; period: "month"
    @GET("revenue/")
    Call<OnBoardingRevenueModel> getRevenueDetails(@Query("language") String language,
                                                   @Query("source") String source,
                                                   @Query("ba_id") String ba_id,
                                                   @Query("period") String period);
}
