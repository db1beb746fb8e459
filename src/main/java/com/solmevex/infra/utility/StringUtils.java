package com.solmevex.infra.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * String utils. This class provides a set of useful utility functions on
 * strings.
 * 
 */
public class StringUtils
{
    /** buffer size. */
    private static final int BUF_SIZE = 1024;

    /** slash. */
    public static final String SLASH = "/";

    /** backslash. */
    public static final String BACKSLASH = "\\";

    /**
     * Reads entire file content into a byte array.
     * 
     * @param file the file to read
     * 
     * @return the file content
     *         
     * @exception IOException
     *                File I/O exception
     */
    public static byte[] readFile(File file) throws IOException
    {
        // The array is sized once from the file length, so a file longer than Integer.MAX_VALUE
        // bytes overflows the int cast, and bytes appended after this point are not read.
        byte[] payload = new byte[(int) file.length()];
        FileInputStream fis = new FileInputStream(file);
        int begin = 0;
        int size;
        int unread = payload.length;
        int len = Math.min(BUF_SIZE, unread);
        // Reads at most BUF_SIZE bytes per call and stops when read returns 0 or -1; for a 2500
        // byte file the reads are 1024, 1024, 452, then a zero-length request ends the loop.
        while ((size = fis.read(payload, begin, len)) > 0)
        {
            begin += size;
            unread -= size;
            len = Math.min(BUF_SIZE, unread);
        }
        // The stream is closed only on the normal path; an IOException from read leaves it open.
        fis.close();
        return payload;
    }

    /**
     * Reads entire file content into a byte array.
     * 
     * @param filename the file name
     * 
     * @return the file content
     *         
     * @exception IOException
     *                File I/O exception
     */
    public static byte[] readFile(String filename) throws IOException
    {
        File file = new File(filename);
        return readFile(file);
    }

    /**
     * checks for whether a string is empty or null
     * 
     * @param value -
     *            the string value to be checked
     * 
     * @return true if the string is either null or empty else false
     */
    public static boolean isEmpty(String value)
    {
        // Whitespace-only strings count as empty, so "  " returns true.
        return (value == null || value.trim().length() == 0);
    }

    /**
     * Returns s with the first letter upper case.
     * 
     * @param s the string
     * 
     * @return the string with the first letter upper case
     * 
     **/
    public static String capitalize(String s)
    {
        // Only the first char is changed; the rest keeps its case, so "aBC" becomes "ABC" and
        // "abc" becomes "Abc".
        if (s == null || "".equals(s))
        {
            return s;
        }
        char[] chars = s.toCharArray();
        chars[0] = Character.toUpperCase(chars[0]);
        return new String(chars);
    }

    /**
     * Replaces in source string all occurances of searchFor value with
     * replaceWith value.
     * 
     * @param source the StringBuffer value contains possible occurance of the
     *            searchFor value
     * @param searchFor the String value to search in source
     * @param replaceWith the String value to replace searchFor in source
     * 
     * @return the source StringBuffer value with replaced occurrences
     */
    public static StringBuffer replaceAll(
            StringBuffer source, String searchFor, String replaceWith)
    {
        // A null or empty searchFor would match at every offset and loop forever, so it returns
        // the buffer unchanged.
        final int searchLength = searchFor == null ? 0 : searchFor.length();

        if (source == null || searchLength <= 0)
        {
            return source;
        }

        int replaceLength = replaceWith == null ? 0 : replaceWith.length();
        int i, offset = 0;
        // The buffer is edited in place and the caller's instance is returned.
        while ((i = source.indexOf(searchFor, offset)) != -1)
        {
            if (replaceLength > 0)
            {
                source.replace(i, i + searchLength, replaceWith);
            }
            else
            {
                source.delete(i, i + searchLength);
            }
            // Resuming after the inserted text keeps replacements from being rescanned; replacing
            // "a" with "aa" in "aa" gives "aaaa" rather than looping.
            offset = i + replaceLength;
        }
        return source;
    }

