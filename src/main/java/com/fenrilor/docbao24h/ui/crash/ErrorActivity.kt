/*
 * Crash screen for the CustomActivityOnCrash library. It reads the crash config and the stack
 * trace from its launch intent and lets the user copy the stack trace. It then offers either a
 * restart or a close button, depending on the config.
 */
package com.fenrilor.docbao24h.ui.crash

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import cat.ereza.customactivityoncrash.CustomActivityOnCrash

import com.fenrilor.docbao24h.databinding.ActivityErrorBinding
import com.fenrilor.docbao24h.ui.base.BaseActivity
import com.fenrilor.docbao24h.util.setOnSingleClickListener

@SuppressLint("SetTextI18n")
class ErrorActivity : BaseActivity() {
    private lateinit var mBinding: ActivityErrorBinding

    override fun getViewBinding(): ViewBinding {
        // The binding is stored before it is returned because initData reads mBinding, so this
        // must run first.
        mBinding = ActivityErrorBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun configViews() {}

    override fun initData() {
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        val errorInformation = CustomActivityOnCrash.getStackTraceFromIntent(intent)

        // Without a crash config the screen has nothing to act on and closes at once.
        if (config == null) {
            finish()
            return
        }

        mBinding.btnCopyErrorText.setOnSingleClickListener {
            // The stack trace goes to the clipboard as plain text.
            val clipboard = ClipData.newPlainText("url", errorInformation)
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager
            clipboardManager.setPrimaryClip(clipboard)
            Toast.makeText(this, "Đã sao chép thành công", Toast.LENGTH_SHORT).show()
        }

        // Restart needs both the flag and a target activity. Otherwise the same button closes the
        // app, and its label says so.
        if (config.isShowRestartButton && config.restartActivityClass != null) {
            mBinding.tvRestart.text = "Khởi động lại"
            mBinding.btnRestart.setOnSingleClickListener {
                CustomActivityOnCrash.restartApplication(this, config)
            }
        } else {
            mBinding.tvRestart.text = "Đóng ứng dụng"
            mBinding.btnRestart.setOnSingleClickListener {
                CustomActivityOnCrash.closeApplication(this, config)
            }
        }
    }
}
