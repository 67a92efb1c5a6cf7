/*
 * Declares, for Dagger's compile step, which Android screens can receive injected fields at run
 * time. The module is never instantiated. Dagger reads the included modules and the contributing
 * methods below, and merges every contribution into one map from screen class to injector factory.
 * When a screen asks to be injected, the dispatching injector looks up that screen's exact runtime
 * class, builds a fresh subcomponent for it and fills its @Inject members from AppComponent's
 * bindings. Each screen class must be contributed exactly once across this module and everything
 * it includes, or Dagger fails the build with a duplicate map key.
 */
package unnamed

import com.common.mall.KnapsackCarFragmentModule
import com.common.mall.KnapsackFragmentModule
import com.common.mall.KnapsackGiftFragmentModule
import com.common.mall.KnapsackPictureFrameFragmentModule
import com.common.mall.MallCarFragmentModule
import com.common.mall.MallPictureFrameFragmentModule
import com.common.mall.PropsMallActivity
import com.common.mall.PropsMallFragmentModule
import com.jalberex.video.chat.business.album.AlbumInnerFragmentModule
import com.jalberex.video.chat.business.album.edit.AlbumEditFragmentModule
import com.jalberex.video.chat.business.album.preview.AlbumPreviewFragmentModule
import com.jalberex.video.chat.business.album.preview.AlbumPreviewItemFragmentModule
import com.jalberex.video.chat.business.album.publish.VideoPublishActivity
import com.jalberex.video.chat.business.album.publish.VideoPublishFragment
import com.jalberex.video.chat.business.crop.CropActivity
import com.jalberex.video.chat.business.crop.CropFragment
import com.jalberex.video.chat.business.date.DateActivity
import com.jalberex.video.chat.business.date.list.ShowListActivity
import com.jalberex.video.chat.business.date.lover.LoverActivity
import com.jalberex.video.chat.business.login.RegisterProtocolDialog
import com.jalberex.video.chat.business.login.SelectLoginRegisterFragmentModule
import com.jalberex.video.chat.business.login.bindphone.BindPhoneFragmentModule
import com.jalberex.video.chat.business.login.interest.SelectInterestTagFragmentModule
import com.jalberex.video.chat.business.login.passlogin.UserPassLoginActivity
import com.jalberex.video.chat.business.login.passlogin.UserPassLoginFragment
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivity
import com.jalberex.video.chat.business.login.register.RegisterCheckPermissionActivity
import com.jalberex.video.chat.business.login.register.RegisterSuccessActivity
import com.jalberex.video.chat.business.login.register.RegisterUploadHeadActivity
import com.jalberex.video.chat.business.login.register.RegisterUserActivity
import com.jalberex.video.chat.business.login.register.RegisterUserInfoActivity
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivity
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryActivity
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideActivity
import com.jalberex.video.chat.business.login.selectcountry.SelectCountryGuideFragmentModule
import com.jalberex.video.chat.business.loverrecord.LoverRecordActivity
import com.jalberex.video.chat.business.loverrecord.LoverRecordFragmentModule
import com.jalberex.video.chat.business.main.BackPackReceiveFragmentModule
import com.jalberex.video.chat.business.main.CommentsPerfectDialogFragmentModule
import com.jalberex.video.chat.business.main.DiscoverFragmentModule
import com.jalberex.video.chat.business.main.FollowListFragmentModule
import com.jalberex.video.chat.business.main.FriendFragmentModule
import com.jalberex.video.chat.business.main.GameFragmentModule
import com.jalberex.video.chat.business.main.GameMoreDialogModule
import com.jalberex.video.chat.business.main.HotListModule
import com.jalberex.video.chat.business.main.LiveChatModule
import com.jalberex.video.chat.business.main.LiveModule
import com.jalberex.video.chat.business.main.LoverModule
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.business.main.MainFragmentModule
import com.jalberex.video.chat.business.main.MatchHistoryModule
import com.jalberex.video.chat.business.main.MatchMainModule
import com.jalberex.video.chat.business.main.MatchingModule
import com.jalberex.video.chat.business.main.MessageEditDialogModule
import com.jalberex.video.chat.business.main.MessageModule
import com.jalberex.video.chat.business.main.MineModule
import com.jalberex.video.chat.business.main.MultiChatModule
import com.jalberex.video.chat.business.main.RechargeDialogModule
import com.jalberex.video.chat.business.main.RecommendCityFragmentModule
import com.jalberex.video.chat.business.main.RecommendDetailFragmentModule
import com.jalberex.video.chat.business.main.RecommendListV2FragmentModule
import com.jalberex.video.chat.business.main.SameCityFragmentModule
import com.jalberex.video.chat.business.main.UpdateDialogFragmentModule
import com.jalberex.video.chat.business.main.UploadAvatarDialogModule
import com.jalberex.video.chat.business.main.UserLocationActivity
import com.jalberex.video.chat.business.main.UserLocationFragmentInjectorModule
import com.jalberex.video.chat.business.main.UserLocationFragmentModule
import com.jalberex.video.chat.business.match.MatchGameFragmentModule
import com.jalberex.video.chat.business.match.record.MatchRecordFragmentModule
import com.jalberex.video.chat.business.match.record.MatchRecordInnerFragmentModule
import com.jalberex.video.chat.business.message.ChatPageMoreInfoActivity
import com.jalberex.video.chat.business.message.ChatPageMoreInfoFragment
import com.jalberex.video.chat.business.message.PhraseListActivity
import com.jalberex.video.chat.business.message.PhraseListFragment
import com.jalberex.video.chat.business.message.UserReportActivity
import com.jalberex.video.chat.business.message.VideoRedEnvelopeActivity
import com.jalberex.video.chat.business.mine.backpack.BackPackActivity
import com.jalberex.video.chat.business.mine.customerservice.CustomerServiceActivity
import com.jalberex.video.chat.business.mine.customerservice.CustomerServiceFragment
import com.jalberex.video.chat.business.mine.editinfo.EditInfoActivity
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographActivity
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographFragmentModule
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameActivity
import com.jalberex.video.chat.business.mine.femaleguide.SelectManInfoFragmentModule
import com.jalberex.video.chat.business.mine.follow.FollowActivity
import com.jalberex.video.chat.business.mine.follow.FollowDetailFragmentModule
import com.jalberex.video.chat.business.mine.interest.EditInterestActivity
import com.jalberex.video.chat.business.mine.interest.EditInterestModule
import com.jalberex.video.chat.business.mine.notice.NoticeFragmentModule
import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelFragmentModule
import com.jalberex.video.chat.business.mine.setting.SelectEnvironmentFragmentModule
import com.jalberex.video.chat.business.mine.setting.SettingFragmentModule
import com.jalberex.video.chat.business.mine.setting.about.AboutFragmentModule
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterActivity
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterModule
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.SettingPrivacyFragmentModule
import com.jalberex.video.chat.business.mine.visitor.VisitorActivity
import com.jalberex.video.chat.business.mine.visitor.VisitorFragmentModule
import com.jalberex.video.chat.business.pay.CheckStandActivity
import com.jalberex.video.chat.business.pay.CheckStandFragmentModule
import com.jalberex.video.chat.business.pay.CheckStandNewStyleFragmentModule
import com.jalberex.video.chat.business.pay.DiamondDialogActivity
import com.jalberex.video.chat.business.pay.DiamondWalletActivity
import com.jalberex.video.chat.business.pay.DiamondWalletFragmentModule
import com.jalberex.video.chat.business.pay.MemberCenterFragmentModule
import com.jalberex.video.chat.business.pay.PaymentStatusFragmentModule
import com.jalberex.video.chat.business.pay.VipDialogActivity
import com.jalberex.video.chat.business.phonecall.TelephoneActivity
import com.jalberex.video.chat.business.phonecall.TelephoneFragmentModule
import com.jalberex.video.chat.business.phonecall.UserReportFragmentModule
import com.jalberex.video.chat.business.profile.ProfileActivity
import com.jalberex.video.chat.business.profile.ProfileAvatarContentFragmentModule
import com.jalberex.video.chat.business.profile.ProfileFragmentJalbeRexModule
import com.jalberex.video.chat.business.profile.ProfileInformationFragmentModule
import com.jalberex.video.chat.business.profile.ProfileShowListFragmentModule
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryActivity
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryModule
import com.jalberex.video.chat.business.recommend.ranking.RankActivity
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryActivity
import com.jalberex.video.chat.business.record.clip.VideoClipActivity
import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectActivity
import com.jalberex.video.chat.business.record.preview.VideoPreviewActivity
import com.jalberex.video.chat.business.record.publish.RecordPublishActivity
import com.jalberex.video.chat.business.record.reward.RecordRewardActivity
import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoActivity
import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewActivity
import com.jalberex.video.chat.business.record.voice.preview.VoicePreviewActivity
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivity
import com.jalberex.video.chat.business.splash.SplashActivity
import com.jalberex.video.chat.business.splash.SplashFragmentModule
import com.jalberex.video.chat.business.strategy.StrategyActivity
import com.jalberex.video.chat.business.strategy.StrategyFragmentModule
import com.jalberex.video.chat.business.voicechat.VoiceChatActivity
import com.jalberex.video.chat.business.webview.WebViewActivity
import com.jalberex.video.chat.business.webview.WebViewFragmentModule
import com.jalberex.video.chat.business.webview.wrap.GameAllScreenWrapActivity
import com.jalberex.video.chat.business.webview.wrap.WebViewWrapActivity
import com.jalberex.video.chat.di.AboutActivityModule
import com.jalberex.video.chat.di.AlbumActivityModule
import com.jalberex.video.chat.di.AlbumEditActivityModule
import com.jalberex.video.chat.di.AlbumPreviewActivityModule
import com.jalberex.video.chat.di.BindPhoneActivityModule
import com.jalberex.video.chat.di.ChatPageActivityModule
import com.jalberex.video.chat.di.DiamondDialogFragmentModule
import com.jalberex.video.chat.di.MatchGameActivityModule
import com.jalberex.video.chat.di.MatchRecordActivityModule
import com.jalberex.video.chat.di.MemberCenterActivityModule
import com.jalberex.video.chat.di.NoticeActivityModule
import com.jalberex.video.chat.di.PasswordResetActivityModule
import com.jalberex.video.chat.di.PaymentStatusActivityModule
import com.jalberex.video.chat.di.PrincessUploadVideoActivityModule
import com.jalberex.video.chat.di.SelectCountryPhoneAreaCodeActivityModule
import com.jalberex.video.chat.di.SelectInterestTagActivityModule
import com.jalberex.video.chat.di.SelectLoginRegisterActivityModule
import com.jalberex.video.chat.di.SettingActivityModule
import com.jalberex.video.chat.di.SettingPrivacyActivityModule
import com.jalberex.video.chat.di.ShowActivityModule
import com.jalberex.video.chat.di.VipDialogFragmentModule
import com.jalberex.video.chat.di.VipIntroductionFragmentModule
import com.lorsalin.live.CommonGiftFragmentModule
import com.lorsalin.live.DiamondPopupDialogFragmentModule
import com.lorsalin.live.GiftBackFragmentModule
import com.lorsalin.live.HourRankFragmentModule
import com.lorsalin.live.LiveEndActivity
import com.lorsalin.live.LiveFloatViewUiLogicModule
import com.lorsalin.live.LiveGiftFragmentModule
import com.lorsalin.live.ShowLiveActivity
import com.lorsalin.live.ShowLiveEmptyFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

