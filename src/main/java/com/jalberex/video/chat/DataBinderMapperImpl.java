/*
 * Builds Android data binding objects for this module's layouts and answers the reverse lookups
 * the data binding library asks for. getDataBinder turns a layout resource id into an internal id
 * from 1 to 373 through layoutIdLookup, throws if the view has no tag, and passes the id to one of
 * eight helpers, each covering a block of 50 ids. Each helper compares the view's tag with the
 * exact string "layout/<name>_0" for its case and builds that layout's binding class, throwing
 * IllegalArgumentException when the tag does not match. getLayoutId maps a tag string back to a
 * resource id through LayoutIdMap, and convertBrIdToString reads names from VariableNameMap. All
 * three tables are filled once, in static initializers, before any lookup can run.
 */
package com.jalberex.video.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.databinding.ActivityPasswordResetBindingImpl;
import com.jalberex.video.chat.databinding.ActivityUserPassLoginBindingImpl;
import com.jalberex.video.chat.databinding.BackpackListItemBindingImpl;
import com.jalberex.video.chat.databinding.BackpackReceiveListItemBindingImpl;
import com.jalberex.video.chat.databinding.BaseDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.CarShowLayoutBindingImpl;
import com.jalberex.video.chat.databinding.CommonLayoutOnlineStatusBindingImpl;
import com.jalberex.video.chat.databinding.CommonLayoutSmallOnlineStatusBindingImpl;
import com.jalberex.video.chat.databinding.CommonRecyclerviewLayoutBindingImpl;
import com.jalberex.video.chat.databinding.CommonToolbarLayoutBindingImpl;
import com.jalberex.video.chat.databinding.CustomInfoContentsBindingImpl;
import com.jalberex.video.chat.databinding.DialogChatPageSayHiBindingImpl;
import com.jalberex.video.chat.databinding.DialogCommonCenterBindingImpl;
import com.jalberex.video.chat.databinding.DialogCommonLiveOverBindingImpl;
import com.jalberex.video.chat.databinding.DialogCommonNormalBindingImpl;
import com.jalberex.video.chat.databinding.DialogCommonRedEnvelopReminderBindingImpl;
import com.jalberex.video.chat.databinding.DialogDiamondOrVipBindingImpl;
import com.jalberex.video.chat.databinding.DialogDiscountDiamondBindingImpl;
import com.jalberex.video.chat.databinding.DialogFemaleGuideBindingImpl;
import com.jalberex.video.chat.databinding.DialogGameMoreBindingImpl;
import com.jalberex.video.chat.databinding.DialogGetTicketBindingImpl;
import com.jalberex.video.chat.databinding.DialogGetTicketDesBindingImpl;
import com.jalberex.video.chat.databinding.DialogGiftSelectNumberBindingImpl;
import com.jalberex.video.chat.databinding.DialogGuideLiveBindingImpl;
import com.jalberex.video.chat.databinding.DialogInviteCompleteUserinfoBindingImpl;
import com.jalberex.video.chat.databinding.DialogLiveInnerRankingBindingImpl;
import com.jalberex.video.chat.databinding.DialogLogUploadBindingImpl;
import com.jalberex.video.chat.databinding.DialogLoginErrorBindingImpl;
import com.jalberex.video.chat.databinding.DialogMatchRuleBindingImpl;
import com.jalberex.video.chat.databinding.DialogPermissionLayoutBindingImpl;
import com.jalberex.video.chat.databinding.DialogRegisterProtocolLayoutBindingImpl;
import com.jalberex.video.chat.databinding.DialogReportBindingImpl;
import com.jalberex.video.chat.databinding.DialogReportItemBindingImpl;
import com.jalberex.video.chat.databinding.DialogSelectBindingImpl;
import com.jalberex.video.chat.databinding.DialogSelectInterestBindingImpl;
import com.jalberex.video.chat.databinding.DialogSelectInterestItemBindingImpl;
import com.jalberex.video.chat.databinding.DialogSelectTitleBindingImpl;
import com.jalberex.video.chat.databinding.DialogTimerBindingImpl;
import com.jalberex.video.chat.databinding.DialogTurnOnMessageNotificationBindingImpl;
import com.jalberex.video.chat.databinding.DialogUpdateLayoutBindingImpl;
import com.jalberex.video.chat.databinding.DialogUploadAvatarBindingImpl;
import com.jalberex.video.chat.databinding.DialogVideoCommentEditBindingImpl;
import com.jalberex.video.chat.databinding.FlagItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAboutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAddPhraseDialogBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumEditBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumEditItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumEditPlayItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumPreviewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAlbumPreviewItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAutoMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentAvatarContentBindingImpl;
import com.jalberex.video.chat.databinding.FragmentBackpackBindingImpl;
import com.jalberex.video.chat.databinding.FragmentBackpackReceiveBindingImpl;
import com.jalberex.video.chat.databinding.FragmentBindPhoneBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCameraBindingImpl;
import com.jalberex.video.chat.databinding.FragmentChangeEnvironmentLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentChatPageBindingImpl;
import com.jalberex.video.chat.databinding.FragmentChatPageMoreInfoLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCheckstandLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCheckstandNewLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentChildRecommendBindingImpl;
import com.jalberex.video.chat.databinding.FragmentChlidRankingBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCommentsDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCommentsGuideDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCommonGiftBindingImpl;
import com.jalberex.video.chat.databinding.FragmentContributorBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCoverselectBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCropBindingImpl;
import com.jalberex.video.chat.databinding.FragmentCustomerServiceBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDateBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDateDetailBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDateDetailItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDiamondCenterBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDiamondDialogBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDiamondPopupDialogBindingImpl;
import com.jalberex.video.chat.databinding.FragmentDiscoverBindingImpl;
import com.jalberex.video.chat.databinding.FragmentEditAutographBindingImpl;
import com.jalberex.video.chat.databinding.FragmentEditInfoBindingImpl;
import com.jalberex.video.chat.databinding.FragmentEditInterestBindingImpl;
import com.jalberex.video.chat.databinding.FragmentEditNameBindingImpl;
import com.jalberex.video.chat.databinding.FragmentEmptyBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFeedBackLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFirstProtocolBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFollowBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFollowDetailBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFollowItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFollowListBindingImpl;
import com.jalberex.video.chat.databinding.FragmentFriendBindingImpl;
import com.jalberex.video.chat.databinding.FragmentGameMoreDialogBindingImpl;
import com.jalberex.video.chat.databinding.FragmentGameNewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentGetGiftLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentGetVideoGiftLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentGiftBindingImpl;
import com.jalberex.video.chat.databinding.FragmentHotListBindingImpl;
import com.jalberex.video.chat.databinding.FragmentHourRankBindingImpl;
import com.jalberex.video.chat.databinding.FragmentInnerAlbumBindingImpl;
import com.jalberex.video.chat.databinding.FragmentInnerMatchRecordBindingImpl;
import com.jalberex.video.chat.databinding.FragmentInnerShowLiveBindingImpl;
import com.jalberex.video.chat.databinding.FragmentInterestTagBindingImpl;
import com.jalberex.video.chat.databinding.FragmentKnapsackBindingImpl;
import com.jalberex.video.chat.databinding.FragmentKnapsackCallBindingImpl;
import com.jalberex.video.chat.databinding.FragmentKnapsackGiftBindingImpl;
import com.jalberex.video.chat.databinding.FragmentKnapsackPictureFrameBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveChatBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveEndBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveGiftBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveNoticeBoardBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLiveOverFragmentBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLoverBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLoverItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLoverRecordBindingImpl;
import com.jalberex.video.chat.databinding.FragmentLoverRecordItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMainBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMallBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMallCarBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMallPictureFrameBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMatchGameBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMatchMainBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMatchRecordBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMatchingBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMemberCenterTwoBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMessageBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMessageEditDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMessageGiftLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMessageManagerBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMessageReadAllDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMineNewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentMultiChatBindingImpl;
import com.jalberex.video.chat.databinding.FragmentNoticeBindingImpl;
import com.jalberex.video.chat.databinding.FragmentNoticeItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPayStatusBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPerfectDialogItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPerfectDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPhoneRegisterLoginBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPhonecallBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPhotoPreviewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPhraseLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPreviewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPrincessUploadVideoBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPrivacySettingUnregisterBindingImpl;
import com.jalberex.video.chat.databinding.FragmentProfileHeadBindingImpl;
import com.jalberex.video.chat.databinding.FragmentProfileInformationBindingImpl;
import com.jalberex.video.chat.databinding.FragmentProfileMdBindingImpl;
import com.jalberex.video.chat.databinding.FragmentProfileShowBindingImpl;
import com.jalberex.video.chat.databinding.FragmentPropsMallBindingImpl;
import com.jalberex.video.chat.databinding.FragmentQaMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRankingBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRankingDetailBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRechargeDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRechargeListBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendAndSameCityBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendBannerBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendListBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendMoreCountryBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecommendSelectCountryBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecordBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecordPublishBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRecordRewardBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterBirthdayBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterCheckPermissionBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterChooseInterestBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterGenderBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterNameBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterSuccessBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterUploadHeadImgBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterUserInfoBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRegisterUserinfoContainBindingImpl;
import com.jalberex.video.chat.databinding.FragmentReportDialogLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentReportLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentRobOrderBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSameCityBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSameCityItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSelectCountryBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSelectCountryGuideBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSelectLoginRegisterBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSelectManInfoBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSelectPhoneCountryBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSettingBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSettingPrivacyBindingImpl;
import com.jalberex.video.chat.databinding.FragmentShowListBindingImpl;
import com.jalberex.video.chat.databinding.FragmentShowLiveBindingImpl;
import com.jalberex.video.chat.databinding.FragmentSplashBindingImpl;
import com.jalberex.video.chat.databinding.FragmentUserLocationLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVideoPublishBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVideoRedEnvelopeLayoutBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVideoclipBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVipDialogBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVisitorBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVisitorItemBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVoiceChatBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVoicePreviewBindingImpl;
import com.jalberex.video.chat.databinding.FragmentVoiceRecordBindingImpl;
import com.jalberex.video.chat.databinding.FragmentWebviewBindingImpl;
import com.jalberex.video.chat.databinding.GiftShowLayoutBindingImpl;
import com.jalberex.video.chat.databinding.GiftWheatbitItemBindingImpl;
import com.jalberex.video.chat.databinding.ItemAlbumAddBindingImpl;
import com.jalberex.video.chat.databinding.ItemAlbumBindingImpl;
import com.jalberex.video.chat.databinding.ItemAutoMessageImgBindingImpl;
import com.jalberex.video.chat.databinding.ItemAutoMessageQaBindingImpl;
import com.jalberex.video.chat.databinding.ItemAutoMessageQaLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemAutoMessageTextBindingImpl;
import com.jalberex.video.chat.databinding.ItemAutoMessageVoiceBindingImpl;
import com.jalberex.video.chat.databinding.ItemCarTitleBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatCallMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatIncomingLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveGiftMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveImgMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveSysGroupMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveSysGroupTextMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveTextMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveVideoGiftMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveVideoMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatReceiveVoiceMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatRedPacketTipLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendGiftMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendImgMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendTextMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendVideoGiftMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendVideoMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSendVoiceMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSystemEmptyMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatSystemMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemChatUserBigMsgBindingImpl;
import com.jalberex.video.chat.databinding.ItemCompleteInformationLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemContributorBindingImpl;
import com.jalberex.video.chat.databinding.ItemDateMoreBindingImpl;
import com.jalberex.video.chat.databinding.ItemDiamondDialogListLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemDiamondSpecialBindingImpl;
import com.jalberex.video.chat.databinding.ItemDiscoverCardBindingImpl;
import com.jalberex.video.chat.databinding.ItemDiscoverCountryBindingImpl;
import com.jalberex.video.chat.databinding.ItemEmptyBindingImpl;
import com.jalberex.video.chat.databinding.ItemFollowListBindingImpl;
import com.jalberex.video.chat.databinding.ItemFooterBindingImpl;
import com.jalberex.video.chat.databinding.ItemFriendHeaderLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameBannerBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameBannerPicBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameDetailBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameRecentBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameRecentItemBindingImpl;
import com.jalberex.video.chat.databinding.ItemGameTitleBindingImpl;
import com.jalberex.video.chat.databinding.ItemGiftNumberSelectBindingImpl;
import com.jalberex.video.chat.databinding.ItemGiftViewBindingImpl;
import com.jalberex.video.chat.databinding.ItemGuildBarBindingImpl;
import com.jalberex.video.chat.databinding.ItemHeaderBindingImpl;
import com.jalberex.video.chat.databinding.ItemHighFooter60BindingImpl;
import com.jalberex.video.chat.databinding.ItemHighFooter60NoBindingImpl;
import com.jalberex.video.chat.databinding.ItemHotBannerBindingImpl;
import com.jalberex.video.chat.databinding.ItemHotListBindingImpl;
import com.jalberex.video.chat.databinding.ItemInterestLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemInterestTagLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveBackpackGiftBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveChatBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveGiftBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveNormalChatRoomBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveRoomChatNoticeBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveSpeedyGiftBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveVipChatRoomBindingImpl;
import com.jalberex.video.chat.databinding.ItemLiveVipTextChatRoomBindingImpl;
import com.jalberex.video.chat.databinding.ItemLoverBindingImpl;
import com.jalberex.video.chat.databinding.ItemMatchRecordListBindingImpl;
import com.jalberex.video.chat.databinding.ItemMemberCenterVipLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemMessageGiftBackpackLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemMessageGiftLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemMessageListLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemMessageNotificationLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemMessageTagsBindingImpl;
import com.jalberex.video.chat.databinding.ItemMinePageFunctionBindingImpl;
import com.jalberex.video.chat.databinding.ItemMoreCityBindingImpl;
import com.jalberex.video.chat.databinding.ItemMultiVoiceLiveRoomFollowListBindingImpl;
import com.jalberex.video.chat.databinding.ItemMultiVoiceLiveRoomListBindingImpl;
import com.jalberex.video.chat.databinding.ItemMultiVoiceMicBindingImpl;
import com.jalberex.video.chat.databinding.ItemMultiVoiceSelectLabelBindingImpl;
import com.jalberex.video.chat.databinding.ItemOnlyButtonBindingImpl;
import com.jalberex.video.chat.databinding.ItemPayDiamondLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemPayTypeLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemPayTypeSubLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemPhotoListEmptyBindingImpl;
import com.jalberex.video.chat.databinding.ItemPhraseListLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfileInformationLableBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfileInterestBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfileLableBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfilePhotoBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfilePhotoFootBindingImpl;
import com.jalberex.video.chat.databinding.ItemProfileShowBindingImpl;
import com.jalberex.video.chat.databinding.ItemQaMessageLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemRankingBindingImpl;
import com.jalberex.video.chat.databinding.ItemRankingFooterBindingImpl;
import com.jalberex.video.chat.databinding.ItemRankingVocieLiveFooterBindingImpl;
import com.jalberex.video.chat.databinding.ItemReceiveHelloBindingImpl;
import com.jalberex.video.chat.databinding.ItemRechargeLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemRecommendV2BindingImpl;
import com.jalberex.video.chat.databinding.ItemReportTypeLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemSelectCountryBindingImpl;
import com.jalberex.video.chat.databinding.ItemSendHelloBindingImpl;
import com.jalberex.video.chat.databinding.ItemShowListBindingImpl;
import com.jalberex.video.chat.databinding.ItemShowVideoBindingImpl;
import com.jalberex.video.chat.databinding.ItemStateEndPhotoListBindingImpl;
import com.jalberex.video.chat.databinding.ItemVideoChatGiftMessageBindingImpl;
import com.jalberex.video.chat.databinding.ItemVideoChatSystemMessageBindingImpl;
import com.jalberex.video.chat.databinding.ItemVideoChatTextMessageBindingImpl;
import com.jalberex.video.chat.databinding.ItemVideoEnvelopeGiftBindingImpl;
import com.jalberex.video.chat.databinding.ItemVipDialogListLayoutBindingImpl;
import com.jalberex.video.chat.databinding.ItemVipIntroductionBindingImpl;
import com.jalberex.video.chat.databinding.ItemVoiceDemoBindingImpl;
import com.jalberex.video.chat.databinding.ItemVoiceGiftBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchCallBBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchCallBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchHiBBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchHiBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchIconItemBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchQuestionBBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchQuestionBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchRobotTextBBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchRobotTextBindingImpl;
import com.jalberex.video.chat.databinding.JalberexMatchUserTextBindingImpl;
import com.jalberex.video.chat.databinding.LayoutDatePickerBindingImpl;
import com.jalberex.video.chat.databinding.LayoutDiamondBalanceBindingImpl;
import com.jalberex.video.chat.databinding.LayoutDiamondBalanceOldBindingImpl;
import com.jalberex.video.chat.databinding.LayoutDiscoverGuideBindingImpl;
import com.jalberex.video.chat.databinding.LayoutDiscoverSelectorCountryBindingImpl;
import com.jalberex.video.chat.databinding.LayoutGiftBottomChatBindingImpl;
import com.jalberex.video.chat.databinding.LayoutGiftDialogBottomBarLiveBindingImpl;
import com.jalberex.video.chat.databinding.LayoutGiftMutliPlayBindingImpl;
import com.jalberex.video.chat.databinding.LayoutGiftPanelBindingImpl;
import com.jalberex.video.chat.databinding.LayoutGuideMatchMuteBindingImpl;
import com.jalberex.video.chat.databinding.LayoutLikeStatusAnimBindingImpl;
import com.jalberex.video.chat.databinding.LayoutListEmptyBindingImpl;
import com.jalberex.video.chat.databinding.LayoutLivePhoneBindingImpl;
import com.jalberex.video.chat.databinding.LayoutLiveRoomRankbarBindingImpl;
import com.jalberex.video.chat.databinding.LayoutLiveStatusBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchPlayABindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchPlayBBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchPriceBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchStateEndBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchVipPriceBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMatchingHeadBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMultiNofaceBlurBindingImpl;
import com.jalberex.video.chat.databinding.LayoutMultiSendGiftButtonBindingImpl;
import com.jalberex.video.chat.databinding.LayoutPersonListEmptyBindingImpl;
import com.jalberex.video.chat.databinding.LayoutPkUserBindingImpl;
import com.jalberex.video.chat.databinding.LayoutPreMatchBindingImpl;
import com.jalberex.video.chat.databinding.LayoutProfileImgItemBindingImpl;
import com.jalberex.video.chat.databinding.LayoutProfilePhotoAlbumBindingImpl;
import com.jalberex.video.chat.databinding.LayoutProfileShowHeaderBindingImpl;
import com.jalberex.video.chat.databinding.LayoutRegisterBottomBarBindingImpl;
import com.jalberex.video.chat.databinding.LayoutRegisterPermissionBindingImpl;
import com.jalberex.video.chat.databinding.LayoutRegisterTitleBindingImpl;
import com.jalberex.video.chat.databinding.LayoutSettingItemBindingImpl;
import com.jalberex.video.chat.databinding.LayoutVipDescBindingImpl;
import com.jalberex.video.chat.databinding.LayoutVipDescUseLogicBindingImpl;
import com.jalberex.video.chat.databinding.LiveVideoLayoutBindingImpl;
import com.jalberex.video.chat.databinding.MainPromptDialogBindingImpl;
import com.jalberex.video.chat.databinding.MallCarGridItemBindingImpl;
import com.jalberex.video.chat.databinding.MallCarItemBindingImpl;
import com.jalberex.video.chat.databinding.MallPicGridItemBindingImpl;
import com.jalberex.video.chat.databinding.MallPicItemBindingImpl;
import com.jalberex.video.chat.databinding.MatchHistoryFragmentBindingImpl;
import com.jalberex.video.chat.databinding.MatchHistoryTopItemBindingImpl;
import com.jalberex.video.chat.databinding.MatchHistoryUserBindingImpl;
import com.jalberex.video.chat.databinding.PopPaymentBankListBindingImpl;
import com.jalberex.video.chat.databinding.RatingLabelBindingImpl;
import com.jalberex.video.chat.databinding.RecommendOtherCountryTitleItemBindingImpl;
import com.jalberex.video.chat.databinding.RecommendSelectCountryItemBindingImpl;
import com.jalberex.video.chat.databinding.WindowBeautifyConfigBindingImpl;
import com.jalberex.video.chat.databinding.WindowPhonecallRatingBindingImpl;
import com.jalberex.video.chat.databinding.XpopCarLayoutBindingImpl;
import com.jalberex.video.chat.databinding.XpopUserLevelHintBindingImpl;
import com.videochat.video.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ErrorMessages;
import unnamed.LayoutMapFiller;

