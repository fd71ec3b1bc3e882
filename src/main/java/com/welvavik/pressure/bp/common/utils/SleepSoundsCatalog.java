/*
 * Holds a catalog of sleep sound entries: fixed groups built lazily into static lists, plus extra
 * groups parsed from JSON by loadWraps. getSoundsForCategory picks one of nine built-in groups by
 * index, and getSoundsByType returns the noise group, the mix group or a loaded wrap group.
 * getAllSounds joins the nine category groups, the noise group and every loaded wrap;
 * findSoundByCode searches that combined list, and createMix uses it to turn code arrays into the
 * mix models that getMixes returns. Localized names and titles come from Android string resources
 * through App.context(), and fetchDuration reads a media file's length with MediaMetadataRetriever
 * and reports it through a callback.
 */
package com.welvavik.pressure.bp.common.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SleepSoundsMixModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.beans.SleepSoundsWrap;
import com.welvavik.pressure.bp.beans.WhiteNoiseType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.measure.heartrate.bloodpressure.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All members are static, so the lists below are shared across the process. Each cached group is
 * built on its first request and the same instance is returned afterwards, so any change a caller
 * makes to a returned list is seen by later callers.
 */
public class SleepSoundsCatalog {
    /**
     * Backs mixSounds. It is reached only through getSoundsByType(4) and is not part of
     * getAllSounds, so findSoundByCode never searches it.
     */
    private static ArrayList<SleepSoundsModel> mixSoundsCache;
    /**
     * Backs noiseSounds. It is returned by getSoundsByType(3) and is appended after the urban
     * group in getAllSounds.
     */
    private static ArrayList<SleepSoundsModel> noiseSoundsCache;
    private static ArrayList<SleepSoundsModel> favoriteSoundsCache;
    private static ArrayList<SleepSoundsModel> featuredSoundsCache;
    private static ArrayList<SleepSoundsModel> whiteNoiseSoundsCache;
    private static ArrayList<SleepSoundsModel> meditationSoundsCache;
    private static ArrayList<SleepSoundsModel> binauralSoundsCache;
    private static ArrayList<SleepSoundsModel> animalSoundsCache;
    private static ArrayList<SleepSoundsModel> transportSoundsCache;
    private static ArrayList<SleepSoundsModel> rainSoundsCache;
    private static ArrayList<SleepSoundsModel> urbanSoundsCache;
    /**
     * Groups parsed from JSON by loadWraps. It is null until a parse succeeds, and each later
     * successful parse replaces it as a whole. getAllSounds, getWrapList and getSoundsByType check
     * it for null, while getWraps returns it as it is.
     */
    private static ArrayList<SleepSoundsWrap> sleepSoundsWraps;
    /**
     * Category 8 list. Each entry passes 2 and then 8 after its two strings, and 8 is the index
     * that getSoundsForCategory and getTypeName use for this group.
     */
    private static ArrayList<SleepSoundsModel> urbanSounds() {
        if (urbanSoundsCache == null) {
            urbanSoundsCache = new ArrayList<>();
            urbanSoundsCache.add(new SleepSoundsModel(3069, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 8));
            urbanSoundsCache.add(new SleepSoundsModel(3070, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 8));
            urbanSoundsCache.add(new SleepSoundsModel(3071, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 8));
            urbanSoundsCache.add(new SleepSoundsModel(3072, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 8));
            // Entries built with the seven-argument constructor add two explicit booleans. The
            // other entries use the five-argument form.
            urbanSoundsCache.add(new SleepSoundsModel(3073, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 8, true, false));
            urbanSoundsCache.add(new SleepSoundsModel(3074, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 8));
            urbanSoundsCache.add(new SleepSoundsModel(3075, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 8));
        }
        return urbanSoundsCache;
    }

    /**
     * Maps the nine category indices 0 to 8 to labels, in the same order as getSoundsForCategory.
     * For example, 5 resolves R.string.animals. Any other value returns an empty string rather
     * than throwing.
     */
    public static String getTypeName(@WhiteNoiseType int type) {
        String string = "";
        if (type == 0) {
            string = resolveString(R.string.places);
        } else if (type == 1) {
            string = resolveString(R.string.tings);
        } else if (type == 2) {
            string = resolveString(R.string.nature);
        } else if (type == 3) {
            string = resolveString(R.string.noise);
        } else if (type == 4) {
            string = resolveString(R.string.binaural);
        } else if (type == 5) {
            string = resolveString(R.string.animals);
        } else if (type == 6) {
            string = resolveString(R.string.transport);
        } else if (type == 7) {
            string = resolveString(R.string.rain);
        } else if (type == 8) {
            string = resolveString(R.string.urban);
        }
        return string;
    }

