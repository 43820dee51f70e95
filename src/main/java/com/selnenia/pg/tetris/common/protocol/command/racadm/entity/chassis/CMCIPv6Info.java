package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding type of the chassis controller's IPv6 settings (racadm getsysinfo, IPv6 section). Only the package's ObjectFactory creates it; nothing reads its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cMCIPv6Info")
public class CMCIPv6Info {
}
