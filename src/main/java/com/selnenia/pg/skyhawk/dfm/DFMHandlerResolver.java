package com.selnenia.pg.skyhawk.dfm;

import com.selnenia.pg.skyhawk.wnm.WNMSoapHandler;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

import org.apache.log4j.Logger;

public class DFMHandlerResolver implements HandlerResolver {
	private static final Logger log = Logger.getLogger(DFMHandlerResolver.class);

	/**
	 * Fixed at construction; a new session needs a new resolver.
	 */
	private String sessionId;
	public DFMHandlerResolver(String sessionId){
		this.sessionId = sessionId;
	}

	/**
	 * Builds a fresh chain on every call, so each port gets its own WNMSoapHandler bound to the
	 * same session id.
	 */
	public List<Handler> getHandlerChain(PortInfo arg0) {
		log.debug("setting sessionId in WNMHandlerResolver:getHandlerChain");
		List<Handler> handlerList = new ArrayList();
		handlerList.add(new WNMSoapHandler(sessionId));
		return handlerList;
	}
}
