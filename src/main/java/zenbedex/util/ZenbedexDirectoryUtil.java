/*
 * Public entry point for saving: it creates the DaoCtxtSel004Iterator on the given connection,
 * passes it to the parent's protected saveAllToTsv, and then closes the iterator.
 */
package zenbedex.util;

import blanco.fw.BlancoGeneratedBy;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.SQLException;

import zenbedex.dao.query.DaoCtxtSel004Iterator;

/**
 * 文脈データをTSVファイルとやりとりするユーティリティです。
 */
@BlancoGeneratedBy(name = "Blanco2g")
public class ZenbedexDirectoryUtil extends AbstractZenbedexDirectoryUtil {
    /**
     * 文脈をTSVファイルのストリームに向けて書き込みます。
     * 
     * @param conn
     *            コネクション。
     * @param tsvFileStream
     *            ファイルのストリーム。TSVファイルは「1列目が全文字列名(kwd1\tkwd2\tkwd3の形式の文字列)であり改行区切り」とする。
     * @throws IOException
     *             I/O例外。
     * @throws SQLException
     *             SQL実行時例外。
     */
    public static void saveAllToTsv(Connection conn, OutputStream tsvFileStream) 
    throws IOException, SQLException {
        DaoCtxtSel004Iterator ite = new DaoCtxtSel004Iterator(conn);
        try {
            AbstractZenbedexDirectoryUtil.saveAllToTsv(conn, ite, tsvFileStream);
        } finally {
            try {
                // The iterator is closed even when writing fails, and an SQLException from close
                // is dropped so that it cannot replace an exception from the save itself.
                ite.close();
            } catch (SQLException exIgnore) {
            }
        }
    }
}
