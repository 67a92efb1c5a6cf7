package com.jalberex.video.chat.di

import com.jalberex.video.chat.BMApplication
import dagger.android.AndroidInjector
import unnamed.AppBindingModule
import unnamed.AppInjectionModule
import unnamed.AppModule
import unnamed.hj3
import unnamed.zx

@zx(modules = [AppModule::class, AppBindingModule::class, AppInjectionModule::class])
@hj3
interface AppComponent : AndroidInjector<BMApplication> {


    @zx.a
    abstract class AppComponentBuilder : AndroidInjector.Builder<BMApplication>()
}
