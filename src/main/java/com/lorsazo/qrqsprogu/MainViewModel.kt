/*
 * Minimal view model built on BaseViewModel, holding a private LiveData slot for an item of any
 * type.
 */
package com.lorsazo.qrqsprogu

import androidx.lifecycle.MutableLiveData
import app.data.repository.MainRepository

class MainViewModel(
    mainRepository: MainRepository,
) : BaseViewModel() {
    private val _item = MutableLiveData<Any>()

}
