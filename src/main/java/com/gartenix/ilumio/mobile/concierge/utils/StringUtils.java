/*
 * String helpers for null-tolerant emptiness checks and fallbacks, trimming, accent stripping,
 * appending styled text and finding where the last word or sentence of a text begins. The
 * CharSequence overload of isEmpty is checked inline, while the String overload delegates to
 * Apache Commons Lang. isNotEmpty, isNotEmptyWithTrim and firstNotEmpty all build on the String
 * overload. None of the methods keeps state.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    public static String stripHTMLTags(String text) {
        return Html.fromHtml(text).toString();
    }

    /**
     * Falls back to s2 only when s1 is null or has zero length, so a whitespace-only s1 such as "
     * " is returned as is.
     */
    public static String ifEmpty(String s1, String s2) {
        return s1 == null || "".equals(s1) ? s2 : s1;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Returns the first argument that is neither null nor zero length, or null when no argument
     * qualifies or none is passed.
     */
    public static String firstNotEmpty(String... strings) {
        for (String string : strings) {
            if (StringUtils.isNotEmpty(string)) {
                return string;
            }
        }
        return null;
    }

    /**
     * Converts each element with its own toString, so elements must be non-null; the result keeps
     * the input order.
     */
    public static List<String> toStringList(List<Object> strings) {
        List<String> stringsList = new ArrayList<>(strings.size());
        for (Object o : strings) {
            stringsList.add(o.toString());
        }
        return stringsList;
    }

    public static boolean isEmpty(String str) {
        return org.apache.commons.lang3.StringUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * trim maps null to "", so null and whitespace-only input both give false.
     */
    public static boolean isNotEmptyWithTrim(String str) {
        return !isEmpty(trim(str));
    }

    /**
     * NFD splits an accented letter into its base letter plus combining marks, and the regex then
     * removes the marks, so "é" becomes "e".
     */
    public static String stripAccents(String s) {
        s = Normalizer.normalize(s, Normalizer.Form.NFD);
        s = s.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        return s;
    }

    public static String trim(String text) {
        if (text == null) return "";
        else return text.trim();
    }

    public static boolean equals(String s1, String s2) {
        return equals(s1, s2, false);
    }

    /**
     * When either side is null or empty the result is false, so equals("", "") is false, unlike
     * String.equals.
     */
    public static boolean equals(String s1, String s2, boolean ignoreCase) {
        if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {
            return false;
        } else {
            if (ignoreCase) {
                return s1.equalsIgnoreCase(s2);
            } else {
                return s1.equals(s2);
            }
        }
    }

    /**
     * The spans cover exactly the newly appended text, because both bounds are taken from the
     * builder length before the append: builder "ab" plus text "cd" gives spans over 2 to 4.
     */
    public static SpannableStringBuilder setSpans(SpannableStringBuilder builder, String text, int flags, CharacterStyle... spans) {
        return setSpans(builder, text, flags, builder.length(), builder.length() + text.length(), spans);
    }

    /**
     * start and end are used as given; the text is appended before any span is set, so the bounds
     * may reach into the appended text.
     */
    public static SpannableStringBuilder setSpans(SpannableStringBuilder builder, String text, int flags, int start, int end, CharacterStyle... spans) {
        builder.append(text);
        for (CharacterStyle span : spans) {
            builder.setSpan(span, start, end, flags);
        }
        return builder;
    }

    /**
     * Only these three exact spellings match, so "0.000", "-0" or " 0" give false.
     */
    public static boolean isZero(String string) {
        return string.equals("0.00") || string.equals("0.0") || string.equals("0");
    }

    /**
     * Gives the index just after the last space, or 0 when there is no space: "foo bar" gives 4.
     */
    public static int lastWordIndex(String toModifyText) {
        return toModifyText.lastIndexOf(' ') + 1;
    }

    private static final char DOT = '.';
    private static final char QUESTION_MARK = '?';
    private static final char EXCLAMATION_POINT = '!';
    private static final char EMPTY_SPACE = ' ';

    /**
     * Returns the start of the last sentence as an index into the trimmed text. Trailing '.', '?'
     * and '!' are removed first so the final sentence's own terminator is not found. "Hi. Bye."
     * trims to "Hi. Bye", the last '.' is at 2, +1 gives 3, and the space there moves it to 4.
     * With no terminator the result is 0.
     */
    public static int lastSentenceIndex(String toModifyText) {
        String currentText = toModifyText.trim();

        // pomijamy wszystko to co nie jest tekstem
        while (currentText.charAt(currentText.length() - 1) == DOT || currentText.charAt(currentText.length() - 1) == QUESTION_MARK || currentText.charAt(currentText.length() - 1) == EXCLAMATION_POINT) {
            currentText = currentText.substring(0, currentText.length() - 1);
        }

        int dotIndex = currentText.lastIndexOf(DOT);
        int questionMarkIndex = currentText.lastIndexOf(QUESTION_MARK);
        int exclamationPointIndex = currentText.lastIndexOf(EXCLAMATION_POINT);

        int indexToReturn = Math.max(questionMarkIndex, dotIndex);
        indexToReturn = Math.max(indexToReturn, exclamationPointIndex) + 1;

        if (currentText.charAt(indexToReturn) == EMPTY_SPACE) {
            indexToReturn++;
        }

        return indexToReturn;
    }

    /**
     * Accepts an optional minus, digits and an optional fraction with at least one digit, so "1."
     * and ".5" are rejected.
     */
    public static boolean isNumeric(String string) {
        return string.matches("-?\\d+(\\.\\d+)?");
    }
}
