/*
 * Logs each incoming JMS text message as a framed block giving its queue-manager message class, ID
 * and string form, after unmarshalling it. Messages that are not text, or that fail to unmarshal,
 * are logged as errors and dropped.
 */
package com.selnenia.pg.orion.queuemanager.utils;

import com.selnenia.pg.orion.queuemanager.IQMManager;
import com.selnenia.pg.orion.queuemanager.connections.QMUtils;
import com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.log4j.Logger;

public final class QMManagerDump implements MessageListener
{
  private static final Logger _logger = Logger.getLogger(QMManagerDump.class);
  private IQMManager _qmgr;

  public QMManagerDump(final IQMManager qmgr)
  {
    _qmgr = qmgr;
  }

  public void onMessage(final Message msg)
  {
    // Only text content can be unmarshalled, so any other message type is reported by its concrete
    // class and ignored.
    if (!(msg instanceof TextMessage))
    {
      final String emsg = getClass().getSimpleName() + ": Unexpected error type: " + msg.getClass().getName();
      _logger.error(emsg);
      return;
    }

    final TextMessage textMsg = (TextMessage) msg;

    IQMMsg iqmMsg = null;
    // Any unmarshalling exception is caught and logged with its stack trace, so onMessage returns
    // normally instead of throwing.
    try
    {
      iqmMsg = QMUtils.unmarshalQMMessage(textMsg);
    }
    catch (final Exception e)
    {
      final String emsg = getClass().getSimpleName() + ": Unable to unmarshall text message.";
      _logger.error(emsg, e);
      return;
    }

    final String msgClass = iqmMsg.getClass().getSimpleName();

    _logger.info("-------------------- " + msgClass + " Message: " + iqmMsg.getMsgID());
    _logger.info(iqmMsg.toString());
    // The trailing newline leaves a blank line between consecutive dumps in the log.
    _logger.info("-------------------- End " + msgClass + " Message\n");
  }

}
