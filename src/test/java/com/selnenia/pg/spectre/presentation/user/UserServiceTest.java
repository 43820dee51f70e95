package com.selnenia.pg.spectre.presentation.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.spectre.business.security.RoleRepository;
import com.selnenia.pg.spectre.business.security.entity.Role;
import com.selnenia.pg.spectre.user.ws.PartialUser;
import com.selnenia.pg.spectre.user.ws.SpectreFaultMsg;
import com.selnenia.pg.spectre.user.ws.SpectreFaultsMsg;
import com.selnenia.pg.spectre.user.ws.User;
import com.selnenia.pg.spectre.user.ws.UserExpand;
import com.selnenia.pg.spectre.user.ws.UserField;
import com.selnenia.pg.spectre.user.ws.UserList;
import com.selnenia.pg.spectre.user.ws.UserPagination;
import com.selnenia.pg.spectre.user.ws.UserServicePort;
import com.selnenia.pg.spectre.users.UsersTestSupport;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The user service as the program wires and publishes it: an admin's SOAP calls keep users and roles in PostgreSQL.
 */
public class UserServiceTest {

    private static GenericXmlApplicationContext ctx;
    private static UserServicePort users;
    private static RoleRepository roles;

    @BeforeClass
    public static void start() throws Exception {
        ctx = UsersTestSupport.startContext();
        users = UsersTestSupport.client(UserServicePort.class, "/UserService");
        roles = ctx.getBean("roleDAO", RoleRepository.class);
    }

    @AfterClass
    public static void stop() throws Exception {
        UsersTestSupport.stop();
    }

    static User user(String username, String password) {
        User u = new User();
        u.setUsername(username);
        u.setPassword(password);
        u.setEmail(username + "@example.com");
        return u;
    }

    static String role(String name) {
        Role r = new Role();
        r.setName(name);
        return roles.createRole(r).toString();
    }

    private static int faults(User u) throws SpectreFaultMsg {
        try {
            users.createUser(u);
        } catch (SpectreFaultsMsg e) {
            return e.getFaultInfo().getSpectreFault().size();
        }
        return 0;
    }

    @Test
    public void usersAndTheirRolesAreKeptInTheDatabase() throws Exception {
        String operators = role("Operators");
        String auditors = role("Auditors");
        String id = users.createUser(user("jdoe", "Secret1!x"));

        User read = users.getUser(id, null);
        assertEquals("jdoe", read.getUsername());
        assertNull("the password never goes out", read.getPassword());
        assertTrue("a new user must change the password", read.isChangePassword());
        assertNull(read.getRoles());

        users.addUserToRoles(id, Collections.singletonList(auditors));
        users.updateUserRoles(id, Collections.singletonList(operators));
        assertEquals("Operators", users.getRolesForUser(id).getRole().get(0).getName());
        assertEquals(operators, users.getUser(id, UserExpand.ROLES).getRoles().getRole().get(0).getRoleId());

        PartialUser change = new PartialUser();
        change.setUserId(id);
        change.setFirstName("John");
        users.updateUser(change);
        assertEquals("John", users.getUser(id, null).getFirstName());

        UserPagination page = new UserPagination();
        page.setLimit(100);
        page.setAscending(true);
        page.setSortBy(UserField.ROLE);
        UserList list = users.listUsers(page);
        assertEquals(list.getUser().size(), list.getTotalRecords());
        User listed = null;
        for (User u : list.getUser()) {
            if (u.getUserId().equals(id)) {
                listed = u;
            }
        }
        assertEquals("Operators", listed.getRoles().getRole().get(0).getName());

        users.deleteUsers(Collections.singletonList(id));
        try {
            users.getUser(id, null);
            fail("deleted user still found");
        } catch (SpectreFaultMsg expected) {
        }
    }

    @Test
    public void aNewUserIsCheckedFieldByField() throws Exception {
        assertEquals("weak password", 1, faults(user("weak", "password1")));
        assertEquals("reserved name", 1, faults(user("Admin", "Secret1!x")));
        assertEquals("name with a symbol", 1, faults(user("j.doe", "Secret1!x")));
        User bad = user("mail", "Secret1!x");
        bad.setEmail("not an address");
        bad.setTelephone("12#34");
        assertEquals("email and telephone", 2, faults(bad));
        users.createUser(user("twin", "Secret1!x"));
        assertEquals("duplicate, in any letter case", 1, faults(user("TWIN", "Secret1!x")));
    }

    @Test
    public void roleChangesNeedKnownRolesAndKeepAtLeastOne() throws Exception {
        String id = users.createUser(user("roleless", "Secret1!x"));
        for (java.util.List<String> roleIds : Arrays.asList(Collections.<String>emptyList(),
                Collections.singletonList(UUID.randomUUID().toString()), Collections.singletonList("not-a-uuid"))) {
            try {
                users.updateUserRoles(id, roleIds);
                fail("roles " + roleIds + " accepted");
            } catch (SpectreFaultMsg expected) {
            }
        }
        assertTrue(users.getRolesForUser(id).getRole().isEmpty());
    }

    @Test
    public void enablingUsersNeedsTheFlag() throws Exception {
        String id = users.createUser(user("flagless", "Secret1!x"));
        Boolean enabled = users.getUser(id, null).isEnabled();
        try {
            users.setUsersEnabled(Collections.singletonList(id), null);
            fail("a missing enabled flag was accepted");
        } catch (SpectreFaultMsg expected) {
        }
        assertEquals(enabled, users.getUser(id, null).isEnabled());
    }
}
