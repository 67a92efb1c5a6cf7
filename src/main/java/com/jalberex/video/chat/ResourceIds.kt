/*
 * Gives view ids second names, grouped in three nested objects, so code can refer to a view by a
 * role while the layout keeps its own id. Each field is set from R.id when its object is first
 * used, and nothing here creates or changes ids. Some names share an id: Id.cancelButton and
 * ViewIds.tvCancel are both R.id.tvCancel, so renaming that id in a layout affects both.
 */
package com.jalberex.video.chat

import com.videochat.video.R

/**
 * View ids under the names the code uses; each is the app's R.id of that view (res/values/ids.xml
 * declares the ones no layout defines).
 */
object ResourceIds {
    /**
     * Role names for dialog views and the customer-service views. The role does not always match
     * the id's name: titleText reads R.id.tvContent and contentText reads R.id.tvDesc, so code
     * that sets the title writes into the view the layout calls tvContent.
     */
    object Id {
        val answerText = R.id.answerText
        val cancelButton = R.id.tvCancel
        val confirmButton = R.id.tvSubmit
        val contentText = R.id.tvDesc
        val customerServiceAvatar = R.id.customerServiceAvatar
        val customerServiceButton = R.id.customerServiceButton
        val customerServiceName = R.id.customerServiceName
        val customerServiceSignature = R.id.customerServiceSignature
        val titleText = R.id.tvContent
    }

    /**
     * Most names here repeat the id's own name. The exceptions are recordLoadingView and
     * recordProgressView, for loadingView and progressView, and viewPager, for view_pager.
     */
    object ViewIds {
        val PB = R.id.PB
        val beautyIcon = R.id.beautyIcon
        val bgView = R.id.bgView
        val bindPhoneButton = R.id.bindPhoneButton
        val btnContributorSend = R.id.btnContributorSend
        val callActionButton = R.id.callActionButton
        val callHintText = R.id.callHintText
        val cameraTexture = R.id.cameraTexture
        val captureFrame = R.id.captureFrame
        val channelDescription = R.id.channelDescription
        val channelIcon = R.id.channelIcon
        val commodityPager = R.id.commodityPager
        val followBtn = R.id.followBtn
        val followText = R.id.followText
        val genderAgeTv = R.id.genderAgeTv
        val googleVipTips = R.id.googleVipTips
        val indicatorLayout = R.id.indicatorLayout
        val itemContainer = R.id.itemContainer
        val itemLayout = R.id.itemLayout
        val ivClose = R.id.ivClose
        val ivCountryFlag = R.id.ivCountryFlag
        val luckyGiftDescriptionText = R.id.luckyGiftDescriptionText
        val mine_photo_frame = R.id.mine_photo_frame
        val onlineStatusView = R.id.onlineStatusView
        val optionsProductText = R.id.optionsProductText
        val optionsRecyclerView = R.id.optionsRecyclerView
        val payTips = R.id.payTips
        val prizeDivideText = R.id.prizeDivideText
        val profileManagerBtn = R.id.profileManagerBtn
        val recordLoadingView = R.id.loadingView
        val recordProgressView = R.id.progressView
        val reportBtn = R.id.reportBtn
        val rvContributor = R.id.rvContributor
        val sdvAvatar = R.id.sdvAvatar
        val successChannelIcon = R.id.successChannelIcon
        val successDiamonds = R.id.successDiamonds
        val successMoney = R.id.successMoney
        val successOrderInfo = R.id.successOrderInfo
        val successStatus = R.id.successStatus
        val successTime = R.id.successTime
        val test_helper_choose_country = R.id.test_helper_choose_country
        val test_helper_confirm = R.id.test_helper_confirm
        val test_helper_current_code = R.id.test_helper_current_code
        val test_helper_current_country = R.id.test_helper_current_country
        val test_helper_current_input = R.id.test_helper_current_input
        val test_helper_env_dev = R.id.test_helper_env_dev
        val test_helper_env_product = R.id.test_helper_env_product
        val test_helper_env_stage = R.id.test_helper_env_stage
        val test_helper_environment_group = R.id.test_helper_environment_group
        val test_helper_title = R.id.test_helper_title
        val titleBar = R.id.titleBar
        val tvCancel = R.id.tvCancel
        val tvContributorSendTip = R.id.tvContributorSendTip
        val tvCountry = R.id.tvCountry
        val tvDeleteMessages = R.id.tvDeleteMessages
        val tvHiddenOption = R.id.tvHiddenOption
        val tvReadAll = R.id.tvReadAll
        val tvReportGg = R.id.tvReportGg
        val tvReportHead = R.id.tvReportHead
        val tvReportSex = R.id.tvReportSex
        val tvReportSq = R.id.tvReportSq
        val tvReportZp = R.id.tvReportZp
        val tvUsername = R.id.tvUsername
        val userLevelView = R.id.userLevelView
        val viewPager = R.id.view_pager
        val vipBadge = R.id.vipBadge
        val webView = R.id.webView
    }

    /**
     * This lower-case object sits beside Id. Kotlin tells them apart by case, so
     * ResourceIds.id.ivAvatar and ResourceIds.Id.titleText resolve through different objects.
     */
    object id {
        val fullHeart = R.id.fullHeart
        val ic_match_like_normal = R.id.ic_match_like_normal
        val ivAvatar = R.id.ivAvatar
        val labelList = R.id.labelList
        val leftEmptyHeart = R.id.leftEmptyHeart
        val leftLottie = R.id.leftLottie
        val leftRedHeart = R.id.leftRedHeart
        val rightEmptyHeart = R.id.rightEmptyHeart
        val rightLottie = R.id.rightLottie
        val rightRedHeart = R.id.rightRedHeart
    }
}
