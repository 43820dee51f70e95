/*
 * Exposes protection vault delete and edit operations as a SOAP service by passing request fields
 * to an injected ProtectionVaultMngr. Each operation logs entry and calls the manager inside a try
 * block. It marks the response successful only when that call returns normally. Any exception from
 * the manager, or from reading the request, is logged, wrapped in a SpectreFaultMsg built by
 * SpectreSoapFaultFactory, and rethrown, so callers get a SOAP fault instead of a failed response.
 * The manager must be set, by Spring autowiring or the setter, before either operation runs.
 */
package com.selnenia.pg.spectre.presentation.webservice.protectionvault;

import com.selnenia.pg.spectre.business.protectionvault.ProtectionVaultMngr;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.EditProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.EditProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ProtectionVault;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultModificationPort;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.SpectreFaultMsg;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Ties this class to the named port interface, so the WSDL operations and their signatures come
 * from that interface rather than from this class.
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultModificationPort")
public class ProtectionVaultModificationEndPoint implements ProtectionVaultModificationPort
{

    /** Initialize the logger */
    private static final Logger logger = Logger.getLogger(ProtectionVaultModificationEndPoint.class);

    /** The protection vault management interface which this end point delegates to. */
    @Autowired
    ProtectionVaultMngr protectionVaultMngr;

    /**
     * Gets the protection vault management interface which this end point delegates to.
     * 
     * @return the protection vault management interface.
     */
    public ProtectionVaultMngr getProtectionVaultMngr()
    {
        return protectionVaultMngr;
    }

    /**
     * Sets the protection vault management interface which this end point delegates to.
     * 
     * @param protectionVaultMngr The protection vault management interface which this end point delegates to.
     */
    public void setProtectionVaultMngr(ProtectionVaultMngr protectionVaultMngr)
    {
        this.protectionVaultMngr = protectionVaultMngr;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultModificationPort#deleteProtectionVault(com.selnenia.pg.tetris.presentation
     * .webservice.protectionvault.model.DeleteProtectionVaultRequest)
     */
    @Override
    public DeleteProtectionVaultResponse deleteProtectionVault(DeleteProtectionVaultRequest parameters)
            throws SpectreFaultMsg
    {
        logger.info("Entering the method deleteProtectionVault()");

        // The response is created before the call but returned only after the manager succeeds; on
        // failure it is discarded.
        DeleteProtectionVaultResponse protectionVaultResponse = new DeleteProtectionVaultResponse();

        try
        {
            // Only the vault id is forwarded. A null parameters object throws inside the try and
            // so also becomes a fault.
            protectionVaultMngr.deleteProtectionVault(parameters.getProtectionVaultId());

        }
        catch (Exception exc)
        {
            logger.error("Exception occurred in the method deleteProtectionVault():" + exc);
            // The fault's text is the exception message, and its detail is built from the
            // exception by the shared factory singleton.
            SpectreFaultMsg fault = new SpectreFaultMsg(exc.getMessage(), SpectreSoapFaultFactory.getInstance()
                    .createFaultInstance(exc));
            logger.error(exc.getMessage());
            throw fault;
        }

        logger.info("Exiting the method deleteProtectionVault()");
        // Success is set only here, after the try completes, so a returned response always reports
        // true and failures appear only as thrown faults.
        protectionVaultResponse.setSuccess(true);

        return protectionVaultResponse;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultModificationPort#editProtectionVault(com.selnenia.pg.tetris.presentation
     * .webservice.protectionvault.model.EditProtectionVaultRequest)
     */
    @Override
    public EditProtectionVaultResponse editProtectionVault(EditProtectionVaultRequest parameters)
            throws SpectreFaultMsg
    {
        logger.info("Entering the method editProtectionVault()");

        EditProtectionVaultResponse protectionVaultResponse = new EditProtectionVaultResponse();

        try
        {
            // Because the nested vault is read inside the try, a request without one raises a
            // NullPointerException that is turned into a fault like any manager error.
            ProtectionVault pv = parameters.getProtectionVault();
            // Only these three values from the vault object reach the manager, passed as separate
            // arguments.
            protectionVaultMngr.editProtectionVault(pv.getProtectionVaultId(), pv.getConnectionProfileId(),
                    pv.getRollOverCount());

        }
        catch (Exception exc)
        {
            logger.error("Exception occurred in the method editProtectionVault():" + exc);
            SpectreFaultMsg fault = new SpectreFaultMsg(exc.getMessage(), SpectreSoapFaultFactory.getInstance()
                    .createFaultInstance(exc));
            logger.error(exc.getMessage());
            throw fault;
        }

        logger.info("Exiting the method editProtectionVault()");
        // As in deleteProtectionVault, success is set only after the edit call returns without
        // throwing.
        protectionVaultResponse.setSuccess(true);

        return protectionVaultResponse;
    }
}
