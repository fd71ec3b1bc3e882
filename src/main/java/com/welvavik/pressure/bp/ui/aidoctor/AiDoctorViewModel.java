/*
 * Holds AI doctor data for the screens that use it: non-default doctors read from a JSON asset,
 * the question list for a doctor, reward credits from remote config, and a countdown text
 * refreshed each second and published through AppSettings. Questions come from AiDoctorManager,
 * and loadDoctors stores the default doctor there, which loadQuestionsForDefaultDoctor then reads.
 * Each loader posts only non-empty or positive results, so observers otherwise keep the earlier
 * value. The timer's Disposable is the only mutable field; it is disposed when a new countdown
 * starts and in onCleared.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quametix.common.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AiDoctorViewModel extends ViewModel {

    private static final String resolvedValue = StringDecryptor.decrypt("", "");

    /**
     * Kept so each new countdown can cancel the one before it and onCleared can stop it.
     */
    private Disposable timerDisposable;


    private final MutableLiveData<List<AiDoctorResponse.AiDoctor>> doctorsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AiQuestionResponse.AiQuestion>> questionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> creditsLiveData = new MutableLiveData<>();

    // Load Doctors from JSON
    public void loadDoctors() {
        List<AiDoctorResponse.AiDoctor> doctors = new ArrayList<>();
        // A failure to read or parse is caught and printed, which leaves the list empty, so
        // nothing is posted.
        try {
            String json = FileUtils.readAssetFile(App.getInstance(), StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                AiDoctorResponse response = gson.fromJson(json, new TypeToken<AiDoctorResponse>() {
                }.getType());
                if (response != null) {
                    List<AiDoctorResponse.AiDoctor> list = response.getDoctorList();
                    if (list != null && list.size() > 0) {
                        for (AiDoctorResponse.AiDoctor doctor : list) {
                            // The default doctor goes to AiDoctorManager instead of the list. If
                            // several are marked default, the last one read wins.
                            if (doctor.isDefaultDoctor()) {
                                AiDoctorManager.getInstance().setDoctor(doctor);
                            } else {
                                doctors.add(doctor);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty result posts nothing, so observers keep any earlier list.
        if (doctors.size() > 0) {
            doctorsLiveData.setValue(doctors);
        }
    }

    public MutableLiveData<List<AiDoctorResponse.AiDoctor>> getDoctors() {
        return doctorsLiveData;
    }


    // Get Questions LiveData
    public MutableLiveData<List<AiQuestionResponse.AiQuestion>> getQuestions() {
        return questionsLiveData;
    }


    public MutableLiveData<Integer> getCredits() {
        return creditsLiveData;
    }


    // Load Questions default Doctor
    public void loadQuestionsForDefaultDoctor() {
        AiDoctorResponse.AiDoctor doctor = AiDoctorManager.getInstance().getDoctor();
        // Returns silently when no default doctor has been stored yet.
        if (doctor != null) {
            AiQuestionResponse response = AiDoctorManager.getInstance().getQuestionByDoctorId(doctor.getUn_id());
            if (response != null) {
                List<AiQuestionResponse.AiQuestion> list = response.getQuestionList();
                if (list != null && list.size() > 0) {
                    questionsLiveData.setValue(list);
                }
            }
        }
    }


    // Load Questions for the given doctor
    public void loadQuestions(String doctorId) {
        // A null or empty id is ignored; otherwise this works the same way as the default-doctor
        // load.
        if (TextUtils.isEmpty(doctorId)) {
            return;
        }
        AiQuestionResponse response = AiDoctorManager.getInstance().getQuestionByDoctorId(doctorId);
        if (response != null) {
            List<AiQuestionResponse.AiQuestion> list = response.getQuestionList();
            if (list != null && list.size() > 0) {
                questionsLiveData.setValue(list);
            }
        }

    }


    public void refreshCredits() {
        RemoteConfigRepository.getInstance().fetchConfig();
        // The share count is read right after the config fetch is requested. Only a positive count
        // is posted, so observers never receive 0.
        int rewardCount = RemoteConfigRepository.getInstance().fetchAndSaveShareCount();
        if (rewardCount > 0) {
            creditsLiveData.setValue(rewardCount);
        }
    }


    /**
     * next is an absolute time in epoch milliseconds, the moment the countdown ends.
     */
    public void startCountdown(long next) {
        // Without this, a second call would leave two timers publishing text.
        if (timerDisposable != null && !timerDisposable.isDisposed()) timerDisposable.dispose();

        // The first text is published at once, because interval waits one second before its first
        // tick.
        String timeText = DateUtils.formatDuration(System.currentTimeMillis(), next, StringDecryptor.decrypt("", ""));

        AppSettings.getInstance().notifyTimeText(timeText);

        // Ticks are observed on the main thread. Each tick recomputes the remaining time from the
        // clock instead of counting ticks, so a late tick still shows the correct value.
        Observable.interval(1L, TimeUnit.SECONDS).take(next).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                timerDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                String time = DateUtils.formatDuration(System.currentTimeMillis(), next, StringDecryptor.decrypt("", ""));
                AppSettings.getInstance().notifyTimeText(time);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Stops the timer when the view model's scope ends, so it no longer publishes to AppSettings.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (timerDisposable != null && !timerDisposable.isDisposed()) timerDisposable.dispose();
    }
}
