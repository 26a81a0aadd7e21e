/*
 * Backs the setup page used for a first run. It creates the initial user when none exists, loads a
 * fixed set of sample context lines and writes all directory data to a TSV file. The first two
 * methods commit the injected connection themselves once their inserts and messages are done.
 */
package zenbedex.web.bean;

import blanco.fw.BlancoInject;
import blanco.jsf.BlancoJsfManagedBean;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.SQLException;

import javax.faces.context.FacesContext;

import zenbedex.message.ZenbedexMessage;
import zenbedex.model.ZenbedexModelCtxt;
import zenbedex.model.ZenbedexModelUser;
import zenbedex.util.ZenbedexDirectoryUtil;

/**
 * 最初に動作確認を行うための画面のJavaBeansです。
 * 
 * 
 */
@BlancoJsfManagedBean(scope = "view")
public abstract class AbstractZenbedexWebSetupBean {

	/**
	 * メッセージ
	 */
	protected final ZenbedexMessage msg = new ZenbedexMessage();

	/**
	 * 初回ユーザのアカウントを作成します。
	 * 
	 * ユーザが既に存在する場合は作成しません。
	 * 
	 */
	protected void setupInitialUser(@BlancoInject FacesContext ctx,
			@BlancoInject Connection conn) throws SQLException {
		// The user count is queried again to build the message. When users are already present,
		// nothing is inserted or committed.
		if (new ZenbedexModelUser().getAllUserCount(conn) > 0) {
			ctx.addMessage(null, msg.getFacesM0020003(String.valueOf(new ZenbedexModelUser()
					.getAllUserCount(conn))));
		} else {
			// The commit happens only on this branch, after the insert and the message.
			new ZenbedexModelUser().addInitialUser(conn);
			ctx.addMessage(null, msg.getFacesM0020001());
			conn.commit();
		}
	}

	/**
	 * 初回の文脈データを作成します。
	 * 
	 */
	protected void setupKwd(@BlancoInject FacesContext ctx, @BlancoInject Connection conn)
			throws SQLException {

		// コンピュータ
		new ZenbedexModelCtxt().addCtxtLine(conn, "Computer\tSoftware\tProgram\tLanguage\tJava\tSE\tRuntime\tDownload");
		// Each string is a tab-separated path from a top category down to a leaf; several lines
		// share leading segments and differ only toward the end.
		new ZenbedexModelCtxt().addCtxtLine(conn, "Computer\tSoftware\tProgram\tLanguage\tJava\tSE\tSDK\tDownload");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Computer\tSoftware\tDatabase\tPostgreSQL\tDownload");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Computer\tSoftware\tDatabase\tMySQL\tDownload");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Computer\tSoftware\tDatabase\tOracle");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Computer\tSoftware\tWeb\tbsqlformatter");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Computer\tSoftware\tAPI\tJfxMessageBox");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Computer\tSoftware\tTranslation\tBenten");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Computer\tSoftware\tFramework\tblancofw");

		// 組織
		new ZenbedexModelCtxt().addCtxtLine(conn, "Organization\tCompany\tNEC\tProduct\tSoftware");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Organization\tCompany\tOracle\tProduct\tDatabase");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Organization\tCompany\tOracle\tProduct\tJava");

		// 地域
		new ZenbedexModelCtxt().addCtxtLine(conn, "Area\tAsia\tJapan\tTokyo");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Area\tAsia\tJapan\tSaitama");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Area\tAsia\tJapan\tKanagawa");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Area\tEurope\tFrance\tParis");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Area\tEurope\tGermany\tBerlin");

		// 交通
		new ZenbedexModelCtxt().addCtxtLine(conn, "Transportation\tRailroad\tJreast");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Transportation\tRailroad\tJrwest");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Transportation\tTransfer\tEkitan");

		// 文化
		new ZenbedexModelCtxt().addCtxtLine(conn, "Culture\tGame\tBoardGame\tShogi");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Culture\tGame\tBoardGame\tChess");

		// 買い物
		new ZenbedexModelCtxt().addCtxtLine(conn, "Shopping\tAmazon");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Shopping\tKakaku");

		// 翻訳
		new ZenbedexModelCtxt().addCtxtLine(conn, "Translation\tGoogle");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Translation\tGoo");
		new ZenbedexModelCtxt().addCtxtLine(conn, "Translation\tWeblio");

		// 文書
		new ZenbedexModelCtxt().addCtxtLine(conn, "Document\tWikipedia\tja");

		// The message and commit come after all inserts, so an SQLException from any insert
		// propagates before this method's commit is reached.
		ctx.addMessage(null, msg
				.getFacesM0020002());
		conn.commit();
	}

	/**
	 * Opens a buffered stream on a fixed file path and hands it to the directory utility, which
	 * writes the data as TSV. This method adds no message and no commit.
	 */
	protected void exportKwd(@BlancoInject FacesContext ctx, @BlancoInject Connection conn)
			throws SQLException, IOException {
		OutputStream outStream = new BufferedOutputStream(new FileOutputStream(new File(
				"/tmp/mnj_exp_kwd.tsv")));
		ZenbedexDirectoryUtil.saveAllToTsv(conn, outStream);
	}

}