/**
 * The dagger-android part of AppComponent: every activity/fragment subcomponent module, plus the screens that no
 * module binds (as @ContributesAndroidInjector). AppComponentImpl wires the same set by hand.
 */
@Module(includes = [AndroidSupportInjectionModule::class,
    KnapsackCarFragmentModule::class,
    KnapsackFragmentModule::class,
    KnapsackGiftFragmentModule::class,
    KnapsackPictureFrameFragmentModule::class,
    MallCarFragmentModule::class,
    MallPictureFrameFragmentModule::class,
    PropsMallFragmentModule::class,
    AlbumInnerFragmentModule::class,
    AlbumEditFragmentModule::class,
    AlbumPreviewFragmentModule::class,
    AlbumPreviewItemFragmentModule::class,
    com.jalberex.video.chat.business.date.DateFragmentModule::class,
    com.jalberex.video.chat.business.date.LoverFragmentModule::class,
    com.jalberex.video.chat.business.date.ShowFragmentModule::class,
    com.jalberex.video.chat.business.date.list.ShowListFragmentModule::class,
    SelectLoginRegisterFragmentModule::class,
    BindPhoneFragmentModule::class,
    SelectInterestTagFragmentModule::class,
    com.jalberex.video.chat.business.login.selectcountry.SelectCountryFragmentModule::class,
    SelectCountryGuideFragmentModule::class,
    LoverRecordFragmentModule::class,
    BackPackReceiveFragmentModule::class,
    CommentsPerfectDialogFragmentModule::class,
    com.jalberex.video.chat.business.main.DateFragmentModule::class,
    DiscoverFragmentModule::class,
    FollowListFragmentModule::class,
    FriendFragmentModule::class,
    GameFragmentModule::class,
    GameMoreDialogModule::class,
    HotListModule::class,
    LiveChatModule::class,
    LiveModule::class,
    LoverModule::class,
    MainFragmentModule::class,
    MatchHistoryModule::class,
    MatchMainModule::class,
    MatchingModule::class,
    MessageEditDialogModule::class,
    MessageModule::class,
    MineModule::class,
    MultiChatModule::class,
    RechargeDialogModule::class,
    com.jalberex.video.chat.business.main.RechargeListChipFragmentModule::class,
    RecommendCityFragmentModule::class,
    RecommendDetailFragmentModule::class,
    RecommendListV2FragmentModule::class,
    SameCityFragmentModule::class,
    com.jalberex.video.chat.business.main.ShowFragmentModule::class,
    UpdateDialogFragmentModule::class,
    UploadAvatarDialogModule::class,
    UserLocationFragmentModule::class,
    UserLocationFragmentInjectorModule::class,
    com.jalberex.video.chat.business.main.VipDiamondsDialogModule::class,
    com.jalberex.video.chat.business.match.GiftFragmentModule::class,
    com.jalberex.video.chat.business.match.GiftListChatBackFragmentModule::class,
    com.jalberex.video.chat.business.match.GiftListChipFragmentModule::class,
    MatchGameFragmentModule::class,
    com.jalberex.video.chat.business.match.RechargeDialogFragmentModule::class,
    com.jalberex.video.chat.business.match.VipDiamondsDialogModule::class,
    MatchRecordFragmentModule::class,
    MatchRecordInnerFragmentModule::class,
    EditAutographFragmentModule::class,
    com.jalberex.video.chat.business.mine.editinfo.editname.EditNameFragmentModule::class,
    SelectManInfoFragmentModule::class,
    FollowDetailFragmentModule::class,
    com.jalberex.video.chat.business.mine.follow.FollowFragmentModule::class,
    EditInterestModule::class,
    NoticeFragmentModule::class,
    AutoMessageModelFragmentModule::class,
    com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoFragmentModule::class,
    SelectEnvironmentFragmentModule::class,
    SettingFragmentModule::class,
    AboutFragmentModule::class,
    PrivacySettingUnregisterModule::class,
    SettingPrivacyFragmentModule::class,
    VisitorFragmentModule::class,
    CheckStandFragmentModule::class,
    CheckStandNewStyleFragmentModule::class,
    DiamondWalletFragmentModule::class,
    MemberCenterFragmentModule::class,
    PaymentStatusFragmentModule::class,
    com.jalberex.video.chat.business.phonecall.GiftFragmentModule::class,
    com.jalberex.video.chat.business.phonecall.GiftListChatBackFragmentModule::class,
    com.jalberex.video.chat.business.phonecall.GiftListChipFragmentModule::class,
    com.jalberex.video.chat.business.phonecall.RechargeDialogFragmentModule::class,
    com.jalberex.video.chat.business.phonecall.RechargeListChipFragmentModule::class,
    TelephoneFragmentModule::class,
    UserReportFragmentModule::class,
    com.jalberex.video.chat.business.profile.LoverFragmentModule::class,
    ProfileAvatarContentFragmentModule::class,
    ProfileFragmentJalbeRexModule::class,
    ProfileInformationFragmentModule::class,
    ProfileShowListFragmentModule::class,
    com.jalberex.video.chat.business.profile.ShowListFragmentModule::class,
    AllCountryModule::class,
    com.jalberex.video.chat.business.selectcountry.SelectCountryFragmentModule::class,
    SplashFragmentModule::class,
    StrategyFragmentModule::class,
    com.jalberex.video.chat.business.voicechat.VoiceChatFragmentModule::class,
    WebViewFragmentModule::class,
    AboutActivityModule::class,
    AlbumActivityModule::class,
    AlbumEditActivityModule::class,
    AlbumPreviewActivityModule::class,
    BindPhoneActivityModule::class,
    ChatPageActivityModule::class,
    DiamondDialogFragmentModule::class,
    MatchGameActivityModule::class,
    MatchRecordActivityModule::class,
    MemberCenterActivityModule::class,
    NoticeActivityModule::class,
    PasswordResetActivityModule::class,
    PaymentStatusActivityModule::class,
    PrincessUploadVideoActivityModule::class,
    SelectCountryPhoneAreaCodeActivityModule::class,
    SelectInterestTagActivityModule::class,
    SelectLoginRegisterActivityModule::class,
    SettingActivityModule::class,
    SettingPrivacyActivityModule::class,
    ShowActivityModule::class,
    VipDialogFragmentModule::class,
    VipIntroductionFragmentModule::class,
    CommonGiftFragmentModule::class,
    DiamondPopupDialogFragmentModule::class,
    GiftBackFragmentModule::class,
    com.lorsalin.live.GiftFragmentModule::class,
    HourRankFragmentModule::class,
    LiveFloatViewUiLogicModule::class,
    LiveGiftFragmentModule::class,
    ShowLiveEmptyFragmentModule::class,
    AutoMessageFragmentModule::class,
    BindPhoneModule::class,
    ChatFragmentsModule::class,
    DateFragmentsModule::class,
    unnamed.EditNameFragmentModule::class,
    unnamed.FollowFragmentModule::class,
    LocationFragmentModule::class,
    PasswordResetModule::class,
    PaymentStatusModule::class,
    unnamed.PrincessUploadVideoFragmentModule::class,
    RechargeFragmentModule::class,
    SelectCountryBindings::class,
    SettingsFragmentModule::class,
    unnamed.ShowListFragmentModule::class,
    unnamed.VoiceChatFragmentModule::class
])
abstract class AppInjectionModule {
    // No modules are listed in the annotation, so the generated subcomponent adds no bindings of
    // its own and PropsMallActivity can only inject what AppComponent already provides.
    @ContributesAndroidInjector
    abstract fun contributePropsMallActivity(): PropsMallActivity

