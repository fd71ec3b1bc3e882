/*
 * Shows a card for each integer category code from 0 to 8, each with its own title, background
 * image and an item count taken from the matching InfoRepository list. The same code is passed
 * unchanged to InfoDetailItemActivity when the card is tapped, and it is also the value logged in
 * the analytics event. Cards are inflated plainly in createBinding; all per-item work, including
 * the click listener, happens in bind.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemHealthHorizonViewHrBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class HealthHorizonAdapter extends DataBoundListAdapter<Integer, ItemHealthHorizonViewHrBinding> {
    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    @NonNull
    protected ItemHealthHorizonViewHrBinding createBinding(ViewGroup parent) {
        ItemHealthHorizonViewHrBinding binding = ItemHealthHorizonViewHrBinding.inflateAttach(LayoutInflater.from(parent.getContext()), parent, false);
        return binding;
    }

    @Override
    protected void bind(ItemHealthHorizonViewHrBinding binding, Integer item) {
        // Null items leave the card untouched and set no click listener, so a recycled card keeps
        // its previous content and listener.
        if (item == null) {
            return;
        }
        // Any exception from resources or formatting is printed and swallowed, which can leave a
        // card partly filled rather than crashing the list.
        try {
            binding.getRoot().getResources().getString(R.string.info);
            // Each case sets the title, the background and a count formatted with the device's
            // default locale from the size of one InfoRepository list. For example, code 3 shows
            // the healthy diet title, img_articles_09 and the number of entries in
            // getHealthyDietInfos(). A code outside 0–8 matches no case, so the card keeps
            // whatever a previous bind set, though the click listener below is still replaced.
            switch (item) {
                case 0:
                    binding.tvInfoTitle.setText(R.string.blood_pressure);
                    binding.ivBg.setImageResource(R.drawable.img_articles_06);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getBloodPressureInfos().size()));
                    break;
                case 1:
                    binding.tvInfoTitle.setText(R.string.blood_suger);
                    binding.ivBg.setImageResource(R.drawable.img_articles_07);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getBloodSugarInfos().size()));
                    break;
                case 2:
                    binding.tvInfoTitle.setText(R.string.body_weight);
                    binding.ivBg.setImageResource(R.drawable.img_articles_08);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getBodyWeightInfos().size()));
                    break;
                case 3:
                    binding.tvInfoTitle.setText(R.string.healthy_diet);
                    binding.ivBg.setImageResource(R.drawable.img_articles_09);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getHealthyDietInfos().size()));
                    break;
                case 4:
                    binding.tvInfoTitle.setText(R.string.heart_health);
                    binding.ivBg.setImageResource(R.drawable.img_articles_01);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getHeartHealthInfos().size()));
                    break;
                case 5:
                    binding.tvInfoTitle.setText(R.string.stress);
                    binding.ivBg.setImageResource(R.drawable.img_articles_02);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getStressInfos().size()));
                    break;
                case 6:
                    binding.tvInfoTitle.setText(R.string.depression);
                    binding.ivBg.setImageResource(R.drawable.img_articles_03);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getDepressionInfos().size()));
                    break;
                case 7:
                    binding.tvInfoTitle.setText(R.string.anxiety);
                    binding.ivBg.setImageResource(R.drawable.img_articles_04);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getAnxietyInfos().size()));
                    break;
                case 8:
                    binding.tvInfoTitle.setText(R.string.distraction_manage);
                    binding.ivBg.setImageResource(R.drawable.img_articles_05);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), InfoRepository.getDistractionInfos().size()));
                    break;
            }
            // Set on every bind rather than in createBinding because the lambda captures this
            // item's code. Rebinding replaces the listener, so a recycled card reports its new
            // code.
            binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static because it needs only the code and the clicked view's context. The activity is
     * started before the event is logged, and the code goes unchanged to both.
     */
    private static void onItemClick(Integer insightType, View v) {
        InfoDetailItemActivity.start(v.getContext(), insightType);
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), insightType);
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(insightType);
    }
}
