/*
 * Caps EditText input by a weighted width rather than by character count. Under Android's default
 * UTF-8, ASCII and most Latin letters weigh 1 and CJK characters weigh 2. The filter measures the
 * text left after the edit, then rejects, accepts or trims the incoming text.
 */
package com.jalberex.video.chat.business.mine.editinfo.editautograph;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 限制EditText输入长度 支持中英文 不超过2个字节的字符计为1，其余计为2
 */
public class EditAutographLengthFilter implements InputFilter {
    private final int maxLength;

    public EditAutographLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * 根据宽度获取字符串
     */
    private String truncateToWidth(String text, int width) {
        char[] cs = text.toCharArray();
        int sum = 0;
        String ret = "";
        for (char c : cs) {
            sum += charWidth(c);
            if (sum > width) break;
            ret += c;
        }
        return ret;
    }

    /**
     * 字符宽度
     */
    private int charWidth(char c) {
        String str = String.valueOf(c);
        byte[] bt = str.getBytes();
        return bt.length <= 2 ? 1 : 2;
    }

    /**
     * 字符串长度
     */
    private int stringWidth(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int sum = 0;
        for (char c : str.toCharArray()) {
            sum += charWidth(c);
        }
        return sum;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            return "";  //删除等特殊字符，直接返回
        }
        // Takes the width of the existing text minus the span being replaced, so a replacing edit
        // is judged by what would survive it.
        final int destLen = stringWidth(dest.toString()) - stringWidth(dest.subSequence(dstart, dend).toString());
        // With a maxLength of zero or less this is true for any dest, so all non-empty input is
        // rejected.
        if (destLen >= maxLength) {
            return ""; //如果当前已经达到最大长度，返回为空
        }
        final int sourceLen = stringWidth(source.toString());
        if (destLen + sourceLen <= maxLength) {
            return source;//如果应用后的内容不足最大长度，返回源内容
        }
        // Example: maxLength 10, dest "abc" (width 3), source "你好世界" (width 8). The total of 11
        // exceeds 10, so the budget is 7, and truncation keeps "你好世" (width 6), stopping at 界
        // because it would reach 8.
        return truncateToWidth(source.toString(), maxLength - destLen);
    }
}
