/*
 * Converts text to pinyin initials by encoding each character to GBK and finding which range of
 * the boundary table its two-byte code falls into. getSelling applies this to each character and
 * keeps any character that has no match.
 */
package com.dravevel.android.common;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音首字母：GB2312一级汉字按拼音排序，以每个字母第一个字的GBK编码为界查表
 */
public class CharacterParser {

    /**
     * 各字母第一个字的编码(啊 芭 擦 搭 蛾 发 噶 哈 击 喀 垃 妈 拿 哦 啪 期 然 撒 塌 挖 昔 压 匝)，最后一项是一级汉字之后的编码
     */
    private static final int[] CODES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8,
            0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * Has one entry fewer than CODES: entry i names the range from CODES[i] up to CODES[i+1].
     */
    private static final char[] LETTERS = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static CharacterParser characterParser = new CharacterParser();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 把一串文字转成拼音首字母串：一级汉字换成小写首字母，其他字符原样保留
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            char letter = getFirstLetter(c);
            buffer.append(letter != 0 ? letter : c);
        }
        return buffer.toString();
    }

    /**
     * 一个汉字的拼音首字母，非一级汉字返回 0
     */
    private char getFirstLetter(char c) {
        if (c < 0x80) {
            return 0;
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
        if (bytes.length != 2) {
            return 0;
        }
        // Masking with 0xff undoes byte sign extension before the two bytes join as a big-endian
        // 16-bit code.
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        if (code < CODES[0] || code >= CODES[CODES.length - 1]) {
            return 0;
        }
        // Scans from the top and stops at the first boundary not above the code, which relies on
        // CODES being ascending; a code between CODES[1] and CODES[2] gives LETTERS[1].
        for (int i = LETTERS.length - 1; i >= 0; i--) {
            if (code >= CODES[i]) {
                return LETTERS[i];
            }
        }
        return 0;
    }
}
