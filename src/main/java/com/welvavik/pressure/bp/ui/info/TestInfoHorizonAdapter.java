/*
 * Follows the same flow as TestInfoAdapter, but for rows inflated from ItemTestHoriViewBinding.
 * Each TestModel sets the title, a duration-and-question-count line and a cover image, and a row
 * click opens CommonTestCheckupActivity with the item's test id. createBinding inflates a row, and
 * bind fills it each time the base adapter shows an item.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.test.CommonTestCheckupActivity;
import com.measure.heartrate.bloodpressure.R;

public class TestInfoHorizonAdapter extends DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> {
    @Override
    protected boolean areItemsTheSame(TestModel oldItem, TestModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(TestModel oldItem, TestModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemTestHoriViewBinding binding, TestModel item) {
        // Returning early on null keeps the recycled row's old text, image and listener.
        if (item == null) {
            return;
        }

        try {
            binding.tvTitle.setText(item.getTestTitle());
            // The line is built from two String.format calls. Each uses a pattern from
            // StringDecryptor with a number and a localized unit (R.string.min or
            // R.string.questions), and a third decrypted string joins them.
            String tvTimeText = String.format(StringDecryptor.decrypt("", ""), item.getDuration(), binding.getRoot().getContext().getString(R.string.min))
                    + StringDecryptor.decrypt("", "") +
                    String.format(StringDecryptor.decrypt("", ""), item.getQuestionCount(), binding.getRoot().getContext().getString(R.string.questions));
            binding.tvInfo.setText(tvTimeText);
            binding.ivCover.setImageResource(item.getCoverResId());
            // The listener is set on every bind, so the lambda holds the current item.
            // startCheckup reads its context from the root view at click time.
            binding.getRoot().setOnClickListener(v ->{
                startCheckup(binding, item, v);
            });

        } catch (Exception e) {
            // Exceptions are only printed, so a bad item shows a partly filled row rather than
            // ending the bind with an error.
            e.printStackTrace();
        }
    }

    private static void startCheckup(ItemTestHoriViewBinding binding, TestModel item, View v) {
        CommonTestCheckupActivity.start(binding.getRoot().getContext(), item.getTestId());
    }


    @NonNull
    @Override
    protected ItemTestHoriViewBinding createBinding(ViewGroup parent) {
        return ItemTestHoriViewBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent,false);
    }
}
