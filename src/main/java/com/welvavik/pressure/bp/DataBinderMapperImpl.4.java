package com.welvavik.pressure.bp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemLanguageBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageReceiveBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecorderBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecorderCategoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecorderSoundsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepBillingViewPageBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepGoalAchievedViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepReportBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundBigBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundFavitiesBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundSmallBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsHorBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsMixBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsDesBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsHorBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundMixHorBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTestViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTodayTrackerBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemViewWakeUpAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.MoodMonthItemViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ReportDateItemViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ReportDateMonthItemViewBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleCategoriesSoundBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleCategoriesWhiteNoiseBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleSoundsBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleTrendsBindingImpl;
import com.welvavik.pressure.bp.databinding.TsMeasureTipViewBindingImpl;
import com.welvavik.pressure.bp.databinding.TsViewTextBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewDayItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemMoodBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewWeekItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_ONE = 1;
  private static final int LAYOUT_ID_THREE = 3;
  private static final int LAYOUT_ID_NINE = 9;
  private static final SparseIntArray layoutGroups = new SparseIntArray(149);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutGroups.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.decrypt("", ""));
      }
      // Internal ids are split into groups of 50, one factory method per group
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    if(views != null && views.length != 0 && layoutGroups.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecryptor.decrypt("", ""));
    }
    return null;
  }


  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(3);

    static {
      brIdNames.put(0, StringDecryptor.decrypt("", ""));
      brIdNames.put(1, StringDecryptor.decrypt("", ""));
      brIdNames.put(2, StringDecryptor.decrypt("", ""));
    }
  }

  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 101: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemInsightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 102: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemInsightCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 103: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemInsightsRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 104: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemKnowledgeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 105: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 106: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemMessageReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 107: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemMessageSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 108: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemRecipeHorViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 109: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemRecipeViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 110: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemRecorderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 111: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemRecorderCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 112: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemRecorderSoundsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 113: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemResultAdviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 114: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepBillingViewPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 115: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepGoalAchievedViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 116: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 117: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepSoundBigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 118: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepSoundFavitiesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 119: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepSoundSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 120: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepSoundsHorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 121: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepSoundsMixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 122: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 123: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepTipsDesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 124: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSleepTipsHorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 125: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSoundHorViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 126: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSoundMixHorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 127: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemSoundViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 128: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemTestHoriViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 129: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemTestViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 130: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemTodayTrackerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 131: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemViewAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 132: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ItemViewWakeUpAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 133: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new MoodMonthItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 134: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ReportDateItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 135: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ReportDateMonthItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 136: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TabTitleCategoriesSoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 137: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TabTitleCategoriesWhiteNoiseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 138: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TabTitleSoundsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 139: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TabTitleTrendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 140: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TsMeasureTipViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 141: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new TsViewTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 142: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewDateTimePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 143: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewDayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 144: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewNoteEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 145: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewNoteItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 146: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewNoteItemMoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 147: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewNoteItemResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 148: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewNoteItemSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
      case 149: {
        if (StringDecryptor.decrypt("", "").equals(tag)) {
          return new ViewWeekItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + tag);
      }
    }
    return null;
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(149);
  }
}
