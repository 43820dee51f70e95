package com.selnenia.pg.spectre.inventoryservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for StorageDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDetail")
public class StorageDetail {
}
