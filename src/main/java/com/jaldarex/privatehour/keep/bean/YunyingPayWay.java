/*
 * Lists the two payment ways, each tied to the short string code that getValue returns.
 */
package com.jaldarex.privatehour.keep.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum YunyingPayWay {

    ALIPAY("alipay"),
    WECHAT("wx"),
    ;

    /**
     * Shared read-only list created once from values(), so it keeps declaration order, ALIPAY
     * before WECHAT.
     */
    private static final EnumEntries<YunyingPayWay> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    YunyingPayWay(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<YunyingPayWay> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
