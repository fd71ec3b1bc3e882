/*
 * Created once per mood list by BpRecordRepository.createMoodStream, so each list from the
 * database becomes a single MoodModel for subscribers.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.MoodModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Emits the first mood of the list, or an empty mood when there is none.
 */
class MoodFirstEmitter implements ObservableOnSubscribe<MoodModel> {

    final BpRecordRepository repository;
    /**
     * Raw List, so the element is cast to MoodModel when emitted.
     */
    final List list;

    MoodFirstEmitter(BpRecordRepository repository, List list) {
        this.repository = repository;
        this.list = list;
    }

    @Override
    public void subscribe(ObservableEmitter<MoodModel> emitter) throws Exception {
        // A null list is handled like an empty one; either way exactly one onNext is sent per
        // subscription.
        if (list != null && !list.isEmpty()) {
            emitter.onNext((MoodModel) list.get(0));
        } else {
            emitter.onNext(MoodModel.createEmpty());
        }
    }
}
