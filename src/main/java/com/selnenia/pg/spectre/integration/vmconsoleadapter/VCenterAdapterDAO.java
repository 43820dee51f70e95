/*
 * Implements VMConsoleRepository by forwarding host and inventory operations to a remote console
 * SOAP service. Each operation copies the needed fields from Spectre entities into the service's
 * model objects. It then builds a fresh service client from the WSDL at serviceURL, applies
 * SecurityHelper to the port, makes one remote call, and turns any SpectreFaultMsg into a
 * RuntimeException that carries the fault's ID and message. The constructor installs a hostname
 * verifier and a trust manager on HttpClient, and both delegate to JVM defaults.
 */
package com.selnenia.pg.spectre.integration.vmconsoleadapter;

import com.selnenia.pg.spectre.business.common.VMConsoleRepository;
import com.selnenia.pg.spectre.business.deployment.entity.Cluster;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostConnectSpec;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterWithVersion;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service.ConsoleSDK;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service.ConsoleSDKPort;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service.SpectreFaultMsg;
import com.sun.ws.management.transport.HttpClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

public class VCenterAdapterDAO implements VMConsoleRepository {

	/**
	 * Namespace and local part of the service QName; getService pairs them to select the service
	 * described by the WSDL.
	 */
	private static final String SERVICE_NAME = "http://pg.selnenia.com/vcenter/consolesdk/ws";
	private static final String SERVICE_PORT = "ConsoleSDK";

	/**
	 * WSDL location read by every later getService call. A malformed value set through
	 * setServiceURL only fails once an operation runs, surfacing as a MalformedURLException.
	 */
	private String serviceURL = "https://localhost.localdomain/VCenter/ConsoleSDK?wsdl";

	/**
	 * The static verifier and trust manager are initialised when the class loads, before any
	 * constructor runs, so they are non-null here. Either security exception from HttpClient is
	 * wrapped in a RuntimeSpectreException with the same message.
	 */
	public VCenterAdapterDAO() {
		try {
			HttpClient.setTrustManager(VCenterAdapterDAO.trustManager);
			HttpClient.setHostnameVerifier(VCenterAdapterDAO.hostnameVerifier);
		} catch (KeyManagementException e) {
			throw new RuntimeSpectreException(
					"Failed to initialize HTTP client security", e);
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeSpectreException(
					"Failed to initialize HTTP client security", e);
		}
	}

	public void setServiceURL(String value) {
		this.serviceURL = value;
	}

	/**
	 * Creates a new ConsoleSDK on every call, so no client or port is cached and a changed
	 * serviceURL takes effect on the next operation. A MalformedURLException passes through the
	 * callers as their declared Exception.
	 */
	private ConsoleSDK getService() throws MalformedURLException {
		final QName serviceName = new QName(SERVICE_NAME, SERVICE_PORT);
		final URL wsdlUrl = new URL(this.serviceURL);
		final ConsoleSDK service = new ConsoleSDK(wsdlUrl, serviceName);

		return service;
	}

	@Override
	public void addHostProfile(final String vmmServerAddress,
			final String profileName,
			final com.selnenia.pg.spectre.business.deployment.entity.Host host)
			throws Exception {
		ConsoleSDKPort port = null;

		try {
			port = this.getService().getConsoleSDKPort();

			// Each operation secures its own new port before making the remote call.
			SecurityHelper.SecurePort((BindingProvider) port);

			// Only the host's ID and name are copied to the remote model.
			final com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.Host vcenterHost = new com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.Host();
			vcenterHost.setId(host.getID());
			vcenterHost.setName(host.getName());

			port.applyHostProfileToHost(vmmServerAddress, vcenterHost,
					profileName);
		} catch (final SpectreFaultMsg e) {
			// Fault details are flattened into the message text: a fault with ID 42 and message
			// "Host not found" becomes "42:Host not found". The SpectreFaultMsg is not attached as
			// the cause.
			throw new RuntimeException(e.getFaultInfo().getID() + ":"
					+ e.getFaultInfo().getMessage());
		}
	}

	@Override
	public String addHostToCluster(
			final String vmHostVMMServerAddress,
			final Cluster cluster,
			final com.selnenia.pg.spectre.business.deployment.entity.ServerConnectSpec hostConnectSpec)
			throws Exception {
		ConsoleSDKPort port = null;
		try {

			// The cluster is reduced to its ID and name, and the login name and password are
			// copied into HostConnectSpec as plain fields.
			com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.Cluster clst = new com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.Cluster();
			clst.setId(cluster.getID());
			clst.setName(cluster.getName());

			final HostConnectSpec hostSpec = new HostConnectSpec();
			hostSpec.setHostNameAddress(hostConnectSpec.getHostNameAddress());
			hostSpec.setLoginName(hostConnectSpec.getLoginName());
			hostSpec.setLoginPassword(hostConnectSpec.getLoginPassword());

			port = this.getService().getConsoleSDKPort();

			SecurityHelper.SecurePort((BindingProvider) port);

			// The status string from the service is returned unchanged.
			String status = port.addHostToCluster(vmHostVMMServerAddress, clst,
					hostSpec);
			return status;
		} catch (final SpectreFaultMsg e) {
			throw new RuntimeException(e.getFaultInfo().getID() + ":"
					+ e.getFaultInfo().getMessage());
		}
	}

