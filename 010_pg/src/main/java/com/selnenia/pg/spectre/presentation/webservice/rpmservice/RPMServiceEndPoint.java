/*
 * Exposes repository URL, version and upgrade operations as a SOAP web service by handing each
 * call to the RPMServiceMgr in rpmServiceMgr, which must be injected through setRpmServiceMgr
 * before any request arrives. Each operation delegates once and turns any exception from the
 * manager into a SpectreFaultMsg whose detail is built by SpectreSoapFaultFactory. The four
 * version methods first check for a missing manager and throw a fault with no message or detail.
 * The repository and upgrade methods have no such check, so a missing manager reaches their catch
 * block as a NullPointerException.
 */
package com.selnenia.pg.spectre.presentation.webservice.rpmservice;

import com.selnenia.pg.spectre.business.rpmservice.RPMServiceMgr;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebService;

import org.apache.log4j.Logger;

/**
 * JAX-WS takes the operation names, messages and fault types from RPMServicesSOAP rather than from
 * this class.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP")
public class RPMServiceEndPoint implements RPMServicesSOAP
{
	/*
	 * Class level declarations.
	 */
	private static final Logger logger = Logger.getLogger(RPMServiceEndPoint.class);
	/**
	 * Shared by every operation and null until setRpmServiceMgr is called.
	 */
	private RPMServiceMgr rpmServiceMgr = null;

	/**
	 * Default Constructor.
	 */
	public RPMServiceEndPoint()
	{

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP#getCurrentRepoURL()
	 */
	@Override
	public String getCurrentRepoURL() throws SpectreFaultMsg
	{

		String currentRepURL = null;
		logger.debug("Entering the method getCurrentRepoURL() ");

		try
		{
			currentRepURL = this.rpmServiceMgr.getCurrentRepoURL();
		}
		catch (Exception e)
		{
			logger.error("", e);
			// The fault text is the original exception message, which may be null, and the detail
			// is built from the exception itself.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

		logger.debug("Exiting the method getCurrentRepoURL() ");
		return currentRepURL;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP#setRepoURL(java.lang.String)
	 */
	@Override
	public void setRepoURL(String repoURLToSet) throws SpectreFaultMsg
	{
		logger.debug("Entering the method setRepoURL() ");
		try
		{
			this.rpmServiceMgr.setCurrentRepoURL(repoURLToSet);
		}
		catch (Exception e)
		{
			logger.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		logger.debug("Exiting the method setRepoURL() ");

	}

	@Override
	public String getCurrentInfrastructureVersion() throws SpectreFaultMsg
	{
		logger.debug("Entering getCurrentInfrastructureVersion endpoint");
		// Checks before delegating, so a missing manager gives its own log line and an empty fault
		// instead of a wrapped exception.
		if (this.rpmServiceMgr == null)
		{
			logger.error("CRITICAL: The RPM Service Manager wasn't created.");
			throw new SpectreFaultMsg(null, null);
		}
		// This default is either overwritten by the manager's result or abandoned by the throw
		// below, so it never reaches the caller.
		String currentVersion = "0";
		try
		{
			currentVersion = this.rpmServiceMgr.getInstalledInfrastructureVersion();
		}
		catch (Exception ex)
		{
			logger.error(ex, ex);
			// Unlike the repository and upgrade methods, the fault message here is left null and
			// only the detail carries the cause.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		return currentVersion;
	}

	@Override
	public String getCurrentVersion() throws SpectreFaultMsg
	{
		logger.debug("Entering getCurrentVersion endpoint");
		if (this.rpmServiceMgr == null)
		{
			logger.error("CRITICAL: The RPM Service Manager wasn't created.");
			throw new SpectreFaultMsg(null, null);
		}
		String currentVersion = "0.0";
		try
		{
			currentVersion = this.rpmServiceMgr.getCurrentVersion();
		}
		catch (Exception ex)
		{
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		return currentVersion;
	}

	@Override
	public UpgradePossibleInfo getAvailableVersion() throws SpectreFaultMsg
	{
		UpgradePossibleInfo upi = null;
		if (this.rpmServiceMgr == null)
		{
			logger.error("CRITICAL: The RPM Service Manager wasn't created.");
			throw new SpectreFaultMsg(null, null);
		}
		try
		{
			upi = this.rpmServiceMgr.getAvailableVersion();
		}
		catch (Exception ex)
		{
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		// Returned exactly as the manager produced it, so a null from the manager becomes the
		// response payload.
		return upi;
	}

	@Override
	public UpgradePossibleInfo getAvailableInfrastructureVersion() throws SpectreFaultMsg
	{
		UpgradePossibleInfo upi = null;
		if (this.rpmServiceMgr == null)
		{
			logger.error("CRITICAL: The RPM Service Manager wasn't created.");
			throw new SpectreFaultMsg(null, null);
		}
		try
		{
			upi = this.rpmServiceMgr.getAvailableInfrastructureVersion();
		}
		catch (Exception ex)
		{
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		return upi;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP#upgrade()
	 */
	@Override
	public boolean upgrade() throws SpectreFaultMsg
	{

		boolean isSuccess = false;
		logger.debug("Entering method upgrade() ");
		try
		{
			// The result is the manager's own flag: a false return goes back as a normal response,
			// and only an exception becomes a fault.
			isSuccess = this.rpmServiceMgr.upgrade();
		}
		catch (Exception e)
		{
			logger.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		return isSuccess;
	}

	/**
	 * @return the rpmServiceMgr
	 */
	public RPMServiceMgr getRpmServiceMgr()
	{
		return this.rpmServiceMgr;
	}

	/**
	 * @param rpmServiceMgr the rpmServiceMgr to set
	 */
	public void setRpmServiceMgr(RPMServiceMgr rpmServiceMgr)
	{
		// Passing null here makes the four version methods throw their empty fault on the next
		// call.
		this.rpmServiceMgr = rpmServiceMgr;
	}

}
