/*
 * Inflates its layout when the dialog is first created, puts the message in the title text and
 * closes on a tap of the OK text.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.jalberex.video.chat.databinding.DialogLoginErrorBinding

/** Shows a sign-in error [message] with one button that closes it. */
class ErrorDialog(context: Context, private val message: String) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLoginErrorBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.titleTv.text = message
        // The button only dismisses; nothing else runs.
        binding.okTv.setOnClickListener { dismiss() }
    }
}
