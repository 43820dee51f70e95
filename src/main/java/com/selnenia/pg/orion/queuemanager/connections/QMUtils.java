package com.selnenia.pg.orion.queuemanager.connections;

import com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg;
import com.selnenia.pg.orion.queuemanager.qmmsg.QMMsg;

import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;

import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.TransportConnector;
import org.apache.activemq.command.ActiveMQMessage;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTempQueue;
import org.apache.activemq.command.ActiveMQTempTopic;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.log4j.Logger;

/**
 * Generic utility class for dealing with JMS queue objects and methods.
 */
public final class QMUtils {

    /**
     * Constructor. Nothing to do here, just a place-holder.
     */
    private QMUtils() {}

    /**
     * Property key for the broker name, which is required; createBrokerUsingProperties fails if it
     * is blank.
     */
    public static final String QMUTILS_BROKER_NAME = "qmutils.broker.name";
    public static final String QMUTILS_BROKER_DATA_DIR = "qmutils.broker.data.dir";
    public static final String QMUTILS_BROKER_CONNECTORS = "qmutils.broker.connectors";

    /**
     * Appended to the user.home property, e.g. "/home/x" becomes "/home/x/.dell/orion/activemq".
     */
    public static final String QMUTILS_DEFAULT_DATA_DIR_SUFFIX = "/.dell/orion/activemq";
    public static final String QMUTILS_DEFAULT_CONNECTOR = "tcp://localhost:61616";
    public static final String QMUTILS_CONNECTOR_DELIMITOR = ",";


    /** The logger. */
    private static final Logger _logger = Logger.getLogger(QMConnections.class);

    /**
     * Utility to start the broker using the System properties.
     *
     * @return The broker that this method creates.
     * @throws QMException If there is an error creating the broker.
     */
    public static BrokerService startBroker() throws QMException {
        // Reads the live System properties, so the user.home fallback for the data directory comes
        // from the JVM.
        return startBroker(System.getProperties());
    }

    /**
     * Utility to start the broker using the properties passed in.
     *
     * @param properties Value to get the properties.
     * @return The broker that this method creates.
     * @throws QMException If there is an error creating the broker.
     */
    public static BrokerService startBroker(final Properties properties) throws QMException {
        // Create the broker
        BrokerService broker = createBrokerUsingProperties(properties);

        // Start the broker
        String propsSource = (properties == System.getProperties()) ? "System " : "";
        // Reference equality tells whether the System properties object itself was passed, and
        // only then is "System " added to the log text.
        _logger.info("Starting broker using " + propsSource + "properties.");
        try {
            broker.start();
        } catch (Exception e) {
            String msg = "Unable to start broker using properties.";
            _logger.error(msg, e);
            throw new QMException(msg);
        }

        // Return the broker
        return broker;
    }

    /**
     * Utility to create the broker from the properties passed in. If a connector cannot be added, the transport connectors already
     * added are stopped, ignoring any errors while stopping them.
     *
     * @param properties Value to get the properties.
     * @return The broker that this method creates.
     * @throws QMException If there is an error creating the broker.
     */
    public static BrokerService createBrokerUsingProperties(final Properties properties) throws QMException {
        if (properties == null) {
            throw new QMException("Null properties parameter.");
        }

        // Get the properties that are needed to configure the broker
        String brokerName = properties.getProperty(QMUTILS_BROKER_NAME);
        String brokerDataDir = properties.getProperty(QMUTILS_BROKER_DATA_DIR);
        String brokerConnectors = properties.getProperty(QMUTILS_BROKER_CONNECTORS);

        // Create the broker
        if (brokerName == null || brokerName.trim().isEmpty()) {
            String msg = "Broker name property not set: " + QMUTILS_BROKER_NAME + '.';
            _logger.error(msg);
            throw new QMException(msg);
        }
        BrokerService broker = new BrokerService();
        broker.setBrokerName(brokerName);

        // Set the broker data directory
        if (brokerDataDir == null || brokerDataDir.trim().isEmpty()) {
            // The user.home property is read from the same Properties object; if it is absent, the
            // JVM's user.home is used.
            brokerDataDir = properties.getProperty("user.home", System.getProperty("user.home"))
                + QMUTILS_DEFAULT_DATA_DIR_SUFFIX;
        }
        broker.setDataDirectory(brokerDataDir);

        // Add the broker transport connectors
        if (brokerConnectors == null || brokerConnectors.trim().isEmpty()) {
            brokerConnectors = QMUTILS_DEFAULT_CONNECTOR;
        }
        String[] connectors = brokerConnectors.split(QMUTILS_CONNECTOR_DELIMITOR);
        for (String conn : connectors) {
            try {
                // Connectors are added in list order; the first failure stops the loop.
                broker.addConnector(conn.trim());
            } catch (Exception e) {
                String msg = "Unable to add connector to broker " + broker.getBrokerName() + ": " + conn;
                _logger.error(msg, e);
                // Connectors added before the failure are stopped, with errors ignored, so the
                // half-configured broker leaves nothing running.
                List<TransportConnector> list = broker.getTransportConnectors();
                for (TransportConnector c : list) {
                    try {
                        c.stop();
                    } catch (Exception fubar) {
                        // ignore
                    }
                }
                throw new QMException(msg);
            }
        }

        // Return the broker object
        return broker;
    }

