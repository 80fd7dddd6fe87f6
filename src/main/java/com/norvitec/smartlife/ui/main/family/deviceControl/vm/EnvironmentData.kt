/*
 * Holds the latest temperature and humidity as raw strings and formats them for binding: "23"
 * reads as "23°C" and "55" as "55%RH", while null or empty shows a "––" placeholder. Each setter
 * stores the raw value and notifies that property's binding id.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class EnvironmentData : BaseObservable() {
    @get:Bindable
    var temperature: String? = null
        get() {
            return if (field.isNullOrEmpty()) {
                "––"
            } else {
                "${field}°C"
            }
        }
        set(value) {
            field = value
            // data binding id of this property
            notifyPropertyChanged(38)
        }

    @get:Bindable
    var humidity: String? = null
        get() {
            return if (field.isNullOrEmpty()) {
                "––"
            } else {
                "${field}%RH"
            }
        }
        set(value) {
            field = value
            // data binding id of this property
            notifyPropertyChanged(10)
        }
}
