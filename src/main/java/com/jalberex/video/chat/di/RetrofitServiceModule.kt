/*
 * Exposes the app's Retrofit service interfaces to Dagger, one parameterless @Provides method per
 * interface, each passing that interface's class to HttpClientHolder.getService. Dagger turns each
 * method into a factory, like the MallApi, MatchApi, MessageApi and MineApi ones below, whose get
 * calls the method again on every request and throws if it returns null. No method carries a scope
 * annotation, so any reuse of a service instance can come only from what getService does. The
 * methods share no state here and can be called in any order.
 */
package com.jalberex.video.chat.di

import dagger.Module
import dagger.Provides
import unnamed.ApiService
import unnamed.CommonGiftService
import unnamed.CountryService
import unnamed.DateService
import unnamed.DynamicInfoService
import unnamed.EditInfoService
import unnamed.FeedService
import unnamed.FollowApi
import unnamed.FollowReportService
import unnamed.FriendMatchApi
import unnamed.FriendService
import unnamed.GameService
import unnamed.GiftService
import unnamed.HttpClientHolder
import unnamed.LiveRoomApi
import unnamed.LiveContributionApi
import unnamed.LiveService
import unnamed.MainService
import unnamed.MallApi
import unnamed.MallBackpackService
import unnamed.MatchApi
import unnamed.MatchService
import unnamed.MessageApi
import unnamed.MessageService
import unnamed.MineApi
import unnamed.MineService
import unnamed.PayApi
import unnamed.PhoneCallService
import unnamed.PkService
import unnamed.ProfileService
import unnamed.RankService
import unnamed.RecommendService
import unnamed.RoleService
import unnamed.SameCityService
import unnamed.StrategyApi
import unnamed.UserApi
import unnamed.UserMediaApi
import unnamed.UserPwdApi
import unnamed.VideoApi
import unnamed.VideoChatService
import unnamed.VisitorService
import unnamed.VoiceRecordService

/**
 * Provides the Retrofit service interfaces of the app; each comes from the shared Retrofit client
 * ([HttpClientHolder.getService]), whose base URL follows the app's environment setting.
 */
@Module
class RetrofitServiceModule {
    /**
     * None of these methods take parameters, so no binding here depends on another and their order
     * of declaration has no effect on the component.
     */
    @Provides
    fun provideApiService(): ApiService = HttpClientHolder.getService(ApiService::class.java)

    @Provides
    fun provideCommonGiftService(): CommonGiftService = HttpClientHolder.getService(CommonGiftService::class.java)

    @Provides
    fun provideCountryService(): CountryService = HttpClientHolder.getService(CountryService::class.java)

    @Provides
    fun provideDateService(): DateService = HttpClientHolder.getService(DateService::class.java)

    @Provides
    fun provideDynamicInfoService(): DynamicInfoService = HttpClientHolder.getService(DynamicInfoService::class.java)

    @Provides
    fun provideEditInfoService(): EditInfoService = HttpClientHolder.getService(EditInfoService::class.java)

    @Provides
    fun provideFeedService(): FeedService = HttpClientHolder.getService(FeedService::class.java)

    /**
     * FollowApi and FollowReportService are separate bindings because Dagger keys each binding by
     * its return type; a second method returning the same type in this component would be a
     * duplicate-binding compile error.
     */
    @Provides
    fun provideFollowApi(): FollowApi = HttpClientHolder.getService(FollowApi::class.java)

    @Provides
    fun provideFollowReportService(): FollowReportService = HttpClientHolder.getService(FollowReportService::class.java)

    @Provides
    fun provideFriendMatchApi(): FriendMatchApi = HttpClientHolder.getService(FriendMatchApi::class.java)

    @Provides
    fun provideFriendService(): FriendService = HttpClientHolder.getService(FriendService::class.java)

    @Provides
    fun provideGameService(): GameService = HttpClientHolder.getService(GameService::class.java)

    @Provides
    fun provideGiftService(): GiftService = HttpClientHolder.getService(GiftService::class.java)

