/*
 * Immutable value types describing an ad: an id, five boolean flags and a key/value placement.
 * Each class compares by all of its fields with null-safe equality and hashes those same fields.
 * Equal records therefore give equal hash codes and can serve as map keys or set members.
 */
package com.vellaria.ad.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecryptor;

/**
 * Fields are final, but the nested objects are stored as passed rather than copied, and any of
 * them may be null.
 */
public class AdRecord {
    public final String adId;
    public final AdFlags flags;
    public final AdKeyValue placement;

    public AdRecord(String adId, AdFlags flags, AdKeyValue placement) {
        this.adId = adId;
        this.flags = flags;
        this.placement = placement;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRecord)) {
            return false;
        }
        AdRecord target = (AdRecord) obj;
        // ObjectsCompat.equals treats two nulls as equal, so records whose fields are null in the
        // same places still match; the instanceof check lets a subclass instance match too.
        return ObjectsCompat.equals(adId, target.adId)
                && ObjectsCompat.equals(flags, target.flags)
                && ObjectsCompat.equals(placement, target.placement);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping the equals/hashCode contract.
        return ObjectsCompat.hash(adId, flags, placement);
    }

    /**
     * Key/value pair compared and hashed by both strings; either may be null.
     */
    public static class AdKeyValue {
        public final String key;
        public final String value;

        public AdKeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdKeyValue)) {
                return false;
            }
            AdKeyValue target = (AdKeyValue) obj;
            return ObjectsCompat.equals(key, target.key)
                    && ObjectsCompat.equals(value, target.value);
        }

        @Override
        public int hashCode() {
            return ObjectsCompat.hash(key, value);
        }

        @NonNull
        @Override
        public String toString() {
            // Joins two decrypted prefixes with the key and the value, each followed by a single
            // quote, and ends with a closing brace.
            return StringDecryptor.decrypt(
                            "",
                            ""
                    ) + key + '\'' +
                    StringDecryptor.decrypt(
                            "",
                            ""
                    ) + value + '\'' +
                    '}';
        }
    }

    /**
     * Five independent switches; two instances are equal only when all five match.
     */
    public static class AdFlags {
        public final boolean enabled;
        public final boolean visible;
        public final boolean clickable;
        public final boolean rewarded;
        public final boolean muted;

        public AdFlags(boolean enabled, boolean visible, boolean clickable, boolean rewarded, boolean muted) {
            this.enabled = enabled;
            this.visible = visible;
            this.clickable = clickable;
            this.rewarded = rewarded;
            this.muted = muted;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdFlags)) {
                return false;
            }
            AdFlags target = (AdFlags) obj;
            // Plain == is enough because all five fields are primitive booleans.
            return enabled == target.enabled
                    && visible == target.visible
                    && clickable == target.clickable
                    && rewarded == target.rewarded
                    && muted == target.muted;
        }

        @Override
        public int hashCode() {
            // The booleans are boxed for hashing in field order, so equal flags always hash alike.
            return ObjectsCompat.hash(enabled, visible, clickable, rewarded, muted);
        }

        @NonNull
        @Override
        public String toString() {
            return StringDecryptor.decrypt(
                            "",
                            ""
                    ) + enabled + StringDecryptor.decrypt(
                    "",
                    ""
            ) + visible + StringDecryptor.decrypt(
                    "",
                    ""
            ) + clickable + StringDecryptor.decrypt(
                    "",
                    ""
            ) + rewarded + StringDecryptor.decrypt(
                    "",
                    ""
            ) + muted + '}';
        }
    }

}