    /**
     * Create a queue given a queue name.
     *
     * @param queueName The name of the queue.
     * @return The queue object.
     */
    public static Queue createQueue(final String queueName) {
        return new ActiveMQQueue(queueName);
    }

    /**
     * Create a topic given a topic name.
     *
     * @param topicName The name of the topic.
     * @return The topic object.
     */
    public static Topic createTopic(final String topicName) {
        return new ActiveMQTopic(topicName);
    }

    /**
     * Create a temporary queue.
     *
     * @param queueName The name of the queue.
     * @return The temporary queue object.
     */
    public static TemporaryQueue createTempQueue(final String queueName) {
        return new ActiveMQTempQueue(queueName);
    }

    /**
     * Create a temporary topic.
     *
     * @param topicName The name of the topic.
     * @return The temporary topic object.
     */
    public static TemporaryTopic createTempTopic(final String topicName) {
        return new ActiveMQTempTopic(topicName);
    }

    /**
     * Convenience method to marshal a QMMsg object into a TextMessage object.
     *
     * @param qmsg The QMMsg object to marshal.
     * @return The TextMessage object that is created by this method.
     * @throws QMException If there is an error marshaling the message.
     */
    public static TextMessage marshalQMMessage(final IQMMsg qmsg) throws QMException {
        // A null message throws NullPointerException here rather than QMException.
        return qmsg.marshall();
    }

    /**
     * Convenience method to unmarshal a TextMessage object into a QMMsg object, using the normal Java class loader.
     *
     * @param textMsg The TextMessage object to unmarshal.
     * @return The QMMsg object that is created by this method.
     * @throws QMException If there is an error unmarshaling the message.
     */
    public static IQMMsg unmarshalQMMessage(final TextMessage textMsg) throws QMException {
        return QMMsg.unmarshall(textMsg);
    }

    /**
     * Convenience method to unmarshal a TextMessage object into a QMMsg object, using the given class loader.
     *
     * @param textMsg The TextMessage object to unmarshal.
     * @param loader The class loader to use.
     * @return The QMMsg object that is created by this method.
     * @throws QMException If there is an error unmarshaling the message.
     */
    public static IQMMsg unmarshalQMMessage(final TextMessage textMsg, final ClassLoader loader) throws QMException {
        return QMMsg.unmarshall(textMsg, loader);
    }

    /**
     * Returns a printable string containing the message property names and values, or an empty string if there are no properties here.
     *
     * @param msg The message to process.
     * @return The printable string containing name-value pairs of the properties.
     */
    public static String getMessagePropertyString(final ActiveMQMessage msg) {
        Map<String, Object> props = null;
        try {
            // Any error reading properties is treated the same as having none, and an empty string
            // is returned.
            props = msg.getProperties();
        } catch (Exception fubar) {
            // do nothing
        }
        if (props == null) {
            return "";
        }

        // A TreeMap sorts the entries by name so the printed order is stable, e.g. "{a=1, b=2}".
        TreeMap<String, Object> map = new TreeMap<String, Object>(props);
        return map.toString();
    }

    /**
     * Returns a printable string containing the JMS message property names and values.
     *
     * @param msg The message to process.
     * @return The printable string containing name-value pairs of the properties.
     */
    public static String getJMSMessagePropertyString(final ActiveMQMessage msg) {
        StringBuilder buf = new StringBuilder(512);

        // The label is written as "JMSJMSDeliveryMode" for delivery mode; anything parsing this
        // output has to match that exact text.
        buf.append("{JMSCorrelationID=" + msg.getJMSCorrelationID());
        buf.append(", JMSJMSDeliveryMode=" + msg.getJMSDeliveryMode());
        buf.append(", JMSDestination=" + msg.getJMSDestination());
        buf.append(", JMSExpiration=" + msg.getJMSExpiration());
        buf.append(", JMSMessageID=" + msg.getJMSMessageID());
        buf.append(", JMSPriority=" + msg.getJMSPriority());
        buf.append(", JMSTimestamp=" + msg.getJMSTimestamp());
        buf.append(", JMSType=" + msg.getJMSType());
        buf.append(", JMSXMimeType=" + msg.getJMSXMimeType());
        buf.append(", JMSRedelivered=" + msg.getJMSRedelivered());
        buf.append(", JMSReplyTo=" + msg.getJMSReplyTo());
        buf.append("}");

        return buf.toString();
    }

