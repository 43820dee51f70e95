/*
 * Sends database backup, restore, restore-and-enroll and connection-test requests as SOAP messages
 * and returns the status text from each reply. One WebServiceTemplate is created by the field
 * initializer, and the constructor then gives it a JAXB marshaller for the restoredb model package
 * and a fault resolver, so every call shares that setup. setDefaultUrl must run before any call,
 * because each call is posted to the address it stores. Each public method builds one request
 * object, sends it with a new TejasServiceMessageCallBack, casts the reply to the matching
 * response type and returns one string from it.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.BackupDatabaseRequest;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.BackupDatabaseResponse;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDBAndEnrollRequest;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDBAndEnrollResponse;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDatabaseRequest;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDatabaseResponse;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.TestConnectionRequest;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.TestConnectionResponse;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.service.SpectreFaultMsg;
import com.selnenia.tejas.admin.ui.adapter.service.BackupAndRestoreAdapter;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class BackupAndRestoreAdapterImpl  extends BaseServiceAdapter
	implements BackupAndRestoreAdapter {

	private final Logger log =
		Logger.getLogger(BackupAndRestoreAdapterImpl.class);

	/**
	 * Text form of serviceURL, set only by setDefaultUrl; it is null until then, and every request
	 * is addressed to it.
	 */
	private String defaultUrl;

	/**
	 * Parsed form of the same address; it keeps its earlier value if a later setDefaultUrl throws,
	 * because the assignment never happens.
	 */
	private URL serviceURL = null;

	/**
	 * Field initializers run before the constructor body, so this call finds the field still null
	 * and creates the template, which lets the constructor configure it without a null check.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();

    /**
     * @return the defaultUrl
     */
    public String getDefaultUrl() {
    return defaultUrl;
    }
    
    public BackupAndRestoreAdapterImpl() {
		// When a reply carries a SOAP fault, the template hands it to this resolver instead of
		// unmarshalling it as a normal response.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		// The JAXB context is built from this package, so every request and response class sent
		// through the template must belong to it; one marshaller object serves both directions.
		Jaxb2Marshaller marshaller =  new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.restoredb.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

    
	/**
	 * Get the WebServiceTemplate soapServiceTemplate
	 *
	 * @return Default template
	 */
    public WebServiceTemplate getSoapServiceTemplate() {
        // Creates the template lazily; after construction the field is already set, so later calls
        // return that same configured instance.
        if (soapServiceTemplate == null) {

            soapServiceTemplate = new WebServiceTemplate();
        }

        return soapServiceTemplate;
    }


	/**
	 * @param defaultSecurityUrl
	 *            the defaultSecurityUrl to set
	 */
	public void setDefaultUrl(String defaultSecurityUrl) {

		// The base from ContextUtility and the given path are joined with no separator, so any
		// slash between them must come from one of the two; a null on either side becomes the text
		// null inside the address.
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:" + baseURL);
		log.info("Default URL got is:" + defaultSecurityUrl);


		try {
			serviceURL = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// Rethrown as an unchecked exception, so the setter needs no throws clause; defaultUrl
			// keeps its earlier value.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);

		}

		this.defaultUrl = serviceURL.toString();
		log.info("Default URL updated to:" + this.getDefaultUrl());
	}

	/**
	 * @return the serviceURL
	 */
	public URL getServiceURL() {
		return this.serviceURL;
	}
	
	@Override
	public String restoreAppliance( String ipAddress, String scomMSFqdn ) throws SpectreFaultMsg {

		log.info( "restoreAppliance:::impl:::ipAddress:::" + ipAddress );
		log.info( "restoreAppliance:::impl:::scomMSFqdn:::" + scomMSFqdn );
		RestoreDBAndEnrollRequest restoreDatabase	=	new RestoreDBAndEnrollRequest();
		restoreDatabase.setBackUpIpAddress(ipAddress);
		restoreDatabase.setScomMSFqdn(scomMSFqdn);
		// The cast assumes the service answers with exactly this type; a reply of any other type
		// raises ClassCastException.
		RestoreDBAndEnrollResponse restoreDatabaseEnrollResponse = (RestoreDBAndEnrollResponse)soapServiceTemplate.marshalSendAndReceive(
				this.getDefaultUrl(), restoreDatabase,
				new TejasServiceMessageCallBack(true));
		return restoreDatabaseEnrollResponse.getRestoreStatus();
	}


	@Override
	public String restoreApplianceUsingPath( String consoleProfileID, String restorePath, String restorePathPassword  )
			throws SpectreFaultMsg {
		log.info( "restoreApplianceUsingPath:::impl:::consoleProfileID:::" + consoleProfileID );
		RestoreDatabaseRequest restoreDatabaseRequest = new RestoreDatabaseRequest();
		restoreDatabaseRequest.setConsoleProfileID(consoleProfileID);
		// The encryption password travels in the request body together with the path and profile
		// ID.
		restoreDatabaseRequest.setEncryptionPassword(restorePathPassword);
		restoreDatabaseRequest.setPath(restorePath);
		log.info("restorePath ::: " + restorePath);
		// Sent to the address stored by setDefaultUrl; the reply is cast to the restore response
		// type before its text is read.
		RestoreDatabaseResponse restoreDatabaseResponse = (RestoreDatabaseResponse)soapServiceTemplate.marshalSendAndReceive(
				this.getDefaultUrl(), restoreDatabaseRequest, new TejasServiceMessageCallBack(true));
		return restoreDatabaseResponse.getResponse();
	}


	@Override
    public String backupAppliance(String consoleProfileID, String backupPath,
            String backupEncryptPassword) throws SpectreFaultMsg {
        log.info("backupAppliance:::impl:::consoleProfileID:::"
                + consoleProfileID);
        BackupDatabaseRequest backupDatabaseRequest = new BackupDatabaseRequest();
        backupDatabaseRequest.setConsoleProfileID(consoleProfileID);
        backupDatabaseRequest.setEncryptionPassword(backupEncryptPassword);
        backupDatabaseRequest.setPath(backupPath);
        // Uses the same request shape as the restore-by-path call, but with the backup request and
        // response types.
        BackupDatabaseResponse backupDatabaseResponse = (BackupDatabaseResponse) soapServiceTemplate
                .marshalSendAndReceive(this.getDefaultUrl(),
                        backupDatabaseRequest, new TejasServiceMessageCallBack(
                                true));
        return backupDatabaseResponse.getResponse();
    }

    @Override
	public String testConnection( String consoleProfileID, String path )
			throws SpectreFaultMsg {
		log.info( "testConnection:::impl:::consoleProfileID:::" + consoleProfileID );

		TestConnectionRequest testConnectionRequest	= new TestConnectionRequest();
		testConnectionRequest.setConsoleProfileID(consoleProfileID);
		testConnectionRequest.setPath(path);
		TejasServiceMessageCallBack callBack = null;
		// Kept in a local variable so the same callback object can be logged after the call
		// returns.
		callBack = new TejasServiceMessageCallBack(true);
		TestConnectionResponse testConnectionResponse	=	(TestConnectionResponse)soapServiceTemplate.marshalSendAndReceive(
				this.getDefaultUrl(), testConnectionRequest, callBack);

		log.info( "callBack : " + callBack.toString() );
		return testConnectionResponse.getResponse();
	}

}
