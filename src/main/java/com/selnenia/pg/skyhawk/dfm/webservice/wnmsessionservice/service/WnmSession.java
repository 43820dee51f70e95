package com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.service;

import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.KeepAliveResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LoginRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LoginResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LogoutRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LogoutResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * * This Web Interface is used to manage NBI sessions (login, logout and
 * keep-alive).
 * 
 */

@WebService(targetNamespace = "http://pg.selnenia.com/om/networking/nbi/session", name = "wnm-session")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.skyhawk.dfm.wnmcommon.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface WnmSession {

	/**
	 * * Login to the NBI
	 */
	@WebMethod(action = "http://pg.selnenia.com/om/networking/nbi/login")
	@WebResult(name = "loginResponse", targetNamespace = "http://pg.selnenia.com/om/networking/nbi/session", partName = "loginResponse")
	public LoginResponse login(
			@WebParam(partName = "loginRequest", name = "loginRequest", targetNamespace = "http://pg.selnenia.com/om/networking/nbi/session") LoginRequest loginRequest);

	/**
	 * * Logout of the NBI
	 */
	@WebMethod(action = "http://pg.selnenia.com/om/networking/nbi/logout")
	@WebResult(name = "logoutResponse", targetNamespace = "http://pg.selnenia.com/om/networking/nbi/session", partName = "logoutResponse")
	public LogoutResponse logout(
			@WebParam(partName = "logoutRequest", name = "logoutRequest", targetNamespace = "http://pg.selnenia.com/om/networking/nbi/session") LogoutRequest logoutRequest);

	/**
	 * * Keeps the NBI session alive
	 */
	@WebMethod(action = "http://pg.selnenia.com/om/networking/nbi/keepAlive")
	@WebResult(name = "keepAliveResponse", targetNamespace = "http://pg.selnenia.com/om/networking/nbi/session", partName = "keepAliveResponse")
	public KeepAliveResponse keepAlive(
			@WebParam(partName = "sessionId", name = "sessionId", targetNamespace = "http://pg.selnenia.com/om/networking/nbi/session") String sessionId);
}
