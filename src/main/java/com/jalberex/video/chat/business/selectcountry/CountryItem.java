/*
 * Holds one selectable country entry. Its pinyin, pinyin header and index initial are derived from
 * the name on first read and then cached, and the setters can preload or override those caches.
 */
package com.jalberex.video.chat.business.selectcountry;

import android.text.TextUtils;

import com.jalberex.video.chat.util.PinyinUtil;

import java.util.Locale;

public class CountryItem {
    public String alias;//别名或缩写
    private String name;//名称
    private String pinyin;//名称的拼音
    private String pinyinHeader;//名称拼音的首字母
    /**
     * Cached index key: an uppercase letter, "#" when the header starts with a non-letter, or "@"
     * when the header is empty.
     */
    private String pinyinInitial;//拼音首字母

    public String getAlias() {
        return alias;
    }
    public String getName() {
        if(TextUtils.isEmpty(name)){
            name = "";
        }
        return name;
    }
    /**
     * Computed only while the field is null; once cached, even as "", a later setName does not
     * refresh it unless setPinyin(null) clears it.
     */
    public String getPinyin() {
        if (null == pinyin) {
            if (!TextUtils.isEmpty(name) && name.trim().length() > 0) {
                pinyin = PinyinUtil.toPinyin(name);
            } else {
                pinyin = "";
            }
        }
        return pinyin;
    }
    public String getPinyinHeader() {
        if (null == pinyinHeader){
            if (!TextUtils.isEmpty(name) && name.trim().length() > 0) {
                pinyinHeader = PinyinUtil.toPinyinHeader(name);
            } else {
                pinyinHeader = "";
            }
        }
        return pinyinHeader;
    }
    /**
     * Fills the header first, then takes its first character: header "zg" gives "Z", and "1a"
     * gives "#".
     */
    public String getPinyinInitial() {
        if (null == pinyinInitial) {
            if (null == pinyinHeader) {
                getPinyinHeader();
            }

            if (pinyinHeader.length() <= 0) {
                pinyinInitial = "@";
                return "@";
            }

            pinyinInitial = pinyinHeader.substring(0, 1);
            if (CountryFilter.isLetters(pinyinInitial)) {
                pinyinInitial = pinyinInitial.toUpperCase(Locale.ROOT);
            } else {
                pinyinInitial = "#";
            }
        }
        return pinyinInitial;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
    /**
     * A null or whitespace-only name is stored as "", so getName never returns null afterwards.
     */
    public void setName(String name) {
        this.name = name;
        if (null == name || name.trim().length() <= 0) {
            this.name = "";
        }
    }
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
    public void setPinyinHeader(String pinyinHeader) {
        this.pinyinHeader = pinyinHeader;
    }
    public void setPinyinInitial(String pinyinInitial) {
        this.pinyinInitial = pinyinInitial;
    }
}