    /**
     * Replaces in source string all occurances of searchFor value with
     * replaceWith value.
     * 
     * @param source the String value contains possible occurance of the
     *            searchFor value
     * @param searchFor the String value to search in source
     * @param replaceWith the String value to replace searchFor in source
     * 
     * @return new String value from StringBuffer processing.
     *  @see com.solmevex.infra.utility.StringUtils#replaceAll(StringBuffer,String,String) 
     */
    public static String replaceAll(
            String source, String searchFor, String replaceWith)
    {
        final int searchLength = searchFor == null ? 0 : searchFor.length();
        // The indexOf check avoids building a buffer when nothing matches, so the same String
        // instance comes back.
        if (source == null || searchLength == 0 || source.indexOf(searchFor) == -1) 
        {
            return source;
        }
        return replaceAll(new StringBuffer(source), searchFor, replaceWith).toString();
    }
    
    /**
     * This method would remove those character codes which are defined
     * with the sys.char.to.be.removed property.
     */
    public static String getNormalizedStringRemovingSysChars(String inputString)
    {
        if (inputString == null || inputString.trim().equals(""))
        {
            return inputString;
        }
        // Codes are decimal values, comma separated, with no spaces; a token such as " 28" makes
        // Integer.valueOf throw NumberFormatException.
        String defaultChar = "11,28,29,31";

        String asciiCodesToRemove = PropMgr.getProperty(
                "sys.char.to.be.removed", defaultChar);

        if (asciiCodesToRemove != null
                && !asciiCodesToRemove.trim().equals(""))
        {
            char[] chOfInputString = inputString.toCharArray();
            char[] modifiedCharArray = new char[chOfInputString.length];
            String[] tokens = asciiCodesToRemove.split(",");
            boolean doesContainSysChar = false;
            int i = 0;
            List<Integer> list = new ArrayList<Integer>();
            for (String s : tokens)
            {
                list.add(Integer.valueOf(s));
            }
            for (int j = 0; j < chOfInputString.length; j++)
            {
                // Each char is compared by its numeric code, so "11" removes the char with code
                // 11.
                if (list.contains(new Integer(chOfInputString[j])))
                {
                    doesContainSysChar = true;
                }
                else
                {
                    modifiedCharArray[i] = chOfInputString[j];
                    i++;
                }
            }
            if (doesContainSysChar)
            {
                // Unused slots at the tail of modifiedCharArray are NUL chars, which trim removes
                // along with leading and trailing whitespace of the kept text; trimming happens
                // only when something was removed.
                return new String(modifiedCharArray).trim();
            }
            else
            {
                return inputString;
            }
        }
        else
        {
            return inputString;
        }
    }
    
    /**
     * This method would remove non-printable character codes such as
     * \u2028 (Line Separator) and \u2029 (Paragraph Separator).
     * 
     * @param inputString The string from which the unicode characters
     * should be removed.
     * @return The string after removing the non-printable characters.
     */
    public static String replaceNonPrintableUnicodeCharacters(String inputString) {
    	// String.replaceAll treats the first argument as a regex; these two separators have no
    	// special meaning there, so they match literally. A null input throws
    	// NullPointerException.
    	String value = inputString.replaceAll("\u2028", "");
    	value = value.replaceAll("\u2029", "");
    	return value;
    }

    /**
     * Replaces all slashes in filename to regular (Unix style) slashes.
     * 
     * @param filename the filename
     * 
     * @return the filename with all slashes set to regular slashes.
     */
    public static String normalizeSlash(String filename)
    {
        return replaceAll(filename, BACKSLASH, SLASH);
    }

    /**
     * Gets base name of a file.
     * 
     * @param filename the filename
     * 
     * @return the base name
     */
    public static String basename(String filename)
    {
        String fname = normalizeSlash(filename);
        int slash = fname.lastIndexOf(SLASH);
        // With no slash, lastIndexOf gives -1 and the whole name is returned; a name ending in a
        // slash gives "".
        return fname.substring(slash + 1);
    }

