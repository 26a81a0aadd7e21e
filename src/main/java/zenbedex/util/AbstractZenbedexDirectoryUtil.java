/*
 * Moves contexts between the database and UTF-8 text, one context per line with keyword names
 * separated by tabs. Loading hands each line read to the context model. Saving walks rows from an
 * iterator and groups consecutive rows with the same context ID into one line. The caller supplies
 * the connection and, for saving, the iterator, while both methods close the stream they are
 * given.
 */
package zenbedex.util;

import blanco.fw.BlancoInject;
import blanco.noop.BlancoNoop;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import zenbedex.dao.query.DaoCtxtSel004Iterator;
import zenbedex.dao.row.DaoCtxtSel004Row;
import zenbedex.model.ZenbedexModelCtxt;

/**
 * 文脈データをTSVファイルとやりとりするユーティリティです。
 */
@BlancoNoop
public class AbstractZenbedexDirectoryUtil {
	/**
	 * TSVファイルのストリームを読み込んで文脈をDBに登録します。
	 * @param conn コネクション。
	 * @param tsvFileStream TSVファイルのストリーム。TSVファイルは「1列目が全文脈名(kwd1\tkwd2\tkwd3の形式の文字列)であり改行区切り」とする。
	 * @throws IOException I/O例外。
	 * @throws SQLException SQL実行時例外。
	 */
    public static void loadAllFromTsv(Connection conn, InputStream tsvFileStream) throws IOException, SQLException {
        // Reading is fixed to UTF-8, the same encoding saveAllToTsv writes.
        final BufferedReader reader = new BufferedReader(new InputStreamReader(tsvFileStream, "UTF-8"));
        try {
            while(true) {
                final String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Each line, including an empty one, is passed unchanged to addCtxtLine, and an
                // exception stops the loop after the lines already handled.
                new ZenbedexModelCtxt().addCtxtLine(conn, line);
            }
        } finally {
            // Closing the reader also closes tsvFileStream, even when a line fails.
            reader.close();
        }
    }

    /**
     * 文脈をTSVファイルのストリームに向けて書き込みます。
     * 
     * @param conn
     *            コネクション。
     * @param ite
     *            結果セットを操作するイテレータ。
     * @param tsvFileStream
     *            ファイルのストリーム。TSVファイルは「1列目が全文字列名(kwd1\tkwd2\tkwd3の形式の文字列)であり改行区切り」とする。
     * @throws IOException
     *             I/O例外。
     * @throws SQLException
     *             SQL実行時例外。
     */
    protected static void saveAllToTsv(Connection conn, @BlancoInject DaoCtxtSel004Iterator ite,
            OutputStream tsvFileStream) throws IOException, SQLException {
        final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(tsvFileStream, "UTF-8"));
        try {
            List<String> kwdNameList = new ArrayList<String>();
            // Grouping compares only with the previous row, so rows of one context must arrive one
            // after another; interleaved rows would write one context as several lines.
            int prevCtxtId = -1;
            while (ite.next()) {
                final DaoCtxtSel004Row row = ite.getRow();
                if (row.getCtxtId() != prevCtxtId) {
                    // The size check keeps the first change of ID from writing an empty line.
                    if (kwdNameList.size() > 0) {
                        writer.write(ZenbedexCtxtUtil.concatCtxtLineList(kwdNameList));
                        writer.newLine();
                    }
                    kwdNameList.clear();
                    prevCtxtId = row.getCtxtId();
                }
                kwdNameList.add(row.getBodykwdname());
            }
            // No later change of ID triggers the write of the last group, so it is written here;
            // rows (1,a), (1,b), (2,c) give the lines "a\tb" and "c".
            if (kwdNameList.size() > 0) {
                writer.write(ZenbedexCtxtUtil.concatCtxtLineList(kwdNameList));
                writer.newLine();
            }
        } finally {
            writer.close();
        }
    }
}
