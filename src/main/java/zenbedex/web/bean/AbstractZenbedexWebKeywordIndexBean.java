/*
 * Builds the keyword index as a list of names read row by row from the injected query iterator,
 * whose statement is prepared here before any row is read.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoInject;
import blanco.jsf.BlancoJsfManagedBean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import zenbedex.dao.query.DaoKwdSel003Iterator;
import zenbedex.dao.row.DaoKwdSel003Row;

/**
 * キーワード一覧の索引を表示する画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebKeywordIndexBean {

	public List<String> getIndexList(@BlancoInject Connection conn,
			@BlancoInject DaoKwdSel003Iterator ite) throws SQLException {
		List<String> result = new ArrayList<>();
		ite.prepareStatement();
		// Rows are added in the order the query returns them, and no rows yields an empty list.
		while (ite.next()) {
			DaoKwdSel003Row row = ite.getRow();
			result.add(row.getKwdName());
		}
		return result;
	}
}
