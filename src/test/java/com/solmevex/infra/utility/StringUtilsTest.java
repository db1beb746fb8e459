package com.solmevex.infra.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void readsAWholeFileLongerThanOneBuffer() throws Exception {
        byte[] content = new byte[2500];
        new Random(7).nextBytes(content);
        File file = File.createTempFile("content", ".bin");
        Files.write(file.toPath(), content);
        assertArrayEquals(content, StringUtils.readFile(file.getPath()));
    }

    @Test
    public void replacesEveryOccurrenceOnce() {
        assertEquals("aaaa", StringUtils.replaceAll("aa", "a", "aa"));
        assertEquals("bc", StringUtils.replaceAll(new StringBuffer("abac"), "a", null).toString());
        assertEquals("a/b/c", StringUtils.normalizeSlash("a\\b\\c"));
    }

    @Test
    public void removesTheConfiguredSystemCharacters() {
        assertEquals("ab", StringUtils.getNormalizedStringRemovingSysChars(" a\u001Cb\u000B "));
        assertEquals(" a\tb ", StringUtils.getNormalizedStringRemovingSysChars(" a\tb "));
    }

    @Test
    public void escapesXmlAndNumericEntities() {
        String text = "<a href=\"x\">Tom & 'Jerry'</a>";
        String xml = StringUtils.stringToXml(text);
        assertEquals("&lt;a href=&quot;x&quot;&gt;Tom &amp; &apos;Jerry&apos;&lt;/a&gt;", xml);
        assertEquals(text, StringUtils.xmlToString(xml));
        assertEquals("&lt;", StringUtils.xmlToString("&amp;lt;"));

        assertEquals("caf&#233; &#1;", StringUtils.encodeNumericEntities("café \u0001"));
        assertEquals("café A&#Zq;", StringUtils.decodeNumericEntities("caf&#233; &#x41;&#Zq;"));
    }

    @Test
    public void wrapsCdata() {
        assertEquals("<![CDATA[a]]!>b]]>", StringUtils.getCDATAString("a]]>b"));
        assertEquals("", StringUtils.getCDATAString("  "));
    }

    @Test
    public void checksNames() {
        assertTrue(StringUtils.checkAlphaNumericUnderscore("Name_1"));
        assertFalse(StringUtils.checkAlphaNumericUnderscore("1name"));
        assertFalse(StringUtils.checkAlphaNumericUnderscore("na-me"));
        assertTrue(StringUtils.checkLowerNumericUnderscore("name_1"));
        assertFalse(StringUtils.checkLowerNumericUnderscore("Name"));
    }

    @Test
    public void joinsAndSplits() throws Exception {
        assertEquals("a,b,c", StringUtils.join(new String[] {"a", "b", "c"}, ","));
        assertEquals("x;y", StringUtils.convertIdCollectionToString(java.util.Arrays.asList("x", "y"), ";"));
        assertEquals(1, StringUtils.getIndexOfStringInArray(new String[] {"a", "B"}, "b"));
        assertEquals(-1, StringUtils.getIndexOfStringInArrayByCase(new String[] {"a", "B"}, "b"));
        assertEquals(null, StringUtils.getParamValueFromURL("user", new java.net.URL("http://host/login")));
        assertEquals("", StringUtils.getParamValueFromURL("debug", new java.net.URL("http://host/login?debug&user=a%20b")));
    }
}
