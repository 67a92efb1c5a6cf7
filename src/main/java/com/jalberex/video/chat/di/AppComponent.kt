/*
 * Dagger singleton component that injects BMApplication from the app, binding and injection
 * modules; its builder comes from AndroidInjector.Builder, seeded with the application instance.
 */
package com.jalberex.video.chat.di

import com.jalberex.video.chat.BMApplication
import dagger.android.AndroidInjector
import unnamed.AppBindingModule
import unnamed.AppInjectionModule
import unnamed.AppModule
import javax.inject.Singleton
import dagger.Component

@Component(modules = [AppModule::class, AppBindingModule::class, AppInjectionModule::class])
@Singleton
interface AppComponent : AndroidInjector<BMApplication> {


    @Component.Builder
    abstract class AppComponentBuilder : AndroidInjector.Builder<BMApplication>()
}
