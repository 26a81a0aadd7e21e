/*
 * Tests the TSV import and export of context paths, where each line is a tab-separated path from
 * the top level down, and the level-by-level browsing of those paths. The helpers feed a string in
 * as UTF-8, read the export back as UTF-8, and turn the children of a path into name=path strings.
 */
package zenbedex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import zenbedex.ZenbedexDbTestCase;
import zenbedex.model.ZenbedexModelSearchByDir;
import zenbedex.vo.ZenbedexDirectoryItem;

public class ZenbedexDirectoryUtilTest extends ZenbedexDbTestCase {

    private void load(String tsv) throws Exception {
        ZenbedexDirectoryUtil.loadAllFromTsv(conn,
                new ByteArrayInputStream(tsv.getBytes(StandardCharsets.UTF_8)));
    }

    private String export() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZenbedexDirectoryUtil.saveAllToTsv(conn, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private List<String> names(String path) throws Exception {
        final List<String> result = new ArrayList<String>();
        for (ZenbedexDirectoryItem item : new ZenbedexModelSearchByDir().searchByCtxtLine(conn, path)) {
            // Tabs become > so that expected values stay readable.
            result.add(item.getName() + "=" + item.getFullCtxtLine().replace('\t', '>'));
        }
        return result;
    }

    @Test
    public void importedPathsAreBrowsedLevelByLevel() throws Exception {
        // The blank line adds nothing, and each path also creates its parent levels, as the
        // browsing checks below show.
        load("Computer\tSoftware\tDatabase\tPostgreSQL\nComputer\tSoftware\tWeb\n\nArea\tAsia\n"
                + "Organization\tCompany\tOracle\tProduct\tDatabase\n");

        assertEquals(Arrays.asList("Area=Area", "Computer=Computer", "Organization=Organization"),
                names(null));
        // A null path and an empty path both mean the top level.
        assertEquals(names(null), names(""));
        assertEquals(Arrays.asList("Database=Computer>Software>Database", "Web=Computer>Software>Web"),
                names("Computer\tSoftware"));
        assertEquals(Arrays.asList("PostgreSQL=Computer>Software>Database>PostgreSQL"),
                names("Computer\tSoftware\tDatabase"));
        assertEquals(new ArrayList<String>(), names("Computer\tHardware"));
        // Only a full path from the top counts; Software exists below Computer but has no children
        // as a top-level path.
        assertEquals(new ArrayList<String>(), names("Software"));
    }

    @Test
    public void exportWritesOneContextALineAndReimportAddsNothing() throws Exception {
        assertEquals("", export());

        // The repeated line and the implied parent 日本 are each stored once.
        load("日本\t東京\nArea\tAsia\n日本\t東京\n");
        final String exported = export();
        // Every level gets its own line with parents before children, in load order: 日本 comes
        // before Area, which is not alphabetical.
        assertEquals("日本\n日本\t東京\nArea\nArea\tAsia\n", exported);

        // Reloading the export must change nothing, so paths that already exist are skipped.
        load(exported);
        assertEquals(exported, export());
    }
}