    // The lookup key is the exact class, so a subclass of VideoPublishActivity would need its own
    // contribution or its injection call throws IllegalArgumentException.
    @ContributesAndroidInjector
    abstract fun contributeVideoPublishActivity(): VideoPublishActivity

    // The fragment gets its own subcomponent, a child of AppComponent and not of
    // VideoPublishActivity's, so anything bound only for the activity is not visible here.
    @ContributesAndroidInjector
    abstract fun contributeVideoPublishFragment(): VideoPublishFragment

    // Each injection call builds a new subcomponent, so unscoped bindings come out as new
    // instances every time CropActivity is created, including after recreation.
    @ContributesAndroidInjector
    abstract fun contributeCropActivity(): CropActivity

    // Paired with CropActivity above, but injected separately: the fragment's factory is found
    // through the injector its host exposes, which draws on this same class-keyed map.
    @ContributesAndroidInjector
    abstract fun contributeCropFragment(): CropFragment

    // Reached through the same map as everything here. The date-related fragment modules in the
    // include list contribute their own screens, not this activity.
    @ContributesAndroidInjector
    abstract fun contributeDateActivity(): DateActivity

    // Contributed here and not in
    // com.jalberex.video.chat.business.date.list.ShowListFragmentModule, which is included
    // separately. Moving it there would need this method removed to avoid a duplicate key.
    @ContributesAndroidInjector
    abstract fun contributeShowListActivity(): ShowListActivity

