/*
 * Binds alarm rows for every reminder list. Each row shows an icon and label for the alarm type,
 * the time, an on/off switch and the repeat days spelled out from a per-day mask. Flipping the
 * switch saves the changed model to BpRecordRepository on a background thread. Tapping a row opens
 * SetAlarmDialogFragment on the current BaseActivity, whose callbacks push the list or a shortened
 * copy back through setItems. Listeners are attached once per inflated binding in createBinding
 * and act on whatever model is bound when the event fires.
 */
package com.welvavik.pressure.bp.alarm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class AlarmAdapter extends DataBoundListAdapter<AlarmModel, ItemViewAlarmBinding> {
    /**
     * Indexed by position in the repeat-day mask, so it needs one name per mask character; the
     * mask's first character maps to the first entry.
     */
    private final String[] weekDayNames = {
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
    };

    @Override
    protected boolean areItemsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemViewAlarmBinding binding, AlarmModel item) {
        if (item == null) {
            return;
        }
        try {
            binding.setModel(item);
            // alarm types: 0 blood pressure, 1 blood sugar, 2 heart rate, 3 weight, 4 water
            switch (item.getAlarmType()) {
                case 0:
                    binding.icon.setImageResource(R.drawable.ic_type_bp);
                    binding.tagsText.setText(String.format(Locale.getDefault(), binding.tagsText.getContext().getString(R.string.record_sth), binding.tagsText.getContext().getString(R.string.blood_pressure)));
                    break;
                case 1:
                    binding.icon.setImageResource(R.drawable.ic_type_bs);
                    binding.tagsText.setText(String.format(Locale.getDefault(), binding.tagsText.getContext().getString(R.string.record_sth), binding.tagsText.getContext().getString(R.string.blood_suger)));
                    break;
                case 2:
                    binding.icon.setImageResource(R.drawable.ic_type_hr);
                    binding.tagsText.setText(String.format(Locale.getDefault(), binding.tagsText.getContext().getString(R.string.record_sth), binding.tagsText.getContext().getString(R.string.heart_rate)));
                    break;
                case 3:
                    binding.icon.setImageResource(R.drawable.ic_type_weight);
                    binding.tagsText.setText(String.format(Locale.getDefault(), binding.tagsText.getContext().getString(R.string.record_sth), binding.tagsText.getContext().getString(R.string.weight_bmi)));
                    break;
                // Water alarms use their stored tag as the label and hide both the icon and the
                // repeat-days line.
                case 4:
                    binding.tagsText.setText(item.getAlarmTags());
                    binding.icon.setImageBitmap(null);
                    binding.icon.setVisibility(View.GONE);
                    binding.repeatDaysText.setVisibility(View.GONE);
                    break;
            }
            // setChecked fires the switch listener set in createBinding; onOpenChanged then finds
            // the model already matches and does not save.
            binding.openSwitch.setChecked(item.isOpen());
            binding.timeText.setText(item.getAlarmTimeStr());
            String repeatDays = item.getRepeatDays();
            StringBuilder repeatDaysStringBuilder = new StringBuilder();
            // Each '1' adds that day's name, with the separator placed only between names. For
            // example, mask 1010000 yields names 0 and 2 joined by one separator, and a mask with
            // no '1' leaves the text empty.
            for (int i = 0; i < repeatDays.length(); i++) {
                if (repeatDays.charAt(i) == '1') {
                    if (repeatDaysStringBuilder.length() > 0) {
                        repeatDaysStringBuilder.append(StringDecryptor.decrypt("", ""));
                    }
                    repeatDaysStringBuilder.append(weekDayNames[i]);
                }
            }
            binding.repeatDaysText.setText(repeatDaysStringBuilder.toString());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private static void saveModel(AlarmModel alarmModel) {
        BpRecordRepository.getInstance().saveAlarm(alarmModel);
    }

    /**
     * Runs both for user taps and for the programmatic setChecked in bind; the equality check
     * drops the second case, so rebinding never triggers a save. Only the toggled model is
     * written, off the main thread via ThreadUtils.
     */
    private static void onOpenChanged(ItemViewAlarmBinding binding, CompoundButton button, boolean checked) {
        AlarmModel model = binding.getModel();
        if (model.isOpen() == checked) return;
        model.setOpen(checked);
        ThreadUtils.execute(() -> saveModel(model));
    }

    private void onItemClick(ItemViewAlarmBinding binding, View view) {
        // The dialog needs a FragmentManager, which is taken from the activity App reports as
        // current; if that is not a BaseActivity, the tap does nothing.
        Activity activity = App.getInstance().getCurrentActivity();
        if (activity instanceof BaseActivity) {
            // The second argument is false only for water alarms (type 4).
            SetAlarmDialogFragment.showForAlarm(binding.getModel(), binding.getModel().getAlarmType()!=4, ((BaseActivity) activity).getSupportFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
                @Override
                public void onSaved(AlarmModel alarmModel) {
                    if(alarmModel==null) return;
                    // Hands the same list back so the rows rebind from it; nothing is reloaded
                    // from the repository here.
                    setItems(items);
                }

                @Override
                public void onDeleted() {
                    if (items != null) {
                        // Removes the tapped model from a copy rather than from items itself, then
                        // replaces the list. remove matches by equals, so whether a row disappears
                        // depends on AlarmModel's equality.
                        List<AlarmModel> tempList = items.stream().collect(Collectors.toList());
                        tempList.remove(binding.getModel());
                        setItems(tempList);
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    @NonNull
    @Override
    protected ItemViewAlarmBinding createBinding(ViewGroup parent) {
        // The listeners capture this binding, not a model, so after recycling they act on whatever
        // item bind set last.
        ItemViewAlarmBinding binding = ItemViewAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.openSwitch.setOnCheckedChangeListener((compoundButton, b) -> onOpenChanged(binding, compoundButton, b));
        binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        return binding;
    }
}
