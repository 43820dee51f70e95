/*
 * Pairs a target host name or address with the update files meant for it; the file list stays null
 * until setFile is called, and getFile returns the list itself.
 */
package com.selnenia.pg.spectre.business.update.entity;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;

import java.util.List;

public class UpdateToken {
    String hostNameOrAddress;

    public String getHostNameOrAddress() {
        return hostNameOrAddress;
    }

    public void setHostNameOrAddress(String hostNameOrAddress) {
        this.hostNameOrAddress = hostNameOrAddress;
    }

    public List<UpdateFileInfo> getFile() {
        return fileInfo;
    }

    public void setFile(List<UpdateFileInfo> file) {
        this.fileInfo = file;
    }

    List<UpdateFileInfo> fileInfo;
}
