/*
 * Strips emoji and their joining marks from text typed into a field. It works by code point, so a
 * surrogate pair is judged as one character.
 */
package com.dravevel.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框过滤表情符号
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Created only at the first emoji, so input without any allocates nothing and is accepted
        // unchanged.
        StringBuilder builder = null;
        int i = start;
        while (i < end) {
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (builder == null) {
                    // Copies the text before the first emoji, and later kept code points are
                    // appended after it. For "a😀b" the result is "ab".
                    builder = new StringBuilder(source.subSequence(start, i));
                }
            } else if (builder != null) {
                builder.appendCodePoint(codePoint);
            }
            // Steps by one char, or by two for a pair. An unpaired surrogate comes back as its own
            // value and is removed by the last range.
            i += count;
        }
        // null 表示原样接受
        return builder == null ? null : builder.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)     // 表情、符号与象形文字、旗帜等
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F) // 旗帜的标签字符
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)   // 杂项符号、装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)   // 箭头与几何符号(⭐等)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)   // 变体选择符
                || codePoint == 0x200D                            // 零宽连接符
                || codePoint == 0x20E3                            // 键帽组合符
                || (codePoint >= 0xD800 && codePoint <= 0xDFFF);  // 落单的代理字符
    }
}
