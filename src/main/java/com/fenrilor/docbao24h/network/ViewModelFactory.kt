/*
 * Supplies ViewModels to ViewModelProvider. A request for OnboardingViewModel, or for a class it
 * extends, gets a new instance, and any other class throws IllegalArgumentException.
 * viewModelFactory builds a new factory on every access.
 */
package com.fenrilor.docbao24h.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenrilor.docbao24h.ui.onboarding.OnboardingViewModel

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OnboardingViewModel::class.java)) {
            return OnboardingViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }

    companion object {
        val viewModelFactory get() = ViewModelFactory()
    }

}
