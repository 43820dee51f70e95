package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;

/**
 * Sends one WS-Man invoke of the SendCmd method on the DCIM_OEM_DataAccessModule1 instance. The
 * whole request is built in the constructor, so execute only sends it.
 */
public class ClearSELLogCmd extends WSManBaseCommand
{				
	private WSManageSession session = null;
	
	private static final Logger logger = Logger.getLogger(ClearSELLogCmd.class);
	/**
	 * constructor
	 */
	public ClearSELLogCmd(String hostName, WsmanCredentials credentials)
	{
		super(hostName, credentials);
		if (logger.isTraceEnabled()){
			logger.trace(String.format("Entering constructor: ClearSELLogCmd(String hostName - %s, WsmanCredentials credentials - %s)",hostName,WsmanCredentials.class.getName()));
		}
		// The session is set up in a fixed order: resource URI, selectors, command arguments, then
		// the method name. Every value is fixed, so each instance always sends the same request.
		session = getSession();		
		session.setResourceUri(this.getResourceURI());
		session.addSelector("__cimnamespace", "root/dcim/sysman");
		session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
		session.addUserParam("CommandAndArguments", "daname=hipda omacmd=clresmlog omausrinfo=administrator omausrtruemask=4");
		session.setInvokeCommand("SendCmd");		
		logger.trace("Exiting constructor: ClearSELLogCmd()");
	}

	/**
	 * constructor for the tetris form of the credentials (user, password, certificate check)
	 */
	public ClearSELLogCmd(String hostName, com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials credentials)
	{
		this(hostName, spectreCredentials(credentials));
	}

	private static WsmanCredentials spectreCredentials(com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials credentials)
	{
		WsmanCredentials same = new WsmanCredentials();
		same.setUserid(credentials.getUserid());
		same.setPassword(credentials.getPassword());
		same.setCertificateCheck(credentials.isCertificateCheck());
		return same;
	}

	/**
	 * gets input resource uri
	 * @return input resource uri
	 */
	public String getResourceURI()
	{
		StringBuilder serverURI = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		
		// The class segment comes from the enum constant's string form, appended after
		// "root/dcim/".
		serverURI.append("root/dcim/").append(WSManBaseCommand.WSManClassEnum.DCIM_OEM_DataAccessModule);
		
		return serverURI.toString();
	}
	
	
	@Override
	public Boolean execute() throws Exception
	{
		logger.trace("Entering function: execute()");
		Addressing response = null;
		
		response = session.sendInvokeRequest();
		response.getTo();		
		
		logger.trace("Exiting function: execute()");
		// Returns true whenever sendInvokeRequest returns without throwing. The response body is
		// never checked, so any failure shows only as an exception.
		return true;
	}
		
}
