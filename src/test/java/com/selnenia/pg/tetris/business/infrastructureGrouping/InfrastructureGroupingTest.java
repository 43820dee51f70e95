/*
 * Exercises the infrastructure grouping endpoint from the context TetrisTestSupport starts: a
 * group is created, found by name in the full list, deleted by name and then missing from the
 * list. The context is started once for the class and closed after all tests.
 */
package com.selnenia.pg.tetris.business.infrastructureGrouping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.tetris.TetrisTestSupport;
import com.selnenia.pg.tetris.presentation.webservice.infrastructureGroupService.InfrastructureGroupingEndPoint;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup;

/**
 * The earlier grouping port as spring/tetris.xml publishes it: a group created with a type name is listed with that
 * type and is gone after its delete by name.
 */
public class InfrastructureGroupingTest {

    private static GenericXmlApplicationContext ctx;
    private static InfrastructureGroupingEndPoint endPoint;

    @BeforeClass
    public static void start() {
        ctx = TetrisTestSupport.startContext();
        endPoint = ctx.getBean("tetrisInfrastructureGroupingEndPoint", InfrastructureGroupingEndPoint.class);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void groupIsCreatedListedAndDeletedByName() throws Exception {
        // The type goes in as the display name "Host Update Groups" and comes back as the enum
        // HOST_UPDATE_GROUPS.
        long id = endPoint.createInfrastructureGroup("rack-b-hosts", "hosts of rack b", "Host Update Groups");

        InfrastructureGroup listed = find(endPoint.getAllInfrastructureGroup(), "rack-b-hosts");
        // The id returned by create must match the listed group's id.
        assertEquals(id, listed.getGroupId());
        assertEquals(GroupType.HOST_UPDATE_GROUPS, listed.getGroupType());
        assertEquals("hosts of rack b", listed.getGroupDescription());

        endPoint.deleteInfrastructureGroup("rack-b-hosts");
        assertTrue(find(endPoint.getAllInfrastructureGroup(), "rack-b-hosts") == null);
        // The list is still non-empty after the delete, so it holds other groups than the one made
        // here.
        assertFalse(endPoint.getAllInfrastructureGroup().isEmpty());
    }

    /**
     * A linear search by exact name that returns the first match, or null when no group has the
     * name; the delete check relies on that null.
     */
    private static InfrastructureGroup find(List<InfrastructureGroup> groups, String name) {
        for (InfrastructureGroup group : groups) {
            if (name.equals(group.getGroupName())) {
                return group;
            }
        }
        return null;
    }
}
