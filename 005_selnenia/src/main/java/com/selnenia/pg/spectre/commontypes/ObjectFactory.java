/*
 * JAXB registry that instantiates the four bound classes of this package when unmarshalling or
 * building a context.
 */
package com.selnenia.pg.spectre.commontypes;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public IDRACNICDetail createIDRACNICDetail() {
		return new IDRACNICDetail();
	}

	public FirwareVersions createFirwareVersions() {
		return new FirwareVersions();
	}

	public Server createServer() {
		return new Server();
	}

	public IDRACConnectionInfo createIDRACConnectionInfo() {
		return new IDRACConnectionInfo();
	}

}
