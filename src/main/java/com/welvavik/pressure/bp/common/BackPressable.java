package com.welvavik.pressure.bp.common;

/**
 * A fragment that wants the back press first. Returns true when it has handled it.
 */
public interface BackPressable {
    boolean onBackPressed();
}
