/*
 * Stores an application ID in a text file as a line starting with "admin:" and reads it back.
 * Reading scans every line and keeps the text after the prefix on the last matching line.
 * FetchApplicationID then passes that text to decryptPassword, which decrypts it with
 * EncryptionHelper and the class key. Writing replaces the whole file with one prefixed line. File
 * or decryption failures surface as RuntimeSpectreException, with error ID 111 for reading or
 * decrypting and 112 for writing.
 */
package com.selnenia.pg.tetris.commons.integration.security;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.commons.lang.StringUtils;

/**
 * Reads and writes the encrypted application ID in a password file on the file system storage
 *
 */
public class FileSystemPasswordStorageDAO implements ApplicationIdentificationDAO {

    /**
     * Field initializers run before this body, so the given path replaces the default
     * "passwords.file"; the path is read again on every read and write.
     */
    public FileSystemPasswordStorageDAO(final String fileStorePath)
    {
        this.passwordsFilePath = fileStorePath;
    }

    // constants
    String adminPrefix ="admin:";
    String passwordsFilePath = "passwords.file";
    /**
     * Error ID used both for a failed read, including a file with no "admin:" line, and for a
     * failed decryption.
     */
    final int runtimeErrorMessageCode = 111;
    final int runtimeWriteErrorMessageCode = 112;

    // constants - END

    /**
    * @return the passwordsFilePath
    */
    public String getPasswordsFilePath() {
        return passwordsFilePath;
    }
    /**
     * @param passwordsFilePath the passwordsFilePath to set
    */
    public void setPasswordsFilePath(String passwordsFilePath) {
        this.passwordsFilePath = passwordsFilePath;
    }

    private static final String CLASS_KEY = "REPLACE_WITH_CLASS_KEY";
    /**
     * Each instance creates its own helper, and that helper takes the library client singleton.
     */
    private EncryptionHelper encryptionHelper = new EncryptionHelperImpl();

    @Override
    public String FetchApplicationID()
    {
        String encryptedID =  FetchEncryptedApplicationID();
        // A blank stored value comes back unchanged, because decryptPassword skips the helper for
        // blank input.
        String decryptedID = decryptPassword(encryptedID);
        return decryptedID;
    }

    @Override
    public String FetchApplicationIDWithOutEncription()
    {
        // Returns the stored text exactly as found after the prefix, still in its encrypted form.
        String encryptedID = FetchEncryptedApplicationID();
        return encryptedID;
    }

    private boolean isEmpty(String password) {
        // isBlank already covers isEmpty: the result is true for null, "" and whitespace-only
        // strings such as "  ".
        if(StringUtils.isEmpty(password) || StringUtils.isBlank(password)) {
            return true;
        }else
            return false;
    }

    @Override
    public String decryptPassword(String encryptedPassword) {

        String decryptedPassword = encryptedPassword;

        try {
            // Blank input is returned as is without calling the helper, so no exception arises for
            // it.
            if(isEmpty(decryptedPassword))return decryptedPassword;
            decryptedPassword = encryptionHelper.decrypt(decryptedPassword, CLASS_KEY);
        } catch(Exception e) {
            final RuntimeSpectreException ex = new RuntimeSpectreException();
            ex.setErrorID(runtimeErrorMessageCode);
            throw ex;
        }

        return decryptedPassword;
    }

    /**
     * Synchronized on this instance, so two writes through one object cannot interleave; reads are
     * not synchronized.
     */
    private synchronized void WriteEncryptedApplicationID(String encryptedID)
    {
        File passwordsFile = new File(passwordsFilePath);
        BufferedWriter writer = null;

        try
        {

            // FileWriter without append truncates the file, so any earlier lines are lost; the
            // file then holds one line with no line terminator.
            writer = new BufferedWriter(new FileWriter(passwordsFile));

            String line =adminPrefix +encryptedID;

            writer.write(line);

        }
        catch (IOException e)
        {
            final RuntimeSpectreException ex = new RuntimeSpectreException();
            ex.setErrorID(runtimeWriteErrorMessageCode);
            throw ex;
        }
        finally
        {
            // Closing the writer also flushes the buffered line; without this the file could stay
            // empty.
            Utilities.closeStreamQuietly(writer);
        }
    }

    private String FetchEncryptedApplicationID()
    {

        File passwordsFile = new File(passwordsFilePath);
        BufferedReader reader = null;
        FileReader filereader = null;
        String encryptedPassword = null;

        try{

            filereader  = new FileReader(passwordsFile);
            reader = new BufferedReader(filereader);
            String line = null;

            // A later "admin:" line overwrites an earlier match, so the last one wins.
            while((line = reader.readLine()) != null) {
                if(line.startsWith(adminPrefix)) {
                    // For example, the line "admin:abc" yields "abc".
                    encryptedPassword = line.substring(adminPrefix.length());
                }
            }

            // A missing file also ends here through the IOException branch, since
            // FileNotFoundException is an IOException; both cases give error 111.
            if(null == encryptedPassword) {
                final RuntimeSpectreException ex = new RuntimeSpectreException();
                ex.setErrorID(runtimeErrorMessageCode);
                throw ex;
            }
        } catch (IOException e){
            final RuntimeSpectreException ex = new RuntimeSpectreException();
            ex.setErrorID(runtimeErrorMessageCode);
            throw ex;

        } finally {
            Utilities.closeStreamQuietly(reader);
            Utilities.closeStreamQuietly(filereader);
        }

        return encryptedPassword;

    }

    public String EncryptPassword(String password)
    {

        // Blank input returns "" without calling the helper; a helper failure becomes a plain
        // RuntimeException that keeps the cause, unlike the other methods.
        if(!isEmpty(password)) {
            String encryptedPassword;
            try {
                encryptedPassword = encryptionHelper.encrypt(password, CLASS_KEY);
            } catch(Exception e) {
                throw new RuntimeException("Failed to encrypt the password ", e);
            }
            return encryptedPassword;
        }else
            return "";
    }

    @Override
    public void SetApplicationID(String id){
        // The value is written as given, not encrypted here; EncryptPassword produces the
        // encrypted form.
        WriteEncryptedApplicationID(id);

    }

    public static void main(String args[]) {
        new FileSystemPasswordStorageDAO(args[0]);
    }
}
