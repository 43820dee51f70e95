/*
 * Starts an embedded ActiveMQ broker with a local TCP connector and opens one JMS connection to
 * it, used to send and consume serializable objects on two queues. getInstance builds the single
 * instance by running setupQueue, which starts the broker and then calls setUp to open and start
 * the connection, create the sending session and create both queue destinations. sendMessage and
 * createConsumerMessageListener read those static handles, so they only work on an instance
 * returned by getInstance.
 */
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
import org.apache.log4j.Logger;

/**
 * Process-wide singleton that starts an embedded broker and shares one connection and one sending
 * session for both queues; each consumer gets its own session.
 */
public class MessageQueueUtil
{
	private static Logger log = Logger.getLogger(MessageQueueUtil.class);

	/**
	 * These static handles are written once by setUp and then read by every send and consumer
	 * call.
	 */
	private static ActiveMQConnectionFactory connectionFactory;
	private static Connection connection;
	private static Session session;
	private static Destination destinationSpectre;
	private static Destination destinationSystem;
	/**
	 * Non-transacted sessions with AUTO_ACKNOWLEDGE make each send and each receipt take effect at
	 * once, with no commit step.
	 */
	private static boolean transacted = false;
	static MessageQueueUtil util = null;

	/**
	 * Synchronized so only one thread runs setupQueue; the instance is kept only if setup succeeds,
	 * so a later call tries again.
	 */
	public static synchronized MessageQueueUtil getInstance() throws Exception
	{
		if (util == null)
		{
			MessageQueueUtil instance = new MessageQueueUtil();
			instance.setupQueue();
			util = instance;
		}
		return util;
	}

	private void setupQueue() throws Exception
	{
		try
		{
			BrokerService broker = new BrokerService();
			broker.setUseJmx(true);
			// Messages left in the broker's store from an earlier run are dropped when it starts.
			broker.setDeleteAllMessagesOnStartup(true);
			broker.setDataDirectory("/tmp");

			log.info("******************************* Start the message queue broker listener **********************************");
			// configure the broker

			try
			{
				broker.addConnector("tcp://localhost:61616");

				broker.start();

			}
			catch(Exception ex)
			{
				log.error(ex);
				log.error("********************************** Broker is already running **********************************");
			}

			log.info("*********************************** Broker Started *******************************************");

			// Establish all of the Connection handles
			setUp();
		}
		catch(Exception ex)
		{
			log.error(ex);
			log.error("A queue is already listening");
			// Rethrowing keeps getInstance from storing the instance, so the next getInstance call
			// runs setup again.
			throw ex;
		}
	}

	private void setUp() throws JMSException
	{
		log.info("Setting up the queue");

		// The failover transport makes the client reconnect by itself when the link to the broker
		// drops.
		connectionFactory = new ActiveMQConnectionFactory(ActiveMQConnection.DEFAULT_USER , ActiveMQConnection.DEFAULT_PASSWORD, "failover://tcp://localhost:61616");

		log.info("********************************** Creating Connection **********************************");
		connection=connectionFactory.createConnection();

		log.info("********************************** Starting Connection **********************************");
		// The connection has to be started before registered message listeners receive anything.
		connection.start();

		log.info("********************************** Creating Session **********************************");
		session=connection.createSession(transacted, Session.AUTO_ACKNOWLEDGE);


		log.info("********************************** Creating Queue **********************************");
		// Queue names come from the enum constant names, so producers and consumers meet on the
		// same queue for the same QueueTopic value.
		destinationSpectre = session.createQueue(QueueTopic.SpectreQueue.name());
		destinationSystem = session.createQueue(QueueTopic.SystemQueue.name());

		log.info("********************************** Successfully setup the queue **********************************");
	}

	/**
	 * Each call opens a new session that this class never closes, so the listener stays registered
	 * for as long as the shared connection is open. A null topic throws NullPointerException at
	 * the switch.
	 */
	public void createConsumerMessageListener(ExceptionListener exceptionListener, MessageListener msgListener, QueueTopic topic) throws JMSException, InterruptedException
	{
		MessageConsumer msgConsumer = null;
		Session consumerSession = connection.createSession(transacted, Session.AUTO_ACKNOWLEDGE);

		switch (topic)
		{
		case SpectreQueue:
			msgConsumer = consumerSession.createConsumer(destinationSpectre);
			break;
		case SystemQueue:
			msgConsumer = consumerSession.createConsumer(destinationSystem);
			break;
		default:
			throw new JMSException("Topic not found");
		}

		// The exception listener is set on the shared connection, so each call replaces the
		// listener set by the previous call.
		connection.setExceptionListener(exceptionListener);

		msgConsumer.setMessageListener(msgListener);
	}

	/**
	 * A new producer is made for each message on the shared session and is closed in the finally
	 * block, even when the send fails.
	 */
	public void sendMessage(Serializable message, QueueTopic topic) throws JMSException
	{
		MessageProducer producer = null;

		try
		{
			log.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Sending message to the queue >>>>>>>>>>>>>>>>>>>>>>>>");

			switch (topic)
			{
			case SpectreQueue:
				producer = session.createProducer(destinationSpectre);
				break;
			case SystemQueue:
				producer = session.createProducer(destinationSystem);
				break;
			default:
				throw new JMSException("Topic not found");
			}

			// Non-persistent messages are lost if the broker stops before they are consumed.
			producer.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
			ObjectMessage objMessage = session.createObjectMessage();
			objMessage.setObject(message);
			producer.send(objMessage);

			log.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Sucessfully sent message to the queue >>>>>>>>>>>>>>>>>>>>>>>>");
		}
		finally
		{
			if (producer != null)
			{
				producer.close();
			}
		}
	}

}
