package com.welvavik.pressure.bp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvavik.pressure.bp.databinding.DialogTrackerPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureAnalyticsBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarAnalyticsBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateAnalyticsBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentReminderBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentTodayBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiAnalyticsBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAdditiveBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemBottomSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemBsStateBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAiTaskBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAitaskListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemDialogStepGoalBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemEditHabitBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemForYouTonightBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthHorizonViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthHorizonViewHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthTypeBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthViewHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryMoodBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_ONE = 1;

  // Creates the binding for internal layout ids 51 to 100.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View root,
        int internalId, Object tag) {
    switch(internalId) {
      case 51: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new DialogTrackerPickerBindingImpl(component, root);
      }
      case 52: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new DialogTypePickerBindingImpl(component, root);
      }
      case 53: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new DialogWaterPickerBindingImpl(component, root);
      }
      case 54: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBillingBindingImpl(component, root);
      }
      case 55: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBloodPressureAnalyticsBindingImpl(component, root);
      }
      case 56: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBloodPressureDetailBindingImpl(component, root);
      }
      case 57: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBloodSugarBindingImpl(component, root);
      }
      case 58: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBloodSugarAnalyticsBindingImpl(component, root);
      }
      case 59: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentBloodSugarDetailBindingImpl(component, root);
      }
      case 60: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentDialogAdLoadingBindingImpl(component, root);
      }
      case 61: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentDialogGetMoreCreditBindingImpl(component, root);
      }
      case 62: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentDialogSignInBindingImpl(component, root);
      }
      case 63: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentEditTargetRangeBindingImpl(component, root);
      }
      case 64: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentHeartRateAnalyticsBindingImpl(component, root);
      }
      case 65: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentHeartRateDetailBindingImpl(component, root);
      }
      case 66: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentInfoDetailItemBindingImpl(component, root);
      }
      case 67: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentLanguageSettingBindingImpl(component, root);
      }
      case 68: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentReminderBindingImpl(component, root);
      }
      case 69: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentTodayBindingImpl(component, root);
      }
      case 70: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentWaterDetailBindingImpl(component, root);
      }
      case 71: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentWeightBmiAnalyticsBindingImpl(component, root);
      }
      case 72: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new FragmentWeightBmiDetailBindingImpl(component, root);
      }
      case 73: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemAdditiveBindingImpl(component, root);
      }
      case 74: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemAiCharacterBindingImpl(component, root);
      }
      case 75: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemAiCharacterListBindingImpl(component, root);
      }
      case 76: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemBottomSelectBindingImpl(component, root);
      }
      case 77: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemBsStateBindingImpl(component, root);
      }
      case 78: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemChatMainListBindingImpl(component, root);
      }
      case 79: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemChooseAiTaskBindingImpl(component, root);
      }
      case 80: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemChooseAitaskListBindingImpl(component, root);
      }
      case 81: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemCommonTestScoreRangeBindingImpl(component, root);
      }
      case 82: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemDialogStepGoalBindingImpl(component, root);
      }
      case 83: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemEditHabitBindingImpl(component, root);
      }
      case 84: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemFaqViewBindingImpl(component, root);
      }
      case 85: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemForYouTonightBindingImpl(component, root);
      }
      case 86: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthHorizonViewBindingImpl(component, root);
      }
      case 87: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthHorizonViewHrBindingImpl(component, root);
      }
      case 88: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthTestAnswerBindingImpl(component, root);
      }
      case 89: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthTipViewBindingImpl(component, root);
      }
      case 90: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthTypeBindingImpl(component, root);
      }
      case 91: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthViewBindingImpl(component, root);
      }
      case 92: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHealthViewHrBindingImpl(component, root);
      }
      case 93: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryBmiBindingImpl(component, root);
      }
      case 94: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryBpBindingImpl(component, root);
      }
      case 95: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryBsBindingImpl(component, root);
      }
      case 96: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryHrBindingImpl(component, root);
      }
      case 97: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryMeasureBindingImpl(component, root);
      }
      case 98: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryMoodBindingImpl(component, root);
      }
      case 99: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryQrScanBindingImpl(component, root);
      }
      case 100: {
        if (!StringDecryptor.decrypt("", "").equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
        }
        return new ItemHistoryWaterBindingImpl(component, root);
      }
    }
    return null;
  }

}
