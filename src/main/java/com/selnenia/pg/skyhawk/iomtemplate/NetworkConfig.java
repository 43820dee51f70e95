package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A network configuration entry of an IOM template.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkConfig", propOrder = {

})
public class NetworkConfig {


}
