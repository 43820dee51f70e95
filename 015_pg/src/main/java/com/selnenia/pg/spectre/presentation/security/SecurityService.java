/*
 * Web service endpoint that turns a SOAP security request into a permission.
 * findSpectrePermissions converts the wire identification into a business Identification by its
 * runtime subtype. It then offers that Identification to the first module, in the set's iteration
 * order, whose identification type accepts it, and converts the module's Permission back to the
 * wire type. Any exception on the way becomes a SpectreFaultMsg. The modules set must be injected
 * through setModules before any call.
 */
package com.selnenia.pg.spectre.presentation.security;

import com.selnenia.pg.spectre.business.security.Identification;
import com.selnenia.pg.spectre.business.security.Permission;
import com.selnenia.pg.spectre.business.security.SecurityModule;
import com.selnenia.pg.spectre.business.security.trustedApplication.TrustedApplicationIdentification;
import com.selnenia.pg.spectre.business.security.vmmApplication.VMMApplicationIdentification;
import com.selnenia.pg.spectre.security.ws.AdminPortal;
import com.selnenia.pg.spectre.security.ws.SecurityServicePort;
import com.selnenia.pg.spectre.security.ws.SpectreFaultMsg;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.VMMClient;

import java.util.Set;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.security.ws.SecurityServicePort")
public class SecurityService implements SecurityServicePort {

    private static final Logger logger = Logger.getLogger (SecurityService.class);
    /**
     * Candidate modules; a null set makes the loop throw, which is reported as a fault.
     */
    private Set<SecurityModule<Identification>> modules;

    public SpectrePermission findSpectrePermissions (SpectreSecurity security) throws SpectreFaultMsg {

        try {
            logger.debug ("Finding and validating Id");
            Identification id = convertIdentification (security.getIdentification ());

            logger.debug ("modules:" + modules);

            for (final SecurityModule<Identification> module : modules) {
                logger.debug ("module.getIdentificationType():" + module.getIdentificationType () + " ----------id.getClass()" + id.getClass ());
                // Matches when the module's declared type is the id's class or one of its
                // supertypes.
                if (module.getIdentificationType ().isAssignableFrom (id.getClass ()) ) {
                    logger.debug ("calling find permision on module on:" + id.getClass ().getCanonicalName ());
                    Permission permission = module.findPermissions (id);
                    return (convertPermission (permission));
                }
            }

        } catch (Exception e) {
            // Every exception is wrapped here, including NullPointerException from a null request
            // or an unconverted id.
            SpectreFaultMsg ex = new SpectreFaultMsg (e.getMessage (), SoapFaultConcreteFactory.getInstance ().createFaultInstance (e));
            throw ex;
        }

        // Reached only when no module type matches; the caller gets null, not a fault.
        return null;
    }

    /**
     * Only VMMClient and AdminPortal are mapped; any other subtype leaves localId null, so the
     * setApplicationId call throws.
     */
    protected Identification convertIdentification (com.selnenia.pg.spectre.security.ws.Identification id) {
        Identification localId = null;

        if (id instanceof VMMClient) {
            localId = new VMMApplicationIdentification ();
        } else if (id instanceof AdminPortal) {
            localId = new TrustedApplicationIdentification ();

        }

        // Only the application id is copied from the wire object.
        localId.setApplicationId (id.getApplicationId ());
        return localId;
    }

    protected SpectrePermission convertPermission (Permission permission) {

        // A null Permission from the module yields a null response.
        if (permission != null) {
            SpectrePermission resultSPermission = new SpectrePermission ();
            resultSPermission.setEntity (permission.getEntity ());
            resultSPermission.setPrivilege (permission.getPrivilege ());
            return resultSPermission;
        }
        return null;

    }

    /**
     * @return the modules
     */
    public Set<SecurityModule<Identification>> getModules () {
        return this.modules;
    }

    /**
     * @param modules the modules to set
     */
    public void setModules (Set<SecurityModule<Identification>> modules) {
        this.modules = modules;
    }

}
