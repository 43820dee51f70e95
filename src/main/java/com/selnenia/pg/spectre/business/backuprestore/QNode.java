/*
 * Pairs a remote file with the local destination path it is copied to during the breadth-first
 * copy.
 */
package com.selnenia.pg.spectre.business.backuprestore;

import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;

class QNode{
    RemoteFile rFile;
    String destDir;

    public QNode(RemoteFile rFile, String destDir){
        this.rFile=rFile;
        this.destDir=destDir;
    }
}
