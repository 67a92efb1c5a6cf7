/*
 * Supplies the injection path for ChatPageActivity. A subcomponent that includes
 * ChatFragmentsModule is created per activity by the factory bound under ChatPageActivity.class.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.message.ChatPageActivity;

import dagger.android.AndroidInjector;
import unnamed.ChatFragmentsModule;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = ChatPageActivityModule.ChatPageActivitySubcomponent.class)
public abstract class ChatPageActivityModule {

    private ChatPageActivityModule() {}

    @Subcomponent(modules = {
            ChatFragmentsModule.class
    })
    public interface ChatPageActivitySubcomponent extends AndroidInjector<ChatPageActivity> {

        // Dagger implements this factory. Its create method takes the ChatPageActivity instance
        // and returns the subcomponent that injects it.
        @Subcomponent.Factory
        interface ChatPageActivitySubcomponentBuilder extends AndroidInjector.Factory<ChatPageActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ChatPageActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindChatPageActivityInjectorFactory(ChatPageActivitySubcomponent.ChatPageActivitySubcomponentBuilder builder);
}
