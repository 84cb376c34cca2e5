/*
 * Shows the comment list for one article in a screen that is dismissed by swiping from the top,
 * and lets a logged-in user like comments and post new ones. onCreate reads the article and
 * optional preloaded comment data from the intent and finishes if there is no article. It then
 * either renders the preloaded data or fetches it through DataLoader, and both paths end in
 * fillCommentData. Liked comment ids are held in listLiked and written back to SharePref as a
 * string after each successful like toggle. The activity registers with AppTheme and
 * AppLoginManager in onCreate and unregisters in onDestroy; their callbacks update the status bar,
 * the header background and the login prompt.
 */
package com.fenrilor.docbao24h.ui.comment

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.data.CommentData
import com.fenrilor.docbao24h.data.CommentDataCallBack
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.LikeCommentCallBack
import com.fenrilor.docbao24h.data.PostCommentCallBack
import com.fenrilor.docbao24h.databinding.CommentBottomsheteLayoutBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.BaseModle
import com.fenrilor.docbao24h.model.CommentModel
import com.fenrilor.docbao24h.model.OnArticleChangeEvent
import com.fenrilor.docbao24h.model.UserDetail
import com.fenrilor.docbao24h.pref.SharePref
import com.fenrilor.docbao24h.response.CommentResponse
import com.fenrilor.docbao24h.response.PostCommentResponse
import com.fenrilor.docbao24h.ui.login.LoginActivity
import com.fenrilor.docbao24h.util.KeyboardUtils
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager
import com.fenrilor.docbao24h.util.loginmanager.LoginChangedListener
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrPosition
import org.greenrobot.eventbus.EventBus

class CommentBottomSheetActivity : AppCompatActivity(), OnThemeChangeListener, LoginChangedListener {

    private lateinit var binding: CommentBottomsheteLayoutBinding
    /**
     * Comes from the "article" extra; its articleId keys comment loading, posting and tracking.
     */
    var article: Article? = null
    /**
     * Holds either the preloaded "data" extra or the response loaded by loadComment.
     */
    var commentData: CommentData? = null
    var parentCommentAdapter: ParentCommentAdapter? = null
    var id: String = ""
    var isEdit = false
    var listLiked = mutableListOf<Double>()
    /**
     * Count shown in the header. It is set from the loaded total and raised by one locally after
     * each successful post.
     */
    var numComment = 0