    // Injected only with AppComponent's bindings, since no module is attached to this
    // contribution.
    @ContributesAndroidInjector
    abstract fun contributeLoverActivity(): LoverActivity

    // Keyed by RegisterProtocolDialog's class like the screens around it. The factory is used only
    // when the dialog itself asks to be injected.
    @ContributesAndroidInjector
    abstract fun contributeRegisterProtocolDialog(): RegisterProtocolDialog

    // UserPassLoginActivity and the fragment below are contributed separately. Each must ask to be
    // injected on its own, and injecting the activity does not inject its fragment.
    @ContributesAndroidInjector
    abstract fun contributeUserPassLoginActivity(): UserPassLoginActivity

    // Has its own subcomponent with no extra modules.
    @ContributesAndroidInjector
    abstract fun contributeUserPassLoginFragment(): UserPassLoginFragment

    // Part of the sign-in flow's contributions, all of which read only from AppComponent.
    @ContributesAndroidInjector
    abstract fun contributePhoneRegisterLoginActivity(): PhoneRegisterLoginActivity

    // Same pattern as the other register screens: one subcomponent per injection, with no bindings
    // of its own.
    @ContributesAndroidInjector
    abstract fun contributeRegisterCheckPermissionActivity(): RegisterCheckPermissionActivity

