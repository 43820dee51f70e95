package com.selnenia.pg.skyhawk.wnm;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

import org.apache.log4j.Logger;

/**
* Handler resolver class, used to ensure that the session ID
* is set in the header of all outgoing SOAP messages, from the WNM 
* client to the WNM server.
*/
public class WNMHandlerResolver implements HandlerResolver
{
	private String sessionId;
	private static final Logger log = Logger.getLogger(WNMHandlerResolver.class);

	public WNMHandlerResolver(String sessionId)
	{
		// Each handler chain built by this resolver carries this session ID.
		this.sessionId = sessionId;
	}

	@Override
	public List<Handler> getHandlerChain(PortInfo portInfo)
	{
		log.debug("setting sessionId in WNMHandlerResolver:getHandlerChain");
		List<Handler> handlerList = new ArrayList<Handler>();
		// A new list and handler are made on every call, so chains for different ports share
		// nothing but the session ID.
		handlerList.add(new WNMSoapHandler(sessionId));
		return handlerList;
	}

}
