package unnamed

import com.jalberex.video.chat.common.LocaleUtils
import java.util.Locale

/** A language entry of LocaleUtils for a language and region. */
object LanguageConfigs {
    @JvmStatic
    fun create(language: String, region: String, builder: LocaleUtils.LanguageConfig.LanguageConfigBuilder, languageResId: Int): LocaleUtils.LanguageConfig =
        builder.withLocale(Locale(language, region)).withLanguageResId(languageResId).build()
}