    // Contributed here; no included module also binds it.
    @ContributesAndroidInjector
    abstract fun contributeRegisterSuccessActivity(): RegisterSuccessActivity

    // No bindings beyond AppComponent's are available to it.
    @ContributesAndroidInjector
    abstract fun contributeRegisterUploadHeadActivity(): RegisterUploadHeadActivity

    // Keyed by its exact class.
    @ContributesAndroidInjector
    abstract fun contributeRegisterUserActivity(): RegisterUserActivity

    // RegisterUserInfoActivity and RegisterUserInfoJalbeRexActivity below are distinct keys, so
    // each needs its own entry even if one extends the other.
    @ContributesAndroidInjector
    abstract fun contributeRegisterUserInfoActivity(): RegisterUserInfoActivity

    // A separate map entry from RegisterUserInfoActivity above.
    @ContributesAndroidInjector
    abstract fun contributeRegisterUserInfoJalbeRexActivity(): RegisterUserInfoJalbeRexActivity

    // The SelectCountryFragmentModule from the selectcountry package and the one from
    // business.selectcountry are both included. This activity is contributed only here.
    @ContributesAndroidInjector
    abstract fun contributeSelectCountryActivity(): SelectCountryActivity

    // The guide screen's fragments come from SelectCountryGuideFragmentModule in the include list.
    // This method covers only the activity.
    @ContributesAndroidInjector
    abstract fun contributeSelectCountryGuideActivity(): SelectCountryGuideActivity