    /**
     * Does nothing when the article is null. A failed load or an exception while filling both fall
     * back to fillCommentData(null), which shows a count of 0.
     */
    private fun loadComment(article: Article?) {
        article?.let {
            DataLoader.loadComment(it.articleId, object : CommentDataCallBack {
                override fun loadSuccess(commentResponse: CommentResponse) {
                    try {
                        commentData = commentResponse.data
                        fillCommentData(commentData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        fillCommentData(null)
                    }
                }

                override fun loadFail(string: String) {
                    fillCommentData(null)
                }

            }, false)
        }

    }

    private fun fillCommentData(data: CommentData?) {
        // A null payload or a missing total both give 0.
        numComment = data?.total ?: 0
        loadNumComment(numComment)

        // This is true only when the list exists and is empty. With null data or a null list, null
        // == 0 is false, so the list branch runs and the empty-state avatar stays hidden.
        val noComments = data?.comments?.size == 0
        if (noComments) {

            // The avatar shows the first character of the saved commenter name, so "Lan" gives
            // "L".
            if (SharePref.nameComment.isNotEmpty()) {
                binding.avaNodata.text =
                    SharePref.nameComment.substring(0, 1)
            } else {
                binding.avaNodata.text = "Z"
            }
            binding.avaNodata.visibility = View.VISIBLE
            binding.rcvCommnet.visibility = View.GONE
        } else {
            binding.avaNodata.visibility = View.GONE
            binding.rcvCommnet.visibility = View.VISIBLE
        }
        // The adapter is fed only when a list is present; otherwise it keeps whatever items it
        // already had.
        data?.comments?.let { parentCommentAdapter?.setDataComment(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommentBottomsheteLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Portrait is locked on every API level except exactly Android 8.0 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        AppLoginManager.addListener(this)
        binding.checkLoginView.visibility =
            if (AppLoginManager.isLogged) View.GONE else View.VISIBLE
        binding.checkLoginView.setOnSingleClickListener {
            LoginActivity.start(this)
        }

        AppTheme.addListener(this)
        val config = SlidrConfig.Builder()
            .primaryColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .position(SlidrPosition.TOP)
            .build()
        // Attaches a slide gesture from the top edge that closes the activity.
        Slidr.attach(this, config)

        listLiked = Gson().fromJson(SharePref.liked, ArrayList<Double>().javaClass)

        commentData = intent?.getSerializableExtra("data") as CommentData?
        article = intent?.getSerializableExtra("article") as Article?
        if (article == null) {
            finish()
        }

        article?.let {
            TrackingEventImpl.getInstance().sendEventOpenComment(it.articleId)
        }

        if (!AppLoginManager.isLogged) {
            binding.edtContent.clearFocus()
        }

        // Tapping a comment opens SubCommentBottomSheetActivity, passing both the comment and the
        // article.
        this.parentCommentAdapter = ParentCommentAdapter({ commentModel: CommentModel ->
            val intent = Intent(this, SubCommentBottomSheetActivity::class.java)
            intent.putExtra("data", commentModel)
            intent.putExtra("article", article)
            startActivity(intent)

        }, like = { commentId, pos ->
            DataLoader.likeComment(commentId, object : LikeCommentCallBack {
                override fun loadSuccess(commentResponse: BaseModle) {
                    // Toggle the liked state locally and persist it
                    if (listLiked.contains(commentId.toDouble())) {
                        listLiked.remove(commentId.toDouble())
                        SharePref.liked = listLiked.toString()
                        // The string payload lets the adapter do a partial rebind of the row
                        // instead of a full rebind.
                        parentCommentAdapter?.notifyItemChanged(pos, "unliked")
                    } else {
                        listLiked.add(commentId.toDouble())
                        SharePref.liked = listLiked.toString()
                        parentCommentAdapter?.notifyItemChanged(pos, "liked")
                    }
                }

                override fun loadFail(string: String) {

                }

            })
        })

        // The adapter must already exist here; otherwise fillCommentData would skip handing it the
        // comments.
        if (commentData == null) {
            loadComment(article)
        } else {
            fillCommentData(commentData)
        }
        binding.rcvCommnet.layoutManager =LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
        binding.rcvCommnet.hasFixedSize()

        // A logged-out tap opens login; a logged-in tap focuses the field and raises the keyboard.
        binding.edtContent.setOnClickListener {
            if (!AppLoginManager.isLogged) {
                LoginActivity.start(this)

            } else {
                binding.edtContent.requestFocus()
                binding.edtContent.requestFocusFromTouch()
                binding.edtContent.isFocusable
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.edtContent, 0)

            }
        }
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the send button enabled only while the input has text.
            override fun afterTextChanged(s: Editable?) {
                checkValidate(binding.edtContent.text.toString())
            }

        })
        binding.rcvCommnet.adapter = parentCommentAdapter
        binding.imvSend.setOnClickListener {

            if (AppLoginManager.isLogged) {
                // The button is disabled before the request to block repeat sends. It is
                // re-enabled only once the input holds text again.
                binding.imvSend.isEnabled = false
                postComment()
            } else {
                LoginActivity.checkLoginWithRequestLogin(this)
            }
        }
        binding.txtClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Colors the number plus one character on each side. For example, if the formatted text were
     * "Comments (12)", the index is 10 and the span covers 9 to 13, which is "(12)". The format
     * must place at least one character before and after the number, or the span bounds fall
     * outside the text. indexOf takes the first match.
     */
    fun loadNumComment(num: Int) {
        val comment = String.format(
            getString(R.string.comment_f), num.toString()
        )
        val index = comment.indexOf(num.toString())

        val spannableString = SpannableString(comment)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.gray_8A8A8F)),
            index - 1,
            index + num.toString().length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textView5.text = spannableString
    }

    private fun postComment() {
        // The text is captured, and the field is cleared before the request. From then on the
        // draft lives only in this local until the request succeeds or fails.
        val comment = binding.edtContent.text.toString()
        binding.edtContent.setText("")
        KeyboardUtils.hideKeyboard(this)
        DataLoader.postComment(article?.articleId, comment, object : PostCommentCallBack {
            override fun postSuccess(postCommentResponse: PostCommentResponse) {

                postCommentResponse.data?.comment?.let { parentCommentAdapter?.setComment(it) }
                // apply changes the shared article object in place, and the event carries the
                // server's new total to other listeners.
                EventBus.getDefault()
                    .post(OnArticleChangeEvent(article?.apply {
                        numberComment = postCommentResponse.data?.total ?: 0
                    }))
                binding.edtContent.setText("")
                numComment += 1
                loadNumComment(numComment)
                // The first comment on an empty article swaps the empty-state avatar for the list.
                if (binding.rcvCommnet.visibility == View.GONE) {
                    binding.avaNodata.visibility = View.GONE
                    binding.rcvCommnet.visibility = View.VISIBLE
                }
                TrackingEventImpl.getInstance().sendEventCommentNews(article, comment)
            }

            override fun postFail(string: String) {
                // The draft is restored only if the user has not typed something new since
                // sending.
                if (binding.edtContent.text.isEmpty()) {
                    binding.edtContent.setText(comment)
                    binding.edtContent.setSelection(comment.length)
                }
                checkValidate(binding.edtContent.text.toString())
            }

        }, false)
        // This runs right after the request is issued, while the input is empty, so send stays
        // disabled until the user types or a failure restores the draft.
        checkValidate(binding.edtContent.text.toString())
    }


    fun checkValidate(content: String) {
        binding.imvSend.isEnabled = content.isNotEmpty()
    }


    /**
     * The status bar mode and the header drawable are chosen by the dark flag. The header and send
     * button are passed along to the recursive theme update.
     */
    override fun onThemeChange(isDark: Boolean) {
        if (isDark) StatusBarUtil.setDarkMode(this)
        else StatusBarUtil.setLightMode(this)
        binding.rootComment.recursiveUpdateTheme(
            false, binding.header, binding.imvSend

        )
        if (isDark) {
            binding.header.background =
                ContextCompat.getDrawable(this, R.drawable.bg_bottomsheetcomment_dark)
        } else {
            binding.header.background =
                ContextCompat.getDrawable(this, R.drawable.bg_bottomsheetcomment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listeners added in onCreate so the managers stop calling into this destroyed
        // activity.
        AppTheme.removeListener(this)
        AppLoginManager.removeListener(this)

    }

    override fun onLoginChanged(isLogged: Boolean) {
        // This reads the manager's current state rather than the passed flag.
        binding.checkLoginView.visibility =
            if (AppLoginManager.isLogged) View.GONE else View.VISIBLE

    }

    override fun onLoginError() {
        binding.checkLoginView.visibility = View.VISIBLE
    }

    override fun onUpdateUser(updatedUser: UserDetail?) {

    }

    companion object {
        @JvmStatic
        fun start(context: Context, article: Article, commentData: CommentData? = null) {
            try {
                val intent = Intent(context, CommentBottomSheetActivity::class.java)
                    .putExtra("data", commentData)
                    .putExtra("article", article)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