    /**
     * Returns a sorted map of the JMS header values and message properties that could be read, as strings.
     *
     * @param msg The message to process.
     * @return The map of header and property names to their printable values.
     */
    public static Map<String, String> getPrintableMsgHeader(final Message msg) {
        // A TreeMap keeps header and property names sorted in the returned map.
        TreeMap<String, String> map = new TreeMap<String, String>();

        String jmsCorrelationID = null;
        Integer jmsDeliveryMode = null;
        Destination jmsDestination = null;
        Long jmsExpiration = null;
        String jmsMessageID = null;
        Integer jmsPriority = null;
        Boolean jmsRedelivered = null;
        Destination jmsReplyTo = null;
        Long jmsTimestamp = null;
        String jmsType = null;
        try {
            // Each header is read in its own try block so one failure drops only that entry; the
            // rest are still collected.
            jmsCorrelationID = msg.getJMSCorrelationID();
        } catch (JMSException e) {
            e.printStackTrace();
        }
        try {
            jmsDeliveryMode = msg.getJMSDeliveryMode();
        } catch (JMSException e) {
            e.printStackTrace();
        }
        try {
            jmsDestination = msg.getJMSDestination();
        } catch (JMSException e) {
            e.printStackTrace();
        }
        try {
            jmsExpiration = msg.getJMSExpiration();
        } catch (JMSException e) {
            e.printStackTrace();
        }
        try {
            jmsMessageID = msg.getJMSMessageID();
        } catch (JMSException e) {
            e.printStackTrace();
        }
        try {
            jmsPriority = msg.getJMSPriority();
        } catch (JMSException e) {
            e.printStackTrace();
        }
        try {
            jmsRedelivered = msg.getJMSRedelivered();
        } catch (JMSException e) {
            e.printStackTrace();
        }
        try {
            jmsReplyTo = msg.getJMSReplyTo();
        } catch (JMSException e) {
            e.printStackTrace();
        }
        try {
            jmsTimestamp = msg.getJMSTimestamp();
        } catch (JMSException e) {
            e.printStackTrace();
        }
        try {
            jmsType = msg.getJMSType();
        } catch (JMSException e) {
            e.printStackTrace();
        }

        // Headers that could not be read, or are null, are left out of the map rather than stored
        // as null.
        if (jmsCorrelationID != null) {
            map.put("JMSCorrelationID", jmsCorrelationID.toString());
        }
        if (jmsDeliveryMode != null) {
            map.put("JMSDeliveryMode", jmsDeliveryMode.toString());
        }
        if (jmsDestination != null) {
            map.put("JMSDestination", jmsDestination.toString());
        }
        if (jmsExpiration != null) {
            map.put("JMSExpiration", jmsExpiration.toString());
        }
        if (jmsMessageID != null) {
            map.put("JMSMessageID", jmsMessageID.toString());
        }
        if (jmsPriority != null) {
            map.put("JMSPriority", jmsPriority.toString());
        }
        if (jmsRedelivered != null) {
            map.put("JMSRedelivered", jmsRedelivered.toString());
        }
        if (jmsReplyTo != null) {
            map.put("JMSReplyTo", jmsReplyTo.toString());
        }
        if (jmsTimestamp != null) {
            map.put("JMSTimestamp", jmsTimestamp.toString());
        }
        if (jmsType != null) {
            map.put("JMSType", jmsType.toString());
        }

        Enumeration propNames = null;
        try {
            propNames = msg.getPropertyNames();
        } catch (JMSException e) {
            e.printStackTrace();
        }
        if (propNames != null) {
            while (propNames.hasMoreElements()) {
                // A property with the same name as a header above overwrites that header's entry
                // in the map.
                String key = propNames.nextElement().toString();

                Object value = null;
                try {
                    value = msg.getObjectProperty(key);
                } catch (JMSException e) {
                    e.printStackTrace();
                }

                if (value != null) {
                    map.put(key, value.toString());
                }
            }
        }

        return map;
    }
}
