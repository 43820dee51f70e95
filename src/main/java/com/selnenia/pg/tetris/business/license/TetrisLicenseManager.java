/*
 * Contract for license handling through a checked-exception API: licenses are acquired per host
 * and port or by count, released per host for a list of feature ids, and reported as usage
 * statistics.
 */
package com.selnenia.pg.tetris.business.license;

import java.util.List;

public interface TetrisLicenseManager {

    /**
     * Two acquire overloads: one takes a host name and port, the other a feature id with a count.
     */
    public boolean acquireLicense(String featureId, String hostName, int port) throws Exception;

    public boolean acquireLicense(String featureId, int count) throws Exception;

    /**
     * Returns an int rather than a boolean, unlike both acquire methods.
     */
    public int releaseLicense(String hostName, List<String> featureIds) throws Exception;

    public List<LicenseUsageDetail> viewLicenseStatistics(String hostName) throws Exception;

    public boolean checkLicenseServerConnectivity(String hostName, String username, String password) throws Exception;

    public LicenseUsageDetail getLicenseCummulativeStatistics(String featureId) throws Exception;

    public void importLicenseFile(String hostName, String path) throws Exception;
}
