/*
 * Web service endpoint that answers permission and user-name queries. It converts the incoming
 * SOAP identification into a business identification, hands it to the injected security module
 * that accepts that type, and converts the result back to SOAP permissions. It also keeps an
 * in-memory failed-login counter per user behind three synchronized operations: logging a failure,
 * checking the lock and resetting it. The allowLogins switch, set from outside, narrows permission
 * answers to admins only. Lookup failures become SpectreFaultMsg faults built by one of two fault
 * factories, chosen by error code.
 */
package com.selnenia.pg.spectre.presentation.security;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.spectre.business.security.Identification;
import com.selnenia.pg.spectre.business.security.Permission;
import com.selnenia.pg.spectre.business.security.RoleRepository;
import com.selnenia.pg.spectre.business.security.SecurityModule;
import com.selnenia.pg.spectre.business.security.UserRepository;
import com.selnenia.pg.spectre.business.security.skyhawk.SkyHawkSessionIdentification;
import com.selnenia.pg.spectre.business.security.skyhawk.SkyHawkUserIdentification;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.user.SpectreSecuritySoapFaultFactory;
import com.selnenia.pg.spectre.security.ws.CheckAccountLockoutRequest;
import com.selnenia.pg.spectre.security.ws.CheckAccountLockoutResponse;
import com.selnenia.pg.spectre.security.ws.LogFailedLoginAttemptRequest;
import com.selnenia.pg.spectre.security.ws.LogFailedLoginAttemptResponse;
import com.selnenia.pg.spectre.security.ws.ResetLockoutDataRequest;
import com.selnenia.pg.spectre.security.ws.ResetLockoutDataResponse;
import com.selnenia.pg.spectre.security.ws.SecurityServicePort;
import com.selnenia.pg.spectre.security.ws.SkyhawkSessionIdentification;
import com.selnenia.pg.spectre.security.ws.SkyhawkUserIdentification;
import com.selnenia.pg.spectre.security.ws.SpectreFaultMsg;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.TrustedApplicationIdentification;
import com.selnenia.pg.spectre.security.ws.VCenterSessionIdentification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebService;

import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.spectre.security.ws.SecurityServicePort")
public class SecurityService implements SecurityServicePort {
    /**
     * When false, findSpectrePermissions strips the permissions of every non-admin caller. It
     * defaults to true, so normal logins work until setAllowLogins(false) is called.
     */
    private boolean allowLogins = true;
    @Autowired
    private UserRepository userDAO;
    @Autowired
    private RoleRepository roleDAO;
    /**
     * Injected through setModules. Each module declares the identification class it handles, and
     * both lookup methods pick modules by that class.
     */
    private Set<SecurityModule<Identification>> modules;
    /**
     * Failed login count and lock time per user name (requests that name none, the admin's, share
     * the null key): the third failure locks the account for one minute.
     */
    private static final int MAXIMUM_ATTEMPTS = 3;
    /**
     * Milliseconds, measured from the lock start stored in slot 1 of a lockoutData entry.
     */
    private static final long LOCKOUT_DURATION = 60 * 1000;
    /**
     * Each value has two slots: [0] is the failure count and [1] is the time in millis the lock
     * started, zero until locked. HashMap is not thread-safe, so every access here runs inside a
     * synchronized method.
     */
    private final Map<String, long[]> lockoutData = new HashMap<String, long[]>();

