/*
 * Lists the question kinds a survey page can show; findProper matches a type string to a constant
 * regardless of letter case.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.model.response;

import java.util.Locale;

public enum SurveySinglePageType {

    STAR_RATING,
    MULTI_CHOICE,
    SINGLE_CHOICE,
    TEXT,
    SMILE_ICONS;

    public static SurveySinglePageType findProper(String questionType) {
        return SurveySinglePageType.valueOf(questionType.toUpperCase(Locale.ROOT));
    }

}