    // Arrays with chars to simple entities and vice versa

    
    /** chars & entities. */
    private static final String[][] CHARS_ENTITIES = {
            { "&", "&amp;" }, // This must come first
            { "\"", "&quot;" }, { "'", "&apos;" },
            { "<", "&lt;" }, { ">", "&gt;" }, { "\n", "&#xA;" }
    };

    /** entity begin. */
    public static final String ENT = "&#";

    /** beginning of CDATA. */
    public static final String CDATA_BEG = "<![CDATA[";

    /** end of CDATA. */
    public static final String CDATA_END = "]]>";

    /**
     * Replaces all entity references with the characters they stand for.
     * 
     * @param xml the xml text
     * 
     * @return the text with entity references replaced
     */
    public static StringBuffer xmlToString(StringBuffer xml)
    {
        // Decoding walks the table backwards so "&amp;" is decoded last; "&amp;lt;" therefore
        // becomes "&lt;" and not "<".
        for (int i = CHARS_ENTITIES.length; i-- > 0;)
        {
            xml = replaceAll(xml, CHARS_ENTITIES[i][1], CHARS_ENTITIES[i][0]);
        }
        return xml;
    }

    /**
     * Replaces all entity references of <code>xml</code> string
     * with the characters they stand for.
     * 
     * @param xml the xml text
     * 
     * @return the text with entity references replaced
     * 
     */
    public static String xmlToString(String xml)
    {
        return xmlToString(new StringBuffer(xml)).toString();
    }
        
    /**
     * Converts string to xml safe representation.
     * 
     * @param value the value to process
     * 
     * @return the string converted to XML characters
     */
    public static StringBuffer stringToXml(StringBuffer value)
    {
        int len = CHARS_ENTITIES.length;
        for (int i = 0; i < len; i++)
        {
            value = replaceAll(value, CHARS_ENTITIES[i][0],
                    CHARS_ENTITIES[i][1]);
        }
        return value;
    }

    /**
     * Converts string to xml safe representation.
     * 
     * @param value the value to process in string type
     * 
     * @return the string converted to XML characters
     * 
     */
    public static String stringToXml(String value)
    {
        return stringToXml(new StringBuffer(value)).toString();
    }

    /**
     * Encodes special symbols in the string.
     * 
     * @param value the value to process
     * 
     * @return the encoded value
     */
    public static StringBuffer encodeNumericEntities(StringBuffer value)
    {
        int len = value.length();
        StringBuffer ret = new StringBuffer();
        int off = 0;
        int code = 0;
        boolean inEntity = false;
        boolean inAttribute = false;
        while (off < len)
        {
            code = value.charAt(off);
            // Printable ASCII passes through unencoded. Whitespace outside a quoted attribute
            // value inside a tag also passes through.
            if ((code >= 0x20 && code <= 0x7F)
                    || ((!inEntity || !inAttribute) && Character
                            .isWhitespace((char) code)))
            {
                if (code == '"')
                {
                    // A quote toggles attribute state only inside a tag; outside a tag it resets
                    // it.
                    inAttribute = inEntity ? !inAttribute : false;
                }
                else if (code == '<')
                {
                    inEntity = true;
                    inAttribute = false;
                }
                else if (code == '>')
                {
                    inEntity = false;
                    inAttribute = false;
                }
                ret.append((char) code);
                off++;
            }
            else
            {
                // Other chars become decimal entities, e.g. 'é' (code 233) becomes "&#233;". Each
                // UTF-16 unit is encoded separately, so a surrogate pair yields two entities.
                ret.append(ENT).append(code).append(';');
                off++;
            }
        }
        return ret;
    }

    /**
     * Encodes special symbols in the string.
     * 
     * @param value the value to process
     * 
     * @return the encoded value
     */
    public static String encodeNumericEntities(String value)
    {
        return encodeNumericEntities(new StringBuffer(value)).toString();
    }

