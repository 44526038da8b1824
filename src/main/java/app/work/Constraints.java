/*
 * Holds the conditions a work request waits for: network type, charging, idle, battery and storage
 * state, plus content URI triggers and their delays. It supports value equality and hashing. The
 * Builder supplies only the network type and content triggers; construction from a builder leaves
 * every boolean false and both delays at -1. DEFAULT is built from a fresh builder, so it has no
 * network requirement and an empty trigger set.
 */
package app.work;

import android.os.Build;

import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

public final class Constraints {
    public static final Constraints DEFAULT = new Constraints(new Builder());
    public ContentUriTriggers contentUriTriggers;
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;
    public NetworkType requiredNetworkType;
    public long triggerContentUpdateDelay;
    public long triggerMaxContentDelay;

    public Constraints() {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.triggerContentUpdateDelay = -1L;
        this.triggerMaxContentDelay = -1L;
        this.contentUriTriggers = new ContentUriTriggers();
    }

    public Constraints(final Builder builder) {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.triggerContentUpdateDelay = -1L;
        this.triggerMaxContentDelay = -1L;
        this.contentUriTriggers = new ContentUriTriggers();
        this.requiresBatteryNotLow = false;
        final int sdkInt = Build.VERSION.SDK_INT;
        this.requiresStorageNotLow = false;
        this.requiredNetworkType = builder.requiredNetworkType;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        // Below API 24 the builder's triggers are ignored and the empty collection created above
        // remains.
        if (sdkInt >= 24) {
            this.contentUriTriggers = builder.contentUriTriggers;
            this.triggerContentUpdateDelay = -1L;
            this.triggerMaxContentDelay = -1L;
        }
    }

    /**
     * Copies the four flags and the network type and shares the same trigger collection object;
     * both delays stay at -1 whatever the source holds.
     */
    public Constraints(final Constraints constraints) {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.triggerContentUpdateDelay = -1L;
        this.triggerMaxContentDelay = -1L;
        this.contentUriTriggers = new ContentUriTriggers();
        this.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        this.requiresStorageNotLow = constraints.requiresStorageNotLow;
        this.requiredNetworkType = constraints.requiredNetworkType;
        this.requiresCharging = constraints.requiresCharging;
        this.requiresDeviceIdle = constraints.requiresDeviceIdle;
        this.contentUriTriggers = constraints.contentUriTriggers;
    }

    public final boolean hasContentUriTriggers() {
        // An empty trigger collection gives false.
        return this.contentUriTriggers.size() > 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, then compares all eight fields, with the trigger
        // collections compared through their equals.
        if (o != null && Constraints.class == o.getClass()) {
            final Constraints obj = (Constraints)o;
            return this.requiresBatteryNotLow == obj.requiresBatteryNotLow && this.requiresStorageNotLow == obj.requiresStorageNotLow && this.requiresCharging == obj.requiresCharging && this.requiresDeviceIdle == obj.requiresDeviceIdle && this.triggerContentUpdateDelay == obj.triggerContentUpdateDelay && this.triggerMaxContentDelay == obj.triggerMaxContentDelay && this.requiredNetworkType == obj.requiredNetworkType && this.contentUriTriggers.equals(obj.contentUriTriggers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31, and each boolean counts as 1 or 0.
        final int n = ((((this.requiredNetworkType.hashCode() * 31 + (this.requiresBatteryNotLow ? 1 : 0)) * 31 + (this.requiresStorageNotLow ? 1 : 0)) * 31 + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31;
        final long triggerContentUpdateDelay = this.triggerContentUpdateDelay;
        final long triggerMaxContentDelay = this.triggerMaxContentDelay;
        // Each long is folded to an int by XORing its high and low halves. For -1 that gives
        // 0xFFFFFFFF00000000, which casts to 0.
        return ((n + (int)(triggerContentUpdateDelay ^ triggerContentUpdateDelay >>> 32)) * 31 + (int)(triggerMaxContentDelay ^ triggerMaxContentDelay >>> 32)) * 31 + this.contentUriTriggers.hashCode();
    }

    public static final class Builder {
        /**
         * Only these two settings are read by Constraints(Builder); the triggers are used only on
         * API 24 and above.
         */
        public ContentUriTriggers contentUriTriggers;
        public NetworkType requiredNetworkType;

        public Builder() {
            this.requiredNetworkType = NetworkType.NOT_REQUIRED;
            this.contentUriTriggers = new ContentUriTriggers();
        }
    }
}
