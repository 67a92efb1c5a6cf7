/*
 * Wires the app's object graph by hand. A long run of Provider fields turns RetrofitServiceModule
 * services and DbModule DAOs into repositories, use cases and ViewModels. Two builder methods
 * index those ViewModels, and the per-screen members injectors, by class, and inject() passes the
 * dispatcher provider to the application. Control starts at createComponentBuilder(): the Builder
 * creates both modules and this component, and the injector map is only built when something calls
 * get() on androidInjectorProvider. Providers wrapped in scoped() hold one instance per component,
 * while the rest produce anew on each get(). Declaration order matters, because create(...) calls
 * capture their argument providers while the constructor runs, whereas lambdas defer every read
 * until the first get().
 */
package com.jalberex.video.chat.di

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.common.game.GameFragment
import com.common.game.GameFragmentMembersInjector
import com.common.game.dialog.GameMoreDialogFragment
import com.common.game.dialog.GameMoreDialogFragmentMembersInjector
import com.common.game.model.GameViewModel
import com.common.game.model.GameViewModelFactory
import com.common.mall.PropsMallActivity
import com.common.mall.PropsMallActivityMembersInjector
import com.common.mall.PropsMallFragment
import com.common.mall.PropsMallFragmentMembersInjector
import com.common.mall.viewpager.KnapsackCarFragment
import com.common.mall.viewpager.KnapsackFragment
import com.common.mall.viewpager.KnapsackGiftFragment
import com.common.mall.viewpager.KnapsackPictureFrameFragment
import com.common.mall.viewpager.MallCarFragment
import com.common.mall.viewpager.MallPictureFrameFragment
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseActivityInjector
import com.jalberex.video.chat.base.BaseServiceInjector
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.BaseSimpleFragmentInjector
import com.jalberex.video.chat.business.album.AlbumActivity
import com.jalberex.video.chat.business.album.AlbumActivityInjector
import com.jalberex.video.chat.business.album.AlbumFragment
import com.jalberex.video.chat.business.album.AlbumFragmentInjector
import com.jalberex.video.chat.business.album.AlbumInnerFragment
import com.jalberex.video.chat.business.album.AlbumInnerFragmentInjector
import com.jalberex.video.chat.business.album.AlbumViewModel
import com.jalberex.video.chat.business.album.AlbumViewModelFactory
import com.jalberex.video.chat.business.album.edit.AlbumEditActivity
import com.jalberex.video.chat.business.album.edit.AlbumEditActivityMembersInjector
import com.jalberex.video.chat.business.album.edit.AlbumEditFragment
import com.jalberex.video.chat.business.album.edit.AlbumEditFragmentMembersInjector
import com.jalberex.video.chat.business.album.edit.AlbumEditViewModel
import com.jalberex.video.chat.business.album.edit.AlbumEditViewModelFactory
import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivity
import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivityMembersInjector
import com.jalberex.video.chat.business.album.preview.AlbumPreviewFragment
import com.jalberex.video.chat.business.album.preview.AlbumPreviewFragmentMembersInjector
import com.jalberex.video.chat.business.album.preview.AlbumPreviewItemFragment
import com.jalberex.video.chat.business.album.preview.AlbumPreviewItemFragmentMembersInjector
import com.jalberex.video.chat.business.album.preview.AlbumPreviewViewModel
import com.jalberex.video.chat.business.album.preview.AlbumPreviewViewModelFactory
import com.jalberex.video.chat.business.album.publish.VideoPublishActivity
import com.jalberex.video.chat.business.album.publish.VideoPublishFragment
import com.jalberex.video.chat.business.crop.CropActivity
import com.jalberex.video.chat.business.crop.CropFragment
import com.jalberex.video.chat.business.date.DateActivity
import com.jalberex.video.chat.business.date.DateActivityInjector
import com.jalberex.video.chat.business.date.DateFragment
import com.jalberex.video.chat.business.date.DateFragmentInjector
import com.jalberex.video.chat.business.date.DateRepositoryFactory
import com.jalberex.video.chat.business.date.list.ShowListActivity
import com.jalberex.video.chat.business.date.list.ShowListActivityInjector
import com.jalberex.video.chat.business.date.list.ShowListFragment
import com.jalberex.video.chat.business.date.list.ShowListFragmentInjector
import com.jalberex.video.chat.business.date.list.ShowListViewModel
import com.jalberex.video.chat.business.date.list.ShowListViewModelFactory
import com.jalberex.video.chat.business.date.lover.LoverActivity
import com.jalberex.video.chat.business.date.lover.LoverActivityInjector
import com.jalberex.video.chat.business.date.lover.LoverFragment
import com.jalberex.video.chat.business.date.lover.LoverFragmentInjector
import com.jalberex.video.chat.business.date.lover.LoverViewModel
import com.jalberex.video.chat.business.date.lover.LoverViewModelFactory
import com.jalberex.video.chat.business.date.show.ShowActivity
import com.jalberex.video.chat.business.date.show.ShowActivityMembersInjector
import com.jalberex.video.chat.business.date.show.ShowFragment
import com.jalberex.video.chat.business.date.show.ShowFragmentMembersInjector
import com.jalberex.video.chat.business.date.show.ShowViewModel
import com.jalberex.video.chat.business.date.show.ShowViewModelFactory
import com.jalberex.video.chat.business.discover.DiscoverFragment
import com.jalberex.video.chat.business.discover.DiscoverFragmentMembersInjector
import com.jalberex.video.chat.business.discover.logic.DiscoverViewModel
import com.jalberex.video.chat.business.discover.logic.DiscoverViewModelFactory
import com.jalberex.video.chat.business.download.DownloadViewModel
import com.jalberex.video.chat.business.history.MatchHistoryFragment
import com.jalberex.video.chat.business.history.MatchHistoryFragmentMembersInjector
import com.jalberex.video.chat.business.history.MatchHistoryRepositoryFactory
import com.jalberex.video.chat.business.history.MatchHistoryViewModelFactory
import com.jalberex.video.chat.business.intracity.SameCityFragment
import com.jalberex.video.chat.business.intracity.SameCityFragmentMembersInjector
import com.jalberex.video.chat.business.intracity.SameCityRepositoryFactory
import com.jalberex.video.chat.business.intracity.SameCityViewModel
import com.jalberex.video.chat.business.intracity.SameCityViewModelFactory
import com.jalberex.video.chat.business.login.RegisterProtocolDialog
import com.jalberex.video.chat.business.login.SelectLoginRegisterActivity
import com.jalberex.video.chat.business.login.SelectLoginRegisterActivityMembersInjector
import com.jalberex.video.chat.business.login.SelectLoginRegisterFragment
import com.jalberex.video.chat.business.login.SelectLoginRegisterFragmentMembersInjector
import com.jalberex.video.chat.business.login.UserRepositoryFactory
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.business.login.UserViewModelFactory
import com.jalberex.video.chat.business.login.bindphone.BindPhoneActivity
import com.jalberex.video.chat.business.login.bindphone.BindPhoneActivityMembersInjector
import com.jalberex.video.chat.business.login.bindphone.BindPhoneFragment
import com.jalberex.video.chat.business.login.bindphone.BindPhoneFragmentMembersInjector
import com.jalberex.video.chat.business.login.interest.SelectInterestTagActivity
import com.jalberex.video.chat.business.login.interest.SelectInterestTagActivityMembersInjector
import com.jalberex.video.chat.business.login.interest.SelectInterestTagFragment
import com.jalberex.video.chat.business.login.interest.SelectInterestTagFragmentMembersInjector
import com.jalberex.video.chat.business.login.passlogin.PassLoginRepositoryFactory
import com.jalberex.video.chat.business.login.passlogin.PassLoginViewModel
import com.jalberex.video.chat.business.login.passlogin.PassLoginViewModelFactory
import com.jalberex.video.chat.business.login.passlogin.PostFirebaseAdjustEventUseCaseFactory
import com.jalberex.video.chat.business.login.passlogin.UpdateSystemConfigUseCaseFactory
import com.jalberex.video.chat.business.login.passlogin.UserPassLoginActivity
import com.jalberex.video.chat.business.login.passlogin.UserPassLoginActivityMembersInjector
import com.jalberex.video.chat.business.login.passlogin.UserPassLoginFragment
import com.jalberex.video.chat.business.login.passlogin.UserPassLoginFragmentMembersInjector
import com.jalberex.video.chat.business.login.passlogin.reset.PasswordResetActivity
import com.jalberex.video.chat.business.login.passlogin.reset.PasswordResetActivityInjector
import com.jalberex.video.chat.business.login.passlogin.reset.PasswordResetFragment
import com.jalberex.video.chat.business.login.passlogin.reset.PasswordResetFragmentInjector
import com.jalberex.video.chat.business.login.passlogin.reset.ResetPassViewModel
import com.jalberex.video.chat.business.login.passlogin.reset.ResetPassViewModelFactory
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivity
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivityInjector
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginFragment
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginFragmentInjector
import com.jalberex.video.chat.business.login.register.RegisterBirthdayFragment
import com.jalberex.video.chat.business.login.register.RegisterBirthdayFragmentInjector
import com.jalberex.video.chat.business.login.register.RegisterCheckPermissionActivity
import com.jalberex.video.chat.business.login.register.RegisterCheckPermissionActivityInjector
import com.jalberex.video.chat.business.login.register.RegisterCheckPermissionFragment
import com.jalberex.video.chat.business.login.register.RegisterCheckPermissionFragmentInjector
import com.jalberex.video.chat.business.login.register.RegisterGenderFragment
import com.jalberex.video.chat.business.login.register.RegisterGenderFragmentInjector
import com.jalberex.video.chat.business.login.register.RegisterInterestFragment
import com.jalberex.video.chat.business.login.register.RegisterInterestFragmentInjector
import com.jalberex.video.chat.business.login.register.RegisterNameFragment
import com.jalberex.video.chat.business.login.register.RegisterNameFragmentInjector
import com.jalberex.video.chat.business.login.register.RegisterSuccessActivity
import com.jalberex.video.chat.business.login.register.RegisterSuccessActivityInjector
import com.jalberex.video.chat.business.login.register.RegisterSuccessFragment
import com.jalberex.video.chat.business.login.register.RegisterSuccessFragmentMembersInjector
import com.jalberex.video.chat.business.login.register.RegisterUploadHeadActivity
import com.jalberex.video.chat.business.login.register.RegisterUploadHeadImgFragment
import com.jalberex.video.chat.business.login.register.RegisterUploadHeadImgFragmentMembersInjector
import com.jalberex.video.chat.business.login.register.RegisterUserActivity
import com.jalberex.video.chat.business.login.register.RegisterUserInfoActivity
import com.jalberex.video.chat.business.login.register.RegisterUserInfoActivityMembersInjector
import com.jalberex.video.chat.business.login.register.RegisterUserInfoContainFragment
import com.jalberex.video.chat.business.login.register.RegisterUserInfoContainFragmentMembersInjector
import com.jalberex.video.chat.business.login.register.RegisterUserInfoFragment
import com.jalberex.video.chat.business.login.register.RegisterUserInfoFragmentMembersInjector
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivity
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivityMembersInjector
import com.jalberex.video.chat.business.login.selectcountry.CountryRepositoryFactory
import com.jalberex.video.chat.business.login.selectcountry.CountryViewModel
import com.jalberex.video.chat.business.login.selectcountry.CountryViewModelFactory
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryActivity
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryFragment
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideActivity
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideActivityMembersInjector
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideFragment
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideFragmentMembersInjector
import com.jalberex.video.chat.business.loverrecord.LoverRecordActivity
import com.jalberex.video.chat.business.loverrecord.LoverRecordActivityMembersInjector
import com.jalberex.video.chat.business.loverrecord.LoverRecordFragment
import com.jalberex.video.chat.business.loverrecord.LoverRecordFragmentMembersInjector
import com.jalberex.video.chat.business.loverrecord.LoverRecordViewModel
import com.jalberex.video.chat.business.loverrecord.LoverRecordViewModelFactory
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.business.main.MainActivityMembersInjector
import com.jalberex.video.chat.business.main.MainFragment
import com.jalberex.video.chat.business.main.MainFragmentMembersInjector
import com.jalberex.video.chat.business.main.MainRepositoryFactory
import com.jalberex.video.chat.business.main.MainViewModel
import com.jalberex.video.chat.business.main.MainViewModelFactory
import com.jalberex.video.chat.business.main.UpdateDialogFragment
import com.jalberex.video.chat.business.main.UpdateDialogFragmentMembersInjector
import com.jalberex.video.chat.business.main.UserLocationActivity
import com.jalberex.video.chat.business.main.UserLocationActivityMembersInjector
import com.jalberex.video.chat.business.main.UserLocationFragment
import com.jalberex.video.chat.business.main.UserLocationFragmentMembersInjector
import com.jalberex.video.chat.business.main.perfect.CommentsPerfectDialogFragment
import com.jalberex.video.chat.business.main.perfect.CommentsPerfectDialogFragmentMembersInjector
import com.jalberex.video.chat.business.match.MatchRepositoryFactory
import com.jalberex.video.chat.business.match.UploadAvatarDialog
import com.jalberex.video.chat.business.match.UploadAvatarDialogMembersInjector
import com.jalberex.video.chat.business.match.game.MatchGameActivity
import com.jalberex.video.chat.business.match.game.MatchGameActivityMembersInjector
import com.jalberex.video.chat.business.match.game.MatchGameFragment
import com.jalberex.video.chat.business.match.game.MatchGameFragmentMembersInjector
import com.jalberex.video.chat.business.match.game.MatchViewModel
import com.jalberex.video.chat.business.match.game.MatchViewModelFactory
import com.jalberex.video.chat.business.match.game.VipDiamondsDialog
import com.jalberex.video.chat.business.match.game.VipDiamondsDialogMembersInjector
import com.jalberex.video.chat.business.match.game.state.MatchStateManager
import com.jalberex.video.chat.business.match.home.MatchMainFragment
import com.jalberex.video.chat.business.match.home.MatchMainFragment_MembersInjector
import com.jalberex.video.chat.business.match.home.MatchMainViewModel_Factory
import com.jalberex.video.chat.business.match.record.MatchRecordActivity
import com.jalberex.video.chat.business.match.record.MatchRecordActivity_MembersInjector
import com.jalberex.video.chat.business.match.record.MatchRecordFragment
import com.jalberex.video.chat.business.match.record.MatchRecordFragment_MembersInjector
import com.jalberex.video.chat.business.match.record.MatchRecordInnerFragment
import com.jalberex.video.chat.business.match.record.MatchRecordInnerFragment_MembersInjector
import com.jalberex.video.chat.business.match.record.MatchRecordRepositoryFactory
import com.jalberex.video.chat.business.match.record.MatchRecordUseCaseFactory
import com.jalberex.video.chat.business.match.record.MatchRecordViewModelFactory
import com.jalberex.video.chat.business.message.ChatPageActivity
import com.jalberex.video.chat.business.message.ChatPageActivityMembersInjector
import com.jalberex.video.chat.business.message.ChatPageFragment
import com.jalberex.video.chat.business.message.ChatPageFragmentMembersInjector
import com.jalberex.video.chat.business.message.ChatPageMoreInfoActivity
import com.jalberex.video.chat.business.message.ChatPageMoreInfoActivityMembersInjector
import com.jalberex.video.chat.business.message.ChatPageMoreInfoFragment
import com.jalberex.video.chat.business.message.ChatPageMoreInfoFragmentMembersInjector
import com.jalberex.video.chat.business.message.GiftListChatBackFragment
import com.jalberex.video.chat.business.message.GiftListChatBackFragmentMembersInjector
import com.jalberex.video.chat.business.message.MessageFragment
import com.jalberex.video.chat.business.message.MessageFragmentMembersInjector
import com.jalberex.video.chat.business.message.MessageListViewModelFactory
import com.jalberex.video.chat.business.message.MultiChatFragment
import com.jalberex.video.chat.business.message.MultiChatFragmentMembersInjector
import com.jalberex.video.chat.business.message.PhraseListActivity
import com.jalberex.video.chat.business.message.PhraseListActivityMembersInjector
import com.jalberex.video.chat.business.message.PhraseListFragment
import com.jalberex.video.chat.business.message.PhraseListFragmentMembersInjector
import com.jalberex.video.chat.business.message.UserReportActivity
import com.jalberex.video.chat.business.message.UserReportActivityMembersInjector
import com.jalberex.video.chat.business.message.UserReportFragment
import com.jalberex.video.chat.business.message.UserReportFragmentMembersInjector
import com.jalberex.video.chat.business.message.VideoRedEnvelopeActivity
import com.jalberex.video.chat.business.message.VideoRedEnvelopeActivityMembersInjector
import com.jalberex.video.chat.business.message.VideoRedEnvelopeFragment
import com.jalberex.video.chat.business.message.VideoRedEnvelopeFragmentMembersInjector
import com.jalberex.video.chat.business.message.dialog.AddPhraseFragment
import com.jalberex.video.chat.business.message.dialog.AddPhraseFragmentInjector
import com.jalberex.video.chat.business.message.dialog.ChatSayHiDialog
import com.jalberex.video.chat.business.message.dialog.ChatSayHiDialogInjector
import com.jalberex.video.chat.business.message.dialog.DiamondPopupDialogFragment
import com.jalberex.video.chat.business.message.dialog.DiamondPopupDialogFragmentInjector
import com.jalberex.video.chat.business.message.dialog.GetGiftFragment
import com.jalberex.video.chat.business.message.dialog.GetGiftFragmentInjector
import com.jalberex.video.chat.business.message.dialog.GetVideoEnvelopeFragment
import com.jalberex.video.chat.business.message.dialog.GetVideoEnvelopeFragmentInjector
import com.jalberex.video.chat.business.message.dialog.GiftFragmentInjector
import com.jalberex.video.chat.business.message.dialog.GiftListChipFragment
import com.jalberex.video.chat.business.message.dialog.GiftListChipFragmentInjector
import com.jalberex.video.chat.business.message.dialog.MessageEditDialogFragment
import com.jalberex.video.chat.business.message.dialog.MessageEditDialogFragmentInjector
import com.jalberex.video.chat.business.message.dialog.QAMessageFragment
import com.jalberex.video.chat.business.message.dialog.QAMessageFragmentInjector
import com.jalberex.video.chat.business.message.friend.FriendFragment
import com.jalberex.video.chat.business.message.friend.FriendFragmentMembersInjector
import com.jalberex.video.chat.business.message.friend.FriendRepositoryFactory
import com.jalberex.video.chat.business.message.friend.FriendViewModel
import com.jalberex.video.chat.business.message.friend.FriendViewModelFactory
import com.jalberex.video.chat.business.message.vm.BriefProfileViewModel
import com.jalberex.video.chat.business.message.vm.BriefProfileViewModelFactory
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.business.message.vm.GiftViewModelFactory
import com.jalberex.video.chat.business.message.vm.LocalStrategyViewModelFactory
import com.jalberex.video.chat.business.message.vm.MessageViewModelFactory
import com.jalberex.video.chat.business.message.vm.ReportViewModelFactory
import com.jalberex.video.chat.business.mine.MineFragment
import com.jalberex.video.chat.business.mine.MineFragmentMembersInjector
import com.jalberex.video.chat.business.mine.MineRepositoryFactory
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.business.mine.MineViewModelFactory
import com.jalberex.video.chat.business.mine.backpack.BackPackActivity
import com.jalberex.video.chat.business.mine.backpack.BackPackFragment
import com.jalberex.video.chat.business.mine.backpack.BackPackFragmentMembersInjector
import com.jalberex.video.chat.business.mine.backpack.BackPackReceiveFragment
import com.jalberex.video.chat.business.mine.backpack.BackPackReceiveFragmentMembersInjector
import com.jalberex.video.chat.business.mine.backpack.BackPackRepositoryFactory
import com.jalberex.video.chat.business.mine.backpack.BackPackViewModel
import com.jalberex.video.chat.business.mine.backpack.BackPackViewModelFactory
import com.jalberex.video.chat.business.mine.customerservice.CustomerServiceActivity
import com.jalberex.video.chat.business.mine.customerservice.CustomerServiceActivityMembersInjector
import com.jalberex.video.chat.business.mine.customerservice.CustomerServiceFragment
import com.jalberex.video.chat.business.mine.customerservice.CustomerServiceFragmentMembersInjector
import com.jalberex.video.chat.business.mine.editinfo.EditInfoActivity
import com.jalberex.video.chat.business.mine.editinfo.EditInfoActivityMembersInjector
import com.jalberex.video.chat.business.mine.editinfo.EditInfoFragment
import com.jalberex.video.chat.business.mine.editinfo.EditInfoFragmentMembersInjector
import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepositoryFactory
import com.jalberex.video.chat.business.mine.editinfo.EditInfoViewModel
import com.jalberex.video.chat.business.mine.editinfo.EditInfoViewModelFactory
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographActivity
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographActivityMembersInjector
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographFragment
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographFragmentMembersInjector
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographViewModel
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographViewModelFactory
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameActivity
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameActivityMembersInjector
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameFragment
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameFragmentMembersInjector
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameViewModel
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameViewModelFactory
import com.jalberex.video.chat.business.mine.femaleguide.SelectManInfoFragment
import com.jalberex.video.chat.business.mine.femaleguide.SelectManInfoFragmentMembersInjector
import com.jalberex.video.chat.business.mine.follow.FollowActivity
import com.jalberex.video.chat.business.mine.follow.FollowActivityInjector
import com.jalberex.video.chat.business.mine.follow.FollowDetailFragment
import com.jalberex.video.chat.business.mine.follow.FollowDetailFragmentInjector
import com.jalberex.video.chat.business.mine.follow.FollowFragment
import com.jalberex.video.chat.business.mine.follow.FollowFragmentInjector
import com.jalberex.video.chat.business.mine.follow.FollowRepositoryFactory
import com.jalberex.video.chat.business.mine.follow.FollowViewModel
import com.jalberex.video.chat.business.mine.follow.FollowViewModelFactory
import com.jalberex.video.chat.business.mine.interest.EditInterestActivity
import com.jalberex.video.chat.business.mine.interest.EditInterestActivityInjector
import com.jalberex.video.chat.business.mine.interest.EditInterestFragment
import com.jalberex.video.chat.business.mine.interest.EditInterestFragmentInjector
import com.jalberex.video.chat.business.mine.interest.EditInterestViewModel
import com.jalberex.video.chat.business.mine.interest.EditInterestViewModelFactory
import com.jalberex.video.chat.business.mine.interest.InterestUseCaseFactory
import com.jalberex.video.chat.business.mine.notice.NoticeActivity
import com.jalberex.video.chat.business.mine.notice.NoticeActivityMembersInjector
import com.jalberex.video.chat.business.mine.notice.NoticeFragment
import com.jalberex.video.chat.business.mine.notice.NoticeFragmentMembersInjector
import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelFragment
import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelFragmentMembersInjector
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoActivity
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoActivityMembersInjector
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoFragment
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoFragmentMembersInjector
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoViewModel
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoViewModelFactory
import com.jalberex.video.chat.business.mine.setting.SelectEnvironmentFragment
import com.jalberex.video.chat.business.mine.setting.SelectEnvironmentFragmentMembersInjector
import com.jalberex.video.chat.business.mine.setting.SettingActivity
import com.jalberex.video.chat.business.mine.setting.SettingActivityMembersInjector
import com.jalberex.video.chat.business.mine.setting.SettingFragment
import com.jalberex.video.chat.business.mine.setting.SettingFragmentMembersInjector
import com.jalberex.video.chat.business.mine.setting.about.AboutActivity
import com.jalberex.video.chat.business.mine.setting.about.AboutActivityMembersInjector
import com.jalberex.video.chat.business.mine.setting.about.AboutFragment
import com.jalberex.video.chat.business.mine.setting.about.AboutFragmentMembersInjector
import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyActivity
import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyActivityMembersInjector
import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyFragment
import com.jalberex.video.chat.business.mine.setting.privacy.SettingPrivacyFragmentMembersInjector
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterActivity
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterActivityMembersInjector
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterFragment
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterFragmentMembersInjector
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.SettingPrivacyUnregisterViewModelFactory
import com.jalberex.video.chat.business.mine.visitor.VisitorActivity
import com.jalberex.video.chat.business.mine.visitor.VisitorActivityMembersInjector
import com.jalberex.video.chat.business.mine.visitor.VisitorFragment
import com.jalberex.video.chat.business.mine.visitor.VisitorFragmentMembersInjector
import com.jalberex.video.chat.business.mine.visitor.VisitorRepositoryFactory
import com.jalberex.video.chat.business.mine.visitor.VisitorViewModel
import com.jalberex.video.chat.business.mine.visitor.VisitorViewModelFactory
import com.jalberex.video.chat.business.pay.CheckStandActivity
import com.jalberex.video.chat.business.pay.CheckStandActivityInjector
import com.jalberex.video.chat.business.pay.CheckStandFragment
import com.jalberex.video.chat.business.pay.CheckStandFragmentInjector
import com.jalberex.video.chat.business.pay.CheckStandNewStyleFragment
import com.jalberex.video.chat.business.pay.CheckStandNewStyleFragmentInjector
import com.jalberex.video.chat.business.pay.DiamondDialogActivity
import com.jalberex.video.chat.business.pay.DiamondDialogActivityInjector
import com.jalberex.video.chat.business.pay.DiamondDialogFragment
import com.jalberex.video.chat.business.pay.DiamondDialogFragmentInjector
import com.jalberex.video.chat.business.pay.DiamondWalletActivity
import com.jalberex.video.chat.business.pay.DiamondWalletActivityInjector
import com.jalberex.video.chat.business.pay.DiamondWalletFragment
import com.jalberex.video.chat.business.pay.DiamondWalletFragmentInjector
import com.jalberex.video.chat.business.pay.MemberCenterActivity
import com.jalberex.video.chat.business.pay.MemberCenterActivityInjector
import com.jalberex.video.chat.business.pay.MemberCenterFragment
import com.jalberex.video.chat.business.pay.MemberCenterFragmentInjector
import com.jalberex.video.chat.business.pay.PaymentStatusActivity
import com.jalberex.video.chat.business.pay.PaymentStatusActivityInjector
import com.jalberex.video.chat.business.pay.PaymentStatusFragment
import com.jalberex.video.chat.business.pay.PaymentStatusFragmentInjector
import com.jalberex.video.chat.business.pay.VipDialogActivity
import com.jalberex.video.chat.business.pay.VipDialogActivityInjector
import com.jalberex.video.chat.business.pay.VipDialogFragment
import com.jalberex.video.chat.business.pay.VipDialogFragmentInjector
import com.jalberex.video.chat.business.pay.VipIntroductionFragment
import com.jalberex.video.chat.business.pay.VipIntroductionFragmentInjector
import com.jalberex.video.chat.business.phonecall.PhoneCallRepositoryFactory
import com.jalberex.video.chat.business.phonecall.PhoneCallViewModel
import com.jalberex.video.chat.business.phonecall.PhoneCallViewModelFactory
import com.jalberex.video.chat.business.phonecall.TelephoneActivity
import com.jalberex.video.chat.business.phonecall.TelephoneActivityMembersInjector
import com.jalberex.video.chat.business.phonecall.TelephoneFragment
import com.jalberex.video.chat.business.phonecall.TelephoneFragmentMembersInjector
import com.jalberex.video.chat.business.profile.FollowRepository
import com.jalberex.video.chat.business.profile.LoadingUseCase
import com.jalberex.video.chat.business.profile.ProfileActivity
import com.jalberex.video.chat.business.profile.ProfileActivityMembersInjector
import com.jalberex.video.chat.business.profile.ProfileAvatarContentFragment
import com.jalberex.video.chat.business.profile.ProfileAvatarContentFragmentMembersInjector
import com.jalberex.video.chat.business.profile.ProfileFragmentJalbeRex
import com.jalberex.video.chat.business.profile.ProfileFragmentJalbeRexMembersInjector
import com.jalberex.video.chat.business.profile.ProfileInformationFragment
import com.jalberex.video.chat.business.profile.ProfileInformationFragmentMembersInjector
import com.jalberex.video.chat.business.profile.ProfileRepositoryFactory
import com.jalberex.video.chat.business.profile.ProfileShowListFragment
import com.jalberex.video.chat.business.profile.ProfileShowListFragmentMembersInjector
import com.jalberex.video.chat.business.profile.ProfileViewModel
import com.jalberex.video.chat.business.profile.ProfileViewModelFactory
import com.jalberex.video.chat.business.profile.ProfileViewModelJalbeRex
import com.jalberex.video.chat.business.profile.ProfileViewModelJalbeRexFactory
import com.jalberex.video.chat.business.recharge.RechargeDialogFragment
import com.jalberex.video.chat.business.recharge.RechargeDialogFragmentMembersInjector
import com.jalberex.video.chat.business.recharge.RechargeListChipFragment
import com.jalberex.video.chat.business.recharge.RechargeListChipFragmentMembersInjector
import com.jalberex.video.chat.business.recharge.RechargeRepositoryFactory
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.business.recharge.RechargeViewModelFactory
import com.jalberex.video.chat.business.recommend.RecommendCityFragment
import com.jalberex.video.chat.business.recommend.RecommendCityFragmentMembersInjector
import com.jalberex.video.chat.business.recommend.RecommendDetailFragment
import com.jalberex.video.chat.business.recommend.RecommendDetailFragmentMembersInjector
import com.jalberex.video.chat.business.recommend.list.RecommendRepositoryFactory
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel
import com.jalberex.video.chat.business.recommend.list.RecommendViewModelFactory
import com.jalberex.video.chat.business.recommend.livechat.LiveChatFragment
import com.jalberex.video.chat.business.recommend.livechat.LiveChatFragmentInjector
import com.jalberex.video.chat.business.recommend.match.MatchingFragment
import com.jalberex.video.chat.business.recommend.match.MatchingFragmentInjector
import com.jalberex.video.chat.business.recommend.match.RoleRepositoryFactory
import com.jalberex.video.chat.business.recommend.match.RoleViewModel
import com.jalberex.video.chat.business.recommend.match.RoleViewModelFactory
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryActivity
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryActivityInjector
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryFragment
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryFragmentInjector
import com.jalberex.video.chat.business.recommend.ranking.RankActivity
import com.jalberex.video.chat.business.recommend.ranking.RankActivityMembersInjector
import com.jalberex.video.chat.business.recommend.ranking.RankChildFragment
import com.jalberex.video.chat.business.recommend.ranking.RankChildFragmentMembersInjector
import com.jalberex.video.chat.business.recommend.ranking.RankDetailFragment
import com.jalberex.video.chat.business.recommend.ranking.RankDetailFragmentMembersInjector
import com.jalberex.video.chat.business.recommend.ranking.RankFragment
import com.jalberex.video.chat.business.recommend.ranking.RankFragmentMembersInjector
import com.jalberex.video.chat.business.recommend.ranking.RankRepositoryFactory
import com.jalberex.video.chat.business.recommend.ranking.RankViewModel
import com.jalberex.video.chat.business.recommend.ranking.RankViewModelFactory
import com.jalberex.video.chat.business.recommend.ranking.hour.HourRankFragment
import com.jalberex.video.chat.business.recommend.ranking.hour.HourRankFragmentMembersInjector
import com.jalberex.video.chat.business.recommend.recommendv2.RecommendListV2Fragment
import com.jalberex.video.chat.business.recommend.recommendv2.RecommendListV2FragmentMembersInjector
import com.jalberex.video.chat.business.recommend.recommendv2.RecommendListViewModel
import com.jalberex.video.chat.business.recommend.recommendv2.RecommendListViewModelFactory
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryActivity
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryActivityMembersInjector
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryFragment
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryFragmentMembersInjector
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryViewModel
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryViewModelFactory
import com.jalberex.video.chat.business.record.RecordFragment
import com.jalberex.video.chat.business.record.RecordFragmentMembersInjector
import com.jalberex.video.chat.business.record.RecordVideoActivity
import com.jalberex.video.chat.business.record.RecordVideoActivityMembersInjector
import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelActivity
import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelActivityMembersInjector
import com.jalberex.video.chat.business.mine.femaleguide.SelectManInfoActivity
import com.jalberex.video.chat.business.mine.femaleguide.SelectManInfoActivityMembersInjector
import com.jalberex.video.chat.business.record.RecordVideoViewModel
import com.jalberex.video.chat.business.record.clip.VideoClipActivity
import com.jalberex.video.chat.business.record.clip.VideoClipActivityMembersInjector
import com.jalberex.video.chat.business.record.clip.VideoClipFragment
import com.jalberex.video.chat.business.record.clip.VideoClipFragmentMembersInjector
import com.jalberex.video.chat.business.record.clip.VideoClipViewModel
import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectActivity
import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectActivityMembersInjector
import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectFragment
import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectFragmentMembersInjector
import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectViewModel
import com.jalberex.video.chat.business.record.preview.VideoPreviewActivity
import com.jalberex.video.chat.business.record.preview.VideoPreviewActivityMembersInjector
import com.jalberex.video.chat.business.record.preview.VideoPreviewFragment
import com.jalberex.video.chat.business.record.preview.VideoPreviewFragmentMembersInjector
import com.jalberex.video.chat.business.record.publish.RecordPublishActivity
import com.jalberex.video.chat.business.record.publish.RecordPublishActivityMembersInjector
import com.jalberex.video.chat.business.record.publish.RecordPublishFragment
import com.jalberex.video.chat.business.record.publish.RecordPublishFragmentMembersInjector
import com.jalberex.video.chat.business.record.publish.RecordPublishRepositoryFactory
import com.jalberex.video.chat.business.record.publish.RecordPublishViewModel
import com.jalberex.video.chat.business.record.publish.RecordPublishViewModelFactory
import com.jalberex.video.chat.business.record.reward.RecordRewardActivity
import com.jalberex.video.chat.business.record.reward.RecordRewardActivityMembersInjector
import com.jalberex.video.chat.business.record.reward.RecordRewardFragment
import com.jalberex.video.chat.business.record.reward.RecordRewardFragmentMembersInjector
import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoActivity
import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoActivityInjector
import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoFragment
import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoFragmentInjector
import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoViewModel
import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewActivity
import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewActivityInjector
import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewFragment
import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewFragmentInjector
import com.jalberex.video.chat.business.record.voice.preview.VoicePreviewActivity
import com.jalberex.video.chat.business.record.voice.preview.VoicePreviewActivityInjector
import com.jalberex.video.chat.business.record.voice.preview.VoicePreviewFragment
import com.jalberex.video.chat.business.record.voice.preview.VoicePreviewFragmentInjector
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivity
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivityInjector
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordFragment
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordFragmentInjector
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordViewModel
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordViewModelFactory
import com.jalberex.video.chat.business.record.voice.record.VoiceRepositoryFactory
import com.jalberex.video.chat.business.selectcountry.CountrySelectViewModel
import com.jalberex.video.chat.business.selectcountry.SelectCountryPhoneAreaCodeActivity
import com.jalberex.video.chat.business.selectcountry.SelectCountryPhoneAreaCodeFragment
import com.jalberex.video.chat.business.selectcountry.SelectCountryViewModel
import com.jalberex.video.chat.business.selectcountry.SelectCountryViewModelFactory
import com.jalberex.video.chat.business.splash.SplashActivity
import com.jalberex.video.chat.business.splash.SplashActivityMembersInjector
import com.jalberex.video.chat.business.splash.SplashFragment
import com.jalberex.video.chat.business.splash.SplashFragmentMembersInjector
import com.jalberex.video.chat.business.splash.SplashViewModel
import com.jalberex.video.chat.business.splash.SplashViewModelFactory
import com.jalberex.video.chat.business.strategy.StrategyActivity
import com.jalberex.video.chat.business.strategy.StrategyActivityMembersInjector
import com.jalberex.video.chat.business.strategy.StrategyFragment
import com.jalberex.video.chat.business.strategy.StrategyFragmentMembersInjector
import com.jalberex.video.chat.business.videochat.ChatRepositoryFactory
import com.jalberex.video.chat.business.videochat.VideoChatViewModel
import com.jalberex.video.chat.business.videochat.VideoChatViewModelFactory
import com.jalberex.video.chat.business.voicechat.VoiceChatActivity
import com.jalberex.video.chat.business.voicechat.VoiceChatActivityMembersInjector
import com.jalberex.video.chat.business.voicechat.VoiceChatFragment
import com.jalberex.video.chat.business.voicechat.VoiceChatFragmentMembersInjector
import com.jalberex.video.chat.business.voicechat.VoiceChatViewModel
import com.jalberex.video.chat.business.voicechat.VoiceChatViewModelFactory
import com.jalberex.video.chat.business.webview.WebViewActivity
import com.jalberex.video.chat.business.webview.WebViewActivityMembersInjector
import com.jalberex.video.chat.business.webview.WebViewFragment
import com.jalberex.video.chat.business.webview.WebViewFragmentMembersInjector
import com.jalberex.video.chat.business.webview.WebViewViewModelFactory
import com.jalberex.video.chat.business.webview.WebViewViewModelModel
import com.jalberex.video.chat.business.webview.wrap.GameAllScreenWrapActivity
import com.jalberex.video.chat.business.webview.wrap.GameAllScreenWrapActivityMembersInjector
import com.jalberex.video.chat.business.webview.wrap.WebViewWrapActivity
import com.jalberex.video.chat.business.webview.wrap.WebViewWrapActivityMembersInjector
import com.jalberex.video.chat.common.BMViewModelFactory
import com.jalberex.video.chat.common.BMViewModelFactoryCreator
import com.jalberex.video.chat.sun.java.com.common.sun.viewmodel.SViewModel
import com.lorsalin.live.CommonLiveViewModel
import com.lorsalin.live.CommonLiveViewModelFactory
import com.lorsalin.live.LiveBaseViewModel
import com.lorsalin.live.LiveBaseViewModelFactory
import com.lorsalin.live.LiveEndActivity
import com.lorsalin.live.LiveEndActivity_MembersInjector
import com.lorsalin.live.LiveEndFragment
import com.lorsalin.live.LiveEndFragment_MembersInjector
import com.lorsalin.live.LiveEndViewModel
import com.lorsalin.live.LiveEndViewModelFactory
import com.lorsalin.live.LiveFloatViewUiLogic
import com.lorsalin.live.LiveFloatViewUiLogic_MembersInjector
import com.lorsalin.live.LiveRoomNoticeFragment
import com.lorsalin.live.LiveRoomNoticeFragmentInjector
import com.lorsalin.live.LiveRoomNoticeViewModel
import com.lorsalin.live.LiveRoomNoticeViewModelFactory
import com.lorsalin.live.ShowLiveActivity
import com.lorsalin.live.ShowLiveActivityInjector
import com.lorsalin.live.ShowLiveFragment
import com.lorsalin.live.ShowLiveFragmentInjector
import com.lorsalin.live.ShowLiveViewModel
import com.lorsalin.live.ShowLiveViewModelFactory
import com.lorsalin.live.business.LiveRepositoryFactory
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.business.LiveViewModelFactory
import com.lorsalin.live.business.live.LiveFragment
import com.lorsalin.live.business.live.LiveFragmentMembersInjector
import com.lorsalin.live.business.live.follow.FollowListFragment
import com.lorsalin.live.business.live.follow.FollowListFragmentMembersInjector
import com.lorsalin.live.business.live.hot.HotListFragment
import com.lorsalin.live.business.live.hot.HotListFragmentMembersInjector
import com.lorsalin.live.business.pk.PkLiveRepositoryFactory
import com.lorsalin.live.business.pk.PkViewModelFactory
import com.lorsalin.live.contributor.ContributorRepositoryFactory
import com.lorsalin.live.follow.FollowUseCaseFactory
import com.lorsalin.live.gift.CommonGiftFragment
import com.lorsalin.live.gift.CommonGiftFragmentMembersInjector
import com.lorsalin.live.gift.CommonGiftRepositoryFactory
import com.lorsalin.live.gift.CommonGiftViewModel
import com.lorsalin.live.gift.CommonGiftViewModelFactory
import com.lorsalin.live.gift.GiftBackFragment
import com.lorsalin.live.gift.GiftBackFragmentMembersInjector
import com.lorsalin.live.gift.GiftFragmentMembersInjector
import com.lorsalin.live.gift.LiveGiftFragment
import com.lorsalin.live.gift.LiveGiftFragmentMembersInjector
import com.lorsalin.voice.MultiVoiceViewModel
import com.lorsalin.voice.VoiceGiftCommonFragment
import dagger.MembersInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import unnamed.DiamondBuyUseCase
import unnamed.AppExecutors
import unnamed.BlockRepository
import unnamed.BriefProfileRepository
import unnamed.DiscoverRepo
import unnamed.GameListRepository
import unnamed.MatchGiftPlayUseCase
import unnamed.GiftRepository
import unnamed.LiveInPhoneUseCase
import unnamed.LiveRoomRankBarUseCase
import unnamed.LocalStrategyRepository
import unnamed.MatchDataRepository
import unnamed.MatchRecordLocalDataSource
import unnamed.MessageRepository
import unnamed.SelfFollowUseCase
import unnamed.SplashRepository
import unnamed.WebViewRepository

