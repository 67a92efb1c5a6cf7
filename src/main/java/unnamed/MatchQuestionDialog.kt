/*
 * Builds a full-width list anchored to the bottom in code: a vertical LinearLayout inside a
 * ScrollView, refilled by setQuestions. Tapping a row dismisses the dialog before calling the
 * listener. The listener must therefore be set before a row is tapped, or that pick is lost.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.belderia.pepper.proto.StrategyQaOuterClass

/**
 * The questions the user can ask the matched user, one row each, at the bottom of the screen.
 * Picking one closes the dialog and hands the question to the listener.
 */
class MatchQuestionDialog(context: Context) : Dialog(context) {
    private var listener: ((StrategyQaOuterClass.StrategyQa) -> Unit)? = null
    private val listLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setContentView(ScrollView(context).apply { addView(listLayout) })
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnQuestionSelectedListener(listener: (StrategyQaOuterClass.StrategyQa) -> Unit) {
        this.listener = listener
    }

    fun setQuestions(questions: List<StrategyQaOuterClass.StrategyQa>) {
        // Old rows are removed first, so calling setQuestions again replaces the list instead of
        // adding to it. An empty list leaves the dialog blank.
        listLayout.removeAllViews()
        // Converts 12dp to pixels; for example, a density of 3.0 gives 36 px of padding on every
        // side.
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        questions.forEach { qa ->
            listLayout.addView(TextView(context).apply {
                text = qa.question
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    dismiss()
                    listener?.invoke(qa)
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
