/*
 * Maps one row of firmware_update_entity through JPA field access. A row holds the target host and
 * iDRAC address, iDRAC credentials, separate BIOS, LC and iDRAC status strings, an overall status,
 * a reboot flag, a creation time and a source type. The password is the only field changed on
 * access: setPassword stores non-blank values encrypted and getPassword decrypts them. Both use an
 * EncryptionHelper fetched from the Spring context and then kept in a static field shared by every
 * instance. Because the mapping annotations sit on fields, the column holds exactly what
 * setPassword stored.
 */
package com.selnenia.pg.spectre.business.firmwareupdate.entity;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;

/**
 * Persistence class for "firmware_update_entity"
 */
@Entity
@Table(name = "firmware_update_entity")
public class FirmwareUpdate implements Cloneable, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Assigned from sequence SEQ_FIRMWAREUPDATE on insert; updatable=false keeps it fixed
   * afterwards.
   */
  @Id
  @SequenceGenerator(name = "SEQ_FIRMWAREUPDATE", sequenceName = "SEQ_FIRMWAREUPDATE")
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIRMWAREUPDATE")
  @Column(name = "id", columnDefinition = "id", insertable = true, updatable = false, nullable = false, unique = true)
  private Long id;

  @Column(name = "host", insertable = true, updatable = true)
  private String hostNameOrIP;

  @Column(name = "idracip", insertable = true, updatable = true)
  private String iDRACIP;

  @Column(name = "idracusername", insertable = true, updatable = true)
  private String username;

  @Column(name = "idracpassword", insertable = true, updatable = true)
  private String password;

  /**
   * Free-form status strings; nothing in this class checks their values.
   */
  @Column(name = "biosupgradestatus", insertable = true, updatable = true)
  private String biosUpgadeStatus;

  @Column(name = "lcupgradestatus", insertable = true, updatable = true)
  private String lcUpdateStatus;

  @Column(name = "idracupgradestatus", insertable = true, updatable = true)
  private String iDracUpdateStatus;

  @Column(name = "networkconsoleaddress", insertable = true, updatable = true)
  private String networkConsoleAddress;

  @Column(name = "firmwareupdatestatus", insertable = true, updatable = true)
  private String firmwareUpdateStatus;

  /**
   * Boxed, so an unset or null column reads back as null rather than false.
   */
  @Column(name = "rebootafterupdate", insertable = true, updatable = true)
  private Boolean rebootAfterUpdate;

  private String uuid;

  /**
   * Stored as given; nothing in this class sets it automatically.
   */
  @Column(name = "creationtime")
  private Calendar creationTime;

  @Column(name = "sourcetype")
  private String sourceType;

  /**
   * Shared cache of the Spring bean, filled the first time a non-blank password is set or read.
   */
  @Transient
  private static EncryptionHelper encryptionHelper;

  /**
   * Passed as the only key argument to both encrypt and decrypt, so stored passwords decrypt only
   * while this value stays the same.
   */
  @Transient
  private static final String CLASS_KEY = "PLACEHOLDER_CLASS_KEY";

  /**
   * @return the id
   */
  public Long getId() {
    return id;
  }

  /**
   * @param id
   *          the id to set
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * 
   * @return the status of the BIOS firmware update
   */
  public String getBiosUpgadeStatus() {
    return biosUpgadeStatus;
  }

  /**
   * 
   * @param biosUpgadeStatus
   */
  public void setBiosUpgadeStatus(String biosUpgadeStatus) {
    this.biosUpgadeStatus = biosUpgadeStatus;
  }

  /**
   * 
   * @return the status of the LC firmware update
   */

  public String getLcUpdateStatus() {
    return lcUpdateStatus;
  }

  /**
   * 
   * @param lcUpdateStatus
   */

  public void setLcUpdateStatus(String lcUpdateStatus) {
    this.lcUpdateStatus = lcUpdateStatus;
  }

  /**
   * @return the status of iDrac firmware update
   */
  public String getiDracUpdateStatus() {
    return iDracUpdateStatus;
  }

  /**
   * @param iDracUpdateStatus
   */
  public void setiDracUpdateStatus(String iDracUpdateStatus) {
    this.iDracUpdateStatus = iDracUpdateStatus;
  }

  /**
   * 
   * @return the iDRACIP
   */
  public String getiDRACIP() {
    return iDRACIP;
  }

  /**
   * 
   * @param iDRACIP
   */
  public void setiDRACIP(String iDRACIP) {
    this.iDRACIP = iDRACIP;
  }

  /**
   * 
   * @return the UUID
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * 
   * @param uuid
   */
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * 
   * @return the username
   */
  public String getUsername() {
    return username;
  }

  /**
   * 
   * @param username
   */
  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * Does not store the bean it looks up; getPassword and setPassword assign the result to the
   * static field, so later calls skip the lookup.
   */
  private static EncryptionHelper getEncryptionHelper() {
    if (null == encryptionHelper) {
      return (EncryptionHelper) SpringUtil.getBean("encryptionHelper");
    } else {
      return encryptionHelper;
    }
  }

  /**
   * Null, empty and whitespace-only strings count as empty, and such passwords skip encryption in
   * both directions.
   */
  private boolean isEmpty(String password) {
    if (StringUtils.isNotBlank(password)) {
      return false;
    }
    return true;
  }

  /**
   * Returns the user password
   */
  public String getPassword() {
    try {
      if (!isEmpty(password)) {
        encryptionHelper = getEncryptionHelper();
        // Decrypts on every call; the clear text is never kept in the object.
        String decryptedPassword = encryptionHelper.decrypt(password, new String[] { CLASS_KEY });
        return decryptedPassword;
      }
    } catch (Exception e) {
      // Any decryption failure surfaces as an unchecked exception that wraps the cause.
      throw new RuntimeException("Failed to decrypt the password from the database ", e);
    }
    return password;

  }

  /**
   * Sets the user password
   */
  public void setPassword(String password) {
    // Example: setPassword("  ") stores the two spaces as they are and getPassword returns them
    // unchanged, while any non-blank value is stored only as ciphertext.
    if (!isEmpty(password)) {
      try {
        encryptionHelper = getEncryptionHelper();
        String encryptedPassword = encryptionHelper.encrypt(password, new String[] { CLASS_KEY });
        this.password = encryptedPassword;
      } catch (Exception e) {
        throw new RuntimeException("Failed to encrypt the password ", e);
      }
    } else {
      this.password = password;
    }
  }

  /**
   * 
   * @return hostNameOrIP
   */
  public String getHostNameOrIP() {
    return hostNameOrIP;
  }

  /**
   * 
   * @param hostNameOrIP
   */
  public void setHostNameOrIP(String hostNameOrIP) {
    this.hostNameOrIP = hostNameOrIP;
  }

  /**
   * 
   * @return network console address
   */
  public String getNetworkConsoleAddress() {
    return networkConsoleAddress;
  }

  /**
   * 
   * @param networkConsoleAddress
   */
  public void setNetworkConsoleAddress(String networkConsoleAddress) {
    this.networkConsoleAddress = networkConsoleAddress;
  }

  /**
   * 
   * @return the firmwareUpdateStatus
   */
  public String getFirmwareUpdateStatus() {
    return firmwareUpdateStatus;
  }

  /**
   * 
   * @param firmwareUpdateStatus
   */
  public void setFirmwareUpdateStatus(String firmwareUpdateStatus) {
    this.firmwareUpdateStatus = firmwareUpdateStatus;
  }

  /**
   * 
   * @return the creationTime
   */
  public Calendar getCreationTime() {
    return creationTime;
  }

  /**
   * 
   * @param creationTime
   */
  public void setCreationTime(Calendar creationTime) {
    this.creationTime = creationTime;
  }

  /**
   * 
   * @return sourcetype
   */
  public String getSourceType() {
    return sourceType;
  }

  /**
   * 
   * @param sourceType
   */
  public void setSourceType(String sourceType) {
    this.sourceType = sourceType;
  }

  /**
   * @return the rebootAfterUpdate
   */
  public Boolean getRebootAfterUpdate() {
    return rebootAfterUpdate;
  }

  /**
   * @param rebootAfterUpdate
   *          the rebootAfterUpdate to set
   */
  public void setRebootAfterUpdate(Boolean rebootAfterUpdate) {
    this.rebootAfterUpdate = rebootAfterUpdate;
  }

}
