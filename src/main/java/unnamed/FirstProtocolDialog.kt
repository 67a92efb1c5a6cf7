/*
 * Shows a consent dialog that cannot be cancelled and whose continue button stays disabled until
 * the agreement checkbox is ticked. initView blocks cancelling and builds the bold description,
 * whose two phrases are tinted and clickable. It then resets the checkbox and button to the
 * unchecked state, wires the listeners, and builds the second protocol text, whose phrases are
 * underlined accent-coloured links. Both texts use LinkMovementMethod so their ClickableSpans
 * receive taps, and each span opens a web page through JumpUtils. Pressing continue dismisses the
 * dialog and then calls the optional clickContinue callback.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.common.BaseBindingDialog
import com.jalberex.video.chat.databinding.FragmentFirstProtocolBinding
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R

class FirstProtocolDialog(
    context: Context,
    val clickContinue: (() -> Unit)? = null
) : BaseBindingDialog<FragmentFirstProtocolBinding>(context) {

    private fun setupAgreementText() {
        // Returns quietly when binding is null, so the text is left unset instead of failing.
        val fragmentProtocolBinding = binding ?: return

        fragmentProtocolBinding.tvDescribe.paint.typeface = Typeface.DEFAULT_BOLD
        val userAgreement = context.getString(R.string.user_proto)
        val privacyPolicy = context.getString(R.string.privacy_policy_tip)
        val proDes = context.getString(R.string.privacy_protection_instructions_describe)
        // The format string receives the app name, then the user agreement phrase, then the
        // privacy phrase; the spans below find those phrases by searching this formatted result.
        val text = String.format(proDes, context.getString(com.dorrivo.pay.R.string.app_name), userAgreement, privacyPolicy)
        val spannableString = SpannableString(text)

        val agreementForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF6F6B"))
        // The formatted text must contain each phrase: indexOf returns the first match only, and a
        // missing phrase gives -1, which setSpan rejects as a start index.
        val userAgreementStartIndex = text.indexOf(userAgreement)
        val userAgreementEndIndex = userAgreementStartIndex + userAgreement.length
        val privacyPolicyStartIndex = text.indexOf(privacyPolicy)
        val privacyPolicyEndIndex = privacyPolicyStartIndex + privacyPolicy.length
        spannableString.setSpan(
            agreementForegroundColorSpan,
            userAgreementStartIndex,
            userAgreementEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click span covers exactly the tinted range, and it receives taps only because of the
        // movement method set at the end.
        spannableString.setSpan(
            UserProtocolSpan(),
            userAgreementStartIndex,
            userAgreementEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF6F6B")),
            privacyPolicyStartIndex,
            privacyPolicyEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            PrivacyPolicySpan(),
            privacyPolicyStartIndex,
            privacyPolicyEndIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        fragmentProtocolBinding.tvDescribe.text = spannableString
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans.
        fragmentProtocolBinding.tvDescribe.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onAgreeCheckedChanged(
        fragmentProtocolBinding: FragmentFirstProtocolBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Enabling goes with one background drawable and disabling with the other, matching the
        // initial disabled state set in initView.
        if (isChecked) {
            fragmentProtocolBinding.btnContinue.isEnabled = true
            fragmentProtocolBinding.btnContinue.setBackgroundResource(R.drawable.shape_f42b6d_34)
        } else {
            fragmentProtocolBinding.btnContinue.isEnabled = false
            fragmentProtocolBinding.btnContinue.setBackgroundResource(R.drawable.shape_999999_34)
        }
    }

    private fun onContinueClicked(view: View) {
        // Dismisses before calling clickContinue, so the callback runs with the dialog already
        // closing; a null callback just closes it.
        dismiss()
        clickContinue?.invoke()
    }

    /**
     * Used by both anonymous spans in setupPrivacyText; it replaces the default link colour with
     * colorAccent, resolved from the dialog context, and turns on underlining.
     */
    private fun TextPaint.styleLinkPaint() {
        color = ContextCompat.getColor(context, R.color.colorAccent)
        isUnderlineText = true
    }

    private fun setupPrivacyText() {
        val fragmentProtocolBinding = binding ?: return

        fragmentProtocolBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // The leading newline is part of the searched phrase, so the user agreement span also
        // covers that line break.
        val userAgreementText = "\n${ResourceUtil.getString(this, R.string.user_proto)}"
        val privacyPolicyAgreementText = ResourceUtil.getString(this, R.string.privacy_policy_tip)
        val agreementText = resString(R.string.user_proto_tip, userAgreementText, privacyPolicyAgreementText)
        val spanStrBuilder = SpannableString(agreementText)
        // Unlike UserProtocolSpan, this span calls super.updateDrawState first and then restyles
        // the text with styleLinkPaint.
        val userProtocolClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.openWebPage(EnvironmentUrls.getUserProtocolUrl(), true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.styleLinkPaint()
            }
        }
        val privacyPolicyClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.openWebPage(EnvironmentUrls.getPrivacyPolicyUrl(), true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.styleLinkPaint()
            }
        }
        val userAgreementStart = agreementText.indexOf(userAgreementText)
        val userAgreementEnd = userAgreementStart + userAgreementText.length
        val privacyPolicyStart = agreementText.indexOf(privacyPolicyAgreementText)
        val privacyPolicyEnd = privacyPolicyStart + privacyPolicyAgreementText.length
        spanStrBuilder.setSpan(
            userProtocolClickable,
            userAgreementStart,
            userAgreementEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spanStrBuilder.setSpan(
            privacyPolicyClickable,
            privacyPolicyStart,
            privacyPolicyEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        fragmentProtocolBinding.tvProtocol.text = spanStrBuilder
    }

    override val layoutId: Int
        get() = R.layout.fragment_first_protocol

    override fun initView() {
        // The dialog cannot be dismissed by back press or outside taps, which leaves the continue
        // button to close it.
        setCancelable(false)
        setupAgreementText()

        binding?.let {
            // The checkbox is reset before its listener is attached, so no callback fires here;
            // this is why the disabled look is applied directly below.
            it.cbAgree.isChecked = false
            it.btnContinue.isEnabled = false
            it.btnContinue.setBackgroundResource(R.drawable.shape_999999_34)

            it.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
                onAgreeCheckedChanged(it, buttonView, isChecked)
            }

            it.btnContinue.setOnClickListener { v -> onContinueClicked(v) }
        }

        setupPrivacyText()
    }

    /**
     * Used by setupAgreementText; it keeps ClickableSpan's default draw state and opens the user
     * protocol page on tap.
     */
    class UserProtocolSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            JumpUtils.openWebPage(EnvironmentUrls.getUserProtocolUrl(), true)
        }
    }

    /**
     * Counterpart of UserProtocolSpan for the privacy policy page, also with default link drawing.
     */
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            JumpUtils.openWebPage(EnvironmentUrls.getPrivacyPolicyUrl(), true)
        }
    }
}
