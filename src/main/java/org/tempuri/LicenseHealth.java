package org.tempuri;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Health of a licence entitlement, as the licence service reports it.
 */
@XmlEnum
public enum LicenseHealth {
    GREEN, YELLOW, RED
}
