/*
 * Shows one comment with its replies in a screen that slides closed from the top, and lets the
 * user like that comment or a reply and post a new reply. onCreate reads the parent comment and
 * article from the intent extras and fills the header. It then asks DataLoader for the replies and
 * hands them to SubCommentAdapter. Liked ids live in listLiked, which is loaded from SharePref and
 * written back after each successful like toggle, so the header and the adapter share one list.
 * Posting a reply updates the reply list and count, and its comment total reaches the article
 * through EventBus. Login and theme listeners are added in onCreate and removed in onDestroy.
 */
package com.fenrilor.docbao24h.ui.comment

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.data.CommentDataCallBack
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.LikeCommentCallBack
import com.fenrilor.docbao24h.data.PostCommentCallBack
import com.fenrilor.docbao24h.databinding.SubCommentBottomsheteLayoutBinding
import com.fenrilor.docbao24h.exts.loadImage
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
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager
import com.fenrilor.docbao24h.util.loginmanager.LoginChangedListener
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrPosition

import org.greenrobot.eventbus.EventBus

/**
 * Reacts to login changes by showing or hiding the login overlay, and to theme changes by
 * restyling the header and status bar.
 */
class SubCommentBottomSheetActivity : AppCompatActivity() , LoginChangedListener,OnThemeChangeListener{
    var article: Article? = null
    private lateinit var binding: SubCommentBottomsheteLayoutBinding
    /**
     * The parent comment whose replies are shown; it comes from the "data" extra and stays null if
     * that extra is missing.
     */
    var commentModel: CommentModel? = null
    /**
     * Reply count shown in the header; the server total sets it, and each successful post adds
     * one.
     */
    var numCm = 0
    var subCommentAdapter: SubCommentAdapter? = null
    /**
     * Ids of comments the user has liked, kept as Double because a raw ArrayList parsed by Gson
     * turns JSON numbers into Double.
     */
    var listLiked: MutableList<Double> = ArrayList<Double>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listeners below are added, because onLoginChanged runs
        // at once and touches binding.checkLoginView.
        binding = SubCommentBottomsheteLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Portrait is locked on every API level except 26 (Android 8.0).
        if(Build.VERSION.SDK_INT!= Build.VERSION_CODES.O){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        AppTheme.addListener(this)
        AppLoginManager.addListener(this)
        onLoginChanged(AppLoginManager.isLogged)
        val json: String = SharePref.liked
        val gson = Gson()
        // The stored text is the list's toString, such as "[3.0, 7.0]", which Gson reads back as a
        // JSON array of numbers.
        listLiked =  gson.fromJson(json, ArrayList<Double>().javaClass)
        val config = SlidrConfig.Builder()
            .primaryColor(resources.getColor(R.color.colorPrimary))
            .position(SlidrPosition.TOP)
            .sensitivity(1f)
            .scrimColor(0)
            .scrimStartAlpha(0.8f)
            .scrimEndAlpha(0f)
            .velocityThreshold(2400f)
            .distanceThreshold(0.25f)
            .edgeSize(0.18f) // The % of the screen that counts as the edge
            .build()
        // Lets the user swipe the screen away from the top edge.
        Slidr.attach(this, config)
        // Both casts are nullable, so a missing extra gives null and the header falls back to
        // empty text.
        commentModel = intent?.getSerializableExtra("data") as CommentModel?
        article = intent?.getSerializableExtra("article") as Article?
        binding.rcvCommnet.layoutManager = LinearLayoutManager(
            baseContext, LinearLayoutManager.VERTICAL, false
        )
        binding.rcvCommnet.hasFixedSize()
        // The click callback gets a reply id and its adapter position. The like state flips
        // locally only after the server call succeeds, and the "liked"/"unliked" payload lets the
        // adapter redraw just that row.
        subCommentAdapter =
            SubCommentAdapter { id, pos ->
                DataLoader.likeComment(id,  object :  LikeCommentCallBack{
                    override fun loadSuccess(commentResponse: BaseModle) {

                            if (listLiked.contains(id.toDouble())){
                                listLiked.remove(id.toDouble())
                                SharePref.liked = listLiked.toString()
                                subCommentAdapter?.notifyItemChanged(pos, "unliked")
                            }else{
                                listLiked.add(id.toDouble())
                                SharePref.liked = listLiked.toString()
                                subCommentAdapter?.notifyItemChanged(pos, "liked")

                            }
                    }

                    override fun loadFail(string: String) {

                    }
                })

            }
        binding.rcvCommnet.adapter = subCommentAdapter


        // The author name comes from the nested user when present, otherwise from userName,
        // otherwise it is empty.
        if (commentModel?.user != null) binding.name.text =
            commentModel?.user?.name else binding.name.text = commentModel?.userName?: ""
        binding.content.text = commentModel?.content
        binding.numberLike?.text = commentModel?.numberLike.toString()
        if (commentModel?.user != null)
            binding.avata.loadImage(commentModel!!.user?.avatarUrl?:"")


        // The parent's count already holds the like when it was liked before this screen opened.
        val likedAtOpen = listLiked.contains(commentModel?.id?.toDouble())
        // Each tap calls the same like endpoint. Whether the tap liked or unliked is decided by
        // listLiked, not by the server response.
        binding.like.setOnClickListener {
            DataLoader.likeComment(commentModel?.id.toString(),  object :  LikeCommentCallBack{
                override fun loadSuccess(commentResponse: BaseModle) {
                    if(listLiked.contains(commentModel?.id?.toDouble())){
                        listLiked.remove(commentModel?.id?.toDouble())
                        SharePref.liked = listLiked.toString()
                        binding.like.setTextColor(resources.getColor(R.color.gray_333333))
                        // Worked example: numberLike 5, liked at open, so the 5 includes this
                        // user. Unliking shows 4 and liking again shows 5. When it was not liked
                        // at open, liking shows 6 and unliking shows 5.
                        binding.numberLike?.text = commentModel?.numberLike?.minus(if (likedAtOpen) 1 else 0).toString()
                        binding.numberLike.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_like_gray), null)

                    }else{
                        commentModel?.id?.toDouble()?.let { listLiked.add(it) }
                        SharePref.liked = listLiked.toString()
                        binding.like.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.numberLike?.text = commentModel?.numberLike?.plus(if (likedAtOpen) 0 else 1).toString()
                        binding.numberLike.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_liked), null)
                    }
                }

