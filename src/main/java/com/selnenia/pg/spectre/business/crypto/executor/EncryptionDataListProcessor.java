package com.selnenia.pg.spectre.business.crypto.executor;

import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.ProxyCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.pg.tetris.commons.utilities.crypto.Crypto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.log4j.Logger;

/**
 * Re-encrypts the stored secrets of a mixed list of entities: for each supported type the current
 * value is decrypted, with decryptCrypto when one is given or otherwise with the helper's
 * class-key decryption, then encrypted with encryptCrypto and written back into the same object.
 * Lct and CaptureServerConfig carry their data as JSON and an encrypted flag, UserDetail a
 * password, ProtectionVault a pass phrase, and ConnectionProfile per-credential XML whose password
 * getCredentialParamsObject rewrites. Entities are changed in place and also collected into the
 * returned list, in input order; objects of any other type are dropped from the result.
 * getClassKey supplies the key for the class-key path.
 */
public class EncryptionDataListProcessor implements Callable<List<Object>> {

    /**
     * Input entities; they are mutated in place, so the caller's objects hold the new ciphertext
     * even apart from the returned list.
     */
    private List<Object> objList;
    private Crypto encryptCrypto;
    /**
     * When null, every decryption falls back to encryptionHelper with a per-type class key;
     * ProtectionVault has no such fallback.
     */
    private Crypto decryptCrypto;
    private EncryptionHelper encryptionHelper;
    private static Logger logger = Logger.getLogger(EncryptionDataListProcessor.class);

    public EncryptionDataListProcessor(List<Object> objList, Crypto encryptCrypto, Crypto decryptCrypto,
                                       EncryptionHelper encryptionHelper) {
        this.objList = objList;
        this.encryptCrypto = encryptCrypto;
        this.decryptCrypto = decryptCrypto;
        this.encryptionHelper = encryptionHelper;
    }

    @Override
    public List<Object> call() throws Exception {
        List<Object> newObjList = new ArrayList<Object>();
        logger.info("Processing object list size for re-encryption : " + objList.size());
        // Objects matching none of the branches are skipped silently, so the result can be shorter
        // than the input.
        for (Object object : objList) {
            if (object instanceof Lct) {
                Lct lct = (Lct) object;
                String decryptedData = null;
                // An unencrypted Lct has its JSON treated as plaintext and is encrypted for the
                // first time, then flagged as encrypted below.
                if (lct.isEncrypted()) {
                    if (decryptCrypto != null) {
                        decryptedData = decryptCrypto.decrypt(lct.getLctJson());
                    }
                    else {
                        ((EncryptionHelperImpl) encryptionHelper).setConfigSalt(null);
                        decryptedData = encryptionHelper.decryptWithClassKey(lct.getLctJson(), getClassKey(lct));
                    }
                }
                else {
                    decryptedData = lct.getLctJson();
                }

                String encryptedData = encryptCrypto.encrypt(decryptedData);
                lct.setLctJson(encryptedData);
                // The flag is set only after the new ciphertext is stored, so every Lct in the
                // result is marked encrypted.
                lct.setEncrypted(true);
                newObjList.add(lct);
            }
            else if (object instanceof CaptureServerConfig) {
                CaptureServerConfig csc = (CaptureServerConfig) object;
                String decryptedData = null;
                // Same rules as for Lct: encrypted JSON is decrypted first and plain JSON is
                // encrypted as it is.
                if (csc.isEncrypted()) {
                    if (decryptCrypto != null) {
                        decryptedData = decryptCrypto.decrypt(csc.getLctJson());
                    }
                    else {
                        ((EncryptionHelperImpl) encryptionHelper).setConfigSalt(null);
                        decryptedData = encryptionHelper.decryptWithClassKey(csc.getLctJson(), getClassKey(csc));
                    }

                }
                else {
                    decryptedData = csc.getLctJson();
                }

                String encryptedData = encryptCrypto.encrypt(decryptedData);
                csc.setLctJson(encryptedData);
                csc.setEncrypted(true);
                newObjList.add(csc);
            }
            else if (object instanceof UserDetail) {
                UserDetail ud = (UserDetail) object;
                String decryptedData = null;
                // No encrypted flag is checked here, so the password is always assumed to be
                // ciphertext and is decrypted before re-encryption.
                if (decryptCrypto != null) {
                    decryptedData = decryptCrypto.decrypt(ud.getPassword());
                }
                else {
                    decryptedData = encryptionHelper.decryptWithClassKey(ud.getPassword(), getClassKey(ud));
                }
                String encryptedData = encryptCrypto.encrypt(decryptedData);
                ud.setPassword(encryptedData);
                newObjList.add(ud);
            }
            else if (object instanceof ProtectionVault) {
                ProtectionVault pv = (ProtectionVault) object;
                // Starts from the stored value, so without decryptCrypto the pass phrase is
                // encrypted as it is, with no class-key step.
                String decryptedData = pv.getPassPhrase();
                if (decryptCrypto != null) {
                    decryptedData = decryptCrypto.decrypt(pv.getPassPhrase());
                }

                String encryptedData = encryptCrypto.encrypt(decryptedData);
                pv.setPassPhrase(encryptedData);
                newObjList.add(pv);
            }
            else if (object instanceof ConnectionProfile) {
                ConnectionProfile cp = (ConnectionProfile) object;
                List<Credential> credentialsList = cp.getCredentialsList();
                // Every credential in the list is re-encrypted; an empty list is left as it is.
                String classKey = getClassKey(cp);
                for (int i = 0; i < credentialsList.size(); i++) {
                    Credential creds = credentialsList.get(i);
                    String paramsXML = creds.getParametersXml();
                    String updatedParametersXml = getCredentialParamsObject(paramsXML, classKey);
                    creds.setParametersXml(updatedParametersXml);
                    credentialsList.set(i, creds);
                }
                cp.setCredentialsList(credentialsList);
                newObjList.add(cp);
            }

        }
        logger.info("Re-encryption completed : ");
        return newObjList;
    }