// Holds the layout id constants and the lookup table that maps those ids for the data binder.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds 27, the internal id layoutIdLookup gives dialog_diamond_or_vip; (27 - 1) / 50 = 0 sends
   * it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_27 = 27;

  /**
   * Holds 79, the internal id of fragment_contributor; (79 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_79 = 79;

  /**
   * Holds 131, the internal id of fragment_match_game; (131 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_131 = 131;

  /**
   * Holds 183, the internal id of fragment_register_userinfo_contain; (183 - 1) / 50 = 3 sends it
   * to createBinding.
   */
  private static final int LAYOUT_ID_183 = 183;

  /**
   * Holds 235, the internal id of item_chat_send_video_message_layout; (235 - 1) / 50 = 4 sends it
   * to createBinding2.
   */
  private static final int LAYOUT_ID_235 = 235;

  /**
   * Holds 287, the internal id of item_multi_voice_mic; (287 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_287 = 287;

  /**
   * Holds 339, the internal id of layout_match_price; (339 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_339 = 339;

  /**
   * Holds 28, the internal id of dialog_discount_diamond; (28 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_28 = 28;

  /**
   * Holds 80, the internal id of fragment_coverselect; (80 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_80 = 80;

  /**
   * Holds 132, the internal id of fragment_match_main; (132 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_132 = 132;

  /**
   * Holds 184, the internal id of fragment_report_dialog_layout; (184 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_184 = 184;

  /**
   * Holds 236, the internal id of item_chat_send_voice_message_layout; (236 - 1) / 50 = 4 sends it
   * to createBinding2.
   */
  private static final int LAYOUT_ID_236 = 236;

  /**
   * Holds 288, the internal id of item_multi_voice_select_label; (288 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_288 = 288;

  /**
   * Holds 340, the internal id of layout_match_state_end; (340 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_340 = 340;

  /**
   * Holds 29, the internal id of dialog_female_guide; (29 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_29 = 29;

  /**
   * Holds 81, the internal id of fragment_crop; (81 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_81 = 81;

  /**
   * Holds 133, the internal id of fragment_match_record; (133 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_133 = 133;

  /**
   * Holds 185, the internal id of fragment_report_layout; (185 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_185 = 185;

  /**
   * Holds 237, the internal id of item_chat_system_empty_message_layout; (237 - 1) / 50 = 4 sends
   * it to createBinding2.
   */
  private static final int LAYOUT_ID_237 = 237;

  /**
   * Holds 289, the internal id of item_only_button; (289 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_289 = 289;

  /**
   * Holds 341, the internal id of layout_match_vip_price; (341 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_341 = 341;

  /**
   * Holds 30, the internal id of dialog_game_more; (30 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_30 = 30;

  /**
   * Holds 82, the internal id of fragment_customer_service; (82 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_82 = 82;

  /**
   * Holds 134, the internal id of fragment_matching; (134 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_134 = 134;

  /**
   * Holds 186, the internal id of fragment_rob_order; (186 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_186 = 186;

  /**
   * Holds 238, the internal id of item_chat_system_message_layout; (238 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_238 = 238;

  /**
   * Holds 290, the internal id of item_pay_diamond_layout; (290 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_290 = 290;

  /**
   * Holds 342, the internal id of layout_matching_head; (342 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_342 = 342;

  /**
   * Holds 31, the internal id of dialog_get_ticket; (31 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_31 = 31;

  /**
   * Holds 83, the internal id of fragment_date; (83 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_83 = 83;

  /**
   * Holds 135, the internal id of fragment_member_center_two; (135 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_135 = 135;

  /**
   * Holds 187, the internal id of fragment_same_city; (187 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_187 = 187;

  /**
   * Holds 239, the internal id of item_chat_user_big_msg; (239 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_239 = 239;

  /**
   * Holds 291, the internal id of item_pay_type_layout; (291 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_291 = 291;

  /**
   * Holds 343, the internal id of layout_multi_noface_blur; (343 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_343 = 343;

  /**
   * Holds 32, the internal id of dialog_get_ticket_des; (32 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_32 = 32;

  /**
   * Holds 84, the internal id of fragment_date_detail; (84 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_84 = 84;

  /**
   * Holds 136, the internal id of fragment_message; (136 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_136 = 136;

  /**
   * Holds 188, the internal id of fragment_same_city_item; (188 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_188 = 188;

  /**
   * Holds 240, the internal id of item_complete_information_layout; (240 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_240 = 240;

  /**
   * Holds 292, the internal id of item_pay_type_sub_layout; (292 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_292 = 292;

  /**
   * Holds 344, the internal id of layout_multi_send_gift_button; (344 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_344 = 344;

  /**
   * Holds 33, the internal id of dialog_gift_select_number; (33 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_33 = 33;

  /**
   * Holds 85, the internal id of fragment_date_detail_item; (85 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_85 = 85;

  /**
   * Holds 137, the internal id of fragment_message_edit_dialog_layout; (137 - 1) / 50 = 2 sends it
   * to createBindingGroup3.
   */
  private static final int LAYOUT_ID_137 = 137;

  /**
   * Holds 189, the internal id of fragment_select_country; (189 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_189 = 189;

  /**
   * Holds 241, the internal id of item_contributor; (241 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_241 = 241;

  /**
   * Holds 293, the internal id of item_photo_list_empty; (293 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_293 = 293;

  /**
   * Holds 345, the internal id of layout_person_list_empty; (345 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_345 = 345;

  /**
   * Holds 34, the internal id of dialog_guide_live; (34 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_34 = 34;

  /**
   * Holds 86, the internal id of fragment_diamond_center; (86 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_86 = 86;

  /**
   * Holds 138, the internal id of fragment_message_gift_layout; (138 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_138 = 138;

  /**
   * Holds 190, the internal id of fragment_select_country_guide; (190 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_190 = 190;

  /**
   * Holds 242, the internal id of item_date_more; (242 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_242 = 242;

  /**
   * Holds 294, the internal id of item_phrase_list_layout; (294 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_294 = 294;

  /**
   * Holds 346, the internal id of layout_pk_user; (346 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_346 = 346;

  /**
   * Holds 35, the internal id of dialog_invite_complete_userinfo; (35 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_35 = 35;

  /**
   * Holds 87, the internal id of fragment_diamond_dialog; (87 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_87 = 87;

  /**
   * Holds 139, the internal id of fragment_message_manager; (139 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_139 = 139;

  /**
   * Holds 191, the internal id of fragment_select_login_register; (191 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_191 = 191;

  /**
   * Holds 243, the internal id of item_diamond_dialog_list_layout; (243 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_243 = 243;

  /**
   * Holds 295, the internal id of item_profile_information_lable; (295 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_295 = 295;

  /**
   * Holds 347, the internal id of layout_pre_match; (347 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_347 = 347;

  /**
   * Holds 36, the internal id of dialog_live_inner_ranking; (36 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_36 = 36;

  /**
   * Holds 88, the internal id of fragment_diamond_popup_dialog; (88 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_88 = 88;

  /**
   * Holds 140, the internal id of fragment_message_read_all_dialog_layout; (140 - 1) / 50 = 2
   * sends it to createBindingGroup3.
   */
  private static final int LAYOUT_ID_140 = 140;

  /**
   * Holds 192, the internal id of fragment_select_man_info; (192 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_192 = 192;

  /**
   * Holds 244, the internal id of item_diamond_special; (244 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_244 = 244;

  /**
   * Holds 296, the internal id of item_profile_interest; (296 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_296 = 296;

  /**
   * Holds 348, the internal id of layout_profile_img_item; (348 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_348 = 348;

  /**
   * Holds 37, the internal id of dialog_log_upload; (37 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_37 = 37;

  /**
   * Holds 89, the internal id of fragment_discover; (89 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_89 = 89;

  /**
   * Holds 141, the internal id of fragment_mine_new; (141 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_141 = 141;

  /**
   * Holds 193, the internal id of fragment_select_phone_country; (193 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_193 = 193;

  /**
   * Holds 245, the internal id of item_discover_card; (245 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_245 = 245;

  /**
   * Holds 297, the internal id of item_profile_lable; (297 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_297 = 297;

  /**
   * Holds 349, the internal id of layout_profile_photo_album; (349 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_349 = 349;

  /**
   * Holds 38, the internal id of dialog_login_error; (38 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_38 = 38;

  /**
   * Holds 90, the internal id of fragment_edit_autograph; (90 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_90 = 90;

  /**
   * Holds 142, the internal id of fragment_multi_chat; (142 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_142 = 142;

  /**
   * Holds 194, the internal id of fragment_setting; (194 - 1) / 50 = 3 sends it to createBinding.
   */
  private static final int LAYOUT_ID_194 = 194;

  /**
   * Holds 246, the internal id of item_discover_country; (246 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_246 = 246;

  /**
   * Holds 298, the internal id of item_profile_photo; (298 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_298 = 298;

  /**
   * Holds 350, the internal id of layout_profile_show_header; (350 - 1) / 50 = 6 sends it to
   * createBindingForLayout2, as the last id of that block.
   */
  private static final int LAYOUT_ID_350 = 350;

  /**
   * Holds 39, the internal id of dialog_match_rule; (39 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_39 = 39;

  /**
   * Holds 91, the internal id of fragment_edit_info; (91 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_91 = 91;

  /**
   * Holds 143, the internal id layoutIdLookup gives fragment_multi_room_list; (143 - 1) / 50 = 2
   * sends it to createBindingGroup3.
   */
  private static final int LAYOUT_ID_143 = 143;

  /**
   * Holds 195, the internal id of fragment_setting_privacy; (195 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_195 = 195;

  /**
   * Holds 247, the internal id of item_empty; (247 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_247 = 247;

  /**
   * Holds 299, the internal id of item_profile_photo_foot; (299 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_299 = 299;

  /**
   * Holds 351, the internal id of layout_register_bottom_bar; (351 - 1) / 50 = 7 sends it to
   * createBindingGroup7, as the first id of the last block.
   */
  private static final int LAYOUT_ID_351 = 351;

  /**
   * Holds 40, the internal id of dialog_permission_layout; (40 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_40 = 40;

  /**
   * Holds 92, the internal id of fragment_edit_interest; (92 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_92 = 92;

  /**
   * Holds 144, the internal id of fragment_notice; (144 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_144 = 144;

  /**
   * Holds 196, the internal id of fragment_show_list; (196 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_196 = 196;

  /**
   * Holds 248, the internal id of item_follow_list; (248 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_248 = 248;

  /**
   * Holds 300, the internal id of item_profile_show; (300 - 1) / 50 = 5, not 6, so it stays in
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_300 = 300;

  /**
   * Holds 352, the internal id of layout_register_permission; (352 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_352 = 352;

  /**
   * Holds 41, the internal id of dialog_register_protocol_layout; (41 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_41 = 41;

  /**
   * Holds 93, the internal id of fragment_edit_name; (93 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_93 = 93;

  /**
   * Holds 145, the internal id of fragment_notice_item; (145 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_145 = 145;

  /**
   * Holds 197, the internal id of fragment_show_live; (197 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_197 = 197;

  /**
   * Holds 249, the internal id of item_footer; (249 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_249 = 249;

  /**
   * Holds 301, the internal id of item_qa_message_layout; (301 - 1) / 50 = 6 sends it to
   * createBindingForLayout2, as the first id of that block.
   */
  private static final int LAYOUT_ID_301 = 301;

  /**
   * Holds 353, the internal id of layout_register_title; (353 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_353 = 353;

  /**
   * Holds 42, the internal id of dialog_report; (42 - 1) / 50 = 0 sends it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_42 = 42;

  /**
   * Holds 94, the internal id of fragment_empty; (94 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_94 = 94;

  /**
   * Holds 146, the internal id of fragment_pay_status; (146 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_146 = 146;

  /**
   * Holds 198, the internal id of fragment_splash; (198 - 1) / 50 = 3 sends it to createBinding.
   */
  private static final int LAYOUT_ID_198 = 198;

  /**
   * Holds 250, the internal id of item_friend_header_layout; (250 - 1) / 50 = 4 keeps it in
   * createBinding2 as that block's last id.
   */
  private static final int LAYOUT_ID_250 = 250;

  /**
   * Holds 302, the internal id of item_ranking; (302 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_302 = 302;

  /**
   * Holds 354, the internal id of layout_setting_item; (354 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_354 = 354;

  /**
   * Holds 43, the internal id of dialog_report_item; (43 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_43 = 43;

  /**
   * Holds 95, the internal id of fragment_feed_back_layout; (95 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_95 = 95;

  /**
   * Holds 147, the internal id of fragment_perfect_dialog_item; (147 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_147 = 147;

  /**
   * Holds 199, the internal id of fragment_user_location_layout; (199 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_199 = 199;

  /**
   * Holds 251, the internal id of item_game_banner; (251 - 1) / 50 = 5 sends it to
   * createBindingGroup6 as that block's first id.
   */
  private static final int LAYOUT_ID_251 = 251;

  /**
   * Holds 303, the internal id of item_ranking_footer; (303 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_303 = 303;

  /**
   * Holds 355, the internal id of layout_vip_desc; (355 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_355 = 355;

  /**
   * Holds 44, the internal id of dialog_select; (44 - 1) / 50 = 0 sends it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_44 = 44;

  /**
   * Holds 96, the internal id of fragment_first_protocol; (96 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_96 = 96;

  /**
   * Holds 148, the internal id of fragment_perfect_dialog_layout; (148 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_148 = 148;

  /**
   * Holds 200, the internal id of fragment_video_publish; (200 - 1) / 50 = 3 keeps it in
   * createBinding as that block's last id.
   */
  private static final int LAYOUT_ID_200 = 200;

  /**
   * Holds 252, the internal id of item_game_banner_pic; (252 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_252 = 252;

  /**
   * Holds 304, the internal id of item_ranking_vocie_live_footer; (304 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_304 = 304;

  /**
   * Holds 356, the internal id of layout_vip_desc_use_logic; (356 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_356 = 356;

  /**
   * Holds 45, the internal id of dialog_select_interest; (45 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_45 = 45;

  /**
   * Holds 97, the internal id of fragment_follow; (97 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_97 = 97;

  /**
   * Holds 149, the internal id of fragment_phone_register_login; (149 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_149 = 149;

  /**
   * Holds 201, the internal id of fragment_video_red_envelope_layout; (201 - 1) / 50 = 4 sends it
   * to createBinding2 as that block's first id.
   */
  private static final int LAYOUT_ID_201 = 201;

  /**
   * Holds 253, the internal id of item_game_detail; (253 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_253 = 253;

  /**
   * Holds 305, the internal id of item_receive_hello; (305 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_305 = 305;

  /**
   * Holds 357, the internal id of live_video_layout; (357 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_357 = 357;

  /**
   * Holds 46, the internal id of dialog_select_interest_item; (46 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_46 = 46;

  /**
   * Holds 98, the internal id of fragment_follow_detail; (98 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_98 = 98;

  /**
   * Holds 150, the internal id of fragment_phonecall; (150 - 1) / 50 = 2 keeps it in
   * createBindingGroup3 as that block's last id.
   */
  private static final int LAYOUT_ID_150 = 150;

  /**
   * Holds 202, the internal id of fragment_videoclip; (202 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_202 = 202;

  /**
   * Holds 254, the internal id of item_game_recent; (254 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_254 = 254;

  /**
   * Holds 306, the internal id of item_recharge_layout; (306 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_306 = 306;

  /**
   * Holds 358, the internal id of main_prompt_dialog; (358 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_358 = 358;

  /**
   * Holds 47, the internal id of dialog_select_title; (47 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_47 = 47;

  /**
   * Holds 99, the internal id of fragment_follow_item; (99 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_99 = 99;

  /**
   * Holds 151, the internal id of fragment_photo_preview; (151 - 1) / 50 = 3 sends it to
   * createBinding as that block's first id.
   */
  private static final int LAYOUT_ID_151 = 151;

  /**
   * Holds 203, the internal id of fragment_vip_dialog; (203 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_203 = 203;

  /**
   * Holds 255, the internal id of item_game_recent_item; (255 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_255 = 255;

  /**
   * Holds 307, the internal id of item_recommend_v2; (307 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_307 = 307;

  /**
   * Holds 359, the internal id of mall_car_grid_item; (359 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_359 = 359;

  /**
   * Holds 48, the internal id of dialog_timer; (48 - 1) / 50 = 0 sends it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_48 = 48;

  /**
   * Holds 100, the internal id of fragment_follow_list; (100 - 1) / 50 = 1 keeps it in
   * createBindingForLayout as that block's last id.
   */
  private static final int LAYOUT_ID_100 = 100;

  /**
   * Holds 152, the internal id of fragment_phrase_layout; (152 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_152 = 152;

  /**
   * Holds 204, the internal id of fragment_visitor; (204 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_204 = 204;

  /**
   * Holds 256, the internal id of item_game_title; (256 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_256 = 256;

  /**
   * Holds 308, the internal id of item_report_type_layout; (308 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_308 = 308;

  /**
   * Holds 360, the internal id of mall_car_item; (360 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_360 = 360;

  /**
   * Holds 49, the internal id of dialog_turn_on_message_notification; (49 - 1) / 50 = 0 sends it
   * to createLayoutBinding.
   */
  private static final int LAYOUT_ID_49 = 49;

  /**
   * Holds 101, the internal id of fragment_friend; (101 - 1) / 50 = 2 sends it to
   * createBindingGroup3 as that block's first id.
   */
  private static final int LAYOUT_ID_101 = 101;

  /**
   * Holds 153, the internal id of fragment_preview; (153 - 1) / 50 = 3 sends it to createBinding.
   */
  private static final int LAYOUT_ID_153 = 153;

  /**
   * Holds 205, the internal id of fragment_visitor_item; (205 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_205 = 205;

  /**
   * Holds 257, the internal id of item_gift_number_select; (257 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_257 = 257;

  /**
   * Holds 309, the internal id of item_select_country; (309 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_309 = 309;

  /**
   * Holds 361, the internal id of mall_pic_grid_item; (361 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_361 = 361;

  /**
   * Holds 50, the internal id of dialog_update_layout; (50 - 1) / 50 = 0 keeps it in
   * createLayoutBinding as that block's last id.
   */
  private static final int LAYOUT_ID_50 = 50;

  /**
   * Holds 102, the internal id of fragment_game_more_dialog; (102 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_102 = 102;

  /**
   * Holds 154, the internal id of fragment_princess_upload_video; (154 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_154 = 154;

  /**
   * Holds 206, the internal id of fragment_voice_chat; (206 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_206 = 206;

  /**
   * Holds 258, the internal id of item_gift_view; (258 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_258 = 258;

  /**
   * Holds 310, the internal id of item_send_hello; (310 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_310 = 310;

  /**
   * Holds 362, the internal id of mall_pic_item; (362 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_362 = 362;

  /**
   * Holds 51, the internal id of dialog_upload_avatar; (51 - 1) / 50 = 1 sends it to
   * createBindingForLayout as that block's first id.
   */
  private static final int LAYOUT_ID_51 = 51;

  /**
   * Holds 103, the internal id of fragment_game_new; (103 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_103 = 103;

  /**
   * Holds 155, the internal id of fragment_privacy_setting_unregister; (155 - 1) / 50 = 3 sends it
   * to createBinding.
   */
  private static final int LAYOUT_ID_155 = 155;

  /**
   * Holds 207, the internal id of fragment_voice_preview; (207 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_207 = 207;

  /**
   * Holds 259, the internal id of item_guild_bar; (259 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_259 = 259;

  /**
   * Holds 311, the internal id of item_show_list; (311 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_311 = 311;

  /**
   * Holds 363, the internal id of match_history_fragment; (363 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_363 = 363;

  /**
   * Holds 52, the internal id of dialog_video_comment_edit; (52 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_52 = 52;

  /**
   * Holds 104, the internal id of fragment_get_gift_layout; (104 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_104 = 104;

  /**
   * Holds 156, the internal id of fragment_profile_head; (156 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_156 = 156;

  /**
   * Holds 208, the internal id of fragment_voice_record; (208 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_208 = 208;

  /**
   * Holds 260, the internal id of item_header; (260 - 1) / 50 = 5 sends it to createBindingGroup6.
   */
  private static final int LAYOUT_ID_260 = 260;

  /**
   * Holds 312, the internal id of item_show_video; (312 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_312 = 312;

  /**
   * Holds 364, the internal id of match_history_top_item; (364 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_364 = 364;

  /**
   * Holds 1, the lowest internal id, given to activity_password_reset; (1 - 1) / 50 = 0 sends it
   * to createLayoutBinding. No layout gets 0, because 0 is what SparseIntArray.get returns for a
   * missing key.
   */
  private static final int LAYOUT_ID_1 = 1;

  /**
   * Holds 53, the internal id of flag_item; (53 - 1) / 50 = 1 sends it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_53 = 53;

  /**
   * Holds 105, the internal id of fragment_get_video_gift_layout; (105 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_105 = 105;

  /**
   * Holds 157, the internal id of fragment_profile_information; (157 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_157 = 157;

  /**
   * Holds 209, the internal id of fragment_webview; (209 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_209 = 209;

  /**
   * Holds 261, the internal id of item_high_footer_60; (261 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_261 = 261;

  /**
   * Holds 313, the internal id of item_state_end_photo_list; (313 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_313 = 313;

  /**
   * Holds 365, the internal id of match_history_user; (365 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_365 = 365;

  /**
   * Holds 2, the internal id of activity_user_pass_login; (2 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_2 = 2;

  /**
   * Holds 54, the internal id of fragment_about; (54 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_54 = 54;

  /**
   * Holds 106, the internal id of fragment_gift; (106 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_106 = 106;

  /**
   * Holds 158, the internal id of fragment_profile_md; (158 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_158 = 158;

  /**
   * Holds 210, the internal id of gift_show_layout; (210 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_210 = 210;

  /**
   * Holds 262, the internal id of item_high_footer_60_no; (262 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_262 = 262;

  /**
   * Holds 314, the internal id of item_video_chat_gift_message; (314 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_314 = 314;

  /**
   * Holds 366, the internal id of pop_payment_bank_list; (366 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_366 = 366;

  /**
   * Holds 3, the internal id of backpack_list_item; (3 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_3 = 3;

  /**
   * Holds 55, the internal id of fragment_add_phrase_dialog; (55 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_55 = 55;

  /**
   * Holds 107, the internal id of fragment_hot_list; (107 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_107 = 107;

  /**
   * Holds 159, the internal id of fragment_profile_show; (159 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_159 = 159;

  /**
   * Holds 211, the internal id of gift_wheatbit_item; (211 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_211 = 211;

  /**
   * Holds 263, the internal id of item_hot_banner; (263 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_263 = 263;

  /**
   * Holds 315, the internal id of item_video_chat_system_message; (315 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_315 = 315;

  /**
   * Holds 367, the internal id of rating_label; (367 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_367 = 367;

  /**
   * Holds 4, the internal id of backpack_receive_list_item; (4 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_4 = 4;

  /**
   * Holds 56, the internal id of fragment_album; (56 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_56 = 56;

  /**
   * Holds 108, the internal id of fragment_hour_rank; (108 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_108 = 108;

  /**
   * Holds 160, the internal id of fragment_props_mall; (160 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_160 = 160;

  /**
   * Holds 212, the internal id of item_album; (212 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_212 = 212;

  /**
   * Holds 264, the internal id of item_hot_list; (264 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_264 = 264;

  /**
   * Holds 316, the internal id of item_video_chat_text_message; (316 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_316 = 316;

  /**
   * Holds 368, the internal id of recommend_other_country_title_item; (368 - 1) / 50 = 7 sends it
   * to createBindingGroup7.
   */
  private static final int LAYOUT_ID_368 = 368;

  /**
   * Holds 5, the internal id of base_dialog_layout; (5 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_5 = 5;

  /**
   * Holds 57, the internal id of fragment_album_edit; (57 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_57 = 57;

  /**
   * Holds 109, the internal id of fragment_inner_album; (109 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_109 = 109;

  /**
   * Holds 161, the internal id of fragment_qa_message_layout; (161 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_161 = 161;

  /**
   * Holds 213, the internal id of item_album_add; (213 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_213 = 213;

  /**
   * Holds 265, the internal id of item_interest_layout; (265 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_265 = 265;

  /**
   * Holds 317, the internal id of item_video_envelope_gift; (317 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_317 = 317;

  /**
   * Holds 369, the internal id of recommend_select_country_item; (369 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_369 = 369;

  /**
   * Holds 6, the internal id of car_show_layout; (6 - 1) / 50 = 0 sends it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_6 = 6;

  /**
   * Holds 58, the internal id of fragment_album_edit_item; (58 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_58 = 58;

  /**
   * Holds 110, the internal id of fragment_inner_match_record; (110 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_110 = 110;

  /**
   * Holds 162, the internal id of fragment_ranking; (162 - 1) / 50 = 3 sends it to createBinding.
   */
  private static final int LAYOUT_ID_162 = 162;

  /**
   * Holds 214, the internal id of item_auto_message_img; (214 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_214 = 214;

  /**
   * Holds 266, the internal id of item_interest_tag_layout; (266 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_266 = 266;

  /**
   * Holds 318, the internal id of item_vip_dialog_list_layout; (318 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_318 = 318;

  /**
   * Holds 370, the internal id of window_beautify_config; (370 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_370 = 370;

  /**
   * Holds 7, the internal id layoutIdLookup gives common_layout_online_status; (7 - 1) / 50 = 0
   * sends it to createLayoutBinding. MAPPER_CONSTANT and LAYOUT_ID_7 hold the same value.
   */
  private static final int LAYOUT_BASE_ID = 7;

  /**
   * Holds 59, the internal id of fragment_album_edit_play_item; (59 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_59 = 59;

  /**
   * Holds 111, the internal id of fragment_inner_show_live; (111 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_111 = 111;

  /**
   * Holds 163, the internal id of fragment_ranking_detail; (163 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_163 = 163;

  /**
   * Holds 215, the internal id of item_auto_message_qa; (215 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_215 = 215;

  /**
   * Holds 267, the internal id of item_live_backpack_gift; (267 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_267 = 267;

  /**
   * Holds 319, the internal id of item_vip_introduction; (319 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_319 = 319;

  /**
   * Holds 371, the internal id of window_phonecall_rating; (371 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_371 = 371;

  /**
   * Holds 8, the internal id of common_layout_small_online_status; (8 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_8 = 8;

  /**
   * Holds 60, the internal id of fragment_album_item; (60 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_60 = 60;

  /**
   * Holds 112, the internal id of fragment_interest_tag; (112 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_112 = 112;

  /**
   * Holds 164, the internal id of fragment_recharge_dialog_layout; (164 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_164 = 164;

  /**
   * Holds 216, the internal id of item_auto_message_qa_layout; (216 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_216 = 216;

  /**
   * Holds 268, the internal id of item_live_chat; (268 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_268 = 268;

  /**
   * Holds 320, the internal id of item_voice_demo; (320 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_320 = 320;

  /**
   * Holds 372, the internal id of xpop_car_layout; (372 - 1) / 50 = 7 sends it to
   * createBindingGroup7.
   */
  private static final int LAYOUT_ID_372 = 372;

  /**
   * Holds 9, the internal id of common_recyclerview_layout; (9 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_9 = 9;

  /**
   * Holds 61, the internal id of fragment_album_preview; (61 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_61 = 61;

  /**
   * Holds 113, the internal id of fragment_knapsack; (113 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_113 = 113;

  /**
   * Holds 165, the internal id of fragment_recharge_list; (165 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_165 = 165;

  /**
   * Holds 217, the internal id of item_auto_message_text; (217 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_217 = 217;

  /**
   * Holds 269, the internal id of item_live_gift; (269 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_269 = 269;

  /**
   * Holds 321, the internal id of item_voice_gift; (321 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_321 = 321;

  /**
   * Holds 373, the highest internal id, given to xpop_user_level_hint; (373 - 1) / 50 = 7 makes it
   * the last id createBindingGroup7 handles.
   */
  private static final int LAYOUT_ID_373 = 373;

  /**
   * Holds 10, the internal id of common_toolbar_layout; (10 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_10 = 10;

  /**
   * Holds 62, the internal id of fragment_album_preview_item; (62 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_62 = 62;

  /**
   * Holds 114, the internal id of fragment_knapsack_call; (114 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_114 = 114;

  /**
   * Holds 166, the internal id of fragment_recommend_and_same_city; (166 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_166 = 166;

  /**
   * Holds 218, the internal id of item_auto_message_voice; (218 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_218 = 218;

  /**
   * Holds 270, the internal id of item_live_normal_chat_room; (270 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_270 = 270;

  /**
   * Holds 322, the internal id of layout_date_picker; (322 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_322 = 322;

  /**
   * Holds 11, the internal id of custom_info_contents; (11 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_11 = 11;

  /**
   * Holds 63, the internal id of fragment_auto_message_layout; (63 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_63 = 63;

  /**
   * Holds 115, the internal id of fragment_knapsack_gift; (115 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_115 = 115;

  /**
   * Holds 167, the internal id of fragment_recommend_banner; (167 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_167 = 167;

  /**
   * Holds 219, the internal id of item_car_title; (219 - 1) / 50 = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_219 = 219;

  /**
   * Holds 271, the internal id of item_live_room_chat_notice; (271 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_271 = 271;

  /**
   * Holds 323, the internal id of layout_diamond_balance; (323 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_323 = 323;

  /**
   * Holds 12, the internal id of jalberex_match_call; (12 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_12 = 12;

  /**
   * Holds 64, the internal id of fragment_avatar_content; (64 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_64 = 64;

  /**
   * Holds 116, the internal id of fragment_knapsack_picture_frame; (116 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_116 = 116;

  /**
   * Holds 168, the internal id of fragment_recommend_item; (168 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_168 = 168;

  /**
   * Holds 220, the internal id of item_chat_call_message_layout; (220 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_220 = 220;

  /**
   * Holds 272, the internal id of item_live_speedy_gift; (272 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_272 = 272;

  /**
   * Holds 324, the internal id of layout_diamond_balance_old; (324 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_324 = 324;

  /**
   * Holds 13, the internal id of jalberex_match_call_b; (13 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_13 = 13;

  /**
   * Holds 65, the internal id of fragment_backpack; (65 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_65 = 65;

  /**
   * Holds 117, the internal id of fragment_live; (117 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_117 = 117;

  /**
   * Holds 169, the internal id of fragment_recommend_list; (169 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_169 = 169;

  /**
   * Holds 221, the internal id of item_chat_incoming_layout; (221 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_221 = 221;

  /**
   * Holds 273, the internal id of item_live_vip_chat_room; (273 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_273 = 273;

  /**
   * Holds 325, the internal id of layout_discover_guide; (325 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_325 = 325;

  /**
   * Holds 14, the internal id of jalberex_match_hi; (14 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_14 = 14;

  /**
   * Holds 66, the internal id of fragment_backpack_receive; (66 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_66 = 66;

  /**
   * Holds 118, the internal id of fragment_live_chat; (118 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_118 = 118;

  /**
   * Holds 170, the internal id of fragment_recommend_more_country; (170 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_170 = 170;

  /**
   * Holds 222, the internal id of item_chat_receive_gift_message_layout; (222 - 1) / 50 = 4 sends
   * it to createBinding2.
   */
  private static final int LAYOUT_ID_222 = 222;

  /**
   * Holds 274, the internal id of item_live_vip_text_chat_room; (274 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_274 = 274;

  /**
   * Holds 326, the internal id of layout_discover_selector_country; (326 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_326 = 326;

  /**
   * Holds 15, the internal id of jalberex_match_hi_b; (15 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_15 = 15;

  /**
   * Holds 67, the internal id of fragment_bind_phone; (67 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_67 = 67;

  /**
   * Holds 119, the internal id of fragment_live_end; (119 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_119 = 119;

  /**
   * Holds 171, the internal id of fragment_recommend_select_country; (171 - 1) / 50 = 3 sends it
   * to createBinding.
   */
  private static final int LAYOUT_ID_171 = 171;

  /**
   * Holds 223, the internal id of item_chat_receive_img_message_layout; (223 - 1) / 50 = 4 sends
   * it to createBinding2.
   */
  private static final int LAYOUT_ID_223 = 223;

  /**
   * Holds 275, the internal id of item_lover; (275 - 1) / 50 = 5 sends it to createBindingGroup6.
   */
  private static final int LAYOUT_ID_275 = 275;

  /**
   * Holds 327, the internal id of layout_gift_bottom_chat; (327 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_327 = 327;

  /**
   * Holds 16, the internal id of jalberex_match_icon_item; (16 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_16 = 16;

  /**
   * Holds 68, the internal id of fragment_camera; (68 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_68 = 68;

  /**
   * Holds 120, the internal id of fragment_live_gift; (120 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_120 = 120;

  /**
   * Holds 172, the internal id of fragment_record; (172 - 1) / 50 = 3 sends it to createBinding.
   */
  private static final int LAYOUT_ID_172 = 172;

  /**
   * Holds 224, the internal id of item_chat_receive_sys_group_message_layout; (224 - 1) / 50 = 4
   * sends it to createBinding2.
   */
  private static final int LAYOUT_ID_224 = 224;

  /**
   * Holds 276, the internal id of item_match_record_list; (276 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_276 = 276;

  /**
   * Holds 328, the internal id of layout_gift_dialog_bottom_bar_live; (328 - 1) / 50 = 6 sends it
   * to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_328 = 328;

  /**
   * Holds 17, the internal id of jalberex_match_question; (17 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_17 = 17;

  /**
   * Holds 69, the internal id of fragment_change_environment_layout; (69 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_69 = 69;

  /**
   * Holds 121, the internal id of fragment_live_notice_board; (121 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_121 = 121;

  /**
   * Holds 173, the internal id of fragment_record_publish; (173 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_173 = 173;

  /**
   * Holds 225, the internal id of item_chat_receive_sys_group_text_message_layout; (225 - 1) / 50
   * = 4 sends it to createBinding2.
   */
  private static final int LAYOUT_ID_225 = 225;

  /**
   * Holds 277, the internal id of item_member_center_vip_layout; (277 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_277 = 277;

  /**
   * Holds 329, the internal id of layout_gift_mutli_play; (329 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_329 = 329;

  /**
   * Holds 18, the internal id of jalberex_match_question_b; (18 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_18 = 18;

  /**
   * Holds 70, the internal id of fragment_chat_page; (70 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_70 = 70;

  /**
   * Holds 122, the internal id of fragment_live_over_fragment; (122 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_122 = 122;

  /**
   * Holds 174, the internal id of fragment_record_reward; (174 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_174 = 174;

  /**
   * Holds 226, the internal id of item_chat_receive_text_message_layout; (226 - 1) / 50 = 4 sends
   * it to createBinding2.
   */
  private static final int LAYOUT_ID_226 = 226;

  /**
   * Holds 278, the internal id of item_message_gift_backpack_layout; (278 - 1) / 50 = 5 sends it
   * to createBindingGroup6.
   */
  private static final int LAYOUT_ID_278 = 278;

  /**
   * Holds 330, the internal id of layout_gift_panel; (330 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_330 = 330;

  /**
   * Holds 19, the internal id of jalberex_match_robot_text; (19 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_19 = 19;

  /**
   * Holds 71, the internal id of fragment_chat_page_more_info_layout; (71 - 1) / 50 = 1 sends it
   * to createBindingForLayout.
   */
  private static final int LAYOUT_ID_71 = 71;

  /**
   * Holds 123, the internal id of fragment_lover; (123 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_123 = 123;

  /**
   * Holds 175, the internal id of fragment_register_birthday; (175 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_175 = 175;

  /**
   * Holds 227, the internal id of item_chat_receive_video_gift_message_layout; (227 - 1) / 50 = 4
   * sends it to createBinding2.
   */
  private static final int LAYOUT_ID_227 = 227;

  /**
   * Holds 279, the internal id of item_message_gift_layout; (279 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_279 = 279;

  /**
   * Holds 331, the internal id of layout_guide_match_mute; (331 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_331 = 331;

  /**
   * Holds 20, the internal id of jalberex_match_robot_text_b; (20 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_20 = 20;

  /**
   * Holds 72, the internal id of fragment_checkstand_layout; (72 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_72 = 72;

  /**
   * Holds 124, the internal id of fragment_lover_item; (124 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_124 = 124;

  /**
   * Holds 176, the internal id of fragment_register_check_permission; (176 - 1) / 50 = 3 sends it
   * to createBinding.
   */
  private static final int LAYOUT_ID_176 = 176;

  /**
   * Holds 228, the internal id of item_chat_receive_video_message_layout; (228 - 1) / 50 = 4 sends
   * it to createBinding2.
   */
  private static final int LAYOUT_ID_228 = 228;

  /**
   * Holds 280, the internal id of item_message_list_layout; (280 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_280 = 280;

  /**
   * Holds 332, the internal id of layout_like_status_anim; (332 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_332 = 332;

  /**
   * Holds 21, the internal id of jalberex_match_user_text; (21 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_21 = 21;

  /**
   * Holds 73, the internal id of fragment_checkstand_new_layout; (73 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_73 = 73;

  /**
   * Holds 125, the internal id of fragment_lover_record; (125 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_125 = 125;

  /**
   * Holds 177, the internal id of fragment_register_choose_interest; (177 - 1) / 50 = 3 sends it
   * to createBinding.
   */
  private static final int LAYOUT_ID_177 = 177;

  /**
   * Holds 229, the internal id of item_chat_receive_voice_message_layout; (229 - 1) / 50 = 4 sends
   * it to createBinding2.
   */
  private static final int LAYOUT_ID_229 = 229;

  /**
   * Holds 281, the internal id of item_message_notification_layout; (281 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_281 = 281;

  /**
   * Holds 333, the internal id of layout_list_empty; (333 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_333 = 333;

  /**
   * Holds 22, the internal id of dialog_chat_page_say_hi; (22 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_22 = 22;

  /**
   * Holds 74, the internal id of fragment_child_recommend; (74 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_74 = 74;

  /**
   * Holds 126, the internal id of fragment_lover_record_item; (126 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_126 = 126;

  /**
   * Holds 178, the internal id of fragment_register_gender; (178 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_178 = 178;

  /**
   * Holds 230, the internal id of item_chat_red_packet_tip_layout; (230 - 1) / 50 = 4 sends it to
   * createBinding2.
   */
  private static final int LAYOUT_ID_230 = 230;

  /**
   * Holds 282, the internal id of item_message_tags; (282 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_282 = 282;

  /**
   * Holds 334, the internal id of layout_live_phone; (334 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_334 = 334;

  /**
   * Holds 23, the internal id of dialog_common_center; (23 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_23 = 23;

  /**
   * Holds 75, the internal id of fragment_chlid_ranking; (75 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_75 = 75;

  /**
   * Holds 127, the internal id of fragment_main; (127 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_127 = 127;

  /**
   * Holds 179, the internal id of fragment_register_name; (179 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_179 = 179;

  /**
   * Holds 231, the internal id of item_chat_send_gift_message_layout; (231 - 1) / 50 = 4 sends it
   * to createBinding2.
   */
  private static final int LAYOUT_ID_231 = 231;

  /**
   * Holds 283, the internal id of item_mine_page_function; (283 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_283 = 283;

  /**
   * Holds 335, the internal id of layout_live_room_rankbar; (335 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_335 = 335;

  /**
   * Holds 24, the internal id of dialog_common_live_over; (24 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_24 = 24;

  /**
   * Holds 76, the internal id of fragment_comments_dialog_layout; (76 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_76 = 76;

  /**
   * Holds 128, the internal id of fragment_mall; (128 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_128 = 128;

  /**
   * Holds 180, the internal id of fragment_register_success; (180 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_180 = 180;

  /**
   * Holds 232, the internal id of item_chat_send_img_message_layout; (232 - 1) / 50 = 4 sends it
   * to createBinding2.
   */
  private static final int LAYOUT_ID_232 = 232;

  /**
   * Holds 284, the internal id of item_more_city; (284 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_284 = 284;

  /**
   * Holds 336, the internal id of layout_live_status; (336 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_336 = 336;

  /**
   * Holds 25, the internal id of dialog_common_normal; (25 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_25 = 25;

  /**
   * Holds 77, the internal id of fragment_comments_guide_dialog_layout; (77 - 1) / 50 = 1 sends it
   * to createBindingForLayout.
   */
  private static final int LAYOUT_ID_77 = 77;

  /**
   * Holds 129, the internal id of fragment_mall_car; (129 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_129 = 129;

  /**
   * Holds 181, the internal id of fragment_register_upload_head_img; (181 - 1) / 50 = 3 sends it
   * to createBinding.
   */
  private static final int LAYOUT_ID_181 = 181;

  /**
   * Holds 233, the internal id of item_chat_send_text_message_layout; (233 - 1) / 50 = 4 sends it
   * to createBinding2.
   */
  private static final int LAYOUT_ID_233 = 233;

  /**
   * Holds 285, the internal id of item_multi_voice_live_room_follow_list; (285 - 1) / 50 = 5 sends
   * it to createBindingGroup6.
   */
  private static final int LAYOUT_ID_285 = 285;

  /**
   * Holds 337, the internal id of layout_match_play_a; (337 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_337 = 337;

  /**
   * Holds 26, the internal id of dialog_common_red_envelop_reminder; (26 - 1) / 50 = 0 sends it to
   * createLayoutBinding.
   */
  private static final int LAYOUT_ID_26 = 26;

  /**
   * Holds 78, the internal id of fragment_common_gift; (78 - 1) / 50 = 1 sends it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_78 = 78;

  /**
   * Holds 130, the internal id of fragment_mall_picture_frame; (130 - 1) / 50 = 2 sends it to
   * createBindingGroup3.
   */
  private static final int LAYOUT_ID_130 = 130;

  /**
   * Holds 182, the internal id of fragment_register_user_info; (182 - 1) / 50 = 3 sends it to
   * createBinding.
   */
  private static final int LAYOUT_ID_182 = 182;

  /**
   * Holds 234, the internal id of item_chat_send_video_gift_message_layout; (234 - 1) / 50 = 4
   * sends it to createBinding2.
   */
  private static final int LAYOUT_ID_234 = 234;

  /**
   * Holds 286, the internal id of item_multi_voice_live_room_list; (286 - 1) / 50 = 5 sends it to
   * createBindingGroup6.
   */
  private static final int LAYOUT_ID_286 = 286;

  /**
   * Holds 338, the internal id of layout_match_play_b; (338 - 1) / 50 = 6 sends it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_338 = 338;

  /**
   * Keyed by layout resource id, valued by internal id. The capacity of 373 equals the number of
   * put calls in the static block. SparseIntArray.get returns 0 for a key it does not hold, so
   * internal ids start at 1 and getDataBinder treats 0 as an unknown layout.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(373);

// Static lookup table that maps layout resource ids to the internal numeric ids used for binding.

    static {
        // Internal ids run from 1 to 373 with no gaps, in the order of the puts below. The switch
        // cases in the eight helpers and the (id - 1) / 50 block arithmetic in getDataBinder both
        // depend on this numbering. For example fragment_friend gets 101, (101 - 1) / 50 = 2
        // routes it to createBindingGroup3, and case 101 there expects the tag
        // "layout/fragment_friend_0".
        layoutIdLookup.put(R.layout.activity_password_reset, 1);
        layoutIdLookup.put(R.layout.activity_user_pass_login, 2);
        layoutIdLookup.put(R.layout.backpack_list_item, 3);
        layoutIdLookup.put(R.layout.backpack_receive_list_item, 4);
        layoutIdLookup.put(R.layout.base_dialog_layout, 5);
        layoutIdLookup.put(R.layout.car_show_layout, 6);
        layoutIdLookup.put(R.layout.common_layout_online_status, 7);
        layoutIdLookup.put(R.layout.common_layout_small_online_status, 8);
        layoutIdLookup.put(R.layout.common_recyclerview_layout, 9);
        layoutIdLookup.put(R.layout.common_toolbar_layout, 10);
        layoutIdLookup.put(R.layout.custom_info_contents, 11);
        // The ten jalberex_match layouts take ids 12 to 21 here, between custom_info_contents and
        // dialog_chat_page_say_hi, and createLayoutBinding uses the same numbers for its cases.
        layoutIdLookup.put(R.layout.jalberex_match_call, 12);
        layoutIdLookup.put(R.layout.jalberex_match_call_b, 13);
        layoutIdLookup.put(R.layout.jalberex_match_hi, 14);
        layoutIdLookup.put(R.layout.jalberex_match_hi_b, 15);
        layoutIdLookup.put(R.layout.jalberex_match_icon_item, 16);
        layoutIdLookup.put(R.layout.jalberex_match_question, 17);
        layoutIdLookup.put(R.layout.jalberex_match_question_b, 18);
        layoutIdLookup.put(R.layout.jalberex_match_robot_text, 19);
        layoutIdLookup.put(R.layout.jalberex_match_robot_text_b, 20);
        layoutIdLookup.put(R.layout.jalberex_match_user_text, 21);
        layoutIdLookup.put(R.layout.dialog_chat_page_say_hi, 22);
        layoutIdLookup.put(R.layout.dialog_common_center, 23);
        layoutIdLookup.put(R.layout.dialog_common_live_over, 24);
        layoutIdLookup.put(R.layout.dialog_common_normal, 25);
        layoutIdLookup.put(R.layout.dialog_common_red_envelop_reminder, 26);
        layoutIdLookup.put(R.layout.dialog_diamond_or_vip, 27);
        layoutIdLookup.put(R.layout.dialog_discount_diamond, 28);
        layoutIdLookup.put(R.layout.dialog_female_guide, 29);
        layoutIdLookup.put(R.layout.dialog_game_more, 30);
        layoutIdLookup.put(R.layout.dialog_get_ticket, 31);
        layoutIdLookup.put(R.layout.dialog_get_ticket_des, 32);
        layoutIdLookup.put(R.layout.dialog_gift_select_number, 33);
        layoutIdLookup.put(R.layout.dialog_guide_live, 34);
        layoutIdLookup.put(R.layout.dialog_invite_complete_userinfo, 35);
        layoutIdLookup.put(R.layout.dialog_live_inner_ranking, 36);
        layoutIdLookup.put(R.layout.dialog_log_upload, 37);
        layoutIdLookup.put(R.layout.dialog_login_error, 38);
        layoutIdLookup.put(R.layout.dialog_match_rule, 39);
        layoutIdLookup.put(R.layout.dialog_permission_layout, 40);
        layoutIdLookup.put(R.layout.dialog_register_protocol_layout, 41);
        layoutIdLookup.put(R.layout.dialog_report, 42);
        layoutIdLookup.put(R.layout.dialog_report_item, 43);
        layoutIdLookup.put(R.layout.dialog_select, 44);
        layoutIdLookup.put(R.layout.dialog_select_interest, 45);
        layoutIdLookup.put(R.layout.dialog_select_interest_item, 46);
        layoutIdLookup.put(R.layout.dialog_select_title, 47);
        layoutIdLookup.put(R.layout.dialog_timer, 48);
        layoutIdLookup.put(R.layout.dialog_turn_on_message_notification, 49);
        // dialog_update_layout takes 50, the last id of block 0; the next layout,
        // dialog_upload_avatar, takes 51 and so moves to createBindingForLayout.
        layoutIdLookup.put(R.layout.dialog_update_layout, 50);
        layoutIdLookup.put(R.layout.dialog_upload_avatar, 51);
        layoutIdLookup.put(R.layout.dialog_video_comment_edit, 52);
        layoutIdLookup.put(R.layout.flag_item, 53);
        layoutIdLookup.put(R.layout.fragment_about, 54);
        layoutIdLookup.put(R.layout.fragment_add_phrase_dialog, 55);
        layoutIdLookup.put(R.layout.fragment_album, 56);
        layoutIdLookup.put(R.layout.fragment_album_edit, 57);
        layoutIdLookup.put(R.layout.fragment_album_edit_item, 58);
        layoutIdLookup.put(R.layout.fragment_album_edit_play_item, 59);
        layoutIdLookup.put(R.layout.fragment_album_item, 60);
        layoutIdLookup.put(R.layout.fragment_album_preview, 61);
        layoutIdLookup.put(R.layout.fragment_album_preview_item, 62);
        layoutIdLookup.put(R.layout.fragment_auto_message_layout, 63);
        layoutIdLookup.put(R.layout.fragment_avatar_content, 64);
        layoutIdLookup.put(R.layout.fragment_backpack, 65);
        layoutIdLookup.put(R.layout.fragment_backpack_receive, 66);
        layoutIdLookup.put(R.layout.fragment_bind_phone, 67);
        layoutIdLookup.put(R.layout.fragment_camera, 68);
        layoutIdLookup.put(R.layout.fragment_change_environment_layout, 69);
        layoutIdLookup.put(R.layout.fragment_chat_page, 70);
        layoutIdLookup.put(R.layout.fragment_chat_page_more_info_layout, 71);
        layoutIdLookup.put(R.layout.fragment_checkstand_layout, 72);
        layoutIdLookup.put(R.layout.fragment_checkstand_new_layout, 73);
        layoutIdLookup.put(R.layout.fragment_child_recommend, 74);
        layoutIdLookup.put(R.layout.fragment_chlid_ranking, 75);
        layoutIdLookup.put(R.layout.fragment_comments_dialog_layout, 76);
        layoutIdLookup.put(R.layout.fragment_comments_guide_dialog_layout, 77);
        layoutIdLookup.put(R.layout.fragment_common_gift, 78);
        layoutIdLookup.put(R.layout.fragment_contributor, 79);
        layoutIdLookup.put(R.layout.fragment_coverselect, 80);
        layoutIdLookup.put(R.layout.fragment_crop, 81);
        layoutIdLookup.put(R.layout.fragment_customer_service, 82);
        layoutIdLookup.put(R.layout.fragment_date, 83);
        layoutIdLookup.put(R.layout.fragment_date_detail, 84);
        layoutIdLookup.put(R.layout.fragment_date_detail_item, 85);
        layoutIdLookup.put(R.layout.fragment_diamond_center, 86);
        layoutIdLookup.put(R.layout.fragment_diamond_dialog, 87);
        layoutIdLookup.put(R.layout.fragment_diamond_popup_dialog, 88);
        layoutIdLookup.put(R.layout.fragment_discover, 89);
        layoutIdLookup.put(R.layout.fragment_edit_autograph, 90);
        layoutIdLookup.put(R.layout.fragment_edit_info, 91);
        layoutIdLookup.put(R.layout.fragment_edit_interest, 92);
        layoutIdLookup.put(R.layout.fragment_edit_name, 93);
        layoutIdLookup.put(R.layout.fragment_empty, 94);
        layoutIdLookup.put(R.layout.fragment_feed_back_layout, 95);
        layoutIdLookup.put(R.layout.fragment_first_protocol, 96);
        layoutIdLookup.put(R.layout.fragment_follow, 97);
        layoutIdLookup.put(R.layout.fragment_follow_detail, 98);
        layoutIdLookup.put(R.layout.fragment_follow_item, 99);
        // fragment_follow_list takes 100, which (100 - 1) / 50 = 1 keeps in the same block as 51;
        // fragment_friend at 101 starts the next one.
        layoutIdLookup.put(R.layout.fragment_follow_list, 100);
        layoutIdLookup.put(R.layout.fragment_friend, 101);
        layoutIdLookup.put(R.layout.fragment_game_more_dialog, 102);
        layoutIdLookup.put(R.layout.fragment_game_new, 103);
        layoutIdLookup.put(R.layout.fragment_get_gift_layout, 104);
        layoutIdLookup.put(R.layout.fragment_get_video_gift_layout, 105);
        layoutIdLookup.put(R.layout.fragment_gift, 106);
        layoutIdLookup.put(R.layout.fragment_hot_list, 107);
        layoutIdLookup.put(R.layout.fragment_hour_rank, 108);
        layoutIdLookup.put(R.layout.fragment_inner_album, 109);
        layoutIdLookup.put(R.layout.fragment_inner_match_record, 110);
        layoutIdLookup.put(R.layout.fragment_inner_show_live, 111);
        layoutIdLookup.put(R.layout.fragment_interest_tag, 112);
        layoutIdLookup.put(R.layout.fragment_knapsack, 113);
        layoutIdLookup.put(R.layout.fragment_knapsack_call, 114);
        layoutIdLookup.put(R.layout.fragment_knapsack_gift, 115);
        layoutIdLookup.put(R.layout.fragment_knapsack_picture_frame, 116);
        layoutIdLookup.put(R.layout.fragment_live, 117);
        layoutIdLookup.put(R.layout.fragment_live_chat, 118);
        layoutIdLookup.put(R.layout.fragment_live_end, 119);
        layoutIdLookup.put(R.layout.fragment_live_gift, 120);
        layoutIdLookup.put(R.layout.fragment_live_notice_board, 121);
        layoutIdLookup.put(R.layout.fragment_live_over_fragment, 122);
        layoutIdLookup.put(R.layout.fragment_lover, 123);
        layoutIdLookup.put(R.layout.fragment_lover_item, 124);
        layoutIdLookup.put(R.layout.fragment_lover_record, 125);
        layoutIdLookup.put(R.layout.fragment_lover_record_item, 126);
        layoutIdLookup.put(R.layout.fragment_main, 127);
        layoutIdLookup.put(R.layout.fragment_mall, 128);
        layoutIdLookup.put(R.layout.fragment_mall_car, 129);
        layoutIdLookup.put(R.layout.fragment_mall_picture_frame, 130);
        layoutIdLookup.put(R.layout.fragment_match_game, 131);
        layoutIdLookup.put(R.layout.fragment_match_main, 132);
        layoutIdLookup.put(R.layout.fragment_match_record, 133);
        layoutIdLookup.put(R.layout.fragment_matching, 134);
        layoutIdLookup.put(R.layout.fragment_member_center_two, 135);
        layoutIdLookup.put(R.layout.fragment_message, 136);
        layoutIdLookup.put(R.layout.fragment_message_edit_dialog_layout, 137);
        layoutIdLookup.put(R.layout.fragment_message_gift_layout, 138);
        layoutIdLookup.put(R.layout.fragment_message_manager, 139);
        layoutIdLookup.put(R.layout.fragment_message_read_all_dialog_layout, 140);
        layoutIdLookup.put(R.layout.fragment_mine_new, 141);
        layoutIdLookup.put(R.layout.fragment_multi_chat, 142);
        layoutIdLookup.put(R.layout.fragment_multi_room_list, 143);
        layoutIdLookup.put(R.layout.fragment_notice, 144);
        layoutIdLookup.put(R.layout.fragment_notice_item, 145);
        layoutIdLookup.put(R.layout.fragment_pay_status, 146);
        layoutIdLookup.put(R.layout.fragment_perfect_dialog_item, 147);
        layoutIdLookup.put(R.layout.fragment_perfect_dialog_layout, 148);
        layoutIdLookup.put(R.layout.fragment_phone_register_login, 149);
        layoutIdLookup.put(R.layout.fragment_phonecall, 150);
        layoutIdLookup.put(R.layout.fragment_photo_preview, 151);
        layoutIdLookup.put(R.layout.fragment_phrase_layout, 152);
        layoutIdLookup.put(R.layout.fragment_preview, 153);
        layoutIdLookup.put(R.layout.fragment_princess_upload_video, 154);
        layoutIdLookup.put(R.layout.fragment_privacy_setting_unregister, 155);
        layoutIdLookup.put(R.layout.fragment_profile_head, 156);
        layoutIdLookup.put(R.layout.fragment_profile_information, 157);
        layoutIdLookup.put(R.layout.fragment_profile_md, 158);
        layoutIdLookup.put(R.layout.fragment_profile_show, 159);
        layoutIdLookup.put(R.layout.fragment_props_mall, 160);
        layoutIdLookup.put(R.layout.fragment_qa_message_layout, 161);
        layoutIdLookup.put(R.layout.fragment_ranking, 162);
        layoutIdLookup.put(R.layout.fragment_ranking_detail, 163);
        layoutIdLookup.put(R.layout.fragment_recharge_dialog_layout, 164);
        layoutIdLookup.put(R.layout.fragment_recharge_list, 165);
        layoutIdLookup.put(R.layout.fragment_recommend_and_same_city, 166);
        layoutIdLookup.put(R.layout.fragment_recommend_banner, 167);
        layoutIdLookup.put(R.layout.fragment_recommend_item, 168);
        layoutIdLookup.put(R.layout.fragment_recommend_list, 169);
        layoutIdLookup.put(R.layout.fragment_recommend_more_country, 170);
        layoutIdLookup.put(R.layout.fragment_recommend_select_country, 171);
        layoutIdLookup.put(R.layout.fragment_record, 172);
        layoutIdLookup.put(R.layout.fragment_record_publish, 173);
        layoutIdLookup.put(R.layout.fragment_record_reward, 174);
        layoutIdLookup.put(R.layout.fragment_register_birthday, 175);
        layoutIdLookup.put(R.layout.fragment_register_check_permission, 176);
        layoutIdLookup.put(R.layout.fragment_register_choose_interest, 177);
        layoutIdLookup.put(R.layout.fragment_register_gender, 178);
        layoutIdLookup.put(R.layout.fragment_register_name, 179);
        layoutIdLookup.put(R.layout.fragment_register_success, 180);
        layoutIdLookup.put(R.layout.fragment_register_upload_head_img, 181);
        layoutIdLookup.put(R.layout.fragment_register_user_info, 182);
        layoutIdLookup.put(R.layout.fragment_register_userinfo_contain, 183);
        layoutIdLookup.put(R.layout.fragment_report_dialog_layout, 184);
        layoutIdLookup.put(R.layout.fragment_report_layout, 185);
        layoutIdLookup.put(R.layout.fragment_rob_order, 186);
        layoutIdLookup.put(R.layout.fragment_same_city, 187);
        layoutIdLookup.put(R.layout.fragment_same_city_item, 188);
        layoutIdLookup.put(R.layout.fragment_select_country, 189);
        layoutIdLookup.put(R.layout.fragment_select_country_guide, 190);
        layoutIdLookup.put(R.layout.fragment_select_login_register, 191);
        layoutIdLookup.put(R.layout.fragment_select_man_info, 192);
        layoutIdLookup.put(R.layout.fragment_select_phone_country, 193);
        layoutIdLookup.put(R.layout.fragment_setting, 194);
        layoutIdLookup.put(R.layout.fragment_setting_privacy, 195);
        layoutIdLookup.put(R.layout.fragment_show_list, 196);
        layoutIdLookup.put(R.layout.fragment_show_live, 197);
        layoutIdLookup.put(R.layout.fragment_splash, 198);
        layoutIdLookup.put(R.layout.fragment_user_location_layout, 199);
        layoutIdLookup.put(R.layout.fragment_video_publish, 200);
        layoutIdLookup.put(R.layout.fragment_video_red_envelope_layout, 201);
        layoutIdLookup.put(R.layout.fragment_videoclip, 202);
        layoutIdLookup.put(R.layout.fragment_vip_dialog, 203);
        layoutIdLookup.put(R.layout.fragment_visitor, 204);
        layoutIdLookup.put(R.layout.fragment_visitor_item, 205);
        layoutIdLookup.put(R.layout.fragment_voice_chat, 206);
        layoutIdLookup.put(R.layout.fragment_voice_preview, 207);
        layoutIdLookup.put(R.layout.fragment_voice_record, 208);
        layoutIdLookup.put(R.layout.fragment_webview, 209);
        layoutIdLookup.put(R.layout.gift_show_layout, 210);
        layoutIdLookup.put(R.layout.gift_wheatbit_item, 211);
        layoutIdLookup.put(R.layout.item_album, 212);
        layoutIdLookup.put(R.layout.item_album_add, 213);
        layoutIdLookup.put(R.layout.item_auto_message_img, 214);
        layoutIdLookup.put(R.layout.item_auto_message_qa, 215);
        layoutIdLookup.put(R.layout.item_auto_message_qa_layout, 216);
        layoutIdLookup.put(R.layout.item_auto_message_text, 217);
        layoutIdLookup.put(R.layout.item_auto_message_voice, 218);
        layoutIdLookup.put(R.layout.item_car_title, 219);
        layoutIdLookup.put(R.layout.item_chat_call_message_layout, 220);
        layoutIdLookup.put(R.layout.item_chat_incoming_layout, 221);
        layoutIdLookup.put(R.layout.item_chat_receive_gift_message_layout, 222);
        layoutIdLookup.put(R.layout.item_chat_receive_img_message_layout, 223);
        layoutIdLookup.put(R.layout.item_chat_receive_sys_group_message_layout, 224);
        layoutIdLookup.put(R.layout.item_chat_receive_sys_group_text_message_layout, 225);
        layoutIdLookup.put(R.layout.item_chat_receive_text_message_layout, 226);
        layoutIdLookup.put(R.layout.item_chat_receive_video_gift_message_layout, 227);
        layoutIdLookup.put(R.layout.item_chat_receive_video_message_layout, 228);
        layoutIdLookup.put(R.layout.item_chat_receive_voice_message_layout, 229);
        layoutIdLookup.put(R.layout.item_chat_red_packet_tip_layout, 230);
        layoutIdLookup.put(R.layout.item_chat_send_gift_message_layout, 231);
        layoutIdLookup.put(R.layout.item_chat_send_img_message_layout, 232);
        layoutIdLookup.put(R.layout.item_chat_send_text_message_layout, 233);
        layoutIdLookup.put(R.layout.item_chat_send_video_gift_message_layout, 234);
        layoutIdLookup.put(R.layout.item_chat_send_video_message_layout, 235);
        layoutIdLookup.put(R.layout.item_chat_send_voice_message_layout, 236);
        layoutIdLookup.put(R.layout.item_chat_system_empty_message_layout, 237);
        layoutIdLookup.put(R.layout.item_chat_system_message_layout, 238);
        layoutIdLookup.put(R.layout.item_chat_user_big_msg, 239);
        layoutIdLookup.put(R.layout.item_complete_information_layout, 240);
        layoutIdLookup.put(R.layout.item_contributor, 241);
        layoutIdLookup.put(R.layout.item_date_more, 242);
        layoutIdLookup.put(R.layout.item_diamond_dialog_list_layout, 243);
        layoutIdLookup.put(R.layout.item_diamond_special, 244);
        layoutIdLookup.put(R.layout.item_discover_card, 245);
        layoutIdLookup.put(R.layout.item_discover_country, 246);
        layoutIdLookup.put(R.layout.item_empty, 247);
        layoutIdLookup.put(R.layout.item_follow_list, 248);
        layoutIdLookup.put(R.layout.item_footer, 249);
        layoutIdLookup.put(R.layout.item_friend_header_layout, 250);
        layoutIdLookup.put(R.layout.item_game_banner, 251);
        layoutIdLookup.put(R.layout.item_game_banner_pic, 252);
        layoutIdLookup.put(R.layout.item_game_detail, 253);
        layoutIdLookup.put(R.layout.item_game_recent, 254);
        layoutIdLookup.put(R.layout.item_game_recent_item, 255);
        layoutIdLookup.put(R.layout.item_game_title, 256);
        layoutIdLookup.put(R.layout.item_gift_number_select, 257);
        layoutIdLookup.put(R.layout.item_gift_view, 258);
        layoutIdLookup.put(R.layout.item_guild_bar, 259);
        layoutIdLookup.put(R.layout.item_header, 260);
        layoutIdLookup.put(R.layout.item_high_footer_60, 261);
        layoutIdLookup.put(R.layout.item_high_footer_60_no, 262);
        layoutIdLookup.put(R.layout.item_hot_banner, 263);
        layoutIdLookup.put(R.layout.item_hot_list, 264);
        layoutIdLookup.put(R.layout.item_interest_layout, 265);
        layoutIdLookup.put(R.layout.item_interest_tag_layout, 266);
        layoutIdLookup.put(R.layout.item_live_backpack_gift, 267);
        layoutIdLookup.put(R.layout.item_live_chat, 268);
        layoutIdLookup.put(R.layout.item_live_gift, 269);
        layoutIdLookup.put(R.layout.item_live_normal_chat_room, 270);
        layoutIdLookup.put(R.layout.item_live_room_chat_notice, 271);
        layoutIdLookup.put(R.layout.item_live_speedy_gift, 272);
        layoutIdLookup.put(R.layout.item_live_vip_chat_room, 273);
        layoutIdLookup.put(R.layout.item_live_vip_text_chat_room, 274);
        layoutIdLookup.put(R.layout.item_lover, 275);
        layoutIdLookup.put(R.layout.item_match_record_list, 276);
        layoutIdLookup.put(R.layout.item_member_center_vip_layout, 277);
        layoutIdLookup.put(R.layout.item_message_gift_backpack_layout, 278);
        layoutIdLookup.put(R.layout.item_message_gift_layout, 279);
        layoutIdLookup.put(R.layout.item_message_list_layout, 280);
        layoutIdLookup.put(R.layout.item_message_notification_layout, 281);
        layoutIdLookup.put(R.layout.item_message_tags, 282);
        layoutIdLookup.put(R.layout.item_mine_page_function, 283);
        layoutIdLookup.put(R.layout.item_more_city, 284);
        layoutIdLookup.put(R.layout.item_multi_voice_live_room_follow_list, 285);
        layoutIdLookup.put(R.layout.item_multi_voice_live_room_list, 286);
        layoutIdLookup.put(R.layout.item_multi_voice_mic, 287);
        layoutIdLookup.put(R.layout.item_multi_voice_select_label, 288);
        layoutIdLookup.put(R.layout.item_only_button, 289);
        layoutIdLookup.put(R.layout.item_pay_diamond_layout, 290);
        layoutIdLookup.put(R.layout.item_pay_type_layout, 291);
        layoutIdLookup.put(R.layout.item_pay_type_sub_layout, 292);
        layoutIdLookup.put(R.layout.item_photo_list_empty, 293);
        layoutIdLookup.put(R.layout.item_phrase_list_layout, 294);
        layoutIdLookup.put(R.layout.item_profile_information_lable, 295);
        layoutIdLookup.put(R.layout.item_profile_interest, 296);
        layoutIdLookup.put(R.layout.item_profile_lable, 297);
        layoutIdLookup.put(R.layout.item_profile_photo, 298);
        layoutIdLookup.put(R.layout.item_profile_photo_foot, 299);
        layoutIdLookup.put(R.layout.item_profile_show, 300);
        layoutIdLookup.put(R.layout.item_qa_message_layout, 301);
        layoutIdLookup.put(R.layout.item_ranking, 302);
        layoutIdLookup.put(R.layout.item_ranking_footer, 303);
        layoutIdLookup.put(R.layout.item_ranking_vocie_live_footer, 304);
        layoutIdLookup.put(R.layout.item_receive_hello, 305);
        layoutIdLookup.put(R.layout.item_recharge_layout, 306);
        layoutIdLookup.put(R.layout.item_recommend_v2, 307);
        layoutIdLookup.put(R.layout.item_report_type_layout, 308);
        layoutIdLookup.put(R.layout.item_select_country, 309);
        layoutIdLookup.put(R.layout.item_send_hello, 310);
        layoutIdLookup.put(R.layout.item_show_list, 311);
        layoutIdLookup.put(R.layout.item_show_video, 312);
        layoutIdLookup.put(R.layout.item_state_end_photo_list, 313);
        layoutIdLookup.put(R.layout.item_video_chat_gift_message, 314);
        layoutIdLookup.put(R.layout.item_video_chat_system_message, 315);
        layoutIdLookup.put(R.layout.item_video_chat_text_message, 316);
        layoutIdLookup.put(R.layout.item_video_envelope_gift, 317);
        layoutIdLookup.put(R.layout.item_vip_dialog_list_layout, 318);
        layoutIdLookup.put(R.layout.item_vip_introduction, 319);
        layoutIdLookup.put(R.layout.item_voice_demo, 320);
        layoutIdLookup.put(R.layout.item_voice_gift, 321);
        layoutIdLookup.put(R.layout.layout_date_picker, 322);
        layoutIdLookup.put(R.layout.layout_diamond_balance, 323);
        layoutIdLookup.put(R.layout.layout_diamond_balance_old, 324);
        layoutIdLookup.put(R.layout.layout_discover_guide, 325);
        layoutIdLookup.put(R.layout.layout_discover_selector_country, 326);
        layoutIdLookup.put(R.layout.layout_gift_bottom_chat, 327);
        layoutIdLookup.put(R.layout.layout_gift_dialog_bottom_bar_live, 328);
        layoutIdLookup.put(R.layout.layout_gift_mutli_play, 329);
        layoutIdLookup.put(R.layout.layout_gift_panel, 330);
        layoutIdLookup.put(R.layout.layout_guide_match_mute, 331);
        layoutIdLookup.put(R.layout.layout_like_status_anim, 332);
        layoutIdLookup.put(R.layout.layout_list_empty, 333);
        layoutIdLookup.put(R.layout.layout_live_phone, 334);
        layoutIdLookup.put(R.layout.layout_live_room_rankbar, 335);
        layoutIdLookup.put(R.layout.layout_live_status, 336);
        layoutIdLookup.put(R.layout.layout_match_play_a, 337);
        layoutIdLookup.put(R.layout.layout_match_play_b, 338);
        layoutIdLookup.put(R.layout.layout_match_price, 339);
        layoutIdLookup.put(R.layout.layout_match_state_end, 340);
        layoutIdLookup.put(R.layout.layout_match_vip_price, 341);
        layoutIdLookup.put(R.layout.layout_matching_head, 342);
        layoutIdLookup.put(R.layout.layout_multi_noface_blur, 343);
        layoutIdLookup.put(R.layout.layout_multi_send_gift_button, 344);
        layoutIdLookup.put(R.layout.layout_person_list_empty, 345);
        layoutIdLookup.put(R.layout.layout_pk_user, 346);
        layoutIdLookup.put(R.layout.layout_pre_match, 347);
        layoutIdLookup.put(R.layout.layout_profile_img_item, 348);
        layoutIdLookup.put(R.layout.layout_profile_photo_album, 349);
        layoutIdLookup.put(R.layout.layout_profile_show_header, 350);
        layoutIdLookup.put(R.layout.layout_register_bottom_bar, 351);
        layoutIdLookup.put(R.layout.layout_register_permission, 352);
        layoutIdLookup.put(R.layout.layout_register_title, 353);
        layoutIdLookup.put(R.layout.layout_setting_item, 354);
        layoutIdLookup.put(R.layout.layout_vip_desc, 355);
        layoutIdLookup.put(R.layout.layout_vip_desc_use_logic, 356);
        layoutIdLookup.put(R.layout.live_video_layout, 357);
        layoutIdLookup.put(R.layout.main_prompt_dialog, 358);
        layoutIdLookup.put(R.layout.mall_car_grid_item, 359);
        layoutIdLookup.put(R.layout.mall_car_item, 360);
        layoutIdLookup.put(R.layout.mall_pic_grid_item, 361);
        layoutIdLookup.put(R.layout.mall_pic_item, 362);
        layoutIdLookup.put(R.layout.match_history_fragment, 363);
        layoutIdLookup.put(R.layout.match_history_top_item, 364);
        layoutIdLookup.put(R.layout.match_history_user, 365);
        layoutIdLookup.put(R.layout.pop_payment_bank_list, 366);
        layoutIdLookup.put(R.layout.rating_label, 367);
        layoutIdLookup.put(R.layout.recommend_other_country_title_item, 368);
        layoutIdLookup.put(R.layout.recommend_select_country_item, 369);
        layoutIdLookup.put(R.layout.window_beautify_config, 370);
        layoutIdLookup.put(R.layout.window_phonecall_rating, 371);
        layoutIdLookup.put(R.layout.xpop_car_layout, 372);
        // xpop_user_level_hint takes 373, the largest id; (373 - 1) / 50 = 7 is the last block
        // getDataBinder switches on.
        layoutIdLookup.put(R.layout.xpop_user_level_hint, 373);
    }

/**
 * Data binding mapper for this module's layouts. Each known layout has a fixed small integer id
 * and one generated binding class. A view becomes a binding only when both the id and the view's
 * tag point at the same layout.
 */
  // Maps an internal layout id and its layout tag to the matching generated binding.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The id picks the expected layout and the tag confirms it, so the two must agree. Id 12 with
    // tag "layout/jalberex_match_call_b_0" throws, because case 12 accepts only
    // "layout/jalberex_match_call_0" and that tag belongs to case 13. Ids 1 to 50 follow the
    // alphabetical order of the layout names. Renumbering any case means changing whatever
    // supplies localizedLayoutId in step, or the later cases will reject their own tags.
    switch(localizedLayoutId) {
      // Case 1 is the lowest id; 0 never reaches this switch, because getDataBinder treats a
      // lookup result of 0 as an unknown layout.
      case  1: {
        // The literal is the receiver of equals, so the tag can be any object: String.equals
        // returns false for a non-String or a different name, and that falls through to the throw.
        // The tag is the layout name wrapped as "layout/" plus name plus "_0".
        if ("layout/activity_password_reset_0".equals(tag)) {
          return new ActivityPasswordResetBindingImpl(bindingComponent, view);
        }
        // The thrown message names the layout this id expects and is passed the tag actually
        // received, so a log shows both sides of the mismatch.
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for activity_password_reset is invalid. Received: ", tag));
      }
      case  2: {
        if ("layout/activity_user_pass_login_0".equals(tag)) {
          return new ActivityUserPassLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for activity_user_pass_login is invalid. Received: ", tag));
      }
      case  3: {
        if ("layout/backpack_list_item_0".equals(tag)) {
          return new BackpackListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for backpack_list_item is invalid. Received: ", tag));
      }
      case  4: {
        if ("layout/backpack_receive_list_item_0".equals(tag)) {
          return new BackpackReceiveListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for backpack_receive_list_item is invalid. Received: ", tag));
      }
      case  5: {
        if ("layout/base_dialog_layout_0".equals(tag)) {
          return new BaseDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for base_dialog_layout is invalid. Received: ", tag));
      }
      case  6: {
        if ("layout/car_show_layout_0".equals(tag)) {
          return new CarShowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for car_show_layout is invalid. Received: ", tag));
      }
      case  7: {
        if ("layout/common_layout_online_status_0".equals(tag)) {
          return new CommonLayoutOnlineStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for common_layout_online_status is invalid. Received: ", tag));
      }
      case  8: {
        if ("layout/common_layout_small_online_status_0".equals(tag)) {
          // The exact comparison keeps "layout/common_layout_small_online_status_0" apart from
          // "layout/common_layout_online_status_0" in case 7, even though both names share most of
          // their text.
          return new CommonLayoutSmallOnlineStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for common_layout_small_online_status is invalid. Received: ", tag));
      }
      case  9: {
        if ("layout/common_recyclerview_layout_0".equals(tag)) {
          return new CommonRecyclerviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for common_recyclerview_layout is invalid. Received: ", tag));
      }
      case  10: {
        if ("layout/common_toolbar_layout_0".equals(tag)) {
          return new CommonToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for common_toolbar_layout is invalid. Received: ", tag));
      }
      case  11: {
        if ("layout/custom_info_contents_0".equals(tag)) {
          return new CustomInfoContentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for custom_info_contents is invalid. Received: ", tag));
      }
      // jalberex_match_call and jalberex_match_call_b are separate layouts with separate ids and binding
      // classes. The same split holds for the hi, question and robot_text pairs below. Matching is
      // exact, so a "_b" tag never satisfies the plain case or the reverse.
      case  12: {
        if ("layout/jalberex_match_call_0".equals(tag)) {
          return new JalberexMatchCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_call is invalid. Received: ", tag));
      }
      case  13: {
        if ("layout/jalberex_match_call_b_0".equals(tag)) {
          return new JalberexMatchCallBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_call_b is invalid. Received: ", tag));
      }
      case  14: {
        if ("layout/jalberex_match_hi_0".equals(tag)) {
          return new JalberexMatchHiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_hi is invalid. Received: ", tag));
      }
      case  15: {
        if ("layout/jalberex_match_hi_b_0".equals(tag)) {
          return new JalberexMatchHiBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_hi_b is invalid. Received: ", tag));
      }
      case  16: {
        if ("layout/jalberex_match_icon_item_0".equals(tag)) {
          return new JalberexMatchIconItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_icon_item is invalid. Received: ", tag));
      }
      case  17: {
        if ("layout/jalberex_match_question_0".equals(tag)) {
          return new JalberexMatchQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_question is invalid. Received: ", tag));
      }
      case  18: {
        if ("layout/jalberex_match_question_b_0".equals(tag)) {
          return new JalberexMatchQuestionBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_question_b is invalid. Received: ", tag));
      }
      case  19: {
        if ("layout/jalberex_match_robot_text_0".equals(tag)) {
          return new JalberexMatchRobotTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_robot_text is invalid. Received: ", tag));
      }
      case  20: {
        if ("layout/jalberex_match_robot_text_b_0".equals(tag)) {
          return new JalberexMatchRobotTextBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_robot_text_b is invalid. Received: ", tag));
      }
      case  21: {
        if ("layout/jalberex_match_user_text_0".equals(tag)) {
          return new JalberexMatchUserTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for jalberex_match_user_text is invalid. Received: ", tag));
      }
      case  22: {
        if ("layout/dialog_chat_page_say_hi_0".equals(tag)) {
          return new DialogChatPageSayHiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_chat_page_say_hi is invalid. Received: ", tag));
      }
      case  23: {
        if ("layout/dialog_common_center_0".equals(tag)) {
          return new DialogCommonCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_common_center is invalid. Received: ", tag));
      }
      case  24: {
        if ("layout/dialog_common_live_over_0".equals(tag)) {
          return new DialogCommonLiveOverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_common_live_over is invalid. Received: ", tag));
      }
      case  25: {
        if ("layout/dialog_common_normal_0".equals(tag)) {
          return new DialogCommonNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_common_normal is invalid. Received: ", tag));
      }
      case  26: {
        if ("layout/dialog_common_red_envelop_reminder_0".equals(tag)) {
          return new DialogCommonRedEnvelopReminderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_common_red_envelop_reminder is invalid. Received: ", tag));
      }
      case  27: {
        if ("layout/dialog_diamond_or_vip_0".equals(tag)) {
          return new DialogDiamondOrVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_diamond_or_vip is invalid. Received: ", tag));
      }
      case  28: {
        if ("layout/dialog_discount_diamond_0".equals(tag)) {
          return new DialogDiscountDiamondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_discount_diamond is invalid. Received: ", tag));
      }
      case  29: {
        if ("layout/dialog_female_guide_0".equals(tag)) {
          return new DialogFemaleGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_female_guide is invalid. Received: ", tag));
      }
      case  30: {
        if ("layout/dialog_game_more_0".equals(tag)) {
          return new DialogGameMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_game_more is invalid. Received: ", tag));
      }
      case  31: {
        if ("layout/dialog_get_ticket_0".equals(tag)) {
          return new DialogGetTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_get_ticket is invalid. Received: ", tag));
      }
      case  32: {
        // dialog_get_ticket_des is checked against its full tag; the shorter
        // "layout/dialog_get_ticket_0" belongs only to case 31 and throws here.
        if ("layout/dialog_get_ticket_des_0".equals(tag)) {
          return new DialogGetTicketDesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_get_ticket_des is invalid. Received: ", tag));
      }
      case  33: {
        if ("layout/dialog_gift_select_number_0".equals(tag)) {
          return new DialogGiftSelectNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_gift_select_number is invalid. Received: ", tag));
      }
      case  34: {
        if ("layout/dialog_guide_live_0".equals(tag)) {
          return new DialogGuideLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_guide_live is invalid. Received: ", tag));
      }
      case  35: {
        if ("layout/dialog_invite_complete_userinfo_0".equals(tag)) {
          return new DialogInviteCompleteUserinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_invite_complete_userinfo is invalid. Received: ", tag));
      }
      case  36: {
        if ("layout/dialog_live_inner_ranking_0".equals(tag)) {
          return new DialogLiveInnerRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_live_inner_ranking is invalid. Received: ", tag));
      }
      case  37: {
        if ("layout/dialog_log_upload_0".equals(tag)) {
          return new DialogLogUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_log_upload is invalid. Received: ", tag));
      }
      case  38: {
        if ("layout/dialog_login_error_0".equals(tag)) {
          return new DialogLoginErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_login_error is invalid. Received: ", tag));
      }
      case  39: {
        if ("layout/dialog_match_rule_0".equals(tag)) {
          return new DialogMatchRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_match_rule is invalid. Received: ", tag));
      }
      case  40: {
        if ("layout/dialog_permission_layout_0".equals(tag)) {
          return new DialogPermissionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_permission_layout is invalid. Received: ", tag));
      }
      case  41: {
        if ("layout/dialog_register_protocol_layout_0".equals(tag)) {
          return new DialogRegisterProtocolLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_register_protocol_layout is invalid. Received: ", tag));
      }
      case  42: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_report is invalid. Received: ", tag));
      }
      case  43: {
        if ("layout/dialog_report_item_0".equals(tag)) {
          return new DialogReportItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_report_item is invalid. Received: ", tag));
      }
      case  44: {
        // Only the full string "layout/dialog_select_0" passes; tags for dialog_select_interest or
        // dialog_select_title, which share the prefix, throw in this case.
        if ("layout/dialog_select_0".equals(tag)) {
          return new DialogSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_select is invalid. Received: ", tag));
      }
      case  45: {
        if ("layout/dialog_select_interest_0".equals(tag)) {
          return new DialogSelectInterestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_select_interest is invalid. Received: ", tag));
      }
      case  46: {
        // "layout/dialog_select_interest_item_0" and "layout/dialog_select_interest_0" differ only
        // by the "_item" part, and each is accepted by its own case only.
        if ("layout/dialog_select_interest_item_0".equals(tag)) {
          return new DialogSelectInterestItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_select_interest_item is invalid. Received: ", tag));
      }
      case  47: {
        if ("layout/dialog_select_title_0".equals(tag)) {
          return new DialogSelectTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_select_title is invalid. Received: ", tag));
      }
      case  48: {
        if ("layout/dialog_timer_0".equals(tag)) {
          return new DialogTimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_timer is invalid. Received: ", tag));
      }
      case  49: {
        if ("layout/dialog_turn_on_message_notification_0".equals(tag)) {
          return new DialogTurnOnMessageNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_turn_on_message_notification is invalid. Received: ", tag));
      }
      case  50: {
        if ("layout/dialog_update_layout_0".equals(tag)) {
          return new DialogUpdateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_update_layout is invalid. Received: ", tag));
      }
    }
    // Every id from 1 to 50 has a case above that either returns or throws, so this null is
    // reached only when the method is called with an id outside that range.
    return null;
  }

  /**
   * Case label for dialog_upload_avatar in createBindingForLayout; it must equal the 51 that
   * layoutIdLookup assigns, or that layout never reaches its case. (51 - 1) / 50 = 1 is what
   * routes it to that method.
   */
  private static final int LAYOUT_DIALOGUPLOADAVATAR = 51;

  /**
   * Case label for dialog_video_comment_edit; must stay equal to its layoutIdLookup id, 52, for
   * the case to match.
   */
  private static final int LAYOUT_DIALOGVIDEOCOMMENTEDIT = 52;

  /**
   * Case label for flag_item; must stay equal to its layoutIdLookup id, 53.
   */
  private static final int LAYOUT_FLAGITEM = 53;

  /**
   * Case label for fragment_about; must stay equal to its layoutIdLookup id, 54.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 54;

  /**
   * Case label for fragment_add_phrase_dialog; must stay equal to its layoutIdLookup id, 55.
   */
  private static final int LAYOUT_FRAGMENTADDPHRASEDIALOG = 55;

  /**
   * Case label for fragment_album; must stay equal to its layoutIdLookup id, 56.
   */
  private static final int LAYOUT_FRAGMENTALBUM = 56;

  /**
   * Case label for fragment_album_edit; must stay equal to its layoutIdLookup id, 57.
   */
  private static final int LAYOUT_FRAGMENTALBUMEDIT = 57;

  /**
   * Case label for fragment_album_edit_item; must stay equal to its layoutIdLookup id, 58.
   */
  private static final int LAYOUT_FRAGMENTALBUMEDITITEM = 58;

  /**
   * Case label for fragment_album_edit_play_item; must stay equal to its layoutIdLookup id, 59.
   */
  private static final int LAYOUT_FRAGMENTALBUMEDITPLAYITEM = 59;

  /**
   * Case label for fragment_album_item; must stay equal to its layoutIdLookup id, 60.
   */
  private static final int LAYOUT_FRAGMENTALBUMITEM = 60;

  /**
   * Case label for fragment_album_preview; must stay equal to its layoutIdLookup id, 61.
   */
  private static final int LAYOUT_FRAGMENTALBUMPREVIEW = 61;

  /**
   * Case label for fragment_album_preview_item; must stay equal to its layoutIdLookup id, 62.
   */
  private static final int LAYOUT_FRAGMENTALBUMPREVIEWITEM = 62;

  /**
   * Case label for fragment_auto_message_layout; must stay equal to its layoutIdLookup id, 63.
   */
  private static final int LAYOUT_FRAGMENTAUTOMESSAGELAYOUT = 63;

  /**
   * Case label for fragment_avatar_content; must stay equal to its layoutIdLookup id, 64.
   */
  private static final int LAYOUT_FRAGMENTAVATARCONTENT = 64;

  /**
   * Case label for fragment_backpack; must stay equal to its layoutIdLookup id, 65.
   */
  private static final int LAYOUT_FRAGMENTBACKPACK = 65;

  /**
   * Case label for fragment_backpack_receive; must stay equal to its layoutIdLookup id, 66.
   */
  private static final int LAYOUT_FRAGMENTBACKPACKRECEIVE = 66;

  /**
   * Case label for fragment_bind_phone; must stay equal to its layoutIdLookup id, 67.
   */
  private static final int LAYOUT_FRAGMENTBINDPHONE = 67;

  /**
   * Case label for fragment_camera; must stay equal to its layoutIdLookup id, 68.
   */
  private static final int LAYOUT_FRAGMENTCAMERA = 68;

  /**
   * Case label for fragment_change_environment_layout; must stay equal to its layoutIdLookup id,
   * 69.
   */
  private static final int LAYOUT_FRAGMENTCHANGEENVIRONMENTLAYOUT = 69;

  /**
   * Case label for fragment_chat_page; must stay equal to its layoutIdLookup id, 70.
   */
  private static final int LAYOUT_FRAGMENTCHATPAGE = 70;

  /**
   * Case label for fragment_chat_page_more_info_layout; must stay equal to its layoutIdLookup id,
   * 71.
   */
  private static final int LAYOUT_FRAGMENTCHATPAGEMOREINFOLAYOUT = 71;

  /**
   * Case label for fragment_checkstand_layout; must stay equal to its layoutIdLookup id, 72.
   */
  private static final int LAYOUT_FRAGMENTCHECKSTANDLAYOUT = 72;

  /**
   * Case label for fragment_checkstand_new_layout; must stay equal to its layoutIdLookup id, 73.
   */
  private static final int LAYOUT_FRAGMENTCHECKSTANDNEWLAYOUT = 73;

  /**
   * Case label for fragment_child_recommend; must stay equal to its layoutIdLookup id, 74.
   */
  private static final int LAYOUT_FRAGMENTCHILDRECOMMEND = 74;

  /**
   * Case label for fragment_chlid_ranking, spelled as the layout is; must stay equal to its
   * layoutIdLookup id, 75.
   */
  private static final int LAYOUT_FRAGMENTCHLIDRANKING = 75;

  /**
   * Case label for fragment_comments_dialog_layout; must stay equal to its layoutIdLookup id, 76.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTSDIALOGLAYOUT = 76;

  /**
   * Case label for fragment_comments_guide_dialog_layout; must stay equal to its layoutIdLookup
   * id, 77.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTSGUIDEDIALOGLAYOUT = 77;

  /**
   * Case label for fragment_common_gift; must stay equal to its layoutIdLookup id, 78.
   */
  private static final int LAYOUT_FRAGMENTCOMMONGIFT = 78;

  /**
   * Case label for fragment_contributor; must stay equal to its layoutIdLookup id, 79.
   */
  private static final int LAYOUT_FRAGMENTCONTRIBUTOR = 79;

  /**
   * Case label for fragment_coverselect; must stay equal to its layoutIdLookup id, 80.
   */
  private static final int LAYOUT_FRAGMENTCOVERSELECT = 80;

  /**
   * Case label for fragment_crop; must stay equal to its layoutIdLookup id, 81.
   */
  private static final int LAYOUT_FRAGMENTCROP = 81;

  /**
   * Case label for fragment_customer_service; must stay equal to its layoutIdLookup id, 82.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 82;

  /**
   * Case label for fragment_date; must stay equal to its layoutIdLookup id, 83.
   */
  private static final int LAYOUT_FRAGMENTDATE = 83;

  /**
   * Case label for fragment_date_detail; must stay equal to its layoutIdLookup id, 84.
   */
  private static final int LAYOUT_FRAGMENTDATEDETAIL = 84;

  /**
   * Case label for fragment_date_detail_item; must stay equal to its layoutIdLookup id, 85.
   */
  private static final int LAYOUT_FRAGMENTDATEDETAILITEM = 85;

  /**
   * Case label for fragment_diamond_center; must stay equal to its layoutIdLookup id, 86.
   */
  private static final int LAYOUT_FRAGMENTDIAMONDCENTER = 86;

  /**
   * Case label for fragment_diamond_dialog; must stay equal to its layoutIdLookup id, 87.
   */
  private static final int LAYOUT_FRAGMENTDIAMONDDIALOG = 87;

  /**
   * Case label for fragment_diamond_popup_dialog; must stay equal to its layoutIdLookup id, 88.
   */
  private static final int LAYOUT_FRAGMENTDIAMONDPOPUPDIALOG = 88;

  /**
   * Case label for fragment_discover; must stay equal to its layoutIdLookup id, 89.
   */
  private static final int LAYOUT_FRAGMENTDISCOVER = 89;

  /**
   * Case label for fragment_edit_autograph; must stay equal to its layoutIdLookup id, 90.
   */
  private static final int LAYOUT_FRAGMENTEDITAUTOGRAPH = 90;

  /**
   * Case label for fragment_edit_info; must stay equal to its layoutIdLookup id, 91.
   */
  private static final int LAYOUT_FRAGMENTEDITINFO = 91;

  /**
   * Case label for fragment_edit_interest; must stay equal to its layoutIdLookup id, 92.
   */
  private static final int LAYOUT_FRAGMENTEDITINTEREST = 92;

  /**
   * Case label for fragment_edit_name; must stay equal to its layoutIdLookup id, 93.
   */
  private static final int LAYOUT_FRAGMENTEDITNAME = 93;

  /**
   * Case label for fragment_empty; must stay equal to its layoutIdLookup id, 94.
   */
  private static final int LAYOUT_FRAGMENTEMPTY = 94;

  /**
   * Case label for fragment_feed_back_layout; must stay equal to its layoutIdLookup id, 95.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACKLAYOUT = 95;

  /**
   * Case label for fragment_first_protocol; must stay equal to its layoutIdLookup id, 96.
   */
  private static final int LAYOUT_FRAGMENTFIRSTPROTOCOL = 96;

  /**
   * Case label for fragment_follow; must stay equal to its layoutIdLookup id, 97.
   */
  private static final int LAYOUT_FRAGMENTFOLLOW = 97;

  /**
   * Case label for fragment_follow_detail; must stay equal to its layoutIdLookup id, 98.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWDETAIL = 98;

  /**
   * Case label for fragment_follow_item; must stay equal to its layoutIdLookup id, 99.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWITEM = 99;

  /**
   * Case label for fragment_follow_list, the last id of this block; must stay equal to its
   * layoutIdLookup id, 100, since (100 - 1) / 50 = 1 is what sends it here.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWLIST = 100;

  // Creates the binding for internal layout ids 51-100 after checking that the view's tag matches the layout.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The cases use the named constants declared just above rather than literals, so the labels
    // stay right only while those constants keep the values, 51 to 100, that layoutIdLookup
    // assigns.
    switch(layoutId) {
      case  LAYOUT_DIALOGUPLOADAVATAR: {
        if ("layout/dialog_upload_avatar_0".equals(tag)) {
          return new DialogUploadAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_upload_avatar is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGVIDEOCOMMENTEDIT: {
        if ("layout/dialog_video_comment_edit_0".equals(tag)) {
          return new DialogVideoCommentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_video_comment_edit is invalid. Received: ", tag));
      }
      case  LAYOUT_FLAGITEM: {
        if ("layout/flag_item_0".equals(tag)) {
          return new FlagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for flag_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_about is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTADDPHRASEDIALOG: {
        if ("layout/fragment_add_phrase_dialog_0".equals(tag)) {
          return new FragmentAddPhraseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_add_phrase_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUM: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMEDIT: {
        if ("layout/fragment_album_edit_0".equals(tag)) {
          return new FragmentAlbumEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_edit is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMEDITITEM: {
        // Exact matching keeps the album layouts apart: "layout/fragment_album_edit_item_0" passes
        // only here, while the tags for fragment_album_edit, fragment_album_edit_play_item and
        // fragment_album_item each throw in this case.
        if ("layout/fragment_album_edit_item_0".equals(tag)) {
          return new FragmentAlbumEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_edit_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMEDITPLAYITEM: {
        if ("layout/fragment_album_edit_play_item_0".equals(tag)) {
          return new FragmentAlbumEditPlayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_edit_play_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMITEM: {
        if ("layout/fragment_album_item_0".equals(tag)) {
          return new FragmentAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMPREVIEW: {
        if ("layout/fragment_album_preview_0".equals(tag)) {
          return new FragmentAlbumPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTALBUMPREVIEWITEM: {
        if ("layout/fragment_album_preview_item_0".equals(tag)) {
          return new FragmentAlbumPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_album_preview_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTAUTOMESSAGELAYOUT: {
        if ("layout/fragment_auto_message_layout_0".equals(tag)) {
          return new FragmentAutoMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_auto_message_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTAVATARCONTENT: {
        if ("layout/fragment_avatar_content_0".equals(tag)) {
          return new FragmentAvatarContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_avatar_content is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBACKPACK: {
        if ("layout/fragment_backpack_0".equals(tag)) {
          return new FragmentBackpackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_backpack is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBACKPACKRECEIVE: {
        if ("layout/fragment_backpack_receive_0".equals(tag)) {
          return new FragmentBackpackReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_backpack_receive is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBINDPHONE: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_bind_phone is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_camera is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHANGEENVIRONMENTLAYOUT: {
        if ("layout/fragment_change_environment_layout_0".equals(tag)) {
          return new FragmentChangeEnvironmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_change_environment_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATPAGE: {
        if ("layout/fragment_chat_page_0".equals(tag)) {
          return new FragmentChatPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_chat_page is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATPAGEMOREINFOLAYOUT: {
        if ("layout/fragment_chat_page_more_info_layout_0".equals(tag)) {
          return new FragmentChatPageMoreInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_chat_page_more_info_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHECKSTANDLAYOUT: {
        if ("layout/fragment_checkstand_layout_0".equals(tag)) {
          return new FragmentCheckstandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_checkstand_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHECKSTANDNEWLAYOUT: {
        // "layout/fragment_checkstand_new_layout_0" and "layout/fragment_checkstand_layout_0" are
        // distinct tags for distinct ids, 73 and 72, and each is accepted by its own case only.
        if ("layout/fragment_checkstand_new_layout_0".equals(tag)) {
          return new FragmentCheckstandNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_checkstand_new_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHILDRECOMMEND: {
        if ("layout/fragment_child_recommend_0".equals(tag)) {
          return new FragmentChildRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_child_recommend is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHLIDRANKING: {
        if ("layout/fragment_chlid_ranking_0".equals(tag)) {
          return new FragmentChlidRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_chlid_ranking is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCOMMENTSDIALOGLAYOUT: {
        if ("layout/fragment_comments_dialog_layout_0".equals(tag)) {
          return new FragmentCommentsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_comments_dialog_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCOMMENTSGUIDEDIALOGLAYOUT: {
        if ("layout/fragment_comments_guide_dialog_layout_0".equals(tag)) {
          return new FragmentCommentsGuideDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_comments_guide_dialog_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCOMMONGIFT: {
        if ("layout/fragment_common_gift_0".equals(tag)) {
          return new FragmentCommonGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_common_gift is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCONTRIBUTOR: {
        if ("layout/fragment_contributor_0".equals(tag)) {
          return new FragmentContributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_contributor is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCOVERSELECT: {
        if ("layout/fragment_coverselect_0".equals(tag)) {
          return new FragmentCoverselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_coverselect is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCROP: {
        if ("layout/fragment_crop_0".equals(tag)) {
          return new FragmentCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_crop is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
        if ("layout/fragment_customer_service_0".equals(tag)) {
          return new FragmentCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_customer_service is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDATE: {
        if ("layout/fragment_date_0".equals(tag)) {
          return new FragmentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_date is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDATEDETAIL: {
        // fragment_date_detail at 84 and fragment_date_detail_item at 85 share a prefix; the
        // trailing "_0" in each tag keeps the comparison exact.
        if ("layout/fragment_date_detail_0".equals(tag)) {
          return new FragmentDateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_date_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDATEDETAILITEM: {
        if ("layout/fragment_date_detail_item_0".equals(tag)) {
          return new FragmentDateDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_date_detail_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDIAMONDCENTER: {
        if ("layout/fragment_diamond_center_0".equals(tag)) {
          return new FragmentDiamondCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_diamond_center is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDIAMONDDIALOG: {
        if ("layout/fragment_diamond_dialog_0".equals(tag)) {
          return new FragmentDiamondDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_diamond_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDIAMONDPOPUPDIALOG: {
        if ("layout/fragment_diamond_popup_dialog_0".equals(tag)) {
          return new FragmentDiamondPopupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_diamond_popup_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_discover is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEDITAUTOGRAPH: {
        if ("layout/fragment_edit_autograph_0".equals(tag)) {
          return new FragmentEditAutographBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_edit_autograph is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEDITINFO: {
        if ("layout/fragment_edit_info_0".equals(tag)) {
          return new FragmentEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_edit_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEDITINTEREST: {
        if ("layout/fragment_edit_interest_0".equals(tag)) {
          return new FragmentEditInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_edit_interest is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEDITNAME: {
        if ("layout/fragment_edit_name_0".equals(tag)) {
          return new FragmentEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_edit_name is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_empty is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFEEDBACKLAYOUT: {
        if ("layout/fragment_feed_back_layout_0".equals(tag)) {
          return new FragmentFeedBackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_feed_back_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFIRSTPROTOCOL: {
        if ("layout/fragment_first_protocol_0".equals(tag)) {
          return new FragmentFirstProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_first_protocol is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_follow is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFOLLOWDETAIL: {
        if ("layout/fragment_follow_detail_0".equals(tag)) {
          return new FragmentFollowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_follow_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFOLLOWITEM: {
        if ("layout/fragment_follow_item_0".equals(tag)) {
          return new FragmentFollowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_follow_item is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFOLLOWLIST: {
        if ("layout/fragment_follow_list_0".equals(tag)) {
          return new FragmentFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_follow_list is invalid. Received: ", tag));
      }
    }
    // Every id from 51 to 100 has a case above that returns or throws, so this null is reached
    // only for an id outside that range.
    return null;
  }

// Creates the binding for each fragment layout id, checking the view's tag and throwing on mismatch.

  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Cases here are bare literals, each equal to the id layoutIdLookup gives the layout whose tag
    // it checks, so renumbering the lookup means editing these labels too.
    switch(layoutId) {
      case 101: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_friend is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/fragment_game_more_dialog_0".equals(tag)) {
          return new FragmentGameMoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_game_more_dialog is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/fragment_game_new_0".equals(tag)) {
          return new FragmentGameNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_game_new is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/fragment_get_gift_layout_0".equals(tag)) {
          return new FragmentGetGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_get_gift_layout is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/fragment_get_video_gift_layout_0".equals(tag)) {
          return new FragmentGetVideoGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_get_video_gift_layout is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new FragmentGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_gift is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/fragment_hot_list_0".equals(tag)) {
          return new FragmentHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_hot_list is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/fragment_hour_rank_0".equals(tag)) {
          return new FragmentHourRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_hour_rank is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/fragment_inner_album_0".equals(tag)) {
          return new FragmentInnerAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_inner_album is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/fragment_inner_match_record_0".equals(tag)) {
          return new FragmentInnerMatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_inner_match_record is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/fragment_inner_show_live_0".equals(tag)) {
          return new FragmentInnerShowLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_inner_show_live is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/fragment_interest_tag_0".equals(tag)) {
          return new FragmentInterestTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_interest_tag is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/fragment_knapsack_0".equals(tag)) {
          return new FragmentKnapsackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_knapsack is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/fragment_knapsack_call_0".equals(tag)) {
          return new FragmentKnapsackCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_knapsack_call is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/fragment_knapsack_gift_0".equals(tag)) {
          return new FragmentKnapsackGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_knapsack_gift is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/fragment_knapsack_picture_frame_0".equals(tag)) {
          return new FragmentKnapsackPictureFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_knapsack_picture_frame is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/fragment_live_chat_0".equals(tag)) {
          return new FragmentLiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live_chat is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/fragment_live_end_0".equals(tag)) {
          return new FragmentLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live_end is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/fragment_live_gift_0".equals(tag)) {
          return new FragmentLiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live_gift is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/fragment_live_notice_board_0".equals(tag)) {
          return new FragmentLiveNoticeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live_notice_board is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/fragment_live_over_fragment_0".equals(tag)) {
          return new FragmentLiveOverFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_live_over_fragment is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/fragment_lover_0".equals(tag)) {
          return new FragmentLoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_lover is invalid. Received: ", tag));
      }
      case 124: {
        // fragment_lover_item at 124 is matched exactly, so a "layout/fragment_lover_0" or
        // "layout/fragment_lover_record_item_0" tag with this id throws.
        if ("layout/fragment_lover_item_0".equals(tag)) {
          return new FragmentLoverItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_lover_item is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/fragment_lover_record_0".equals(tag)) {
          return new FragmentLoverRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_lover_record is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/fragment_lover_record_item_0".equals(tag)) {
          return new FragmentLoverRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_lover_record_item is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_main is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mall is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/fragment_mall_car_0".equals(tag)) {
          return new FragmentMallCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mall_car is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/fragment_mall_picture_frame_0".equals(tag)) {
          return new FragmentMallPictureFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mall_picture_frame is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/fragment_match_game_0".equals(tag)) {
          return new FragmentMatchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_match_game is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/fragment_match_main_0".equals(tag)) {
          return new FragmentMatchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_match_main is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/fragment_match_record_0".equals(tag)) {
          return new FragmentMatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_match_record is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/fragment_matching_0".equals(tag)) {
          return new FragmentMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_matching is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/fragment_member_center_two_0".equals(tag)) {
          return new FragmentMemberCenterTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_member_center_two is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_message is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/fragment_message_edit_dialog_layout_0".equals(tag)) {
          return new FragmentMessageEditDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_message_edit_dialog_layout is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/fragment_message_gift_layout_0".equals(tag)) {
          return new FragmentMessageGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_message_gift_layout is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/fragment_message_manager_0".equals(tag)) {
          return new FragmentMessageManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_message_manager is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/fragment_message_read_all_dialog_layout_0".equals(tag)) {
          return new FragmentMessageReadAllDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_message_read_all_dialog_layout is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/fragment_mine_new_0".equals(tag)) {
          return new FragmentMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mine_new is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/fragment_multi_chat_0".equals(tag)) {
          return new FragmentMultiChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_multi_chat is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_notice is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/fragment_notice_item_0".equals(tag)) {
          return new FragmentNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_notice_item is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/fragment_pay_status_0".equals(tag)) {
          return new FragmentPayStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_pay_status is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/fragment_perfect_dialog_item_0".equals(tag)) {
          return new FragmentPerfectDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_perfect_dialog_item is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/fragment_perfect_dialog_layout_0".equals(tag)) {
          return new FragmentPerfectDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_perfect_dialog_layout is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/fragment_phone_register_login_0".equals(tag)) {
          return new FragmentPhoneRegisterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_phone_register_login is invalid. Received: ", tag));
      }
      case 150: {
        if ("layout/fragment_phonecall_0".equals(tag)) {
          return new FragmentPhonecallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_phonecall is invalid. Received: ", tag));
      }
    }
    // An id in this block with no matching case returns null here, and getDataBinder passes that
    // null on to its caller.
    return null;
  }

  // Builds the binding for internal layout ids 151..200 after checking the view's layout tag.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Cases are literals 151 to 200; getDataBinder sends an id here when (id - 1) / 50 = 3.
    switch(internalId) {
      case 151: {
        if ("layout/fragment_photo_preview_0".equals(tag)) {
          return new FragmentPhotoPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_photo_preview is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_phrase_layout_0".equals(tag)) {
          return new FragmentPhraseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_phrase_layout is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new FragmentPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_preview is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_princess_upload_video_0".equals(tag)) {
          return new FragmentPrincessUploadVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_princess_upload_video is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_privacy_setting_unregister_0".equals(tag)) {
          return new FragmentPrivacySettingUnregisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_privacy_setting_unregister is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_profile_head_0".equals(tag)) {
          return new FragmentProfileHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_profile_head is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_profile_information_0".equals(tag)) {
          return new FragmentProfileInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_profile_information is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_profile_md_0".equals(tag)) {
          return new FragmentProfileMdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_profile_md is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_profile_show_0".equals(tag)) {
          return new FragmentProfileShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_profile_show is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/fragment_props_mall_0".equals(tag)) {
          return new FragmentPropsMallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_props_mall is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_qa_message_layout_0".equals(tag)) {
          return new FragmentQaMessageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_qa_message_layout is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/fragment_ranking_0".equals(tag)) {
          return new FragmentRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_ranking is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_ranking_detail_0".equals(tag)) {
          return new FragmentRankingDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_ranking_detail is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/fragment_recharge_dialog_layout_0".equals(tag)) {
          return new FragmentRechargeDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recharge_dialog_layout is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/fragment_recharge_list_0".equals(tag)) {
          return new FragmentRechargeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recharge_list is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/fragment_recommend_and_same_city_0".equals(tag)) {
          return new FragmentRecommendAndSameCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_and_same_city is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/fragment_recommend_banner_0".equals(tag)) {
          return new FragmentRecommendBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_banner is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/fragment_recommend_item_0".equals(tag)) {
          return new FragmentRecommendItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_item is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/fragment_recommend_list_0".equals(tag)) {
          return new FragmentRecommendListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_list is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/fragment_recommend_more_country_0".equals(tag)) {
          return new FragmentRecommendMoreCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_more_country is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/fragment_recommend_select_country_0".equals(tag)) {
          return new FragmentRecommendSelectCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recommend_select_country is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_record is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/fragment_record_publish_0".equals(tag)) {
          return new FragmentRecordPublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_record_publish is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/fragment_record_reward_0".equals(tag)) {
          return new FragmentRecordRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_record_reward is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/fragment_register_birthday_0".equals(tag)) {
          return new FragmentRegisterBirthdayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_birthday is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/fragment_register_check_permission_0".equals(tag)) {
          return new FragmentRegisterCheckPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_check_permission is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/fragment_register_choose_interest_0".equals(tag)) {
          return new FragmentRegisterChooseInterestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_choose_interest is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/fragment_register_gender_0".equals(tag)) {
          return new FragmentRegisterGenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_gender is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/fragment_register_name_0".equals(tag)) {
          return new FragmentRegisterNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_name is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/fragment_register_success_0".equals(tag)) {
          return new FragmentRegisterSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_success is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/fragment_register_upload_head_img_0".equals(tag)) {
          return new FragmentRegisterUploadHeadImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_upload_head_img is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/fragment_register_user_info_0".equals(tag)) {
          return new FragmentRegisterUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_user_info is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/fragment_register_userinfo_contain_0".equals(tag)) {
          return new FragmentRegisterUserinfoContainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_register_userinfo_contain is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/fragment_report_dialog_layout_0".equals(tag)) {
          return new FragmentReportDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_report_dialog_layout is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/fragment_report_layout_0".equals(tag)) {
          return new FragmentReportLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_report_layout is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/fragment_rob_order_0".equals(tag)) {
          return new FragmentRobOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_rob_order is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/fragment_same_city_0".equals(tag)) {
          return new FragmentSameCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_same_city is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/fragment_same_city_item_0".equals(tag)) {
          return new FragmentSameCityItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_same_city_item is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/fragment_select_country_0".equals(tag)) {
          return new FragmentSelectCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_country is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/fragment_select_country_guide_0".equals(tag)) {
          return new FragmentSelectCountryGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_country_guide is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/fragment_select_login_register_0".equals(tag)) {
          return new FragmentSelectLoginRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_login_register is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/fragment_select_man_info_0".equals(tag)) {
          return new FragmentSelectManInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_man_info is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/fragment_select_phone_country_0".equals(tag)) {
          return new FragmentSelectPhoneCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_phone_country is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_setting is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/fragment_setting_privacy_0".equals(tag)) {
          return new FragmentSettingPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_setting_privacy is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/fragment_show_list_0".equals(tag)) {
          return new FragmentShowListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_show_list is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/fragment_show_live_0".equals(tag)) {
          return new FragmentShowLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_show_live is invalid. Received: ", tag));
      }
      case 198: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_splash is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/fragment_user_location_layout_0".equals(tag)) {
          return new FragmentUserLocationLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_user_location_layout is invalid. Received: ", tag));
      }
      case 200: {
        if ("layout/fragment_video_publish_0".equals(tag)) {
          return new FragmentVideoPublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_video_publish is invalid. Received: ", tag));
      }
      default:
        // Every id from 151 to 200 has a case above, so the default applies only to an id outside
        // that range.
        return null;
    }
  }

  // Handles the layout ids 201 to 250.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases are literals 201 to 250, reached when (id - 1) / 50 = 4 in getDataBinder.
    switch(internalId) {
      case  201: {
        if ("layout/fragment_video_red_envelope_layout_0".equals(tag)) {
          return new FragmentVideoRedEnvelopeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_video_red_envelope_layout is invalid. Received: ", tag));
      }
      case  202: {
        if ("layout/fragment_videoclip_0".equals(tag)) {
          return new FragmentVideoclipBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_videoclip is invalid. Received: ", tag));
      }
      case  203: {
        if ("layout/fragment_vip_dialog_0".equals(tag)) {
          return new FragmentVipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_vip_dialog is invalid. Received: ", tag));
      }
      case  204: {
        if ("layout/fragment_visitor_0".equals(tag)) {
          return new FragmentVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_visitor is invalid. Received: ", tag));
      }
      case  205: {
        if ("layout/fragment_visitor_item_0".equals(tag)) {
          return new FragmentVisitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_visitor_item is invalid. Received: ", tag));
      }
      case  206: {
        if ("layout/fragment_voice_chat_0".equals(tag)) {
          return new FragmentVoiceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_voice_chat is invalid. Received: ", tag));
      }
      case  207: {
        if ("layout/fragment_voice_preview_0".equals(tag)) {
          return new FragmentVoicePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_voice_preview is invalid. Received: ", tag));
      }
      case  208: {
        if ("layout/fragment_voice_record_0".equals(tag)) {
          return new FragmentVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_voice_record is invalid. Received: ", tag));
      }
      case  209: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_webview is invalid. Received: ", tag));
      }
      case  210: {
        if ("layout/gift_show_layout_0".equals(tag)) {
          return new GiftShowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for gift_show_layout is invalid. Received: ", tag));
      }
      case  211: {
        if ("layout/gift_wheatbit_item_0".equals(tag)) {
          return new GiftWheatbitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for gift_wheatbit_item is invalid. Received: ", tag));
      }
      case  212: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_album is invalid. Received: ", tag));
      }
      case  213: {
        if ("layout/item_album_add_0".equals(tag)) {
          return new ItemAlbumAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_album_add is invalid. Received: ", tag));
      }
      case  214: {
        if ("layout/item_auto_message_img_0".equals(tag)) {
          return new ItemAutoMessageImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_auto_message_img is invalid. Received: ", tag));
      }
      case  215: {
        if ("layout/item_auto_message_qa_0".equals(tag)) {
          return new ItemAutoMessageQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_auto_message_qa is invalid. Received: ", tag));
      }
      case  216: {
        // "layout/item_auto_message_qa_layout_0" differs from case 215's
        // "layout/item_auto_message_qa_0" only by "_layout", and the exact comparison keeps the
        // two ids apart.
        if ("layout/item_auto_message_qa_layout_0".equals(tag)) {
          return new ItemAutoMessageQaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_auto_message_qa_layout is invalid. Received: ", tag));
      }
      case  217: {
        if ("layout/item_auto_message_text_0".equals(tag)) {
          return new ItemAutoMessageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_auto_message_text is invalid. Received: ", tag));
      }
      case  218: {
        if ("layout/item_auto_message_voice_0".equals(tag)) {
          return new ItemAutoMessageVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_auto_message_voice is invalid. Received: ", tag));
      }
      case  219: {
        if ("layout/item_car_title_0".equals(tag)) {
          return new ItemCarTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_car_title is invalid. Received: ", tag));
      }
      case  220: {
        if ("layout/item_chat_call_message_layout_0".equals(tag)) {
          return new ItemChatCallMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_call_message_layout is invalid. Received: ", tag));
      }
      case  221: {
        if ("layout/item_chat_incoming_layout_0".equals(tag)) {
          return new ItemChatIncomingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_incoming_layout is invalid. Received: ", tag));
      }
      case  222: {
        if ("layout/item_chat_receive_gift_message_layout_0".equals(tag)) {
          return new ItemChatReceiveGiftMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_gift_message_layout is invalid. Received: ", tag));
      }
      case  223: {
        if ("layout/item_chat_receive_img_message_layout_0".equals(tag)) {
          return new ItemChatReceiveImgMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_img_message_layout is invalid. Received: ", tag));
      }
      case  224: {
        if ("layout/item_chat_receive_sys_group_message_layout_0".equals(tag)) {
          return new ItemChatReceiveSysGroupMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_sys_group_message_layout is invalid. Received: ", tag));
      }
      case  225: {
        if ("layout/item_chat_receive_sys_group_text_message_layout_0".equals(tag)) {
          return new ItemChatReceiveSysGroupTextMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_sys_group_text_message_layout is invalid. Received: ", tag));
      }
      case  226: {
        if ("layout/item_chat_receive_text_message_layout_0".equals(tag)) {
          return new ItemChatReceiveTextMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_text_message_layout is invalid. Received: ", tag));
      }
      case  227: {
        if ("layout/item_chat_receive_video_gift_message_layout_0".equals(tag)) {
          return new ItemChatReceiveVideoGiftMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_video_gift_message_layout is invalid. Received: ", tag));
      }
      case  228: {
        if ("layout/item_chat_receive_video_message_layout_0".equals(tag)) {
          return new ItemChatReceiveVideoMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_video_message_layout is invalid. Received: ", tag));
      }
      case  229: {
        if ("layout/item_chat_receive_voice_message_layout_0".equals(tag)) {
          return new ItemChatReceiveVoiceMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_receive_voice_message_layout is invalid. Received: ", tag));
      }
      case  230: {
        if ("layout/item_chat_red_packet_tip_layout_0".equals(tag)) {
          return new ItemChatRedPacketTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_red_packet_tip_layout is invalid. Received: ", tag));
      }
      case  231: {
        if ("layout/item_chat_send_gift_message_layout_0".equals(tag)) {
          return new ItemChatSendGiftMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_gift_message_layout is invalid. Received: ", tag));
      }
      case  232: {
        if ("layout/item_chat_send_img_message_layout_0".equals(tag)) {
          return new ItemChatSendImgMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_img_message_layout is invalid. Received: ", tag));
      }
      case  233: {
        if ("layout/item_chat_send_text_message_layout_0".equals(tag)) {
          return new ItemChatSendTextMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_text_message_layout is invalid. Received: ", tag));
      }
      case  234: {
        if ("layout/item_chat_send_video_gift_message_layout_0".equals(tag)) {
          return new ItemChatSendVideoGiftMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_video_gift_message_layout is invalid. Received: ", tag));
      }
      case  235: {
        if ("layout/item_chat_send_video_message_layout_0".equals(tag)) {
          return new ItemChatSendVideoMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_video_message_layout is invalid. Received: ", tag));
      }
      case  236: {
        if ("layout/item_chat_send_voice_message_layout_0".equals(tag)) {
          return new ItemChatSendVoiceMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_send_voice_message_layout is invalid. Received: ", tag));
      }
      case  237: {
        if ("layout/item_chat_system_empty_message_layout_0".equals(tag)) {
          return new ItemChatSystemEmptyMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_system_empty_message_layout is invalid. Received: ", tag));
      }
      case  238: {
        if ("layout/item_chat_system_message_layout_0".equals(tag)) {
          return new ItemChatSystemMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_system_message_layout is invalid. Received: ", tag));
      }
      case  239: {
        if ("layout/item_chat_user_big_msg_0".equals(tag)) {
          return new ItemChatUserBigMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_chat_user_big_msg is invalid. Received: ", tag));
      }
      case  240: {
        if ("layout/item_complete_information_layout_0".equals(tag)) {
          return new ItemCompleteInformationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_complete_information_layout is invalid. Received: ", tag));
      }
      case  241: {
        if ("layout/item_contributor_0".equals(tag)) {
          return new ItemContributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_contributor is invalid. Received: ", tag));
      }
      case  242: {
        if ("layout/item_date_more_0".equals(tag)) {
          return new ItemDateMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_date_more is invalid. Received: ", tag));
      }
      case  243: {
        if ("layout/item_diamond_dialog_list_layout_0".equals(tag)) {
          return new ItemDiamondDialogListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_diamond_dialog_list_layout is invalid. Received: ", tag));
      }
      case  244: {
        if ("layout/item_diamond_special_0".equals(tag)) {
          return new ItemDiamondSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_diamond_special is invalid. Received: ", tag));
      }
      case  245: {
        if ("layout/item_discover_card_0".equals(tag)) {
          return new ItemDiscoverCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_discover_card is invalid. Received: ", tag));
      }
      case  246: {
        if ("layout/item_discover_country_0".equals(tag)) {
          return new ItemDiscoverCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_discover_country is invalid. Received: ", tag));
      }
      case  247: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_empty is invalid. Received: ", tag));
      }
      case  248: {
        if ("layout/item_follow_list_0".equals(tag)) {
          return new ItemFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_follow_list is invalid. Received: ", tag));
      }
      case  249: {
        if ("layout/item_footer_0".equals(tag)) {
          return new ItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_footer is invalid. Received: ", tag));
      }
      case  250: {
        if ("layout/item_friend_header_layout_0".equals(tag)) {
          return new ItemFriendHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_friend_header_layout is invalid. Received: ", tag));
      }
    }
    // Every id from 201 to 250 has a case above, so this null is reached only for an id outside
    // that range.
    return null;
  }

  // Creates the binding for internal layout ids 251..300, checking the view's layout tag first.
  private final ViewDataBinding createBindingGroup6(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Cases are literals 251 to 300, reached when (id - 1) / 50 = 5 in getDataBinder.
    switch(layoutId) {
      case 251: {
        if ("layout/item_game_banner_0".equals(tag)) {
          return new ItemGameBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_banner is invalid. Received: ", tag));
      }
      case 252: {
        if ("layout/item_game_banner_pic_0".equals(tag)) {
          return new ItemGameBannerPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_banner_pic is invalid. Received: ", tag));
      }
      case 253: {
        if ("layout/item_game_detail_0".equals(tag)) {
          return new ItemGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_detail is invalid. Received: ", tag));
      }
      case 254: {
        if ("layout/item_game_recent_0".equals(tag)) {
          return new ItemGameRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_recent is invalid. Received: ", tag));
      }
      case 255: {
        if ("layout/item_game_recent_item_0".equals(tag)) {
          return new ItemGameRecentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_recent_item is invalid. Received: ", tag));
      }
      case 256: {
        if ("layout/item_game_title_0".equals(tag)) {
          return new ItemGameTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_game_title is invalid. Received: ", tag));
      }
      case 257: {
        if ("layout/item_gift_number_select_0".equals(tag)) {
          return new ItemGiftNumberSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_gift_number_select is invalid. Received: ", tag));
      }
      case 258: {
        if ("layout/item_gift_view_0".equals(tag)) {
          return new ItemGiftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_gift_view is invalid. Received: ", tag));
      }
      case 259: {
        if ("layout/item_guild_bar_0".equals(tag)) {
          return new ItemGuildBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_guild_bar is invalid. Received: ", tag));
      }
      case 260: {
        if ("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_header is invalid. Received: ", tag));
      }
      case 261: {
        if ("layout/item_high_footer_60_0".equals(tag)) {
          return new ItemHighFooter60BindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_high_footer_60 is invalid. Received: ", tag));
      }
      case 262: {
        // "layout/item_high_footer_60_no_0" is a different string from case 261's
        // "layout/item_high_footer_60_0", so each footer id accepts only its own tag.
        if ("layout/item_high_footer_60_no_0".equals(tag)) {
          return new ItemHighFooter60NoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_high_footer_60_no is invalid. Received: ", tag));
      }
      case 263: {
        if ("layout/item_hot_banner_0".equals(tag)) {
          return new ItemHotBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_hot_banner is invalid. Received: ", tag));
      }
      case 264: {
        if ("layout/item_hot_list_0".equals(tag)) {
          return new ItemHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_hot_list is invalid. Received: ", tag));
      }
      case 265: {
        if ("layout/item_interest_layout_0".equals(tag)) {
          return new ItemInterestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_interest_layout is invalid. Received: ", tag));
      }
      case 266: {
        if ("layout/item_interest_tag_layout_0".equals(tag)) {
          return new ItemInterestTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_interest_tag_layout is invalid. Received: ", tag));
      }
      case 267: {
        if ("layout/item_live_backpack_gift_0".equals(tag)) {
          return new ItemLiveBackpackGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_backpack_gift is invalid. Received: ", tag));
      }
      case 268: {
        if ("layout/item_live_chat_0".equals(tag)) {
          return new ItemLiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_chat is invalid. Received: ", tag));
      }
      case 269: {
        if ("layout/item_live_gift_0".equals(tag)) {
          return new ItemLiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_gift is invalid. Received: ", tag));
      }
      case 270: {
        if ("layout/item_live_normal_chat_room_0".equals(tag)) {
          return new ItemLiveNormalChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_normal_chat_room is invalid. Received: ", tag));
      }
      case 271: {
        if ("layout/item_live_room_chat_notice_0".equals(tag)) {
          return new ItemLiveRoomChatNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_room_chat_notice is invalid. Received: ", tag));
      }
      case 272: {
        if ("layout/item_live_speedy_gift_0".equals(tag)) {
          return new ItemLiveSpeedyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_speedy_gift is invalid. Received: ", tag));
      }
      case 273: {
        if ("layout/item_live_vip_chat_room_0".equals(tag)) {
          return new ItemLiveVipChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_vip_chat_room is invalid. Received: ", tag));
      }
      case 274: {
        if ("layout/item_live_vip_text_chat_room_0".equals(tag)) {
          return new ItemLiveVipTextChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_live_vip_text_chat_room is invalid. Received: ", tag));
      }
      case 275: {
        if ("layout/item_lover_0".equals(tag)) {
          return new ItemLoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_lover is invalid. Received: ", tag));
      }
      case 276: {
        if ("layout/item_match_record_list_0".equals(tag)) {
          return new ItemMatchRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_match_record_list is invalid. Received: ", tag));
      }
      case 277: {
        if ("layout/item_member_center_vip_layout_0".equals(tag)) {
          return new ItemMemberCenterVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_member_center_vip_layout is invalid. Received: ", tag));
      }
      case 278: {
        if ("layout/item_message_gift_backpack_layout_0".equals(tag)) {
          return new ItemMessageGiftBackpackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_message_gift_backpack_layout is invalid. Received: ", tag));
      }
      case 279: {
        if ("layout/item_message_gift_layout_0".equals(tag)) {
          return new ItemMessageGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_message_gift_layout is invalid. Received: ", tag));
      }
      case 280: {
        if ("layout/item_message_list_layout_0".equals(tag)) {
          return new ItemMessageListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_message_list_layout is invalid. Received: ", tag));
      }
      case 281: {
        if ("layout/item_message_notification_layout_0".equals(tag)) {
          return new ItemMessageNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_message_notification_layout is invalid. Received: ", tag));
      }
      case 282: {
        if ("layout/item_message_tags_0".equals(tag)) {
          return new ItemMessageTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_message_tags is invalid. Received: ", tag));
      }
      case 283: {
        if ("layout/item_mine_page_function_0".equals(tag)) {
          return new ItemMinePageFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_mine_page_function is invalid. Received: ", tag));
      }
      case 284: {
        if ("layout/item_more_city_0".equals(tag)) {
          return new ItemMoreCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_more_city is invalid. Received: ", tag));
      }
      case 285: {
        if ("layout/item_multi_voice_live_room_follow_list_0".equals(tag)) {
          return new ItemMultiVoiceLiveRoomFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_multi_voice_live_room_follow_list is invalid. Received: ", tag));
      }
      case 286: {
        if ("layout/item_multi_voice_live_room_list_0".equals(tag)) {
          return new ItemMultiVoiceLiveRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_multi_voice_live_room_list is invalid. Received: ", tag));
      }
      case 287: {
        if ("layout/item_multi_voice_mic_0".equals(tag)) {
          return new ItemMultiVoiceMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_multi_voice_mic is invalid. Received: ", tag));
      }
      case 288: {
        if ("layout/item_multi_voice_select_label_0".equals(tag)) {
          return new ItemMultiVoiceSelectLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_multi_voice_select_label is invalid. Received: ", tag));
      }
      case 289: {
        if ("layout/item_only_button_0".equals(tag)) {
          return new ItemOnlyButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_only_button is invalid. Received: ", tag));
      }
      case 290: {
        if ("layout/item_pay_diamond_layout_0".equals(tag)) {
          return new ItemPayDiamondLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_pay_diamond_layout is invalid. Received: ", tag));
      }
      case 291: {
        if ("layout/item_pay_type_layout_0".equals(tag)) {
          return new ItemPayTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_pay_type_layout is invalid. Received: ", tag));
      }
      case 292: {
        if ("layout/item_pay_type_sub_layout_0".equals(tag)) {
          return new ItemPayTypeSubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_pay_type_sub_layout is invalid. Received: ", tag));
      }
      case 293: {
        if ("layout/item_photo_list_empty_0".equals(tag)) {
          return new ItemPhotoListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_photo_list_empty is invalid. Received: ", tag));
      }
      case 294: {
        if ("layout/item_phrase_list_layout_0".equals(tag)) {
          return new ItemPhraseListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_phrase_list_layout is invalid. Received: ", tag));
      }
      case 295: {
        if ("layout/item_profile_information_lable_0".equals(tag)) {
          return new ItemProfileInformationLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_information_lable is invalid. Received: ", tag));
      }
      case 296: {
        if ("layout/item_profile_interest_0".equals(tag)) {
          return new ItemProfileInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_interest is invalid. Received: ", tag));
      }
      case 297: {
        if ("layout/item_profile_lable_0".equals(tag)) {
          return new ItemProfileLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_lable is invalid. Received: ", tag));
      }
      case 298: {
        if ("layout/item_profile_photo_0".equals(tag)) {
          return new ItemProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_photo is invalid. Received: ", tag));
      }
      case 299: {
        if ("layout/item_profile_photo_foot_0".equals(tag)) {
          // item_profile_photo_foot at 299 and item_profile_photo at 298 are separate layouts with
          // separate binding classes; each throws on the other's tag.
          return new ItemProfilePhotoFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_photo_foot is invalid. Received: ", tag));
      }
      case 300: {
        if ("layout/item_profile_show_0".equals(tag)) {
          return new ItemProfileShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_profile_show is invalid. Received: ", tag));
      }
      default:
        // Every id from 251 to 300 has a case above, so the default applies only to an id outside
        // that range.
        return null;
    }
  }

  /**
   * Holds 7, the same value as LAYOUT_BASE_ID and LAYOUT_ID_7, which is the internal id
   * layoutIdLookup gives common_layout_online_status.
   */
  private static final int MAPPER_CONSTANT = 7;

  // Creates the binding for the internal layout IDs 301 to 350; the view's tag must name the matching layout.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Cases are literals 301 to 350, reached when (id - 1) / 50 = 6 in getDataBinder.
    switch(internalId) {
      case 301: {
        if ("layout/item_qa_message_layout_0".equals(tag)) {
          return new ItemQaMessageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_qa_message_layout is invalid. Received: ", tag));
      }
      case 302: {
        if ("layout/item_ranking_0".equals(tag)) {
          return new ItemRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_ranking is invalid. Received: ", tag));
      }
      case 303: {
        if ("layout/item_ranking_footer_0".equals(tag)) {
          return new ItemRankingFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_ranking_footer is invalid. Received: ", tag));
      }
      case 304: {
        if ("layout/item_ranking_vocie_live_footer_0".equals(tag)) {
          return new ItemRankingVocieLiveFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_ranking_vocie_live_footer is invalid. Received: ", tag));
      }
      case 305: {
        if ("layout/item_receive_hello_0".equals(tag)) {
          return new ItemReceiveHelloBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_receive_hello is invalid. Received: ", tag));
      }
      case 306: {
        if ("layout/item_recharge_layout_0".equals(tag)) {
          return new ItemRechargeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_recharge_layout is invalid. Received: ", tag));
      }
      case 307: {
        if ("layout/item_recommend_v2_0".equals(tag)) {
          return new ItemRecommendV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_recommend_v2 is invalid. Received: ", tag));
      }
      case 308: {
        if ("layout/item_report_type_layout_0".equals(tag)) {
          return new ItemReportTypeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_report_type_layout is invalid. Received: ", tag));
      }
      case 309: {
        if ("layout/item_select_country_0".equals(tag)) {
          return new ItemSelectCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_select_country is invalid. Received: ", tag));
      }
      case 310: {
        if ("layout/item_send_hello_0".equals(tag)) {
          return new ItemSendHelloBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_send_hello is invalid. Received: ", tag));
      }
      case 311: {
        if ("layout/item_show_list_0".equals(tag)) {
          return new ItemShowListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_show_list is invalid. Received: ", tag));
      }
      case 312: {
        if ("layout/item_show_video_0".equals(tag)) {
          return new ItemShowVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_show_video is invalid. Received: ", tag));
      }
      case 313: {
        if ("layout/item_state_end_photo_list_0".equals(tag)) {
          return new ItemStateEndPhotoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_state_end_photo_list is invalid. Received: ", tag));
      }
      case 314: {
        if ("layout/item_video_chat_gift_message_0".equals(tag)) {
          return new ItemVideoChatGiftMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_video_chat_gift_message is invalid. Received: ", tag));
      }
      case 315: {
        if ("layout/item_video_chat_system_message_0".equals(tag)) {
          return new ItemVideoChatSystemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_video_chat_system_message is invalid. Received: ", tag));
      }
      case 316: {
        if ("layout/item_video_chat_text_message_0".equals(tag)) {
          return new ItemVideoChatTextMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_video_chat_text_message is invalid. Received: ", tag));
      }
      case 317: {
        if ("layout/item_video_envelope_gift_0".equals(tag)) {
          return new ItemVideoEnvelopeGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_video_envelope_gift is invalid. Received: ", tag));
      }
      case 318: {
        if ("layout/item_vip_dialog_list_layout_0".equals(tag)) {
          return new ItemVipDialogListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_vip_dialog_list_layout is invalid. Received: ", tag));
      }
      case 319: {
        if ("layout/item_vip_introduction_0".equals(tag)) {
          return new ItemVipIntroductionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_vip_introduction is invalid. Received: ", tag));
      }
      case 320: {
        if ("layout/item_voice_demo_0".equals(tag)) {
          return new ItemVoiceDemoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_voice_demo is invalid. Received: ", tag));
      }
      case 321: {
        if ("layout/item_voice_gift_0".equals(tag)) {
          return new ItemVoiceGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_voice_gift is invalid. Received: ", tag));
      }
      case 322: {
        if ("layout/layout_date_picker_0".equals(tag)) {
          return new LayoutDatePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_date_picker is invalid. Received: ", tag));
      }
      case 323: {
        if ("layout/layout_diamond_balance_0".equals(tag)) {
          return new LayoutDiamondBalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_diamond_balance is invalid. Received: ", tag));
      }
      case 324: {
        if ("layout/layout_diamond_balance_old_0".equals(tag)) {
          // layout_diamond_balance_old at 324 and layout_diamond_balance at 323 are matched by
          // full tag, so each builds only its own binding class.
          return new LayoutDiamondBalanceOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_diamond_balance_old is invalid. Received: ", tag));
      }
      case 325: {
        if ("layout/layout_discover_guide_0".equals(tag)) {
          return new LayoutDiscoverGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_discover_guide is invalid. Received: ", tag));
      }
      case 326: {
        if ("layout/layout_discover_selector_country_0".equals(tag)) {
          return new LayoutDiscoverSelectorCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_discover_selector_country is invalid. Received: ", tag));
      }
      case 327: {
        if ("layout/layout_gift_bottom_chat_0".equals(tag)) {
          return new LayoutGiftBottomChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_gift_bottom_chat is invalid. Received: ", tag));
      }
      case 328: {
        if ("layout/layout_gift_dialog_bottom_bar_live_0".equals(tag)) {
          return new LayoutGiftDialogBottomBarLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_gift_dialog_bottom_bar_live is invalid. Received: ", tag));
      }
      case 329: {
        if ("layout/layout_gift_mutli_play_0".equals(tag)) {
          return new LayoutGiftMutliPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_gift_mutli_play is invalid. Received: ", tag));
      }
      case 330: {
        if ("layout/layout_gift_panel_0".equals(tag)) {
          return new LayoutGiftPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_gift_panel is invalid. Received: ", tag));
      }
      case 331: {
        if ("layout/layout_guide_match_mute_0".equals(tag)) {
          return new LayoutGuideMatchMuteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_guide_match_mute is invalid. Received: ", tag));
      }
      case 332: {
        if ("layout/layout_like_status_anim_0".equals(tag)) {
          return new LayoutLikeStatusAnimBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_like_status_anim is invalid. Received: ", tag));
      }
      case 333: {
        if ("layout/layout_list_empty_0".equals(tag)) {
          return new LayoutListEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_list_empty is invalid. Received: ", tag));
      }
      case 334: {
        if ("layout/layout_live_phone_0".equals(tag)) {
          return new LayoutLivePhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_live_phone is invalid. Received: ", tag));
      }
      case 335: {
        if ("layout/layout_live_room_rankbar_0".equals(tag)) {
          return new LayoutLiveRoomRankbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_live_room_rankbar is invalid. Received: ", tag));
      }
      case 336: {
        if ("layout/layout_live_status_0".equals(tag)) {
          return new LayoutLiveStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_live_status is invalid. Received: ", tag));
      }
      case 337: {
        if ("layout/layout_match_play_a_0".equals(tag)) {
          return new LayoutMatchPlayABindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_match_play_a is invalid. Received: ", tag));
      }
      case 338: {
        // layout_match_play_a at 337 and layout_match_play_b at 338 differ by one letter in the
        // tag; the exact comparison sends each to its own binding class.
        if ("layout/layout_match_play_b_0".equals(tag)) {
          return new LayoutMatchPlayBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_match_play_b is invalid. Received: ", tag));
      }
      case 339: {
        if ("layout/layout_match_price_0".equals(tag)) {
          return new LayoutMatchPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_match_price is invalid. Received: ", tag));
      }
      case 340: {
        if ("layout/layout_match_state_end_0".equals(tag)) {
          return new LayoutMatchStateEndBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_match_state_end is invalid. Received: ", tag));
      }
      case 341: {
        if ("layout/layout_match_vip_price_0".equals(tag)) {
          return new LayoutMatchVipPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_match_vip_price is invalid. Received: ", tag));
      }
      case 342: {
        if ("layout/layout_matching_head_0".equals(tag)) {
          return new LayoutMatchingHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_matching_head is invalid. Received: ", tag));
      }
      case 343: {
        if ("layout/layout_multi_noface_blur_0".equals(tag)) {
          return new LayoutMultiNofaceBlurBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_multi_noface_blur is invalid. Received: ", tag));
      }
      case 344: {
        if ("layout/layout_multi_send_gift_button_0".equals(tag)) {
          return new LayoutMultiSendGiftButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_multi_send_gift_button is invalid. Received: ", tag));
      }
      case 345: {
        if ("layout/layout_person_list_empty_0".equals(tag)) {
          return new LayoutPersonListEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_person_list_empty is invalid. Received: ", tag));
      }
      case 346: {
        if ("layout/layout_pk_user_0".equals(tag)) {
          return new LayoutPkUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_pk_user is invalid. Received: ", tag));
      }
      case 347: {
        if ("layout/layout_pre_match_0".equals(tag)) {
          return new LayoutPreMatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_pre_match is invalid. Received: ", tag));
      }
      case 348: {
        if ("layout/layout_profile_img_item_0".equals(tag)) {
          return new LayoutProfileImgItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_profile_img_item is invalid. Received: ", tag));
      }
      case 349: {
        if ("layout/layout_profile_photo_album_0".equals(tag)) {
          return new LayoutProfilePhotoAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_profile_photo_album is invalid. Received: ", tag));
      }
      case 350: {
        if ("layout/layout_profile_show_header_0".equals(tag)) {
          return new LayoutProfileShowHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_profile_show_header is invalid. Received: ", tag));
      }
      default:
        // Every id from 301 to 350 has a case above, so the default applies only to an id outside
        // that range.
        return null;
    }
  }

  /**
   * Holds 7, the internal id of common_layout_online_status, equal to LAYOUT_BASE_ID and
   * MAPPER_CONSTANT.
   */
  private static final int LAYOUT_ID_7 = 7;
  // Maps a resource layout id to its internal id (1-based).
  private static final SparseIntArray LAYOUT_ID_TO_INDEX = layoutIdLookup;

  /**
   * Builds the binding for internal ids 351 to 373, the last and shortest block, which
   * getDataBinder sends here when (id - 1) / 50 = 7. The view's tag must name the same layout as
   * the id, or IllegalArgumentException is thrown.
   */
  private final ViewDataBinding createBindingGroup7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only 23 cases, 351 to 373, because 373 is the highest id layoutIdLookup assigns.
    switch(internalId) {
          case 351: {
            if ("layout/layout_register_bottom_bar_0".equals(tag)) {
              return new LayoutRegisterBottomBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_register_bottom_bar is invalid. Received: ", tag));
          }
          case 352: {
            if ("layout/layout_register_permission_0".equals(tag)) {
              return new LayoutRegisterPermissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_register_permission is invalid. Received: ", tag));
          }
          case 353: {
            if ("layout/layout_register_title_0".equals(tag)) {
              return new LayoutRegisterTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_register_title is invalid. Received: ", tag));
          }
          case 354: {
            if ("layout/layout_setting_item_0".equals(tag)) {
              return new LayoutSettingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_setting_item is invalid. Received: ", tag));
          }
          case 355: {
            if ("layout/layout_vip_desc_0".equals(tag)) {
              return new LayoutVipDescBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_vip_desc is invalid. Received: ", tag));
          }
          case 356: {
            if ("layout/layout_vip_desc_use_logic_0".equals(tag)) {
              return new LayoutVipDescUseLogicBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_vip_desc_use_logic is invalid. Received: ", tag));
          }
          case 357: {
            if ("layout/live_video_layout_0".equals(tag)) {
              return new LiveVideoLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for live_video_layout is invalid. Received: ", tag));
          }
          case 358: {
            if ("layout/main_prompt_dialog_0".equals(tag)) {
              return new MainPromptDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for main_prompt_dialog is invalid. Received: ", tag));
          }
          case 359: {
            if ("layout/mall_car_grid_item_0".equals(tag)) {
              return new MallCarGridItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for mall_car_grid_item is invalid. Received: ", tag));
          }
          case 360: {
            // "layout/mall_car_item_0" and case 359's "layout/mall_car_grid_item_0" are compared
            // in full, so the grid and list item layouts never share a case.
            if ("layout/mall_car_item_0".equals(tag)) {
              return new MallCarItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for mall_car_item is invalid. Received: ", tag));
          }
          case 361: {
            if ("layout/mall_pic_grid_item_0".equals(tag)) {
              return new MallPicGridItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for mall_pic_grid_item is invalid. Received: ", tag));
          }
          case 362: {
            if ("layout/mall_pic_item_0".equals(tag)) {
              return new MallPicItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for mall_pic_item is invalid. Received: ", tag));
          }
          case 363: {
            if ("layout/match_history_fragment_0".equals(tag)) {
              return new MatchHistoryFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for match_history_fragment is invalid. Received: ", tag));
          }
          case 364: {
            if ("layout/match_history_top_item_0".equals(tag)) {
              return new MatchHistoryTopItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for match_history_top_item is invalid. Received: ", tag));
          }
          case 365: {
            if ("layout/match_history_user_0".equals(tag)) {
              return new MatchHistoryUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for match_history_user is invalid. Received: ", tag));
          }
          case 366: {
            if ("layout/pop_payment_bank_list_0".equals(tag)) {
              return new PopPaymentBankListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for pop_payment_bank_list is invalid. Received: ", tag));
          }
          case 367: {
            if ("layout/rating_label_0".equals(tag)) {
              return new RatingLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for rating_label is invalid. Received: ", tag));
          }
          case 368: {
            if ("layout/recommend_other_country_title_item_0".equals(tag)) {
              return new RecommendOtherCountryTitleItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for recommend_other_country_title_item is invalid. Received: ", tag));
          }
          case 369: {
            if ("layout/recommend_select_country_item_0".equals(tag)) {
              return new RecommendSelectCountryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for recommend_select_country_item is invalid. Received: ", tag));
          }
          case 370: {
            if ("layout/window_beautify_config_0".equals(tag)) {
              return new WindowBeautifyConfigBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for window_beautify_config is invalid. Received: ", tag));
          }
          case 371: {
            if ("layout/window_phonecall_rating_0".equals(tag)) {
              return new WindowPhonecallRatingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for window_phonecall_rating is invalid. Received: ", tag));
          }
          case 372: {
            if ("layout/xpop_car_layout_0".equals(tag)) {
              return new XpopCarLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for xpop_car_layout is invalid. Received: ", tag));
          }
          case 373: {
            if ("layout/xpop_user_level_hint_0".equals(tag)) {
              return new XpopUserLevelHintBindingImpl(component, view);
            }
            throw new IllegalArgumentException(ErrorMessages.concat("The tag for xpop_user_level_hint is invalid. Received: ", tag));
          }
    }
    // Every id from 351 to 373 has a case above that returns or throws, so this null is reached
    // only for an id outside that range.
    return null;
  }

  /**
   * Returns the mappers the data binding library should consult besides this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
) {
    // Capacity 2 only presizes the list; the one mapper added is the base adapters mapper from the
    // data binding library, so its bindings are looked up alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through VariableNameMap.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // VariableNameMap holds ids 0 to 63, so convertBrIdToString(63) returns "vm", while
    // SparseArray.get returns null for 64 or any other absent id.
    return VariableNameMap.variableNames.get(localId);
  }

  /**
   * Entry point for a single root view: turns the layout resource id into an internal id, checks
   * the view's tag, and picks one of eight helpers by block of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // LAYOUT_ID_TO_INDEX is the same SparseIntArray as layoutIdLookup; a resource id it does not
    // hold yields 0, which skips the body and returns null.
    int localizedLayoutId = LAYOUT_ID_TO_INDEX.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts this mapper does not list
      // are never asked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose view has no tag fails here with RuntimeException, before any
        // helper runs.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Example: internal id 50 gives (50 - 1) / 50 = 0 and stays here, while 51 gives 50 / 50 =
        // 1 and moves on. Subtracting one keeps each block's top id, such as 50 or 100, in the
        // same block as its lower ids.
        case 0: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100; for example 100 gives 99 / 50 = 1.
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150; for example 150 gives 149 / 50 = 2.
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 200; for example 151 gives 150 / 50 = 3.
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Ids 201 to 250; for example 250 gives 249 / 50 = 4.
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Ids 251 to 300; for example 300 gives 299 / 50 = 5.
          return createBindingGroup6(component, view, localizedLayoutId, tag);
        }
        case 6: {
          // Ids 301 to 350; for example 301 gives 300 / 50 = 6.
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        }
        case 7: {
          // Ids 351 to 373; the largest, 373, gives 372 / 50 = 7, so no id in the table can
          // produce a block past 7.
          return createBindingGroup7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, where the lookup gave 0; a known id returns from the switch
    // with whatever its helper returned.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the not-found value, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag, for example "layout/dialog_timer_0", and gets R.layout.dialog_timer.
    // The map holds resource ids, not the internal ids 1 to 373.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag the map does not hold gives null, and the check turns that into 0 instead of a
    // NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts inflated into several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read, since reading it would
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to internal id lookup as the single-view overload, with 0 for an unknown
    // layout.
    int localizedLayoutId = LAYOUT_ID_TO_INDEX.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Exposes the tag-to-resource-id map under the name getLayoutId reads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Refers to the same HashMap as LayoutIdMap.idsByTag; first reading sKeys runs LayoutIdMap's
     * static block, so the map is filled before getLayoutId uses it.
     */
    public static final HashMap<String, Integer> sKeys = LayoutIdMap.idsByTag;
  }


  /**
   * Holds 44, the internal id layoutIdLookup gives dialog_select and the case number
   * createLayoutBinding uses for it.
   */
  private static final int LAYOUT_DIALOGSELECT = 44;

  /**
   * Maps each binding tag, such as "layout/flag_item_0", to its layout resource id for
   * getLayoutId.
   */
  public static class LayoutIdMap{

    /**
     * Assigned once, at the end of the static block, after the map is filled.
     */
    public static final HashMap<String, Integer> idsByTag;

    static {
      // Capacity 373 matches the number of layouts. The 93 fillLayoutIds calls below each carry
      // four resource id and tag pairs, 372 in all, and the final put adds the 373rd.
      HashMap<String, Integer> ids = new HashMap<>(373);

      // Arguments are the first resource id, the map, that layout's tag, and then three more
      // resource id and tag pairs, in the same order as the layouts in layoutIdLookup.
      LayoutMapFiller.fillLayoutIds(R.layout.activity_password_reset, ids, "layout/activity_password_reset_0", R.layout.activity_user_pass_login, "layout/activity_user_pass_login_0", R.layout.backpack_list_item, "layout/backpack_list_item_0", R.layout.backpack_receive_list_item, "layout/backpack_receive_list_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.base_dialog_layout, ids, "layout/base_dialog_layout_0", R.layout.car_show_layout, "layout/car_show_layout_0", R.layout.common_layout_online_status, "layout/common_layout_online_status_0", R.layout.common_layout_small_online_status, "layout/common_layout_small_online_status_0");

      LayoutMapFiller.fillLayoutIds(R.layout.common_recyclerview_layout, ids, "layout/common_recyclerview_layout_0", R.layout.common_toolbar_layout, "layout/common_toolbar_layout_0", R.layout.custom_info_contents, "layout/custom_info_contents_0", R.layout.jalberex_match_call, "layout/jalberex_match_call_0");

      // jalberex_match_call_b, jalberex_match_hi, jalberex_match_hi_b and jalberex_match_icon_item
      // each get their own tag entry, so getLayoutId tells each "_b" layout apart from its plain
      // form.
      LayoutMapFiller.fillLayoutIds(R.layout.jalberex_match_call_b, ids, "layout/jalberex_match_call_b_0", R.layout.jalberex_match_hi, "layout/jalberex_match_hi_0", R.layout.jalberex_match_hi_b, "layout/jalberex_match_hi_b_0", R.layout.jalberex_match_icon_item, "layout/jalberex_match_icon_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.jalberex_match_question, ids, "layout/jalberex_match_question_0", R.layout.jalberex_match_question_b, "layout/jalberex_match_question_b_0", R.layout.jalberex_match_robot_text, "layout/jalberex_match_robot_text_0", R.layout.jalberex_match_robot_text_b, "layout/jalberex_match_robot_text_b_0");

      LayoutMapFiller.fillLayoutIds(R.layout.jalberex_match_user_text, ids, "layout/jalberex_match_user_text_0", R.layout.dialog_chat_page_say_hi, "layout/dialog_chat_page_say_hi_0", R.layout.dialog_common_center, "layout/dialog_common_center_0", R.layout.dialog_common_live_over, "layout/dialog_common_live_over_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_common_normal, ids, "layout/dialog_common_normal_0", R.layout.dialog_common_red_envelop_reminder, "layout/dialog_common_red_envelop_reminder_0", R.layout.dialog_diamond_or_vip, "layout/dialog_diamond_or_vip_0", R.layout.dialog_discount_diamond, "layout/dialog_discount_diamond_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_female_guide, ids, "layout/dialog_female_guide_0", R.layout.dialog_game_more, "layout/dialog_game_more_0", R.layout.dialog_get_ticket, "layout/dialog_get_ticket_0", R.layout.dialog_get_ticket_des, "layout/dialog_get_ticket_des_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_gift_select_number, ids, "layout/dialog_gift_select_number_0", R.layout.dialog_guide_live, "layout/dialog_guide_live_0", R.layout.dialog_invite_complete_userinfo, "layout/dialog_invite_complete_userinfo_0", R.layout.dialog_live_inner_ranking, "layout/dialog_live_inner_ranking_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_log_upload, ids, "layout/dialog_log_upload_0", R.layout.dialog_login_error, "layout/dialog_login_error_0", R.layout.dialog_match_rule, "layout/dialog_match_rule_0", R.layout.dialog_permission_layout, "layout/dialog_permission_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_register_protocol_layout, ids, "layout/dialog_register_protocol_layout_0", R.layout.dialog_report, "layout/dialog_report_0", R.layout.dialog_report_item, "layout/dialog_report_item_0", R.layout.dialog_select, "layout/dialog_select_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_select_interest, ids, "layout/dialog_select_interest_0", R.layout.dialog_select_interest_item, "layout/dialog_select_interest_item_0", R.layout.dialog_select_title, "layout/dialog_select_title_0", R.layout.dialog_timer, "layout/dialog_timer_0");

      LayoutMapFiller.fillLayoutIds(R.layout.dialog_turn_on_message_notification, ids, "layout/dialog_turn_on_message_notification_0", R.layout.dialog_update_layout, "layout/dialog_update_layout_0", R.layout.dialog_upload_avatar, "layout/dialog_upload_avatar_0", R.layout.dialog_video_comment_edit, "layout/dialog_video_comment_edit_0");

      LayoutMapFiller.fillLayoutIds(R.layout.flag_item, ids, "layout/flag_item_0", R.layout.fragment_about, "layout/fragment_about_0", R.layout.fragment_add_phrase_dialog, "layout/fragment_add_phrase_dialog_0", R.layout.fragment_album, "layout/fragment_album_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_album_edit, ids, "layout/fragment_album_edit_0", R.layout.fragment_album_edit_item, "layout/fragment_album_edit_item_0", R.layout.fragment_album_edit_play_item, "layout/fragment_album_edit_play_item_0", R.layout.fragment_album_item, "layout/fragment_album_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_album_preview, ids, "layout/fragment_album_preview_0", R.layout.fragment_album_preview_item, "layout/fragment_album_preview_item_0", R.layout.fragment_auto_message_layout, "layout/fragment_auto_message_layout_0", R.layout.fragment_avatar_content, "layout/fragment_avatar_content_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_backpack, ids, "layout/fragment_backpack_0", R.layout.fragment_backpack_receive, "layout/fragment_backpack_receive_0", R.layout.fragment_bind_phone, "layout/fragment_bind_phone_0", R.layout.fragment_camera, "layout/fragment_camera_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_change_environment_layout, ids, "layout/fragment_change_environment_layout_0", R.layout.fragment_chat_page, "layout/fragment_chat_page_0", R.layout.fragment_chat_page_more_info_layout, "layout/fragment_chat_page_more_info_layout_0", R.layout.fragment_checkstand_layout, "layout/fragment_checkstand_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_checkstand_new_layout, ids, "layout/fragment_checkstand_new_layout_0", R.layout.fragment_child_recommend, "layout/fragment_child_recommend_0", R.layout.fragment_chlid_ranking, "layout/fragment_chlid_ranking_0", R.layout.fragment_comments_dialog_layout, "layout/fragment_comments_dialog_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_comments_guide_dialog_layout, ids, "layout/fragment_comments_guide_dialog_layout_0", R.layout.fragment_common_gift, "layout/fragment_common_gift_0", R.layout.fragment_contributor, "layout/fragment_contributor_0", R.layout.fragment_coverselect, "layout/fragment_coverselect_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_crop, ids, "layout/fragment_crop_0", R.layout.fragment_customer_service, "layout/fragment_customer_service_0", R.layout.fragment_date, "layout/fragment_date_0", R.layout.fragment_date_detail, "layout/fragment_date_detail_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_date_detail_item, ids, "layout/fragment_date_detail_item_0", R.layout.fragment_diamond_center, "layout/fragment_diamond_center_0", R.layout.fragment_diamond_dialog, "layout/fragment_diamond_dialog_0", R.layout.fragment_diamond_popup_dialog, "layout/fragment_diamond_popup_dialog_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_discover, ids, "layout/fragment_discover_0", R.layout.fragment_edit_autograph, "layout/fragment_edit_autograph_0", R.layout.fragment_edit_info, "layout/fragment_edit_info_0", R.layout.fragment_edit_interest, "layout/fragment_edit_interest_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_edit_name, ids, "layout/fragment_edit_name_0", R.layout.fragment_empty, "layout/fragment_empty_0", R.layout.fragment_feed_back_layout, "layout/fragment_feed_back_layout_0", R.layout.fragment_first_protocol, "layout/fragment_first_protocol_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_follow, ids, "layout/fragment_follow_0", R.layout.fragment_follow_detail, "layout/fragment_follow_detail_0", R.layout.fragment_follow_item, "layout/fragment_follow_item_0", R.layout.fragment_follow_list, "layout/fragment_follow_list_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_friend, ids, "layout/fragment_friend_0", R.layout.fragment_game_more_dialog, "layout/fragment_game_more_dialog_0", R.layout.fragment_game_new, "layout/fragment_game_new_0", R.layout.fragment_get_gift_layout, "layout/fragment_get_gift_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_get_video_gift_layout, ids, "layout/fragment_get_video_gift_layout_0", R.layout.fragment_gift, "layout/fragment_gift_0", R.layout.fragment_hot_list, "layout/fragment_hot_list_0", R.layout.fragment_hour_rank, "layout/fragment_hour_rank_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_inner_album, ids, "layout/fragment_inner_album_0", R.layout.fragment_inner_match_record, "layout/fragment_inner_match_record_0", R.layout.fragment_inner_show_live, "layout/fragment_inner_show_live_0", R.layout.fragment_interest_tag, "layout/fragment_interest_tag_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_knapsack, ids, "layout/fragment_knapsack_0", R.layout.fragment_knapsack_call, "layout/fragment_knapsack_call_0", R.layout.fragment_knapsack_gift, "layout/fragment_knapsack_gift_0", R.layout.fragment_knapsack_picture_frame, "layout/fragment_knapsack_picture_frame_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_live, ids, "layout/fragment_live_0", R.layout.fragment_live_chat, "layout/fragment_live_chat_0", R.layout.fragment_live_end, "layout/fragment_live_end_0", R.layout.fragment_live_gift, "layout/fragment_live_gift_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_live_notice_board, ids, "layout/fragment_live_notice_board_0", R.layout.fragment_live_over_fragment, "layout/fragment_live_over_fragment_0", R.layout.fragment_lover, "layout/fragment_lover_0", R.layout.fragment_lover_item, "layout/fragment_lover_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_lover_record, ids, "layout/fragment_lover_record_0", R.layout.fragment_lover_record_item, "layout/fragment_lover_record_item_0", R.layout.fragment_main, "layout/fragment_main_0", R.layout.fragment_mall, "layout/fragment_mall_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_mall_car, ids, "layout/fragment_mall_car_0", R.layout.fragment_mall_picture_frame, "layout/fragment_mall_picture_frame_0", R.layout.fragment_match_game, "layout/fragment_match_game_0", R.layout.fragment_match_main, "layout/fragment_match_main_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_match_record, ids, "layout/fragment_match_record_0", R.layout.fragment_matching, "layout/fragment_matching_0", R.layout.fragment_member_center_two, "layout/fragment_member_center_two_0", R.layout.fragment_message, "layout/fragment_message_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_message_edit_dialog_layout, ids, "layout/fragment_message_edit_dialog_layout_0", R.layout.fragment_message_gift_layout, "layout/fragment_message_gift_layout_0", R.layout.fragment_message_manager, "layout/fragment_message_manager_0", R.layout.fragment_message_read_all_dialog_layout, "layout/fragment_message_read_all_dialog_layout_0");

      // fragment_multi_room_list is given its tag entry here in the same way as its neighbours.
      LayoutMapFiller.fillLayoutIds(R.layout.fragment_mine_new, ids, "layout/fragment_mine_new_0", R.layout.fragment_multi_chat, "layout/fragment_multi_chat_0", R.layout.fragment_multi_room_list, "layout/fragment_multi_room_list_0", R.layout.fragment_notice, "layout/fragment_notice_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_notice_item, ids, "layout/fragment_notice_item_0", R.layout.fragment_pay_status, "layout/fragment_pay_status_0", R.layout.fragment_perfect_dialog_item, "layout/fragment_perfect_dialog_item_0", R.layout.fragment_perfect_dialog_layout, "layout/fragment_perfect_dialog_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_phone_register_login, ids, "layout/fragment_phone_register_login_0", R.layout.fragment_phonecall, "layout/fragment_phonecall_0", R.layout.fragment_photo_preview, "layout/fragment_photo_preview_0", R.layout.fragment_phrase_layout, "layout/fragment_phrase_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_preview, ids, "layout/fragment_preview_0", R.layout.fragment_princess_upload_video, "layout/fragment_princess_upload_video_0", R.layout.fragment_privacy_setting_unregister, "layout/fragment_privacy_setting_unregister_0", R.layout.fragment_profile_head, "layout/fragment_profile_head_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_profile_information, ids, "layout/fragment_profile_information_0", R.layout.fragment_profile_md, "layout/fragment_profile_md_0", R.layout.fragment_profile_show, "layout/fragment_profile_show_0", R.layout.fragment_props_mall, "layout/fragment_props_mall_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_qa_message_layout, ids, "layout/fragment_qa_message_layout_0", R.layout.fragment_ranking, "layout/fragment_ranking_0", R.layout.fragment_ranking_detail, "layout/fragment_ranking_detail_0", R.layout.fragment_recharge_dialog_layout, "layout/fragment_recharge_dialog_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_recharge_list, ids, "layout/fragment_recharge_list_0", R.layout.fragment_recommend_and_same_city, "layout/fragment_recommend_and_same_city_0", R.layout.fragment_recommend_banner, "layout/fragment_recommend_banner_0", R.layout.fragment_recommend_item, "layout/fragment_recommend_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_recommend_list, ids, "layout/fragment_recommend_list_0", R.layout.fragment_recommend_more_country, "layout/fragment_recommend_more_country_0", R.layout.fragment_recommend_select_country, "layout/fragment_recommend_select_country_0", R.layout.fragment_record, "layout/fragment_record_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_record_publish, ids, "layout/fragment_record_publish_0", R.layout.fragment_record_reward, "layout/fragment_record_reward_0", R.layout.fragment_register_birthday, "layout/fragment_register_birthday_0", R.layout.fragment_register_check_permission, "layout/fragment_register_check_permission_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_register_choose_interest, ids, "layout/fragment_register_choose_interest_0", R.layout.fragment_register_gender, "layout/fragment_register_gender_0", R.layout.fragment_register_name, "layout/fragment_register_name_0", R.layout.fragment_register_success, "layout/fragment_register_success_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_register_upload_head_img, ids, "layout/fragment_register_upload_head_img_0", R.layout.fragment_register_user_info, "layout/fragment_register_user_info_0", R.layout.fragment_register_userinfo_contain, "layout/fragment_register_userinfo_contain_0", R.layout.fragment_report_dialog_layout, "layout/fragment_report_dialog_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_report_layout, ids, "layout/fragment_report_layout_0", R.layout.fragment_rob_order, "layout/fragment_rob_order_0", R.layout.fragment_same_city, "layout/fragment_same_city_0", R.layout.fragment_same_city_item, "layout/fragment_same_city_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_select_country, ids, "layout/fragment_select_country_0", R.layout.fragment_select_country_guide, "layout/fragment_select_country_guide_0", R.layout.fragment_select_login_register, "layout/fragment_select_login_register_0", R.layout.fragment_select_man_info, "layout/fragment_select_man_info_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_select_phone_country, ids, "layout/fragment_select_phone_country_0", R.layout.fragment_setting, "layout/fragment_setting_0", R.layout.fragment_setting_privacy, "layout/fragment_setting_privacy_0", R.layout.fragment_show_list, "layout/fragment_show_list_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_show_live, ids, "layout/fragment_show_live_0", R.layout.fragment_splash, "layout/fragment_splash_0", R.layout.fragment_user_location_layout, "layout/fragment_user_location_layout_0", R.layout.fragment_video_publish, "layout/fragment_video_publish_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_video_red_envelope_layout, ids, "layout/fragment_video_red_envelope_layout_0", R.layout.fragment_videoclip, "layout/fragment_videoclip_0", R.layout.fragment_vip_dialog, "layout/fragment_vip_dialog_0", R.layout.fragment_visitor, "layout/fragment_visitor_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_visitor_item, ids, "layout/fragment_visitor_item_0", R.layout.fragment_voice_chat, "layout/fragment_voice_chat_0", R.layout.fragment_voice_preview, "layout/fragment_voice_preview_0", R.layout.fragment_voice_record, "layout/fragment_voice_record_0");

      LayoutMapFiller.fillLayoutIds(R.layout.fragment_webview, ids, "layout/fragment_webview_0", R.layout.gift_show_layout, "layout/gift_show_layout_0", R.layout.gift_wheatbit_item, "layout/gift_wheatbit_item_0", R.layout.item_album, "layout/item_album_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_album_add, ids, "layout/item_album_add_0", R.layout.item_auto_message_img, "layout/item_auto_message_img_0", R.layout.item_auto_message_qa, "layout/item_auto_message_qa_0", R.layout.item_auto_message_qa_layout, "layout/item_auto_message_qa_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_auto_message_text, ids, "layout/item_auto_message_text_0", R.layout.item_auto_message_voice, "layout/item_auto_message_voice_0", R.layout.item_car_title, "layout/item_car_title_0", R.layout.item_chat_call_message_layout, "layout/item_chat_call_message_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_chat_incoming_layout, ids, "layout/item_chat_incoming_layout_0", R.layout.item_chat_receive_gift_message_layout, "layout/item_chat_receive_gift_message_layout_0", R.layout.item_chat_receive_img_message_layout, "layout/item_chat_receive_img_message_layout_0", R.layout.item_chat_receive_sys_group_message_layout, "layout/item_chat_receive_sys_group_message_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_chat_receive_sys_group_text_message_layout, ids, "layout/item_chat_receive_sys_group_text_message_layout_0", R.layout.item_chat_receive_text_message_layout, "layout/item_chat_receive_text_message_layout_0", R.layout.item_chat_receive_video_gift_message_layout, "layout/item_chat_receive_video_gift_message_layout_0", R.layout.item_chat_receive_video_message_layout, "layout/item_chat_receive_video_message_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_chat_receive_voice_message_layout, ids, "layout/item_chat_receive_voice_message_layout_0", R.layout.item_chat_red_packet_tip_layout, "layout/item_chat_red_packet_tip_layout_0", R.layout.item_chat_send_gift_message_layout, "layout/item_chat_send_gift_message_layout_0", R.layout.item_chat_send_img_message_layout, "layout/item_chat_send_img_message_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_chat_send_text_message_layout, ids, "layout/item_chat_send_text_message_layout_0", R.layout.item_chat_send_video_gift_message_layout, "layout/item_chat_send_video_gift_message_layout_0", R.layout.item_chat_send_video_message_layout, "layout/item_chat_send_video_message_layout_0", R.layout.item_chat_send_voice_message_layout, "layout/item_chat_send_voice_message_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_chat_system_empty_message_layout, ids, "layout/item_chat_system_empty_message_layout_0", R.layout.item_chat_system_message_layout, "layout/item_chat_system_message_layout_0", R.layout.item_chat_user_big_msg, "layout/item_chat_user_big_msg_0", R.layout.item_complete_information_layout, "layout/item_complete_information_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_contributor, ids, "layout/item_contributor_0", R.layout.item_date_more, "layout/item_date_more_0", R.layout.item_diamond_dialog_list_layout, "layout/item_diamond_dialog_list_layout_0", R.layout.item_diamond_special, "layout/item_diamond_special_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_discover_card, ids, "layout/item_discover_card_0", R.layout.item_discover_country, "layout/item_discover_country_0", R.layout.item_empty, "layout/item_empty_0", R.layout.item_follow_list, "layout/item_follow_list_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_footer, ids, "layout/item_footer_0", R.layout.item_friend_header_layout, "layout/item_friend_header_layout_0", R.layout.item_game_banner, "layout/item_game_banner_0", R.layout.item_game_banner_pic, "layout/item_game_banner_pic_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_game_detail, ids, "layout/item_game_detail_0", R.layout.item_game_recent, "layout/item_game_recent_0", R.layout.item_game_recent_item, "layout/item_game_recent_item_0", R.layout.item_game_title, "layout/item_game_title_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_gift_number_select, ids, "layout/item_gift_number_select_0", R.layout.item_gift_view, "layout/item_gift_view_0", R.layout.item_guild_bar, "layout/item_guild_bar_0", R.layout.item_header, "layout/item_header_0");

      // "layout/item_high_footer_60_0" and "layout/item_high_footer_60_no_0" are separate keys, so
      // each tag maps to its own resource id.
      LayoutMapFiller.fillLayoutIds(R.layout.item_high_footer_60, ids, "layout/item_high_footer_60_0", R.layout.item_high_footer_60_no, "layout/item_high_footer_60_no_0", R.layout.item_hot_banner, "layout/item_hot_banner_0", R.layout.item_hot_list, "layout/item_hot_list_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_interest_layout, ids, "layout/item_interest_layout_0", R.layout.item_interest_tag_layout, "layout/item_interest_tag_layout_0", R.layout.item_live_backpack_gift, "layout/item_live_backpack_gift_0", R.layout.item_live_chat, "layout/item_live_chat_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_live_gift, ids, "layout/item_live_gift_0", R.layout.item_live_normal_chat_room, "layout/item_live_normal_chat_room_0", R.layout.item_live_room_chat_notice, "layout/item_live_room_chat_notice_0", R.layout.item_live_speedy_gift, "layout/item_live_speedy_gift_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_live_vip_chat_room, ids, "layout/item_live_vip_chat_room_0", R.layout.item_live_vip_text_chat_room, "layout/item_live_vip_text_chat_room_0", R.layout.item_lover, "layout/item_lover_0", R.layout.item_match_record_list, "layout/item_match_record_list_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_member_center_vip_layout, ids, "layout/item_member_center_vip_layout_0", R.layout.item_message_gift_backpack_layout, "layout/item_message_gift_backpack_layout_0", R.layout.item_message_gift_layout, "layout/item_message_gift_layout_0", R.layout.item_message_list_layout, "layout/item_message_list_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_message_notification_layout, ids, "layout/item_message_notification_layout_0", R.layout.item_message_tags, "layout/item_message_tags_0", R.layout.item_mine_page_function, "layout/item_mine_page_function_0", R.layout.item_more_city, "layout/item_more_city_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_multi_voice_live_room_follow_list, ids, "layout/item_multi_voice_live_room_follow_list_0", R.layout.item_multi_voice_live_room_list, "layout/item_multi_voice_live_room_list_0", R.layout.item_multi_voice_mic, "layout/item_multi_voice_mic_0", R.layout.item_multi_voice_select_label, "layout/item_multi_voice_select_label_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_only_button, ids, "layout/item_only_button_0", R.layout.item_pay_diamond_layout, "layout/item_pay_diamond_layout_0", R.layout.item_pay_type_layout, "layout/item_pay_type_layout_0", R.layout.item_pay_type_sub_layout, "layout/item_pay_type_sub_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_photo_list_empty, ids, "layout/item_photo_list_empty_0", R.layout.item_phrase_list_layout, "layout/item_phrase_list_layout_0", R.layout.item_profile_information_lable, "layout/item_profile_information_lable_0", R.layout.item_profile_interest, "layout/item_profile_interest_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_profile_lable, ids, "layout/item_profile_lable_0", R.layout.item_profile_photo, "layout/item_profile_photo_0", R.layout.item_profile_photo_foot, "layout/item_profile_photo_foot_0", R.layout.item_profile_show, "layout/item_profile_show_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_qa_message_layout, ids, "layout/item_qa_message_layout_0", R.layout.item_ranking, "layout/item_ranking_0", R.layout.item_ranking_footer, "layout/item_ranking_footer_0", R.layout.item_ranking_vocie_live_footer, "layout/item_ranking_vocie_live_footer_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_receive_hello, ids, "layout/item_receive_hello_0", R.layout.item_recharge_layout, "layout/item_recharge_layout_0", R.layout.item_recommend_v2, "layout/item_recommend_v2_0", R.layout.item_report_type_layout, "layout/item_report_type_layout_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_select_country, ids, "layout/item_select_country_0", R.layout.item_send_hello, "layout/item_send_hello_0", R.layout.item_show_list, "layout/item_show_list_0", R.layout.item_show_video, "layout/item_show_video_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_state_end_photo_list, ids, "layout/item_state_end_photo_list_0", R.layout.item_video_chat_gift_message, "layout/item_video_chat_gift_message_0", R.layout.item_video_chat_system_message, "layout/item_video_chat_system_message_0", R.layout.item_video_chat_text_message, "layout/item_video_chat_text_message_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_video_envelope_gift, ids, "layout/item_video_envelope_gift_0", R.layout.item_vip_dialog_list_layout, "layout/item_vip_dialog_list_layout_0", R.layout.item_vip_introduction, "layout/item_vip_introduction_0", R.layout.item_voice_demo, "layout/item_voice_demo_0");

      LayoutMapFiller.fillLayoutIds(R.layout.item_voice_gift, ids, "layout/item_voice_gift_0", R.layout.layout_date_picker, "layout/layout_date_picker_0", R.layout.layout_diamond_balance, "layout/layout_diamond_balance_0", R.layout.layout_diamond_balance_old, "layout/layout_diamond_balance_old_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_discover_guide, ids, "layout/layout_discover_guide_0", R.layout.layout_discover_selector_country, "layout/layout_discover_selector_country_0", R.layout.layout_gift_bottom_chat, "layout/layout_gift_bottom_chat_0", R.layout.layout_gift_dialog_bottom_bar_live, "layout/layout_gift_dialog_bottom_bar_live_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_gift_mutli_play, ids, "layout/layout_gift_mutli_play_0", R.layout.layout_gift_panel, "layout/layout_gift_panel_0", R.layout.layout_guide_match_mute, "layout/layout_guide_match_mute_0", R.layout.layout_like_status_anim, "layout/layout_like_status_anim_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_list_empty, ids, "layout/layout_list_empty_0", R.layout.layout_live_phone, "layout/layout_live_phone_0", R.layout.layout_live_room_rankbar, "layout/layout_live_room_rankbar_0", R.layout.layout_live_status, "layout/layout_live_status_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_match_play_a, ids, "layout/layout_match_play_a_0", R.layout.layout_match_play_b, "layout/layout_match_play_b_0", R.layout.layout_match_price, "layout/layout_match_price_0", R.layout.layout_match_state_end, "layout/layout_match_state_end_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_match_vip_price, ids, "layout/layout_match_vip_price_0", R.layout.layout_matching_head, "layout/layout_matching_head_0", R.layout.layout_multi_noface_blur, "layout/layout_multi_noface_blur_0", R.layout.layout_multi_send_gift_button, "layout/layout_multi_send_gift_button_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_person_list_empty, ids, "layout/layout_person_list_empty_0", R.layout.layout_pk_user, "layout/layout_pk_user_0", R.layout.layout_pre_match, "layout/layout_pre_match_0", R.layout.layout_profile_img_item, "layout/layout_profile_img_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_profile_photo_album, ids, "layout/layout_profile_photo_album_0", R.layout.layout_profile_show_header, "layout/layout_profile_show_header_0", R.layout.layout_register_bottom_bar, "layout/layout_register_bottom_bar_0", R.layout.layout_register_permission, "layout/layout_register_permission_0");

      LayoutMapFiller.fillLayoutIds(R.layout.layout_register_title, ids, "layout/layout_register_title_0", R.layout.layout_setting_item, "layout/layout_setting_item_0", R.layout.layout_vip_desc, "layout/layout_vip_desc_0", R.layout.layout_vip_desc_use_logic, "layout/layout_vip_desc_use_logic_0");

      LayoutMapFiller.fillLayoutIds(R.layout.live_video_layout, ids, "layout/live_video_layout_0", R.layout.main_prompt_dialog, "layout/main_prompt_dialog_0", R.layout.mall_car_grid_item, "layout/mall_car_grid_item_0", R.layout.mall_car_item, "layout/mall_car_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.mall_pic_grid_item, ids, "layout/mall_pic_grid_item_0", R.layout.mall_pic_item, "layout/mall_pic_item_0", R.layout.match_history_fragment, "layout/match_history_fragment_0", R.layout.match_history_top_item, "layout/match_history_top_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.match_history_user, ids, "layout/match_history_user_0", R.layout.pop_payment_bank_list, "layout/pop_payment_bank_list_0", R.layout.rating_label, "layout/rating_label_0", R.layout.recommend_other_country_title_item, "layout/recommend_other_country_title_item_0");

      LayoutMapFiller.fillLayoutIds(R.layout.recommend_select_country_item, ids, "layout/recommend_select_country_item_0", R.layout.window_beautify_config, "layout/window_beautify_config_0", R.layout.window_phonecall_rating, "layout/window_phonecall_rating_0", R.layout.xpop_car_layout, "layout/xpop_car_layout_0");

      // xpop_user_level_hint is the 373rd layout and is put directly, since each grouped call
      // above carries four.
      ids.put("layout/xpop_user_level_hint_0", R.layout.xpop_user_level_hint);
      // The field is set only after every entry is in the map.
      idsByTag = ids;
    }

    /**
     * Private, so the holder is never instantiated; it exists only for its static map.
     */
    private LayoutIdMap() {
    }

  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString.
   */
  public static class VariableNameMap {

    /**
     * Filled in the static block with ids 0 to 63 and assigned once.
     */
    public static final SparseArray<String> variableNames;

    static {
      // Capacity 64 matches ids 0 to 63 below.
      SparseArray<String> names = new SparseArray<>(64);
      // Id 0 holds "_all"; the remaining names, ids 1 to 63, are listed in alphabetical order.
      names.put(0, "_all");
      names.put(1, "adapter");
      names.put(2, "addCoverUrl");
      names.put(3, "avatar");
      names.put(4, "bAdapter");
      names.put(5, "beans");
      names.put(6, "beginLiveTime");
      names.put(7, "blur");
      names.put(8, "click");
      names.put(9, "clickImpl");
      names.put(10, "clickListener");
      names.put(11, "coin");
      names.put(12, "config");
      names.put(13, "data");
      names.put(14, "desc");
      names.put(15, "diamonds");
      names.put(16, "emptyItem");
      names.put(17, "entity");
      names.put(18, "evaluate");
      names.put(19, "followStatus");
      names.put(20, "force");
      names.put(21, "gender");
      names.put(22, "hAdapter");
      names.put(23, "index");
      names.put(24, "isSelect");
      // item and item1 to item4 are separate variables with consecutive ids 25 to 29.
      names.put(25, "item");
      names.put(26, "item1");
      names.put(27, "item2");
      names.put(28, "item3");
      names.put(29, "item4");
      names.put(30, "itemIcon");
      names.put(31, "itemTitle");
      names.put(32, "labelEntity");
      names.put(33, "like");
      names.put(34, "lock");
      names.put(35, "mergeUrl");
      names.put(36, "moduleAdapter");
      names.put(37, "money");
      names.put(38, "mostLength");
      names.put(39, "name");
      names.put(40, "number");
      names.put(41, "one");
      names.put(42, "openBeauty");
      names.put(43, "overTime");
      names.put(44, "position");
      names.put(45, "privacy");
      names.put(46, "profile");
      names.put(47, "realRes");
      names.put(48, "realText");
      names.put(49, "recordState");
      names.put(50, "scrollOnCenter");
      names.put(51, "secret");
      names.put(52, "select");
      names.put(53, "state");
      names.put(54, "tabClick");
      names.put(55, "three");
      names.put(56, "title");
      names.put(57, "totalAudienceNum");
      names.put(58, "translate");
      names.put(59, "two");
      names.put(60, "user");
      names.put(61, "view");
      names.put(62, "visibility");
      // 63, "vm", is the highest id; any larger id passed to convertBrIdToString gives null.
      names.put(63, "vm");
      // The field is set only after all 64 puts.
      variableNames = names;
    }

    /**
     * Private, so the holder is never instantiated; only its static map is used.
     */
    private VariableNameMap() {
    }
  }
}
