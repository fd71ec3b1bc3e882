package com.welvavik.pressure.bp.repository;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Remote Config before any fetch: each limit falls back to the code's own default. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigRepositoryTest {

    /** With no fetched value the limits read the code defaults (limit G 2, H 2, J 0) that route the first run. */
    @Test
    public void unfetchedLimitsUseCodeDefaults() {
        RemoteConfigRepository config = RemoteConfigRepository.getInstance();
        assertEquals(2, config.getLimitG());
        assertEquals(2, config.getLimitH());
        assertEquals(0, config.getLimitJ());
    }
}
