/*
 * Pairs an update file with the installed software identity it applies to, plus flags marking the
 * update as an upgrade or a downgrade. Equality and hashing use only the identity's instance ID
 * and the file's version. Sets and maps therefore treat two pairs for the same component and
 * version as one, whatever their flags.
 */
package com.selnenia.pg.spectre.business.update.entity;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;

import java.util.Objects;

public class ApplicableFile {
    UpdateFileInfo file;
    public UpdateFileInfo getFile() {
        return file;
    }

    public void setFile(UpdateFileInfo file) {
        this.file = file;
    }
    
    SoftwareIdentity identity;
    public SoftwareIdentity getIdentity() {
        return identity;
    }

    public void setIdentity(SoftwareIdentity identity) {
        this.identity = identity;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof ApplicableFile)){
            return false;
        }

        ApplicableFile aFile = (ApplicableFile) obj;
        
        SoftwareIdentity i = aFile.getIdentity();
        UpdateFileInfo f = aFile.getFile();
        
        // Both sides need an identity and a file; if either is missing, the answer is false.
        if((null!=i) && (null!=identity) && (null!=f) && (null!=file))
        {
            if((i.getInstanceID().equals(identity.getInstanceID()))
                    && (file.getVersion().equals(f.getVersion()))
                    )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Zero for incomplete instances keeps hashCode consistent with equals, which never matches
        // them.
        if((null==identity) || (null==file))
        {
            return 0;
        }
        return Objects.hash(identity.getInstanceID(), file.getVersion());
    }
    boolean upgrade = false;
    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }
    
    public boolean isDowngrade() {
        return downgrade;
    }

    public void setDowngrade(boolean downgrade) {
        this.downgrade = downgrade;
    }

    boolean downgrade = false;
}
