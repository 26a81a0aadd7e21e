/*
 * Stand-in for the maker's framework class of the same name: opens and releases the database
 * connection from the settings of zenbedex.resourcebundle.ZenbedexResourceBundle.
 */
package blanco.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import zenbedex.resourcebundle.ZenbedexResourceBundle;

/**
 * Hands out connections with auto-commit off; the caller commits its own work.
 */
public class BlancoDbConnectionUtil {
    /**
     * Opens a connection through DriverManager when DATABASE_USE_JAVASE is true, otherwise from
     * the DataSource named by DATABASE_JAVAEE_JNDI below java:comp/env/.
     */
    public static Connection getConnection() throws SQLException {
        final ZenbedexResourceBundle bundle = new ZenbedexResourceBundle();
        final Connection conn;
        if (Boolean.parseBoolean(bundle.getDatabaseUseJavase())) {
            try {
                Class.forName(bundle.getDatabaseJavaseJdbcDriver());
            } catch (ClassNotFoundException ex) {
                throw new SQLException("JDBC driver not found: " + ex.getMessage(), ex);
            }
            conn = DriverManager.getConnection(bundle.getDatabaseJavaseJdbcUrl(),
                    bundle.getDatabaseJavaseJdbcUser(), bundle.getDatabaseJavaseJdbcPassword());
        } else {
            try {
                final DataSource dataSource = (DataSource) new InitialContext()
                        .lookup("java:comp/env/" + bundle.getDatabaseJavaeeJndi());
                conn = dataSource.getConnection();
            } catch (NamingException ex) {
                throw new SQLException("DataSource not found: " + ex.getMessage(), ex);
            }
        }
        conn.setAutoCommit(false);
        return conn;
    }

    /**
     * Closes the connection; work that was not committed is dropped.
     */
    public static void releaseConnection(Connection conn) throws SQLException {
        if (conn != null) {
            conn.close();
        }
    }
}
