/*
 * Lists the payment display options, each tied to a fixed string code that getValue returns.
 */
package com.jaldarex.privatehour.keep.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum YunyingPayShowType {

    ALIPAY("alipay"),
    WECHAT("wx"),
    ALIPAYANDWX("alipayAndWx"),
    ALIPAYBEFOREWX("alipayBeforeWx"),
    ;

    /**
     * Built once when the class loads, so getEntries returns one shared list instead of copying
     * values() on each call.
     */
    private static final EnumEntries<YunyingPayShowType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    YunyingPayShowType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<YunyingPayShowType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
