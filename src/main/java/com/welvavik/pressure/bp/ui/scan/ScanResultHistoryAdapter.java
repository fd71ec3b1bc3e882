/*
 * Binds saved FoodBean scan results to history rows showing name, quantity, energy, front image
 * and scan time, and opens ScanDetailActivity when a row is tapped. The tap listener is set once
 * per created binding in createBinding, and it reads the item from the binding at tap time.
 * Because bind stores each item on the binding with setItem, a reused row opens whichever bean it
 * last showed. Errors during binding are printed and leave the row partly filled.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class ScanResultHistoryAdapter extends DataBoundListAdapter<FoodBean, ItemHistoryQrScanBinding> {

    @Override
    protected boolean areItemsTheSame(FoodBean oldItem, FoodBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FoodBean oldItem, FoodBean newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryQrScanBinding binding, FoodBean item) {
        // A null item returns before setItem, so the row keeps its previous content and a tap
        // opens the previous bean.
        if (item == null) {
            return;
        }
        try {
            binding.setItem(item);
            binding.productName.setText(item.getProductName());
            binding.quantity.setText(item.getQuantity());
            // The secondary info line is hidden on every bind.
            binding.secondaryInfo.setVisibility(View.GONE);
            Pair<Double, String> energyInfo = NutritionUtils.getEnergyInfo(item);
            binding.energyValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), energyInfo.first));
            binding.energyLabel.setText(energyInfo.second);
            if (item.getImages() != null
                    && item.getImages().getFront() != null
                    && !TextUtils.isEmpty(item.getImages().getFront().getDisplayUrl())) {
                // recycled views may have been hidden by an item without an image
                binding.productImage.setVisibility(View.VISIBLE);
                // Glide loads the front display URL into the image view of this row.
                Glide.with(binding.productImage).load(item.getImages().getFront().getDisplayUrl()).into(binding.productImage);
            } else {
                // INVISIBLE rather than GONE keeps the image space, so rows with and without
                // pictures line up.
                binding.productImage.setVisibility(View.INVISIBLE);
            }
            // The timestamp becomes an int array; five entries fill the time pattern. The second
            // is shifted up by one before display, so a stored 0 shows as 1.
            int[] fields = DateUtils.toCalendarFields(item.getTimestamps());
            binding.scanTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void openDetail(ItemHistoryQrScanBinding binding, View view) {
        ScanDetailActivity.start(binding.getRoot().getContext(), binding.getItem());
    }

    @NonNull
    @Override
    protected ItemHistoryQrScanBinding createBinding(ViewGroup parent) {
        ItemHistoryQrScanBinding binding = ItemHistoryQrScanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached once per created view, not per bind, and openDetail reads
        // binding.getItem() only when tapped.
        binding.getRoot().setOnClickListener(_view -> openDetail(binding, _view));
        return binding;
    }

}