    /**
     * Parses json as a list of SleepSoundsWrap with Gson. The anonymous TypeToken subclass keeps
     * the generic element type, which erasure would otherwise lose. On a parse exception the stack
     * trace is printed and sleepSoundsWraps keeps its previous value.
     */
    public static void loadWraps(String json) {
        try {
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<SleepSoundsWrap>>(){}.getType();
            // The field is assigned only if fromJson returns normally. A null json makes Gson
            // return null, which resets the field to null.
            sleepSoundsWraps = gson.fromJson(json, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs soundCodes[i] with volumes[i] by index, so volumes must be at least as long as
     * soundCodes or the loop throws ArrayIndexOutOfBoundsException. A code with no match puts null
     * into the sound list, and its volume is still added, so both lists keep the same length.
     */
    private static SleepSoundsMixModel createMix(int titleRes, String[] soundCodes, int[] volumes) {
        ArrayList<SleepSoundsModel> soundsList = new ArrayList<>();
        ArrayList<Integer> volumesList = new ArrayList<>();
        for (int i = 0; i < soundCodes.length; i++) {
            String code = soundCodes[i];
            int volume = volumes[i];
            // Each lookup rebuilds the full list in getAllSounds, so a three-sound mix builds it
            // three times.
            SleepSoundsModel sound = findSoundByCode(code);
            soundsList.add(sound);
            volumesList.add(volume);
        }
        return new SleepSoundsMixModel(titleRes, soundsList, volumesList);
    }

    /**
     * Builds a fresh list on every call: the category groups in index order 0 to 8, then the noise
     * group, then each loaded wrap's list in wrap order. The mix group is left out. The entries
     * are the cached model objects themselves, since addAll copies only the references.
     */
    public static ArrayList<SleepSoundsModel> getAllSounds() {
        ArrayList<SleepSoundsModel> sounds = new ArrayList<>();
        sounds.addAll(favoriteSounds());
        sounds.addAll(featuredSounds());
        sounds.addAll(whiteNoiseSounds());
        sounds.addAll(meditationSounds());
        sounds.addAll(binauralSounds());
        sounds.addAll(animalSounds());
        sounds.addAll(transportSounds());
        sounds.addAll(rainSounds());
        sounds.addAll(urbanSounds());
        sounds.addAll(noiseSounds());
        // Wraps are optional. Without a successful loadWraps, only the built-in groups are
        // returned.
        if (sleepSoundsWraps != null) {
            for (SleepSoundsWrap sleepSoundsWrap : sleepSoundsWraps) {
                sounds.addAll(sleepSoundsWrap.getList());
            }
        }
        return sounds;
    }

    /**
     * Category 5 list, built once and then reused.
     */
    private static ArrayList<SleepSoundsModel> animalSounds() {
        if (animalSoundsCache == null) {
            animalSoundsCache = new ArrayList<>();
            animalSoundsCache.add(new SleepSoundsModel(3045, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5, true, false));
            animalSoundsCache.add(new SleepSoundsModel(3046, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5, true, false));
            animalSoundsCache.add(new SleepSoundsModel(3047, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5));
            animalSoundsCache.add(new SleepSoundsModel(3048, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5));
            animalSoundsCache.add(new SleepSoundsModel(3049, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5, true, false));
            animalSoundsCache.add(new SleepSoundsModel(3050, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5));
            animalSoundsCache.add(new SleepSoundsModel(3051, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5));
            animalSoundsCache.add(new SleepSoundsModel(3052, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5));
            animalSoundsCache.add(new SleepSoundsModel(3053, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5));
            animalSoundsCache.add(new SleepSoundsModel(3054, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5));
            animalSoundsCache.add(new SleepSoundsModel(3055, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 5));
        }

        return animalSoundsCache;
    }

    /**
     * Category 4 list, built once and then reused.
     */
    private static ArrayList<SleepSoundsModel> binauralSounds() {
        if (binauralSoundsCache == null) {
            binauralSoundsCache = new ArrayList<>();
            binauralSoundsCache.add(new SleepSoundsModel(3040, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 4, false, true));
            binauralSoundsCache.add(new SleepSoundsModel(3041, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 4));
            binauralSoundsCache.add(new SleepSoundsModel(3042, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 4));
            binauralSoundsCache.add(new SleepSoundsModel(3043, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 4));
            binauralSoundsCache.add(new SleepSoundsModel(3044, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 4));
        }
        return binauralSoundsCache;
    }

    /**
     * Builds six mixes anew on every call, each from three sound codes and three volumes matched
     * by position. In the first mix the first code gets 80, the second 100 and the third 70. The
     * volumes are passed on as given, with no range check here.
     */
    public static List<SleepSoundsMixModel> getMixes() {
        List<SleepSoundsMixModel> mixModels = new ArrayList<>();
        mixModels.add(createMix(R.string.expertly_crafted_mixe_1, new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")}, new int[]{80, 100, 70}));

        mixModels.add(createMix(R.string.expertly_crafted_mixe_2, new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")}, new int[]{80, 100, 100}));

        mixModels.add(createMix(R.string.expertly_crafted_mixe_3, new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")}, new int[]{70, 100, 75}));

        mixModels.add(createMix(R.string.expertly_crafted_mixe_4, new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")}, new int[]{90, 90, 100}));

        mixModels.add(createMix(R.string.expertly_crafted_mixe_5, new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")}, new int[]{90, 100, 85}));

        mixModels.add(createMix(R.string.expertly_crafted_mixe_6, new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")}, new int[]{100, 90, 95}));

        return mixModels;
    }


    /**
     * Each entry here passes 3 and -1 where category entries pass 2 and a category index. The
     * value 3 matches the branch in getSoundsByType that returns this list.
     */
    private static ArrayList<SleepSoundsModel> noiseSounds() {
        if (noiseSoundsCache == null) {
            noiseSoundsCache = new ArrayList<>();
            noiseSoundsCache.add(new SleepSoundsModel(4001, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 3, -1, false, true));
            noiseSoundsCache.add(new SleepSoundsModel(4002, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 3, -1, true, false));
            noiseSoundsCache.add(new SleepSoundsModel(4003, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 3));
            noiseSoundsCache.add(new SleepSoundsModel(4004, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 3));
        }
        return noiseSoundsCache;
    }

    /**
     * Each entry passes 4 and -1, and 4 matches the getSoundsByType branch that returns this list.
     * Several ids here, such as 3027 and 3049, also appear in category lists, but each list holds
     * its own separate model objects.
     */
    private static ArrayList<SleepSoundsModel> mixSounds() {
        if (mixSoundsCache == null) {
            mixSoundsCache = new ArrayList<>();
            mixSoundsCache.add(new SleepSoundsModel(3027, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 4, -1, true, false));
            mixSoundsCache.add(new SleepSoundsModel(3028, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 4));
            mixSoundsCache.add(new SleepSoundsModel(3031, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 4, -1, false, false));
            mixSoundsCache.add(new SleepSoundsModel(3033, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 4));
            mixSoundsCache.add(new SleepSoundsModel(3036, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 4));
            mixSoundsCache.add(new SleepSoundsModel(3009, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 4));
            mixSoundsCache.add(new SleepSoundsModel(3037, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 4, -1, true, false));
            mixSoundsCache.add(new SleepSoundsModel(3049, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 4, -1, true, false));
            mixSoundsCache.add(new SleepSoundsModel(3066, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 4, -1, true, false));
            mixSoundsCache.add(new SleepSoundsModel(3060, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 4, -1, false, true));
        }
        return mixSoundsCache;
    }

    /**
     * Runs a linear search over a freshly built getAllSounds list, comparing getResCode() with
     * equals. The first match in that order wins, so a code present in both a built-in group and a
     * wrap resolves to the built-in entry. Returns null when nothing matches, including when code
     * is null.
     */
    public static SleepSoundsModel findSoundByCode(String code) {
        for (SleepSoundsModel sound : getAllSounds()) {
            if (sound.getResCode().equals(code)) {
                return sound;
            }
        }
        return null;
    }

    /**
     * Returns soundName placed between two fixed decrypted strings. A null soundName is appended
     * as the text null, as string concatenation does.
     */
    public static String formatResourceKey(String soundName) {
        return StringDecryptor.decrypt("", "") + soundName + StringDecryptor.decrypt("", "");
    }
    /**
     * Receives a media duration in milliseconds from fetchDuration, or 0 when it could not be
     * read. It is invoked from the task posted with ThreadUtils.runOnUiThread.
     */
    public interface DurationCallback {
        void onDuration(long millis);
    }

    /**
     * Derives a resource name from the model's resource code: lowercase it, replace spaces with a
     * fixed separator, then add a fixed prefix. For example, a code such as Soft Rain becomes soft
     * and rain joined by that separator. getIdentifier returns 0 when no resource with that name,
     * type and package exists, and in that case the raw resource code is returned unchanged.
     */
    public static String getLocalizedName(SleepSoundsModel model) {
        String name = model.getResCode().toLowerCase().replace(" ", StringDecryptor.decrypt("", ""));
        int resId = App.context()
                .getResources().getIdentifier(StringDecryptor.decrypt("", "") + name, StringDecryptor.decrypt("", ""), App.context().getPackageName());
        if (resId != 0) {
            return resolveString(resId);
        }
        return model.getResCode();
    }

    /**
     * Parses the retriever's duration text as a decimal long. The parse runs even when the
     * callback is null, and only delivery is skipped then.
     */
    private static void deliverDuration(String durationText, DurationCallback callback) {
        long duration = Long.parseLong(durationText);
        if (callback != null) {
            callback.onDuration(duration);
        }
    }

    /**
     * Reports 0 on the failure and empty-metadata paths of retrieveDuration. A null callback makes
     * this a no-op.
     */
    private static void deliverZeroDuration(DurationCallback callback) {
        if (callback != null) {
            callback.onDuration(0);
        }
    }

    // Reads the media duration and reports it; reports 0 when it cannot be read.
    private static void retrieveDuration(String sourceUrl, DurationCallback callback) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The header-map overload takes sourceUrl as a URI or path, and the empty map adds no
            // request headers.
            retriever.setDataSource(sourceUrl, new HashMap<>());
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(durationText)) {
                // durationText is effectively final, so the lambda can capture it. The return
                // still runs the finally block, which releases the retriever, and it skips the
                // zero report below.
                ThreadUtils.runOnUiThread(() -> deliverDuration(durationText, callback));
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // release has its own try so that a failure while freeing the retriever is only logged
            // and does not escape the method.
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Reached when setDataSource or extractMetadata throws, or when the duration text is null
        // or empty. In each of these cases the callback still receives a value.
        ThreadUtils.runOnUiThread(() -> deliverZeroDuration(callback));
    }

    /**
     * Does not call the callback itself. Retrieval and delivery happen inside the task handed to
     * ThreadUtils.execute, so the result arrives later through DurationCallback.
     */
    public static void fetchDuration(String sourceUrl, DurationCallback callback) {
        ThreadUtils.execute(() -> retrieveDuration(sourceUrl, callback));
    }

    /**
     * Category 2 list, built once and then reused.
     */
    private static ArrayList<SleepSoundsModel> whiteNoiseSounds() {
        if (whiteNoiseSoundsCache == null) {
            whiteNoiseSoundsCache = new ArrayList<>();
            whiteNoiseSoundsCache.add(new SleepSoundsModel(3027, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 2, true, false));
            whiteNoiseSoundsCache.add(new SleepSoundsModel(3028, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 2));
            whiteNoiseSoundsCache.add(new SleepSoundsModel(3029, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 2));
            whiteNoiseSoundsCache.add(new SleepSoundsModel(3030, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 2));
            whiteNoiseSoundsCache.add(new SleepSoundsModel(3031, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 2, false, false));
            whiteNoiseSoundsCache.add(new SleepSoundsModel(3032, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 2));
            whiteNoiseSoundsCache.add(new SleepSoundsModel(3033, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 2));
            whiteNoiseSoundsCache.add(new SleepSoundsModel(3034, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 2));
            whiteNoiseSoundsCache.add(new SleepSoundsModel(3035, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 2));
            whiteNoiseSoundsCache.add(new SleepSoundsModel(3036, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 2, false, true));
        }
        return whiteNoiseSoundsCache;
    }

    /**
     * Category 3 list, built once and then reused.
     */
    private static ArrayList<SleepSoundsModel> meditationSounds() {
        if (meditationSoundsCache == null) {
            meditationSoundsCache = new ArrayList<>();
            meditationSoundsCache.add(new SleepSoundsModel(3037, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 3, true, false));
            meditationSoundsCache.add(new SleepSoundsModel(3038, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 3));
            meditationSoundsCache.add(new SleepSoundsModel(3039, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 3));
        }
        return meditationSoundsCache;
    }

    /**
     * Returns the list of the first loaded wrap whose type equals type, as the wrap's own list
     * rather than a copy. Returns null when no wraps are loaded, the wrap list is empty, or no
     * type matches. getSoundsByType returns an empty list in those cases instead.
     */
    public static List<SleepSoundsModel> getWrapList(int type) {
        if (sleepSoundsWraps == null || sleepSoundsWraps.isEmpty()) {
            return null;
        }

        for (int i = 0; i < sleepSoundsWraps.size(); i++) {
            if (sleepSoundsWraps.get(i).getType() == type) {
                return sleepSoundsWraps.get(i).getList();
            }
        }

        return null;
    }

    /**
     * Category 0 list, built once and then reused.
     */
    private static ArrayList<SleepSoundsModel> favoriteSounds() {
        if (favoriteSoundsCache == null) {
            favoriteSoundsCache = new ArrayList<>();
            favoriteSoundsCache.add(new SleepSoundsModel(3001, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0, true, false));
            favoriteSoundsCache.add(new SleepSoundsModel(3002, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0, true, false));
            favoriteSoundsCache.add(new SleepSoundsModel(3003, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0, false, true));
            favoriteSoundsCache.add(new SleepSoundsModel(3004, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0));
            favoriteSoundsCache.add(new SleepSoundsModel(3005, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0));
            favoriteSoundsCache.add(new SleepSoundsModel(3006, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0));
            favoriteSoundsCache.add(new SleepSoundsModel(3007, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0));
            favoriteSoundsCache.add(new SleepSoundsModel(3009, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0));
            favoriteSoundsCache.add(new SleepSoundsModel(3009, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0));
            favoriteSoundsCache.add(new SleepSoundsModel(3010, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0));
            favoriteSoundsCache.add(new SleepSoundsModel(3011, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0));
            favoriteSoundsCache.add(new SleepSoundsModel(3012, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0));
            favoriteSoundsCache.add(new SleepSoundsModel(3013, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 0));
        }
        return favoriteSoundsCache;
    }

    /**
     * Category 7 list, built once and then reused.
     */
    private static ArrayList<SleepSoundsModel> rainSounds() {
        if (rainSoundsCache == null) {
            rainSoundsCache = new ArrayList<>();
            rainSoundsCache.add(new SleepSoundsModel(3062, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 7));
            rainSoundsCache.add(new SleepSoundsModel(3063, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 7, true, false));
            rainSoundsCache.add(new SleepSoundsModel(3064, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 7, false, true));
            rainSoundsCache.add(new SleepSoundsModel(3065, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 7));
            rainSoundsCache.add(new SleepSoundsModel(3066, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 7, true, false));
            rainSoundsCache.add(new SleepSoundsModel(3067, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 7));
            rainSoundsCache.add(new SleepSoundsModel(3068, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 7));
        }
        return rainSoundsCache;
    }

    /**
     * Types 3 and 4 are answered by the built-in noise and mix groups, returning those cached
     * lists themselves, and they are checked before any wrap, so a wrap with type 3 or 4 is never
     * reached here. Other types return a copy of the first matching wrap's list. If nothing
     * matches or no wraps are loaded, they return a new empty list. For example, type 2 with no
     * wraps gives an empty list, even though getSoundsForCategory(2) has entries.
     */
    public static ArrayList<SleepSoundsModel> getSoundsByType(int type) {
        if (type == 3) {
            return noiseSounds();
        } else if (type == 4) {
            return mixSounds();
        } else if (sleepSoundsWraps != null && !sleepSoundsWraps.isEmpty()) {
            for (int i = 0; i < sleepSoundsWraps.size(); i++) {
                if (type == sleepSoundsWraps.get(i).getType()) {
                    return new ArrayList<>(sleepSoundsWraps.get(i).getList());
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Indexes the nine built-in groups 0 to 8, in the same order as getTypeName and getAllSounds.
     * The cached lists are returned directly, while an unknown index gets a new empty list.
     */
    public static ArrayList<SleepSoundsModel> getSoundsForCategory(@WhiteNoiseType int type) {
        if (type == 0) {
            return favoriteSounds();
        } else if (type == 1) {
            return featuredSounds();
        } else if (type == 2) {
            return whiteNoiseSounds();
        } else if (type == 3) {
            return meditationSounds();
        } else if (type == 4) {
            return binauralSounds();
        } else if (type == 5) {
            return animalSounds();
        } else if (type == 6) {
            return transportSounds();
        } else if (type == 7) {
            return rainSounds();
        } else if (type == 8) {
            return urbanSounds();
        }
        return new ArrayList<>();
    }

    /**
     * Returns the field itself, which is null until loadWraps succeeds.
     */
    public static ArrayList<SleepSoundsWrap> getWraps() {
        return sleepSoundsWraps;
    }

    /**
     * All localized text in this class goes through here or through App.context() directly, so
     * App.context() must return a usable context before any lookup.
     */
    private static String resolveString(@StringRes int id) {
        return App.context().getString(id);
    }

    /**
     * Category 1 list, built once and then reused.
     */
    private static ArrayList<SleepSoundsModel> featuredSounds() {
        if (featuredSoundsCache == null) {
            featuredSoundsCache = new ArrayList<>();
            featuredSoundsCache.add(new SleepSoundsModel(3014, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1));
            featuredSoundsCache.add(new SleepSoundsModel(3015, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1));
            featuredSoundsCache.add(new SleepSoundsModel(3016, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1));
            featuredSoundsCache.add(new SleepSoundsModel(3017, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1));
            featuredSoundsCache.add(new SleepSoundsModel(3018, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1, true, false));
            featuredSoundsCache.add(new SleepSoundsModel(3019, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1));
            featuredSoundsCache.add(new SleepSoundsModel(3020, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1));
            featuredSoundsCache.add(new SleepSoundsModel(3021, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1));
            featuredSoundsCache.add(new SleepSoundsModel(3022, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1, true, false));
            featuredSoundsCache.add(new SleepSoundsModel(3023, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1));
            featuredSoundsCache.add(new SleepSoundsModel(3024, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1));
            featuredSoundsCache.add(new SleepSoundsModel(3025, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1, false, true));
            featuredSoundsCache.add(new SleepSoundsModel(3026, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 1));
        }
        return featuredSoundsCache;
    }

    /**
     * Category 6 list, built once and then reused.
     */
    private static ArrayList<SleepSoundsModel> transportSounds() {
        if (transportSoundsCache == null) {
            transportSoundsCache = new ArrayList<>();
            transportSoundsCache.add(new SleepSoundsModel(3056, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 6));
            transportSoundsCache.add(new SleepSoundsModel(3057, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 6));
            transportSoundsCache.add(new SleepSoundsModel(3058, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 6));
            transportSoundsCache.add(new SleepSoundsModel(3059, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 6, true, false));
            transportSoundsCache.add(new SleepSoundsModel(3060, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 6, false, true));
            transportSoundsCache.add(new SleepSoundsModel(3061, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 2, 6, false, true));
        }
        return transportSoundsCache;
    }

    /**
     * Maps only 0 to 5, to a different set of labels from getTypeName for the same index. For
     * example, 3 gives the meditation title here but the noise label there. Values outside 0 to 5
     * give an empty string.
     */
    public static String getCategoryTitle(int type) {
        String string = "";
        if (type == 0) {
            string = resolveString(R.string.favorites);
        } else if (type == 1) {
            string = resolveString(R.string.featured);
        } else if (type == 2) {
            string = resolveString(R.string.white_noise);
        } else if (type == 3) {
            string = resolveString(R.string.meditation);
        } else if (type == 4) {
            string = resolveString(R.string.mix);
        } else if (type == 5) {
            string = resolveString(R.string.stress_relief);
        }
        return string;
    }
}
