package com.gartenix.ilumio.mobile.concierge.universal.model

import androidx.annotation.DrawableRes
import com.gartenix.ilumio.mobile.concierge.R

/**
 * The app languages: the ISO 639-1 code used for locales and multi-language texts, the flag shown
 * in the language picker and the picker's prompt and save label in that language.
 */
enum class Language(
    val code: String,
    @DrawableRes val flagDrawableResId: Int,
    val selectionText: String,
    val saveText: String
) {
    EN("en", R.drawable.flag_en, "Select your language", "Save"),
    DE("de", R.drawable.flag_de, "Wählen Sie Ihre Sprache", "Speichern"),
    HR("hr", R.drawable.flag_hr, "Odaberite jezik", "Spremi"),
    IT("it", R.drawable.flag_it, "Seleziona la lingua", "Salva"),
    EL("el", R.drawable.flag_el, "Επιλέξτε γλώσσα", "Αποθήκευση"),
    FR("fr", R.drawable.flag_fr, "Choisissez votre langue", "Enregistrer"),
    AR("ar", R.drawable.flag_ar, "اختر لغتك", "حفظ"),
    ZH("zh", R.drawable.flag_zh, "选择您的语言", "保存"),
    RU("ru", R.drawable.flag_ru, "Выберите язык", "Сохранить"),
    PL("pl", R.drawable.flag_pl, "Wybierz język", "Zapisz");

    companion object {
        /**
         * The language with this code, ignoring case; null when there is none.
         */
        @JvmStatic
        fun find(code: String?): Language? = values().firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
