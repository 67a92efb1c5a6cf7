/*
 * Registers the injector for MessageManagerActivity. The class key maps to a subcomponent factory,
 * and the subcomponent holds the MessageManagerModule bindings for that activity.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.mine.femaleguide.MessageManagerActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import unnamed.MessageManagerModule;
import dagger.Subcomponent;

@Module(subcomponents = MessageManagerActivityModule.MessageManagerActivitySubcomponent.class)
public abstract class MessageManagerActivityModule {

    private MessageManagerActivityModule() {}

    /**
     * MessageManagerModule is installed only here, so its bindings resolve only under a
     * MessageManagerActivity subcomponent.
     */
    @Subcomponent(modules = {
            MessageManagerModule.class
    })
    public interface MessageManagerActivitySubcomponent extends AndroidInjector<MessageManagerActivity> {

        @Subcomponent.Factory
        interface MessageManagerActivitySubcomponentBuilder extends AndroidInjector.Factory<MessageManagerActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MessageManagerActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindMessageManagerActivityInjectorFactory(MessageManagerActivitySubcomponent.MessageManagerActivitySubcomponentBuilder builder);

}
