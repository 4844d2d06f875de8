/*
 * One app record: its id, name, URL, kind, the settings of its kind and its creation time, in 49
 * slots. Kotlin's defaults constructor fills slot i from its default when bit i of mask (slots 0
 * to 31) or of mask2 (slots 32 to 48) is set.
 */
package com.webtoapp.data.model;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Every field is final and is set once by the single constructor, so a changed record means
 * building a new instance.
 */
public final class WebApp {
    public final long id;
    public final String name;
    public final String url;
    public final String projectName;
    public final Object value4;
    public final AppType appType;
    public final Object value6;
    public final GalleryConfig galleryConfig;
    public final Object value8;
    public final WordPressConfig wordPressConfig;
    public final NodeJsConfig nodeJsConfig;
    public final PhpAppConfig phpAppConfig;
    public final PythonAppConfig pythonAppConfig;
    public final GoAppConfig goAppConfig;
    public final MultiWebConfig multiWebConfig;
    public final boolean flag15;
    public final List list16;
    public final List list17;
    public final boolean flag18;
    public final boolean flag19;
    public final boolean flag20;
    public final Object value21;
    public final boolean flag22;
    public final Object value23;
    public final boolean flag24;
    public final Object value25;
    public final Object value26;
    public final boolean flag27;
    public final Object value28;
    public final boolean flag29;
    public final BgmConfig bgmConfig;
    public final Object value31;
    public final String title;
    public final boolean flag33;
    public final Object value34;
    public final boolean flag35;
    public final Object value36;
    public final Object value37;
    public final Object value38;
    public final Object value39;
    public final Object value40;
    public final Object value41;
    public final Object value42;
    public final Object value43;
    public final Object value44;
    /**
     * createdAt is a boxed Long so that it can hold null, which is its default.
     */
    public final Long createdAt;
    public final Object value46;
    public final long number47;
    public final long number48;

    /**
     * Each mask bit chooses the default over the argument for one slot. For example, mask -39 has
     * every bit set except 1, 2 and 5, so only name, url and appType come from the arguments; id
     * becomes 0 and the other slots get their defaults.
     */
    public WebApp(long id, String name, String url, String projectName, Object value4, AppType appType,
            Object value6, GalleryConfig galleryConfig, Object value8, WordPressConfig wordPressConfig,
            NodeJsConfig nodeJsConfig, PhpAppConfig phpAppConfig, PythonAppConfig pythonAppConfig,
            GoAppConfig goAppConfig, MultiWebConfig multiWebConfig, boolean flag15, List list16,
            List list17, boolean flag18, boolean flag19, boolean flag20, Object value21, boolean flag22,
            Object value23, boolean flag24, Object value25, Object value26, boolean flag27,
            Object value28, boolean flag29, BgmConfig bgmConfig, Object value31, String title,
            boolean flag33, Object value34, boolean flag35, Object value36, Object value37,
            Object value38, Object value39, Object value40, Object value41, Object value42,
            Object value43, Object value44, Long createdAt, Object value46, long number47,
            long number48, int mask, int mask2, Object marker) {
        this.id = (mask & 1) != 0 ? 0L : id;
        // The text slots name, url, projectName and title default to the empty string, not null.
        this.name = (mask & 2) != 0 ? "" : name;
        this.url = (mask & 4) != 0 ? "" : url;
        this.projectName = (mask & 8) != 0 ? "" : projectName;
        this.value4 = (mask & 16) != 0 ? null : value4;
        // appType defaults to null, so a record built with bit 5 set has no kind.
        this.appType = (mask & 32) != 0 ? null : appType;
        this.value6 = (mask & 64) != 0 ? null : value6;
        this.galleryConfig = (mask & 128) != 0 ? null : galleryConfig;
        this.value8 = (mask & 256) != 0 ? null : value8;
        this.wordPressConfig = (mask & 512) != 0 ? null : wordPressConfig;
        this.nodeJsConfig = (mask & 1024) != 0 ? null : nodeJsConfig;
        this.phpAppConfig = (mask & 2048) != 0 ? null : phpAppConfig;
        this.pythonAppConfig = (mask & 4096) != 0 ? null : pythonAppConfig;
        this.goAppConfig = (mask & 8192) != 0 ? null : goAppConfig;
        this.multiWebConfig = (mask & 16384) != 0 ? null : multiWebConfig;
        this.flag15 = (mask & 32768) != 0 ? false : flag15;
        // The two lists default to Kotlin's shared EmptyList rather than null.
        this.list16 = (mask & 65536) != 0 ? EmptyList.INSTANCE : list16;
        this.list17 = (mask & 131072) != 0 ? EmptyList.INSTANCE : list17;
        this.flag18 = (mask & 262144) != 0 ? false : flag18;
        this.flag19 = (mask & 524288) != 0 ? false : flag19;
        this.flag20 = (mask & 1048576) != 0 ? false : flag20;
        this.value21 = (mask & 2097152) != 0 ? null : value21;
        this.flag22 = (mask & 4194304) != 0 ? false : flag22;
        this.value23 = (mask & 8388608) != 0 ? null : value23;
        this.flag24 = (mask & 16777216) != 0 ? false : flag24;
        this.value25 = (mask & 33554432) != 0 ? null : value25;
        this.value26 = (mask & 67108864) != 0 ? null : value26;
        this.flag27 = (mask & 134217728) != 0 ? false : flag27;
        this.value28 = (mask & 268435456) != 0 ? null : value28;
        this.flag29 = (mask & 536870912) != 0 ? false : flag29;
        this.bgmConfig = (mask & 1073741824) != 0 ? null : bgmConfig;
        // Bit 31 is the sign bit, so testing mask < 0 is the same as testing that bit; -39 is
        // negative, so value31 becomes null.
        this.value31 = mask < 0 ? null : value31;
        // mask2 bit 0 stands for slot 32. 131071 sets bits 0 to 16, which defaults all 17 slots
        // from title to number48.
        this.title = (mask2 & 1) != 0 ? "" : title;
        this.flag33 = (mask2 & 2) != 0 ? false : flag33;
        this.value34 = (mask2 & 4) != 0 ? null : value34;
        this.flag35 = (mask2 & 8) != 0 ? false : flag35;
        this.value36 = (mask2 & 16) != 0 ? null : value36;
        this.value37 = (mask2 & 32) != 0 ? null : value37;
        this.value38 = (mask2 & 64) != 0 ? null : value38;
        this.value39 = (mask2 & 128) != 0 ? null : value39;
        this.value40 = (mask2 & 256) != 0 ? null : value40;
        this.value41 = (mask2 & 512) != 0 ? null : value41;
        this.value42 = (mask2 & 1024) != 0 ? null : value42;
        this.value43 = (mask2 & 2048) != 0 ? null : value43;
        this.value44 = (mask2 & 4096) != 0 ? null : value44;
        this.createdAt = (mask2 & 8192) != 0 ? null : createdAt;
        this.value46 = (mask2 & 16384) != 0 ? null : value46;
        // The two long slots default to 0.
        this.number47 = (mask2 & 32768) != 0 ? 0L : number47;
        this.number48 = (mask2 & 65536) != 0 ? 0L : number48;
    }
}