    // LoverRecordFragmentModule supplies the fragment side, and this entry supplies the activity's
    // injector.
    @ContributesAndroidInjector
    abstract fun contributeLoverRecordActivity(): LoverRecordActivity

    // Only MainActivity's own members are injected through this. Each of the many main-package
    // fragment modules in the include list provides its fragment's injector separately.
    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

    // UserLocationFragmentModule and UserLocationFragmentInjectorModule are included at module
    // level, not attached here, so their bindings reach this activity only if they bind into
    // AppComponent itself.
    @ContributesAndroidInjector
    abstract fun contributeUserLocationActivity(): UserLocationActivity

    // Activity half of a pair whose fragment is contributed just below.
    @ContributesAndroidInjector
    abstract fun contributeChatPageMoreInfoActivity(): ChatPageMoreInfoActivity

    // Injected on its own, and depends only on AppComponent's bindings.
    @ContributesAndroidInjector
    abstract fun contributeChatPageMoreInfoFragment(): ChatPageMoreInfoFragment

    // Contributed alongside PhraseListFragment below. Removing one does not affect the other.
    @ContributesAndroidInjector
    abstract fun contributePhraseListActivity(): PhraseListActivity

    // Its subcomponent is a direct child of AppComponent.
    @ContributesAndroidInjector
    abstract fun contributePhraseListFragment(): PhraseListFragment