    /**
     * Decodes numeric entities.
     * 
     * @param xml the XML document
     * 
     * @return the decoded XML document
     */
    public static StringBuffer decodeNumericEntities(StringBuffer xml)
    {
        String val = xml.toString();
        int len = val.length();
        int off = 0;
        int ent = 0;
        int semi = 0;
        StringBuffer ret = new StringBuffer();
        while (off < len)
        {
            ent = val.indexOf(ENT, off);
            if (ent == -1)
            {
                ret.append(val.substring(off));
                off = len;
                continue;
            }
            ret.append(val.substring(off, ent));
            off = ent + ENT.length();
            semi = val.indexOf(';', off);
            // With no closing ';' the "&#" is kept literally and scanning continues after it.
            if (semi == -1)
            {
                ret.append(ENT);
                continue;
            }
            int radix = 10;
            // Only lowercase 'x' marks hex; "&#X41;" fails to parse and is kept as text.
            if (val.charAt(off) == 'x')
            {
                radix = 16;
                off++;
            }
            try
            {
                int code = Integer.parseInt(val.substring(off, semi), radix);
                // The cast keeps the low 16 bits, so codes above 0xFFFF do not decode to their
                // code point.
                ret.append((char) code);
                off = semi + 1;
            }
            catch (NumberFormatException e)
            {
                // On a bad number only the "&#" (and 'x') is emitted; the digits that follow are
                // copied by the next pass as plain text.
                ret.append(ENT);
                if (radix == 16)
                    ret.append('x');
            }
        }
        return ret;
    }

    /**
     * Decodes numeric entities.
     * 
     * @param xml the XML document to decode
     * 
     * @return the decoded XML document
     */
    public static String decodeNumericEntities(String xml)
    {
        return decodeNumericEntities(new StringBuffer(xml)).toString();
    }

    /**
     * Returns valid CDATA text section from string.
     * @param valueStr the string value
     * @return valid CDATA text section if valueStr is not empty else empty string
     */
    public static final String getCDATAString(String valueStr)
    {
        String value = "";
        if (valueStr != null && valueStr.trim().length() > 0)
        {
            StringBuffer sb = new StringBuffer();
            sb.append(CDATA_BEG);
            // Any "]]>" inside the value would close the section early, so it is rewritten as
            // "]]!>" first.
            sb.append(replaceAll(valueStr,CDATA_END,CDATA_END.replace(">","!>")));
            sb.append(CDATA_END);
            value = sb.toString();
        }
        return value;
    }
    
    /**
     * checks for a alphanumeric and underscore
     * 
     * @param str -
     *            the string value to be checked
     * 
     * @return true if the string has no special letters else false
     */
    public static final boolean checkAlphaNumericUnderscore(String str)
    {
        int i;
        char c;
        int len = str == null ? 0 : str.length();
        if (len < 1)
            return false;
        c = str.charAt(0);
        // The first char must be an ASCII letter; underscore and digits are allowed only
        // afterwards.
        if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z'))
            return false;
        for (i = 1; i < len; i++)
        {
            c = str.charAt(i);
            if (c != '_' && (c < '0' || c > '9') && (c < 'a' || c > 'z')
                    && (c < 'A' || c > 'Z'))
                return false;
        }
        return true;
    }

    /**
     * checks for a lower case alphanumeric and underscore
     * 
     * @param str -
     *            the string value to be checked
     * 
     * @return true if the string has no special letters else false
     */
    public static final boolean checkLowerNumericUnderscore(String str)
    {
        int i;
        char c;
        int len = str == null ? 0 : str.length();
        if (len < 1)
            return false;
        c = str.charAt(0);
        if (c < 'a' || c > 'z')
            return false;
        for (i = 1; i < len; i++)
        {
            c = str.charAt(i);
            if (c != '_' && (c < '0' || c > '9') && (c < 'a' || c > 'z'))
                return false;
        }
        return true;
    }

