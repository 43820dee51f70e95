/*
 * Keeps a process-wide registry of broker connection managers, one per instance name, and sends
 * and receives JMS text messages through the connection each one owns. createInstance validates a
 * config, then either reuses the registered manager or opens a new connection through
 * QMConnections and stores it. Send calls lazily create one producer per destination name, cache
 * it, and reuse it under a per-producer lock. Receive calls create a fresh consumer each time and
 * hand back a ReceiverID that the caller must pass to closeReceiver. destroy closes the connection
 * and unregisters the manager, after which its other calls fail.
 */
package com.selnenia.pg.orion.queuemanager;

import com.selnenia.pg.orion.queuemanager.connections.QMConnections;
import com.selnenia.pg.orion.queuemanager.connections.QMException;
import com.selnenia.pg.orion.queuemanager.connections.QMUtils;
import com.selnenia.pg.orion.queuemanager.connections.iotypes.ConsumerInput;
import com.selnenia.pg.orion.queuemanager.connections.iotypes.ConsumerOutput;
import com.selnenia.pg.orion.queuemanager.connections.iotypes.ProducerInput;
import com.selnenia.pg.orion.queuemanager.connections.iotypes.ProducerOutput;
import com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.TextMessage;
import javax.jms.Topic;

import org.apache.activemq.ActiveMQConnection;
import org.apache.activemq.ActiveMQMessageProducer;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.apache.log4j.Logger;

/**
 * This queue manager provides message sending and receiving capabilities on top of an
 * ActiveMQ-specific implementation. Queue Manager instances are obtained using the
 * QMManager.createInstance methods and are uniquely identified using the QMManagerConfig.instanceName.
 *
 * <p>Below is sample client code for sending messages:
 *
 * <pre><code>
 * IQMManager mgr = QMManager.createInstance(config);
 * String queueName = "some.disposable.queue";
 * IQMMsg msg = ... create message ...;
 * try
 * {
 *     mgr.sendQueueMsg(queueName, msg);
 * } catch (QMException ex)
 * {
 *     ... error handling here ...
 * }
 * finally
 * {
 *     mgr.closeSender(queueName);
 * }
 * </code></pre>
 *
 * <p>Below is sample client code for receiving messages:
 *
 * <pre><code>
 * IQMManager mgr = QMManager.createInstance(config);
 * String queueName = "some.disposable.queue";
 * SimpleListener listener = new SimpleListener();
 * IQMManager.IReceiverID rid = null;
 * try
 * {
 *     rid = mgr.receiveQueueMsg(queueName, listener);
 *     ... do stuff ...
 * } catch (QMException ex)
 * {
 *     ... error handling here ...
 * } finally
 * {
 *     mgr.closeReceiver(rid);
 * }
 * </code></pre>
 *
 */