    // UserReportFragmentModule, from the phonecall package, is included separately. This entry
    // covers only the activity.
    @ContributesAndroidInjector
    abstract fun contributeUserReportActivity(): UserReportActivity

    // Gets a new subcomponent on each injection.
    @ContributesAndroidInjector
    abstract fun contributeVideoRedEnvelopeActivity(): VideoRedEnvelopeActivity

    // BackPackReceiveFragmentModule and the knapsack modules cover the fragments. This entry
    // covers the activity.
    @ContributesAndroidInjector
    abstract fun contributeBackPackActivity(): BackPackActivity

    // Activity half of the customer service pair.
    @ContributesAndroidInjector
    abstract fun contributeCustomerServiceActivity(): CustomerServiceActivity

    // Injected separately from CustomerServiceActivity.
    @ContributesAndroidInjector
    abstract fun contributeCustomerServiceFragment(): CustomerServiceFragment

    // The edit-info screens below each need their own entry, because keys are exact classes.
    @ContributesAndroidInjector
    abstract fun contributeEditInfoActivity(): EditInfoActivity

    // EditAutographFragmentModule is included for the fragment. Only the activity is contributed
    // here.
    @ContributesAndroidInjector
    abstract fun contributeEditAutographActivity(): EditAutographActivity

    // The name-editing fragment is covered by the two EditNameFragmentModule classes in the
    // include list, one under unnamed and one under the editname package.
    @ContributesAndroidInjector
    abstract fun contributeEditNameActivity(): EditNameActivity

    // Follow fragments come from FollowDetailFragmentModule and the two FollowFragmentModule
    // classes. This is the activity only.
    @ContributesAndroidInjector
    abstract fun contributeFollowActivity(): FollowActivity

    // EditInterestModule, included above, is separate from this contribution and is not installed
    // in its subcomponent.
    @ContributesAndroidInjector
    abstract fun contributeEditInterestActivity(): EditInterestActivity

    // PrivacySettingUnregisterModule is included at module level, so it is not attached to this
    // activity's subcomponent.
    @ContributesAndroidInjector
    abstract fun contributePrivacySettingUnregisterActivity(): PrivacySettingUnregisterActivity

    // VisitorFragmentModule handles the fragment, and this method handles the activity.
    @ContributesAndroidInjector
    abstract fun contributeVisitorActivity(): VisitorActivity

    // The two check-stand fragment modules are included. Only the activity is contributed here.
    @ContributesAndroidInjector
    abstract fun contributeCheckStandActivity(): CheckStandActivity

    // DiamondDialogFragmentModule from the di package is included separately from this activity's
    // entry.
    @ContributesAndroidInjector
    abstract fun contributeDiamondDialogActivity(): DiamondDialogActivity

    // DiamondWalletFragmentModule covers the fragment side.
    @ContributesAndroidInjector
    abstract fun contributeDiamondWalletActivity(): DiamondWalletActivity