    @Override
    public List<SpectrePermission> findSpectrePermissions(SpectreSecurity security) throws SpectreFaultMsg {
        List<Permission> permissions = Collections.emptyList();
        try {
            com.selnenia.pg.spectre.security.ws.Identification idInput = security.getIdentification();

            Identification id = convertIdentification(idInput);

            // There is no break, so if several modules accept the type, the last one the set
            // yields decides the permissions. If none accepts it, the empty list stays.
            for (SecurityModule<Identification> module : this.modules) {
                if (module.getIdentificationType().isAssignableFrom(id.getClass()))
                    permissions = module.findPermissions(id);
            }
        } catch (Exception e) {
            // A RuntimeSpectreException whose error ID lies inside the ALPHA..OMEGA range of
            // security codes gets a fault from the security-subsystem factory with no message. Any
            // other exception, including a RuntimeSpectreException with an ID outside that range,
            // goes through the general factory and carries the exception message.
            if (!(e instanceof RuntimeSpectreException)
                    || ((RuntimeSpectreException) e).getErrorID() < SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_PLACE_HOLDER_ALPHA
                            .getErrorCode()
                    || ((RuntimeSpectreException) e).getErrorID() > SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_PLACE_HOLDER_OMEGA
                            .getErrorCode()) {

                SpectreFaultMsg ex = new SpectreFaultMsg(e.getMessage(), SoapFaultConcreteFactory.getInstance()
                        .createFaultInstance(e));
                throw ex;
            } else
                throw new SpectreFaultMsg(null, SpectreSecuritySoapFaultFactory.getInstance().createFaultInstance(e));

        }
        // With logins disabled, a caller holding privilege "*" or the admin role gets back exactly
        // one admin-role permission, and anyone else gets none.
        if (!this.allowLogins) {
            boolean superUser = false;
            if (permissions.size() > 0) {
                for (Permission p : permissions) {
                    if (p.getPrivilege().equals("*") || p.getPrivilege().equals("dellApplianceAdminRole"))
                        superUser = true;

                }
            }
            if (superUser) {
                Permission p = new Permission();
                p.setPrivilege("dellApplianceAdminRole");
                permissions = Collections.singletonList(p);
            } else {
                permissions.clear();
            }
        }
        return convertPermissions(permissions);
    }

    @Override
    public String findSpectreUserName(SpectreSecurity security) throws SpectreFaultMsg {
        try {

            com.selnenia.pg.spectre.security.ws.Identification idInput = security.getIdentification();
            Identification id = convertIdentification(idInput);

            // Unlike findSpectrePermissions, the first matching module answers here. With no match
            // the name is the empty string rather than a fault.
            for (SecurityModule<Identification> module : this.modules) {
                if (module.getIdentificationType().isAssignableFrom(id.getClass())) {
                    return module.getUserName(id);
                }
            }
            return "";
        } catch (Exception e) {
            SpectreFaultMsg ex = new SpectreFaultMsg(e.getMessage(), SoapFaultConcreteFactory.getInstance()
                    .createFaultInstance(e));
            throw ex;
        }
    }

    @Override
    public synchronized CheckAccountLockoutResponse checkAccountLockout(CheckAccountLockoutRequest parameters) throws SpectreFaultMsg {
        CheckAccountLockoutResponse response = new CheckAccountLockoutResponse();
        // Checking can also clear an expired lock as a side effect; see isLocked.
        response.setStatus(isLocked(parameters.getUserName()));
        return response;
    }

    /**
     * Counts one failed login; the status tells whether the account is locked now.
     */
    @Override
    public synchronized LogFailedLoginAttemptResponse logFailedLoginAttempt(LogFailedLoginAttemptRequest parameters) throws SpectreFaultMsg {
        LogFailedLoginAttemptResponse response = new LogFailedLoginAttemptResponse();
        String userName = parameters.getUserName();
        // While the account is locked, further failures are not counted and the lock start does
        // not move, so the lock runs from the third failure. Example: failures at 0, 5 and 10 s
        // lock until 70 s, and a failure at 30 s changes nothing.
        if (!isLocked(userName)) {
            long[] data = lockoutData.get(userName);
            if (data == null) {
                data = new long[2];
                lockoutData.put(userName, data);
            }
            // The counter is incremented before the compare, so the first two failures only count
            // and the third one sets the lock start.
            if (++data[0] >= MAXIMUM_ATTEMPTS) {
                data[1] = System.currentTimeMillis();
            }
        }
        // Checked again after counting so that the third failure itself reports locked.
        response.setStatus(isLocked(userName));
        return response;
    }