                override fun loadFail(string: String) {

                }
            })
        }

        listLiked.toSet()
        // Marks the header as liked when its id is stored. The count is left as it is, because the
        // server figure already includes the like.
        for (key in 0..listLiked.lastIndex){
            if (listLiked[key]==commentModel?.id?.toDouble()){
                binding.like.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.numberLike.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_liked), null)
            }
        }

        // A tap by a logged-out user opens login; otherwise the field takes focus and the keyboard
        // opens.
        binding.edtContent.setOnClickListener {
            if (!AppLoginManager.isLogged) {
                LoginActivity.start(this)
           }else{
                binding.edtContent.isFocusable= true
                binding.edtContent.requestFocus()
                binding.edtContent.requestFocusFromTouch()
               KeyboardUtils.showKeyboard(this)
            }
        }
        binding.checkLoginView.setOnSingleClickListener {
            LoginActivity.checkLoginWithRequestLogin(this)
        }
        // Each edit re-checks the text so the send button is enabled only while there is something
        // to send.
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkValidate(binding.edtContent.text.toString())
            }

        })

        val current = System.currentTimeMillis()
        if (commentModel?.createdDate!=null){
            // Shows the comment's age relative to the current time.
            val commentTime = Util.findDifference(commentModel?.createdDate, current)
            binding.time.text = commentTime
        }
        // Loads the replies by the parent comment's id. With zero replies, the list is hidden.
        DataLoader.loadComment(commentModel?.id?.toString(),  object :  CommentDataCallBack{
            override fun loadSuccess(commentResponse: CommentResponse) {
                if (commentResponse.data?.comments!=null){
                   commentResponse.data?.comments?.let { subCommentAdapter?.setDataCm(it) }
                }

                numCm = commentResponse.data?.total?:0
                loadNumComment(numCm.toString())

                binding.edtContent.setText("")
                if(numCm == 0){
                    commentModel?.userName?.length
                    binding.rcvCommnet.visibility = View.GONE
                } else {
                    binding.rcvCommnet.visibility = View.VISIBLE
                }
            }

            override fun loadFail(string: String) {
                Toast.makeText(baseContext, string, Toast.LENGTH_SHORT).show()
            }
        }, true )



        // Send is disabled before posting so a second tap cannot start another post.
        binding.imvSend.setOnClickListener {
            binding.imvSend.isEnabled = false
            postComment()
        }

        binding.txtClose.setOnClickListener {
          finish()
        }



    }

    /**
     * Formats the reply_f string with the count and greys one character either side of the number.
     * indexOf finds the first place the number's text appears, and the span runs from start-1 to
     * start+num.length+1.
     */
    fun loadNumComment(num: String){
        var subPre = getString(R.string.reply_f)
        var subPAfter = String.format(subPre, num)

        val start = subPAfter.indexOf(num)
        val spannablePAfter = SpannableString(subPAfter)
        spannablePAfter.setSpan(ForegroundColorSpan(resources.getColor(R.color.gray_8A8A8F)), start -1 , start + num.length + 1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textView5.text = spannablePAfter

    }
    private fun postComment() {

        // The text is captured before the field is cleared, so it can be restored if the post
        // fails.
        val body = binding.edtContent.text.toString()
        binding.edtContent.setText("")
        KeyboardUtils.hideKeyboard(this)
        DataLoader.postComment(commentModel?.id.toString(), body, object : PostCommentCallBack{
            override fun postSuccess(postCommentResponse: PostCommentResponse) {
                // The article object itself gets the server's new total before it is broadcast;
                // with no article the event carries null.
                EventBus.getDefault().post(OnArticleChangeEvent(article?.let {
                    it.numberComment = postCommentResponse.data?.total?:0
                    it
                }))
                if (postCommentResponse.data?.comment!=null){
                    // The first reply made on an empty thread has to reveal the list, which
                    // loadComment hid.
                    if (binding.rcvCommnet.visibility == View.GONE){
                        binding.rcvCommnet.visibility = View.VISIBLE
                        binding.edtContent.setText("")
                    }
                    postCommentResponse.data?.comment?.let { subCommentAdapter?.addComment(it) }
                    numCm++
                    loadNumComment(numCm.toString())

                }
            }

            override fun postFail(string: String) {
                // Restores the lost text only when the user has not typed anything new since
                // sending.
                if (binding.edtContent.text.isNullOrEmpty()) binding.edtContent.setText(body)
                Toast.makeText(baseContext, string, Toast.LENGTH_SHORT).show()
            }

        }, true)
        binding.imvSend.isEnabled = true

    }
    private fun checkValidate(content: String) {

        // Only an empty string disables send; whitespace counts as content.
        binding.imvSend.isEnabled = !(content.length <= 0)



    }
    /**
     * The overlay covers the input while logged out, and clearing focus stops typing behind it.
     * Errors from the views are caught and printed.
     */
    override fun onLoginChanged(isLogged: Boolean) {
        if (isLogged)
            binding.checkLoginView.hide()
        else
            try {
                binding.checkLoginView.show()
                binding.edtContent.clearFocus()
            }catch (e: Exception){
                e.printStackTrace()
            }

    }

    override fun onLoginError() {

    }

    override fun onUpdateUser(updatedUser: UserDetail?) {

    }

    /**
     * Removes the listeners added in onCreate so the managers no longer call back into this
     * finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLoginManager.removeListener(this)
        AppTheme.removeListener(this)
    }

    override fun onThemeChange(isDark: Boolean) {
        if (isDark)
            StatusBarUtil.setDarkMode(this)
        else StatusBarUtil.setLightMode(this)
        ThemeManager.updateImageViewTint(binding.txtClose)

       // Restyles the whole layout, passing the header and send button to recursiveUpdateTheme;
       // the header background is then set for the current theme.
       binding.rootSubComment.recursiveUpdateTheme(false,binding.header, binding.imvSend)
        if (isDark)
            binding.header.background = ContextCompat.getDrawable(this, R.drawable.bg_bottomsheetcomment_dark)
        else
            binding.header.background = ContextCompat.getDrawable(this, R.drawable.bg_bottomsheetcomment)
    }


}