    /**
     * This method is utility method to convert <code>Iterator</code> of String objects to <code>List</code>.
     * If iterator parameter is null it returns empty list else return the list in which all Iterator objects are added.
     * 
     * @param itarator the Iterator of objects
     * 
     * @return <code>List</code> object
     */
    public static List convertIteratorToList(Iterator itarator)
    {
        List list = new ArrayList();
        if (null != itarator)
        {
            while (itarator.hasNext())
            {
                list.add(itarator.next().toString());
            }
        }
        return list;
    }
    
    /**
     * This method is used to find and return the index of string in an array.
     * No case sensitive comparison is done here.
     * 
     * @param array the array to look in
     * @param strTobeSearched the string tobe searched for the index
     * 
     * @return index of the string which needs to be searched
     */
    public static int getIndexOfStringInArray(String[] array, String strTobeSearched)
    {
        if (strTobeSearched == null || strTobeSearched.equalsIgnoreCase(""))
        {
            return -1;
        }
        else
        {
            for (int i = 0; i < array.length; i++)
            {
                if (strTobeSearched.equalsIgnoreCase(array[i]))
                {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * This method is used to find and return the index of string in an array.
     * Case sensitive comparison is done here.
     * 
     * @param array the array to look in
     * @param strTobeSearched the string tobe searched for the index
     * 
     * @return index of the string which needs to be searched
     */
    public static int getIndexOfStringInArrayByCase(String[] array,
            String strTobeSearched)
    {
        if (strTobeSearched == null || strTobeSearched.equalsIgnoreCase(""))
        {
            return -1;
        }
        else
        {
            for (int i = 0; i < array.length; i++)
            {
                if (strTobeSearched.equals(array[i]))
                {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * To build the str of appended ids for an attribute and separated by a separator
     * @param ids
     * @param separator
     * @return str of appended ids for an attribute and separated by a separator
     */
    public static String convertIdCollectionToString(Collection<String> ids, String separator)
    {
        StringBuilder result = new StringBuilder();
        separator = separator == null ? "" : separator;

        if (ids != null)
        {
            for (String id : ids)
            {
                result.append(id).append(separator);
            }
            // Strips the trailing separator. With one single-char id and an empty separator,
            // length is 1 and nothing is stripped, which gives the same result.
            if (result.length() > 1)
            {
                return result.substring(0, result.length() - separator.length());
            }
        }
        return result.toString();
    }

    /**
     *
     * This method is used to get the value of the passed param in url
     * @param key of param which needs to substract
     * @param url from which  the value of paramName is to find
     * @return value of paramName
     */
    public static String getParamValueFromURL(String key, URL url) throws UnsupportedEncodingException
    {
        Map<String, String> keyvalue = splitQuery(url);
        return keyvalue.get(key);
    }

    /**
     *
     * This method is used iterate the url to get the parameters and put in a map as key value pairs
     * @param url from which the parameters are to find and split
     * @return map of paramName,paramValue
     */
    private static Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException
    {
        Map<String, String> query_pairs = new LinkedHashMap<String, String>();
        String query = url.getQuery();

        // getQuery returns null for a URL without a query, which has no parameters.
        String[] pairs = query == null ? new String[0] : query.split("&");
        for (String pair : pairs)
        {
            int idx = pair.indexOf("=");
            // A pair without '=' is a key with an empty value; for repeated keys the last value
            // wins.
            query_pairs.put(URLDecoder.decode(idx < 0 ? pair : pair.substring(0, idx), "UTF-8"), idx < 0 ? "" : URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
        }
        return query_pairs;
    }

    /**
     * Handy method to convert array of <code>String</code>s to single <code>String</code>.
     * Automatically inserts separator between each <code>String</code>.
     * @param array the array
     * @param separator the separator
     * @return the joined array
     */
    public static String join(final String[] array, final String separator)
    {
        return org.apache.commons.lang.StringUtils.join(array, separator);
    }

}
