/*
 * Holds a chassis connectivity request as a JAXB root element: a list of IP addresses or host
 * names, a credential GUID string, and the bDoConnectivityCheckOnly flag.
 */
package com.selnenia.pg.skyhawk.business.chassiscontrollertemplate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "ChassisConnectivity",
    namespace = "http://pg.selnenia.com/skyhawk/iomservice/ws"
)
public class ChassisConnectivity {

    private List<String> IporHostname;

    private String credentialGuid;

    private boolean bDoConnectivityCheckOnly;

    public ChassisConnectivity() {
    }


    public void setIporHostname(List<String> myIporHostname) {
        IporHostname = myIporHostname;
    }


    public List<String> getIporHostname() {
        // The list is created on first read, so the getter never returns null. The setter stores
        // the given list as is, so a null set here becomes an empty list on the next get.
        if (IporHostname == null)
            IporHostname = new ArrayList<String>();
        return IporHostname;
    }


    public void setCredentialGuid(String myCredentialGuid) {
        credentialGuid = myCredentialGuid;
    }


    public String getCredentialGuid() {
        return credentialGuid;
    }

    public boolean isbDoConnectivityCheckOnly() {
        return bDoConnectivityCheckOnly;
    }

    public void setbDoConnectivityCheckOnly(boolean bDoConnectivityCheckOnly) {
        this.bDoConnectivityCheckOnly = bDoConnectivityCheckOnly;
    }
}
