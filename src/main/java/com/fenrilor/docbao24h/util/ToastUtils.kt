/*
 * Shows a custom toast whose card colour and icon depend on a ToastType. Each call inflates a
 * fresh CustomToastBinding and creates a new Toast, styles it, sets the message and shows it. The
 * success, error and plain helpers only pick a type and delegate to the four-argument showToast.
 */
package com.fenrilor.docbao24h.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.CustomToastBinding

class ToastUtils {

    companion object {
        /**
         * type has no default, so a call with only context and message resolves to the
         * three-argument overload below, which passes TOAST_NORMAL.
         */
        fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT, type: ToastType) {
            val toast = Toast(context).apply {
                setDuration(duration)
            }

            // Inflated with a null parent because the view is handed to the toast rather than
            // added to a layout.
            val binding = CustomToastBinding.inflate(LayoutInflater.from(context), null, false).apply {
                when (type) {
                    ToastType.TOAST_WARNING -> {
                        this.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_E6FFF9F1))
                        this.ivToastIcon.setImageResource(R.drawable.ic_toast_alert)
                    }
                    ToastType.TOAST_ERROR -> {
                        this.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_E6FFF5F6))
                        this.ivToastIcon.setImageResource(R.drawable.ic_toast_cancel)
                    }
                    ToastType.TOAST_SUCCESS -> {
                        this.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_E6EEFFF0))
                        this.ivToastIcon.setImageResource(R.drawable.ic_toast_success)
                    }
                    else -> {
                        // TOAST_NORMAL reaches this branch, which sets a neutral card colour and
                        // hides the icon through hide().
                        this.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_E6F6F8FF))
                        this.ivToastIcon.hide()
                    }
                }
            }

            binding.tvToastContent.text = message
            // Assigning the view makes the toast show the styled card instead of its default
            // layout.
            toast.view = binding.root
            toast.show()
        }

        fun showSuccessToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
            showToast(context, message, duration, ToastType.TOAST_SUCCESS)
        }

        fun showErrorToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
            showToast(context, message, duration, ToastType.TOAST_ERROR)
        }

        fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
            showToast(context, message, duration, ToastType.TOAST_NORMAL)
        }

    }

}
