/*
 * A ViewModel with no fields or methods of its own, holding no state.
 */
package com.welvavik.pressure.bp.ui.setting;

import androidx.lifecycle.ViewModel;

public class SettingViewModel extends ViewModel {
}
