/*
 * Lays out the dialog in code in init: a title, the rating bar, the comment field and a Cancel/OK
 * row aligned to the end. OK runs submit, which builds a protobuf CommentReq, posts it without
 * waiting, thanks the user and closes. Instances come only from create, because the constructor is
 * private.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.belderia.pepper.proto.Comment
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.common.UserConfigs
import com.videochat.video.R

/**
 * The app feedback popup of the main screen: the user gives 1–5 stars and may add a comment; OK
 * sends them as a review (score, content, uid) and thanks the user. Nothing is sent without stars.
 */
class FeedbackDialog private constructor(context: Context) : Dialog(context) {

    private val ratingBar = RatingBar(context).apply {
        numStars = 5
        // Whole-star steps, so the toInt in submit drops nothing.
        stepSize = 1f
    }
    private val contentEdit = EditText(context).apply { setHint(R.string.feedback_hint); minLines = 2 } // the hint wraps to two lines

    init {
        // 20 dp in pixels, e.g. 40 px at density 2.0.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(Button(context).apply {
                setText(R.string.cancel)
                setOnClickListener { dismiss() }
            })
            addView(Button(context).apply {
                setText(R.string.ok)
                setOnClickListener { submit() }
            })
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.feedback_title) })
            // A RatingBar shows numStars only while its width wraps content; a vertical
            // LinearLayout would otherwise give it match_parent width.
            addView(ratingBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(contentEdit)
            addView(buttons)
        })
    }

    private fun submit() {
        val score = ratingBar.rating.toInt()
        // With no stars the dialog stays open and nothing is sent.
        if (score <= 0) return
        val req = Comment.CommentReq.newBuilder()
            .setScore(score)
            .setContent(contentEdit.text?.toString().orEmpty())
            .setUid(UserConfigs.getUid())
            .build()
        // The answer is only logged. The toast and dismiss below run at once, whether or not the
        // post succeeds.
        ApiUtils.postProtobuf(COMMENT_PATH, req.toByteArray(), { response ->
            response.use { PPLog.d(TAG, "comment answered ${it.code()}") }
        })
        ToastCompat.show(context, R.string.thanks_for_your_feedback)
        dismiss()
    }

    companion object {
        private const val TAG = "FeedbackDialog"
        private const val COMMENT_PATH = "review-web/comment"

        fun create(context: Context): FeedbackDialog = FeedbackDialog(context)
    }
}