    @Override
    public synchronized ResetLockoutDataResponse resetLockoutData(ResetLockoutDataRequest parameters) throws SpectreFaultMsg {
        // Removing the entry resets both the count and the lock. Unknown names are a no-op, and
        // the status is true either way.
        lockoutData.remove(parameters.getUserName());
        ResetLockoutDataResponse response = new ResetLockoutDataResponse();
        response.setStatus(true);
        return response;
    }

    /**
     * A lock that has run its minute is cleared here.
     */
    private boolean isLocked(String userName) {
        long[] data = lockoutData.get(userName);
        if (data == null || data[0] < MAXIMUM_ATTEMPTS) {
            return false;
        }
        // The bound is inclusive: a lock set at time T still holds at T+60000 ms and ends at
        // T+60001 ms.
        if (System.currentTimeMillis() - data[1] <= LOCKOUT_DURATION) {
            return true;
        }
        // The whole entry is dropped, so after expiry the user starts again from zero failures
        // rather than relocking on the next failure.
        lockoutData.remove(userName);
        return false;
    }

    public void setAllowLogins(boolean allowLogins) {
        this.allowLogins = allowLogins;
    }

    /**
     * Copies the fields of the four known SOAP identification kinds into their business
     * counterparts. Any other kind, or null, becomes a bare Identification, which only modules
     * declaring the base type will accept.
     */
    protected Identification convertIdentification(com.selnenia.pg.spectre.security.ws.Identification id) {
        if (id instanceof VCenterSessionIdentification) {
            VCenterSessionIdentification vcId = (VCenterSessionIdentification) id;
            com.selnenia.pg.spectre.business.security.vcenter.VCenterSessionIdentification result = new com.selnenia.pg.spectre.business.security.vcenter.VCenterSessionIdentification();
            result.setVcenterAddress(vcId.getVcenterAddress());
            result.setSessionId(vcId.getSessionId());
            result.setEntityType(vcId.getEntityType());
            result.setEntityName(vcId.getEntityName());
            return result;
        } else if (id instanceof TrustedApplicationIdentification) {

            TrustedApplicationIdentification trustedID = (TrustedApplicationIdentification) id;
            com.selnenia.pg.spectre.business.security.trustedApplication.TrustedApplicationIdentification result = new com.selnenia.pg.spectre.business.security.trustedApplication.TrustedApplicationIdentification();
            result.setApplicationId(trustedID.getApplicationId());
            return result;

        } else if (id instanceof SkyhawkUserIdentification) {
            SkyhawkUserIdentification trustedID = (SkyhawkUserIdentification) id;
            SkyHawkUserIdentification result = new SkyHawkUserIdentification();
            result.setUsername(trustedID.getUsername());
            result.setPassword(trustedID.getPassword());
            return result;
        } else if (id instanceof SkyhawkSessionIdentification) {
            SkyhawkSessionIdentification trustedID = (SkyhawkSessionIdentification) id;
            SkyHawkSessionIdentification result = new SkyHawkSessionIdentification();
            result.setSessionId(trustedID.getSessionId());
            return result;
        } else {
            return new Identification();
        }
    }

    /**
     * Null or empty input yields an empty, modifiable list. Null elements become null entries
     * through convertPermission.
     */
    protected List<SpectrePermission> convertPermissions(List<Permission> permissions) {
        List<SpectrePermission> result = new ArrayList<SpectrePermission>();
        if ((permissions != null) && !permissions.isEmpty()) {
            for (Permission permission : permissions) {
                result.add(convertPermission(permission));
            }
        }

        return result;
    }

    protected SpectrePermission convertPermission(Permission permission) {
        if (permission != null) {
            SpectrePermission result = new SpectrePermission();
            result.setEntity(permission.getEntity());
            result.setPrivilege(permission.getPrivilege());

            return result;
        } else {
            return null;
        }
    }

    public Set<SecurityModule<Identification>> getModules() {
        return this.modules;
    }

    public void setModules(Set<SecurityModule<Identification>> modules) {
        this.modules = modules;
    }

    public UserRepository getUserDAO() {
        return this.userDAO;
    }

    public void setUserDAO(UserRepository userDAO) {
        this.userDAO = userDAO;
    }

}
