/*
 * Empty class that carries the data binding build-info annotation and holds no state.
 */
package com.welvavik.pressure.bp;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfo {
    public BindingInfo() {
    }
}
