/*
 * Binds an injector for MessageFragment into the parent component's class-keyed map through a
 * child subcomponent declared here.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.message.MessageFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MessageModule.MessageSubcomponent.class)
public abstract class MessageModule {

    private MessageModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(MessageFragment.class)
    public abstract AndroidInjector.Factory<?> bindMessageInjector(MessageSubcomponent.MessageSubcomponentBuilder builder);

    @Subcomponent
    public interface MessageSubcomponent extends AndroidInjector<MessageFragment> {
        /**
         * Dagger generates this factory; each create call yields an injector for the one fragment
         * passed to it.
         */
        @Subcomponent.Factory
        interface MessageSubcomponentBuilder extends AndroidInjector.Factory<MessageFragment> {
        }
    }
}
