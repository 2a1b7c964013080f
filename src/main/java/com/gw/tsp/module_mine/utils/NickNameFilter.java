/*
 * Caps input text by a weighted character count, not by length, when installed as an InputFilter
 * on an editable field. Each char weighs 1 or 2 by its encoded byte size. filter weighs the text
 * that will remain after the edit, then accepts the insert, drops it, or trims it to the budget
 * left.
 */
package com.gw.tsp.module_mine.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 按字符计数限制昵称长度
 */
public class NickNameFilter implements InputFilter {
    private final int MAX_EN;// 输入框最大长度

    public NickNameFilter(int max_en) {
        MAX_EN = max_en;
    }

    /**
     * Takes the longest prefix of s whose weights add up to at most n. It returns a plain String,
     * so any spans on the source are lost.
     */
    private String getByCount(String s, int n) {
        char[] c = s.toCharArray();
        String sub = "";
        int count = 0;
        for (int i = 0; i < c.length; i++) {
            // Stops at the first char that would overflow. A later, lighter char is never taken in
            // its place.
            if (count + getCount(c[i]) > n) {
                break;
            } else {
                count += getCount(c[i]);
                sub += c[i];
            }
        }
        return sub;
    }

    // 超过两个字节的字符计为2，其余计为1
    private int getCount(char c) {
        String str = String.valueOf(c);
        // getBytes uses the platform default charset. Under UTF-8, ASCII weighs 1 and most CJK
        // chars (3 bytes) weigh 2, so "ab中" weighs 4.
        return str.getBytes().length <= 2 ? 1 : 2;
    }

    private int getCount(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        int count = 0;
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length; i++) {
            count += getCount(c[i]);
        }
        return count;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a deletion. Returning "" lets it go through unchanged.
        if (TextUtils.isEmpty(source)) return "";
        int destCount = getCount(dest.toString()) - getCount(dest.subSequence(dstart, dend).toString());
        // Counts existing text, excluding the range being replaced.
        if (destCount >= MAX_EN) return "";
        int sourceCount = getCount(source.toString());
        if (destCount + sourceCount > MAX_EN) {
            // With MAX_EN 10 and 8 already used, inserting "中中" (weight 4) would reach 12.
            // getByCount(source, 2) keeps just "中".
            return getByCount(source.toString(), MAX_EN - destCount);
        }
        return source;
    }
}
