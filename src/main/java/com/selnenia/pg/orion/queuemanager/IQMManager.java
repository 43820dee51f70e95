package com.selnenia.pg.orion.queuemanager;

import com.selnenia.pg.orion.queuemanager.connections.QMException;
import com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg;

import javax.jms.MessageListener;

/**
 * This is the queue manager interface definition for sending and receiving
 * messages on the PG Orion message service. It provides the developer with a
 * facade to the ActiveMQ implementation.
 * 
 * <p>Below is sample client code for sending messages:
 * 
 * <pre><code>
 * IQMManager mgr = QMManager.getDefaultLocalInstance();
 * String queueName = "some.disposable.queue";
 * IQMMsg msg = ... create message ...;
 * try
 * {
 * mgr.sendQueueMsg(queueName, msg);
 * } catch (QMException ex)
 * {
 * ... error handling here ...
 * }
 * finally
 * {
 * mgr.closeSender(queueName);
 * }
 * </code></pre>
 * 
 * <p>Below is sample client code for receiving messages:
 * 
 * <pre><code>
 * IQMManager mgr = QMManager.getDefaultLocalInstance();
 * String queueName = "some.disposable.queue";
 * SimpleListener listener = new SimpleListener();
 * IQMManager.IReceiverID rid = null;
 * try
 * {
 * rid = mgr.receiveQueueMsg(queueName, listener);
 * ... do stuff ...
 * } catch (QMException ex)
 * {
 * ... error handling here ...
 * } finally
 * {
 * mgr.closeReceiver(rid);
 * }
 * </code></pre>
 */
public interface IQMManager
{
    /**
     * IReceiverID is a unique identifier for all message "receive" methods below. Callers cannot
     * construct a QMManager.ReceiverID themselves. Internally, QMManager interprets the receiver
     * ID to be one-to-one with a MessageConsumer.
     */
    public static interface IReceiverID
    {
    }

    /**
     * Sends a message to the specified queue using default delivery mode (non-persistent), priority (4),
     * and no timeout.
     * @param queueName
     * @param msg
     * @throws QMException
     */
    public void sendQueueMsg(String queueName, IQMMsg msg) throws QMException;

    /**
     * Sends a message to the specified queue.
     * @param queueName
     * @param msg
     * @param deliveryMode - DeliveryMode.PERSISTENT or DeliveryMode.NON_PERSISTENT
     * @param priority - 0-9 (default 4)
     * @param timeToLive - in milliseconds or 0 for no timeout (default 0)
     * @throws QMException
     */
    public void sendQueueMsg(String queueName, IQMMsg msg, int deliveryMode, int priority,
        long timeToLive) throws QMException;

    /**
     * Sends a message to the specified topic using default delivery mode (non-persistent), priority (4),
     * and no timeout.
     * @param topicName
     * @param msg
     * @throws QMException
     */
    public void sendTopicMsg(String topicName, IQMMsg msg) throws QMException;

    /**
     * Sends a message to the specified topic.
     * @param topicName
     * @param msg
     * @param deliveryMode - DeliveryMode.PERSISTENT or DeliveryMode.NON_PERSISTENT
     * @param priority - 0-9 (default 4)
     * @param timeToLive - in milliseconds or 0 for no timeout (default 0)
     * @throws QMException
     */
    public void sendTopicMsg(String topicName, IQMMsg msg, int deliveryMode, int priority,
        long timeToLive) throws QMException;

    /**
     * Receives messages from the specified queue.
     * @param queueName
     * @param listener - implementation of MessageListener
     * @return IReceiverID - unique identifier as returned method
     * @throws QMException
     */
    public IReceiverID receiveQueueMsg(String queueName, MessageListener listener) throws QMException;

    /**
     * Receives messages from the specified queue with JMS selector filtering.
     * @param queueName
     * @param listener - implementation of MessageListener
     * @param selector - JMS selector for filtering - e.g.:  "JMSPriority&lt;=2"
     * @return IReceiverID - unique identifier as returned method
     * @throws QMException
     */
    public IReceiverID receiveQueueMsg(String queueName, MessageListener listener, String selector)
        throws QMException;

    /**
     * Receives messages from the specified topic.
     * @param topicName
     * @param listener - implementation of MessageListener
     * @return IReceiverID - unique identifier as returned method
     * @throws QMException
     */
    public IReceiverID receiveTopicMsg(String topicName, MessageListener listener) throws QMException;

    /**
     * Receives messages from the specified topic with JMS selector filtering.
     * @param topicName
     * @param listener - implementation of MessageListener
     * @param selector - JMS selector for filtering - e.g.:  "JMSPriority&lt;=2"
     * @return IReceiverID - unique identifier as returned method
     * @throws QMException
     */
    public IReceiverID receiveTopicMsg(String topicName, MessageListener listener, String selector)
        throws QMException;

    /**
     * Receives messages from the specified topic with filter expression, durable name, and noLocal
     * parameters.
     * @param topicName
     * @param listener - implementation of MessageListener
     * @param selector - JMS selector for filtering - e.g.:  "JMSPriority&lt;=2"
     * @param noLocal
     * @param durableName
     * @return IReceiverID - unique identifier as returned method
     * @throws QMException
     */
    public IReceiverID receiveTopicMsg(String topicName, MessageListener listener, String selector,
        boolean noLocal, String durableName) throws QMException;

    /**
     * Closes the MessageSender for a specific queue or topic.
     * @param destinationName - queue or topic name
     * @throws QMException
     */
    public void closeSender(String destinationName) throws QMException;

    /**
     * Closes the MessageReceiver for a specific queue or topic. Internally, QMManager interprets the
     * receiver ID to be one-to-one with a MessageConsumer.
     * @param rid - unique identifier as returned by one of the receiveXXX methods
     * @throws QMException
     */
    public void closeReceiver(IReceiverID rid) throws QMException;

    /**
     * Destroys the queue manager instance so that its resources can be released. The broker connection
     * established for the instance is also closed.
     */
    public void destroy();

    /**
     * Returns the configuration information for this queue manager instance.
     * @return QMManagerConfig for this instance
     */
    public QMManagerConfig getConfiguration();
}
