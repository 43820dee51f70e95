package com.selnenia.pg.spectre.business.deployment.entity;

/**
 * How the pre-installation environment is booted for an operating system deployment.
 */
public enum WinPEBootTypeEnum {

    PXE,
    NETWORK_ISO,
    VFLASH,
    VFLASH_NETWORK
}
