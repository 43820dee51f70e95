package com.selnenia.pg.spectre.business.event;

import java.io.Serializable;

import javax.jms.Connection;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnection;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.jmx.ManagementContext;
import org.apache.log4j.Logger;

/**
 * A process-wide holder of one JMS connection and three queues, each queue with its own session.
 * All of this state is static and is created once by getInstance.
 */
public class MessageQueueUtil {

	private static Logger log = Logger.getLogger(MessageQueueUtil.class);
		
	private static ActiveMQConnectionFactory connectionFactory;
	private static Connection connection;
	private static Session systemQueueSession;
	private static Session vropsQueueSession;
	private static Session spectreQueueSession;
	private static Destination destinationSpectre; // For Spectre related events
	private static Destination destinationSystem; // For Engine related events
	private static Destination destinationVrops; // For Vrops related events
	private static boolean transacted = false;	

	/**
	 * Settings (system properties): the broker's connector, which the connection also uses, and the broker's data
	 * folder; the defaults are the appliance's own.
	 */
	private static final String BROKER_URL = System.getProperty("spectre.events.broker.url", "tcp://localhost:61616");
	private static final String BROKER_DATA_DIR = System.getProperty("spectre.events.broker.dir", "/tmp");

	static MessageQueueUtil util = null;

	/**
	 * Synchronized so that only one thread builds the broker and connection. Setup errors are
	 * logged inside setupQueue and rethrown, so a failed setup caches nothing and a later call
	 * retries.
	 */
	public synchronized static MessageQueueUtil getInstance() throws Exception {
		if (null == util) {
			MessageQueueUtil instance = new MessageQueueUtil();
			instance.setupQueue();// set the queue
			util = instance;
		}
		return util;
	}

	private void setupQueue() throws Exception {

		try {
			// The following snippets are required to start the queue
			BrokerService broker = new BrokerService();
			broker.setUseJmx(true);
			// Messages left over from a previous run are discarded on startup.
			broker.setDeleteAllMessagesOnStartup(true);

			broker.setDataDirectory(BROKER_DATA_DIR);

			ManagementContext managementContext = new ManagementContext();
			managementContext.setCreateConnector(false);
			broker.setManagementContext(managementContext);

			log.info("******************************* Start the message queue broker listener **********************************");
			try {
				// A bind failure is treated as another broker already being present. The
				// connection in setUp then goes to whichever broker is listening on that URL.
				broker.addConnector(BROKER_URL);
				broker.start();
			} catch (Exception ex) {
				log.error(ex);
				log.error("********************************** Broker is already running **********************************");
			}

			log.info("*********************************** Broker Started *******************************************");

			// Runs even when the broker failed to start. Its errors are logged and rethrown below,
			// so the instance is not cached.
			setUp();
			
		} catch (Exception ex) {
			log.error(ex);
			log.error("A queue is already listening");
			throw ex;
		}
	}

	private void setUp() throws JMSException {

		log.info("Setting up the queue");
		// Creating a connection factory to the broker URL, reconnecting on failure
		connectionFactory = new ActiveMQConnectionFactory(
				ActiveMQConnection.DEFAULT_USER,
				ActiveMQConnection.DEFAULT_PASSWORD,
				"failover://" + BROKER_URL);
		log.info("********************************** Creating Connection **********************************");
		// A single connection is shared by all three sessions. The exception listener is set on
		// this connection, so each later listener replaces the previous one.
		connection = connectionFactory.createConnection();
		log.info("********************************** Starting Connection **********************************");
		connection.start();
		log.info("********************************** Creating Session **********************************");
		systemQueueSession = connection.createSession(transacted,
				Session.AUTO_ACKNOWLEDGE);

		spectreQueueSession = connection.createSession(transacted,
				Session.AUTO_ACKNOWLEDGE);

		vropsQueueSession = connection.createSession(transacted,
				Session.AUTO_ACKNOWLEDGE);

		log.info("********************************** Creating Queue **********************************");

		destinationSpectre = spectreQueueSession
				.createQueue(QueueTopic.SpectreQueue.name());

		destinationSystem = systemQueueSession
				.createQueue(QueueTopic.SystemQueue.name());
		
		destinationVrops = vropsQueueSession
				.createQueue(QueueTopic.VropsQueue.name());

		log.info("********************************** Successfully setup the queue **********************************");
	}

	public void createConsumerMessageListener(
			ExceptionListener exceptionListener, MessageListener msgListener,
			QueueTopic topic) throws JMSException, InterruptedException {

		MessageConsumer msgConsumer = null;
		Session consumerSession = connection.createSession(transacted, Session.AUTO_ACKNOWLEDGE);
		switch (topic) {
		case SpectreQueue:
			msgConsumer = consumerSession.createConsumer(destinationSpectre);
			break;
		case SystemQueue:
			msgConsumer = consumerSession.createConsumer(destinationSystem);
			break;
		case VropsQueue:
			msgConsumer = consumerSession.createConsumer(destinationVrops);
			break;
		default:
			throw new JMSException("Topic not found");
		}

		// Every consumer registration overwrites the connection-wide exception listener, so only
		// the last one stays active.
		connection.setExceptionListener(exceptionListener);
		msgConsumer.setMessageListener(msgListener);
	}

	public void sendMessage(Serializable message, QueueTopic topic)
			throws JMSException {
		MessageProducer producer = null;

		try {
			log.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Sending message to the queue >>>>>>>>>>>>>>>>>>>>>>>>");
			
			ObjectMessage objMessage; 
					
			switch (topic) {
			case SpectreQueue:
				// A new producer is made on every send and closed in finally. JMS sessions are
				// single-threaded, so concurrent sends on the same topic share a session.
				producer = spectreQueueSession.createProducer(destinationSpectre);
				objMessage = spectreQueueSession.createObjectMessage();
				break;
			case SystemQueue:
				producer = systemQueueSession.createProducer(destinationSystem);
				objMessage = systemQueueSession.createObjectMessage();
				break;
			case VropsQueue:
				producer = vropsQueueSession.createProducer(destinationVrops);
				objMessage = vropsQueueSession.createObjectMessage();
				break;
			default: 
				throw new JMSException("Topic not found");
			}
		
			// Non-persistent delivery means messages can be lost if the broker stops.
			producer.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
			objMessage.setObject(message);	
			producer.send(objMessage);

			log.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Sucessfully sent message to the queue >>>>>>>>>>>>>>>>>>>>>>>>");
			
		} finally {
			if (producer != null)
				producer.close();
		}
	}

}
