/*
 * Restricts annotated ints to the eight codes 0 through 7 through IntDef, so lint flags any other
 * literal passed where the annotation is used.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

@IntDef(value={BmiLevelCodes.CODE_0, BmiLevelCodes.CODE_1,BmiLevelCodes.CODE_2, BmiLevelCodes.CODE_3,BmiLevelCodes.CODE_4,
        BmiLevelCodes.CODE_5, BmiLevelCodes.CODE_6,BmiLevelCodes.CODE_7})
public @interface BmiLevelCodes {
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
    int CODE_5 = 5;
    int CODE_6 = 6;
    int CODE_7 = 7;
}
