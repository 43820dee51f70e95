/*
 * Exposes the server-action web service operations: LED blink control, OMSA and iDRAC launch URLs,
 * NTP settings, certificates, licenses, host CSIOR updates, event enabling, appliance reboot and
 * SNMP listener restart. Each operation checks or normalizes its request, hands the work to the
 * injected ServerActionMgr, and copies the result into a response model or returns it directly.
 * Failures are logged and rethrown as SpectreFaultMsg, with the fault detail built by a SOAP fault
 * factory from the exception or from a fresh exception carrying an error id. The manager field is
 * the only shared state, so setServerActionMgr must run before any operation is called.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice;

import com.selnenia.pg.spectre.business.serveraction.CSIOREntity;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.BlinkLEDRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.BlinkLEDResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateOverall;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.EnableEventRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.EnableEventResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ClearLEDRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ClearLEDResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetLEDStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetLEDStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.InstallOMSAonESX;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.InstallOMSAonESXResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.KVPair;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchOMSARequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchOMSAResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchiDracRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchiDracResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ServiceStatus;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.SetOMSAURLRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.SetOMSAURLResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.UpdateHostCSIOR;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.UpdateHostCSIORResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.common.CommonConstants;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.commons.exception.InvalidArguments;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.mail.internet.InternetAddress;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/** The class ServerActionEndPoint. */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort")
public class ServerActionEndPoint implements ServerActionPort {
  /** The instance of {@link Logger}. */
  private static final Logger logger = Logger.getLogger(ServerActionEndPoint.class);

  /** The instance of {@link ServerActionMgr}. */
  ServerActionMgr serverActionMgr = null;

  /* (non-Javadoc)
   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#blinkLED(com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.BlinkLEDRequest) */
  public BlinkLEDResponse blinkLED(BlinkLEDRequest parameters) throws SpectreFaultMsg {
    // The response is built before the try, but its message and status are only filled once the
    // manager call returns normally, so a caller never sees a success response for a failed blink.
    BlinkLEDResponse response = new BlinkLEDResponse();

    try {
      // Any timeout that is not positive is sent to the manager as 0. For example, -5 and 0 both
      // become 0, while 30 is passed through as 30.
      if (parameters.getTimeout() <= 0) {
        // The host id is lowercased and trimmed, so " Host-A " reaches the manager as "host-a". A
        // null host id throws NullPointerException inside the try, and that exception also ends up
        // as a fault.
        getServerActionMgr().blinkLED(parameters.getHostId().toLowerCase().trim(), 0);
      } else {
        getServerActionMgr().blinkLED(parameters.getHostId().toLowerCase().trim(),
            parameters.getTimeout());
      }

      response.setMessage("Blink LED Successful");
      response.setStatus(true);
    } catch (RuntimeException ex) {
      // The fault is built with no message text. Its detail comes from the factory's fault
      // instance for the caught exception, and the checked-exception branch below follows the same
      // path.
      logger.error(ex, ex);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    } catch (Exception ex) {
      logger.error(ex, ex);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    }

    return response;
  }

  /* (non-Javadoc)
   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#clearLED(com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ClearLEDRequest) */
  public ClearLEDResponse clearLED(ClearLEDRequest parameters) throws SpectreFaultMsg {
    ClearLEDResponse response = new ClearLEDResponse();

    try {
      // Uses the same host id normalization as blinkLED, so a host blinked as "HOST-A" can be
      // cleared as " host-a ".
      getServerActionMgr().unBlinkLED(parameters.getHostId().toLowerCase().trim());

      response.setMessage("Clear LED Successful");
      response.setStatus(true);
    } catch (RuntimeException ex) {
      logger.error(ex, ex);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    } catch (Exception ex) {
      logger.error(ex, ex);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    }

    return response;
  }

