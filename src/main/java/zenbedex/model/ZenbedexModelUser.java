/*
 * Reads and creates rows of the user table: a logon lookup by code and password, a count of all
 * users, and the insertion of the first user. Each method opens its DAO object on the caller's
 * connection and closes it in finally. None of them calls commit, so the caller's transaction
 * decides whether the insert persists.
 */
package zenbedex.model;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

import zenbedex.dao.exception.NoRowFoundException;
import zenbedex.dao.query.DaoUserIns001Invoker;
import zenbedex.dao.query.DaoUserSel001Iterator;
import zenbedex.dao.query.DaoUserSel002Iterator;
import zenbedex.dao.row.DaoUserSel001Row;

/**
 * ユーザーを扱うモデルです。
 */
public class ZenbedexModelUser {
    /**
     * ユーザーコードとパスワードが一致する有効なユーザーを取得します。
     * 
     * @param conn
     *            コネクション。
     * @param user_cd
     *            ユーザーコード。
     * @param user_passwd
     *            パスワード。
     * @return ユーザーの情報。一致するユーザーがいないときはnull。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public DaoUserSel001Row logon(Connection conn, String user_cd, String user_passwd)
            throws SQLException {
        final DaoUserSel001Iterator ite = new DaoUserSel001Iterator(conn);
        try {
            ite.setInputParameter(user_cd, user_passwd);
            return ite.getSingleRow();
        } catch (NoRowFoundException ex) {
            // The empty result arrives as NoRowFoundException and becomes null, so an unknown code
            // and a wrong password look the same to the caller.
            return null;
        } finally {
            ite.close();
        }
    }

    /**
     * 全ユーザー数を返します。
     * 
     * @param conn
     *            コネクション。
     * @return ユーザー数。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public long getAllUserCount(Connection conn) throws SQLException {
        final DaoUserSel002Iterator ite = new DaoUserSel002Iterator(conn);
        try {
            // The count query yields one row even on an empty table, where the count is 0, so
            // getSingleRow does not throw there.
            return ite.getSingleRow().getUserCount();
        } finally {
            ite.close();
        }
    }

    /**
     * 初回ユーザー（ID 1、admin/password、システム管理者）を追加します。
     * 
     * @param conn
     *            コネクション。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public void addInitialUser(Connection conn) throws SQLException {
        final DaoUserIns001Invoker invoker = new DaoUserIns001Invoker(conn);
        try {
            // The doc comment names ID 1, admin and password. With this fixed ID, a second call
            // breaks a unique constraint, which the tests see as SQLState 23505, so callers check
            // getAllUserCount first.
            invoker.setInputParameter(1, "admin", "password", true, false, false, new Date(), 1);
            invoker.executeSingleUpdate();
        } finally {
            invoker.close();
        }
    }
}
