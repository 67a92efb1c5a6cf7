/*
 * Runs the registration steps as a stack of child fragments in one container, in the order set by
 * pageTags: gender, nickname, birthday, head image, interest. initView adds the gender page. Each
 * later call to showNextPage takes the topmost child, finds its tag's position and adds the next
 * page on top, putting every page on the back stack. The nickname and head-image pages are built
 * with the gender read from the gender page still held by the child manager, or 0 if that page is
 * missing.
 */
package com.jalberex.video.chat.business.login.register

import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentRegisterUserinfoContainBinding
import com.videochat.video.R

class RegisterUserInfoContainFragment : BaseSimpleFragment<FragmentRegisterUserinfoContainBinding>() {
    companion object {
        fun newInstance() = RegisterUserInfoContainFragment()
    }

    val genderTag = "gender"
    val nicknameTag = "nikename"
    val birthdayTag = "birthday"
    val uploadHeadTag = "uploadHead"
    val interestTag = "interest"

    /**
     * This order sets the step order, and showNextPage looks up each child's tag in it, so tags
     * given to transactions must match these entries.
     */
    val pageTags = arrayOf(genderTag, nicknameTag, birthdayTag, uploadHeadTag, interestTag)

    private fun createPage(tag: String): BaseRegisterPage<*>? {
        var page: BaseRegisterPage<*>? = null
        when (tag) {
            genderTag -> page = RegisterGenderFragment.newInstance()
            nicknameTag -> {
                // Earlier pages stay added beneath newer ones, so the gender page can still be
                // found here by its tag.
                val genderPage = childFragmentManager.findFragmentByTag(genderTag)
                page = RegisterNameFragment.newInstance().also {
                    it.setGender(if (genderPage != null && genderPage is RegisterGenderFragment) {
                        genderPage.gender
                    } else {
                        0
                    })
                }
            }

            birthdayTag -> page = RegisterBirthdayFragment.newInstance()
            uploadHeadTag -> {
                val genderPage = childFragmentManager.findFragmentByTag(genderTag)
                page = RegisterUploadHeadImgFragment.newInstance().also {
                    it.gender = if (genderPage != null && genderPage is RegisterGenderFragment) {
                        genderPage.gender
                    } else {
                        0
                    }
                }
            }

            interestTag -> page = RegisterInterestFragment.newInstance()
        }

        return page
    }

    override fun initView() {
        // Start with the gender page
        childFragmentManager.beginTransaction()
            .add(R.id.containFlt, createPage(genderTag)!!, genderTag).addToBackStack(null)
            .commit()
    }

    fun showNextPage() {
        // The last fragment in the list is taken as the current page. If there are no children,
        // nothing happens.
        childFragmentManager.fragments.lastOrNull()?.let {
            val tag = it.tag ?: return
            val index = pageTags.indexOf(tag)
            // A tag that is not in the array gives index -1, so the gender page is added again. On
            // the interest page (index 4 of 5), nothing is added.
            if (index < pageTags.size - 1) {
                val key = pageTags[index + 1]
                val fragment = createPage(key) ?: return
                childFragmentManager.beginTransaction().add(R.id.containFlt, fragment, key)
                    .addToBackStack(null).commit()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_register_userinfo_contain

    override fun onEmptyHook() {

    }

}
