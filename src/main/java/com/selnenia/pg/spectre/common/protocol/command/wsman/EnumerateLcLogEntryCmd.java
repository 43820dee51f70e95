package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * <p>
 * EnumerateLcLogEntryCmd class is to construct the command to Enumerate on DCIM_LCLogEntry
 * </p>
 * 
 */

public class EnumerateLcLogEntryCmd extends WSManBaseCommand
{

    private static final Logger logger = Logger.getLogger(EnumerateLcLogEntryCmd.class);
    private WSManageSession session = null;
    /**
     * Enumeration timeout passed to the session in the constructor.
     */
    private final long WSMAN_TIMEOUT = 180L;
    private static final int MAX_RETRIES = 3;

    /**
     * Constructor for LC log entry enumeration
     * 
     * @param ipAddr
     *            IP address
     * @param userName
     *            user name
     * @param passwd
     *            password
     */
    public EnumerateLcLogEntryCmd(String ipAddr, String userName, String passwd)
    {
        super(ipAddr, userName, passwd);
        if (logger.isTraceEnabled())
        {
            logger.trace(String.format("Entering constructor: EnumerateLcLogEntryCmd(String ipAddr - %s, String userName - %s, String passwd - %s)", ipAddr, userName, "####"));
        }
        session = super.getSession();
        session.setEnumerateOperationTimeout(WSMAN_TIMEOUT);
        session.setResourceUri(getResourceURI());
        logger.trace("Exiting constructor: EnumerateLcLogEntryCmd()");
    }

    /**
     * this method returns the Resource URI
     * 
     * @return constructed resource URI string
     */
    private String getResourceURI()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/").append("root/dcim/");
        sb.append(WSManClassEnum.DCIM_LCLogEntry);
        return sb.toString();
    }

    /***
     * this method is to implement the execute method
     * 
     * @throws Exception
     *             something bad happened
     */
    @Override
    public Document execute() throws Exception
    {
        logger.info("Entering function: execute()");
        // Up to three attempts, with a 30 second pause after each null response, including after
        // the last one; total wait before returning null is about 90 seconds.
        for(int retry = 0; retry < MAX_RETRIES; retry++)
        {
            final Document response = sendRequestEnumerationReturnDocument();
            if (response != null)
            {
                return response;
            }
            logger.info("Retrying EnumerateLcLogEntryCmd command...");
            Thread.sleep(30000L);
        }
        //@ToDo: need to understand, whether exception should be thrown or null should be returned
        logger.info("Returning null ");
        logger.trace("Exiting function: execute()");
        // Callers must handle null, which means every attempt returned no document.
        return null;
    }

}
