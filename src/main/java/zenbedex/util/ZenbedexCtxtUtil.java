package zenbedex.util;

import blanco.fw.BlancoGeneratedBy;

/**
 * 文脈文字列を操作するためのユーティリティです。
 */
@BlancoGeneratedBy(
    name = "Blanco2g"
)
public class ZenbedexCtxtUtil extends AbstractZenbedexCtxtUtil {
}
