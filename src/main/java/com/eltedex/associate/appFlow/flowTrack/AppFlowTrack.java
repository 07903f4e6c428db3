/*
 * Keeps a running log of app steps and a date string in persistent storage through HelpRemember,
 * which ErrorCatch reads into its reports.
 */
package com.eltedex.associate.appFlow.flowTrack;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.helper.HelpRemember;

public class AppFlowTrack {

    /**
     * Each entry is appended after "->". If the stored log is longer than 2000 characters it is
     * cleared first, so a 2001-character log becomes "->step", and the log can exceed 2000 by one
     * entry.
     */
    public static void appFlowLog(String appFlowData){
        String appFlow = HelpRemember.getString(AppConstants.APP_FLOW_LOG,"");
        appFlow = appFlow.length() <= 2000 ? appFlow : "";
        HelpRemember.putString(AppConstants.APP_FLOW_LOG, appFlow+"->"+appFlowData);
    }

    public static void appFlowLogDate(String date){
        HelpRemember.putString(AppConstants.APP_FLOW_LOG_DATE, date);
    }

    public static String appFlowLogData(){
        return HelpRemember.getString(AppConstants.APP_FLOW_LOG,"");
    }

    public static String appFlowLogDateData(){
        return HelpRemember.getString(AppConstants.APP_FLOW_LOG_DATE,"");
    }
}
