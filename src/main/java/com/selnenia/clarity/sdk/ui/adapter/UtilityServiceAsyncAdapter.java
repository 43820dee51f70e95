/*
 * Declares license queries that return Strings, one of them for a list of service tags.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import java.util.List;

public interface UtilityServiceAsyncAdapter {

    String checkLicenseAvailabilityForServers(List<String> serviceTags);

    String getLicenseData();

}
