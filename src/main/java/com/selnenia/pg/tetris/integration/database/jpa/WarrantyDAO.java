/*
 * Stores Warranty entities through Spring's Hibernate template and fetches warranty data from
 * remote services. A SOAP asset client reads its WSDL address and optional proxy settings from
 * configurationDAO, sets the proxy JVM-wide just before the call and clears it afterwards.
 * testProxySettings opens one HTTPS request, through a proxy or directly, and reports the outcome
 * through user-facing log messages. The XML lookup turns the response's asset warranties into new
 * Warranty objects with start and end dates and a days-left count, ready for saveOrUpdateWarranty.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOErrorCode;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.spectre.integration.database.jpa.WarrantyRepository;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.business.proxy.ProxyConfiguration;
import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.spectre.common.protocol.wsman.SpectreAuthenticator;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.Faults;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.GetAssetWarrantyResponse;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.Response;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.WarrantyHelper;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.support.webservices.ArrayOfAsset;
import com.selnenia.support.webservices.AssetService;
import com.selnenia.support.webservices.AssetServiceSoap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.axis.utils.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository(value = "warrantyRepository")
@Transactional
public class WarrantyDAO extends HibernateDaoSupport implements
        WarrantyRepository {

    /**
     * Log4j logger reference
     */
    private static Logger log = Logger.getLogger(WarrantyDAO.class);

    /**
     * Supplies every configuration value read here, including http.useProxy, the proxy keys,
     * webservice.asset.wsdl, assetDetailsURL and warrantyURLAppKey.
     */
    @Autowired
    private ConfigurationRepository configurationDAO;

    /**
     * Set session factory.
     * 
     * @param sessionFactory
     *            the session factory
     */
    @Autowired
    protected void setDAOSessionFactory(SessionFactory sessionFactory) {
        // getHibernateTemplate only works once a session factory is set, so every persistence
        // method depends on this autowired setter having run.
        super.setSessionFactory(sessionFactory);
    }

    @Override
    public void saveOrUpdateWarranty(Warranty warranty)
            throws SpectreDAOException {
        // Hibernate decides between insert and update by whether the entity is transient or
        // already has an identity.
        getHibernateTemplate().saveOrUpdate(warranty);
    }

    @Override
    public void saveOrUpdateWarranty(List<Warranty> warrantyList)
            throws SpectreDAOException {
        // Each element is saved one at a time in the same transaction, so an empty list does
        // nothing.
        for (Warranty warranty : warrantyList) {
            getHibernateTemplate().saveOrUpdate(warranty);
        }
    }

    @Override
    public void deleteWarranty(List<Warranty> warrantyListToDelete) {
        // Removes each given entity through the session, so they must be entities Hibernate can
        // identify as persistent rows.
        getHibernateTemplate().deleteAll(warrantyListToDelete);
    }

    @Override
    public void deleteByServiceTag(final String serviceTag) {
        log.info("Entering the method deleteById: " + serviceTag);
        this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session)
                    throws HibernateException {
                // An HQL bulk delete runs directly against the database without loading the rows,
                // so no cascades or entity callbacks fire, and Warranty objects already in the
                // session are not updated.
                Query query = session
                        .createQuery("delete from Warranty where serviceTag=:serviceTag");
                query.setString("serviceTag", serviceTag);
                // The deleted row count is returned to execute, but this method discards it.
                return query.executeUpdate();
            }
        });
        log.info("Exiting the method deleteById: " + serviceTag);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Warranty> findByServiceTag(final String serviceTag)
            throws SpectreDAOException {
        // The positional parameter ?0 is bound to serviceTag, and no match gives an empty list.
        return (List<Warranty>) getHibernateTemplate().find("from Warranty where serviceTag=?0",
                serviceTag);
    }

    @Override
    public ArrayOfAsset getAssetInformation(String guid,
            String applicationName, String serviceTags)
            throws SpectreDAOException {

        // The URL is resolved first, so missing or malformed configuration throws before any JVM
        // proxy state is changed.
        URL assetServiceUrl = this.getAssetServiceURL();

        // Boolean.valueOf is true only for "true" in any case, so a missing key or any other value
        // means a direct connection.
        boolean useProxy = Boolean.valueOf(configurationDAO
                .findConfigurationByKeyAsString("http.useProxy"));
        if (useProxy) {
            log.info("Using proxy to access asset web service");
            this.setProxySettings();
        } else {
            log.info("Not using proxy to access asset web service");
        }

        log.info("Trying to get warranty information for following service tags :"
                + serviceTags);
        ArrayOfAsset assets;
        try {
            // The client is built inside the try, so the proxy settings cover both its
            // construction and the call, and they are cleared even if construction fails.
            AssetService service = new AssetService(assetServiceUrl);
            AssetServiceSoap assetService = service.getAssetServiceSoap();

            assets = assetService.getAssetInformation(guid,
                    applicationName, serviceTags);
        } finally {
            // The proxy properties and the default Authenticator are JVM-wide, so they are reset
            // after the call, whether or not it throws.
            if (useProxy) {
                this.clearProxySettings();
            }
        }
        return assets;

    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Warranty> findByHostName(String hostName)
            throws SpectreDAOException {
        // The query walks the device association, matching warranties whose device has the given
        // host name.
        return (List<Warranty>) getHibernateTemplate().find(
                "from Warranty where device.hostName=?0", hostName);
    }

    private void setProxySettings() {
        // All keys are read in one map lookup, and any key without a value yields null below, so
        // that setting is skipped.
        List<String> keyList = Arrays.asList(new String[] { "http.proxyHost",
                "http.proxyPort", "http.proxyUser", "http.proxyPassword",
                "webservice.asset.wsdl", "assetDetailsURL" });
        Map<String, String> proxySettings = configurationDAO
                .findConfigurationByKeysAsStringMap(keyList);

        // Used here only to decrypt the stored proxy password.
        ProxyInfo proxy = new ProxyInfo();
        String proxyHost = proxySettings.get("http.proxyHost");
        String proxyPort = proxySettings.get("http.proxyPort");
        String proxyUser = proxySettings.get("http.proxyUser");
        String proxyPassword = proxySettings.get("http.proxyPassword");
        String wsdUrl = proxySettings.get("webservice.asset.wsdl");

        // A missing host or port leaves the current JVM property untouched rather than clearing
        // it.
        if (proxyHost != null) {
            System.setProperty("http.proxyHost", proxyHost);
        }

        if (proxyPort != null) {
            System.setProperty("http.proxyPort", proxyPort);
        }

        // An authenticator is installed only when both user and password are configured. The
        // password is stored encrypted and decrypted here, and the WSDL address is passed as the
        // third argument.
        if ((proxyUser != null) && (proxyPassword != null)) {
            Authenticator.setDefault(new SpectreAuthenticator(proxyUser,
                    proxy.decryptPassword(proxyPassword), wsdUrl));
        }
    }

    private void clearProxySettings() {
        // Removes the two properties setProxySettings may set and uninstalls the default
        // Authenticator, so later HTTP connections go direct again.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");

        Authenticator.setDefault(null);
    }

    /**
     * A null config or an empty value throws MISSING_CONFIGURATION. A value java.net.URL cannot
     * parse throws MALFORMED_URL.
     */
    URL getAssetServiceURL() throws SpectreDAOException {
        Configuration config = configurationDAO
                .findConfigurationByKey("webservice.asset.wsdl");
        if ((config == null) || (StringUtils.isEmpty(config.getValue()))) {
            throw new SpectreDAOException(
                    SpectreDAOErrorCode.SPECTRE_DAO_MISSING_CONFIGURATION,
                    "No configuration found for key webservice.asset.wsdl");
        }
        String assetServiceUrl = config.getValue();
        log.info("Using wsdl at " + assetServiceUrl
                + " for asset web service.");

        URL wsdlUrl = null;
        try {
            wsdlUrl = new URL(assetServiceUrl);
        } catch (MalformedURLException e) {
            throw new SpectreDAOException(
                    SpectreDAOErrorCode.SPECTRE_DAO_MALFORMED_URL,
                    "Bad URL for asset web service " + assetServiceUrl);
        }
        return wsdlUrl;
    }

    /**
     * Returns the URL used to test the proxy connection, or null if it is
     * malformed.
     */
    public URL getURLToTestProxy() {
        // If construction fails, null is returned, and testProxySettings then reaches
        // urlToTest.toString() and reports a failed test through its NullPointerException handler.
        URL testDellSupportURL = null;
        try {
            testDellSupportURL = new URL("https://www.support.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return testDellSupportURL;
    }

    /**
     * Test proxy settings by connecting to the test URL, return true if test
     * succeed.
     */
    @Override
    public boolean testProxySettings() throws Exception {

        log.info("Testing proxy settings using asset web service");
        BufferedReader in = null;
        HttpsURLConnection conn = null;
        boolean bReturnValue = false;
        try {
            URL urlToTest = this.getURLToTestProxy();

            ProxyConfiguration proxyConfiguration = new ProxyConfiguration();

            Proxy javaProxy = null;

            // Loads the proxy settings for the test URL into proxyConfiguration before its getters
            // are read below.
            proxyConfiguration.getProxySetting(urlToTest.toString());

            // A proxy is built only when proxy use is on and the host is non-empty. Otherwise the
            // request goes out with NO_PROXY.
            if (proxyConfiguration.useProxy()
                    && proxyConfiguration.getProxyHost() != null
                    && proxyConfiguration.getProxyHost().length() > 0) {
                log.info("Creating java proxy for testing proxy connection: "
                        + proxyConfiguration.getProxyHost()
                        + ":"
                        + proxyConfiguration.getProxyPort());
                javaProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
                        proxyConfiguration.getProxyHost(),
                        proxyConfiguration.getProxyPort()));
            }

            if (javaProxy != null) {
                // The cast holds because the test URL uses https, which yields an
                // HttpsURLConnection.
                conn = (HttpsURLConnection) urlToTest.openConnection(javaProxy);
                if (proxyConfiguration
                        .getProxyUsernamePasswordEncrypted() != null
                        && proxyConfiguration
                                .getProxyUsernamePasswordEncrypted().length() > 0) {
                    // The stored value is sent unchanged after the Basic scheme, so it must
                    // already be in the encoded credential form that scheme expects.
                    conn.setRequestProperty("Proxy-Authorization", "Basic "
                            + proxyConfiguration
                                    .getProxyUsernamePasswordEncrypted());
                }
            } else {
                log.info("Use proxy checkbox is not selected. Not using proxy for testing.");
                conn = (HttpsURLConnection) urlToTest
                        .openConnection(Proxy.NO_PROXY);
            }
            // 30 * 1000 = 30000 ms, so a stalled connect or read fails with a
            // SocketTimeoutException, an IOException, after 30 seconds each.
            conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(30 * 1000);
            in = new BufferedReader(new InputStreamReader(
                    conn.getInputStream()));
            // Reading one line makes the request go out and the response arrive. getInputStream
            // throws an IOException for an HTTP error status, so only a readable response counts
            // as success.
            in.readLine();
            log.info("proxy test successful. Successfully connected to wsdl url.");
            bReturnValue = true;

            String msg = FriendlyLogMessage.createLogMessage(
                    "PROXY_TEST_COMPLETE_SUCCESS", new String[] {});
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        } catch (NullPointerException e) {
            log.error("NullPointerException: proxy service test failed"
                    + e.getMessage(), e);
            String msg = FriendlyLogMessage.createLogMessage(
                    "PROXY_TEST_COMPLETE_FAILED",
                    new String[] { e.getMessage() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw e;
        } catch (UnknownHostException e) {
            log.error("UnknownHostException: proxy service test failed"
                    + e.getMessage(), e);
            String msg = FriendlyLogMessage.createLogMessage(
                    "PROXY_TEST_FAILED_CHK_PROXY",
                    new String[] { e.getMessage() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw e;
        } catch (IOException e) {
            log.error("IOException: proxy service test failed" + e.getMessage(),
                    e);
            String msg = FriendlyLogMessage.createLogMessage(
                    "PROXY_TEST_FAILED_CHK_PROXY",
                    new String[] { e.getMessage() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw e;
        } finally {
            // Close errors are swallowed so they cannot replace the result or the exception
            // already being thrown. The reader is closed before the connection is dropped.
            try {
                log.info("Closing Reader");
                if (in != null)
                    in.close();
            } catch (Exception ex1) {

            }
            try {
                log.info("Closing Connection");
                if (conn != null)
                    conn.disconnect();

            } catch (Exception ex2) {

            }
        }
        // Every catch rethrows, so this line is reached only after bReturnValue was set to true.
        return bReturnValue;
    }

    /**
     * Calls the service tag web services and iterates through the response to
     * retrieve the warranty information for the passed serviceTags.
     * 
     * @param serviceTags
     *            service tags for which warranty information has to be fetched
     * @return List of Warranty Data object list.
     * @throws SpectreDAOException
     */
    @Override
    public List<Warranty> getAssetInformation(String serviceTags)
            throws SpectreDAOException {
        // Reading service tag URL
        String pSserviceTagURL = configurationDAO.findConfigurationByKey(
                "assetDetailsURL").getValue();
        // Neither configuration lookup is null-checked, so a missing entry ends in a
        // NullPointerException instead of a SpectreDAOException.
        String pAppKey = configurationDAO.findConfigurationByKey(
                "warrantyURLAppKey").getValue();
        // Fetches the raw XML for the given service tags from the configured address, using the
        // app key.
        String assetResponseXML = WarrantyHelper.getWarrantyXMLResponse(
                serviceTags, pSserviceTagURL, pAppKey);

        // Unmarshals the XML into the generated response type, whose result holds either faults or
        // a response.
        GetAssetWarrantyResponse warrantyResponse = XmlHelper
                .xmlToObject(assetResponseXML, false,
                        GetAssetWarrantyResponse.class);

        List<Warranty> warrantyList = null;
        String serviceTag = null;

        // Faults and response both come from the same result object, so that result must be
        // present.
        Faults faults = warrantyResponse.getGetAssetWarrantyResult().getFaults();
        Response response = warrantyResponse.getGetAssetWarrantyResult()
                .getResponse();
        // The first two conditions bind more tightly than the ORs, so this fails on a fault
        // exception, or on a response that is missing or has no asset. The log and error arguments
        // carry the requested service tags.
        if (faults != null && faults.getFaultException() != null
                || response == null || response.getDellAsset() == null) {
            // The fault message is logged only when a fault exception exists. An empty response
            // logs null.
            String faultMessage = (faults != null && faults.getFaultException() != null)
                    ? faults.getFaultException().getMessage() : null;
            log.error("Unable to get warranty information for service tag:"
                    + serviceTags + " due to following error: "
                    + faultMessage);
            // The lines below dereference response and its asset, so they rely on this call not
            // returning normally.
            ExceptionUtilities.handleSpectreRuntimeException(237005,
                    new String[] { serviceTags });
        }

        // Only the single asset in the response is mapped. The service tag stored on each record
        // comes from that asset, not from the request string.
        Response.DellAsset dellAsset = response.getDellAsset();
        List<Response.DellAsset.Warranties.Warranty> warranties = dellAsset
                .getWarranties() != null ? dellAsset.getWarranties().getWarranty() : null;
        serviceTag = dellAsset.getServiceTag();

        // With no warranties element, warrantyList stays null and the method returns null rather
        // than an empty list. An empty element gives an empty list.
        if (warranties != null) {
            log.info(warranties.size() + " warranties retrieved.");
            warrantyList = new ArrayList<Warranty>();
            for (Response.DellAsset.Warranties.Warranty warranty : warranties) {
                Warranty warrantyDO = new Warranty();
                // Every record gets its own creation time taken when it is mapped.
                warrantyDO.setCreationTime(new Date());
                warrantyDO.setServiceTag(serviceTag);
                warrantyDO.setProvider(warranty.getServiceProvider());
                warrantyDO.setServiceLevelCode(warranty.getServiceLevelCode());
                warrantyDO.setServiceLevelDescription(warranty
                        .getServiceLevelDescription());
                warrantyDO.setEntitlementType(warranty.getEntitlementType());
                // Each XMLGregorianCalendar is converted through GregorianCalendar to a Date, and
                // an absent date leaves that field unset.
                XMLGregorianCalendar xEndDate = warranty.getEndDate();
                if (xEndDate != null) {
                    warrantyDO.setEndDate(xEndDate.toGregorianCalendar()
                            .getTime());
                }
                XMLGregorianCalendar xStartDate = warranty.getStartDate();
                if (xStartDate != null) {
                    warrantyDO.setStartDate(xStartDate.toGregorianCalendar()
                            .getTime());
                }

                // currentDate and the new Date() in the comparison are separate clock reads, a few
                // instants apart.
                Date currentDate = new Date();
                // compare returns DatatypeConstants.GREATER (1) only when the end date is after
                // now. An equal, past, undecidable (INDETERMINATE) or absent end date gives 0 days
                // left. Otherwise the value is one more than SpectreUtils.diff, so a diff of 9
                // stores 10.
                if (xEndDate != null
                        && xEndDate.compare(DateTimeUtils
                                .date2Gregorian(new Date())) == 1) {
                    warrantyDO.setDaysLeft(SpectreUtils.diff(xEndDate
                            .toGregorianCalendar().getTime(), currentDate) + 1);
                } else {
                    warrantyDO.setDaysLeft(0);
                }
                warrantyList.add(warrantyDO);
            }
        }
        // Records keep the order of the warranties in the response, or the result is null when
        // none were present.
        return warrantyList;
    }
}
