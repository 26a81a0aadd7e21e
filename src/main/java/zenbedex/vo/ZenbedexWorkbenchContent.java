/*
 * Exposes the parent's latestKeyword through a plain getter and setter, with no checks or
 * conversion.
 */
package zenbedex.vo;

import blanco.fw.BlancoGeneratedBy;

/**
 * ワークベンチ（セッション内の情報）のキーワード軸を表現します。
 */
@BlancoGeneratedBy(name = "Blanco2g")
public class ZenbedexWorkbenchContent extends AbstractZenbedexWorkbenchContent {
    public String getLatestKeyword() {
        return latestKeyword;
    }

    public void setLatestKeyword(String latestKeyword) {
        this.latestKeyword = latestKeyword;
    }
}
