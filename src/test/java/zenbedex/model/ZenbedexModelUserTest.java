/*
 * On an empty database, checks the life of the first user. Before the insert there are no users
 * and logon fails; after it there is one admin user who can log on. It also checks that the
 * password is compared case-sensitively and that a second insert is rejected.
 */
package zenbedex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import zenbedex.ZenbedexDbTestCase;
import zenbedex.dao.exception.IntegrityConstraintException;

public class ZenbedexModelUserTest extends ZenbedexDbTestCase {

    @Test
    public void firstUserLogsOnAndCannotBeAddedTwice() throws Exception {
        final ZenbedexModelUser model = new ZenbedexModelUser();
        assertEquals(0, model.getAllUserCount(conn));
        assertNull(model.logon(conn, "admin", "password"));

        model.addInitialUser(conn);
        assertEquals(1, model.getAllUserCount(conn));
        assertEquals(1, model.logon(conn, "admin", "password").getUserId());
        assertTrue(model.logon(conn, "admin", "password").getUserFlgAdmin());
        // Differs only in case, so logon must return null.
        assertNull(model.logon(conn, "admin", "Password"));

        try {
            model.addInitialUser(conn);
            fail();
        } catch (IntegrityConstraintException ex) {
            // 23505 is the standard SQLState for a unique violation, because the fixed ID 1 is
            // already taken.
            assertEquals("23505", ex.getSQLState());
        }
    }
}
