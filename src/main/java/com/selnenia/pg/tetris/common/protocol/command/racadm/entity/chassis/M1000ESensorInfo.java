package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A sensor of an M1000e chassis (racadm getsensorinfo row), with the members of M1000ESensorInfoBase.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "m1000eSensorInfo")
public class M1000ESensorInfo extends M1000ESensorInfoBase {
}
