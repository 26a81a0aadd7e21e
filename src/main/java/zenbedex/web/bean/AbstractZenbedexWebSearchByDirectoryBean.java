/*
 * Serves the directory page from one tab-separated context line. It derives the current name, the
 * breadcrumb items leading to it and, through the directory model, the entries beneath it. Setting
 * the path also records the line's last name as the workbench's latest keyword in the session.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoInject;
import blanco.gettersetter.BlancoGetterSetter;
import blanco.jsf.BlancoJsfManagedBean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import zenbedex.model.ZenbedexModelSearchByDir;
import zenbedex.util.ZenbedexCtxtUtil;
import zenbedex.vo.ZenbedexDirectoryItem;

/**
 * キーワードの文脈に基づく検索画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebSearchByDirectoryBean {

	/**
	 * タブで区切られた文脈
	 */
	@BlancoGetterSetter
	protected String tabbed_ctxt_line;

	/**
	 * キーワードの名称を返します。
	 * 
	 * @return キーワードの名称
	 */
	public String getName() {
		List<String> kwdNameList = ZenbedexCtxtUtil.splitCtxtLine(tabbed_ctxt_line);
		if (kwdNameList.size() == 0) {
			// 最上位の階層
			return "";
		} else {
			// 一番最後の名称
			return kwdNameList.get(kwdNameList.size() - 1);
		}
	}

	/**
	 * An empty split leaves the session's latest keyword unchanged; otherwise the final name is
	 * the one stored.
	 */
	protected void setPath(@BlancoInject ZenbedexWebSessionBean sessionBean, String tabbed_ctxt_line) {
		this.tabbed_ctxt_line = tabbed_ctxt_line;
		String latestKeyword = null;
		List<String> kwdNameList = ZenbedexCtxtUtil.splitCtxtLine(tabbed_ctxt_line);
		for (String kwdName : kwdNameList) {
			// 最後についているキーワードを最新のものとします。
			latestKeyword = kwdName;
		}
		if (latestKeyword != null) {
			sessionBean.getWorkbenchContent().setLatestKeyword(latestKeyword);
		}
	}

	/**
	 * キーワードの文脈を返します。
	 * 
	 * @return キーワードの文脈
	 */
	public String getPath() {
		return tabbed_ctxt_line;
	}

	/**
	 * 階層と名称を変換して返します。
	 * 
	 * @return 階層と名称のリスト
	 */
	public List<ZenbedexDirectoryItem> getItemHierarchy() {
		List<ZenbedexDirectoryItem> result = new ArrayList<>();
		List<String> kwdNameList = ZenbedexCtxtUtil.splitCtxtLine(tabbed_ctxt_line);
		// currentPath grows by one name per step with a tab between names, so names A, B, C give
		// items A with path A, B with path A-tab-B, and C with path A-tab-B-tab-C.
		String currentPath = "";
		for (int index = 0; index < kwdNameList.size(); index++) {
			String name = kwdNameList.get(index);

			ZenbedexDirectoryItem item = new ZenbedexDirectoryItem();
			result.add(item);

			item.setName(name);
			if (currentPath.length() > 0) {
				currentPath = currentPath + "\t";
			}
			currentPath = currentPath + name;
			item.setFullCtxtLine(currentPath);
		}
		return result;
	}

	/**
	 * キーワードディレクトリの中身を取得します。
	 * 
	 * @param conn
	 *            データベース接続
	 * @return キーワードの一覧
	 * @throws SQLException
	 */
	public List<ZenbedexDirectoryItem> getItemList(@BlancoInject Connection conn) throws SQLException {
		// The raw line is passed unchanged to the directory model, whatever the field currently
		// holds.
		return new ZenbedexModelSearchByDir().searchByCtxtLine(conn, tabbed_ctxt_line);
	}
}
