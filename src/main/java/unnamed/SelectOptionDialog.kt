package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.jalberex.video.chat.business.mine.editinfo.vo.EditInfoEntity

/** A list of choices to pick one from; the picked entry goes to the callback and the dialog closes. */
class SelectOptionDialog(private val context: Context) {

    companion object {
        /** The plain list style (the only one used). */
        const val TYPE_DEFAULT = 0

        fun defaultType(): Int = TYPE_DEFAULT
    }

    fun showOptions(type: Int, options: List<EditInfoEntity>, onSelect: (EditInfoEntity) -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setItems(options.map { it.name }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                onSelect(options[which])
            }
            .show()
}
