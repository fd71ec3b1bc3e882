/*
 * Limits annotated ints to the six codes 0 to 5 through IntDef, so lint reports other literals at
 * annotated parameters or fields.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

@IntDef(value={NutrientLevelCodes.CODE_0, NutrientLevelCodes.CODE_1,NutrientLevelCodes.CODE_2, NutrientLevelCodes.CODE_3,
        NutrientLevelCodes.CODE_4, NutrientLevelCodes.CODE_5})
public @interface NutrientLevelCodes {
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
    int CODE_5 = 5;
}
