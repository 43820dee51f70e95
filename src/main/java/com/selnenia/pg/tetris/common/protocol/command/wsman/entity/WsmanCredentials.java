package com.selnenia.pg.tetris.common.protocol.command.wsman.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The WS-Management credentials of a connection profile (table wsman_credentials): in band (host) or out of band
 * (management controller), user, password, whether the controller's certificate is checked and whether these are
 * the default credentials.
 */
@Entity
@Table(name = "wsman_credentials")
public class WsmanCredentials implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @SequenceGenerator(name = "SEQ_WSMAN_CREDENTIALS", sequenceName = "SEQ_WSMAN_CREDENTIALS")
    @GeneratedValue(generator = "SEQ_WSMAN_CREDENTIALS", strategy = GenerationType.SEQUENCE)
    @Column(name = "wsman_credentials_id", unique = true, nullable = false, updatable = false)
    private int wsmanCredentialsId;

    @Enumerated(EnumType.STRING)
    @Column(name = "type")
    private WsmanType type;

    @Column(name = "userid")
    private String userid;

    @Column(name = "password")
    private String password;

    @Column(name = "certificate_check")
    private boolean certificateCheck;

    /** The appliance's default credentials of this type (ConnectionProfileDAO reads them by this flag). */
    @Column(name = "is_default")
    private boolean isDefault;

    public int getWsmanCredentialsId() {
        return wsmanCredentialsId;
    }

    public void setWsmanCredentialsId(int wsmanCredentialsId) {
        this.wsmanCredentialsId = wsmanCredentialsId;
    }

    public WsmanType getType() {
        return type;
    }

    public void setType(WsmanType type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isCertificateCheck() {
        return certificateCheck;
    }

    public void setCertificateCheck(boolean certificateCheck) {
        this.certificateCheck = certificateCheck;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefaultFlag(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /** Copies src's type, user, password, certificate check and default flag onto dst; dst keeps its own id. */
    public static void copyExceptId(WsmanCredentials src, WsmanCredentials dst) {
        dst.setType(src.getType());
        dst.setUserid(src.getUserid());
        dst.setPassword(src.getPassword());
        dst.setCertificateCheck(src.isCertificateCheck());
        dst.setDefaultFlag(src.isDefault());
    }
}
