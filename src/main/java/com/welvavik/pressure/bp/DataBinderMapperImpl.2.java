package com.welvavik.pressure.bp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.databinding.ActivityAnxietyResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestCheckupBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityDepressionAnxietyCheckupBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityDepressionResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityFaqBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityLifeStyleContentBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityMoodBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityStepBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityTestDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingRegenerateLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingWaitLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBatteryPermissionBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCommonBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogInputBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogMoodPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogPermissionRequiredBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogQuitTrackingBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogReportDateSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSaveEditingBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetSleepReminderAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetWakeUpAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepGoalBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsMixBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsTimeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepTipsBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepTrendsTipsBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogStepGoalPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the given internal layout id after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        case  1: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityAnxietyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  2: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  3: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityBloodPressureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  4: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityBloodSugarResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  5: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityCommonTestCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  6: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityCommonTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  7: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityDepressionAnxietyCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  8: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityDepressionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  9: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  10: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityHeartRateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  11: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  12: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityLifeStyleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  13: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityMeasureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  14: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  15: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityScanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  16: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  17: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivitySoundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  18: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  19: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  20: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ActivityWeightBmiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  21: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ChatingRegenerateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  22: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new ChatingWaitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  23: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBatteryPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  24: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBodyHeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  25: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBodyWeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  26: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBottomSelectPromptCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  27: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBottomSetAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  28: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBottomSetNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  29: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogBsStatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  30: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogCameraPermissionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  31: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  32: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogEditTargetRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  33: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  34: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogMoodPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  35: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogNoticePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  36: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogPermissionRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  37: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogQuitTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  38: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogReportDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  39: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSaveEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  40: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSetAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  41: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSetSleepReminderAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  42: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSetWakeUpAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  43: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  44: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepSoundsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  45: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepSoundsMixBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  46: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepSoundsTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  47: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  48: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogSleepTrendsTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  49: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogStepGoalPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
        case  50: {
          if(StringDecryptor.decrypt("","").equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decrypt("","")+ tag);
        }
    }
    return null;
  }

  private static final int GROUP_ONE = 1;

}
