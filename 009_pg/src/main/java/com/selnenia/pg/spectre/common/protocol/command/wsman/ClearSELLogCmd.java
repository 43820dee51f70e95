/*
 * Clears a log on the managed host by sending a WS-Management invoke of the SendCmd method to the
 * DCIM_OEM_DataAccessModule resource with a fixed command-and-arguments string. The constructor
 * builds the whole request on the session taken from the base class: resource URI, two selectors,
 * one user parameter and the method name. execute then only sends that prepared request, so the
 * constructor must complete before execute is called.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;

/**
 * <p>
 * ClearSELLogCmd class is to construct the command for ClearSELLog through WSman method
 * </p>
 * 
 */
public class ClearSELLogCmd extends WSManBaseCommand
{

    private WSManageSession session = null;
    private static final Logger logger = Logger.getLogger(ClearSELLogCmd.class);

    /**
     * Constructor for ClearSELLogCmd
     * 
     * @param iDracIpAddr
     *            iDrac IP address of iDrac
     * @param wsmanCredentials
     *            credentials of user
     */
    public ClearSELLogCmd(final String iDracIpAddr, final WsmanCredentials wsmanCredentials)
    {
        super(iDracIpAddr, wsmanCredentials);
        if (logger.isTraceEnabled())
        {
            logger.trace(String.format("Entering constructor: ClearSELLogCmd(String hostName - %s, WsmanCredentials credentials - %s)", iDracIpAddr, 
                    WsmanCredentials.class.getName()));
        }
        // The session is configured once, here in the constructor, so execute can send at once
        // without any further setup.
        session = this.getSession();
        this.session.setResourceUri(this.getResourceURI());
        // The two selectors together pick the single instance in the sysman namespace that
        // receives the SendCmd invoke.
        session.addSelector("__cimnamespace", "root/dcim/sysman");
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
        // The command string is a constant; none of the constructor arguments change it.
        session.addUserParam("CommandAndArguments",
                "daname=hipda omacmd=clresmlog omausrinfo=administrator omausrtruemask=4");
        session.setInvokeCommand("SendCmd");
        logger.trace("Exiting constructor: ClearSELLogCmd()");
    }

    /**
     * This method returns the resource URI
     * 
     * @return the resource URI for ClearSELLogCmd
     */
    public String getResourceURI()
    {
        // The URI is the CIM schema base, then "root/dcim/", then the string form of the enum
        // constant appended directly after the slash.
        StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/").append(WSManClassEnum.DCIM_OEM_DataAccessModule);
        return sb.toString();
    }

    /***
     * execute method for ClearSELLogCmd.
     */
    @Override
    public Boolean execute() throws Exception
    {
        logger.trace("Entering function: execute()");
        // The response body is never inspected: true only means the request was sent without an
        // exception, and a SOAP failure propagates out of execute rather than becoming false.
        final Addressing result = session.sendInvokeRequest();
        result.getTo();
        logger.trace("Exiting function: execute()");
        return true;
    }

}
