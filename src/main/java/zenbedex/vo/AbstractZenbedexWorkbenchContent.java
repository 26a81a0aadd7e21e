/*
 * Serializable holder for the last keyword literal entered in the workbench, stored inside the
 * session bean.
 */
package zenbedex.vo;

import blanco.gettersetter.BlancoGetterSetter;

import java.io.Serializable;

/**
 * （コンテント領域下、コンテントの個別画面が持つ）ワークベンチ内情報のキーワード軸を表します。
 */
public abstract class AbstractZenbedexWorkbenchContent implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 最後に入力されたキーワードリテラル（フォームでのthis）。
	 */
	@BlancoGetterSetter
	protected String latestKeyword;
}