/**
 * Stands where Dagger's generated DaggerAppComponent would stand: no annotation processor runs in this build, so the
 * graph of [AppComponent] (AppModule, AppBindingModule, AppInjectionModule) is wired here from the generated
 * factories and members injectors. Every activity, fragment and dialog bound by a subcomponent module gets its
 * members injector through one DispatchingAndroidInjector (a map Class -> Provider<AndroidInjector.Factory>); the
 * subcomponents add no bindings of their own, so one map serves the application, its activities and fragments.
 * ViewModelProvider.Factory is BMViewModelFactory over the ViewModelModule map.
 */
class AppComponentImpl private constructor(
    private val retrofitServiceModule: RetrofitServiceModule,
    private val dbModule: DbModule
) : AppComponent {

    /**
     * Every members injector in this class receives this provider as its first argument, and
     * inject() hands it to the application. The lambda runs on each get(), so each call builds a
     * new DispatchingAndroidInjector and, through
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), a new class map; nothing here caches
     * either. Building the map inside the lambda also lets the map refer to providers declared
     * further down without reading them before they are initialized.
     */
    private val androidInjectorProvider: Provider<DispatchingAndroidInjector<Any>> = Provider {
        // All bindings sit in the class-keyed map and the string-keyed map is empty.
        // dagger.android looks a target up by the name of its exact runtime class. A subclass of a
        // listed fragment therefore finds no factory, and its injection fails instead of falling
        // back to the parent's entry.
        DispatchingAndroidInjector_Factory.newInstance<Any>(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), emptyMap())
    }

    /**
     * Reads bMViewModelFactoryProvider inside a lambda because that property is declared much
     * later, and Kotlin initializes properties from top to bottom; a direct read here would see
     * null. Each get() returns the one scoped BMViewModelFactory, which fragment members injectors
     * take as their second provider.
     */
    private val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> = Provider { bMViewModelFactoryProvider.get() }

    /**
     * One AppExecutors per component. DoubleCheck creates it on the first get() and returns that
     * same object afterwards, so every repository, ViewModel factory and members injector handed
     * appExecutorsProvider shares one set of executors.
     */
    private val appExecutorsProvider = scoped(Provider { AppExecutors() })
    /**
     * Unscoped: each get() calls provideMineService() again, and whether that yields a fresh
     * service is up to RetrofitServiceModule. mineRespositoryProvider is its one reader.
     */
    private val mineServiceProvider = Provider { retrofitServiceModule.provideMineService() }
    /**
     * Ten providers below take this repository, among them the mine, album edit, album preview,
     * edit-info, both profile and match ViewModels and DiamondBuyUseCase. create() captures it
     * while the constructor runs, so it has to stay above every one of them. Any sharing between
     * those consumers comes from the factory, not from a scoped() wrapper here.
     */
    private val mineRespositoryProvider = MineRepositoryFactory.create(appExecutorsProvider, mineServiceProvider)
    /**
     * Read by two consumers: EditInfoRepositoryFactory and the DiscoverRepo lambda. Each triggers
     * its own provideEditInfoService() call on get().
     */
    private val editInfoServiceProvider = Provider { retrofitServiceModule.provideEditInfoService() }
    /**
     * Feeds both editInfoRepositoryProvider and profileRepositoryProvider, so profile endpoints
     * reach two repositories. It is declared above both because their create() calls capture it at
     * construction.
     */
    private val profileServiceProvider = Provider { retrofitServiceModule.provideProfileService() }
    /**
     * Edit-info repository over the shared executors plus the edit-info and profile services. Its
     * consumers here are the interest use case and the mine, edit-info, recommend, edit autograph
     * and edit name ViewModel providers.
     */
    private val editInfoRepositoryProvider = EditInfoRepositoryFactory.create(appExecutorsProvider, editInfoServiceProvider, profileServiceProvider)
    /**
     * Date service, read by dateRepositoryProvider alone.
     */
    private val dateServiceProvider = Provider { retrofitServiceModule.provideDateService() }
    /**
     * Second service of the date repository; no other provider in this class reads it.
     */
    private val dynamicInfoServiceProvider = Provider { retrofitServiceModule.provideDynamicInfoService() }
    /**
     * Date repository over two services. Seven ViewModel providers take it: mine, lover, show
     * list, lover record, both profile ViewModels and show.
     */
    private val dateRepositoryProvider = DateRepositoryFactory.create(appExecutorsProvider, dateServiceProvider, dynamicInfoServiceProvider)
    /**
     * Profile repository over profileServiceProvider. Besides the interest use case, it reaches
     * LiveInPhoneUseCase and the mine, both profile, common live, voice chat, video chat and match
     * ViewModel providers. It must precede interestUseCaseProvider, which captures it eagerly.
     */
    private val profileRepositoryProvider = ProfileRepositoryFactory.create(appExecutorsProvider, profileServiceProvider)
    /**
     * Combines the profile and edit-info repositories, so both are declared above it. It is passed
     * on to the mine, edit-info, edit-interest and ProfileViewModelJalbeRex providers.
     */
    private val interestUseCaseProvider = InterestUseCaseFactory.create(profileRepositoryProvider, editInfoRepositoryProvider)
    /**
     * Five dependencies, all declared above. It is not scoped here, so a MineFragment, a
     * KnapsackCarFragment and a ChatPageFragment injected one after another each get what the
     * factory returns per get(); this component adds no sharing between them. It is also the
     * MineViewModel entry of the ViewModel map.
     */
    private val mineViewModelProvider = MineViewModelFactory.create(mineRespositoryProvider, editInfoRepositoryProvider, dateRepositoryProvider, interestUseCaseProvider, profileRepositoryProvider)
    /**
     * Mall and backpack service, read by mallBackpackRepositoryProvider alone.
     */
    private val mallBackpackServiceProvider = Provider { retrofitServiceModule.provideMallBackpackService() }
    /**
     * Repository behind backPackViewModelProvider; no other provider uses it.
     */
    private val mallBackpackRepositoryProvider = BackPackRepositoryFactory.create(appExecutorsProvider, mallBackpackServiceProvider)
    /**
     * Goes straight into KnapsackGiftFragment's viewModel field and into the
     * BackPackReceiveFragment and BackPackFragment injectors, and is listed in the ViewModel map
     * under BackPackViewModel.
     */
    private val backPackViewModelProvider = BackPackViewModelFactory.create(mallBackpackRepositoryProvider)
    /**
     * Scoped, unlike most ViewModel providers here: one AlbumEditViewModel per component, created
     * on the first get(). AlbumEditFragment, VideoPublishFragment's vm field and the
     * AlbumEditViewModel map entry therefore all hand out the same object. State set on one of
     * those screens stays visible to the others for as long as the component lives.
     */
    private val albumEditViewModelProvider = scoped(AlbumEditViewModelFactory.create(mineRespositoryProvider))
    /**
     * Follow and report service, read by blockRepositoryProvider alone.
     */
    private val followReportServiceProvider = Provider { retrofitServiceModule.provideFollowReportService() }
    /**
     * Constructs a new BlockRepository on every get(), pairing the single AppExecutors with a
     * service from followReportServiceProvider. Five ViewModel providers take it: album preview,
     * lover, recommend, profile and report.
     */
    private val blockRepositoryProvider = Provider { BlockRepository(appExecutorsProvider.get(), followReportServiceProvider.get()) }
    /**
     * Album preview ViewModel over the mine and block repositories. AlbumPreviewFragment and
     * AlbumPreviewItemFragment both receive this provider, as do DiamondPopupDialogFragment and
     * ShowLiveFragment. Because it is not scoped here, any sharing between a preview page and its
     * item pages depends on the factory, not on this component.
     */
    private val albumPreviewViewModelProvider = AlbumPreviewViewModelFactory.create(mineRespositoryProvider, blockRepositoryProvider)
    /**
     * Message service, read by messageRepositoryProvider and briefProfileRepositoryProvider.
     */
    private val messageServiceProvider = Provider { retrofitServiceModule.provideMessageService() }
    /**
     * Builds a new MessageRepository per get(). It is read by the lover, message list, phone call,
     * message, show and live room notice ViewModel providers.
     */
    private val messageRepositoryProvider = Provider { MessageRepository(appExecutorsProvider.get(), messageServiceProvider.get()) }
    /**
     * Lover ViewModel over the date, message and block repositories. LoverFragment receives it,
     * and the map lists it under LoverViewModel.
     */
    private val loverViewModelProvider = LoverViewModelFactory.create(dateRepositoryProvider, messageRepositoryProvider, blockRepositoryProvider)
    /**
     * Show list ViewModel over the date repository alone. ShowListFragment and the map use it.
     */
    private val showListViewModelProvider = ShowListViewModelFactory.create(dateRepositoryProvider)
    /**
     * Edit-info ViewModel over three dependencies. SelectInterestTagFragment,
     * RegisterInterestFragment and EditInfoFragment receive it, and the map lists it under
     * EditInfoViewModel.
     */
    private val editInfoViewModelProvider = EditInfoViewModelFactory.create(editInfoRepositoryProvider, mineRespositoryProvider, interestUseCaseProvider)
    /**
     * Goes through a create() factory that takes the whole module, where its neighbours use a
     * lambda; this component adds no scope on top. It has three consumers: the user repository and
     * the two use cases that pass login takes.
     */
    private val userApiProvider = RetrofitServiceModule_ProvideUserApiFactory.create(retrofitServiceModule)
    /**
     * User repository, used by the user, unregister, pass login and splash ViewModel providers.
     */
    private val userRepositoryProvider = UserRepositoryFactory.create(appExecutorsProvider, userApiProvider)
    /**
     * Delivered to RegisterUploadHeadImgFragment, SelectEnvironmentFragment and
     * UserPassLoginFragment, and mapped as UserViewModel.
     */
    private val userViewModelProvider = UserViewModelFactory.create(userRepositoryProvider)
    /**
     * Lover record ViewModel over the date repository. LoverRecordFragment and the map use it.
     */
    private val loverRecordViewModelProvider = LoverRecordViewModelFactory.create(dateRepositoryProvider)
    /**
     * Live room API, one of the services DiscoverRepo receives; nothing else reads it.
     */
    private val liveRoomApiProvider = Provider { retrofitServiceModule.provideLiveRoomApi() }
    /**
     * Feed service, another DiscoverRepo input with no other reader.
     */
    private val feedServiceProvider = Provider { retrofitServiceModule.provideFeedService() }
    /**
     * Builds a new DiscoverRepo per get() from the shared executors and three services; two of
     * those services, live room and feed, are read nowhere else. discoverViewModelProvider and
     * recommendSelectCountryViewModelProvider both draw on it.
     */
    private val discoverRepoProvider = Provider { DiscoverRepo(appExecutorsProvider.get(), liveRoomApiProvider.get(), feedServiceProvider.get(), editInfoServiceProvider.get()) }
    /**
     * Discover ViewModel, used by DiscoverFragment's injector and by the DiscoverViewModel map
     * entry.
     */
    private val discoverViewModelProvider = DiscoverViewModelFactory.create(discoverRepoProvider)
    /**
     * Live service, read by liveRepositoryProvider alone.
     */
    private val liveServiceProvider = Provider { retrofitServiceModule.provideLiveService() }
    /**
     * PK service, read both by the live repository and by pkLiveRepositoryProvider further down.
     */
    private val pkServiceProvider = Provider { retrofitServiceModule.providePkService() }
    /**
     * Live repository over the shared executors and the live and PK services. Six providers take
     * it: the live, common live, live end, ProfileViewModelJalbeRex, show live and live base
     * ViewModels.
     */
    private val liveRepositoryProvider = LiveRepositoryFactory.create(appExecutorsProvider, liveServiceProvider, pkServiceProvider)
    /**
     * Live ViewModel, handed to FollowListFragment, HotListFragment, MainFragment,
     * GiftBackFragment, LiveGiftFragment and ShowLiveFragment and to VoiceGiftCommonFragment's
     * liveVM field, as well as to the map.
     */
    private val liveViewModelProvider = LiveViewModelFactory.create(liveRepositoryProvider)
    /**
     * Friend service for friendRepositoryProvider.
     */
    private val friendServiceProvider = Provider { retrofitServiceModule.provideFriendService() }
    /**
     * Friend repository, used by the friend, match history, report, message and video chat
     * ViewModel providers.
     */
    private val friendRepositoryProvider = FriendRepositoryFactory.create(appExecutorsProvider, friendServiceProvider)
    /**
     * Friend ViewModel. FriendFragment receives it next to mineViewModelProvider, and the map
     * lists it.
     */
    private val friendViewModelProvider = FriendViewModelFactory.create(friendRepositoryProvider)
    /**
     * Game service, read by the GameListRepository lambda.
     */
    private val gameServiceProvider = Provider { retrofitServiceModule.provideGameService() }
    /**
     * Builds a new GameListRepository per get() from the shared executors and the game service.
     */
    private val gameListRepositoryProvider = Provider { GameListRepository(appExecutorsProvider.get(), gameServiceProvider.get()) }
    /**
     * Registered in the map under GameViewModel::class.java and passed to GameFragment's members
     * injector.
     */
    private val gameModuleProvider = GameViewModelFactory.create(gameListRepositoryProvider)
    /**
     * Recommend service for the recommend repository.
     */
    private val recommendServiceProvider = Provider { retrofitServiceModule.provideRecommendService() }
    /**
     * Recommend repository, read by recommendViewModelProvider and recommendListViewModelProvider.
     */
    private val recommendRepositoryProvider = RecommendRepositoryFactory.create(appExecutorsProvider, recommendServiceProvider)
    /**
     * Recommend ViewModel over the recommend, edit-info and block repositories. LiveChatFragment,
     * RecommendCityFragment, RecommendDetailFragment and AllCountryFragment receive it, and the
     * map holds it as RecommendViewModel.
     */
    private val recommendViewModelProvider = RecommendViewModelFactory.create(recommendRepositoryProvider, editInfoRepositoryProvider, blockRepositoryProvider)
    /**
     * Visitor service for the visitor repository.
     */
    private val visitorServiceProvider = Provider { retrofitServiceModule.provideVisitorService() }
    /**
     * Visitor repository; visitorViewModelProvider is its one consumer.
     */
    private val visitorRepositoryProvider = VisitorRepositoryFactory.create(appExecutorsProvider, visitorServiceProvider)
    /**
     * Same-city service, the network input of sameCityRepositoryProvider.
     */
    private val sameCityServiceProvider = Provider { retrofitServiceModule.provideSameCityService() }
    /**
     * Each get() calls DbModule.provideProfileDao() again. This is the same ProfileDao type that
     * SameCityCache writes brief profiles through, and here it gives the same-city repository its
     * database input.
     */
    private val profileDaoProvider = Provider { dbModule.provideProfileDao() }
    /**
     * Same-city repository over the service and the profile DAO; no AppExecutors is passed. Eleven
     * providers take it: the visitor, match main, same city, match record, profile, follow, voice
     * chat, message, ProfileViewModelJalbeRex, show and match ViewModels. Moving it below any of
     * those would hand that factory a null, because create() reads it immediately.
     */
    private val sameCityRepositoryProvider = SameCityRepositoryFactory.create(sameCityServiceProvider, profileDaoProvider)
    /**
     * Visitor ViewModel combining the visitor and same-city repositories. VisitorFragment,
     * MainFragment and the map use it.
     */
    private val visitorViewModelProvider = VisitorViewModelFactory.create(visitorRepositoryProvider, sameCityRepositoryProvider)
    /**
     * General API service; the recharge repository is its one reader.
     */
    private val apiServiceProvider = Provider { retrofitServiceModule.provideApiService() }
    /**
     * Scoped: a single RechargeRepository per component. rechargeViewModelProvider and
     * mainViewModelProvider therefore work on the same repository object, even where the
     * ViewModels themselves are not shared.
     */
    private val rechargeRepositoryProvider = scoped(RechargeRepositoryFactory.create(appExecutorsProvider, apiServiceProvider))
    /**
     * Recharge ViewModel, unscoped here. MainFragment, MatchGameFragment, both check stand
     * fragments, the wallet, member center, diamond and VIP dialog fragments, CommonGiftFragment
     * and ShowLiveFragment all draw on this provider. Whatever instances result, they sit on the
     * one scoped repository.
     */
    private val rechargeViewModelProvider = RechargeViewModelFactory.create(rechargeRepositoryProvider)
    /**
     * Strategy API, the sole input of LocalStrategyRepository.
     */
    private val strategyApiProvider = Provider { retrofitServiceModule.provideStrategyApi() }
    /**
     * Builds a new LocalStrategyRepository per get(); unlike most repositories here it takes no
     * executors.
     */
    private val localStrategyRepositoryProvider = Provider { LocalStrategyRepository(strategyApiProvider.get()) }
    /**
     * Reaches MainFragment through its members injector. This component gives
     * LocalStrategyViewModel no entry in the ViewModel map.
     */
    private val localStrategyViewModelProvider = LocalStrategyViewModelFactory.create(localStrategyRepositoryProvider)
    /**
     * Gift service for the gift repository.
     */
    private val giftServiceProvider = Provider { retrofitServiceModule.provideGiftService() }
    /**
     * Builds a new GiftRepository per get() over the shared executors and the gift service.
     */
    private val giftRepositoryProvider = Provider { GiftRepository(appExecutorsProvider.get(), giftServiceProvider.get()) }
    /**
     * Gift ViewModel for MainFragment, ChatPageFragment, GetGiftFragment, GetVideoEnvelopeFragment
     * and VideoRedEnvelopeFragment, and for the map.
     */
    private val giftViewModelProvider = GiftViewModelFactory.create(giftRepositoryProvider)
    /**
     * Friend-match API, read by the match history repository.
     */
    private val friendMatchApiProvider = Provider { retrofitServiceModule.provideFriendMatchApi() }
    /**
     * Match history repository, a dependency of matchHistoryViewModelProvider alone.
     */
    private val historyRepositoryProvider = MatchHistoryRepositoryFactory.create(appExecutorsProvider, friendMatchApiProvider)
    /**
     * Combines match history with the friend repository. MatchHistoryFragment receives it, and it
     * has no entry in the ViewModel map.
     */
    private val matchHistoryViewModelProvider = MatchHistoryViewModelFactory.create(historyRepositoryProvider, friendRepositoryProvider)
    /**
     * Match service for matchRepositoryProvider.
     */
    private val matchServiceProvider = Provider { retrofitServiceModule.provideMatchService() }
    /**
     * Match repository, taken by both the match main and the match ViewModel providers.
     */
    private val matchRepositoryProvider = MatchRepositoryFactory.create(appExecutorsProvider, matchServiceProvider)
    /**
     * Combines the match and same-city repositories. The provider reaches MatchMainFragment
     * through its members injector and is absent from the ViewModel map.
     */
    private val matchMainViewModelProvider = MatchMainViewModel_Factory.create(matchRepositoryProvider, sameCityRepositoryProvider)
    /**
     * Role service for the role repository.
     */
    private val roleServiceProvider = Provider { retrofitServiceModule.provideRoleService() }
    /**
     * Role repository over the shared executors; roleViewModelProvider is its one reader.
     */
    private val roleRepositoryProvider = RoleRepositoryFactory.create(appExecutorsProvider, roleServiceProvider)
    /**
     * Role ViewModel, given to MatchingFragment and mapped under RoleViewModel.
     */
    private val roleViewModelProvider = RoleViewModelFactory.create(roleRepositoryProvider)
    /**
     * Message list ViewModel over the message repository. MessageFragment receives it; the
     * ViewModel map has no entry for it.
     */
    private val messageListViewModelProvider = MessageListViewModelFactory.create(messageRepositoryProvider)
    /**
     * Second consumer of discoverRepoProvider. RecommendDetailFragment and
     * RecommendSelectCountryFragment receive it, and the map holds it.
     */
    private val recommendSelectCountryViewModelProvider = RecommendSelectCountryViewModelFactory.create(discoverRepoProvider)
    /**
     * Recommend list ViewModel, reading the same recommendRepositoryProvider as the recommend
     * ViewModel. RecommendListV2Fragment and the map use it.
     */
    private val recommendListViewModelProvider = RecommendListViewModelFactory.create(recommendRepositoryProvider)
    /**
     * Same city ViewModel over the same-city repository. SameCityFragment and the map receive it.
     */
    private val sameCityViewModelProvider = SameCityViewModelFactory.create(sameCityRepositoryProvider)
    /**
     * Match record DAO from DbModule; provideMatchRecordDao() runs again on each get().
     */
    private val matchRecordDaoProvider = Provider { dbModule.provideMatchRecordDao() }
    /**
     * Wraps the DAO in a new MatchRecordLocalDataSource per get().
     */
    private val matchRecordLocalDataSourceProvider = Provider { MatchRecordLocalDataSource(matchRecordDaoProvider.get()) }
    /**
     * Repository over the local data source, with no network service. The match record use case
     * and the message ViewModel read it.
     */
    private val matchRecordRepositoryProvider = MatchRecordRepositoryFactory.create(matchRecordLocalDataSourceProvider)
    /**
     * Use case taken by both the match record and the match ViewModel providers.
     */
    private val matchRecordUseCaseProvider = MatchRecordUseCaseFactory.create(matchRecordRepositoryProvider)
    /**
     * Match record ViewModel over the use case and the same-city repository.
     * MatchRecordInnerFragment receives it; the map has no entry for it.
     */
    private val matchRecordViewModelProvider = MatchRecordViewModelFactory.create(matchRecordUseCaseProvider, sameCityRepositoryProvider)
    /**
     * Edit autograph ViewModel over the edit-info repository, used by EditAutographFragment and
     * the map.
     */
    private val editAutographViewModelProvider = EditAutographViewModelFactory.create(editInfoRepositoryProvider)
    /**
     * Scoped like albumEditViewModelProvider, so EditNameFragment and the EditNameViewModel map
     * entry share one instance for the component's lifetime.
     */
    private val editNameViewModelProvider = scoped(EditNameViewModelFactory.create(editInfoRepositoryProvider))
    /**
     * Follow API, feeding the two follow repository providers below.
     */
    private val followApiProvider = Provider { retrofitServiceModule.provideFollowApi() }
    /**
     * Constructs a business.profile FollowRepository per get(), read by profileViewModelProvider
     * and profileViewModelJalbeRexProvider. unnamedFollowRepositoryProvider wraps the same API
     * through FollowRepositoryFactory, and this component shares no instance between the two.
     */
    private val followRepositoryProvider = Provider { FollowRepository(appExecutorsProvider.get(), followApiProvider.get()) }
    /**
     * Profile ViewModel over six repositories. SelectManInfoFragment, DiamondPopupDialogFragment,
     * ShowLiveFragment and the map use it.
     */
    private val profileViewModelProvider = ProfileViewModelFactory.create(profileRepositoryProvider, followRepositoryProvider, sameCityRepositoryProvider, blockRepositoryProvider, mineRespositoryProvider, dateRepositoryProvider)
    /**
     * Follow repository from the mine.follow FollowRepositoryFactory, over the same executors and
     * API as the one above. Seven providers take it: the follow, common live, live end, show live
     * and live base ViewModels, the follow use case and MatchDataRepository.
     */
    private val unnamedFollowRepositoryProvider = FollowRepositoryFactory.create(appExecutorsProvider, followApiProvider)
    /**
     * Follow ViewModel over that repository and the same-city repository. It goes to six injectors
     * (FollowDetail, ProfileFragmentJalbeRex, DiamondPopupDialog, LiveFloatViewUiLogic, ShowLive
     * and ChatPageMoreInfo) and to the map.
     */
    private val followViewModelProvider = FollowViewModelFactory.create(unnamedFollowRepositoryProvider, sameCityRepositoryProvider)
    /**
     * Edit interest ViewModel over the interest use case. EditInterestFragment and the map use it.
     */
    private val editInterestViewModelProvider = EditInterestViewModelFactory.create(interestUseCaseProvider)
    /**
     * Princess upload ViewModel over the mine repository. PrincessUploadVideoFragment and the map
     * use it.
     */
    private val princessUploadVideoViewModelProvider = PrincessUploadVideoViewModelFactory.create(mineRespositoryProvider)
    /**
     * Unregister ViewModel over the user repository. PrivacySettingUnregisterFragment receives it,
     * and the map has no entry for it.
     */
    private val settingPrivacyUnregisterViewModelProvider = SettingPrivacyUnregisterViewModelFactory.create(userRepositoryProvider)
    /**
     * Phone call service for the phone call repository.
     */
    private val phoneCallServiceProvider = Provider { retrofitServiceModule.providePhoneCallService() }
    /**
     * Phone call repository, read by the phone call, video chat and match ViewModel providers.
     */
    private val phoneCallRepositoryProvider = PhoneCallRepositoryFactory.create(appExecutorsProvider, phoneCallServiceProvider)
    /**
     * Phone call ViewModel over the phone call and message repositories. TelephoneFragment and the
     * map use it.
     */
    private val phoneCallViewModelProvider = PhoneCallViewModelFactory.create(phoneCallRepositoryProvider, messageRepositoryProvider)
    /**
     * Scoped: one BriefProfileRepository per component, built on the first get() with the shared
     * executors and the message service. The brief profile, common live, live end, show live and
     * live base ViewModels and MatchGiftPlayUseCase all work on that single repository.
     */
    private val briefProfileRepositoryProvider = scoped(Provider { BriefProfileRepository(appExecutorsProvider.get(), messageServiceProvider.get()) })
    /**
     * Brief profile ViewModel. TelephoneFragment, StrategyFragment, ShowLiveFragment and the map
     * receive it.
     */
    private val briefProfileViewModelProvider = BriefProfileViewModelFactory.create(briefProfileRepositoryProvider)
    /**
     * Report ViewModel over the friend and block repositories. UserReportFragment and
     * ChatPageMoreInfoFragment receive it; there is no map entry.
     */
    private val reportViewModelProvider = ReportViewModelFactory.create(friendRepositoryProvider, blockRepositoryProvider)
    /**
     * Rank service for the ranking repository.
     */
    private val rankServiceProvider = Provider { retrofitServiceModule.provideRankService() }
    /**
     * Ranking repository, read by rankViewModelProvider alone.
     */
    private val rankingRepositoryProvider = RankRepositoryFactory.create(appExecutorsProvider, rankServiceProvider)
    /**
     * Rank ViewModel for RankDetailFragment, RankFragment, HourRankFragment and the map.
     */
    private val rankViewModelProvider = RankViewModelFactory.create(rankingRepositoryProvider)
    /**
     * Builds a new LiveInPhoneUseCase per get() over the profile repository; the common live
     * ViewModel is its one reader.
     */
    private val liveInPhoneUseCaseProvider = Provider { LiveInPhoneUseCase(profileRepositoryProvider.get()) }
    /**
     * Live contribution API for the contributor repository.
     */
    private val liveContributionApiProvider = Provider { retrofitServiceModule.provideLiveContributionApi() }
    /**
     * Contributor repository, taken by the common live, live end, show live and live base
     * ViewModel providers.
     */
    private val contributorRepositoryProvider = ContributorRepositoryFactory.create(appExecutorsProvider, liveContributionApiProvider)
    /**
     * Common live ViewModel over six dependencies. RankDetailFragment, DiamondPopupDialogFragment,
     * ShowLiveFragment and the map use it.
     */
    private val commonLiveViewModelProvider = CommonLiveViewModelFactory.create(liveInPhoneUseCaseProvider, briefProfileRepositoryProvider, unnamedFollowRepositoryProvider, liveRepositoryProvider, contributorRepositoryProvider, profileRepositoryProvider)
    /**
     * Voice chat ViewModel over the profile and same-city repositories. VoiceChatFragment and the
     * map use it.
     */
    private val voiceChatViewModelProvider = VoiceChatViewModelFactory.create(profileRepositoryProvider, sameCityRepositoryProvider)
    /**
     * Live end ViewModel over the contributor, live, brief profile and follow repositories.
     * LiveEndFragment and the map use it.
     */
    private val liveEndViewModelProvider = LiveEndViewModelFactory.create(contributorRepositoryProvider, liveRepositoryProvider, briefProfileRepositoryProvider, unnamedFollowRepositoryProvider)
    /**
     * Message ViewModel over five dependencies, including appExecutorsProvider itself and the
     * match record repository, which is why it sits below both. AddPhraseFragment,
     * ChatPageFragment and QAMessageFragment receive it; the map has no MessageViewModel entry.
     */
    private val messageViewModelProvider = MessageViewModelFactory.create(messageRepositoryProvider, friendRepositoryProvider, sameCityRepositoryProvider, appExecutorsProvider, matchRecordRepositoryProvider)
    /**
     * Password API, read by both the reset password and the pass login providers.
     */
    private val userPwdApiProvider = Provider { retrofitServiceModule.provideUserPwdApi() }
    /**
     * The reset password ViewModel takes the API directly, with no repository in between.
     * PasswordResetFragment and the map use it.
     */
    private val resetPassViewModelProvider = ResetPassViewModelFactory.create(userPwdApiProvider)
    /**
     * Pass login repository over the password API.
     */
    private val passLoginRepositoryProvider = PassLoginRepositoryFactory.create(userPwdApiProvider)
    /**
     * Use case over userApiProvider; pass login is its one consumer here.
     */
    private val postFirebaseAdjustEventUseCaseProvider = PostFirebaseAdjustEventUseCaseFactory.create(userApiProvider)
    /**
     * Second use case over userApiProvider, also read by pass login alone.
     */
    private val updateSystemConfigUseCaseProvider = UpdateSystemConfigUseCaseFactory.create(userApiProvider)
    /**
     * Pass login ViewModel over four dependencies, each declared just above. UserPassLoginFragment
     * receives it next to userViewModelProvider, and the map lists it.
     */
    private val passLoginViewModelProvider = PassLoginViewModelFactory.create(userRepositoryProvider, passLoginRepositoryProvider, postFirebaseAdjustEventUseCaseProvider, updateSystemConfigUseCaseProvider)
    /**
     * Main service, read by SViewModel and the main repository.
     */
    private val mainServiceProvider = Provider { retrofitServiceModule.provideMainService() }
    /**
     * Constructs an SViewModel per get(). CustomerServiceFragment receives this provider, and the
     * ViewModel map does not list SViewModel.
     */
    private val sViewModelProvider = Provider { SViewModel(mainServiceProvider.get()) }
    /**
     * LoadingUseCase has no dependencies; a new one is made per get(), and DiamondBuyUseCase reads
     * it.
     */
    private val loadingUseCaseProvider = Provider { LoadingUseCase() }
    /**
     * Builds a new DiamondBuyUseCase per get() from the mine repository and a fresh
     * LoadingUseCase.
     */
    private val diamondBuyUseCaseProvider = Provider { DiamondBuyUseCase(mineRespositoryProvider.get(), loadingUseCaseProvider.get()) }
    /**
     * Eight dependencies, the longest list after the match ViewModel. It is reached through the
     * map alone, because ProfileFragmentJalbeRex is injected with followViewModelProvider instead.
     */
    private val profileViewModelJalbeRexProvider = ProfileViewModelJalbeRexFactory.create(profileRepositoryProvider, followRepositoryProvider, mineRespositoryProvider, dateRepositoryProvider, sameCityRepositoryProvider, liveRepositoryProvider, interestUseCaseProvider, diamondBuyUseCaseProvider)
    /**
     * User media API for the record publish repository.
     */
    private val userMediaApiProvider = Provider { retrofitServiceModule.provideUserMediaApi() }
    /**
     * Record publish repository, read by recordPublishViewModelProvider alone.
     */
    private val recordPublishRepositoryProvider = RecordPublishRepositoryFactory.create(appExecutorsProvider, userMediaApiProvider)
    /**
     * RecordPublishFragment's injector takes no ViewModel provider, so this ViewModel is reached
     * through its map entry.
     */
    private val recordPublishViewModelProvider = RecordPublishViewModelFactory.create(recordPublishRepositoryProvider)
    /**
     * No-argument ViewModel built per get(); reachable from the map alone.
     */
    private val recordVideoViewModelProvider = Provider { RecordVideoViewModel() }
    /**
     * CountrySelectViewModel has no map entry; it exists to be passed into
     * SelectCountryViewModelFactory below.
     */
    private val countrySelectViewModelProvider = Provider { CountrySelectViewModel() }
    /**
     * Select country ViewModel wrapping the provider above; it is reached through its map entry
     * alone.
     */
    private val selectCountryViewModelProvider = SelectCountryViewModelFactory.create(countrySelectViewModelProvider)
    /**
     * Follow use case over the factory-made follow repository. Both the PK provider and
     * SelfFollowUseCase take it.
     */
    private val followUseCaseProvider = FollowUseCaseFactory.create(unnamedFollowRepositoryProvider)
    /**
     * Reads pkServiceProvider again, so PK calls reach both this repository and the live
     * repository.
     */
    private val pkLiveRepositoryProvider = PkLiveRepositoryFactory.create(pkServiceProvider)
    /**
     * Built by PkViewModelFactory over the follow use case and the PK repository. The show live
     * ViewModel receives it as the first of its arguments.
     */
    private val pkUseCaseProvider = PkViewModelFactory.create(followUseCaseProvider, pkLiveRepositoryProvider)
    /**
     * Builds a new SelfFollowUseCase per get() around the follow use case.
     */
    private val selfFollowUseCaseProvider = Provider { SelfFollowUseCase(followUseCaseProvider.get()) }
    /**
     * No-dependency use case built per get(); the show live ViewModel is its one reader.
     */
    private val liveRoomRankBarUseCaseProvider = Provider { LiveRoomRankBarUseCase() }
    /**
     * Show live ViewModel over seven providers, all declared above. The ViewModel map is its one
     * route, since ShowLiveFragment is injected with other ViewModel providers.
     */
    private val showLiveViewModelProvider = ShowLiveViewModelFactory.create(pkUseCaseProvider, selfFollowUseCaseProvider, liveRoomRankBarUseCaseProvider, contributorRepositoryProvider, liveRepositoryProvider, briefProfileRepositoryProvider, unnamedFollowRepositoryProvider)
    /**
     * Show ViewModel over the date, same-city and message repositories. ShowFragment's injector
     * takes no ViewModel, so the map is its route.
     */
    private val showViewModelProvider = ShowViewModelFactory.create(dateRepositoryProvider, sameCityRepositoryProvider, messageRepositoryProvider)
    /**
     * Splash ViewModel over the user repository; it is reached through the map alone.
     */
    private val splashViewModelProvider = SplashViewModelFactory.create(userRepositoryProvider)
    /**
     * Video chat service for the chat repository.
     */
    private val videoChatServiceProvider = Provider { retrofitServiceModule.provideVideoChatService() }
    /**
     * Chat repository, read by videoChatViewModelProvider alone.
     */
    private val chatRepositoryProvider = ChatRepositoryFactory.create(appExecutorsProvider, videoChatServiceProvider)
    /**
     * Video chat ViewModel over the chat, profile, friend and phone call repositories; it is
     * reached through the map alone.
     */
    private val videoChatViewModelProvider = VideoChatViewModelFactory.create(chatRepositoryProvider, profileRepositoryProvider, friendRepositoryProvider, phoneCallRepositoryProvider)
    /**
     * No-argument ViewModel, new per get(), with a map entry as its one route.
     */
    private val videoClipViewModelProvider = Provider { VideoClipViewModel() }
    /**
     * No-argument cover select ViewModel, new per get(), reached through the map.
     */
    private val videoCoverSelectViewModelProvider = Provider { VideoCoverSelectViewModel() }
    /**
     * Album ViewModel over the mine repository. AlbumFragment and AlbumInnerFragment get only the
     * three base providers, so it comes through the map.
     */
    private val albumViewModelProvider = AlbumViewModelFactory.create(mineRespositoryProvider)
    /**
     * No-argument ViewModel, reached through the map.
     */
    private val voicePhotoViewModelProvider = Provider { VoicePhotoViewModel() }
    /**
     * Voice record service for the voice repository.
     */
    private val voiceRecordServiceProvider = Provider { retrofitServiceModule.provideVoiceRecordService() }
    /**
     * Voice repository over the shared executors and that service.
     */
    private val voiceRecordRepositoryProvider = VoiceRepositoryFactory.create(appExecutorsProvider, voiceRecordServiceProvider)
    /**
     * Voice record ViewModel; VoiceRecordFragment's injector takes no ViewModel, so the map is its
     * route.
     */
    private val voiceRecordViewModelProvider = VoiceRecordViewModelFactory.create(voiceRecordRepositoryProvider)
    /**
     * Builds a new WebViewRepository per get(); the shared executors are its sole dependency.
     */
    private val webViewRepositoryProvider = Provider { WebViewRepository(appExecutorsProvider.get()) }
    /**
     * Registered under WebViewViewModelModel. WebViewFragment takes no ViewModel provider, so the
     * map is its route.
     */
    private val webViewViewModelModelProvider = WebViewViewModelFactory.create(webViewRepositoryProvider)
    /**
     * No-argument ViewModel, new per get(), with a map entry as its one route.
     */
    private val multiVoiceViewModelProvider = Provider { MultiVoiceViewModel() }
    /**
     * Common gift service for the common gift repository.
     */
    private val commonGiftServiceProvider = Provider { retrofitServiceModule.provideCommonGiftService() }
    /**
     * Common gift repository, read by commonGiftViewModelProvider alone.
     */
    private val commonGiftRepositoryProvider = CommonGiftRepositoryFactory.create(appExecutorsProvider, commonGiftServiceProvider)
    /**
     * CommonGiftFragment is injected with the recharge ViewModel instead, so this ViewModel is
     * reached through the map.
     */
    private val commonGiftViewModelProvider = CommonGiftViewModelFactory.create(commonGiftRepositoryProvider)
    /**
     * Country service for the country repository.
     */
    private val countryServiceProvider = Provider { retrofitServiceModule.provideCountryService() }
    /**
     * Country repository over the shared executors.
     */
    private val countryRepositoryProvider = CountryRepositoryFactory.create(appExecutorsProvider, countryServiceProvider)
    /**
     * The country ViewModel takes appExecutorsProvider next to the repository; it is reached
     * through the map alone.
     */
    private val countryViewModelProvider = CountryViewModelFactory.create(appExecutorsProvider, countryRepositoryProvider)
    /**
     * No-argument ViewModel, reached through the map.
     */
    private val downloadViewModelProvider = Provider { DownloadViewModel() }
    /**
     * Live base ViewModel, with the same four dependencies in the same order as the live end
     * ViewModel; it is reached through the map alone.
     */
    private val liveBaseViewModelProvider = LiveBaseViewModelFactory.create(contributorRepositoryProvider, liveRepositoryProvider, briefProfileRepositoryProvider, unnamedFollowRepositoryProvider)
    /**
     * Live room notice ViewModel over the message repository. LiveRoomNoticeFragment gets only
     * base providers, so the map is its route.
     */
    private val liveRoomNoticeViewModelProvider = LiveRoomNoticeViewModelFactory.create(messageRepositoryProvider)
    /**
     * Main repository over the shared executors and the main service.
     */
    private val mainRepositoryProvider = MainRepositoryFactory.create(appExecutorsProvider, mainServiceProvider)
    /**
     * Scoped no-argument SplashRepository: one per component, read here by the main ViewModel.
     */
    private val splashRepositoryProvider = scoped(Provider { SplashRepository() })
    /**
     * Main ViewModel over the main, scoped recharge and scoped splash repositories; it is reached
     * through the map alone.
     */
    private val mainViewModelProvider = MainViewModelFactory.create(mainRepositoryProvider, rechargeRepositoryProvider, splashRepositoryProvider)
    /**
     * Builds a new MatchDataRepository per get() from the shared executors and the factory-made
     * follow repository.
     */
    private val matchDataRepositoryProvider = Provider { MatchDataRepository(appExecutorsProvider.get(), unnamedFollowRepositoryProvider.get()) }
    /**
     * Unscoped, so this component keeps no shared match state: each get() constructs a new manager
     * for whichever ViewModel is built with it.
     */
    private val matchStateManagerProvider = Provider { MatchStateManager() }
    /**
     * Reads the scoped brief profile repository, so the match gift use case shares that repository
     * with the live ViewModels.
     */
    private val matchGiftPlayUseCaseProvider = Provider { MatchGiftPlayUseCase(briefProfileRepositoryProvider.get()) }
    /**
     * Match ViewModel with ten dependencies, the longest list here. Its factory captures all of
     * them eagerly, so each one must be declared above it. It is reached through the map alone.
     */
    private val matchViewModelProvider = MatchViewModelFactory.create(matchRepositoryProvider, profileRepositoryProvider, matchDataRepositoryProvider, matchStateManagerProvider, matchRecordUseCaseProvider, matchGiftPlayUseCaseProvider, mineRespositoryProvider, sameCityRepositoryProvider, phoneCallRepositoryProvider, appExecutorsProvider)

    /**
     * Scoped, so one BMViewModelFactory serves the whole component. The map sits behind a Provider
     * lambda, so mapOfClassOfAndProviderOfViewModel() runs whenever that inner provider's get() is
     * called, and each such call builds a new map.
     */
    private val bMViewModelFactoryProvider: Provider<BMViewModelFactory> = scoped(BMViewModelFactoryCreator.create(Provider { mapOfClassOfAndProviderOfViewModel() }))

    /**
     * Maps ViewModel classes to the providers above for BMViewModelFactory. The casts widen
     * Provider<MineViewModel> and the like to Provider<ViewModel>; Java generics are invariant, so
     * they are needed, and they are unchecked after erasure, so a key paired with the wrong
     * provider only shows up where the result is used. Kotlin's mapOf keeps the last value for a
     * repeated key, so a duplicate line replaces an earlier one without error. MessageViewModel,
     * ReportViewModel and MatchMainViewModel are not keys here; they reach screens through members
     * injectors.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mapOfClassOfAndProviderOfViewModel(): Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        MineViewModel::class.java to mineViewModelProvider as Provider<ViewModel>,
        PassLoginViewModel::class.java to passLoginViewModelProvider as Provider<ViewModel>,
        PhoneCallViewModel::class.java to phoneCallViewModelProvider as Provider<ViewModel>,
        PrincessUploadVideoViewModel::class.java to princessUploadVideoViewModelProvider as Provider<ViewModel>,
        ProfileViewModel::class.java to profileViewModelProvider as Provider<ViewModel>,
        ProfileViewModelJalbeRex::class.java to profileViewModelJalbeRexProvider as Provider<ViewModel>,
        RankViewModel::class.java to rankViewModelProvider as Provider<ViewModel>,
        RechargeViewModel::class.java to rechargeViewModelProvider as Provider<ViewModel>,
        RecommendListViewModel::class.java to recommendListViewModelProvider as Provider<ViewModel>,
        RecommendSelectCountryViewModel::class.java to recommendSelectCountryViewModelProvider as Provider<ViewModel>,
        RecommendViewModel::class.java to recommendViewModelProvider as Provider<ViewModel>,
        RecordPublishViewModel::class.java to recordPublishViewModelProvider as Provider<ViewModel>,
        RecordVideoViewModel::class.java to recordVideoViewModelProvider as Provider<ViewModel>,
        ResetPassViewModel::class.java to resetPassViewModelProvider as Provider<ViewModel>,
        RoleViewModel::class.java to roleViewModelProvider as Provider<ViewModel>,
        SameCityViewModel::class.java to sameCityViewModelProvider as Provider<ViewModel>,
        SelectCountryViewModel::class.java to selectCountryViewModelProvider as Provider<ViewModel>,
        ShowListViewModel::class.java to showListViewModelProvider as Provider<ViewModel>,
        ShowLiveViewModel::class.java to showLiveViewModelProvider as Provider<ViewModel>,
        ShowViewModel::class.java to showViewModelProvider as Provider<ViewModel>,
        SplashViewModel::class.java to splashViewModelProvider as Provider<ViewModel>,
        UserViewModel::class.java to userViewModelProvider as Provider<ViewModel>,
        VideoChatViewModel::class.java to videoChatViewModelProvider as Provider<ViewModel>,
        VideoClipViewModel::class.java to videoClipViewModelProvider as Provider<ViewModel>,
        VideoCoverSelectViewModel::class.java to videoCoverSelectViewModelProvider as Provider<ViewModel>,
        AlbumEditViewModel::class.java to albumEditViewModelProvider as Provider<ViewModel>,
        VisitorViewModel::class.java to visitorViewModelProvider as Provider<ViewModel>,
        AlbumPreviewViewModel::class.java to albumPreviewViewModelProvider as Provider<ViewModel>,
        VoiceChatViewModel::class.java to voiceChatViewModelProvider as Provider<ViewModel>,
        AlbumViewModel::class.java to albumViewModelProvider as Provider<ViewModel>,
        VoicePhotoViewModel::class.java to voicePhotoViewModelProvider as Provider<ViewModel>,
        BackPackViewModel::class.java to backPackViewModelProvider as Provider<ViewModel>,
        VoiceRecordViewModel::class.java to voiceRecordViewModelProvider as Provider<ViewModel>,
        BriefProfileViewModel::class.java to briefProfileViewModelProvider as Provider<ViewModel>,
        WebViewViewModelModel::class.java to webViewViewModelModelProvider as Provider<ViewModel>,
        CommonLiveViewModel::class.java to commonLiveViewModelProvider as Provider<ViewModel>,
        MultiVoiceViewModel::class.java to multiVoiceViewModelProvider as Provider<ViewModel>,
        CommonGiftViewModel::class.java to commonGiftViewModelProvider as Provider<ViewModel>,
        CountryViewModel::class.java to countryViewModelProvider as Provider<ViewModel>,
        DiscoverViewModel::class.java to discoverViewModelProvider as Provider<ViewModel>,
        DownloadViewModel::class.java to downloadViewModelProvider as Provider<ViewModel>,
        EditAutographViewModel::class.java to editAutographViewModelProvider as Provider<ViewModel>,
        EditInfoViewModel::class.java to editInfoViewModelProvider as Provider<ViewModel>,
        EditInterestViewModel::class.java to editInterestViewModelProvider as Provider<ViewModel>,
        EditNameViewModel::class.java to editNameViewModelProvider as Provider<ViewModel>,
        FollowViewModel::class.java to followViewModelProvider as Provider<ViewModel>,
        FriendViewModel::class.java to friendViewModelProvider as Provider<ViewModel>,
        GameViewModel::class.java to gameModuleProvider as Provider<ViewModel>,
        GiftViewModel::class.java to giftViewModelProvider as Provider<ViewModel>,
        LiveBaseViewModel::class.java to liveBaseViewModelProvider as Provider<ViewModel>,
        LiveEndViewModel::class.java to liveEndViewModelProvider as Provider<ViewModel>,
        LiveRoomNoticeViewModel::class.java to liveRoomNoticeViewModelProvider as Provider<ViewModel>,
        LiveViewModel::class.java to liveViewModelProvider as Provider<ViewModel>,
        LoverRecordViewModel::class.java to loverRecordViewModelProvider as Provider<ViewModel>,
        LoverViewModel::class.java to loverViewModelProvider as Provider<ViewModel>,
        MainViewModel::class.java to mainViewModelProvider as Provider<ViewModel>,
        MatchViewModel::class.java to matchViewModelProvider as Provider<ViewModel>,
    )

    /**
     * Class-keyed table behind androidInjectorProvider, rebuilt on every call. Activities mostly
     * get injectors built from androidInjectorProvider alone. Fragments and dialogs get the
     * dispatcher, viewModelFactoryProvider and appExecutorsProvider, plus the ViewModel providers
     * their fields need, in the order that injector's create() takes them. simpleFragmentInjector
     * covers BaseSimpleFragment subclasses that have one extra field set in code. Same-named
     * classes from different packages are written fully qualified. Example: injecting a
     * MineFragment finds MineFragment::class.java, and the factory's injector then builds
     * MineFragmentMembersInjector from four providers and injects.
     */
    private fun mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        KnapsackCarFragment::class.java to simpleFragmentInjector<KnapsackCarFragment> { it.vm = mineViewModelProvider.get() },
        KnapsackFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        KnapsackGiftFragment::class.java to simpleFragmentInjector<KnapsackGiftFragment> { it.viewModel = backPackViewModelProvider.get() },
        KnapsackPictureFrameFragment::class.java to simpleFragmentInjector<KnapsackPictureFrameFragment> { it.vm = mineViewModelProvider.get() },
        MallCarFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        MallPictureFrameFragment::class.java to simpleFragmentInjector<MallPictureFrameFragment> { it.vm = mineViewModelProvider.get() },
        PropsMallFragment::class.java to injectorFactory { PropsMallFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AlbumFragment::class.java to injectorFactory { AlbumFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AlbumInnerFragment::class.java to injectorFactory { AlbumInnerFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AlbumEditFragment::class.java to injectorFactory { AlbumEditFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, albumEditViewModelProvider) },
        AlbumPreviewFragment::class.java to injectorFactory { AlbumPreviewFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, albumPreviewViewModelProvider) },
        AlbumPreviewItemFragment::class.java to injectorFactory { AlbumPreviewItemFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, albumPreviewViewModelProvider) },
        DateFragment::class.java to injectorFactory { DateFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        LoverFragment::class.java to injectorFactory { LoverFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, loverViewModelProvider) },
        ShowFragment::class.java to injectorFactory { ShowFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        ShowListFragment::class.java to injectorFactory { ShowListFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, showListViewModelProvider) },
        SelectLoginRegisterFragment::class.java to injectorFactory { SelectLoginRegisterFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        BindPhoneFragment::class.java to injectorFactory { BindPhoneFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SelectInterestTagFragment::class.java to injectorFactory { SelectInterestTagFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, editInfoViewModelProvider) },
        PhoneRegisterLoginFragment::class.java to injectorFactory { PhoneRegisterLoginFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterBirthdayFragment::class.java to injectorFactory { RegisterBirthdayFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterCheckPermissionFragment::class.java to injectorFactory { RegisterCheckPermissionFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterGenderFragment::class.java to injectorFactory { RegisterGenderFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterInterestFragment::class.java to injectorFactory { RegisterInterestFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, editInfoViewModelProvider) },
        RegisterNameFragment::class.java to injectorFactory { RegisterNameFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterSuccessFragment::class.java to injectorFactory { RegisterSuccessFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterUploadHeadImgFragment::class.java to injectorFactory { RegisterUploadHeadImgFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, userViewModelProvider) },
        RegisterUserInfoContainFragment::class.java to injectorFactory { RegisterUserInfoContainFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterUserInfoFragment::class.java to injectorFactory { RegisterUserInfoFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SelectCountryFragment::class.java to injectorFactory { com.jalberex.video.chat.business.login.selectcountry.SelectCountryFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SelectCountryGuideFragment::class.java to injectorFactory { SelectCountryGuideFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        LoverRecordFragment::class.java to injectorFactory { LoverRecordFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, loverRecordViewModelProvider) },
        BackPackReceiveFragment::class.java to injectorFactory { BackPackReceiveFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, backPackViewModelProvider) },
        CommentsPerfectDialogFragment::class.java to injectorFactory { CommentsPerfectDialogFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, mineViewModelProvider) },
        DiscoverFragment::class.java to injectorFactory { DiscoverFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, discoverViewModelProvider) },
        FollowListFragment::class.java to injectorFactory { FollowListFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, liveViewModelProvider) },
        FriendFragment::class.java to injectorFactory { FriendFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, friendViewModelProvider, mineViewModelProvider) },
        GameFragment::class.java to injectorFactory { GameFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, gameModuleProvider) },
        GameMoreDialogFragment::class.java to injectorFactory { GameMoreDialogFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        HotListFragment::class.java to injectorFactory { HotListFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, liveViewModelProvider) },
        LiveChatFragment::class.java to injectorFactory { LiveChatFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, recommendViewModelProvider) },
        LiveFragment::class.java to injectorFactory { LiveFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        MainFragment::class.java to injectorFactory { MainFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, visitorViewModelProvider, liveViewModelProvider, mineViewModelProvider, rechargeViewModelProvider, localStrategyViewModelProvider, giftViewModelProvider) },
        MatchHistoryFragment::class.java to injectorFactory { MatchHistoryFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, matchHistoryViewModelProvider) },
        MatchMainFragment::class.java to injectorFactory { MatchMainFragment_MembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, matchMainViewModelProvider) },
        MatchingFragment::class.java to injectorFactory { MatchingFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, roleViewModelProvider) },
        MessageEditDialogFragment::class.java to injectorFactory { MessageEditDialogFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        MessageFragment::class.java to injectorFactory { MessageFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, messageListViewModelProvider) },
        MineFragment::class.java to injectorFactory { MineFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, mineViewModelProvider) },
        MultiChatFragment::class.java to injectorFactory { MultiChatFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RechargeDialogFragment::class.java to injectorFactory { RechargeDialogFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, mineViewModelProvider) },
        RechargeListChipFragment::class.java to injectorFactory { RechargeListChipFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RecommendCityFragment::class.java to injectorFactory { RecommendCityFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, recommendViewModelProvider) },
        RecommendDetailFragment::class.java to injectorFactory { RecommendDetailFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, recommendViewModelProvider, recommendSelectCountryViewModelProvider) },
        RecommendListV2Fragment::class.java to injectorFactory { RecommendListV2FragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, recommendListViewModelProvider) },
        SameCityFragment::class.java to injectorFactory { SameCityFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, sameCityViewModelProvider) },
        UpdateDialogFragment::class.java to injectorFactory { UpdateDialogFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        UploadAvatarDialog::class.java to injectorFactory { UploadAvatarDialogMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, mineViewModelProvider) },
        UserLocationFragment::class.java to injectorFactory { UserLocationFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VipDiamondsDialog::class.java to injectorFactory { VipDiamondsDialogMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        com.jalberex.video.chat.business.message.dialog.GiftFragment::class.java to injectorFactory { GiftFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        GiftListChatBackFragment::class.java to injectorFactory { GiftListChatBackFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        GiftListChipFragment::class.java to injectorFactory { GiftListChipFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        MatchGameFragment::class.java to injectorFactory { MatchGameFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rechargeViewModelProvider) },
        MatchRecordFragment::class.java to injectorFactory { MatchRecordFragment_MembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        MatchRecordInnerFragment::class.java to injectorFactory { MatchRecordInnerFragment_MembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, matchRecordViewModelProvider) },
        BackPackFragment::class.java to injectorFactory { BackPackFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, backPackViewModelProvider) },
        EditInfoFragment::class.java to injectorFactory { EditInfoFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, editInfoViewModelProvider) },
        EditAutographFragment::class.java to injectorFactory { EditAutographFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, editAutographViewModelProvider) },
        EditNameFragment::class.java to injectorFactory { EditNameFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, editNameViewModelProvider) },
        SelectManInfoFragment::class.java to injectorFactory { SelectManInfoFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, profileViewModelProvider) },
        FollowDetailFragment::class.java to injectorFactory { FollowDetailFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, followViewModelProvider) },
        FollowFragment::class.java to injectorFactory { FollowFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        EditInterestFragment::class.java to injectorFactory { EditInterestFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, editInterestViewModelProvider) },
        NoticeFragment::class.java to injectorFactory { NoticeFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AutoMessageModelFragment::class.java to injectorFactory { AutoMessageModelFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, mineViewModelProvider) },
        PrincessUploadVideoFragment::class.java to injectorFactory { PrincessUploadVideoFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, princessUploadVideoViewModelProvider) },
        SelectEnvironmentFragment::class.java to injectorFactory { SelectEnvironmentFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, userViewModelProvider) },
        SettingFragment::class.java to injectorFactory { SettingFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AboutFragment::class.java to injectorFactory { AboutFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PrivacySettingUnregisterFragment::class.java to injectorFactory { PrivacySettingUnregisterFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, settingPrivacyUnregisterViewModelProvider) },
        SettingPrivacyFragment::class.java to injectorFactory { SettingPrivacyFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VisitorFragment::class.java to injectorFactory { VisitorFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, visitorViewModelProvider) },
        CheckStandFragment::class.java to injectorFactory { CheckStandFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rechargeViewModelProvider) },
        CheckStandNewStyleFragment::class.java to injectorFactory { CheckStandNewStyleFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rechargeViewModelProvider) },
        DiamondWalletFragment::class.java to injectorFactory { DiamondWalletFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rechargeViewModelProvider) },
        MemberCenterFragment::class.java to injectorFactory { MemberCenterFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rechargeViewModelProvider) },
        PaymentStatusFragment::class.java to injectorFactory { PaymentStatusFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        TelephoneFragment::class.java to injectorFactory { TelephoneFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, phoneCallViewModelProvider, briefProfileViewModelProvider) },
        UserReportFragment::class.java to injectorFactory { UserReportFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, reportViewModelProvider) },
        ProfileAvatarContentFragment::class.java to injectorFactory { ProfileAvatarContentFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        ProfileFragmentJalbeRex::class.java to injectorFactory { ProfileFragmentJalbeRexMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, followViewModelProvider) },
        ProfileInformationFragment::class.java to injectorFactory { ProfileInformationFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        ProfileShowListFragment::class.java to injectorFactory { ProfileShowListFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AllCountryFragment::class.java to injectorFactory { AllCountryFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, recommendViewModelProvider) },
        RankChildFragment::class.java to injectorFactory { RankChildFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RankDetailFragment::class.java to injectorFactory { RankDetailFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rankViewModelProvider, commonLiveViewModelProvider) },
        RankFragment::class.java to injectorFactory { RankFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rankViewModelProvider) },
        RecommendSelectCountryFragment::class.java to injectorFactory { RecommendSelectCountryFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, recommendSelectCountryViewModelProvider) },
        RecordFragment::class.java to injectorFactory { RecordFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PhotoPreviewFragment::class.java to injectorFactory { PhotoPreviewFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RecordPublishFragment::class.java to injectorFactory { RecordPublishFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RecordRewardFragment::class.java to injectorFactory { RecordRewardFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VideoCoverSelectFragment::class.java to injectorFactory { VideoCoverSelectFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VideoPreviewFragment::class.java to injectorFactory { VideoPreviewFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VoicePhotoFragment::class.java to injectorFactory { VoicePhotoFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VoicePreviewFragment::class.java to injectorFactory { VoicePreviewFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VoiceRecordFragment::class.java to injectorFactory { VoiceRecordFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VideoClipFragment::class.java to injectorFactory { VideoClipFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SelectCountryPhoneAreaCodeFragment::class.java to injectorFactory { com.jalberex.video.chat.business.selectcountry.SelectCountryFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SplashFragment::class.java to injectorFactory { SplashFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        StrategyFragment::class.java to injectorFactory { StrategyFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, briefProfileViewModelProvider) },
        VoiceChatFragment::class.java to injectorFactory { VoiceChatFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, voiceChatViewModelProvider) },
        WebViewFragment::class.java to injectorFactory { WebViewFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AboutActivity::class.java to injectorFactory { AboutActivityMembersInjector.create(androidInjectorProvider) },
        AlbumActivity::class.java to injectorFactory { AlbumActivityInjector.create(androidInjectorProvider) },
        AlbumEditActivity::class.java to injectorFactory { AlbumEditActivityMembersInjector.create(androidInjectorProvider) },
        AlbumPreviewActivity::class.java to injectorFactory { AlbumPreviewActivityMembersInjector.create(androidInjectorProvider) },
        BindPhoneActivity::class.java to injectorFactory { BindPhoneActivityMembersInjector.create(androidInjectorProvider) },
        ChatPageActivity::class.java to injectorFactory { ChatPageActivityMembersInjector.create(androidInjectorProvider) },
        DiamondDialogFragment::class.java to injectorFactory { DiamondDialogFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rechargeViewModelProvider) },
        MatchGameActivity::class.java to injectorFactory { MatchGameActivityMembersInjector.create(androidInjectorProvider) },
        MatchRecordActivity::class.java to injectorFactory { MatchRecordActivity_MembersInjector.create(androidInjectorProvider) },
        MemberCenterActivity::class.java to injectorFactory { MemberCenterActivityInjector.create(androidInjectorProvider) },
        NoticeActivity::class.java to injectorFactory { NoticeActivityMembersInjector.create(androidInjectorProvider) },
        PasswordResetActivity::class.java to injectorFactory { PasswordResetActivityInjector.create(androidInjectorProvider) },
        VipDialogFragment::class.java to injectorFactory { VipDialogFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rechargeViewModelProvider) },
        VipIntroductionFragment::class.java to injectorFactory { VipIntroductionFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PaymentStatusActivity::class.java to injectorFactory { PaymentStatusActivityInjector.create(androidInjectorProvider) },
        PrincessUploadVideoActivity::class.java to injectorFactory { PrincessUploadVideoActivityMembersInjector.create(androidInjectorProvider) },
        SelectCountryPhoneAreaCodeActivity::class.java to injectorFactory { com.jalberex.video.chat.business.selectcountry.SelectCountryActivityMembersInjector.create(androidInjectorProvider) },
        SelectInterestTagActivity::class.java to injectorFactory { SelectInterestTagActivityMembersInjector.create(androidInjectorProvider) },
        SelectLoginRegisterActivity::class.java to injectorFactory { SelectLoginRegisterActivityMembersInjector.create(androidInjectorProvider) },
        SettingActivity::class.java to injectorFactory { SettingActivityMembersInjector.create(androidInjectorProvider) },
        SettingPrivacyActivity::class.java to injectorFactory { SettingPrivacyActivityMembersInjector.create(androidInjectorProvider) },
        ShowActivity::class.java to injectorFactory { ShowActivityMembersInjector.create(androidInjectorProvider) },
        CommonGiftFragment::class.java to injectorFactory { CommonGiftFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rechargeViewModelProvider) },
        DiamondPopupDialogFragment::class.java to injectorFactory { DiamondPopupDialogFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, albumPreviewViewModelProvider, followViewModelProvider, profileViewModelProvider, commonLiveViewModelProvider) },
        GiftBackFragment::class.java to injectorFactory { GiftBackFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, liveViewModelProvider) },
        com.lorsalin.live.gift.GiftFragment::class.java to injectorFactory { GiftFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        HourRankFragment::class.java to injectorFactory { HourRankFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rankViewModelProvider) },
        LiveEndFragment::class.java to injectorFactory { LiveEndFragment_MembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, liveEndViewModelProvider) },
        LiveFloatViewUiLogic::class.java to injectorFactory { LiveFloatViewUiLogic_MembersInjector.create(followViewModelProvider) },
        LiveGiftFragment::class.java to injectorFactory { LiveGiftFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, liveViewModelProvider) },
        LiveRoomNoticeFragment::class.java to injectorFactory { LiveRoomNoticeFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        ShowLiveFragment::class.java to injectorFactory { ShowLiveFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, albumPreviewViewModelProvider, followViewModelProvider, profileViewModelProvider, commonLiveViewModelProvider, briefProfileViewModelProvider, liveViewModelProvider, rechargeViewModelProvider) },
        VoiceGiftCommonFragment::class.java to simpleFragmentInjector<VoiceGiftCommonFragment> { it.liveVM = liveViewModelProvider.get() },
        ChatSayHiDialog::class.java to injectorFactory { ChatSayHiDialogInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AddPhraseFragment::class.java to injectorFactory { AddPhraseFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, messageViewModelProvider) },
        ChatPageFragment::class.java to injectorFactory { ChatPageFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, giftViewModelProvider, messageViewModelProvider, mineViewModelProvider) },
        GetGiftFragment::class.java to injectorFactory { GetGiftFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, giftViewModelProvider) },
        GetVideoEnvelopeFragment::class.java to injectorFactory { GetVideoEnvelopeFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, giftViewModelProvider) },
        QAMessageFragment::class.java to injectorFactory { QAMessageFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, messageViewModelProvider) },
        PasswordResetFragment::class.java to injectorFactory { PasswordResetFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, resetPassViewModelProvider) },
        VideoRedEnvelopeFragment::class.java to injectorFactory { VideoRedEnvelopeFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, giftViewModelProvider) },
        PropsMallActivity::class.java to injectorFactory { PropsMallActivityMembersInjector.create(androidInjectorProvider) },
        VideoPublishActivity::class.java to injectorFactory { BaseActivityInjector.create(androidInjectorProvider) },
        VideoPublishFragment::class.java to simpleFragmentInjector<VideoPublishFragment> { it.vm = albumEditViewModelProvider.get() },
        CropActivity::class.java to injectorFactory { BaseActivityInjector.create(androidInjectorProvider) },
        CropFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        DateActivity::class.java to injectorFactory { DateActivityInjector.create(androidInjectorProvider) },
        ShowListActivity::class.java to injectorFactory { ShowListActivityInjector.create(androidInjectorProvider) },
        LoverActivity::class.java to injectorFactory { LoverActivityInjector.create(androidInjectorProvider) },
        RegisterProtocolDialog::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        UserPassLoginActivity::class.java to injectorFactory { UserPassLoginActivityMembersInjector.create(androidInjectorProvider) },
        UserPassLoginFragment::class.java to injectorFactory { UserPassLoginFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, passLoginViewModelProvider, userViewModelProvider) },
        PhoneRegisterLoginActivity::class.java to injectorFactory { PhoneRegisterLoginActivityInjector.create(androidInjectorProvider) },
        RegisterCheckPermissionActivity::class.java to injectorFactory { RegisterCheckPermissionActivityInjector.create(androidInjectorProvider) },
        RegisterSuccessActivity::class.java to injectorFactory { RegisterSuccessActivityInjector.create(androidInjectorProvider) },
        RegisterUploadHeadActivity::class.java to injectorFactory { BaseActivityInjector.create(androidInjectorProvider) },
        RegisterUserActivity::class.java to injectorFactory { BaseActivityInjector.create(androidInjectorProvider) },
        RegisterUserInfoActivity::class.java to injectorFactory { RegisterUserInfoActivityMembersInjector.create(androidInjectorProvider) },
        RegisterUserInfoJalbeRexActivity::class.java to injectorFactory { RegisterUserInfoJalbeRexActivityMembersInjector.create(androidInjectorProvider) },
        SelectCountryActivity::class.java to injectorFactory { com.jalberex.video.chat.business.login.selectcountry.SelectCountryActivityMembersInjector.create(androidInjectorProvider) },
        SelectCountryGuideActivity::class.java to injectorFactory { SelectCountryGuideActivityMembersInjector.create(androidInjectorProvider) },
        LoverRecordActivity::class.java to injectorFactory { LoverRecordActivityMembersInjector.create(androidInjectorProvider) },
        MainActivity::class.java to injectorFactory { MainActivityMembersInjector.create(androidInjectorProvider) },
        UserLocationActivity::class.java to injectorFactory { UserLocationActivityMembersInjector.create(androidInjectorProvider) },
        ChatPageMoreInfoActivity::class.java to injectorFactory { ChatPageMoreInfoActivityMembersInjector.create(androidInjectorProvider) },
        ChatPageMoreInfoFragment::class.java to injectorFactory { ChatPageMoreInfoFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, reportViewModelProvider, followViewModelProvider) },
        PhraseListActivity::class.java to injectorFactory { PhraseListActivityMembersInjector.create(androidInjectorProvider) },
        PhraseListFragment::class.java to injectorFactory { PhraseListFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        UserReportActivity::class.java to injectorFactory { UserReportActivityMembersInjector.create(androidInjectorProvider) },
        VideoRedEnvelopeActivity::class.java to injectorFactory { VideoRedEnvelopeActivityMembersInjector.create(androidInjectorProvider) },
        BackPackActivity::class.java to injectorFactory { BaseActivityInjector.create(androidInjectorProvider) },
        CustomerServiceActivity::class.java to injectorFactory { CustomerServiceActivityMembersInjector.create(androidInjectorProvider) },
        CustomerServiceFragment::class.java to injectorFactory { CustomerServiceFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, sViewModelProvider) },
        EditInfoActivity::class.java to injectorFactory { EditInfoActivityMembersInjector.create(androidInjectorProvider) },
        EditAutographActivity::class.java to injectorFactory { EditAutographActivityMembersInjector.create(androidInjectorProvider) },
        EditNameActivity::class.java to injectorFactory { EditNameActivityMembersInjector.create(androidInjectorProvider) },
        FollowActivity::class.java to injectorFactory { FollowActivityInjector.create(androidInjectorProvider) },
        EditInterestActivity::class.java to injectorFactory { EditInterestActivityInjector.create(androidInjectorProvider) },
        PrivacySettingUnregisterActivity::class.java to injectorFactory { PrivacySettingUnregisterActivityMembersInjector.create(androidInjectorProvider) },
        VisitorActivity::class.java to injectorFactory { VisitorActivityMembersInjector.create(androidInjectorProvider) },
        CheckStandActivity::class.java to injectorFactory { CheckStandActivityInjector.create(androidInjectorProvider) },
        DiamondDialogActivity::class.java to injectorFactory { DiamondDialogActivityInjector.create(androidInjectorProvider) },
        DiamondWalletActivity::class.java to injectorFactory { DiamondWalletActivityInjector.create(androidInjectorProvider) },
        VipDialogActivity::class.java to injectorFactory { VipDialogActivityInjector.create(androidInjectorProvider) },
        TelephoneActivity::class.java to injectorFactory { TelephoneActivityMembersInjector.create(androidInjectorProvider) },
        ProfileActivity::class.java to injectorFactory { ProfileActivityMembersInjector.create(androidInjectorProvider) },
        AllCountryActivity::class.java to injectorFactory { AllCountryActivityInjector.create(androidInjectorProvider) },
        RankActivity::class.java to injectorFactory { RankActivityMembersInjector.create(androidInjectorProvider) },
        RecommendSelectCountryActivity::class.java to injectorFactory { RecommendSelectCountryActivityMembersInjector.create(androidInjectorProvider) },
        VideoClipActivity::class.java to injectorFactory { VideoClipActivityMembersInjector.create(androidInjectorProvider) },
        VideoCoverSelectActivity::class.java to injectorFactory { VideoCoverSelectActivityMembersInjector.create(androidInjectorProvider) },
        VideoPreviewActivity::class.java to injectorFactory { VideoPreviewActivityMembersInjector.create(androidInjectorProvider) },
        RecordPublishActivity::class.java to injectorFactory { RecordPublishActivityMembersInjector.create(androidInjectorProvider) },
        RecordRewardActivity::class.java to injectorFactory { RecordRewardActivityMembersInjector.create(androidInjectorProvider) },
        RecordVideoActivity::class.java to injectorFactory { RecordVideoActivityMembersInjector.create(androidInjectorProvider) },
        AutoMessageModelActivity::class.java to injectorFactory { AutoMessageModelActivityMembersInjector.create(androidInjectorProvider) },
        SelectManInfoActivity::class.java to injectorFactory { SelectManInfoActivityMembersInjector.create(androidInjectorProvider) },
        VoicePhotoActivity::class.java to injectorFactory { VoicePhotoActivityInjector.create(androidInjectorProvider) },
        PhotoPreviewActivity::class.java to injectorFactory { PhotoPreviewActivityInjector.create(androidInjectorProvider) },
        VoicePreviewActivity::class.java to injectorFactory { VoicePreviewActivityInjector.create(androidInjectorProvider) },
        VoiceRecordActivity::class.java to injectorFactory { VoiceRecordActivityInjector.create(androidInjectorProvider) },
        SplashActivity::class.java to injectorFactory { SplashActivityMembersInjector.create(androidInjectorProvider) },
        StrategyActivity::class.java to injectorFactory { StrategyActivityMembersInjector.create(androidInjectorProvider) },
        VoiceChatActivity::class.java to injectorFactory { VoiceChatActivityMembersInjector.create(androidInjectorProvider) },
        WebViewActivity::class.java to injectorFactory { WebViewActivityMembersInjector.create(androidInjectorProvider) },
        GameAllScreenWrapActivity::class.java to injectorFactory { GameAllScreenWrapActivityMembersInjector.create(androidInjectorProvider) },
        WebViewWrapActivity::class.java to injectorFactory { WebViewWrapActivityMembersInjector.create(androidInjectorProvider) },
        LiveEndActivity::class.java to injectorFactory { LiveEndActivity_MembersInjector.create(androidInjectorProvider) },
        ShowLiveActivity::class.java to injectorFactory { ShowLiveActivityInjector.create(androidInjectorProvider) },
    )

    /**
     * Injects the application's own members. No activity or fragment binding is resolved here; the
     * application is given the dispatcher provider for later lookups.
     */
    override fun inject(instance: BMApplication) {
        // BaseServiceInjector receives the provider, not a dispatcher. The
        // DispatchingAndroidInjector and its class map therefore come into being when get() is
        // called on it, and each get() produces a new one.
        BaseServiceInjector.create(androidInjectorProvider).injectMembers(instance)
    }

    /** A scoped (@Singleton) binding: one instance per component. */
    private fun <T : Any> scoped(provider: Provider<T>): Provider<T> = DoubleCheck.provider<Provider<T>, T>(provider)

    /** One subcomponent factory: its injector hands the instance to the members injector. */
    private fun <T> injectorFactory(membersInjector: () -> MembersInjector<T>): Provider<AndroidInjector.Factory<*>> =
        Provider { AndroidInjector.Factory<T> { AndroidInjector<T> { instance -> membersInjector().injectMembers(instance) } } }

    /** A BaseSimpleFragment whose own @Inject field is set after the base members. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : BaseSimpleFragment<*>> simpleFragmentInjector(field: (T) -> Unit): Provider<AndroidInjector.Factory<*>> = injectorFactory {
        // Runs the shared BaseSimpleFragment injection first and the extra setter second, so the
        // field lambda runs with the base members already set. The cast to
        // BaseSimpleFragment<ViewDataBinding> is unchecked and erased; T is bounded by
        // BaseSimpleFragment<*>, so the instance is a BaseSimpleFragment whatever its binding
        // type. A new BaseSimpleFragmentInjector is created on each injection.
        MembersInjector<T> { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider).injectMembers(it as BaseSimpleFragment<ViewDataBinding>); field(it) }
    }

    /**
     * The constructor is private, so this is the one place that creates AppComponentImpl;
     * createComponentBuilder() hands out the builder.
     */
    private class Builder : AppComponent.AppComponentBuilder() {
        /**
         * Ignores the application, because no provider in this component reads it.
         * AndroidInjector.Builder.create() calls this before build().
         */
        override fun seedInstance(instance: BMApplication) {}

        /**
         * Each call builds a new component with fresh modules. Scoped providers, such as the
         * executors, the recharge, brief profile and splash repositories and the view-model
         * factory, are therefore single per build() result, not per process.
         */
        override fun build(): AndroidInjector<BMApplication> = AppComponentImpl(RetrofitServiceModule(), DbModule())
    }

    /**
     * Static access point for obtaining the builder.
     */
    companion object {
        /**
         * Lets Java callers write AppComponentImpl.createComponentBuilder() without going through
         * Companion.
         */
        @JvmStatic
        fun createComponentBuilder(): AndroidInjector.Builder<BMApplication> = Builder()
    }
}
