/*
 * Lets the user type an integer within a range and hands it to a DialogActionListener. A factory
 * stores the starting value, optional bounds and the listener on the instance. onCreateView fills
 * the field, builds a hint from the bounds and caps the input length at the digit count of
 * maxValue. It enables OK only while a parsed entry lies within the range. Both buttons call the
 * listener and dismiss: cancel passes the unchanged starting value, confirm passes the parsed
 * entry.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.databinding.DialogInputBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.DialogActionListener;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class InputDialogFragment extends BaseDialogFragment {

    private int value;
    /**
     * The defaults of 500 and 90000 apply whenever the instance comes from newInstance.
     */
    private int minValue = 500;
    private int maxValue = 90000;
    private DialogActionListener listener;

    private DialogInputBinding binding;

    /**
     * Cancel still notifies the listener, using the value from before any editing.
     */
    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onAction(value);
        }
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View v) {
        try {
            if (binding == null) {
                return;
            }
            // If the text does not parse, for example when it is empty, the exception is logged
            // and the previous value is sent instead.
            value = Integer.parseInt(binding.tvMsg.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onAction(value);
        }
        dismissAllowingStateLoss();
    }

    public static InputDialogFragment newInstanceWithRange(int value, int minValue, int maxValue, DialogActionListener listener) {
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.listener = listener;
        fragment.value = value;
        fragment.minValue = minValue;
        fragment.maxValue = maxValue;
        return fragment;
    }

    public static InputDialogFragment newInstance(int value, DialogActionListener listener) {
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.listener = listener;
        fragment.value = value;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, container, false);

        binding.tvMsg.setText(String.valueOf(value));
        binding.tvMsg.setHint(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minValue, maxValue));

        // The length cap is the digit count of maxValue. For 90000 that is 5 characters, so 100000
        // or more cannot be typed.
        binding.tvMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(String.valueOf(maxValue).length())});

        binding.tvMsg.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    int value = Integer.parseInt(s.toString());
                    // With the defaults, 499 disables OK and 500 enables it. A parse failure
                    // leaves the button's state unchanged, so clearing the field does not disable
                    // OK.
                    binding.btnOk.setEnabled(value >= minValue && value <= maxValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnOk.setOnClickListener(this::onConfirmClick);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
