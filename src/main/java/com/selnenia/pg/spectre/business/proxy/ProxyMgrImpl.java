/*
 * Stores proxy, install-wizard, PSM and warranty-notification settings as keyed properties through
 * ConfigurationService, and tests proxy connectivity. getProxy and setProxy map a ProxyInfo onto
 * the same "http.*" keys. The password is stored in the form ProxyInfo.encryptPassword gives it,
 * and credentials-required is stored as "YES" or "NO". testProxy() hands the check to
 * WarrantyRepository, posts a custom event when it fails, and rethrows. testProxy(ProxyInfo) opens
 * a fixed HTTPS URL through an HTTP proxy built from the argument and succeeds if one response
 * line can be read. ConfigurationService and WarrantyRepository come in through setters and
 * EventService is autowired, so all must be set before use.
 */
package com.selnenia.pg.spectre.business.proxy;

import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.tetris.business.proxy.RenewWarrantyDetail;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.integration.database.jpa.WarrantyRepository;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProxyMgrImpl implements ProxyMgr
{
    private static Logger logger = Logger.getLogger(ProxyMgrImpl.class);

    private ConfigurationService configurationService;
    
    private WarrantyRepository warrantyRepository;

    @Autowired
    private EventService eventService;
    
    public WarrantyRepository getWarrantyRepository() {
		return warrantyRepository;
	}

	public void setWarrantyRepository(WarrantyRepository warrantyRepository) {
		this.warrantyRepository = warrantyRepository;
	}

    public ConfigurationService getConfigurationService()
    {
        return configurationService;
    }

    public void setConfigurationService( ConfigurationService configurationService )
    {
        this.configurationService = configurationService;
    }

    @Override
    public ProxyInfo getProxy()
    {
        ProxyInfo proxy = new ProxyInfo();

        proxy.setHost( getConfigurationService().getProperty( "http.proxyHost" ) );
        proxy.setPort( getConfigurationService().getProperty( "http.proxyPort" ) );
        proxy.setEnabled( getConfigurationService().getPropertyByBoolean( "http.useProxy" ) );
        
        String credentialsRequired = getConfigurationService().getProperty("http.proxyCredentialsRequired");
        
        // The constant comes first, so a null value is handled: credentials are required only for
        // "YES" in any case. Otherwise user name and password stay unset.
        if ( "YES".equalsIgnoreCase(credentialsRequired) ) {
            proxy.setCredentialsRequired(true);
            proxy.setUsername( getConfigurationService().getProperty("http.proxyUser") );
            proxy.setPassword( proxy.decryptPassword( getConfigurationService().getProperty("http.proxyPassword") ) );
        } else {
        	proxy.setCredentialsRequired(false);
        }

        return proxy;
    }

    @Override
    public void setProxy( ProxyInfo proxy )
    {
        // The port is stored in whatever string form ProxyInfo holds; it is only parsed as an int
        // during a connection test.
        this.getConfigurationService().setProperty( "http.proxyPort", proxy.getPort() );
        this.getConfigurationService().setProperty( "http.proxyHost", proxy.getHost() );
        this.getConfigurationService().setPropertyByBoolean( "http.useProxy", proxy.isEnabled() );
        
        if (proxy.isCredentialsRequired()) {
            this.getConfigurationService().setProperty("http.proxyUser", proxy.getUsername());
            this.getConfigurationService().setProperty("http.proxyPassword", proxy.encryptPassword(proxy.getPassword()));
            this.getConfigurationService().setProperty("http.proxyCredentialsRequired", "YES");
        } else {
        	// The user and password keys are not overwritten here, so earlier values stay stored;
        	// getProxy ignores them while the flag is "NO".
        	this.getConfigurationService().setProperty("http.proxyCredentialsRequired", "NO");
        }
    }

    @Override
    public boolean testProxy() throws Exception
    {
    	boolean result = false;
    	try {
    		// Any exception is logged, reported as a posted event, and then rethrown to the
    		// caller.
    		result = getWarrantyRepository().testProxySettings();
    	} catch ( Exception e ) {
            logger.error(e);
            notifyVCenter("Proxy test failed. Reason : " + e.getMessage());
            throw e;
    	}
        
        return result;
    }
    
    @Override
    public boolean testProxy(ProxyInfo proxy) 
    {
        boolean result;
        
        try
        {
            // Every exception from doProxyTest, including the rethrown IOException, becomes false,
            // so callers cannot tell a rejected configuration from a network failure.
            result = doProxyTest(proxy);
        }
        catch ( Exception e )
        {
            logger.error("Testing Proxy settings", e);
            result = false;
        }
        
        return result;
    }

    private void notifyVCenter(String message) {
        // Builds a custom event with a fixed id, attaches the message and posts it through
        // EventService.
        Event customEvent = eventService.CreateCustomEvent(-1000000001);
        customEvent.setMessage(message);
        eventService.PostEvent(customEvent);
    }
    
    @Override
    public boolean getInstallWizardStatus(String consoleNetworkAddress) {
        // The address is lowercased and trimmed, so " Host.A " and "host.a" share one key; a null
        // address throws NullPointerException.
        Boolean installWizardStatus = configurationService
                .getPropertyByBoolean("InstallWizardStatus_" + consoleNetworkAddress.toLowerCase().trim());

        // No stored value means the wizard has never run: true is persisted and returned, so the
        // key exists from then on.
        if (null == installWizardStatus) {
            configurationService.setPropertyByBoolean("InstallWizardStatus_"
                    + consoleNetworkAddress.toLowerCase().trim(), true);
            return true;
        }

        return installWizardStatus;
    }

    @Override
    public void turnOffInstallWizard(String consoleNetworkAddress) {
        // Uses the same key normalisation as getInstallWizardStatus, so turning the wizard off
        // matches the key that method reads.
        configurationService.setPropertyByBoolean(
                "InstallWizardStatus_" + consoleNetworkAddress.toLowerCase().trim(), false);
    }

    @Override
    public boolean getPSMStatus() {
        Boolean psmStatus = configurationService.getPropertyByBoolean("PSM");

        // An absent PSM value defaults to false, and that default is persisted.
        if (null == psmStatus) {
            configurationService.setPropertyByBoolean("PSM", false);
            return false;
        }

        return psmStatus;
    }

    @Override
    public void setPSMStatus(Boolean b) {
        configurationService.setPropertyByBoolean("PSM", b);
    }

    @Override
    public void setWarrantyRenew( RenewWarrantyDetail detail ) {
    	// Stores the enabled flag and both thresholds under separate keys; getWarrantyRenew reads
    	// the same three keys back.
    	configurationService.setPropertyByBoolean("IsWarrantyNotifyEnabled", detail.isRenewWarrantyEnabled());
    	configurationService.setPropertyByInt("WarrantyCriticalThreshold", detail.getCriticalThreshold());
    	configurationService.setPropertyByInt("WarrantyWarningThreshold", detail.getWarningThreshold());
    }

    @Override
    public RenewWarrantyDetail getWarrantyRenew() {
    	RenewWarrantyDetail detail = new RenewWarrantyDetail();
    	
        detail.setCriticalThreshold(configurationService.getPropertyByInt("WarrantyCriticalThreshold"));
        detail.setWarningThreshold(configurationService.getPropertyByInt("WarrantyWarningThreshold"));
        detail.setRenewWarrantyEnabled(configurationService.getPropertyByBoolean("IsWarrantyNotifyEnabled"));
    	
    	return detail;
    }
    
    public boolean doProxyTest(ProxyInfo proxy) throws Exception {
        logger.info("Testing proxy settings using test URL");
        BufferedReader in = null;
        URLConnection conn = null;
        boolean bReturnValue = false;
        try {
            URL urlToTest = getURLToTestProxy();
            
            Proxy javaProxy = createJavaProxyFromProxyInfo(proxy);
            
            // createJavaProxyFromProxyInfo returns NO_PROXY for a disabled or invalid proxy, so
            // the test fails instead of trying a direct connection.
            if (null == javaProxy || Proxy.NO_PROXY == javaProxy) {
                logger.error("There was a problem with the proxy settings. Proxy test fails.");
                return bReturnValue;
            }
            
            // openConnection(Proxy) sends the request through the given proxy rather than the
            // JVM's default proxy settings.
            conn = urlToTest.openConnection(javaProxy);
            
            if ( proxyHasCredentials(proxy) ) {
                logger.info("Setting credentials for proxy access");
                // For user "a" and password "b", the header value is "Basic YTpi".
                conn.setRequestProperty( "Proxy-Authorization", "Basic " + this.getProxyUsernamePasswordEncrypted(proxy) );
            }
            
            // Both timeouts are 30 seconds and must be set before getInputStream, which is where
            // the connection is actually made.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            
            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            
            // The response content is ignored; getting any first line shows the proxy forwarded
            // the request.
            in.readLine(); // just read a line.
            
            logger.info ("proxy test successful. Successfully connected to test url.");
            bReturnValue = true;
            String msg = FriendlyLogMessage.createLogMessage("PROXY_TEST_COMPLETE", new String[] {"succeeded"} );
            
            logger.log( SpectreLogLevel.USER_FACING_SUCCESS , msg );
        } catch (NullPointerException e) {
            logger.error("NullPointerException: proxy service test failed" + e.getMessage(), e);
            String msg = FriendlyLogMessage.createLogMessage("PROXY_TEST_COMPLETE", new String[] {"failed due to NullPointer Exception." });
            logger.log( SpectreLogLevel.USER_FACING_ERROR , msg );
            throw (e);
        } catch (UnknownHostException e) {
            logger.error("UnknownHostException: proxy service test failed" + e.getMessage(), e);
            String msg = FriendlyLogMessage.createLogMessage("PROXY_TEST_FAILED_CHK_PROXY", new String[] {e.getMessage()});
            logger.log( SpectreLogLevel.USER_FACING_ERROR , msg );
            throw (e);
        } catch (IOException e) {
            logger.error("IOException: proxy service test failed" + e.getMessage(), e);
            String msg = FriendlyLogMessage.createLogMessage("PROXY_TEST_FAILED_CHK_PROXY", new String[] {e.getMessage()});
            logger.log( SpectreLogLevel.USER_FACING_ERROR , msg );
            throw (e);
        } finally {
            // Errors while closing are logged and swallowed so they do not replace the exception
            // already being thrown.
            try {
                logger.info("Closing Reader");
                if (null != in) in.close();
            } catch (Exception e) {
                logger.error("Closing Reader", e);
            }
            logger.info("Closing Connection");
            if ( null != conn && conn instanceof HttpsURLConnection ) {
                ((HttpsURLConnection)conn).disconnect();
            }
        } 
        
        return bReturnValue;
    }
    
    private String getProxyUsernamePasswordEncrypted( ProxyInfo proxy )
    {
        String stringToEncode = new String(proxy.getUsername() + ":" + proxy.getPassword());
        // The second argument, false, turns off chunking, so the encoded value has no line breaks
        // that would split the header.
        byte[] encodedData = Base64.encodeBase64(stringToEncode.getBytes(),false);
        String encoded = new String(encodedData);
        return encoded;
    }

    private boolean proxyHasCredentials(ProxyInfo proxy)
    {
        // Both values must be non-empty; if only one is set, no Proxy-Authorization header is
        // sent.
        return StringUtils.isNotEmpty(proxy.getPassword()) && StringUtils.isNotEmpty(proxy.getUsername());
    }

    /**
     * Creates an instance of the java.net.Proxy class from
     * the ProxyInfo class. Returns the java.net.Proxy.NO_PROXY
     * if no proxy is enabled.
     * @param proxy
     * @return
     */
    private Proxy  createJavaProxyFromProxyInfo( ProxyInfo proxy ) {
        // Stays NO_PROXY when the proxy is disabled, the host is null or empty, the port is
        // negative or not an integer, or the address cannot be built. For example, port "70000"
        // parses, but InetSocketAddress rejects it with IllegalArgumentException, so NO_PROXY is
        // returned.
        Proxy javaProxy = Proxy.NO_PROXY;

        if(proxy.isEnabled())
        {
            String proxyHost = proxy.getHost();
            int proxyPort = -1;
            try {

                // A null or non-numeric port string makes parseInt throw NumberFormatException,
                // which is logged below.
                proxyPort = Integer.parseInt(proxy.getPort());

                if(null == proxyHost ||
                   proxyHost.isEmpty() ||
                   proxyPort < 0
                )
                {
                    return javaProxy;
                }

                logger.info("Creating java proxy for testing proxy connection: "+proxyHost+":"+proxy.getPort());
                javaProxy = new Proxy (Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));

            } catch (NumberFormatException e) {
                logger.error("Bad proxy port. " + proxy.getPort() + " is not a valid int.",e);
            } catch (IllegalArgumentException e) {
                logger.error("Error creating java proxy for testing.",e);
            }
        }

        return javaProxy;
    }

    private URL getURLToTestProxy() {
        URL testURL = null;
        try {
            // The test target is fixed; if the URL cannot be built, the method returns null.
            testURL = new URL ("https://www.support.example");
        } catch (MalformedURLException e){
            logger.error("creating URL for proxy test",e);
        }

        return testURL;
    }
}
