/*
 * Looks up and caches, for one chassis, its CMC management record and its credential, and exposes
 * the CMC IP plus the WS-Man user name, password and certificate-check flag from that credential.
 * Each cache is filled lazily on first use through InfrastructureDeviceUtilities and reused until
 * Reset() clears it. A null cache means "not loaded", so a lookup that finds nothing is repeated
 * on the next call. The three credential getters share one path: credential, then its parameters,
 * then their WS-Man block.
 */
package com.selnenia.pg.tetris.chassis.utilities;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.utilities.InfrastructureDeviceUtilities;

import org.apache.log4j.Logger;

public class ChassisCmcHelper
{
	private static Logger logger = Logger.getLogger(ChassisCmcHelper.class);
	
	private Chassis chassis = null;
	
	/**
	 * Prefix for debug messages; it stays null for a null chassis, and String.format then prints
	 * it as "null".
	 */
	private String traceInfo = null;
	
	/**
	 * Lazily loaded caches where null means not yet found, so a failed lookup is retried on every
	 * call.
	 */
	private DeviceManagement _cmcDeviceManagment = null;
	
	private Credential _cmcCredential = null;
	
	private WsmanCredentialDetails _wsmanCredentialDetails = null;	
	
	public ChassisCmcHelper(Chassis chassis)
	{
		this.chassis = chassis;
		
		if (null != chassis)
		{
			this.traceInfo = String.format("Chassis:%s ", chassis.getChassisName());
		}
	}
	
	/**
	 * Drops all three cached values so the next getter reloads them; the chassis itself is kept.
	 */
	public void Reset()
	{
		this._cmcDeviceManagment = null;
		this._cmcCredential = null; 
		this._wsmanCredentialDetails = null;
	}
	
	public String getCmcIp()
	{
		String cmcIp = null;
		
		DeviceManagement cmcDeviceManagment = getCmcDeviceManagment();
		// Returns null both when the chassis has no CMC record and when that record has no IP;
		// either case only logs at debug level.
		if (null != cmcDeviceManagment && null != cmcDeviceManagment.getIpAddress())
		{
			cmcIp = cmcDeviceManagment.getIpAddress();
		}
		else
		{
			logger.debug(String.format("%s getCmcIp() CMC IP not found.", this.traceInfo));
		}
		
		return cmcIp;
	}
	
	/**
	 * The address the chassis' management calls (NGM REST for MX chassis) go through: its CMC's.
	 */
	public String getProxyCmcIp()
	{
		return getCmcIp();
	}
	
	public String getUsername()
	{
		WsmanCredentialDetails wsmanCredentialDetails = getWsManCredentialDetails();
		if (null != wsmanCredentialDetails)
		{
			return wsmanCredentialDetails.getUserName();
		}
		
		return null;
	}
	
	public String getPassword()
	{
		WsmanCredentialDetails wsmanCredentialDetails = getWsManCredentialDetails();
		if (null != wsmanCredentialDetails)
		{
			return wsmanCredentialDetails.getPassword();
		}
		
		return null;
	}
	
	public boolean getCertificateCheck()
	{
		WsmanCredentialDetails wsmanCredentialDetails = getWsManCredentialDetails();
		if (null != wsmanCredentialDetails)
		{
			// With no WS-Man details the check falls back to false instead of failing.
			return wsmanCredentialDetails.isCertificateCheck();
		}
		
		return false;
	}
	
	public boolean hasCredentials()
	{
		// True as soon as a credential exists, even one without WS-Man details, so getUsername()
		// and getPassword() can still return null.
		Credential credential = getCmcCredential();
		if (null != credential)
		{
			return true;
		}
		
		return false;
	}
	
	private Credential getCmcCredential()
	{
		if (null == this._cmcCredential)
		{
			String operationType = null;
			
			// The lookup is made with a null operation type, and its result is then shared by all
			// credential getters.
			this._cmcCredential = InfrastructureDeviceUtilities.getCredential(this.chassis, operationType);
		}
		
		return this._cmcCredential;
	}
	
	private DeviceManagement getCmcDeviceManagment()
	{
		if (null == this._cmcDeviceManagment)
		{
			this._cmcDeviceManagment = InfrastructureDeviceUtilities.getDeviceManagment(this.chassis, ManagementTypeEnum.CMC);
		}
		
		return this._cmcDeviceManagment;
	}
	
	private WsmanCredentialDetails getWsManCredentialDetails()
	{
		if (null == this._wsmanCredentialDetails)
		{
			Credential credential = getCmcCredential();
			if (null != credential)
			{
				CredentialParams credentialParams = InfrastructureDeviceUtilities.getCredentialParams(credential);
				if (null != credentialParams)
				{
					WsmanCredentialDetails wsmanCredentialDetails = credentialParams.getWsman();
					if (null != wsmanCredentialDetails)
					{
						// Only a non-null WS-Man block is cached; each missing link in the chain
						// logs which step came back null.
						this._wsmanCredentialDetails = wsmanCredentialDetails;
					}
					else
					{
						logger.debug(String.format("%s getWsManCredentialDetails() WsmanCredentialDetails is null", this.traceInfo));
					}
				}
				else
				{
					logger.debug(String.format("%s getWsManCredentialDetails() credentialParams is null", this.traceInfo));					
				}
			}
			else
			{
				logger.debug(String.format("%s getWsManCredentialDetails() credentials are null", this.traceInfo));				
			}
		}
		
		return this._wsmanCredentialDetails;
	}
}
