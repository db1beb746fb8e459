// Stand-in for the server's i18n support: the languages the server offers, by locale name.
package com.solmevex.infra.i18n;

import java.io.Serializable;

public class LanguageEnum implements Serializable {

    private static final LanguageEnum[] ALL = {
        new LanguageEnum("en_US"), new LanguageEnum("fr_FR"), new LanguageEnum("de_DE"),
        new LanguageEnum("es_ES"), new LanguageEnum("ja_JP")
    };

    private final String name;

    private LanguageEnum(String name) {
        this.name = name;
    }

    public static int size() {
        return ALL.length;
    }

    public static LanguageEnum get(int index) {
        return ALL[index];
    }

    /** The language with this locale name, such as "en_US". */
    public static LanguageEnum get(String name) {
        for (LanguageEnum language : ALL) {
            if (language.name.equalsIgnoreCase(name)) {
                return language;
            }
        }
        throw new IllegalArgumentException("Unknown language: " + name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LanguageEnum && ((LanguageEnum) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
