package com.welvavik.pressure.bp.sleep;

/**
 * Sleep stage of one sample or one 5-minute volume (see SleepStageClassifier.stageFromCode).
 */
public enum SleepStage {
    AWAKE,
    LIGHT,
    DEEP,
    REM,
    EMPTY;

    /** An unknown stage code; stageFromCode gives EMPTY for it. */
    public static final SleepStage INVALID = EMPTY;
}
