/*
 * Classifies a dash-separated version string by the text after its last "-". isHyperSuppported
 * checks that suffix against a fixed list of accepted values, and getHypervisorBuildNumber parses
 * it as a long. getSourceBundleURL maps such a number to a bundle file path.
 */
package com.selnenia.pg.spectre.business.common;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class OSVersion {
   
    public static boolean isHyperSuppported(String vDSI){
        boolean isSupported = false;
        if( vDSI ==null ||vDSI.isEmpty()){
            return false;
        }
        // With no "-" in the input, substringAfterLast yields "", which matches no listed entry,
        // so the result is false.
        String build = StringUtils.substringAfterLast(vDSI, "-");
        List<String> supportedBuildList = new ArrayList<String>();
        supportedBuildList.add("261974");
        supportedBuildList.add("398348");
        supportedBuildList.add("348481");
        supportedBuildList.add("463489");
        if(build!= null && supportedBuildList.contains(build)){
          return true;
        }    
        return isSupported;
    }
    public static long getHypervisorBuildNumber(String vDSI){
        if(vDSI ==null ||vDSI.isEmpty()){
           return 0;
        }
        long buildNumber = 0;
        String build = StringUtils.substringAfterLast(vDSI, "-");
        if(build!= null && !build.isEmpty()){
            // A non-numeric suffix, as in "a-b12", makes Long.valueOf throw NumberFormatException;
            // "x-398348" yields 398348.
            buildNumber = Long.valueOf(build);
        }else{
            return 0;
        }
        return buildNumber;
    }
    
    public static String getSourceBundleURL(long build){
        // Any other build, including the 0 returned for empty input, gets the empty string.
        String url = "";
        if(build == 261974){
            url = "/var/www/html/omsa/omsa_esx_6_4.tar.gz";
        }else if(build == 398348 || build == 348481 || build ==463489 ){
            url = "/var/www/html/omsa/omsa_esx_6_5.tar.gz";
        }
        return url;
    }
}