	@Override
	public String addHostToDataCenter(
			final String vmHostVMMServerAddress,
			final com.selnenia.pg.spectre.business.deployment.entity.DataCenter updatedDataCenter,
			final com.selnenia.pg.spectre.business.deployment.entity.ServerConnectSpec serverConnectSpec)
			throws Exception {
		ConsoleSDKPort port = null;

		try {

			final HostConnectSpec hostSpec = new HostConnectSpec();
			hostSpec.setHostNameAddress(serverConnectSpec.getHostNameAddress());
			hostSpec.setLoginName(serverConnectSpec.getLoginName());
			hostSpec.setLoginPassword(serverConnectSpec.getLoginPassword());

			// This model uses setID, where the Host and Cluster models use setId.
			com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.DataCenter dc = new com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.DataCenter();
			dc.setID(updatedDataCenter.getID());
			dc.setName(updatedDataCenter.getName());

			port = this.getService().getConsoleSDKPort();

			SecurityHelper.SecurePort((BindingProvider) port);

			String status = port.addHostToDataCenter(vmHostVMMServerAddress,
					dc, hostSpec);
			return status;
		} catch (final SpectreFaultMsg e) {
			throw new RuntimeException(e.getFaultInfo().getID() + ":"
					+ e.getFaultInfo().getMessage());
		}
	}

	@Override
	public void enterMaintenanceMode(final String vmmServerAddress,
			final String hostName) throws Exception {
		ConsoleSDKPort port = null;
		try {

			port = this.getService().getConsoleSDKPort();

			SecurityHelper.SecurePort((BindingProvider) port);

			// The remote operation takes the host name first and the server address second, the
			// reverse of this method's parameters; exitMaintenanceMode follows the same order.
			port.enterMaintenanceMode(hostName, vmmServerAddress);
		} catch (final SpectreFaultMsg e) {
			throw new RuntimeException(e.getFaultInfo().getID() + ":"
					+ e.getFaultInfo().getMessage());
		}
	}

	@Override
	public void exitMaintenanceMode(final String vmmServerAddress,
			final String hostName) throws Exception {
		ConsoleSDKPort port = null;

		try {

			port = this.getService().getConsoleSDKPort();

			SecurityHelper.SecurePort((BindingProvider) port);

			port.exitMaintenanceMode(hostName, vmmServerAddress);

		} catch (final SpectreFaultMsg e) {
			throw new RuntimeException(e.getFaultInfo().getID() + ":"
					+ e.getFaultInfo().getMessage());
		}
	}

	@Override
	public List<VCenterWithVersion> findRegisteredVCentersWithVersion()
			throws Exception {
		ConsoleSDKPort port = null;

		try {
			port = this.getService().getConsoleSDKPort();

			SecurityHelper.SecurePort((BindingProvider) port);

			// The list is returned as received, with no copy or null check.
			List<VCenterWithVersion> vcWithVerList = port
					.findRegisteredVCentersWithVersion();

			return vcWithVerList;
		} catch (final SpectreFaultMsg e) {
			throw new RuntimeException(e.getFaultInfo().getID() + ":"
					+ e.getFaultInfo().getMessage());
		}
	}

	/**
	 * Captured once when the class initialises, so later changes to the HttpsURLConnection default
	 * are not seen.
	 */
	private static final HostnameVerifier DEFAULT_HOSTNAME_VERIFIER = HttpsURLConnection
			.getDefaultHostnameVerifier();

	/**
	 * A null KeyStore makes the factory use the JVM's default trust store. The first
	 * X509TrustManager found is returned, and if there is none an IllegalStateException is thrown.
	 * Nothing is cached, so every call repeats the lookup and initialisation.
	 */
	private static X509TrustManager defaultTrustManager() {
		try {
			final TrustManagerFactory tmf = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init((KeyStore) null);
			for (final TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					return (X509TrustManager) tm;
				}
			}
		} catch (final GeneralSecurityException e) {
			throw new RuntimeSpectreException(
					"Failed to initialize HTTP client security", e);
		}
		throw new IllegalStateException("No X509TrustManager available");
	}

	// Checks the host name against the certificate
	static HostnameVerifier hostnameVerifier = new HostnameVerifier() {
		@Override
		public boolean verify(final String urlHostName, final SSLSession session) {
			// Delegates to the default verifier captured at class load.
			return DEFAULT_HOSTNAME_VERIFIER.verify(urlHostName, session);
		}
	};

	// Checks server certificate chains against the default trust store
	static X509TrustManager trustManager = new X509TrustManager() {
		@Override
		public void checkClientTrusted(final X509Certificate[] arg0,
				final String arg1) throws CertificateException {
		}

		@Override
		public void checkServerTrusted(final X509Certificate[] arg0,
				final String arg1) throws CertificateException {
			// A fresh default manager checks each server chain, and any CertificateException it
			// throws propagates and rejects the chain.
			defaultTrustManager().checkServerTrusted(arg0, arg1);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			// Rebuilt on each call; returns the issuers of the default trust store.
			return defaultTrustManager().getAcceptedIssuers();
		}
	};
}
