package com.selnenia.pg.spectre.utilities;

import com.selnenia.pg.spectre.business.common.TableConstants;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The addresses the appliance's NFS share is exported to, as the database holds them: the bare-metal servers
 * (TableConstants.GET_BAREMETALS) and the discovered hosts' management controllers (TableConstants.GET_DEVICES).
 * After a database restore the share is exported again to each of them (NFSExportFileUpdateUtility).
 */
public class NFSExportUpgradeHelper {

    private static final Logger logger = Logger.getLogger(NFSExportUpgradeHelper.class);

    /**
     * Each address once, in the order read (bare-metal servers first); a query that fails is logged and the other
     * one still read.
     */
    public static List<String> getEntriesFromDB(Connection conn) {
        List<String> entries = new ArrayList<String>();
        if (conn == null) {
            logger.error("No database connection to read the NFS export entries from");
            return entries;
        }
        for (String query : new String[] { TableConstants.GET_BAREMETALS, TableConstants.GET_DEVICES }) {
            try (Statement statement = conn.createStatement(); ResultSet rs = statement.executeQuery(query)) {
                while (rs.next()) {
                    String address = StringUtils.trimToNull(rs.getString(1));
                    if (address != null && !entries.contains(address)) {
                        entries.add(address);
                    }
                }
            } catch (SQLException e) {
                logger.error("Failed to read the NFS export entries (" + query + "): " + e.getMessage());
            }
        }
        return entries;
    }
}
