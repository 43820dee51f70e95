/*
 * Receives SNMP traps over UDP and hands each one to the configured CommandResponder. startListen
 * runs after construction via @PostConstruct. It calls setUpListener to work out the address and
 * build the dispatcher and transport, then starts listening. On any failure it logs the error and
 * calls shutdown. shutdown releases the session and transport and restores listenUri to the value
 * given through setListenUri, so restartListener (shutdown, pause, start) can work out the address
 * again.
 */
package com.selnenia.pg.spectre.integration.snmptrap;

import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.IOException;
import java.net.SocketException;
import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.log4j.Logger;
import org.snmp4j.CommandResponder;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpListener 
{

	private static final Logger log = Logger.getLogger(SnmpListener.class);
	private Snmp snmp = null;
    private String listenUri;
    private String configuredListenUri;
    private CommandResponder trapHandler;
    private TransportMapping transportMapping = null;
    private List<MessageProcessingModel> processingModels = null;

    public void setUpListener() throws Exception
    {
    	if (listenUri == null) {
    	    try {
                listenUri = Utilities.getApplianceIPAddress();
                StringBuilder sb = new StringBuilder();
                sb.append("udp:").append(listenUri).append("/11620");
                listenUri = sb.toString();
    	    } catch (SocketException se) {
    	        log.error("Can't get the IP from the appliance. Using localhost.");
    	        listenUri = "udp:localhost/11620";
    	    }
    	}

    	log.info("SNMP listener on " + listenUri);
    	
        Address listenAddr = GenericAddress.parse(listenUri);
        
        MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
        // Models from setProcessingModels are added as given, while a null or empty list leaves
        // SNMPv1 as the only model.
        if (processingModels != null && !processingModels.isEmpty())
        {
        	for (MessageProcessingModel mpm : processingModels) 
                ((MessageDispatcher) dispatcher).addMessageProcessingModel(mpm);
        }
        else
        	((MessageDispatcher) dispatcher).addMessageProcessingModel(new MPv1());

        // The cast needs listenUri to parse to a UDP address; any other scheme throws here, and
        // startListen's catch handles it.
        transportMapping = new DefaultUdpTransportMapping((UdpAddress) listenAddr);  

		snmp = new Snmp(dispatcher, transportMapping);
		
		// The USM is built with a fresh local engine ID and zero engine boots and is added to the
		// shared SecurityModels instance.
		USM usm = new USM(SecurityProtocols.getInstance(),
                new OctetString(MPv3.createLocalEngineID()), 0);
		SecurityModels.getInstance().addSecurityModel(usm);
		
		// trapHandler is the responder given incoming messages, so set it before startListen.
		snmp.addCommandResponder(trapHandler);
    }

    @PostConstruct
    public void startListen() throws IOException 
    {
    	try
        {
            setUpListener();
            log.info("listening for SNMP traps");
			// Listening starts only after the whole setup has succeeded.
			transportMapping.listen();
		}
        catch (Exception ioe)
        {
        	log.error("Error when creating the SNMP listener on " + listenUri + ". Make sure that the port is not being used. " + ioe.getLocalizedMessage());
			// The exception is not rethrown, so callers get a normal return even when no listener
			// is running.
			shutdown();
		}
    }

    public void shutdown() throws IOException
    {
    	// Nulling each field after closing it lets shutdown be called again without side effects.
    	if (snmp != null) {
    		snmp.close();
    		snmp = null;
    	}
        if (transportMapping != null) {
        	transportMapping.close();
        	// If the transport still reports listening after close, it waits 3 seconds before
        	// dropping the reference.
        	if (transportMapping.isListening()) {
        		try {
					Thread.sleep(3000);
				} catch (Exception e) {
				}
        	}
        	transportMapping = null;
        }
    	// Resetting the URI makes the next start work it out again, unless one was set through
    	// setListenUri.
    	listenUri = configuredListenUri;
    }

    public void restartListener() throws Exception
    {
    	log.info("Restarting the SNMP trap");
    	shutdown();
    	try {
			// An interrupt during the 2-second pause is only logged, and the restart goes on.
			Thread.sleep(2000);
		} catch (Exception e) {
			log.debug("The restartListener was interrupted.");
		}
    	startListen();
    }
    
	public CommandResponder getTrapHandler() {
		return trapHandler;
	}

	public void setTrapHandler(CommandResponder trapHandler) {
		this.trapHandler = trapHandler;
	}

	public String getListenUri() {
		return listenUri;
	}

	/**
	 * The value is also kept in configuredListenUri so shutdown can restore it.
	 */
	public void setListenUri(String listenUri) {
		this.listenUri = listenUri;
		this.configuredListenUri = listenUri;
	}

	public List<MessageProcessingModel> getProcessingModels() {
		return processingModels;
	}

	public void setProcessingModels(List<MessageProcessingModel> processingModels) {
		this.processingModels = processingModels;
	}
}
