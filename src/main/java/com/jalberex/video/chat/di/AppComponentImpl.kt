package com.jalberex.video.chat.di

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.common.mall.PropsMallActivity
import com.common.mall.PropsMallActivityMembersInjector
import com.common.mall.PropsMallFragment
import com.common.mall.PropsMallFragmentMembersInjector
import com.common.mall.viewpager.KnapsackCarFragment
import com.common.mall.viewpager.KnapsackFragment
import com.common.mall.viewpager.KnapsackGiftFragment
import com.common.mall.viewpager.KnapsackPictureFrameFragment
import com.common.mall.viewpager.MallPictureFrameFragment
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseActivityInjector
import com.jalberex.video.chat.base.BaseServiceInjector
import com.jalberex.video.chat.base.BaseSimpleFragmentInjector
import com.jalberex.video.chat.business.album.AlbumActivity
import com.jalberex.video.chat.business.album.AlbumActivityInjector
import com.jalberex.video.chat.business.album.AlbumFragment
import com.jalberex.video.chat.business.album.AlbumFragmentInjector
import com.jalberex.video.chat.business.album.AlbumInnerFragment
import com.jalberex.video.chat.business.album.AlbumInnerFragmentInjector
import com.jalberex.video.chat.business.album.edit.AlbumEditActivity
import com.jalberex.video.chat.business.album.edit.AlbumEditActivityMembersInjector
import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivity
import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivityMembersInjector
import com.jalberex.video.chat.business.album.publish.VideoPublishFragment
import com.jalberex.video.chat.business.crop.CropFragment
import com.jalberex.video.chat.business.date.DateActivity
import com.jalberex.video.chat.business.date.DateActivityInjector
import com.jalberex.video.chat.business.date.DateFragment
import com.jalberex.video.chat.business.date.DateFragmentInjector
import com.jalberex.video.chat.business.date.list.ShowListActivity
import com.jalberex.video.chat.business.date.list.ShowListActivityInjector
import com.jalberex.video.chat.business.date.show.ShowFragment
import com.jalberex.video.chat.business.date.show.ShowFragmentMembersInjector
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
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryActivity
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryFragment
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideActivity
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideActivityMembersInjector
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideFragment
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideFragmentMembersInjector
import com.jalberex.video.chat.business.main.UpdateDialogFragment
import com.jalberex.video.chat.business.main.UpdateDialogFragmentMembersInjector
import com.jalberex.video.chat.business.main.UserLocationActivity
import com.jalberex.video.chat.business.main.UserLocationActivityMembersInjector
import com.jalberex.video.chat.business.match.game.MatchGameActivity
import com.jalberex.video.chat.business.match.game.MatchGameActivityMembersInjector
import com.jalberex.video.chat.business.match.game.VipDiamondsDialog
import com.jalberex.video.chat.business.match.game.VipDiamondsDialogMembersInjector
import com.jalberex.video.chat.business.match.record.MatchRecordActivity
import com.jalberex.video.chat.business.match.record.MatchRecordActivity_MembersInjector
import com.jalberex.video.chat.business.match.record.MatchRecordFragment
import com.jalberex.video.chat.business.match.record.MatchRecordFragment_MembersInjector
import com.jalberex.video.chat.business.message.ChatPageMoreInfoActivity
import com.jalberex.video.chat.business.message.ChatPageMoreInfoActivityMembersInjector
import com.jalberex.video.chat.business.message.GiftListChatBackFragment
import com.jalberex.video.chat.business.message.GiftListChatBackFragmentMembersInjector
import com.jalberex.video.chat.business.message.MultiChatFragment
import com.jalberex.video.chat.business.message.MultiChatFragmentMembersInjector
import com.jalberex.video.chat.business.message.PhraseListActivity
import com.jalberex.video.chat.business.message.PhraseListActivityMembersInjector
import com.jalberex.video.chat.business.message.dialog.ChatSayHiDialog
import com.jalberex.video.chat.business.message.dialog.ChatSayHiDialogInjector
import com.jalberex.video.chat.business.message.dialog.GiftFragmentInjector
import com.jalberex.video.chat.business.message.dialog.GiftListChipFragment
import com.jalberex.video.chat.business.message.dialog.GiftListChipFragmentInjector
import com.jalberex.video.chat.business.message.dialog.MessageEditDialogFragment
import com.jalberex.video.chat.business.message.dialog.MessageEditDialogFragmentInjector
import com.jalberex.video.chat.business.mine.backpack.BackPackActivity
import com.jalberex.video.chat.business.mine.customerservice.CustomerServiceActivity
import com.jalberex.video.chat.business.mine.customerservice.CustomerServiceActivityMembersInjector
import com.jalberex.video.chat.business.mine.editinfo.EditInfoActivity
import com.jalberex.video.chat.business.mine.editinfo.EditInfoActivityMembersInjector
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographActivity
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographActivityMembersInjector
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameActivity
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameActivityMembersInjector
import com.jalberex.video.chat.business.mine.follow.FollowActivity
import com.jalberex.video.chat.business.mine.follow.FollowActivityInjector
import com.jalberex.video.chat.business.mine.follow.FollowFragment
import com.jalberex.video.chat.business.mine.follow.FollowFragmentInjector
import com.jalberex.video.chat.business.mine.interest.EditInterestActivity
import com.jalberex.video.chat.business.mine.interest.EditInterestActivityInjector
import com.jalberex.video.chat.business.mine.notice.NoticeActivity
import com.jalberex.video.chat.business.mine.notice.NoticeActivityMembersInjector
import com.jalberex.video.chat.business.mine.notice.NoticeFragment
import com.jalberex.video.chat.business.mine.notice.NoticeFragmentMembersInjector
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoActivity
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoActivityMembersInjector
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
import com.jalberex.video.chat.business.pay.CheckStandActivity
import com.jalberex.video.chat.business.pay.CheckStandActivityInjector
import com.jalberex.video.chat.business.pay.DiamondDialogActivity
import com.jalberex.video.chat.business.pay.DiamondDialogActivityInjector
import com.jalberex.video.chat.business.pay.DiamondWalletActivity
import com.jalberex.video.chat.business.pay.DiamondWalletActivityInjector
import com.jalberex.video.chat.business.pay.MemberCenterActivity
import com.jalberex.video.chat.business.pay.MemberCenterActivityInjector
import com.jalberex.video.chat.business.pay.PaymentStatusActivity
import com.jalberex.video.chat.business.pay.PaymentStatusActivityInjector
import com.jalberex.video.chat.business.pay.PaymentStatusFragment
import com.jalberex.video.chat.business.pay.PaymentStatusFragmentInjector
import com.jalberex.video.chat.business.pay.VipDialogActivity
import com.jalberex.video.chat.business.pay.VipDialogActivityInjector
import com.jalberex.video.chat.business.pay.VipIntroductionFragment
import com.jalberex.video.chat.business.pay.VipIntroductionFragmentInjector
import com.jalberex.video.chat.business.phonecall.TelephoneActivity
import com.jalberex.video.chat.business.phonecall.TelephoneActivityMembersInjector
import com.jalberex.video.chat.business.profile.ProfileActivity
import com.jalberex.video.chat.business.profile.ProfileActivityMembersInjector
import com.jalberex.video.chat.business.profile.ProfileAvatarContentFragment
import com.jalberex.video.chat.business.profile.ProfileAvatarContentFragmentMembersInjector
import com.jalberex.video.chat.business.profile.ProfileInformationFragment
import com.jalberex.video.chat.business.profile.ProfileInformationFragmentMembersInjector
import com.jalberex.video.chat.business.profile.ProfileShowListFragment
import com.jalberex.video.chat.business.profile.ProfileShowListFragmentMembersInjector
import com.jalberex.video.chat.business.recharge.RechargeListChipFragment
import com.jalberex.video.chat.business.recharge.RechargeListChipFragmentMembersInjector
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryActivity
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryActivityInjector
import com.jalberex.video.chat.business.recommend.ranking.RankActivity
import com.jalberex.video.chat.business.recommend.ranking.RankActivityMembersInjector
import com.jalberex.video.chat.business.recommend.ranking.RankChildFragment
import com.jalberex.video.chat.business.recommend.ranking.RankChildFragmentMembersInjector
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryActivity
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryActivityMembersInjector
import com.jalberex.video.chat.business.record.RecordFragment
import com.jalberex.video.chat.business.record.RecordFragmentMembersInjector
import com.jalberex.video.chat.business.record.preview.VideoPreviewActivity
import com.jalberex.video.chat.business.record.preview.VideoPreviewActivityMembersInjector
import com.jalberex.video.chat.business.record.preview.VideoPreviewFragment
import com.jalberex.video.chat.business.record.preview.VideoPreviewFragmentMembersInjector
import com.jalberex.video.chat.business.record.publish.RecordPublishActivity
import com.jalberex.video.chat.business.record.publish.RecordPublishActivityMembersInjector
import com.jalberex.video.chat.business.record.publish.RecordPublishFragment
import com.jalberex.video.chat.business.record.publish.RecordPublishFragmentMembersInjector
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
import com.jalberex.video.chat.business.webview.WebViewFragment
import com.jalberex.video.chat.business.webview.WebViewFragmentMembersInjector
import com.jalberex.video.chat.common.BMViewModelFactory
import com.jalberex.video.chat.common.BMViewModelFactoryCreator
import com.lorsalin.live.LiveEndActivity
import com.lorsalin.live.LiveEndActivity_MembersInjector
import com.lorsalin.live.LiveRoomNoticeFragment
import com.lorsalin.live.LiveRoomNoticeFragmentInjector
import com.lorsalin.live.ShowLiveActivity
import com.lorsalin.live.ShowLiveActivityInjector
import com.lorsalin.live.business.live.LiveFragment
import com.lorsalin.live.business.live.LiveFragmentMembersInjector
import com.lorsalin.live.gift.GiftFragmentMembersInjector
import com.lorsalin.voice.MultiVoiceViewModel
import com.lorsalin.voice.VoiceGiftCommonFragment
import dagger.MembersInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import unnamed.AppExecutors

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

    private val androidInjectorProvider: Provider<DispatchingAndroidInjector<Any>> = Provider {
        DispatchingAndroidInjector_Factory.newInstance<Any>(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), emptyMap())
    }

    private val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> = Provider { bMViewModelFactoryProvider.get() }

    private val appExecutorsProvider = scoped(Provider { AppExecutors() })
    private val userApiProvider = ModuleProvisionFactoryF.create(retrofitServiceModule)
    private val userRepositoryProvider = UserRepositoryFactory.create(appExecutorsProvider, userApiProvider)
    private val userViewModelProvider = UserViewModelFactory.create(userRepositoryProvider)
    private val liveRoomApiProvider = Provider { retrofitServiceModule.provideLiveRoomApi() }
    private val settingPrivacyUnregisterViewModelProvider = SettingPrivacyUnregisterViewModelFactory.create(userRepositoryProvider)
    private val userPwdApiProvider = Provider { retrofitServiceModule.provideUserPwdApi() }
    private val passLoginRepositoryProvider = PassLoginRepositoryFactory.create(userPwdApiProvider)
    private val postFirebaseAdjustEventUseCaseProvider = PostFirebaseAdjustEventUseCaseFactory.create(userApiProvider)
    private val updateSystemConfigUseCaseProvider = UpdateSystemConfigUseCaseFactory.create(userApiProvider)
    private val passLoginViewModelProvider = PassLoginViewModelFactory.create(userRepositoryProvider, passLoginRepositoryProvider, postFirebaseAdjustEventUseCaseProvider, updateSystemConfigUseCaseProvider)
    private val resetPassViewModelProvider = ResetPassViewModelFactory.create(userPwdApiProvider)
    private val countrySelectViewModelProvider = Provider { CountrySelectViewModel() }
    private val selectCountryViewModelProvider = SelectCountryViewModelFactory.create(countrySelectViewModelProvider)
    private val splashViewModelProvider = SplashViewModelFactory.create(userRepositoryProvider)
    private val voicePhotoViewModelProvider = Provider { VoicePhotoViewModel() }
    private val multiVoiceViewModelProvider = Provider { MultiVoiceViewModel() }

    private val bMViewModelFactoryProvider: Provider<BMViewModelFactory> = scoped(BMViewModelFactoryCreator.create(Provider { mapOfClassOfAndProviderOfViewModel() }))

    @Suppress("UNCHECKED_CAST")
    private fun mapOfClassOfAndProviderOfViewModel(): Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        PassLoginViewModel::class.java to passLoginViewModelProvider as Provider<ViewModel>,
        ResetPassViewModel::class.java to resetPassViewModelProvider as Provider<ViewModel>,
        SelectCountryViewModel::class.java to selectCountryViewModelProvider as Provider<ViewModel>,
        SplashViewModel::class.java to splashViewModelProvider as Provider<ViewModel>,
        UserViewModel::class.java to userViewModelProvider as Provider<ViewModel>,
        VoicePhotoViewModel::class.java to voicePhotoViewModelProvider as Provider<ViewModel>,
        MultiVoiceViewModel::class.java to multiVoiceViewModelProvider as Provider<ViewModel>,
    )

    private fun mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        KnapsackCarFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        KnapsackFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        KnapsackGiftFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        KnapsackPictureFrameFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        MallPictureFrameFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PropsMallFragment::class.java to injectorFactory { PropsMallFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AlbumFragment::class.java to injectorFactory { AlbumFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AlbumInnerFragment::class.java to injectorFactory { AlbumInnerFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        DateFragment::class.java to injectorFactory { DateFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        ShowFragment::class.java to injectorFactory { ShowFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SelectLoginRegisterFragment::class.java to injectorFactory { SelectLoginRegisterFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        BindPhoneFragment::class.java to injectorFactory { BindPhoneFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PhoneRegisterLoginFragment::class.java to injectorFactory { PhoneRegisterLoginFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterBirthdayFragment::class.java to injectorFactory { RegisterBirthdayFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterCheckPermissionFragment::class.java to injectorFactory { RegisterCheckPermissionFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterGenderFragment::class.java to injectorFactory { RegisterGenderFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterNameFragment::class.java to injectorFactory { RegisterNameFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterSuccessFragment::class.java to injectorFactory { RegisterSuccessFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterUploadHeadImgFragment::class.java to injectorFactory { RegisterUploadHeadImgFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, userViewModelProvider) },
        RegisterUserInfoContainFragment::class.java to injectorFactory { RegisterUserInfoContainFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RegisterUserInfoFragment::class.java to injectorFactory { RegisterUserInfoFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SelectCountryFragment::class.java to injectorFactory { com.jalberex.video.chat.business.login.selectcountry.SelectCountryFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SelectCountryGuideFragment::class.java to injectorFactory { SelectCountryGuideFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        LiveFragment::class.java to injectorFactory { LiveFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        MessageEditDialogFragment::class.java to injectorFactory { MessageEditDialogFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        MultiChatFragment::class.java to injectorFactory { MultiChatFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RechargeListChipFragment::class.java to injectorFactory { RechargeListChipFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        UpdateDialogFragment::class.java to injectorFactory { UpdateDialogFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VipDiamondsDialog::class.java to injectorFactory { VipDiamondsDialogMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        com.jalberex.video.chat.business.message.dialog.GiftFragment::class.java to injectorFactory { GiftFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        GiftListChatBackFragment::class.java to injectorFactory { GiftListChatBackFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        GiftListChipFragment::class.java to injectorFactory { GiftListChipFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        MatchRecordFragment::class.java to injectorFactory { MatchRecordFragment_MembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        FollowFragment::class.java to injectorFactory { FollowFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        NoticeFragment::class.java to injectorFactory { NoticeFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SelectEnvironmentFragment::class.java to injectorFactory { SelectEnvironmentFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, userViewModelProvider) },
        SettingFragment::class.java to injectorFactory { SettingFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AboutFragment::class.java to injectorFactory { AboutFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PrivacySettingUnregisterFragment::class.java to injectorFactory { PrivacySettingUnregisterFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, settingPrivacyUnregisterViewModelProvider) },
        SettingPrivacyFragment::class.java to injectorFactory { SettingPrivacyFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PaymentStatusFragment::class.java to injectorFactory { PaymentStatusFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        ProfileAvatarContentFragment::class.java to injectorFactory { ProfileAvatarContentFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        ProfileInformationFragment::class.java to injectorFactory { ProfileInformationFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        ProfileShowListFragment::class.java to injectorFactory { ProfileShowListFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RankChildFragment::class.java to injectorFactory { RankChildFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RecordFragment::class.java to injectorFactory { RecordFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PhotoPreviewFragment::class.java to injectorFactory { PhotoPreviewFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RecordPublishFragment::class.java to injectorFactory { RecordPublishFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        RecordRewardFragment::class.java to injectorFactory { RecordRewardFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VideoPreviewFragment::class.java to injectorFactory { VideoPreviewFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VoicePhotoFragment::class.java to injectorFactory { VoicePhotoFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VoicePreviewFragment::class.java to injectorFactory { VoicePreviewFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VoiceRecordFragment::class.java to injectorFactory { VoiceRecordFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SelectCountryPhoneAreaCodeFragment::class.java to injectorFactory { com.jalberex.video.chat.business.selectcountry.SelectCountryFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        SplashFragment::class.java to injectorFactory { SplashFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        WebViewFragment::class.java to injectorFactory { WebViewFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        AboutActivity::class.java to injectorFactory { AboutActivityMembersInjector.create(androidInjectorProvider) },
        AlbumActivity::class.java to injectorFactory { AlbumActivityInjector.create(androidInjectorProvider) },
        AlbumEditActivity::class.java to injectorFactory { AlbumEditActivityMembersInjector.create(androidInjectorProvider) },
        AlbumPreviewActivity::class.java to injectorFactory { AlbumPreviewActivityMembersInjector.create(androidInjectorProvider) },
        BindPhoneActivity::class.java to injectorFactory { BindPhoneActivityMembersInjector.create(androidInjectorProvider) },
        MatchGameActivity::class.java to injectorFactory { MatchGameActivityMembersInjector.create(androidInjectorProvider) },
        MatchRecordActivity::class.java to injectorFactory { MatchRecordActivity_MembersInjector.create(androidInjectorProvider) },
        MemberCenterActivity::class.java to injectorFactory { MemberCenterActivityInjector.create(androidInjectorProvider) },
        NoticeActivity::class.java to injectorFactory { NoticeActivityMembersInjector.create(androidInjectorProvider) },
        PasswordResetActivity::class.java to injectorFactory { PasswordResetActivityInjector.create(androidInjectorProvider) },
        VipIntroductionFragment::class.java to injectorFactory { VipIntroductionFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PaymentStatusActivity::class.java to injectorFactory { PaymentStatusActivityInjector.create(androidInjectorProvider) },
        PrincessUploadVideoActivity::class.java to injectorFactory { PrincessUploadVideoActivityMembersInjector.create(androidInjectorProvider) },
        SelectCountryPhoneAreaCodeActivity::class.java to injectorFactory { com.jalberex.video.chat.business.selectcountry.SelectCountryActivityMembersInjector.create(androidInjectorProvider) },
        SelectInterestTagActivity::class.java to injectorFactory { SelectInterestTagActivityMembersInjector.create(androidInjectorProvider) },
        SelectLoginRegisterActivity::class.java to injectorFactory { SelectLoginRegisterActivityMembersInjector.create(androidInjectorProvider) },
        SettingActivity::class.java to injectorFactory { SettingActivityMembersInjector.create(androidInjectorProvider) },
        SettingPrivacyActivity::class.java to injectorFactory { SettingPrivacyActivityMembersInjector.create(androidInjectorProvider) },
        com.lorsalin.live.gift.GiftFragment::class.java to injectorFactory { GiftFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        LiveRoomNoticeFragment::class.java to injectorFactory { LiveRoomNoticeFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VoiceGiftCommonFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        ChatSayHiDialog::class.java to injectorFactory { ChatSayHiDialogInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PropsMallActivity::class.java to injectorFactory { PropsMallActivityMembersInjector.create(androidInjectorProvider) },
        VideoPublishFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        CropFragment::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        DateActivity::class.java to injectorFactory { DateActivityInjector.create(androidInjectorProvider) },
        ShowListActivity::class.java to injectorFactory { ShowListActivityInjector.create(androidInjectorProvider) },
        RegisterProtocolDialog::class.java to injectorFactory { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        UserPassLoginActivity::class.java to injectorFactory { UserPassLoginActivityMembersInjector.create(androidInjectorProvider) },
        UserPassLoginFragment::class.java to injectorFactory { UserPassLoginFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, passLoginViewModelProvider, userViewModelProvider) },
        PasswordResetFragment::class.java to injectorFactory { PasswordResetFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, resetPassViewModelProvider) },
        PhoneRegisterLoginActivity::class.java to injectorFactory { PhoneRegisterLoginActivityInjector.create(androidInjectorProvider) },
        RegisterCheckPermissionActivity::class.java to injectorFactory { RegisterCheckPermissionActivityInjector.create(androidInjectorProvider) },
        RegisterSuccessActivity::class.java to injectorFactory { RegisterSuccessActivityInjector.create(androidInjectorProvider) },
        RegisterUploadHeadActivity::class.java to injectorFactory { BaseActivityInjector.create(androidInjectorProvider) },
        RegisterUserActivity::class.java to injectorFactory { BaseActivityInjector.create(androidInjectorProvider) },
        RegisterUserInfoActivity::class.java to injectorFactory { RegisterUserInfoActivityMembersInjector.create(androidInjectorProvider) },
        RegisterUserInfoJalbeRexActivity::class.java to injectorFactory { RegisterUserInfoJalbeRexActivityMembersInjector.create(androidInjectorProvider) },
        SelectCountryActivity::class.java to injectorFactory { com.jalberex.video.chat.business.login.selectcountry.SelectCountryActivityMembersInjector.create(androidInjectorProvider) },
        SelectCountryGuideActivity::class.java to injectorFactory { SelectCountryGuideActivityMembersInjector.create(androidInjectorProvider) },
        UserLocationActivity::class.java to injectorFactory { UserLocationActivityMembersInjector.create(androidInjectorProvider) },
        ChatPageMoreInfoActivity::class.java to injectorFactory { ChatPageMoreInfoActivityMembersInjector.create(androidInjectorProvider) },
        PhraseListActivity::class.java to injectorFactory { PhraseListActivityMembersInjector.create(androidInjectorProvider) },
        BackPackActivity::class.java to injectorFactory { BaseActivityInjector.create(androidInjectorProvider) },
        CustomerServiceActivity::class.java to injectorFactory { CustomerServiceActivityMembersInjector.create(androidInjectorProvider) },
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
        VideoPreviewActivity::class.java to injectorFactory { VideoPreviewActivityMembersInjector.create(androidInjectorProvider) },
        RecordPublishActivity::class.java to injectorFactory { RecordPublishActivityMembersInjector.create(androidInjectorProvider) },
        VoicePhotoActivity::class.java to injectorFactory { VoicePhotoActivityInjector.create(androidInjectorProvider) },
        PhotoPreviewActivity::class.java to injectorFactory { PhotoPreviewActivityInjector.create(androidInjectorProvider) },
        VoicePreviewActivity::class.java to injectorFactory { VoicePreviewActivityInjector.create(androidInjectorProvider) },
        VoiceRecordActivity::class.java to injectorFactory { VoiceRecordActivityInjector.create(androidInjectorProvider) },
        SplashActivity::class.java to injectorFactory { SplashActivityMembersInjector.create(androidInjectorProvider) },
        StrategyActivity::class.java to injectorFactory { StrategyActivityMembersInjector.create(androidInjectorProvider) },
        LiveEndActivity::class.java to injectorFactory { LiveEndActivity_MembersInjector.create(androidInjectorProvider) },
        ShowLiveActivity::class.java to injectorFactory { ShowLiveActivityInjector.create(androidInjectorProvider) },
    )

    override fun inject(instance: BMApplication) {
        BaseServiceInjector.create(androidInjectorProvider).injectMembers(instance)
    }

    /** A scoped (@Singleton) binding: one instance per component. */
    private fun <T : Any> scoped(provider: Provider<T>): Provider<T> = DoubleCheck.provider<Provider<T>, T>(provider)

    /** One subcomponent factory: its injector hands the instance to the members injector. */
    private fun <T> injectorFactory(membersInjector: () -> MembersInjector<T>): Provider<AndroidInjector.Factory<*>> =
        Provider { AndroidInjector.Factory<T> { AndroidInjector<T> { instance -> membersInjector().injectMembers(instance) } } }

    private class Builder : AppComponent.AppComponentBuilder() {
        override fun seedInstance(instance: BMApplication) {}

        override fun build(): AndroidInjector<BMApplication> = AppComponentImpl(RetrofitServiceModule(), DbModule())
    }

    companion object {
        @JvmStatic
        fun createComponentBuilder(): AndroidInjector.Builder<BMApplication> = Builder()
    }
}
