/*
 * Opens one SNMP4J UDP session per listen address and hands every received message to one shared
 * CommandResponder. setUpListener builds the address set, then for each address creates a
 * dispatcher with the configured processing models, a UDP transport, a session and a USM security
 * model, keeping each session and transport in snmpList and transportMapList. startListen runs
 * after construction, calls setUpListener, then starts every stored transport, and calls shutdown
 * on any failure. shutdown closes and empties both lists, and restartListener chains shutdown, a
 * pause and startListen. The handler, port, address and models must be set before startListen
 * runs.
 */
package com.selnenia.pg.spectre.integration.snmptrap;

import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

/**
 * Listens for SNMP traps on every appliance IP (or the one listen address set) and passes them to the configured handler.
 */
public class SnmpListener {

	private static final Logger log = Logger.getLogger(SnmpListener.class);

	/**
	 * Holds only the session built in the last loop pass; the full set is in snmpList.
	 */
	private Snmp snmp = null;

	private CommandResponder trapHandler;

	/**
	 * Like snmp, only the last transport created; shutdown works from transportMapList instead.
	 */
	private TransportMapping transportMap = null;

	private List<MessageProcessingModel> processingModels = null;

	private List<TransportMapping> transportMapList = new ArrayList<TransportMapping>();

	private List<Snmp> snmpList = new ArrayList<Snmp>();

	/**
	 * The UDP port traps are received on, 11620 unless set.
	 */
	private int port = 11620;

	/**
	 * The one address traps are received on; unset or empty: every address of the appliance.
	 */
	private String listenAddress;

	public void setUpListener() throws Exception {
		// Starts as an empty mutable set so the catch block can still add "localhost" when the
		// address lookup throws.
		Set<String> ipList = new HashSet<String>();
		try {
			ipList = listenAddress == null || listenAddress.isEmpty() ? Utilities.getAllApplianceIPAddress()
					: new HashSet<String>(Collections.singleton(listenAddress));
		} catch (Exception e) {
			log.error("Can't get the IP from the appliance. Using localhost.");
			ipList.add("localhost");
		}

		// An appliance that reports no addresses also falls back to "localhost", so at least one
		// session is always built.
		if (ipList.isEmpty()) {
			ipList.add("localhost");
		}

		log.info("IP List : " + ipList);

		for (String ip : ipList) {

			log.info("Listen Uri : " + ip);

			StringBuilder sb = new StringBuilder();

			// Every address gets the same port over UDP, e.g. "localhost" becomes
			// "udp:localhost/11620".
			sb.append("udp:").append(ip).append("/").append(port);

			ip = sb.toString();

			log.info("SNMP listener on " + ip);

			Address listenAddr = GenericAddress.parse(ip);

			MessageDispatcherImpl impl = new MessageDispatcherImpl();

			// A null or empty model list means the dispatcher accepts SNMPv1 messages only,
			// through MPv1.
			if (processingModels != null && !processingModels.isEmpty()) {
				for (MessageProcessingModel mpm : processingModels) {
					((MessageDispatcher) impl).addMessageProcessingModel(mpm);
				}
			} else {
				((MessageDispatcher) impl).addMessageProcessingModel(new MPv1());
			}

			// The "udp:" prefix built above makes the parsed address a UdpAddress, which this cast
			// relies on.
			transportMap = new DefaultUdpTransportMapping((UdpAddress) listenAddr);

			snmp = new Snmp((MessageDispatcher) impl, transportMap);

			snmpList.add(snmp);

			transportMapList.add(transportMap);

			// A USM with a freshly created local engine ID goes into the process-wide
			// SecurityModels singleton on each loop pass, not into this session alone.
			USM usm = new USM(SecurityProtocols.getInstance(), new OctetString(MPv3.createLocalEngineID()), 0);

			SecurityModels.getInstance().addSecurityModel(usm);

			// Every session shares the same handler, so it sees traps from all addresses.
			snmp.addCommandResponder(trapHandler);

		}

	}

	@PostConstruct
	public void startListen() throws IOException {
		try {
			setUpListener();
			// Now start the actual listening
			log.info("listening for SNMP traps");

			// Transports start only after every session is built, so a setup failure leaves none
			// of them listening.
			for (TransportMapping transportMapping : transportMapList) {
				transportMapping.listen();
			}
		} catch (Exception ioe) {
			log.error("Error when creating the SNMP listener . Make sure that the port is not being used. "
					+ ioe.getLocalizedMessage());
			// Closes whatever was built before the failure and empties the lists, so a later
			// restart starts clean.
			shutdown();
		}
	}

	public void shutdown() throws IOException {
		for (Snmp session : snmpList) {
			session.close();
		}
		// Emptying the lists keeps a second shutdown or a restart from closing the same sessions
		// again.
		snmpList.clear();
		snmp = null;
		for(TransportMapping transportMap : transportMapList)
		{
			if (transportMap != null) {
				transportMap.close();
				// If a transport still reports listening after close, waits 3 seconds; this can
				// happen once per transport.
				if (transportMap.isListening()) {
					try {
						Thread.sleep(3000);
					} catch (Exception e) {
						// ignore
					}
				}
				transportMap = null;
			}
		}
		transportMapList.clear();
		
	}

	public void restartListener() throws Exception {
		log.info("Restarting the SNMP trap");

		shutdown();

		try {
			// Pauses 2 seconds between closing and reopening; an interruption is only logged and
			// the restart goes ahead.
			Thread.sleep(2000);
		} catch (Exception e) {
			log.debug("The restartListener was interrupted.");
		}

		startListen();
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setListenAddress(String listenAddress) {
		this.listenAddress = listenAddress;
	}

	public CommandResponder getTrapHandler() {
		return trapHandler;
	}

	public void setTrapHandler(CommandResponder trapHandler) {
		this.trapHandler = trapHandler;
	}

	public List<MessageProcessingModel> getProcessingModels() {
		return processingModels;
	}

	/**
	 * Takes effect only at the next setUpListener, e.g. through restartListener.
	 */
	public void setProcessingModels(List<MessageProcessingModel> processingModels) {
		this.processingModels = processingModels;
	}

}
