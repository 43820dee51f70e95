package com.selnenia.pg.jraf.client.compliancemgr;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * List of compliance reports of the JRAF REST service. This program only names it in the client interface (no caller reads it).
 */
@XmlRootElement
public class JrafComplianceReportList {
}