    @Provides
    fun provideLiveRoomApi(): LiveRoomApi = HttpClientHolder.getService(LiveRoomApi::class.java)

    @Provides
    fun provideLiveContributionApi(): LiveContributionApi = HttpClientHolder.getService(LiveContributionApi::class.java)

    @Provides
    fun provideLiveService(): LiveService = HttpClientHolder.getService(LiveService::class.java)

    @Provides
    fun provideMainService(): MainService = HttpClientHolder.getService(MainService::class.java)

    @Provides
    fun provideMallApi(): MallApi = HttpClientHolder.getService(MallApi::class.java)

    @Provides
    fun provideMallBackpackService(): MallBackpackService = HttpClientHolder.getService(MallBackpackService::class.java)

    /**
     * MatchApi and MatchService are distinct types, and each has its own binding;
     * RetrofitServiceModule_ProvideMatchApiFactory rechecks this one for null on every request.
     */
    @Provides
    fun provideMatchApi(): MatchApi = HttpClientHolder.getService(MatchApi::class.java)

    @Provides
    fun provideMatchService(): MatchService = HttpClientHolder.getService(MatchService::class.java)

    /**
     * MessageApi, served through RetrofitServiceModule_ProvideMessageApiFactory, is a different
     * binding from MessageService below and from the MessageDao that DbModule provides, so
     * injecting one never yields the other.
     */
    @Provides
    fun provideMessageApi(): MessageApi = HttpClientHolder.getService(MessageApi::class.java)

    @Provides
    fun provideMessageService(): MessageService = HttpClientHolder.getService(MessageService::class.java)

    /**
     * RetrofitServiceModule_ProvideMineApiFactory wraps this method the same way: one module
     * instance is held, and each get asks it again.
     */
    @Provides
    fun provideMineApi(): MineApi = HttpClientHolder.getService(MineApi::class.java)

    @Provides
    fun provideMineService(): MineService = HttpClientHolder.getService(MineService::class.java)

    @Provides
    fun providePayApi(): PayApi = HttpClientHolder.getService(PayApi::class.java)

    @Provides
    fun providePhoneCallService(): PhoneCallService = HttpClientHolder.getService(PhoneCallService::class.java)

    @Provides
    fun providePkService(): PkService = HttpClientHolder.getService(PkService::class.java)

    @Provides
    fun provideProfileService(): ProfileService = HttpClientHolder.getService(ProfileService::class.java)

    @Provides
    fun provideRankService(): RankService = HttpClientHolder.getService(RankService::class.java)

    @Provides
    fun provideRecommendService(): RecommendService = HttpClientHolder.getService(RecommendService::class.java)

    @Provides
    fun provideRoleService(): RoleService = HttpClientHolder.getService(RoleService::class.java)

    @Provides
    fun provideSameCityService(): SameCityService = HttpClientHolder.getService(SameCityService::class.java)

    @Provides
    fun provideStrategyApi(): StrategyApi = HttpClientHolder.getService(StrategyApi::class.java)

    /**
     * UserApi, UserMediaApi and UserPwdApi are three independent bindings, each resolved from its
     * own interface class.
     */
    @Provides
    fun provideUserApi(): UserApi = HttpClientHolder.getService(UserApi::class.java)

    @Provides
    fun provideUserMediaApi(): UserMediaApi = HttpClientHolder.getService(UserMediaApi::class.java)

    @Provides
    fun provideUserPwdApi(): UserPwdApi = HttpClientHolder.getService(UserPwdApi::class.java)

    @Provides
    fun provideVideoApi(): VideoApi = HttpClientHolder.getService(VideoApi::class.java)

    @Provides
    fun provideVideoChatService(): VideoChatService = HttpClientHolder.getService(VideoChatService::class.java)

    @Provides
    fun provideVisitorService(): VisitorService = HttpClientHolder.getService(VisitorService::class.java)

    /**
     * To add a service, import its interface and add one more method of this shape; Dagger then
     * generates its factory, and the return type must not already be bound.
     */
    @Provides
    fun provideVoiceRecordService(): VoiceRecordService = HttpClientHolder.getService(VoiceRecordService::class.java)

}
