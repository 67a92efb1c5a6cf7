package com.jalberex.video.chat.business.voicechat

import android.content.Context
import android.media.AudioManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentVoiceChatBinding
import com.videochat.video.R
import unnamed.onPermissionsResult
import unnamed.requestVoicePermissions

/**
 * Voice chat: asks for camera, microphone and storage on open (unnamed/VoiceChatPermissions) and
 * starts the chat once they are held.
 */
class VoiceChatFragment : BaseSimpleFragment<FragmentVoiceChatBinding>() {

    /** Set by VoiceChatFragmentMembersInjector. */
    lateinit var viewModel: VoiceChatViewModel

    override fun getLayoutId(): Int = R.layout.fragment_voice_chat

    override fun initView() {
        requestVoicePermissions()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onPermissionsResult(requestCode, grantResults)
    }

    /** Puts the audio into communication mode on the speaker; onDestroyView puts it back. */
    fun startVoiceChat() {
        val audio = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
        audio.isSpeakerphoneOn = true
    }

    override fun onDestroyView() {
        (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.let {
            it.mode = AudioManager.MODE_NORMAL
            it.isSpeakerphoneOn = false
        }
        super.onDestroyView()
    }
}
