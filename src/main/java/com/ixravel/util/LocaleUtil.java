package com.ixravel.util;

import java.util.Locale;

/**
 * Tells which of the app's two languages is shown: Arabic when the app runs in an Arabic locale,
 * English otherwise.
 */
public class LocaleUtil {

    public static final LocaleUtil instance = new LocaleUtil();

    public static LocaleUtil getInstance() {
        return instance;
    }

    public boolean isEnglish() {
        // Read on each call. Any language other than Arabic counts as English.
        return !Locale.getDefault().getLanguage().equals("ar");
    }
}
