/*
 * Registers ViewModel classes in a Dagger map multibinding, each keyed by the class given to
 * @ViewModelKey, and binds BMViewModelFactory as the graph's ViewModelProvider.Factory. Every
 * abstract method is a @Binds alias with no body. When an entry is requested, Dagger's generated
 * code builds the concrete class through its own binding and returns it typed as ViewModel. The
 * map, as values or as providers, can be injected anywhere in a component that installs this
 * module. Duplicate keys or classes that cannot be built fail compilation rather than crashing at
 * runtime.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.common.game.model.GameViewModel
import com.jalberex.video.chat.business.album.AlbumViewModel
import com.jalberex.video.chat.business.album.edit.AlbumEditViewModel
import com.jalberex.video.chat.business.album.preview.AlbumPreviewViewModel
import com.jalberex.video.chat.business.date.list.ShowListViewModel
import com.jalberex.video.chat.business.date.lover.LoverViewModel
import com.jalberex.video.chat.business.date.show.ShowViewModel
import com.jalberex.video.chat.business.discover.logic.DiscoverViewModel
import com.jalberex.video.chat.business.download.DownloadViewModel
import com.jalberex.video.chat.business.intracity.SameCityViewModel
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.business.login.passlogin.PassLoginViewModel
import com.jalberex.video.chat.business.login.passlogin.reset.ResetPassViewModel
import com.jalberex.video.chat.business.login.selectcountry.CountryViewModel
import com.jalberex.video.chat.business.loverrecord.LoverRecordViewModel
import com.jalberex.video.chat.business.main.MainViewModel
import com.jalberex.video.chat.business.match.game.MatchViewModel
import com.jalberex.video.chat.business.message.friend.FriendViewModel
import com.jalberex.video.chat.business.message.vm.BriefProfileViewModel
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.business.mine.backpack.BackPackViewModel
import com.jalberex.video.chat.business.mine.editinfo.EditInfoViewModel
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographViewModel
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameViewModel
import com.jalberex.video.chat.business.mine.follow.FollowViewModel
import com.jalberex.video.chat.business.mine.interest.EditInterestViewModel
import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoViewModel
import com.jalberex.video.chat.business.mine.visitor.VisitorViewModel
import com.jalberex.video.chat.business.phonecall.PhoneCallViewModel
import com.jalberex.video.chat.business.profile.ProfileViewModel
import com.jalberex.video.chat.business.profile.ProfileViewModelJalbeRex
import com.jalberex.video.chat.business.recharge.RechargeViewModel
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel
import com.jalberex.video.chat.business.recommend.match.RoleViewModel
import com.jalberex.video.chat.business.recommend.ranking.RankViewModel
import com.jalberex.video.chat.business.recommend.recommendv2.RecommendListViewModel
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryViewModel
import com.jalberex.video.chat.business.record.RecordVideoViewModel
import com.jalberex.video.chat.business.record.clip.VideoClipViewModel
import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectViewModel
import com.jalberex.video.chat.business.record.publish.RecordPublishViewModel
import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoViewModel
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordViewModel
import com.jalberex.video.chat.business.selectcountry.SelectCountryViewModel
import com.jalberex.video.chat.business.splash.SplashViewModel
import com.jalberex.video.chat.business.videochat.VideoChatViewModel
import com.jalberex.video.chat.business.voicechat.VoiceChatViewModel
import com.jalberex.video.chat.business.webview.WebViewViewModelModel
import com.jalberex.video.chat.common.BMViewModelFactory
import com.lorsalin.live.CommonLiveViewModel
import com.lorsalin.live.LiveBaseViewModel
import com.lorsalin.live.LiveEndViewModel
import com.lorsalin.live.LiveRoomNoticeViewModel
import com.lorsalin.live.ShowLiveViewModel
import com.lorsalin.live.business.LiveViewModel
import com.lorsalin.live.gift.CommonGiftViewModel
import com.lorsalin.voice.MultiVoiceViewModel
import dagger.Module
import dagger.Binds
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MineViewModel::class)
    abstract fun bindMine(viewModel: MineViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PassLoginViewModel::class)
    abstract fun bindPassLogin(viewModel: PassLoginViewModel): ViewModel


    /**
     * Unless PhoneCallViewModel carries a scope annotation, each call to this entry's provider
     * constructs a new instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PhoneCallViewModel::class)
    abstract fun bindPhoneCall(viewModel: PhoneCallViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PrincessUploadVideoViewModel::class)
    abstract fun bindPrincessUploadVideo(viewModel: PrincessUploadVideoViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfile(viewModel: ProfileViewModel): ViewModel


    /**
     * ProfileViewModel and ProfileViewModelJalbeRex use separate keys, so each has its own entry and
     * provider. Asking for one never yields the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModelJalbeRex::class)
    abstract fun bindProfileJalbeRex(viewModel: ProfileViewModelJalbeRex): ViewModel


    /**
     * Declaration order in this module has no effect on lookup, since entries are found only by
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RankViewModel::class)
    abstract fun bindRank(viewModel: RankViewModel): ViewModel


    /**
     * If RechargeViewModel or any of its own dependencies cannot be provided, Dagger reports it
     * when compiling the component, not when the ViewModel is first requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RechargeViewModel::class)
    abstract fun bindRecharge(viewModel: RechargeViewModel): ViewModel


    /**
     * RecommendListViewModel, RecommendSelectCountryViewModel and RecommendViewModel are unrelated
     * keys despite the shared prefix; each lookup matches exactly one class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecommendListViewModel::class)
    abstract fun bindRecommendList(viewModel: RecommendListViewModel): ViewModel


    /**
     * Distinct from SelectCountryViewModel and CountryViewModel further down, which have their own
     * keys and providers.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecommendSelectCountryViewModel::class)
    abstract fun bindRecommendSelectCountry(viewModel: RecommendSelectCountryViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(RecommendViewModel::class)
    abstract fun bindRecommend(viewModel: RecommendViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(RecordPublishViewModel::class)
    abstract fun bindRecordPublish(viewModel: RecordPublishViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(RecordVideoViewModel::class)
    abstract fun bindRecordVideo(viewModel: RecordVideoViewModel): ViewModel


    /**
     * Removing a binding like this one still compiles; the map simply lacks the ResetPassViewModel
     * key, and what happens then depends on how the map's consumer treats a missing class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ResetPassViewModel::class)
    abstract fun bindResetPass(viewModel: ResetPassViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(RoleViewModel::class)
    abstract fun bindRole(viewModel: RoleViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SameCityViewModel::class)
    abstract fun bindSameCity(viewModel: SameCityViewModel): ViewModel


    /**
     * Two entries with the same key class anywhere in the component fail the build as a duplicate
     * map key, so check for an existing binding before adding one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectCountryViewModel::class)
    abstract fun bindSelectCountry(viewModel: SelectCountryViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ShowListViewModel::class)
    abstract fun bindShowList(viewModel: ShowListViewModel): ViewModel


    /**
     * ShowLiveViewModel, ShowViewModel and ShowListViewModel each get separate entries; nothing
     * here links them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShowLiveViewModel::class)
    abstract fun bindShowLive(viewModel: ShowLiveViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ShowViewModel::class)
    abstract fun bindShow(viewModel: ShowViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplash(viewModel: SplashViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    abstract fun bindUser(viewModel: UserViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(VideoChatViewModel::class)
    abstract fun bindVideoChat(viewModel: VideoChatViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(VideoClipViewModel::class)
    abstract fun bindVideoClip(viewModel: VideoClipViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(VideoCoverSelectViewModel::class)
    abstract fun bindVideoCoverSelect(viewModel: VideoCoverSelectViewModel): ViewModel


    @Binds
    abstract fun bindViewModelFactory(factory: BMViewModelFactory): ViewModelProvider.Factory


    /**
     * AlbumEditViewModel, AlbumPreviewViewModel and AlbumViewModel are three independent keys,
     * interleaved here with other entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AlbumEditViewModel::class)
    abstract fun bindAlbumEdit(viewModel: AlbumEditViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(VisitorViewModel::class)
    abstract fun bindVisitor(viewModel: VisitorViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AlbumPreviewViewModel::class)
    abstract fun bindAlbumPreview(viewModel: AlbumPreviewViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(VoiceChatViewModel::class)
    abstract fun bindVoiceChat(viewModel: VoiceChatViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AlbumViewModel::class)
    abstract fun bindAlbum(viewModel: AlbumViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(VoicePhotoViewModel::class)
    abstract fun bindVoicePhoto(viewModel: VoicePhotoViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(BackPackViewModel::class)
    abstract fun bindBackPack(viewModel: BackPackViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(VoiceRecordViewModel::class)
    abstract fun bindVoiceRecord(viewModel: VoiceRecordViewModel): ViewModel


    /**
     * BriefProfileViewModel has no tie to ProfileViewModel's entry; each is looked up by its own
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BriefProfileViewModel::class)
    abstract fun bindBriefProfile(viewModel: BriefProfileViewModel): ViewModel


    /**
     * Dagger ignores method names, so bindWebViewViewModel not matching WebViewViewModelModel has
     * no effect; only the key and the parameter type count.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModelModel::class)
    abstract fun bindWebViewViewModel(viewModel: WebViewViewModelModel): ViewModel


    /**
     * CommonLiveViewModel, LiveBaseViewModel, LiveViewModel and the other live entries are all
     * distinct keys; the map never resolves a request by supertype, so asking for
     * LiveBaseViewModel returns only what its own entry binds.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommonLiveViewModel::class)
    abstract fun bindCommonLive(viewModel: CommonLiveViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MultiVoiceViewModel::class)
    abstract fun bindMultiVoice(viewModel: MultiVoiceViewModel): ViewModel


    /**
     * CommonGiftViewModel and GiftViewModel are separate map entries and never substitute for each
     * other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommonGiftViewModel::class)
    abstract fun bindCommonGift(viewModel: CommonGiftViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CountryViewModel::class)
    abstract fun bindCountry(viewModel: CountryViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(DiscoverViewModel::class)
    abstract fun bindDiscover(viewModel: DiscoverViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(DownloadViewModel::class)
    abstract fun bindDownload(viewModel: DownloadViewModel): ViewModel


    /**
     * EditAutographViewModel, EditInfoViewModel, EditInterestViewModel and EditNameViewModel are
     * each bound under their own key; none shares a provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditAutographViewModel::class)
    abstract fun bindEditAutograph(viewModel: EditAutographViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(EditInfoViewModel::class)
    abstract fun bindEditInfo(viewModel: EditInfoViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(EditInterestViewModel::class)
    abstract fun bindEditInterest(viewModel: EditInterestViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(EditNameViewModel::class)
    abstract fun bindEditName(viewModel: EditNameViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(FollowViewModel::class)
    abstract fun bindFollow(viewModel: FollowViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(FriendViewModel::class)
    abstract fun bindFriend(viewModel: FriendViewModel): ViewModel


    /**
     * GameViewModel comes from a different package from the rest, but Dagger only needs it visible
     * and injectable from the component that installs this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GameViewModel::class)
    abstract fun bindGame(viewModel: GameViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(GiftViewModel::class)
    abstract fun bindGift(viewModel: GiftViewModel): ViewModel


    /**
     * LiveBaseViewModel is bound directly, so it must itself be a concrete injectable class; an
     * abstract class here would fail the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveBaseViewModel::class)
    abstract fun bindLiveBase(viewModel: LiveBaseViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LiveEndViewModel::class)
    abstract fun bindLiveEnd(viewModel: LiveEndViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LiveRoomNoticeViewModel::class)
    abstract fun bindLiveRoomNotice(viewModel: LiveRoomNoticeViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LiveViewModel::class)
    abstract fun bindLive(viewModel: LiveViewModel): ViewModel


    /**
     * LoverRecordViewModel and LoverViewModel are unrelated keys despite the shared name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoverRecordViewModel::class)
    abstract fun bindLoverRecord(viewModel: LoverRecordViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LoverViewModel::class)
    abstract fun bindLover(viewModel: LoverViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMain(viewModel: MainViewModel): ViewModel


    /**
     * The component's map holds one entry per annotated method here, plus any that other modules
     * in the same component contribute.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MatchViewModel::class)
    abstract fun bindMatch(viewModel: MatchViewModel): ViewModel

}
