/*
 * ViewModel with one LiveData of REST API errors; producers and observers share the instance that
 * getError returns.
 */
package com.zenlefen.fittobe.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenlefen.fittobe.network.RestApiError;

public class ErrorViewModel extends ViewModel {

    private MutableLiveData<RestApiError> error = new MutableLiveData<>();

    public MutableLiveData<RestApiError> getError() {
        return error;
    }

}