  /* (non-Javadoc)
   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#launchOMSA(com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchOMSARequest) */
  public LaunchOMSAResponse launchOMSA(LaunchOMSARequest parameters)
      throws SpectreFaultMsg {

    LaunchOMSAResponse response = new LaunchOMSAResponse();

    try {
      logger.info("LaunchOMSA called!");

      // The vCenter address or host name is lowercased and trimmed before the lookup. The URL the
      // manager returns becomes the response message.
      response.setMessage(getServerActionMgr().LaunchOMSA(
          parameters.getVCenterIPorHostName().toLowerCase().trim()));

      if (response.getMessage() == null) {
        logger.error("No OMSA url found ");
        com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException exp = com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities
            .getSpectreRuntimeException(234010);
        // Thrown like the manager's own errors, so the catch below turns it into the fault of its
        // error id.
        throw exp;
      }
    } catch (RuntimeException ex) {
      logger.error(ex, ex);
      // The manager's errors are of the spectre commons kind, which this fault factory reads.
      throw new SpectreFaultMsg(null, com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    } catch (Exception ex) {
      // Checked exceptions go through the imported fault factory, unlike the runtime branch above.
      logger.error(ex, ex);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    }

    return response;
  }

  /* (non-Javadoc)
   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#launchiDrac(com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchiDracRequest) */
  public LaunchiDracResponse launchiDrac(LaunchiDracRequest parameters)
      throws SpectreFaultMsg {

    LaunchiDracResponse response = new LaunchiDracResponse();

    try {
      logger.info("LaunchiDRAC called!");

      // The host id is normalized as in blinkLED. The manager's returned iDRAC URL is used
      // directly as the message.
      response
          .setMessage(getServerActionMgr().LaunchiDRAC(parameters.getHostId().toLowerCase().trim()));

      // A null message means the inventory record holds no iDRAC address; it becomes error 234005,
      // and like the OMSA case the catch below turns it into the fault of that error id.
      if (response.getMessage() == null) {
        logger.error("No iDRAC url found in the inventory record");
        com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException exp = com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities
            .getSpectreRuntimeException(234005);
        throw exp;
      }
    } catch (RuntimeException ex) {
      logger.error(ex, ex);
      throw new SpectreFaultMsg(null, com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    } catch (Exception ex) {
      logger.error(ex, ex);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    }

    return response;
  }

  /* (non-Javadoc)
   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#setOMSAURL(com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.SetOMSAURLRequest) */
  public SetOMSAURLResponse setOMSAURL(SetOMSAURLRequest parameters)
      throws SpectreFaultMsg {
    try {

      // Unlike launchOMSA, this method has a single catch, so runtime and checked exceptions are
      // wrapped by the same factory.
      logger.info("SetOMSAURL called!");

      SetOMSAURLResponse response = new SetOMSAURLResponse();
      // The OMSA URL is passed exactly as received, but the vCenter key is normalized the same way
      // launchOMSA normalizes it. As a result, "VC1 " and "vc1" reach the manager as the same key
      // on both calls. The response status is the manager's boolean, unchanged.
      response.setStatus(getServerActionMgr().setOMSAURL(parameters.getOMSAUrl(),
          parameters.getVCenterIPorHostName().toLowerCase().trim()));
      return response;
    } catch (Exception ex) {
      logger.error(ex, ex);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    }
  }

  /** Gets the server action mgr.
   *
   * @return An instance of {@link ServerActionMgr}. */
  public ServerActionMgr getServerActionMgr() {
    // Returns null until the setter has been called. Some operations use this getter and others
    // read the field directly, so the manager must be injected before the endpoint serves
    // requests.
    return serverActionMgr;
  }

  /** Sets the server action mgr.
   *
   * @param serverActionMgr The instance of {@link ServerActionMgr}. */
  public void setServerActionMgr(ServerActionMgr serverActionMgr) {
    // This is the injection point for the single manager instance that every operation delegates
    // to.
    this.serverActionMgr = serverActionMgr;
  }

  /* (non-Javadoc)
   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#getLEDStatus(com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetLEDStatusRequest) */
  public GetLEDStatusResponse getLEDStatus(GetLEDStatusRequest parameters)
      throws SpectreFaultMsg {
    GetLEDStatusResponse response = new GetLEDStatusResponse();
    try {
      // The host id is normalized as in blinkLED. If the manager returns a null status, reading it
      // throws NullPointerException, which the second catch turns into a fault.
      BlinkStatus status = getServerActionMgr().getBlinkStatus(
          parameters.getHostId().toLowerCase().trim());
      // The remaining timeout and the blinking flag are copied field by field from the business
      // BlinkStatus into the web service response.
      response.setTimeout(status.getTimeout());
      response.setIsBlinking(status.isBlinking());
    } catch (RuntimeSpectreException e) {
      // This branch handles only the imported RuntimeSpectreException type. Every other exception
      // takes the next branch, and both branches log and wrap the same way.
      logger.error(e, e);

      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          e));
    } catch (Exception ex) {
      logger.error(ex, ex);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    }
    return response;
  }

