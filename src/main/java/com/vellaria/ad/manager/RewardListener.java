/*
 * A single-method interface, so callers can pass a lambda to be told of an earned reward.
 */
package com.vellaria.ad.manager;

/**
 * 激励广告奖励回调
 */
public interface RewardListener {
    void onUserEarnedReward();
}
