/*
 * Text view that keeps the full lottery number and shows either all of it or only its trailing
 * characters when LotteryTextNumberManager broadcasts a count.
 */
package com.fenrilor.docbao24h.ui.boxutil.lottery

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LotteryTextView : AppCompatTextView, LotteryOnChangeListener {
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * Untruncated source that every onChange cuts from.
     */
    var mFullText=""

    /**
     * Shows the full text even while a digit count is active, until the next broadcast.
     */
    fun setFullText(str: String){
        mFullText=str
        text=str
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only inflated views register, because onFinishInflate runs only after XML inflation;
        // instances built in code never receive counts.
        LotteryTextNumberManager.addListener(this)
    }

    // -1 shows the full number, otherwise only the last digits
    override fun onChange(number: Int) {
        val str =
            if (number == -1) mFullText else
                try {
                // takeLast(2) on "12345" gives "45". A count above the length returns the whole
                // string, and a negative count other than -1 throws and falls back to the full
                // text.
                mFullText.takeLast(number)
            } catch (e: Exception){
                e.printStackTrace()
                mFullText
            }
        text =str
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {

    }
}
