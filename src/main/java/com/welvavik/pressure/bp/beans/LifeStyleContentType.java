package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kind of a lifestyle content item. An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LifeStyleContentType {
}
