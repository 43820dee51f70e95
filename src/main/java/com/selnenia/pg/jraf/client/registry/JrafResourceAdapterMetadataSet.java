package com.selnenia.pg.jraf.client.registry;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Set of resource adapter descriptions of the JRAF REST service. This program only names it in the client interface (no caller reads it).
 */
@XmlRootElement
public class JrafResourceAdapterMetadataSet {
}
