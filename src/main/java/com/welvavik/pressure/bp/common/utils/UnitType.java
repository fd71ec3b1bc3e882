/*
 * Holds three int constants, 0, 1 and 2, inside an annotation type.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface UnitType {

    int UNIT_TYPE_NONE = 0;
    int UNIT_TYPE_FIRST = 1;
    int UNIT_TYPE_SECOND = 2;
}