  /* (non-Javadoc)
   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#getiDracAddresses(java.util.List) */
  public List<KVPair> getiDracAddresses(List<String> hosts) throws SpectreFaultMsg {
    logger.info("entering getiDracAddresses endpoint");
    List<KVPair> addies = new ArrayList<KVPair>();
    try {
      // The host list is handed over without the lowercase-and-trim normalization used for single
      // host ids. Whatever list the manager returns is passed back unchanged.
      addies = getServerActionMgr().getIDRACAddresses(hosts);
      return addies;
    } catch (Exception ex) {
      logger.error(ex, ex);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          ex));
    }
  }

  
  /* (non-Javadoc)
   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#rebootAppliance() */
  public void rebootAppliance() throws SpectreFaultMsg {
    try {
      getServerActionMgr().rebootAppliance();
    } catch (Exception e) {
      logger.error(e, e);
      // Unlike most operations here, this fault carries the exception's message as its text, in
      // addition to the factory-built detail.
      throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance()
          .createFaultInstance(e));
    }
  }


  /**
   * Turning on the NTP service with the NTP Server provided. It will check for the problems with
   * NTP server and pass it to Bussiness Manager accordingly.
   * 
   * @param preferNTPServer The preferred NTP server to be set.
   * @param secondaryNTPServer The secondary NTP server to be set.
   * @throws SpectreFaultMsg The SpectreFaultMsg.
   * */
  public void turnOnNTPServers(String preferNTPServer, String secondaryNTPServer)
      throws SpectreFaultMsg {
    // The preferred server must contain non-whitespace text. Null, "" and "   " are all rejected
    // here, before any format check runs.
    if (preferNTPServer == null || StringUtils.isEmpty(preferNTPServer)
        || StringUtils.isBlank(preferNTPServer)) {

      RuntimeSpectreException exception = new RuntimeSpectreException();
      // The checks run in order and the first failure wins. For example, a blank preferred server
      // combined with a malformed secondary server yields only the not-provided error for the
      // preferred server.
      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_PREFER_NTP_SERVER_NOT_PROVIDED
          .getErrorCode());
      logger.warn(exception.getMessage());
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          exception));
    } else if (!DNSJavaResolver.isFQDN(preferNTPServer)
        && !DNSJavaResolver.isHostName(preferNTPServer)
        && !DNSJavaResolver.isIPAddress(preferNTPServer)) {

      // A preferred server passes if any one of the three DNSJavaResolver tests accepts it (FQDN,
      // host name or IP address). It is rejected only when all three refuse it.
      RuntimeSpectreException exception = new RuntimeSpectreException();
      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_PREFER_NTP_SERVER_NOT_VALID
          .getErrorCode());
      logger.warn(exception.getMessage());
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          exception));
    } else if (!DNSJavaResolver.isFQDN(secondaryNTPServer)
        && !DNSJavaResolver.isHostName(secondaryNTPServer)
        && !DNSJavaResolver.isIPAddress(secondaryNTPServer)) {

      // The secondary server has no presence check of its own. It goes straight to the same
      // three-way format test, so the resolver's verdict on its value decides the outcome.
      RuntimeSpectreException exception = new RuntimeSpectreException();
      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_SECONDARY_NTP_SERVER_NOT_VALID
          .getErrorCode());
      logger.warn(exception.getMessage());
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
          exception));
    }

    try {
      // The manager is reached only after all three validations pass. Only the imported
      // RuntimeSpectreException type is converted to a fault, so any other unchecked exception
      // propagates unwrapped to the web service layer.
      serverActionMgr.turnOnNTPServers(preferNTPServer, secondaryNTPServer);
    } catch (RuntimeSpectreException e) {
      logger.error(e, e);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
    }
  }

  /**
   * Turning off the NTP server.
   * 
   * @throws SpectreFaultMsg The SpectreFaultMsg.
   * */
  public void turnOffNTPServers() throws SpectreFaultMsg {
    try {
      // There is no input to validate. As in turnOnNTPServers, only the imported
      // RuntimeSpectreException type is turned into a fault.
      serverActionMgr.turnOffNTPServers();
    } catch (RuntimeSpectreException e) {
      logger.error(e, e);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
    }

  }

  /* (non-Javadoc)
   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#getNTPServers() */
  public NTPServerInfo getNTPServers() throws SpectreFaultMsg {
    NTPServerInfo ntpInfoWS = new NTPServerInfo();
    try {
      // The manager returns its own business NTPServerInfo type, which is mapped here onto the web
      // service model of the same name.
      com.selnenia.pg.spectre.business.serveraction.entity.NTPServerInfo ntpInfoBO = serverActionMgr
          .getNTPServers();
      ntpInfoWS.setPreferNTPServer(ntpInfoBO.getPreferredNTPServer());
      ntpInfoWS.setSecondaryNTPServer(ntpInfoBO.getSecondaryNTPServer());

      // The boolean on/off flag becomes the ServiceStatus enum: true gives ON and false gives OFF.
      if (ntpInfoBO.isNTPOn()) {
        ntpInfoWS.setNTPStatus(ServiceStatus.ON);
      } else {
        ntpInfoWS.setNTPStatus(ServiceStatus.OFF);
      }
    } catch (RuntimeSpectreException e) {
      logger.error(e, e);
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));

    }
    return ntpInfoWS;
  }
  
	/*
	 * 
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.
	 * service.ServerActionPort#zipSpectreLogs()
	 */
	public String zipSpectreLogs() throws SpectreFaultMsg {
		try {
			// Returns the string from the manager's getSpectreLogsURL unchanged. Only the imported
			// RuntimeSpectreException type is turned into a fault.
			return serverActionMgr.getSpectreLogsURL();
		} catch (RuntimeSpectreException rse) {
			logger.error("zipSpectreLogs ex: " + rse.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(rse));
		}
	}
	
	
	
	/*
	 * (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#getCertificateInfo()
	 */
	public CertificateOverall getCertificateInfo() throws SpectreFaultMsg {
		try {
			// The manager already returns the web service CertificateOverall model, so no
			// conversion happens here.
			return serverActionMgr.getCertificateInfo();
		} catch (RuntimeSpectreException rse) {
			logger.error("getCertificateInfo ex: " + rse.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(rse));
		}
	}
	
	
	/**
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#createCSR()
	 */	
	public String createCSR(CertificateDetail certificateDetail) throws SpectreFaultMsg{
		logger.info("Entering CreateCSR");

	    // The subject fields are checked in a fixed order: common name, country, locality,
	    // organization, organization unit, then state. Each must contain non-whitespace text, and
	    // only the first failing field's error id is reported.
	    if (certificateDetail.getCommonName() == null
	        || StringUtils.isEmpty(certificateDetail.getCommonName())
	        || StringUtils.isBlank(certificateDetail.getCommonName())) {

	      RuntimeSpectreException exception = new RuntimeSpectreException();
	      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_COMMON_NAME_NOT_PROVIDED
	          .getErrorCode());
	      logger.warn(exception.getMessage());
	      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
	          .createFaultInstance(exception));
	    } else if (certificateDetail.getCountry() == null
	        || StringUtils.isEmpty(certificateDetail.getCountry())
	        || StringUtils.isBlank(certificateDetail.getCountry())) {

	      RuntimeSpectreException exception = new RuntimeSpectreException();
	      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_COUNTRY_NOT_PROVIDED.getErrorCode());
	      logger.warn(exception.getMessage());
	      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
	          exception));
	    } else if (certificateDetail.getLocality() == null
	        || StringUtils.isEmpty(certificateDetail.getLocality())
	        || StringUtils.isBlank(certificateDetail.getLocality())) {

	      RuntimeSpectreException exception = new RuntimeSpectreException();
	      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_LOCALITY_NOT_PROVIDED.getErrorCode());
	      logger.warn(exception.getMessage());
	      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
	          exception));
	    } else if (certificateDetail.getOrganization() == null
	        || StringUtils.isEmpty(certificateDetail.getOrganization())
	        || StringUtils.isBlank(certificateDetail.getOrganization())) {

	      RuntimeSpectreException exception = new RuntimeSpectreException();
	      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_ORGANIZATION_NOT_PROVIDED
	          .getErrorCode());
	      logger.warn(exception.getMessage());
	      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
	          exception));
	    } else if (certificateDetail.getOrganizationUnit() == null
	        || StringUtils.isEmpty(certificateDetail.getOrganizationUnit())
	        || StringUtils.isBlank(certificateDetail.getOrganizationUnit())) {

	      RuntimeSpectreException exception = new RuntimeSpectreException();
	      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_ORGANIZATION_UNIT_NOT_PROVIDED
	          .getErrorCode());
	      logger.warn(exception.getMessage());
	      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
	          exception));
	    } else if (certificateDetail.getState() == null 
	        || StringUtils.isEmpty(certificateDetail.getState())
	        || StringUtils.isBlank(certificateDetail.getState())) {

	      RuntimeSpectreException exception = new RuntimeSpectreException();
	      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_STATE_NOT_PROVIDED.getErrorCode());
	      logger.warn(exception.getMessage());
	      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
	          exception));
	    } else if (certificateDetail.getEmailAddress() != null 
	    		&& !StringUtils.isEmpty(certificateDetail.getEmailAddress())
	    		&& !validateEmail(certificateDetail.getEmailAddress())) {

	      // The email address is optional, so null or "" skips this check. Any other value,
	      // including "   ", must pass validateEmail, or the request fails with error id 238027
	      // and no warning is logged.
	      RuntimeSpectreException exception = new RuntimeSpectreException();
	      exception.setErrorID(238027);
	      SpectreFaultMsg fault = new SpectreFaultMsg(null,
	          SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
	      throw fault;
	    }

	    try {
	      // DTOAssembler maps the web service detail onto the business certificate type. Any
	      // exception from that mapping or from the manager is wrapped into a fault, and the
	      // manager's CSR string is returned as-is.
	      return serverActionMgr.createCSR(DTOAssembler.convertToCertificateInfo(certificateDetail));
	    } catch (Exception e) {
	      logger.error("CreateCSR ex: " + e.toString());
	      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
	          e));
	    }
	}	

	 /**
	   * Returns true if emailId provided for CSR is valid or false if not.
	   * 
	   * @param email The user provided email.
	   * @return True or False.
	   */
	  private boolean validateEmail(String email) {
	    boolean result = false;
	    try {
	      // The address is parsed by JavaMail's InternetAddress and then syntax-checked by
	      // validate(). A failure at either step throws.
	      InternetAddress inetAddress = new InternetAddress(email);
	      inetAddress.validate();
	      result = true;
	    } catch (Exception exp) {
	      // A failing address is logged and reported as false rather than rethrown, which lets
	      // createCSR choose its own error id.
	      logger.error(exp);
	    }

	    return result;
	  }	 

	 /**
	   * @throws SpectreFaultMsg
	   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#importCertificate()
	   */	  
	public void importCertificate(String certificateContent) throws SpectreFaultMsg{
	    // The trimmed content must begin with the certificate header constant and end with the
	    // footer constant. The untrimmed content is what reaches the manager. A null argument
	    // throws NullPointerException here, outside any catch, so it is not wrapped.
	    if (certificateContent.trim().startsWith(CommonConstants.CERT_HEADER)
		        && certificateContent.trim().endsWith(CommonConstants.CERT_FOOTER)) {
	      try {
	    	  serverActionMgr.importCertificate(certificateContent);	
	      } catch (Exception e) {
	        logger.error(e, e);
	        // The fault carries the exception message as its text, as in rebootAppliance.
	        throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance()
	            .createFaultInstance(e));
	      }
	    } else {
	      RuntimeSpectreException exception = new RuntimeSpectreException();
	      // Content without the expected header and footer is rejected before the manager is
	      // called, using the certificate format error id.
	      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_FORMAT_ERROR.getErrorCode());
	      logger.warn(exception.getMessage());
	      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
	          exception));
	    }
	}	  

	/**
	 * @throws SpectreFaultMsg
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#resetCertificate()
	 */	
	public void resetCertificate() throws SpectreFaultMsg{
	    try {
	    	// There is no input. Only the imported RuntimeSpectreException type is converted to a
	    	// fault.
	    	serverActionMgr.resetCertificate();
	    } catch (RuntimeSpectreException rse) {
	      logger.error("resetCertificate ex: " + rse.toString());
	      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
	          rse));
	    }
	}
	

	  /**
	   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#uploadLicense(java.lang.String)
	   */
	public void uploadLicense(String licenseContents) throws SpectreFaultMsg{
		    try {
		    	// The license contents are passed exactly as received, with no format check at
		    	// this layer.
		    	serverActionMgr.uploadLicense(licenseContents);
		    } catch (RuntimeSpectreException e) {
		      logger.error("uploadLicense ex: " + e.toString());
		      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(
		    		  e));   
		    } 
	}
	
	public String getWarrantyPurchaseURL(String serviceTag) throws SpectreFaultMsg
	{
		logger.info("EndPoint Starts to GetWarrantyURL");
		String warrantyPurchaseURL = "";
		try {
		// The service tag is passed unchanged, and the manager's URL becomes the return value.
		// Only the imported RuntimeSpectreException type is converted to a fault.
		warrantyPurchaseURL = serverActionMgr.getPurchaseURL(serviceTag);
		} catch (RuntimeSpectreException exp) {
		logger.error("Error getting warranty purchase URL: " + exp.toString());
		throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
		}
		logger.info("EndPoint Starts to GetWarrantyURL");
		return warrantyPurchaseURL;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#updateHostCSIOR()
	 */
	public UpdateHostCSIORResponse updateHostCSIOR(UpdateHostCSIOR request) throws SpectreFaultMsg {
		logger.info("Start executing EndPoint updateHostCSIOR()");
		UpdateHostCSIORResponse response = new UpdateHostCSIORResponse();
		CSIOREntity csiorDTO = null;
		boolean status = false; 
		try{
			// DTOAssembler maps the request into the business CSIOREntity. Because that mapping
			// sits inside the try, any failure in it takes the catches below.
			csiorDTO = DTOAssembler.getCSIOREntity(request);
			status = serverActionMgr.updateCSIOR(csiorDTO);
		}catch(RuntimeSpectreException exp){
			logger.error(exp.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
		}catch(Exception exp){
			// Any exception other than RuntimeSpectreException, including one from the DTO
			// mapping, is only logged. The caller receives a fresh exception with error id 600 in
			// its place, so the original cause is not part of the fault.
			logger.error(exp);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(600);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
			throw msg;
		}
		// The response is filled only when neither catch threw. The STATUS_CHANGED localized
		// message is set whether the manager returned true or false, so callers must read the
		// request status to tell the two apart.
		response.setRequestStatus(status);
		response.setRequestMessage(new LocalizedMessage("STATUS_CHANGED").toString());
		return response;
	}
	
	
	public InstallOMSAonESXResponse installOMSAonESX(InstallOMSAonESX request) throws SpectreFaultMsg {
		logger.info(" EndPoint-installOMSAonESX() for install/update OMSA");
		InstallOMSAonESXResponse response = new InstallOMSAonESXResponse();
		try {
		// The host IP is passed without the normalization used for host ids elsewhere. The
		// OMSA_SUCCESS localized message is set only if the manager returns normally.
		serverActionMgr.installOmsaESX(request.getHostIP());
		response.setRequestMessage(new LocalizedMessage("OMSA_SUCCESS").toString());
		} catch (RuntimeSpectreException exp) {
			logger.error(exp.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
		} catch(Exception exp){
			// As in updateHostCSIOR, any unexpected exception is logged and replaced by a fault
			// built from a fresh exception with error id 600.
			logger.error(exp);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(600);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
			throw msg;
		} 
		return response;
	}

  /* (non-Javadoc)
   * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#restartSnmpListener() */
  public void restartSnmpListener() throws SpectreFaultMsg {
    try {
      // Any exception, checked or not, becomes a fault whose text is the exception message.
      getServerActionMgr().restartSnmpListener();
    } catch (Exception e) {
      logger.error(e, e);
      throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance()
          .createFaultInstance(e));
    }
  }

  /**
   * Enables the events of the management controller at the given address with the given
   * credentials; all three must be non-empty.
   */
  public EnableEventResponse enableEvents(EnableEventRequest request) throws SpectreFaultMsg {
    EnableEventResponse response = new EnableEventResponse();
    logger.info("EndPoint-enable events");
    // All three values must be non-null and non-empty. The test uses isEmpty, not a blank check,
    // so a user name of " " still passes through to the manager.
    if (request.getIDRACIP() != null && !request.getIDRACIP().isEmpty()
        && request.getUserName() != null && !request.getUserName().isEmpty()
        && request.getPassword() != null && !request.getPassword().isEmpty()) {
      try {
        // The address and credentials are passed exactly as received. The response message is set
        // only after the manager returns normally.
        getServerActionMgr().enableEvents(request.getIDRACIP(), request.getUserName(),
            request.getPassword());
        response.setResponseMessage("events enabled successfully");
        return response;
      } catch (RuntimeSpectreException exp) {
        logger.error(exp.toString());
        throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            .createFaultInstance(exp));
      } catch (Exception exp) {
        logger.error(exp);
        // Unexpected exceptions are replaced by a fault with error id 600, matching the other
        // manager operations above.
        RuntimeSpectreException ex = new RuntimeSpectreException();
        ex.setErrorID(600);
        throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
            .createFaultInstance(ex));
      }
    } else {
      // Missing arguments are reported through an InvalidArguments exception carrying its own
      // message, rather than through an error id, and the manager is never called.
      InvalidArguments ex = new InvalidArguments(
          "invalid argument, provide valid iDRAC Address and credentials");
      throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
          .createFaultInstance(ex));
    }
  }
}
