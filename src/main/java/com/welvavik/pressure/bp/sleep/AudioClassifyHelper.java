/*
 * Wraps a TensorFlow Lite audio classifier. Each constructor stores the model path and options and
 * builds the classifier at once. classify copies a buffer of 16-bit samples into a reusable input
 * tensor and returns the top categories. The loaded flag records whether building succeeded. The
 * setters only change stored fields and never rebuild the classifier, so new values take effect
 * only in a new instance.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecryptor;

import java.io.IOException;
import java.util.List;

import org.tensorflow.lite.support.audio.TensorAudio;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.task.audio.classifier.AudioClassifier;
import org.tensorflow.lite.task.audio.classifier.Classifications;

public class AudioClassifyHelper {

    private AudioClassifier classifier;
    private boolean loaded;
    private String modelPath = StringDecryptor.decrypt("", "");
    /**
     * Categories scoring below 0.3 are left out of the results.
     */
    private float threshold = 0.3f;
    /**
     * At most two categories are returned per classification.
     */
    private int maxResults = 2;
    private int useNnapi = 0;
    private int numThreads = 2;
    private final Context context;
    private TensorAudio audioTensor;

    /**
     * 使用默认参数的构造函数
     *
     * @param context 上下文
     */
    public AudioClassifyHelper(Context context) {
        // Set before initClassifier, because loading the model reads the file through this
        // context.
        this.context = context;
        initClassifier();
    }

    /**
     * 构造函数
     *
     * @param context      上下文
     * @param currentModel 当前模型名
     * @param threshold    阈值
     * @param numResults   结果数量
     * @param currentDelegate 代理
     * @param numThreads   线程数
     */
    public AudioClassifyHelper(Context context,
                               String currentModel, float threshold,
                               int numResults, int currentDelegate,
                               int numThreads) {
        StringDecryptor.decrypt("", "");
        this.context = context;
        this.modelPath = currentModel;
        this.threshold = threshold;
        this.maxResults = numResults;
        this.useNnapi = currentDelegate;
        this.numThreads = numThreads;
        initClassifier();
    }

    private void initClassifier() {
        // Cleared first so that a failed build leaves the helper marked as unloaded.
        loaded = false;
        try {
            // task-audio 0.2.0 (the served version) has no BaseOptions: threads and NNAPI stay at its defaults
            AudioClassifier.AudioClassifierOptions options =
                    AudioClassifier.AudioClassifierOptions.builder()
                            .setScoreThreshold(threshold)
                            .setMaxResults(maxResults)
                            .build();
            // A missing or unreadable model file throws IOException, and a missing native library
            // throws UnsatisfiedLinkError; both are caught below.
            classifier = AudioClassifier.createFromFileAndOptions(
                    this.context,
                    modelPath,
                    options);
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // The tensor is sized from the model's input format and is reused by every classify
            // call.
            audioTensor = classifier.createInputTensorAudio();

            loaded = true;
        } catch (UnsatisfiedLinkError | IOException unsatisfiedLinkError) {
            // The failure is only logged; classify then finds a null classifier or tensor and
            // returns null.
            unsatisfiedLinkError.printStackTrace();
            loaded = false;
        }
    }


    /**
     * 运行分类
     *
     * @param samples 采样数据
     * @param sampleSize    采样大小
     * @return {@link List}<{@link Category}>
     */
    public List<Category> classify(short[] samples, int sampleSize) {
        // Null comes back for null samples, an unbuilt classifier, a missing tensor or empty
        // output, so callers must check for null rather than an empty list.
        if (samples == null) {
            return null;
        }

        if (classifier == null) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            return null;
        }

        if (audioTensor == null) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            return null;
        }

        // Loads the first sampleSize samples, starting at offset 0, into the tensor's buffer;
        // sampleSize must not exceed samples.length.
        audioTensor.load(samples, 0, sampleSize);

        List<Classifications> output = classifier.classify(audioTensor);
        // Only the first classification head is read; its categories are already filtered by
        // threshold and maxResults.
        if (output.size() > 0) {
            return output.get(0).getCategories();
        }
        return null;
    }

    public Context getContext() {
        return context;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public String getModelPath() {
        return modelPath;
    }

    public int getNumThreads() {
        return numThreads;
    }

    public float getThreshold() {
        return threshold;
    }

    public int getUseNnapi() {
        return useNnapi;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Changes only the flag; it neither loads nor releases the classifier.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }

    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }

    public void setNumThreads(int numThreads) {
        this.numThreads = numThreads;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setUseNnapi(int useNnapi) {
        this.useNnapi = useNnapi;
    }

}
