/*
 * Adds plain getters and setters for the two fields of AbstractZenbedexDirectoryItem, so page code
 * can read and set the full context line and the name.
 */
package zenbedex.vo;

import blanco.fw.BlancoGeneratedBy;

/**
 * ディレクトリ（鈎括弧）のアイテム情報です。
 */
@BlancoGeneratedBy(name = "Blanco2g")
public class ZenbedexDirectoryItem extends AbstractZenbedexDirectoryItem {
	public String getFullCtxtLine() {
		return fullCtxtLine;
	}
	
	public void setFullCtxtLine(String fullCtxtLine) {
		this.fullCtxtLine = fullCtxtLine;
	}

	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

}
