/*
 * Background music settings of an app, in six slots. Kotlin's defaults constructor fills slot i
 * from its default when bit i of mask is set.
 */
package com.webtoapp.data.model;

public final class BgmConfig {
    public final Object value0;
    public final Object value1;
    public final float volume;
    public final boolean flag3;
    public final boolean flag4;
    public final Object value5;

    public BgmConfig(Object value0, Object value1, float volume, boolean flag3, boolean flag4, Object value5, int mask, Object marker) {
        this.value0 = (mask & 1) != 0 ? null : value0;
        this.value1 = (mask & 2) != 0 ? null : value1;
        this.volume = (mask & 4) != 0 ? 0.0f : volume;
        this.flag3 = (mask & 8) != 0 ? false : flag3;
        this.flag4 = (mask & 16) != 0 ? false : flag4;
        this.value5 = (mask & 32) != 0 ? null : value5;
    }
}