    // VipDialogFragmentModule and VipIntroductionFragmentModule are included, and this entry is
    // the host activity.
    @ContributesAndroidInjector
    abstract fun contributeVipDialogActivity(): VipDialogActivity

    // The many phonecall fragment modules in the include list each contribute their own fragments.
    // This is the activity.
    @ContributesAndroidInjector
    abstract fun contributeTelephoneActivity(): TelephoneActivity

    // The profile fragment modules are separate, and this entry is only the activity.
    @ContributesAndroidInjector
    abstract fun contributeProfileActivity(): ProfileActivity

    // AllCountryModule is included as well. If it ever contributed this activity too, the build
    // would fail on a duplicate key.
    @ContributesAndroidInjector
    abstract fun contributeAllCountryActivity(): AllCountryActivity

    // No module covers it elsewhere, so it is contributed here.
    @ContributesAndroidInjector
    abstract fun contributeRankActivity(): RankActivity

    // Distinct from SelectCountryActivity above, since each class has its own key.
    @ContributesAndroidInjector
    abstract fun contributeRecommendSelectCountryActivity(): RecommendSelectCountryActivity

    // The record screens below have no fragment modules in the include list, only these activity
    // entries.
    @ContributesAndroidInjector
    abstract fun contributeVideoClipActivity(): VideoClipActivity

    // Has a fresh subcomponent per injection.
    @ContributesAndroidInjector
    abstract fun contributeVideoCoverSelectActivity(): VideoCoverSelectActivity

    // Injected from AppComponent's bindings only.
    @ContributesAndroidInjector
    abstract fun contributeVideoPreviewActivity(): VideoPreviewActivity

    // Contributed here and nowhere else.
    @ContributesAndroidInjector
    abstract fun contributeRecordPublishActivity(): RecordPublishActivity

    // Same pattern as the other record screens.
    @ContributesAndroidInjector
    abstract fun contributeRecordRewardActivity(): RecordRewardActivity

    // The voice photo screen and its preview below are separate classes and need separate entries.
    @ContributesAndroidInjector
    abstract fun contributeVoicePhotoActivity(): VoicePhotoActivity

    // Keyed by PhotoPreviewActivity's exact class.
    @ContributesAndroidInjector
    abstract fun contributePhotoPreviewActivity(): PhotoPreviewActivity

    // Injected with no bindings of its own.
    @ContributesAndroidInjector
    abstract fun contributeVoicePreviewActivity(): VoicePreviewActivity

    // Contributed here. The voice-chat fragment modules in the include list are unrelated keys.
    @ContributesAndroidInjector
    abstract fun contributeVoiceRecordActivity(): VoiceRecordActivity

    // SplashFragmentModule provides the fragment's injector, and this method provides the
    // activity's.
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    // StrategyFragmentModule is included for the fragment side.
    @ContributesAndroidInjector
    abstract fun contributeStrategyActivity(): StrategyActivity

    // Activity entry. Its fragments come from the two VoiceChatFragmentModule classes, one under
    // unnamed and one under the voicechat package.
    @ContributesAndroidInjector
    abstract fun contributeVoiceChatActivity(): VoiceChatActivity

    // WebViewFragmentModule supplies the fragment. Both wrap activities below need their own
    // entries.
    @ContributesAndroidInjector
    abstract fun contributeWebViewActivity(): WebViewActivity

    // A separate key from WebViewActivity, even though it is in a nested package.
    @ContributesAndroidInjector
    abstract fun contributeGameAllScreenWrapActivity(): GameAllScreenWrapActivity

    // Separate from GameAllScreenWrapActivity above.
    @ContributesAndroidInjector
    abstract fun contributeWebViewWrapActivity(): WebViewWrapActivity

    // The live-package fragment modules are included above. Its activities are contributed here.
    @ContributesAndroidInjector
    abstract fun contributeLiveEndActivity(): LiveEndActivity

    // The last contribution. A new screen that no included module binds needs a method like this
    // added, or its injection call throws at run time.
    @ContributesAndroidInjector
    abstract fun contributeShowLiveActivity(): ShowLiveActivity

}
