/*
 * Narrows a list of CountryItem entries to those matching a search string. isLetters picks the
 * route: a query made only of ASCII letters is compared with each item's cached pinyin and pinyin
 * header, and any other query is matched as a substring of the item's name.
 */
package com.jalberex.video.chat.business.selectcountry;

import android.text.TextUtils;

import com.dorrivo.log.PPLog;
import com.jalberex.video.chat.util.PinyinUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 功能:支持的条件过滤器。
 * 包括拼音/拼音首字母/名称。适用于：列表条目搜索、关键字搜索等
 */
public class CountryFilter {

    //判断一个字符串是否都为字母
    public static boolean isLetters(String str) {
        final String regex = "[a-zA-Z]+";
        if (Pattern.compile(regex).matcher(str).matches()) {
            return true;
        }
        return false;
    }

    //过滤method
    public static List<?> filter(String filterStr, List<? extends CountryItem> contentItems) {
        List<CountryItem> filterDateList = new ArrayList<CountryItem>();

        try {
            if (contentItems == null || contentItems.size() <= 0) {
                PPLog.d("Smart-Search find your inputList is null or length=0 ! ");
                return filterDateList;
            }

            if (TextUtils.isEmpty(filterStr) || filterStr.trim().length() <= 0) {
                PPLog.d("Smart-Search find your filter words is null or '' ! ");
                return contentItems;
            }

            // Name matching is a case-sensitive substring test, so a query with a space, such as
            // "new z", is matched here.
            if (!isLetters(filterStr)) {//首先不按字母规则(不全为字母)过滤，必须按name字段过滤
                for (CountryItem contentItem : contentItems) {
                    String name = contentItem.getName();
                    if (name.length() > 0) {
                        if (name.contains(filterStr)) {
                            filterDateList.add(contentItem);
                        }
                    }
                }
            } else {//其次，按照拼音规则过滤，基于名字的拼音和拼音首字母，筛选出包括关键字相关内容的数据项
                String filterHeader = PinyinUtil.toPinyinHeader(filterStr);
                String filterPinyin = PinyinUtil.toPinyin(filterStr);
                for (CountryItem contentItem : contentItems) {
                    String pinyin = contentItem.getPinyin();
                    String pinyinHeader = contentItem.getPinyinHeader();
                    // The header test upper-cases both sides, so a stored header "zg" matches a
                    // query header "ZG", but the pinyin test uses indexOf and stays
                    // case-sensitive.
                    if (pinyinHeader.toUpperCase(Locale.ROOT).contains(filterHeader.toUpperCase(Locale.ROOT))
                            || pinyin != null && pinyin.indexOf(filterPinyin) != -1
                    ) {
                        filterDateList.add(contentItem);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return filterDateList;
    }
}
