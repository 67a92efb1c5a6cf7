/*
 * Maps device locales to the app's supported language tags and back. A static block fills
 * LANGUAGE_CONFIGS with one entry per tag, each holding a Locale, a URL suffix and a string
 * resource id. getSystemLocale reduces the first system locale to zh_CN, zh_TW or zh_HK for
 * Chinese, or to the configured Locale with the same language code for other languages, falling
 * back to Locale.US. getCurrentLanguageTag and setCurrentLanguage look a locale up in the map to
 * find its tag. setCurrentLanguage stores that tag in AppConfig.httpLanguage, and isRtlLanguage
 * reads a tag back through AppConfig.
 */
package com.jalberex.video.chat.common;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.dorrivo.log.PPLog;
import com.videochat.video.R;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.LanguageConfigs;

public class LocaleUtils {
    public static final String REGION_HK = "HK"; //香港
    public static final String REGION_CN = "CN";//中国大陆
    public static final String REGION_US = "US"; //美国国家
    public static final String REGION_VN = "VN"; //越南
    public static final String REGION_JP = "JP"; //日本
    public static final String REGION_MO = "MO"; //澳门

    public static final String REGION_MY = "MY"; //马来西亚
    public static final String REGION_ID = "ID"; //印度尼西亚
    public static final String REGION_SG = "SG"; //新加坡
    public static final String REGION_KR = "KR"; //韩国
    public static final String REGION_TH = "TH"; //泰国
    public static final String REGION_TR = "TR"; //土耳其
    public static final String REGION_ES = "ES"; //西班牙
    public static final String REGION_MYC = "MYC";
    public static final String REGION_MYNC = "MYNC";

    public static final String REGION_TW = "TW"; //台湾

    public static final String AUTO_LANGUAGE_TAG = "auto";
    public static final String ZH_CN_TAG = "zh-CN"; //简体中文
    public static final String ZH_TW_TAG = "zh-TW"; //繁体中文
    public static final String ZH_HK_TAG = "zh-HK"; //香港繁体中文
    public static final String EN_US_TAG = "en-US"; //英文
    public static final String JA_JP_TAG = "ja-JP"; //日文
    public static final String AR_EG_TAG = "ar-EG"; //阿拉伯文
    public static final String VI_VN_TAG = "vi-VN"; //越南文
    public static final String FR_FR_TAG = "fr-FR"; //法文
    public static final String RU_RU_TAG = "ru-RU"; //俄文
    public static final String ID_ID_TAG = "id-ID"; //印度尼西亚文
    public static final String PT_PT_TAG = "pt-PT"; //葡萄牙文
    public static final String KO_KR_TAG = "ko-KR"; //朝鲜文韩国文
    public static final String ES_ES_TAG = "es-ES"; //西班牙文
    public static final String MS_MY_TAG = "ms-MY"; //马来西亚文
    public static final String TH_TH_TAG = "th-TH"; //泰国文
    public static final String TR_TR_TAG = "tr-TR"; //土耳其文

    public static final String TA_IN_TAG = "ta-IN"; //印度 泰米尔语
    public static final String TE_IN_TAG = "te-IN"; //印度 泰卢固语
    public static final String BN_IN_TAG = "bn-IN"; //印度 孟加拉语
    public static final String GU_IN_TAG = "gu-IN"; //印度 古吉拉特语
    public static final String MR_IN_TAG = "mr-IN"; //印度 马拉地语
    public static final String HI_IN_TAG = "hi-IN"; //印度 北印度语
    public static final String UR_IN_TAG = "ur-IN"; //印度 乌尔都语
    public static final String DE_DE_TAG = "de-DE"; //德语

    /**
     * Listed in neither SUPPORTED_TAGS nor LANGUAGE_CONFIGS.
     */
    public static final String EN_AR_TAG = "en-AR";

    /**
     * Keyed by the tags above and filled only in the static block; the map is public and mutable,
     * and this class never removes entries.
     */
    public static final Map<String, LanguageConfig> LANGUAGE_CONFIGS = new ArrayMap<>();

    /**
     * 全部支持的语言
     */
    public static String[] SUPPORTED_TAGS = new String[]{
            AUTO_LANGUAGE_TAG,
            ZH_CN_TAG, ZH_TW_TAG, ZH_HK_TAG,
            EN_US_TAG,
            JA_JP_TAG,
            AR_EG_TAG,
            VI_VN_TAG,
            FR_FR_TAG,
            RU_RU_TAG,
            ID_ID_TAG,
            PT_PT_TAG,
            KO_KR_TAG,
            ES_ES_TAG,
            MS_MY_TAG,
            TH_TH_TAG,
            TR_TR_TAG,
            TA_IN_TAG,
            TE_IN_TAG,
            BN_IN_TAG,
            GU_IN_TAG,
            MR_IN_TAG,
            HI_IN_TAG,
            UR_IN_TAG,
            DE_DE_TAG
    };


