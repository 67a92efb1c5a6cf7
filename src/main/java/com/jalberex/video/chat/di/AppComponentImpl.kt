package com.jalberex.video.chat.di

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.common.game.dialog.GameMoreDialogFragment
import com.common.game.dialog.GameMoreDialogFragmentMembersInjector
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseServiceInjector
import com.jalberex.video.chat.business.login.bindphone.BindPhoneFragment
import com.jalberex.video.chat.business.login.bindphone.BindPhoneFragmentMembersInjector
import com.jalberex.video.chat.business.main.UserLocationFragment
import com.jalberex.video.chat.business.main.UserLocationFragmentMembersInjector
import com.jalberex.video.chat.business.message.dialog.ChatSayHiDialog
import com.jalberex.video.chat.business.message.dialog.ChatSayHiDialogInjector
import com.jalberex.video.chat.business.pay.VipIntroductionFragment
import com.jalberex.video.chat.business.pay.VipIntroductionFragmentInjector
import com.jalberex.video.chat.business.record.preview.VideoPreviewFragment
import com.jalberex.video.chat.business.record.preview.VideoPreviewFragmentMembersInjector
import com.jalberex.video.chat.business.record.publish.RecordPublishRepositoryFactory
import com.jalberex.video.chat.business.record.publish.RecordPublishViewModel
import com.jalberex.video.chat.business.record.publish.RecordPublishViewModelFactory
import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewFragment
import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewFragmentInjector
import com.jalberex.video.chat.common.BMViewModelFactory
import com.jalberex.video.chat.common.BMViewModelFactoryCreator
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
    private val userMediaApiProvider = Provider { retrofitServiceModule.provideUserMediaApi() }
    private val recordPublishRepositoryProvider = RecordPublishRepositoryFactory.create(appExecutorsProvider, userMediaApiProvider)
    private val recordPublishViewModelProvider = RecordPublishViewModelFactory.create(recordPublishRepositoryProvider)

    private val bMViewModelFactoryProvider: Provider<BMViewModelFactory> = scoped(BMViewModelFactoryCreator.create(Provider { mapOfClassOfAndProviderOfViewModel() }))

    @Suppress("UNCHECKED_CAST")
    private fun mapOfClassOfAndProviderOfViewModel(): Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        RecordPublishViewModel::class.java to recordPublishViewModelProvider as Provider<ViewModel>,
    )

    private fun mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        BindPhoneFragment::class.java to injectorFactory { BindPhoneFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        GameMoreDialogFragment::class.java to injectorFactory { GameMoreDialogFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        UserLocationFragment::class.java to injectorFactory { UserLocationFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        PhotoPreviewFragment::class.java to injectorFactory { PhotoPreviewFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VideoPreviewFragment::class.java to injectorFactory { VideoPreviewFragmentMembersInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        VipIntroductionFragment::class.java to injectorFactory { VipIntroductionFragmentInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
        ChatSayHiDialog::class.java to injectorFactory { ChatSayHiDialogInjector.create(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider) },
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
