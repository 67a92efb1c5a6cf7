/*
 * Dagger module that generates an Android injector subcomponent for each of the three pay
 * fragments, so each fragment can be member-injected when it asks its host for injection.
 */
package com.jalberex.video.chat.di

import com.jalberex.video.chat.business.pay.DiamondDialogFragment
import com.jalberex.video.chat.business.pay.VipDialogFragment
import com.jalberex.video.chat.business.pay.VipIntroductionFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class PayFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeVipDialogFragment(): VipDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeVipIntroductionFragment(): VipIntroductionFragment

    @ContributesAndroidInjector
    abstract fun contributeDiamondDialogFragment(): DiamondDialogFragment
}