    static {
        // Every tag in SUPPORTED_TAGS except "auto" gets one entry, so
        // LANGUAGE_CONFIGS.get("auto") returns null. Only zh-CN has an empty URL suffix; zh-TW and
        // zh-HK share "_tw", and every entry from fr-FR on reuses "_en".
        LANGUAGE_CONFIGS.put(ZH_CN_TAG, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("").withLocale(Locale.SIMPLIFIED_CHINESE).withLanguageResId(R.string.languange_cn).build());
        LANGUAGE_CONFIGS.put(ZH_TW_TAG, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_tw").withLocale(Locale.TRADITIONAL_CHINESE).withLanguageResId(R.string.languange_cn_tr).build());
        // Entries from here on, except en-US and ja-JP, go through LanguageConfigs.create with a
        // language, a country, a builder already holding the suffix, and the resource id, instead
        // of setting a Locale themselves.
        LANGUAGE_CONFIGS.put(ZH_HK_TAG, LanguageConfigs.create("zh", REGION_HK, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_tw"), R.string.languange_cn_tr_hk));
        LANGUAGE_CONFIGS.put(EN_US_TAG, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en").withLocale(Locale.US).withLanguageResId(R.string.languange_en).build());
        LANGUAGE_CONFIGS.put(JA_JP_TAG, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_ja").withLocale(Locale.JAPAN).withLanguageResId(R.string.languange_ja).build());
        LANGUAGE_CONFIGS.put(AR_EG_TAG, LanguageConfigs.create("ar", "EG", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_arab"), R.string.languange_ar));
        LANGUAGE_CONFIGS.put(VI_VN_TAG, LanguageConfigs.create("vi", REGION_VN, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_vn"), R.string.languange_vn));

        LANGUAGE_CONFIGS.put(FR_FR_TAG, LanguageConfigs.create("fr", "FR", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_fr));
        LANGUAGE_CONFIGS.put(RU_RU_TAG, LanguageConfigs.create("ru", "RU", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_ru));
        // Indonesian is registered with language code "in", not "id".
        LANGUAGE_CONFIGS.put(ID_ID_TAG, LanguageConfigs.create("in", REGION_ID, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_in));
        LANGUAGE_CONFIGS.put(PT_PT_TAG, LanguageConfigs.create("pt", "PT", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_pt));
        LANGUAGE_CONFIGS.put(KO_KR_TAG, LanguageConfigs.create("ko", REGION_KR, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_ko));
        LANGUAGE_CONFIGS.put(ES_ES_TAG, LanguageConfigs.create("es", REGION_ES, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_es));
        LANGUAGE_CONFIGS.put(MS_MY_TAG, LanguageConfigs.create("ms", REGION_MY, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_my));
        LANGUAGE_CONFIGS.put(TH_TH_TAG, LanguageConfigs.create("th", REGION_TH, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_th));
        LANGUAGE_CONFIGS.put(TR_TR_TAG, LanguageConfigs.create("tr", REGION_TR, new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_tr));

        // The seven Indian-language entries all pass country "IN" and differ only in language code
        // and resource id.
        LANGUAGE_CONFIGS.put(TA_IN_TAG, LanguageConfigs.create("ta", "IN", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_in_ta));
        LANGUAGE_CONFIGS.put(TE_IN_TAG, LanguageConfigs.create("te", "IN", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_in_te));
        LANGUAGE_CONFIGS.put(BN_IN_TAG, LanguageConfigs.create("bn", "IN", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_in_bn));
        LANGUAGE_CONFIGS.put(GU_IN_TAG, LanguageConfigs.create("gu", "IN", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_in_gu));
        LANGUAGE_CONFIGS.put(MR_IN_TAG, LanguageConfigs.create("mr", "IN", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_in_mr));
        LANGUAGE_CONFIGS.put(HI_IN_TAG, LanguageConfigs.create("hi", "IN", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_in_hi));
        LANGUAGE_CONFIGS.put(UR_IN_TAG, LanguageConfigs.create("ur", "IN", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_in_ur));
        LANGUAGE_CONFIGS.put(DE_DE_TAG, LanguageConfigs.create("de", "DE", new LanguageConfig.LanguageConfigBuilder().withUrlSuffix("_en"), R.string.languange_de_de));

    }

    /**
     * Resolves the system locale through getSystemLocale, then returns the first entry that
     * matches it. For Chinese the whole Locale must be equal, so zh_TW and zh_CN stay apart; for
     * any other language the language code alone decides. Example: system ja_JP becomes
     * Locale.JAPAN, whose "ja" matches ja-JP; system nl_NL becomes Locale.US and yields en-US. A
     * Chinese locale equal to no entry also ends at en-US.
     */
    public static String getCurrentLanguageTag() {
        Locale nowLocale = getSystemLocale();
        for (Map.Entry<String, LanguageConfig> item : LANGUAGE_CONFIGS.entrySet()) {
            if ("zh".equalsIgnoreCase(nowLocale.getLanguage())) {
                if (item.getValue().getLocale().equals(nowLocale)) {
                    return item.getKey();
                }
            } else {
                if (item.getValue().getLocale().getLanguage().equals(nowLocale.getLanguage())) {
                    return item.getKey();
                }
            }
        }
        return EN_US_TAG;
    }

    /**
     * 获取系统语言对应的受支持 Locale，不支持的语言返回 Locale.US
     */
    public static Locale getSystemLocale() {
        Locale result;
        // Locale.US stays the result for any non-Chinese language without a configured entry.
        Locale sCurrentLocale = Locale.US;
        Configuration systemConfig = Resources.getSystem().getConfiguration();
        // From API 24 the configuration holds a locale list and only its first, highest-priority
        // entry is used; older versions expose a single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = systemConfig.getLocales().get(0);
        } else {
            result = systemConfig.locale;
        }
        // A missing system locale is treated as Simplified Chinese, which then resolves to zh_CN.
        if (null == result) {
            result = Locale.SIMPLIFIED_CHINESE;
        }
        // Chinese goes through toChineseLocale. Any other language is matched on language code and
        // returns the Locale stored in the first matching entry, country included. Example: es_MX
        // matches the es-ES entry and returns that entry's Locale, while nl_NL matches nothing and
        // gives Locale.US.
        if (result.getLanguage().equalsIgnoreCase("zh")) {
            sCurrentLocale = toChineseLocale(result);
        } else {
            boolean is = false;
            for (Map.Entry<String, LanguageConfig> item : LANGUAGE_CONFIGS.entrySet()) {
                if (result.getLanguage().equals(item.getValue().getLocale().getLanguage())) {
                    is = true;
                    sCurrentLocale = item.getValue().getLocale();
                    break;
                }
            }
            if (!is) {
                sCurrentLocale = Locale.US;
            }
        }

        return sCurrentLocale;
    }

    /**
     * Reduces a Chinese locale to zh_CN, zh_TW or zh_HK. Script is checked first: Hans gives
     * zh_CN, and Hant gives zh_HK when the country is HK and zh_TW otherwise. With no Hans or Hant
     * script, only the country decides (TW or HK), and anything else becomes zh_CN. Examples:
     * zh_Hant_MO gives zh_TW, zh_Hans_HK gives zh_CN, zh_SG gives zh_CN.
     */
    private static Locale toChineseLocale(Locale locale) {
        Locale current = Locale.SIMPLIFIED_CHINESE;
        //1.
        //这里就是常规的判断
        try {
            if (!TextUtils.isEmpty(locale.getScript())
                    && locale.getScript().equals("Hans")) {

                current = Locale.SIMPLIFIED_CHINESE;

            } else if (!TextUtils.isEmpty(locale.getScript())
                    && locale.getScript().equals("Hant")) {

                if (locale.getCountry().equals("HK")) {
                    current = new Locale("zh", "HK");
                } else {
                    //其他的都归为 TW
                    current = new Locale("zh", "TW");
                }

            }
            //2.
            //没有 script 时只根据国家判断
            else if (locale.getCountry().equals("TW")) {
                //现在就是再判断一下国家码
                current = new Locale("zh", "TW");
            } else if (locale.getCountry().equals("HK")) {
                current = new Locale("zh", "HK");
            } else {
                current = Locale.SIMPLIFIED_CHINESE;
            }
        } catch (Exception e) {
            // Any exception is logged and replaced by the zh_CN default instead of being
            // propagated.
            PPLog.e(e.toString());
            current = Locale.SIMPLIFIED_CHINESE;
        }
        return current;
    }

    /**
     * 获取系阿拉伯语的语言。
     *
     * @return 是 返回true。
     */
    public static boolean isArabicLanguage() {
        // Tests the resolved system locale, not the tag stored in AppConfig, so the answer can
        // differ from isRtlLanguage.
        String locale = getSystemLocale().getLanguage();
        return locale.contains("ar");
    }

    /**
     * 当前语言是否为阿拉伯语或乌尔都语。
     *
     * @return 是 返回true。
     */
    public static boolean isRtlLanguage() {
        // Uses the tag held in AppConfig rather than the system locale; only ar-EG and ur-IN
        // count, and both are matched exactly with equals.
        String sLanguage = AppConfig.INSTANCE.getHttpLanguageOrDefault();
        return AR_EG_TAG.equals(sLanguage) || UR_IN_TAG.equals(sLanguage);
    }

    public static boolean isChineseLanguageTag(String language) {
        // Exact match against the three Chinese tags; null or "auto" returns false.
        return ZH_CN_TAG.equals(language) || ZH_TW_TAG.equals(language) || ZH_HK_TAG.equals(language);
    }

    /**
     * Matches the given locale by the same rules as getCurrentLanguageTag and writes the found tag
     * to AppConfig.httpLanguage. The locale is not passed through getSystemLocale first, so a
     * Chinese locale must equal a stored one: zh_TW gives zh-TW, but zh_Hans_CN is not equal to
     * Locale.SIMPLIFIED_CHINESE and cannot pick zh-CN.
     */
    public static void setCurrentLanguage(Locale locale) {
        if (null == locale) {
            throw new IllegalArgumentException("locale 不能为空");
        }
        boolean is = false;
        for (Map.Entry<String, LanguageConfig> item : LANGUAGE_CONFIGS.entrySet()) {
            if ("zh".equalsIgnoreCase(locale.getLanguage())) {
                if (item.getValue().getLocale().equals(locale)) {
                    AppConfig.httpLanguage = item.getKey();
                    is = true;
                    break;
                }
            } else {
                if (item.getValue().getLocale().getLanguage().equals(locale.getLanguage())) {
                    AppConfig.httpLanguage = item.getKey();
                    is = true;
                    break;
                }
            }
        }
        // With no match, the stored tag becomes en-US rather than keeping its previous value.
        if (!is) {
            AppConfig.httpLanguage = EN_US_TAG;
        }


    }

    /**
     * Settings for one tag: Locale, URL suffix and string resource id. urlSuffix is held as
     * Serializable though the builder's withUrlSuffix takes a String, so callers of getUrlSuffix
     * that need text must cast or convert it.
     */
    public static class LanguageConfig {
        private Serializable urlSuffix;
        private Locale locale;
        private int languageResId;

        /**
         * Called only by the builder; the fields start as null, null and 0 until the with* methods
         * set them.
         */
        private LanguageConfig() {
        }

        private LanguageConfig(String urlSuffix, Locale locale, int languangeResId) {
            this.urlSuffix = urlSuffix;
            this.locale = locale;
            this.languageResId = languangeResId;
        }

        public int getLanguageResId() {
            return languageResId;
        }

        public void setLanguageResId(int languangeResId) {
            this.languageResId = languangeResId;
        }

        public Locale getLocale() {
            return locale;
        }

        public void setLocale(Locale locale) {
            this.locale = locale;
        }

        public Serializable getUrlSuffix() {
            return urlSuffix;
        }

        public void setUrlSuffix(Serializable urlSuffix) {
            this.urlSuffix = urlSuffix;
        }

        /**
         * Each builder creates one LanguageConfig up front. The with* methods mutate it and
         * build() returns that same object, so later with* calls or a second build() change the
         * config already handed out.
         */
        public static class LanguageConfigBuilder {
            private LanguageConfig config;

            /**
             * Private, yet LocaleUtils can call it because a nested class's private members are
             * visible throughout the enclosing top-level class; code outside LocaleUtils cannot
             * call it directly.
             */
            private LanguageConfigBuilder() {
                this.config = new LanguageConfig();
            }

            public LanguageConfig build() {
                return this.config;
            }

            public LanguageConfigBuilder withLanguageResId(int languageResId) {
                this.config.setLanguageResId(languageResId);
                return this;
            }

            public LanguageConfigBuilder withLocale(Locale locale) {
                this.config.setLocale(locale);
                return this;
            }

            public LanguageConfigBuilder withUrlSuffix(String urlSuffix) {
                this.config.setUrlSuffix(urlSuffix);
                return this;
            }
        }
    }
}
