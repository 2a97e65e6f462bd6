// Stand-in for the MaterialStyledDialogs library's Style enum (the library is not served).
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Style {
    HEADER_WITH_TITLE
}
