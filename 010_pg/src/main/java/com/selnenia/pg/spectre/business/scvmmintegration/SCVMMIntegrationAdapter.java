/*
 * Declares the calls made to the SCVMM virtualization gateway: typed POST requests chosen by
 * method name, and a credential check against a registered SCVMM.
 */
package com.selnenia.pg.spectre.business.scvmmintegration;

import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;

import java.lang.reflect.InvocationTargetException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.springframework.web.client.RestClientException;

public interface SCVMMIntegrationAdapter {

	/**
	 * Posts request for methodName and returns the reply as responseType. It adds a target string
	 * to the four-argument form; callers must handle the checked exceptions it lists.
	 */
	public <T>T postResponse(boolean secure, String methodName,Object request,Class<T> responseType,String target)throws NoSuchMethodException, SecurityException, RestClientException,
	 IllegalAccessException, InvocationTargetException, KeyManagementException, CertificateException,
	 NoSuchAlgorithmException;

	/**
	 * DeviceManagementConsoleImpl calls this with secure=false and "GetHostBySmbiosGuid", catching
	 * every exception it declares as one Exception.
	 */
	public <T>T postResponse(boolean secure, String methodName,Object request, Class<T> responseType ) throws NoSuchMethodException, SecurityException, RestClientException,
	 IllegalAccessException, InvocationTargetException, KeyManagementException, CertificateException,
	 NoSuchAlgorithmException;
	
	/**
	 * Takes a ServerCredential and a RegisteredSCVMM and returns the gateway's
	 * VirtualizationGateWayResponse.
	 */
	public <T> VirtualizationGateWayResponse validateCredentials(ServerCredential serverCredential,RegisteredSCVMM registeredSCVMM) throws KeyManagementException, CertificateException, NoSuchAlgorithmException ;
	
}
