/*
 * Base for database tests: before each test it opens a connection and empties the four tables, and
 * after each test it releases that connection.
 */
package zenbedex;

import blanco.db.BlancoDbConnectionUtil;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;

/**
 * Gives each test a connection to the test database (zenbedex_test), with empty tables.
 */
public abstract class ZenbedexDbTestCase {
    protected Connection conn;

    @Before
    public void openEmptyDatabase() throws Exception {
        conn = BlancoDbConnectionUtil.getConnection();
        try (Statement stmt = conn.createStatement()) {
            stmt.execute("TRUNCATE mnj_ctxt_item, mnj_ctxt, mnj_kwd, mnj_user");
        }
        // Auto-commit is off, so the truncate must be committed here, or it would be dropped along
        // with the test's own work.
        conn.commit();
    }

    @After
    public void releaseConnection() throws Exception {
        // Nothing is committed here, so changes a test did not commit vanish on close.
        BlancoDbConnectionUtil.releaseConnection(conn);
    }
}
