/*
 * Transfer protocols that a settings object can name for reaching update content.
 */
package com.selnenia.pg.spectre.business.update.entity;

public enum Protocols {
    FTP,HTTP,CIFS,NFS
}
