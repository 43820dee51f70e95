package com.selnenia.pg.jraf.client.registry;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Description of a resource adapter (device type support) of the JRAF REST service. This program only names it in the client interface (no caller reads it).
 */
@XmlRootElement
public class JrafResourceAdapterMetadata {
}
