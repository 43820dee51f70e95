/*
 * Sends save and delete requests for a configuration record to a remote SOAP service and returns
 * the service's replies. Building an instance installs a trust manager and a hostname verifier on
 * HttpClient, and both pass every check to the JVM's default ones, which are captured once when
 * the class loads. Each request builds a new service from the WSDL address in serviceURL, takes
 * its port, attaches the outbound handlers from OutboundRequestHelper and then invokes the
 * operation, so no service or port is reused between calls.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.metrics.VropsConsoleRepository;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.utilities.OutboundRequestHelper;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.DeleteVropsConfigRequest;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.DeleteVropsConfigResponse;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigRequest;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigResponse;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.service.VropsConsoleSDK;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.service.VropsConsoleSDKPort;
import com.sun.ws.management.transport.HttpClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;

public class VropsAdapterDAO implements VropsConsoleRepository {

	private static final Logger logger = Logger.getLogger(VropsAdapterDAO.class);
	
	
	/**
	 * Namespace part of the service QName; together with SERVICE_PORT it has to match a service
	 * declared in the WSDL, or building the service object fails.
	 */
	private static final String SERVICE_NAME = "http://pg.selnenia.com/vcenter/vropsconsolesdk/ws";
	private static final String SERVICE_PORT = "VropsConsoleSDK";
	
	/**
	 * Read on every getService call, so a value passed to setServiceURL applies from the next
	 * request on.
	 */
	private String serviceURL ="https://localhost.localdomain/VCenter/VropsConsoleSDK?wsdl";
	
	
	public VropsAdapterDAO(){
		try {			
			// These static setters run again on every construction. Both checked exceptions become
			// the same RuntimeSpectreException, so callers see a single unchecked failure type.
			HttpClient.setTrustManager(tm);
	   		HttpClient.setHostnameVerifier(hv);
		} catch (KeyManagementException e) {
			throw new RuntimeSpectreException( "Failed to initialize HTTP client security", e );
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeSpectreException( "Failed to initialize HTTP client security", e );
		}
	}
	
	/**
	 * @param value the serviceURL to set
	 */
	public void setServiceURL(String value) {
		this.serviceURL = value;
	}
	
	private VropsConsoleSDK getService() throws MalformedURLException{
		logger.info("Inside getService() method");
		QName serviceName = new QName(SERVICE_NAME,SERVICE_PORT);
		// A malformed serviceURL fails here with MalformedURLException, which the save and delete
		// methods let propagate to their callers.
		URL wsdlUrl = new URL(serviceURL);
		VropsConsoleSDK vc = new VropsConsoleSDK(wsdlUrl,serviceName);
		logger.info("VropsConsoleSDK : " + vc);
		return vc;
	}
	
	@Override
	public SaveVropsConfigResponse saveCredentialResource(
			SaveVropsConfigRequest request) throws Exception {
		logger.info("Inside VropsAdapterDAO saveCredentialResource(): ");		
		VropsConsoleSDKPort port = null;
		// A new service, and from it a new port, is made for this call alone.
		port = getService().getVropsConsoleSDKPort();
		logger.info("Vrops Console Port "+port);
		// The handlers are attached before the invocation so that they apply to this request; the
		// cast holds because JAX-WS ports implement BindingProvider.
		OutboundRequestHelper.addOutboundRequestHandlers((BindingProvider) port);		
		return port.saveVropsConfig(request);
	}
	
	@Override
	public DeleteVropsConfigResponse deleteCredentialResource(DeleteVropsConfigRequest deleteRequest) throws Exception{
		logger.info("Inside VropsAdapterDAO deleteRequest() : ");

		VropsConsoleSDKPort port = null;
		// Same sequence as the save path; a failure in building the port or in the remote call is
		// thrown to the caller.
		port = getService().getVropsConsoleSDKPort();
		logger.info("Vrops Console Port :  "+port);
		OutboundRequestHelper.addOutboundRequestHandlers((BindingProvider) port);
		return port.deleteVropsConfig(deleteRequest);
	}
	
	/**
	 * Captured once at class load, so a later change to the default HTTPS hostname verifier is not
	 * seen by hv.
	 */
	private static final HostnameVerifier DEFAULT_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
	private static final X509TrustManager DEFAULT_TRUST_MANAGER = defaultTrustManager();
	
	/**
	 * Initialises the default TrustManagerFactory with a null KeyStore, which makes it use the
	 * JVM's default trust store, and returns the first X509TrustManager it offers. A security
	 * failure, or the absence of any X509 manager, throws IllegalStateException; because this runs
	 * from a static initializer, that surfaces as an ExceptionInInitializerError when the class
	 * loads.
	 */
	private static X509TrustManager defaultTrustManager() {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init((KeyStore) null);
			for (TrustManager t : tmf.getTrustManagers()) {
				if (t instanceof X509TrustManager) {
					return (X509TrustManager) t;
				}
			}
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("Failed to initialize default trust manager", e);
		}
		throw new IllegalStateException("No default X509TrustManager available");
	}
	
	/**
	 * Passes every hostname check unchanged to the captured default verifier.
	 */
	static HostnameVerifier hv = new HostnameVerifier() {  
		@Override
		public boolean verify(String urlHostName, SSLSession session) {  
			return DEFAULT_HOSTNAME_VERIFIER.verify(urlHostName, session);  
		}  
		};  
	/**
	 * Each of the three methods forwards to the default X509 trust manager, so certificate checks
	 * follow the JVM trust store.
	 */
	static X509TrustManager tm = new X509TrustManager() {
	  @Override
	  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
	      DEFAULT_TRUST_MANAGER.checkClientTrusted(chain, authType);
	  }

	  @Override
	  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
	      DEFAULT_TRUST_MANAGER.checkServerTrusted(chain, authType);
	  }

	  @Override
	  public X509Certificate[] getAcceptedIssuers() {
	      return DEFAULT_TRUST_MANAGER.getAcceptedIssuers();
	  }
	};
	
}
