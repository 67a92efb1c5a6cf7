/*
 * Handles a tap on one report dialog row by closing the owner's dialog, if it exists, and then
 * handing the row's item to the owner's send callback, between click instrumentation enter and
 * exit calls.
 */
package unnamed

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class ItemClickListener(private val owner: ReportDialog, private val item: ReportItem) : View.OnClickListener{
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        owner.dialog?.dismiss()
        owner.onSendListener(item)
        NBSActionInstrumentation.onClickEventExit();
    }
}
