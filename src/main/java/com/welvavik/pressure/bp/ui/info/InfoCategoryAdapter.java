/*
 * Fills a category row from an Integer code 0 to 8, using the same code-to-content mapping as
 * HealthInfoAdapter but showing the image in an icon view. bind sets the title, icon and an
 * article count taken from the size of the matching InfoRepository list, then attaches a click
 * listener. A click opens InfoDetailItemActivity with the code and logs an analytics event with it
 * as the parameter. A code outside 0 to 8 sets no content but still gets the listener.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class InfoCategoryAdapter extends DataBoundListAdapter<Integer, ItemInsightCategoryBinding> {

    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        // Returns false for every pair, so equal codes are never reported as the same entry.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        // Returns false for every pair, so no content is ever reported as unchanged.
        return false;
    }

    @Override
    protected void bind(ItemInsightCategoryBinding binding, Integer item) {
        // A null item returns early, leaving the row's earlier views and listener in place.
        if (item == null){
            return;
        }
        // Any exception while binding is printed and swallowed, so a failing repository call
        // leaves the row partly filled and without a new listener.
        try {
            // For example, item 2 shows body_weight, img_articles_08 and the size of
            // getBodyWeightInfos(). The image numbers do not follow the code order.
            switch (item){
                case 0://血压科普
                    binding.tvInfoTitle.setText(R.string.blood_pressure);
                    binding.ivIcon.setImageResource(R.drawable.img_articles_06);
                    // The count is formatted with the device's default locale into a pattern
                    // obtained from StringDecryptor.
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""),InfoRepository.getBloodPressureInfos().size()));
                    break;
                case 1://血糖科普
                    binding.tvInfoTitle.setText(R.string.blood_suger);
                    binding.ivIcon.setImageResource(R.drawable.img_articles_07);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""),InfoRepository.getBloodSugarInfos().size()));
                    break;
                case 2:
                    binding.tvInfoTitle.setText(R.string.body_weight);
                    binding.ivIcon.setImageResource(R.drawable.img_articles_08);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""),InfoRepository.getBodyWeightInfos().size()));
                    break;
                case 3:
                    binding.tvInfoTitle.setText(R.string.healthy_diet);
                    binding.ivIcon.setImageResource(R.drawable.img_articles_09);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""),InfoRepository.getHealthyDietInfos().size()));
                    break;
                case 4:
                    binding.tvInfoTitle.setText(R.string.heart_health);
                    binding.ivIcon.setImageResource(R.drawable.img_articles_01);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""),InfoRepository.getHeartHealthInfos().size()));
                    break;
                case 5:
                    binding.tvInfoTitle.setText(R.string.stress);
                    binding.ivIcon.setImageResource(R.drawable.img_articles_02);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""),InfoRepository.getStressInfos().size()));
                    break;
                case 6:
                    binding.tvInfoTitle.setText(R.string.depression);
                    binding.ivIcon.setImageResource(R.drawable.img_articles_03);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""),InfoRepository.getDepressionInfos().size()));
                    break;
                case 7:
                    binding.tvInfoTitle.setText(R.string.anxiety);
                    binding.ivIcon.setImageResource(R.drawable.img_articles_04);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""),InfoRepository.getAnxietyInfos().size()));
                    break;
                case 8:
                    binding.tvInfoTitle.setText(R.string.distraction_manage);
                    binding.ivIcon.setImageResource(R.drawable.img_articles_05);
                    binding.tvInfoNum.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""),InfoRepository.getDistractionInfos().size()));
                    break;
            }
            // Set on every bind after the switch, so the captured code always matches the row's
            // current item.
            binding.getRoot().setOnClickListener(v->{
                onItemClick(item,v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemInsightCategoryBinding createBinding(ViewGroup parent) {
        // The parent is passed with attach false, so the row is not added to the parent during
        // inflation.
        return ItemInsightCategoryBinding.inflateWithRoot(LayoutInflater.from(parent.getContext()),
                parent, false);
    }

    private static void onItemClick(Integer item, View view) {
        // Navigation starts before the analytics event is logged. Both use the bound category
        // code.
        InfoDetailItemActivity.start(view.getContext(),item);
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt(
                "", ""), StringDecryptor.decrypt(
                "", ""), item);
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(item);
    }
}