    /**
     * Parses the credential XML and re-encrypts the password of only the first non-null section,
     * checked in the order device, windows, ftp, proxy; for example, XML with both windows and ftp
     * sections gets only the windows password changed. A null password leaves that section as it
     * was, but the XML is still rebuilt and returned.
     */
    public String getCredentialParamsObject(String paramsXML, String classKey) throws Exception {

        CredentialParams cpParams = XmlHelper.xmlToObject(paramsXML, false, CredentialParams.class);
        if (cpParams.getDevice() != null) {
            WsmanCredentialDetails deviceDetails = cpParams.getDevice();
            String plainStringPWD = null;
            if (deviceDetails.getPassword() != null) {
                if (decryptCrypto != null) {
                    plainStringPWD = decryptCrypto.decrypt(deviceDetails.getPassword());
                }
                else {
                    plainStringPWD =
                            encryptionHelper.decryptWithClassKey(deviceDetails.getPassword(), classKey);
                }

                // The changed details object is set back on the params so the serialised XML below
                // carries the new ciphertext.
                deviceDetails.setPassword(encryptCrypto.encrypt(plainStringPWD));
                cpParams.setDevice(deviceDetails);
            }
        }
        else if (cpParams.getWindows() != null) {
            WindowsCredentialDetails winCreds = cpParams.getWindows();
            String plainStringPWD = null;
            if (winCreds.getPassword() != null) {
                if (decryptCrypto != null) {
                    plainStringPWD = decryptCrypto.decrypt(winCreds.getPassword());
                }
                else {
                    plainStringPWD = encryptionHelper.decryptWithClassKey(winCreds.getPassword(), classKey);
                }

                winCreds.setPassword(encryptCrypto.encrypt(plainStringPWD));
                cpParams.setWindows(winCreds);
            }
        }
        else if (cpParams.getFtp() != null) {
            FtpCredentialDetails ftpCreds = cpParams.getFtp();
            String plainStringPWD = null;
            if (ftpCreds.getPassword() != null) {
                if (decryptCrypto != null) {
                    plainStringPWD = decryptCrypto.decrypt(ftpCreds.getPassword());
                }
                else {
                    plainStringPWD = encryptionHelper.decryptWithClassKey(ftpCreds.getPassword(), classKey);
                }

                ftpCreds.setPassword(encryptCrypto.encrypt(plainStringPWD));
                cpParams.setFtp(ftpCreds);
            }
        }
        else if (cpParams.getProxy() != null) {
            ProxyCredentialDetails proxyCreds = cpParams.getProxy();
            String plainStringPWD = null;
            if (proxyCreds.getPassword() != null) {
                if (decryptCrypto != null) {
                    plainStringPWD = decryptCrypto.decrypt(proxyCreds.getPassword());
                }
                else {
                    plainStringPWD = encryptionHelper.decryptWithClassKey(proxyCreds.getPassword(), classKey);
                }

                proxyCreds.setPassword(encryptCrypto.encrypt(plainStringPWD));
                cpParams.setProxy(proxyCreds);
            }
        }

        // The XML is always re-serialised from the parsed object, even when no password was
        // changed, so formatting may differ from the input.
        return XmlHelper.GetInstance().GetXmlFromObject(cpParams);
    }

    // Legacy class key used to decrypt the given entity type when no decrypt crypto is supplied
    private String getClassKey(Object object) {

        // UserDetail and ConnectionProfile share one key, Lct and CaptureServerConfig share
        // another, and any other type gets null; call() only asks for these four types.
        if (object instanceof UserDetail || object instanceof ConnectionProfile) {
            return "USER_CLASS_KEY_PLACEHOLDER";
        }
        else if (object instanceof Lct || object instanceof CaptureServerConfig) {
            return "CONFIG_CLASS_KEY_PLACEHOLDER";
        }
        else {
            return null;
        }
    }

}