public final class QMManager
    implements IQMManager
{
    /**
     * Registry key shared by the local and remote convenience factories, so both compete for the
     * same single registered instance.
     */
    public static final String DEFAULT_INSTANCE_NAME = "default";

    public static final String DEFAULT_PORT = "61616";
    public static final String DEFAULT_PROTOCOL = "tcp";
    public static final String DEFAULT_LOCAL_CONNECTOR =
        DEFAULT_PROTOCOL + "://localhost:" + DEFAULT_PORT;
    public static final String DEFAULT_LOCAL_SSL_CONNECTOR = "ssl://localhost:61617";

    /**
     * Built once during class initialization and passed to createInstance on each
     * getDefaultLocalInstance call; since QMManagerConfig has setters, changing it afterwards
     * affects later lookups.
     */
    public static final QMManagerConfig DEFAULT_LOCAL_CONFIG =
        new QMManagerConfig(DEFAULT_INSTANCE_NAME, DEFAULT_LOCAL_CONNECTOR);

    private static final Logger _logger = Logger.getLogger(QMManager.class);
    /**
     * Instance name to manager; read and written only inside methods holding the QMManager class
     * lock (static synchronized methods or destroy's synchronized block).
     */
    private static HashMap<String, QMManager> _repository;

    final private QMConnections _qmConnections;
    final private ActiveMQConnection _connection;
    final private QMManagerConfig _config;
    /**
     * One cached producer per destination name, created on first send and removed only by
     * closeSender or cleared by destroy. The two sender maps are checked against each other so a
     * name is not cached as both a queue and a topic sender.
     */
    final private Hashtable<String, ProducerOutput> _queueSenders;
    final private Hashtable<String, ProducerOutput> _topicSenders;
    /**
     * Keyed by ReceiverID, which does not override equals or hashCode, so lookups match only the
     * exact object returned by a receive call.
     */
    final private Hashtable<ReceiverID, ConsumerOutput> _receivers;
    /**
     * Serializes producer creation across both sender maps, so the cross-map name check and the
     * put happen as one step.
     */
    final private Object _producerCreateLock = new Object();    // synchronization lock for add to senders

    /**
     * ReceiverID is a unique identifier for QMManager receiver methods.
     * Instances carry a sequence number and can only be created by QMManager.
     */
    public static final class ReceiverID
        implements IQMManager.IReceiverID
    {
        /**
         * Static, so sequence numbers are shared by all manager instances in the JVM and start at
         * 1.
         */
        private final static AtomicInteger _atomic = new AtomicInteger();
        private int _seqno;

        /**
         * Private, so only QMManager can mint receiver IDs; each construction consumes the next
         * sequence number.
         */
        private ReceiverID()
        {
            _seqno = _atomic.incrementAndGet();
        }

        public int getSeqno()
        {
            return _seqno;
        }

        @Override
        public String toString()
        {
            return Integer.toString(_seqno);
        }

    }

    /**
     * Static constructor to initialize the repository of QMManager instances
     */
    static
    {
        // Runs before any static method can be called, so _repository is never null when
        // createInstance reads it.
        init();
    }

    /**
     * Constructor
     * @param config
     * @throws QMException
     */
    private QMManager(final QMManagerConfig config)
        throws QMException
    {
        super();
        // The connector URL is used as given; createInstance has already rejected null or empty
        // values.
        _qmConnections = new QMConnections(config.getConnectorURL());
        try
        {
            // The cast requires QMConnections to return an ActiveMQ connection. Any failure,
            // including a failed cast, is logged with its cause and rethrown as a QMException
            // carrying only the message, so no instance is created or registered.
            _connection = (ActiveMQConnection)_qmConnections.startConnection();
        } catch (Exception e)
        {
            String msg = "Unable to start connection for QMManager instance: "
                + config.getInstanceName() + '.';
            _logger.error(msg, e);
            throw new QMException(msg);
        }
        _config = config;
        _queueSenders = new Hashtable<String, ProducerOutput>();
        _topicSenders = new Hashtable<String, ProducerOutput>();
        _receivers = new Hashtable<ReceiverID, ConsumerOutput>();
    }

    /**
     * <p>Creates a new IQMManager instance or returns an existing one whose "instance name",
     * an attribute of its configuration, matches the specified instance name.
     *
     * <p>This thread-safe method runs inside a global synchronization.
     * @param config
     * @return IQMManager instance
     * @throws QMException
     */
    public static synchronized IQMManager createInstance(final QMManagerConfig config)
        throws QMException
    {
        // Validation happens before any repository lookup, so an invalid config is rejected even
        // when an instance with that name already exists.
        if (config == null)
        {
            String msg = "Null QMManager configuration.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        if (config.getInstanceName() == null || config.getInstanceName().isEmpty())
        {
            String msg = "No instanceName specified in QMManager configuration.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        if (config.getConnectorURL() == null || config.getConnectorURL().isEmpty())
        {
            String msg = "No connectorURL specified in QMManager instance " + config.getInstanceName() + '.';
            _logger.error(msg);
            throw new QMException(msg);
        }

        // An existing instance is returned as is; the connector URL in the new config is not
        // compared with the one it was created from.
        QMManager mgr = _repository.get(config.getInstanceName());
        if (mgr == null)
        {
            _logger.info("Creating QMManager instance " + config.getInstanceName() + '.');
            // If construction throws, nothing is put in the repository, so a later call with the
            // same name retries the connection.
            mgr = new QMManager(config);    // possible exception
            _repository.put(config.getInstanceName(), mgr);
        }
        return mgr;
    }

    /**
     * <p>Returns the existing QMManager instance for the specified instance name.
     *
     * <p>This thread-safe method runs inside a global synchronization.
     * @param instanceName
     * @return IQMManager instance
     */
    public static synchronized IQMManager getInstance(final String instanceName)
    {
        // Returns null for an unknown or destroyed name; unlike createInstance it never creates an
        // instance.
        return _repository.get(instanceName);
    }

    /**
     * Returns an IQMManager object for the default local instance.
     * @return IQMManager instance
     * @throws QMException
     */
    public static IQMManager getDefaultLocalInstance()
        throws QMException
    {
        // Goes through createInstance, so if a remote default was created first, that remote
        // manager is returned instead of a localhost one.
        return createInstance(DEFAULT_LOCAL_CONFIG);
    }

    /**
     * Returns an IQMManager object for the specified remote host.
     * @param ipAddrOrName
     * @return IQMManager object constructed for default instance name
     * @throws QMException
     */
    public static IQMManager getDefaultRemoteInstance(final String ipAddrOrName)
        throws QMException
    {
        final String connector = DEFAULT_PROTOCOL + "://" + ipAddrOrName + ":" + DEFAULT_PORT;
        final QMManagerConfig config = new QMManagerConfig(DEFAULT_INSTANCE_NAME, connector);
        return createInstance(config);
    }

    /**
     * <p>Destroys all repository instances of QMManager.
     *
     * <p>This thread-safe method runs inside a global synchronization.
     */
    public static synchronized void destroyAll()
    {
        // Copying into an array first is needed because each destroy call removes its entry from
        // _repository, which would break iteration over the live map.
        QMManager[] values = new QMManager[_repository.size()];
        values = _repository.values().toArray(values);
        for (QMManager qmgr : values)
        {
            qmgr.destroy();
        }
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#sendQueueMsg(java.lang.String, com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg)
     */
    @Override
    public void sendQueueMsg(final String queueName,
                             final IQMMsg qmmsg)
                                 throws QMException
    {
        // Fixed defaults: non-persistent delivery, priority 4, and a time to live of 0, meaning
        // messages do not expire.
        sendQueueMsg(queueName, qmmsg, DeliveryMode.NON_PERSISTENT, 4, 0);
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#sendQueueMsg(java.lang.String, com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg, int, int, long)
     */
    @Override
    public void sendQueueMsg(final String queueName,
                             final IQMMsg qmmsg,
                             final int deliveryMode,
                             final int priority,
                             final long timeToLive)
                                 throws QMException
    {
        // Every public instance method except destroy and getConfiguration begins with this check.
        checkConnectionClosed();

        if (queueName == null || queueName.isEmpty())
        {
            final String msg = "Null or empty queueName parameter.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        if (qmmsg == null)
        {
            String msg = "Null message parameter.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        // Fast path without the creation lock; Hashtable methods are themselves synchronized, so
        // this read is consistent with concurrent puts.
        ProducerOutput out = _queueSenders.get(queueName);
        if (out == null)
        {
            // Double-checked creation: two threads that both miss the cache serialize here, and
            // only the first creates the producer.
            synchronized (_producerCreateLock)
            {
                // Only checked when no queue sender exists yet. Example: after sendTopicMsg("a"),
                // sendQueueMsg("a") throws until closeSender("a") removes the topic producer.
                if (_topicSenders.containsKey(queueName))
                {
                    final String msg =
                        "Queue and topic names must be distinct. A topic already exists"
                            + " with name " + queueName + '.';
                    _logger.error(msg);
                    throw new QMException(msg);
                }

                // Re-read under the lock because another thread may have created the producer
                // between the first get and acquiring the lock.
                out = _queueSenders.get(queueName);
                if (out == null)
                {
                    Queue queue = QMUtils.createQueue(queueName);
                    ProducerInput in = new ProducerInput(queue, _connection);
                    out = _qmConnections.createProducer(in);
                    _queueSenders.put(queueName, out);
                }
            }
            if (_logger.isDebugEnabled())
            {
                _logger.debug("Created queue producer " + out.getMessageProducer() + '.');
            }
        }

        try
        {
            TextMessage textmsg = qmmsg.marshall();
            // The cast requires the producer from QMConnections to be an ActiveMQ producer, which
            // provides setSendTimeout.
            final ActiveMQMessageProducer producer = (ActiveMQMessageProducer)out.getMessageProducer();
            // The producer is shared by all threads sending to this queue, and JMS sessions and
            // producers are meant for use by one thread at a time, so each send is serialized on
            // the producer object.
            synchronized (producer)
            {
                // Set on every send, inside the lock, so the shared producer always sends with the
                // timeout disabled.
                producer.setSendTimeout(0); // 0 disables the send timeout
                producer.send(textmsg, deliveryMode, priority, timeToLive);
            }

            if (_logger.isDebugEnabled())
            {
                // Runs only when debug logging is enabled, and requires marshall to have produced
                // an ActiveMQ text message for the cast to succeed.
                ActiveMQTextMessage amqTextMsg = (ActiveMQTextMessage)textmsg;
                String props = QMUtils.getMessagePropertyString(amqTextMsg);
                String jmsProps = QMUtils.getJMSMessagePropertyString(amqTextMsg);
                _logger.debug("Sent message to queue " + queueName + " from producer " + producer
                    + ":" + "\n  jms properties: " + jmsProps + "\n  msg properties: " + props
                    + "\n  msg text:\n" + textmsg.getText());
            }

        } catch (JMSException e)
        {
            // The JMSException is logged with its stack trace but only the message text reaches
            // the caller's QMException.
            final String msg = "Error sending message to queue " + queueName + '.';
            _logger.error(msg, e);
            throw new QMException(msg);
        }
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#sendTopicMsg(java.lang.String, com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg)
     */
    @Override
    public void sendTopicMsg(final String topicName,
                             final IQMMsg qmmsg)
                                 throws QMException
    {
        // Same defaults as the queue variant: non-persistent, priority 4, no expiry.
        sendTopicMsg(topicName, qmmsg, DeliveryMode.NON_PERSISTENT, 4, 0);
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#sendTopicMsg(java.lang.String, com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg, int, int, long)
     */
    @Override
    public void sendTopicMsg(final String topicName,
                             final IQMMsg qmmsg,
                             final int deliveryMode,
                             final int priority,
                             final long timeToLive)
                                 throws QMException
    {
        checkConnectionClosed();

        if (topicName == null || topicName.isEmpty())
        {
            final String msg = "Null or empty topicName parameter.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        if (qmmsg == null)
        {
            String msg = "Null message parameter.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        // Mirrors the queue path: unsynchronized cache read, then double-checked creation under
        // the shared lock.
        ProducerOutput out = _topicSenders.get(topicName);
        if (out == null)
        {
            synchronized (_producerCreateLock)
            {
                // Rejects a topic name already cached as a queue sender, keeping the two sender
                // maps disjoint for names created through these methods.
                if (_queueSenders.containsKey(topicName))
                {
                    final String msg =
                        "Queue and topic names must be distinct. A queue already exists"
                            + " with name " + topicName + '.';
                    _logger.error(msg);
                    throw new QMException(msg);
                }

                out = _topicSenders.get(topicName);
                if (out == null)
                {
                    Topic topic = QMUtils.createTopic(topicName);
                    ProducerInput in = new ProducerInput(topic, _connection);
                    out = _qmConnections.createProducer(in);
                    _topicSenders.put(topicName, out);
                }
            }
            if (_logger.isDebugEnabled())
            {
                _logger.debug("Created topic producer " + out.getMessageProducer() + '.');
            }
        }

        try
        {
            TextMessage textmsg = qmmsg.marshall();
            MessageProducer producer = out.getMessageProducer();
            // Serializes concurrent sends on the shared topic producer, as in the queue path.
            synchronized (producer)
            {
                producer.send(textmsg, deliveryMode, priority, timeToLive);
            }

            if (_logger.isDebugEnabled())
            {
                ActiveMQTextMessage amqTextMsg = (ActiveMQTextMessage)textmsg;
                String props = QMUtils.getMessagePropertyString(amqTextMsg);
                String jmsProps = QMUtils.getJMSMessagePropertyString(amqTextMsg);
                _logger.debug("Sent message to topic " + topicName
                    + " from producer " + producer
                    + ":" + "\n  jms properties: " + jmsProps + "\n  msg properties: " + props
                    + "\n  msg text:\n" + textmsg.getText());
            }

        } catch (JMSException e)
        {
            final String msg = "Error sending message to topic " + topicName + '.';
            _logger.error(msg, e);
            throw new QMException(msg);
        }
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#receiveQueueMsg(java.lang.String, javax.jms.MessageListener)
     */
    @Override
    public IQMManager.IReceiverID receiveQueueMsg(final String queueName,
                                            final MessageListener listener)
                                                throws QMException
    {
        // A null selector is passed through to ConsumerInput.
        return receiveQueueMsg(queueName, listener, null);
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#receiveQueueMsg(java.lang.String, javax.jms.MessageListener, java.lang.String)
     */
    @Override
    public IQMManager.IReceiverID receiveQueueMsg(final String queueName,
                                            final MessageListener listener,
                                            final String selector)
                                                throws QMException
    {
        checkConnectionClosed();

        if (queueName == null || queueName.isEmpty())
        {
            final String msg = "Null or empty queueName parameter.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        if (listener == null)
        {
            final String msg = "Null listener parameter.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        // Unlike senders, no consumer is cached: every call opens a new consumer, so calling twice
        // for one queue yields two listeners and two receiver IDs to close.
        Queue queue = QMUtils.createQueue(queueName);
        ConsumerInput in = new ConsumerInput(listener, queue, _connection);
        in.setSelector(selector);
        ConsumerOutput out = _qmConnections.createConsumer(in);
        // A new ID is created only after the consumer exists, so a failure in createConsumer
        // consumes no sequence number and leaves _receivers unchanged.
        final ReceiverID rid = new ReceiverID();
        // The returned ID is the only handle to this consumer; a caller that loses it cannot close
        // the consumer except through destroy.
        _receivers.put(rid, out);
        if (_logger.isDebugEnabled())
        {
            _logger.debug("Created consumer (rid=" + rid + ") "
                + out.getMessageConsumer() + " for queue " + queueName
                + " with selector: " + selector + '.');
        }
        return rid;
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#receiveTopicMsg(java.lang.String, javax.jms.MessageListener)
     */
    @Override
    public IQMManager.IReceiverID receiveTopicMsg(final String topicName,
                                            final MessageListener listener)
                                                throws QMException
    {
        // Delegates with no selector, noLocal false and no durable name.
        return receiveTopicMsg(topicName, listener, null, false, null);
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#receiveTopicMsg(java.lang.String, javax.jms.MessageListener, java.lang.String)
     */
    @Override
    public IQMManager.IReceiverID receiveTopicMsg(final String topicName,
                                            final MessageListener listener,
                                            final String selector)
                                                throws QMException
    {
        return receiveTopicMsg(topicName, listener, selector, false, null);
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#receiveTopicMsg(java.lang.String, javax.jms.MessageListener, java.lang.String, boolean, java.lang.String)
     */
    @Override
    public IQMManager.IReceiverID receiveTopicMsg(final String topicName,
                                            final MessageListener listener,
                                            final String selector,
                                            final boolean noLocal,
                                            final String durableName)
                                                throws QMException
    {
        checkConnectionClosed();

        if ((topicName == null) || topicName.isEmpty())
        {
            final String msg = "Null or empty topicName parameter.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        if (listener == null)
        {
            final String msg = "Null listener parameter.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        // Consumers built here carry the listener, the topic, the connection and the selector;
        // noLocal and durableName appear only in the debug log below.
        final Topic topic = QMUtils.createTopic(topicName);
        final ConsumerInput in = new ConsumerInput(listener, topic, _connection);
        in.setSelector(selector);
        final ConsumerOutput out = _qmConnections.createConsumer(in);
        final ReceiverID rid = new ReceiverID();
        _receivers.put(rid, out);
        if (_logger.isDebugEnabled())
        {
            _logger.debug("Created consumer (rid=" + rid + ") "
                    + out.getMessageConsumer() + " for topic " + topicName
                    + ", noLocal " + noLocal + ", durableName " + durableName
                    + ", and selector: " + selector + '.');
        }
        return rid;
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#closeSender(java.lang.String)
     */
    @Override
    public void closeSender(final String destinationName)
        throws QMException
    {
        checkConnectionClosed();
        // Queue senders are checked first; since creation keeps queue and topic sender names
        // distinct, at most one of the two lookups finds a producer.
        ProducerOutput out = _queueSenders.get(destinationName);
        if (out != null)
        {
            try
            {
                out.getSession().close();
            } catch (JMSException e)
            {
                String msg = "Error closing outbound session for queue " + destinationName + '.';
                _logger.error(msg, e);
                throw new QMException(msg);
            }
            // Removed only after the session closed successfully; if close throws, the entry stays
            // cached and a later send reuses it.
            _queueSenders.remove(destinationName);
            if (_logger.isDebugEnabled())
            {
                _logger.debug("Producer closed for queue " + destinationName + '.');
            }
            return;
        }

        // Reached only when no queue sender has this name.
        out = _topicSenders.get(destinationName);
        if (out != null)
        {
            try
            {
                out.getSession().close();
            } catch (JMSException e)
            {
                String msg = "Error closing outbound session for topic " + destinationName + '.';
                _logger.error(msg, e);
                throw new QMException(msg);
            }
            _topicSenders.remove(destinationName);
            if (_logger.isDebugEnabled())
            {
                _logger.debug("Producer closed for topic " + destinationName + '.');
            }
            return;
        }

        // An unknown name is not an error, so closeSender can be called in a finally block even
        // when no send ever succeeded.
        if (_logger.isDebugEnabled())
        {
            _logger.debug("Sender not closed:  No producer found for " + destinationName + '.');
        }
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#closeReceiver(com.selnenia.pg.orion.queuemanager.IQMManager.IReceiverID)
     */
    @Override
    public void closeReceiver(final IReceiverID rid)
        throws QMException
    {
        checkConnectionClosed();
        // A null or unknown ID returns quietly, which allows closeReceiver(rid) in a finally block
        // when the receive call threw and rid is still null.
        ConsumerOutput out = (rid == null) ? null : _receivers.get(rid);
        if (out == null)
        {
            if (_logger.isDebugEnabled())
            {
                _logger.debug("Receiver not closed:  No consumer found for rid " + rid + '.');
            }
            return;
        }

        try
        {
            out.getSession().close();
        } catch (JMSException e)
        {
            // Fallback label for the error message when the destination is neither a Queue nor a
            // Topic, or its name cannot be read.
            String suffix = "<unknown destination>";
            final Destination dest = out.getDestination();
            // Reading the destination name can itself throw; that secondary failure is swallowed
            // so the caller still receives the original close error.
            try
            {
                if (dest instanceof Queue)
                {
                    suffix = "queue " + ((Queue)dest).getQueueName();
                }
                else if (dest instanceof Topic)
                {
                    suffix = "topic " + ((Topic)dest).getTopicName();
                }
            }
            catch(Exception ignore) {                  
                _logger.debug("Exception caught, suffix is already initialized");
            }
            final String msg = "Error closing inbound session for " + suffix + '.';
            _logger.error(msg, e);
            throw new QMException(msg);
        }
        // Removed only after a successful close, so on failure the ID stays registered and
        // closeReceiver can be retried.
        _receivers.remove(rid);
        if (_logger.isDebugEnabled())
        {
            _logger.debug("Receiver closed for rid " + rid + '.');
        }
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#destroy()
     */
    @Override
    public void destroy()
    {
        // Takes the class lock first, the same lock the static synchronized methods hold, so
        // removal from _repository cannot interleave with createInstance or destroyAll; destroyAll
        // already holds it when it calls here.
        synchronized (QMManager.class)
        {
            synchronized (this)
            {
                _logger.info("Destroying QMManager instance " + _config.getInstanceName() + '.');

                // A failed close is only logged as a warning; the instance is still unregistered
                // and its maps cleared. After a successful close, checkConnectionClosed makes
                // every later send, receive or close call on this object throw.
                try
                {
                    _connection.close();
                } catch (Exception e)
                {
                    final String msg = "Unable to close connection for QMManager instance "
                        + _config.getInstanceName() + '.';
                    _logger.warn(msg, e);
                }
                // After removal, createInstance with the same name builds a new manager with a new
                // connection.
                _repository.remove(_config.getInstanceName());
                // Cached producers and consumers are dropped without closing their sessions
                // individually; closing a JMS connection closes the sessions created on it.
                _queueSenders.clear();
                _topicSenders.clear();
                _receivers.clear();
            }
        }
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.IQMManager#getConfiguration()
     */
    @Override
    public QMManagerConfig getConfiguration()
    {
        // Returns the config object the instance was created with, not a copy, so the caller sees
        // later changes made through its setters.
        return _config;
    }

    /*
     * Initialize the static state
     */
    private static void init()
    {
        // Called only from the static initializer, before any instance can exist.
        _repository = new HashMap<String, QMManager>();
    }

    /*
     * Throw exception if underlying broker connection is closed.
     */
    private void checkConnectionClosed()
        throws QMException
    {
        // Relies on the ActiveMQ connection's own closed flag, so a connection closed by destroy
        // makes the manager unusable.
        if (_connection.isClosed())
        {
            String msg = "Broker connection closed.  This QMManager instance can no longer be used.";
            _logger.error(msg);
            throw new QMException(msg);
        }
    }

}
