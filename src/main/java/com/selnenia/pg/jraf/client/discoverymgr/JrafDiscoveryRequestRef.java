package com.selnenia.pg.jraf.client.discoverymgr;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Reference to a discovery request of the JRAF REST service. This program only names it in the client interface (no caller reads it).
 */
@XmlRootElement
public class JrafDiscoveryRequestRef {
}
