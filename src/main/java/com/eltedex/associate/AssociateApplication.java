package com.eltedex.associate;

import android.app.Application;

import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.helper.CustomImageLoader;
import com.eltedex.associate.helper.HelpRemember;
import com.freshchat.consumer.sdk.Freshchat;

/**
 * The app's start: hands the settings store and the network clients their context and gives the
 * help-desk chat its image loader. LoginActivity, the launcher, opens next.
 */
public class AssociateApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        HelpRemember.init(this);
        ApiClient.init(this);
        Freshchat.setImageLoader(new CustomImageLoader());
    }
}
